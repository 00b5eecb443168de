/*
 * Shows one message passed in from the message center and asks the server to mark it as read.
 * initData takes the serialized message from the intent extra "ZbnMessageBean", wraps it as the
 * single item of itemList and starts the read request. initRecyclerView builds a
 * MessageDetailModel over that same list and attaches the model's adapter. The screen's result
 * becomes RESULT_OK only when the read call succeeds, so the caller sees OK only for a message the
 * server marked read. A failed call shows the server's message. Tapping a waybill message opens
 * that waybill's detail screen.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.ZbnMessageBean;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.MessageDetailModel;
import com.brabezo.carrier.ui.waybill.WaybillDetailActivity;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情：显示 MessageCenterActivity 传来的一条消息（"ZbnMessageBean"），并标记为已读；
 * 标记成功后返回 RESULT_OK，消息中心据此刷新列表与未读数量。
 */
public class MessageCenterDetailActivity extends BaseActivity {

    @BindView(R.id.activity_message_center_detail_recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to messageDetailModel through setList. It holds only the one message item that
     * initData adds.
     */
    private List<BaseItemBean> itemList = new ArrayList<>();
    private MessageDetailModel messageDetailModel;
    private ZbnMessageBean zbnMessageBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_message_center_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("消息详情");
        // The caller must put a ZbnMessageBean under this key, because readMessage and the click
        // handler both read fields of this bean.
        zbnMessageBean = (ZbnMessageBean) getIntent().getExtras().getSerializable("ZbnMessageBean");
        itemList.add(new BaseItemBean(zbnMessageBean));
        // The read request starts as soon as the data is in place and does not wait for the list
        // to be shown.
        readMessage();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        messageDetailModel = new MessageDetailModel();
        messageDetailModel.setList(itemList);
        messageDetailModel.init(this);
        messageDetailModel.setOnBtnClickCallBackListener(new MessageDetailModel.OnBtnClickCallBackListener() {
            @Override
            public void onItemClick(int position, int msgType, String msgTitle) {
                //运单消息：查看运单详情
                if (msgType == 3 && !TextUtils.isEmpty(zbnMessageBean.transportNo)) {
                    startActivity(new Intent(MessageCenterDetailActivity.this, WaybillDetailActivity.class)
                            .putExtra("wayBillNo", zbnMessageBean.transportNo));
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(messageDetailModel.getAdapter());
    }

    /**
     * 标记已读
     */
    private void readMessage() {
        // The request is subscribed on the IO scheduler and then passed through
        // RxSchedulers.compose with this screen. BaseObserver then routes the response to
        // onSuccess or onFailure.
        HttpMethod.getInstance().create(ApiService.class)
                .readMessage(zbnMessageBean.id)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(this))
                .subscribe(new BaseObserver<Object>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        // The result is set only here. A back press before success therefore
                        // returns no OK, and the message center refreshes only after a confirmed
                        // read.
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MessageCenterDetailActivity.this, msg);
                    }
                });
    }
}
