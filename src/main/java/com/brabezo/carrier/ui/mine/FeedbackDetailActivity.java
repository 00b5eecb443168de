/*
 * Loads one feedback entry by the id passed in the starting intent and fills the detail screen
 * with the user's comments, an optional contact phone, an optional reply and a two-column image
 * grid. initRecyclerView builds the grid's adapter over imgLis, and the response handler appends
 * to that same list and notifies the adapter. Sections whose data is empty are hidden.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.MyBackImgAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.response.FeedbackDetailResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailActivity extends BaseActivity implements MyBackImgAdapter.Listener {


    TextView tvMyOpinion;
    RecyclerView rvImg;
    TextView tvReply;
    TextView tvImgTitle;
    TextView tvTitlePhone;
    RelativeLayout rlReply;

    private MyBackImgAdapter myImgAdapter;
    /**
     * Shared with the adapter and filled from the response.
     */
    private List<String> imgLis = new ArrayList<String>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("查看意见反馈");
        // getStringExtra returns null if the caller put no String extra under this key, and that
        // null id is then sent in the request.
        String id = getIntent().getStringExtra("id");
        ApiService apiService = HttpMethod.getInstance().create(ApiService.class);
        // The success handler uses myImgAdapter, so initRecyclerView must have created it before
        // the response arrives.
        apiService.feedBackDetail(id).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<FeedbackDetailResponseVO>(this, "信息加载中...") {
                    @Override
                    public void onSuccess(BaseInfo<FeedbackDetailResponseVO> data) {
                        // A null result leaves every view with the visibility and text it has from
                        // the layout.
                        if (data.result != null) {
                            FeedbackDetailResponseVO feedbackDetailResponseVO = data.result;
                            // A null or empty reply hides the whole reply block instead of showing
                            // an empty one.
                            if (TextUtils.isEmpty(feedbackDetailResponseVO.getReplyComments())) {
                                rlReply.setVisibility(View.GONE);
                            } else {
                                rlReply.setVisibility(View.VISIBLE);
                                tvReply.setText(feedbackDetailResponseVO.getReplyComments());
                            }
                            // The phone line is likewise hidden when no contact number is present.
                            if(TextUtils.isEmpty(feedbackDetailResponseVO.getContactTel())){
                                tvTitlePhone.setVisibility(View.GONE);
                            }else{
                                tvTitlePhone.setVisibility(View.VISIBLE);
                                tvTitlePhone.setText("联系电话:" + feedbackDetailResponseVO.getContactTel());
                            }
                            tvMyOpinion.setText(feedbackDetailResponseVO.getComments());
                            // The image title and grid are shown only when the list holds at least
                            // one entry.
                            if (feedbackDetailResponseVO.getImgList() != null && feedbackDetailResponseVO.getImgList().size() > 0) {
                                tvImgTitle.setVisibility(View.VISIBLE);
                                rvImg.setVisibility(View.VISIBLE);
                                // Appends to the shared list, then notifies the adapter so the
                                // grid redraws.
                                imgLis.addAll(feedbackDetailResponseVO.getImgList());
                                myImgAdapter.notifyDataSetChanged();
                            }else{
                                tvImgTitle.setVisibility(View.GONE);
                                rvImg.setVisibility(View.GONE);
                            }
                        }


                    }

                    @Override
                    public void onFailure(int code, String errMessage) {
                        ToastUtil.showToastMessage(FeedbackDetailActivity.this, errMessage);
                    }
                });
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Shows two images per row, with the horizontal divider drawable set on the decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvImg.setLayoutManager(gridLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_h));
        rvImg.addItemDecoration(dividerItemDecoration);
        myImgAdapter = new MyBackImgAdapter(this, this, imgLis);
        rvImg.setAdapter(myImgAdapter);
    }

    @Override
    public void onItemClick(int position) {

    }
}
