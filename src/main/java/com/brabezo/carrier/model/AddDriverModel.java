/*
 * Shows driver rows with name, ID number and phone, built from ZbnTransportCapacityBean items, and
 * lets the user add a driver from a row. The row's add button sends an addDriver request through
 * the CapacityRequestUtil singleton, keyed by the driver's phone and showing a loading message. It
 * then registers a listener that toasts the server message on success, or the failure message on
 * failure. init must run first so the context and adapter exist.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;
import com.brabezo.carrier.utils.CapacityRequestUtil;
import com.brabezo.carrier.utils.ToastUtil;

/**
 * 添加司机model
 *
 */
public class AddDriverModel extends BaseModle {
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        if (adapter != null) {
            return;
        }
        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean object, int currentPosition) {
                // Every item's object must be a ZbnTransportCapacityBean, or this cast throws
                // ClassCastException.
                ZbnTransportCapacityBean addDirverBean = (ZbnTransportCapacityBean) object.object;
                TextView tvShowDirverName = holder.getView(R.id.car_dirver_item_tvShowDirverName);
                TextView tvShowIDCardNo = holder.getView(R.id.car_dirver_item_tvShowIDCardNo);
                TextView tvShowphoneNoumber = holder.getView(R.id.car_dirver_item_tvShowphoneNoumber);
                TextView tvAddBtn = holder.getView(R.id.car_dirver_item_tvAddBtn);
                tvShowDirverName.setText(addDirverBean.driverName);
                tvShowIDCardNo.setText(addDirverBean.driverId);
                tvShowphoneNoumber.setText(addDirverBean.driverPhone);
                // The click listener is set again on every bind, so a recycled view always acts on
                // the bean of the row it now shows.
                tvAddBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The phone number is the only driver field sent with the request; name
                        // and ID number are only displayed.
                        CapacityRequestUtil.getInstance().addDriver(context, addDirverBean.driverPhone, context.getResources().getString(R.string.dataLoading));
                        // The listener is placed on the shared singleton, so it is whichever
                        // listener is current there when that instance reports a result; both
                        // outcomes end in a toast.
                        CapacityRequestUtil.getInstance().setCapacityRequestCallBackListener(new CapacityRequestUtil.CapacityRequestCallBackListener() {
                            @Override
                            public void onSuccess(BaseInfo<?> b) {
                                ToastUtil.showToastMessage(context, b.message);
                            }

                            @Override
                            public void onFailure(int status, String message) {
                                ToastUtil.showToastMessage(context, message);
                            }
                        });

                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.car_dirver_item;
            }
        };
    }
}
