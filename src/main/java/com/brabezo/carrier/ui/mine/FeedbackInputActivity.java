/*
 * Collects a text feedback message, an optional contact phone and up to four uploaded images, then
 * posts them as one feedback record. Choosing an image goes through the album picker and
 * onActivityResult, which uploads the file at once. The URL the server returns is appended to
 * list, which is the list the grid adapter shows and the list the submit step copies into the
 * request. onViewClicked is wired to the confirm view by the binding class; it checks the text,
 * sends the request, and closes the screen on success. A waybill number, when present, arrives as
 * an intent extra.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.MyImgAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.CommitFeedbackRequestVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.StatusBarUtil;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackInputActivity extends BaseActivity implements MyImgAdapter.Listener {

    TextView tvConfirm;
    EditText etFeedBackInput;
    TextView tvLength;
    RecyclerView rvImg;
    EditText etPhone;

    private String waybillNo;
    /**
     * Request code that onActivityResult matches to recognise results from the album picker
     * started in onItemClick.
     */
    private final int IMG_Feed_BACK = 201;
    private MyImgAdapter myImgAdapter;
    /**
     * Holds server URLs of images that are already uploaded, not local paths. The adapter draws
     * from it and onViewClicked sends it, so every change is followed by notifyDataSetChanged.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Created anew for each upload in upImg and dismissed by either upload callback.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feed_back_input;
    }

    @Override
    protected void initView() {
        super.initView();
        getPermissionReadAndWrite();
        setLeftBack();
        // Null when the screen was opened without a waybill; the request then leaves the waybill
        // unset.
        waybillNo = getIntent().getStringExtra("waybillNo");

        etFeedBackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input shows 0/200, but any other text shows its untrimmed
                // length. For example, "  ab" shows 4/200, while the text that is sent is "ab".
                if (s.toString().trim().equals("")) {
                    tvLength.setText("0/200");
                } else {
                    tvLength.setText(s.length() + "/200");
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.feed_back));
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvImg.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        //设置分隔符样式
        decoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_h));
        //添加分隔线
        rvImg.addItemDecoration(decoration);

        myImgAdapter = new MyImgAdapter(this, this, list);
        rvImg.setAdapter(myImgAdapter);
    }

    /**
     * Rejects empty or whitespace-only feedback with a toast. Otherwise it builds the request from
     * the trimmed text and sets only the optional fields that are non-empty, so a missing image
     * list, waybill or phone is left unset rather than sent empty.
     */
    public void onViewClicked() {
        if (TextUtils.isEmpty(etFeedBackInput.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请输入反馈意见");
        } else {
            CommitFeedbackRequestVO vo = new CommitFeedbackRequestVO();
            vo.setComments(etFeedBackInput.getText().toString().trim());
            if (list.size() > 0) {
                // The URLs are copied into a fresh list, so the request does not hold the list the
                // adapter keeps changing.
                List<String> upImgs = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    upImgs.add(list.get(i));
                }
                vo.setImgList(upImgs);
            }
            if (!TextUtils.isEmpty(waybillNo)) {
                vo.setWaybillNo(waybillNo);
            }
            if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                vo.setContactTel(etPhone.getText().toString().trim());
            }
            vo.setSource(1);
            // Subscribed on the io scheduler. On success the screen is finished before the toast
            // is shown. On failure only the server message is shown, and the typed input stays in
            // place for another try.
            HttpMethod.getInstance().create(ApiService.class)
                    .feedBackAdd(vo)
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.compose(this))
                    .subscribe(new BaseObserver<Object>(FeedbackInputActivity.this, "反馈提交中...") {
                        @Override
                        public void onSuccess(BaseInfo<Object> baseInfo) {
                            finish();
                            ToastUtil.showToastMessage(FeedbackInputActivity.this, "提交成功");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtil.showToastMessage(FeedbackInputActivity.this, msg);
                        }
                    });
        }
    }

    @Override
    public void onItemClick(int position) {
        // Four images is the cap: at four the picker is not opened, so this path never grows the
        // list past four.
        if (list.size() >= 4) {
            ToastUtil.showToastMessage(this, "最多选择四张图片");
        } else {
            TakeAlbumUtil.selectPicture(this, 1, IMG_Feed_BACK);
        }
    }

    @Override
    public void onItemDetClick(int position) {
        // The adapter position is one ahead of the list index, so position 1 removes list element
        // 0.
        list.remove(position - 1);
        myImgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an empty selection is ignored, and only the first
        // selected path is uploaded.
        if (resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            if (null == pathList || pathList.size() < 1) {
                return;
            }
            if (requestCode == IMG_Feed_BACK) {
                upImg(pathList.get(0));
            }
        }
    }

    /**
     * Shows a progress dialog, then posts the file with the "feedback" argument. On success it
     * adds the first URL of the returned list. A null or empty result adds nothing and shows no
     * message, and a failure shows the upload's message.
     */
    private void upImg(String imgPath) {
        Bundle bundle = new Bundle();
        bundle.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(bundle);
        loadingDialog.show(this);

        FilePostUtil.postFile(this, "feedback", imgPath, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo baseInfo) {
                loadingDialog.dismiss();
                List<String> response = (List<String>) baseInfo.result;
                if (null != response && response.size() > 0) {
                    String imgUrl = response.get(0);
                    list.add(imgUrl);
                    myImgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFileFail(String message) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(FeedbackInputActivity.this, message);
            }
        });
    }

    @Override
    public void isSetStatusBar(boolean isSet) {
        super.isSetStatusBar(isSet);
        // Applies this screen's status bar style after the base handling has run.
        StatusBarUtil.setStatusBar1(this);
    }
}
