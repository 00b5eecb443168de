/*
 * Runs the launch guide. On first use a privacy consent dialog comes first, and once consent is
 * stored under the "PRIVACY" preference a five-second countdown leads to LoginActivity. Meanwhile
 * advertisement images are fetched and shown in a banner whose items open the advertised link. The
 * enter view, the skip view and the end of the countdown each cancel the timer, start
 * LoginActivity and finish, and finish itself cancels the timer again.
 */
package com.brabezo.carrier.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.response.AdvertisementResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.mine.AgreementActivity;
import com.brabezo.carrier.ui.mine.PrivacyActivity;
import com.brabezo.carrier.utils.StatusBarUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.Utils;
import com.brabezo.carrier.view.MyPrivacyDialog;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/***
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    BGABanner baBanner;
    TextView tvGo;
    TextView tvTime;
    TextView tvSkip;

    /**
     * Image links from the advertisement response, in order from link 1 to link 3, with empty ones
     * left out.
     */
    private List<String> imgs = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    /**
     * Created only in setCountDown, so it stays null while the privacy dialog is still waiting for
     * an answer.
     */
    private CountDownTimer timer;
    /**
     * Kept from the last non-null response so banner clicks can read its link URL.
     */
    private AdvertisementResponseVO advertisementResponseVO;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarInVisable();
        StatusBarUtil.setStatusBar1(this);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // An empty "PRIVACY" preference means consent has not been stored yet. In that case the
        // dialog is shown and the countdown waits for confirmation; otherwise the countdown starts
        // at once.
        if (TextUtils.isEmpty(Utils.readConfigFromSharedPreferences(GuideActivity.this, "PRIVACY"))) {
            showPrivacy();
        } else {
            setCountDown();
        }
        // Registers tvGo as the banner's enter view. Clicking it leaves for LoginActivity the same
        // way the skip button does.
        baBanner.setEnterSkipViewIdAndDelegate(R.id.tvGo, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                timer.cancel();
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timer.cancel();
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        getBanner();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
    }

    private void setCountDown() {
        tvTime.setVisibility(View.VISIBLE);
        // Counts 5,000 ms in 1,000 ms steps. Each tick shows the whole seconds left, for example a
        // tick at 3,980 ms shows "3秒", and a tick under 1,000 ms hides the label. onFinish then
        // opens LoginActivity.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                tvTime.setText(l / 1000 + "秒");
                if (l / 1000 == 0) {
                    tvTime.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                timer.cancel();
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        };
        timer.start();
    }

    private void showPrivacy() {
        MyPrivacyDialog myPrivacyDialog = new MyPrivacyDialog(this);
        // Made non-cancelable. The agreement and privacy links open their pages above it, and the
        // answer is given with the two buttons below.
        myPrivacyDialog.setCancelable(false);
        myPrivacyDialog.setAgreementOnClickListener(new MyPrivacyDialog.AgreementOnClickListener() {
            @Override
            public void onAgreementClick(MyPrivacyDialog dialog) {
                jumpActivity(AgreementActivity.class);
            }
        });
        myPrivacyDialog.setPrivacyOnClickListener(new MyPrivacyDialog.PrivacyOnClickListener() {
            @Override
            public void onPrivacyClick(MyPrivacyDialog dialog) {
                jumpActivity(PrivacyActivity.class);
            }
        });
        myPrivacyDialog.setCancel("暂不使用", new MyPrivacyDialog.IOnCancelListener() {
            @Override
            public void onCancel(MyPrivacyDialog dialog) {
                // Refusing calls allfinishActivity and then ends the process with System.exit(0).
                allfinishActivity();
                System.exit(0);
            }
        });
        myPrivacyDialog.setConfirm("同意", new MyPrivacyDialog.IOnConfirmListener() {
            @Override
            public void onConfirm(MyPrivacyDialog dialog) {
                // Accepting stores the flag that initData checks, so later launches skip the
                // dialog, and only then starts the countdown.
                Utils.writeConfig2SharedPreferences(GuideActivity.this, "PRIVACY", "PRIVACY");
                myPrivacyDialog.dismiss();
                setCountDown();
            }
        });
        myPrivacyDialog.show();
    }

    /**
     * Fetches the advertisement. A non-null result has its non-empty image links added to imgs and
     * the banner built, and a failure shows the message as a toast.
     */
    private void getBanner() {
        HttpMethod.getInstance().create(ApiService.class)
                .getCarrierAdvertisementRun()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<AdvertisementResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<AdvertisementResponseVO> info) {
                        if (info.result != null) {
                            advertisementResponseVO = info.result;
                            if (!TextUtils.isEmpty(advertisementResponseVO.getLinkImg1())) {
                                imgs.add(advertisementResponseVO.getLinkImg1());
                            }
                            if (!TextUtils.isEmpty(advertisementResponseVO.getLinkImg2())) {
                                imgs.add(advertisementResponseVO.getLinkImg2());
                            }
                            if (!TextUtils.isEmpty(advertisementResponseVO.getLinkImg3())) {
                                imgs.add(advertisementResponseVO.getLinkImg3());
                            }
                            setBanner();
                        } else {
                            if (TextUtils.isEmpty(Utils.readConfigFromSharedPreferences(GuideActivity.this, "PRIVACY")))
                                return;
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(GuideActivity.this, msg);
                    }
                });
    }

    private void setBanner() {
        // Auto-play is turned off for zero or one images. For example, a response with only link 2
        // set gives one image and a still banner.
        if (imgs.size() <= 1) {
            baBanner.setAutoPlayAble(false);
        }
        baBanner.setData(imgs, null);
        baBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Glide loads each item's URL, showing one mipmap while loading and another on
                // error, cropped to fill the view and without a fade.
                Glide.with(GuideActivity.this).load(model).placeholder(R.mipmap.insurance_policy).error(R.mipmap.empty_img).centerCrop().dontAnimate().into(itemView);
            }
        });
        baBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Every item opens the same advertisement link rather than one link per image.
                // With no response or no link, the tap does nothing.
                if (advertisementResponseVO == null || advertisementResponseVO.getLinkUrl() == null) return;
                // Any exception from parsing the link or starting the view intent, such as no app
                // being able to handle it, is caught and ignored.
                try {
                    Uri uri = Uri.parse(advertisementResponseVO.getLinkUrl());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_guide;
    }

    /**
     * Cancelling here covers every way out, so a running countdown cannot reach onFinish and start
     * LoginActivity again after the screen has closed. The null check covers finishing before
     * consent, when no timer exists yet.
     */
    @Override
    public void finish() {
        if (timer != null) {
            timer.cancel();
        }
        super.finish();
    }
}
