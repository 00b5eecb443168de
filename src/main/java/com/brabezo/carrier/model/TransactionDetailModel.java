/*
 * Formats each cash-flow record of a transaction list into the transaction_detail_item layout. A
 * row shows the balance, the remark, the cargo source number, a name and amount chosen by flow
 * type, a payment result chosen by flow status, and the creation time. The adapter is built once
 * over the inherited list in setItemAdapter, which init calls after storing the context. A
 * listener of type onCancelCallBack can be stored with setCancelCallback.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.ZbnCashFlowBean;
import com.brabezo.carrier.bean.response.CashFlowResponseVO;

public class TransactionDetailModel extends BaseModle {

    /**
     * Holds the listener given to setCancelCallback; it is null until that call.
     */
    private onCancelCallBack cancel;

    @Override
    public void init(Context context) {
        super.init(context);
        // Stores the context before building the adapter, since the adapter is constructed with
        // it.
        this.context = context;
        setItemAdapter();
    }

    public void setCancelCallback(onCancelCallBack cancel){
        this.cancel = cancel;
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // Keeps an existing adapter, so repeated calls do not rebuild it.
        if (adapter != null)
            return;
        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItem, final int position) {
                // Rows must wrap CashFlowResponseVO.ListBean objects; the cast fails for any other
                // type.
                CashFlowResponseVO.ListBean bean = (CashFlowResponseVO.ListBean) baseItem.object;

                TextView tvName = holder.getView(R.id.transaction_detail_item_tvShowProjectCategoryName);
                TextView tvTime = holder.getView(R.id.transaction_detail_item_tvShowProjectCategoryTime);
                TextView tvShowBalance = holder.getView(R.id.transaction_detail_item_tvShowBalance);
                TextView tvShowFunds = holder.getView(R.id.transaction_detail_item_tvShowQuotedPriceFreezeFundsT);
                TextView tvFunds =holder.getView(R.id.transaction_detail_item_tvQuotedPriceFreezeFundsTitle);
                TextView tvWayBillTitle =holder.getView(R.id.transaction_detail_item_tvWaybillNumberTitle);
                TextView tvShowWayBill = holder.getView(R.id.transaction_detail_item_tvShowWaybillNumber);
                TextView tvShowRemark = holder.getView(R.id.transaction_detail_item_tvShowRemark);
                TextView tvPayReslt = holder.getView(R.id.transaction_detail_item_tvShowPayResult);
                // Amounts are shown as the raw value followed by the yuan sign; for example a
                // balance of 100.5 shows "100.5元".
                tvShowBalance.setText(bean.getBalance()+"元");
                // A null remark is shown as empty text.
                tvShowRemark.setText(bean.getRemark() == null ? "" : bean.getRemark());
                // The waybill title and number are shown together only when a cargo source number
                // exists, and both are hidden otherwise. Setting visibility in both branches keeps
                // a reused row view from carrying the previous row's state.
                if(bean.getCargoSourceNo() !=null){
                    tvWayBillTitle.setVisibility(View.VISIBLE);
                    tvShowWayBill.setVisibility(View.VISIBLE);
                    tvShowWayBill.setText(bean.getCargoSourceNo());
                }else {
                    tvWayBillTitle.setVisibility(View.GONE);
                    tvShowWayBill.setVisibility(View.GONE);
                }
                // Clears the amount title and amount first. Flow types that set only the name
                // would otherwise keep text from whatever row this view showed before; for
                // example, a view reused from a recharge row and now bound to type 7 shows no
                // amount.
                tvFunds.setText("");
                tvShowFunds.setText("");
                // Codes 15, 16 and 18 to 24, like any other unlisted value, fall to the default
                // name.
                switch (bean.getFlowType()) {
                    // Only cases 1 to 6, 10 and 25 write both the amount title and the amount.
                    // The rest write only the name.
                    case 1:
                        tvName.setText("充值");
                        tvFunds.setText("充值金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    case 2:
                        tvName.setText("退款");
                        tvFunds.setText("退款金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    case 3:
                        tvName.setText("服务费扣除");
                        tvFunds.setText("服务费金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    case 4:
                        tvName.setText("服务费退回");
                        tvFunds.setText("服务费金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    case 5:
                        tvName.setText("违约金扣除");
                        tvFunds.setText("违约金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    case 6:
                        tvName.setText("违约金退回");
                        tvFunds.setText("违约金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    case 7:
                        tvName.setText("保证金扣除");
                        break;
                    case 8:
                        tvName.setText("保证金退回");
                        break;
                    case 9:
                        tvName.setText("保证金释放");
                        break;
                    case 10:
                        tvName.setText("平台充值");
                        tvFunds.setText("充值金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    case 11:
                        tvName.setText("服务费冻结");
                        break;
                    case 12:
                        tvName.setText("服务费解除冻结");
                        break;
                    case 13:
                        tvName.setText("保证金冻结");
                        break;
                    case 14:
                        tvName.setText("保证金解除冻结");
                        break;
                    case 17:
                        tvName.setText("购买装卸服务");
                        break;
                    case 25:
                        tvName.setText("购买会员");
                        tvFunds.setText("购买会员金额：");
                        tvShowFunds.setText(bean.getFlowMoney()+"元");
                        break;
                    default:
                        tvName.setText("其它");
                        break;
                }
                // Visibility is reset before the status switch because status 2 hides the result.
                // Without the reset, a view reused from a status-2 row would stay hidden for a
                // status-1 row.
                tvPayReslt.setVisibility(View.VISIBLE);
                //0：支付失败，1：支付成功，2：支付中，3：取消充值 4:报价 20:退款待处理
                switch (bean.getFlowStatus()) {
                    case 1:
                        tvPayReslt.setText("支付成功");
                        break;
                    case 0:
                        tvPayReslt.setText("支付失败");
                        break;
                    case 2:
                        tvPayReslt.setText("支付中");
                        // An in-progress payment sets its text but hides the view, so nothing is
                        // shown for that status.
                        tvPayReslt.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvPayReslt.setText("取消充值");
                        break;
                    case 4:
                        tvPayReslt.setText("报价");
                        break;
                    case 20:
                        tvPayReslt.setText("退款待处理");
                        break;
                    default:
                        // Any status code not listed above shows a generic label.
                        tvPayReslt.setText("其它");
                        break;
                }
                // The creation time is shown as the string the bean returns, with no formatting.
                tvTime.setText(bean.getCreateTime());
            }

            @Override
            protected int getItemLayoutId() {
                // All rows share the transaction_detail_item layout.
                return R.layout.transaction_detail_item;
            }
        };
    }

    /**
     * Listener type for cancelling a cash-flow entry; it receives a ZbnCashFlowBean.
     */
    public interface onCancelCallBack {
        void onCancel(ZbnCashFlowBean bean);
    }
}
