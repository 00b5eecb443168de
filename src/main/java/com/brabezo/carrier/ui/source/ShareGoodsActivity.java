/*
 * Shows a summary of one goods source passed in the intent, draws a QR code for it, and shares its
 * text through the system share sheet. initData reads the source detail and the share type, fills
 * the three text views, and builds the QR bitmap and the share text once. A tap on the share
 * button calls share, which first reports the share to the server and opens the chooser with the
 * stored text only after that report succeeds. Without a source detail the screen shows a message
 * and closes before anything is drawn.
 */
package com.brabezo.carrier.ui.source;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.dto.GoodsSourceDetailDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.QRCodeUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

/**
 * 货源分享: 显示货源摘要和带货源标记的二维码(扫码页 ScanSourceActivity 只认 "$织布鸟货源$" + 货源编号),
 * 点分享时向服务器登记一次分享(shareCargo), 再用系统分享发出货源文字。
 * 由货源详情打开, extras: "result" 货源详情 GoodsSourceDetailDTO, "type" 分享类型。
 */
public class ShareGoodsActivity extends BaseActivity {

    TextView tvShowPlace;
    TextView tvShowGoodsInfo;
    TextView tvShowSourceNo;
    ImageView ivQRCode;

    /**
     * Set once in initData from the "result" extra; share reads its source number and relies on
     * initData having got past the null check.
     */
    GoodsSourceDetailDTO goodsSourceDetailDTO;
    /**
     * Passed unchanged to shareCargo as the share type; it is null when the "type" extra is
     * absent.
     */
    String type;
    /**
     * Built in initData from the same place and goods strings shown on screen, so the shared text
     * matches the summary.
     */
    String shareText;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_share_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        tvShowPlace = findViewById(R.id.activity_share_goods_tvShowPlace);
        tvShowGoodsInfo = findViewById(R.id.activity_share_goods_tvShowGoodsInfo);
        tvShowSourceNo = findViewById(R.id.activity_share_goods_tvShowSourceNo);
        ivQRCode = findViewById(R.id.activity_share_goods_ivQRCode);
        findViewById(R.id.activity_share_goods_tvShareBtn).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("货源分享");
        goodsSourceDetailDTO = (GoodsSourceDetailDTO) getIntent().getSerializableExtra("result");
        type = getIntent().getStringExtra("type");
        // 详情还没加载出来时没有可分享的货源
        if (goodsSourceDetailDTO == null) {
            ToastUtil.showToastMessage(this, "没有该货源详情");
            finish();
            return;
        }
        // The place and goods lines are kept in locals because the share text below reuses them
        // word for word.
        String place = StringUtils.formatEmpty(goodsSourceDetailDTO.getFromPlace()) + " → " + StringUtils.formatEmpty(goodsSourceDetailDTO.getToPlace());
        String goodsInfo = StringUtils.formatEmpty(goodsSourceDetailDTO.getSkuTypeName()) + " " + StringUtils.formatEmpty(goodsSourceDetailDTO.getStowageWeight()) + "吨，"
                + DateUtils.getSimpleTime(StringUtils.formatEmpty(goodsSourceDetailDTO.getPickUpTime())) + " 装货";
        tvShowPlace.setText(place);
        tvShowGoodsInfo.setText(goodsInfo);
        tvShowSourceNo.setText("货源编号：" + goodsSourceDetailDTO.getCargoSourceNo());
        // Converts 200 dp to pixels so the code keeps one physical size on every screen; with
        // density 3.0 the bitmap is 600 by 600.
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        // The QR content is the fixed marker string followed directly by the source number, with
        // no separator between them.
        ivQRCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap("$织布鸟货源$" + goodsSourceDetailDTO.getCargoSourceNo(), size, size));
        // Joins the organisation name, the place line, the goods line and the source number into
        // one sentence for the share sheet.
        shareText = StringUtils.formatEmpty(goodsSourceDetailDTO.getCargoSourceOrgName()) + "货源：" + place + "，" + goodsInfo
                + "，货源编号" + goodsSourceDetailDTO.getCargoSourceNo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.activity_share_goods_tvShareBtn) {
            share();
        }
    }

    private void share() {
        // The server report comes first. The chooser opens only in onSuccess, so a failed report
        // shows the server message and nothing is shared.
        HttpMethod.getInstance().create(ApiService.class)
                .shareCargo(goodsSourceDetailDTO.getCargoSourceNo(), type)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<Object> body) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        // createChooser shows the app picker every time, even if the user has set
                        // a default app for sharing text.
                        startActivity(Intent.createChooser(intent, "货源分享"));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(ShareGoodsActivity.this, message);
                    }
                });
    }
}
