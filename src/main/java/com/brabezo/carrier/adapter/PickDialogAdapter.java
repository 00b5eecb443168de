/*
 * Lists the cargo lines of a lading bill, one row per CargoListBean. onBindViewHolder copies each
 * bean's text fields into the row's TextViews and turns null values into empty strings. It also
 * wires the storekeeper phone so that a tap asks for confirmation and then places the call. Both
 * the dialog and its positive-button callback go through the shared DialogMaterialUtil instance,
 * and the callback is set right after the dialog is built for the tapped row. The list is read on
 * every bind and every row count, so it must stay non-null.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.response.LadingBillResponse;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.SystemUtil;

import java.util.List;

public class PickDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backs both getItemCount and every bind; rows index this list directly, with no header or
     * offset.
     */
    private List<LadingBillResponse.CargoListBean> cargoList;


    public PickDialogAdapter(Context context, List<LadingBillResponse.CargoListBean> cargoList) {
        this.context = context;
        this.cargoList = cargoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.pick_dialog_change_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder h = (MyViewHolder) holder;
        LinearLayout llPickItem = h.llPickItem;
        TextView tvDeliveryNo = h.tvDeliveryNo;
        TextView tvSkuCode = h.tvSkuCode;
        TextView tvSkuName = h.tvSkuName;
        TextView tvSpecifications = h.tvSpecifications;
        TextView tvUnitCode = h.tvUnitCode;
        TextView tvLoadingCount = h.tvLoadingCount;
        TextView tvWarehouse = h.tvWarehouse;
        TextView tvStoreKeeper = h.tvStoreKeeper;
        TextView tvStorePhone = h.tvStorePhone;
        TextView tvOrderCount = h.tvOrderCount;

        // Warehouse and invoiced count carry a fixed label prefix. A null value leaves only the
        // label, and a value such as A1 shows as the 仓库： label followed by A1.
        tvWarehouse.setText("仓库：" + (cargoList.get(position).getWarehouse() == null ? "" : cargoList.get(position).getWarehouse()));
        tvOrderCount.setText("开票数量：" + (cargoList.get(position).getSaleOrderCount() == null ? "" : cargoList.get(position).getSaleOrderCount()));
        // The storekeeper name, the phone and the remaining fields below are shown without a
        // label, with null mapped to an empty string.
        tvStoreKeeper.setText(cargoList.get(position).getWarehouseAdmin() == null ? "" : cargoList.get(position).getWarehouseAdmin());
        tvStorePhone.setText(cargoList.get(position).getWarehouseAdminPhone() == null ? "" : cargoList.get(position).getWarehouseAdminPhone());

        tvDeliveryNo.setText(cargoList.get(position).getDeliveryNo() == null ? "" : cargoList.get(position).getDeliveryNo());
        tvSkuCode.setText(cargoList.get(position).getSkuCode() == null ? "" : cargoList.get(position).getSkuCode());
        tvSkuName.setText(cargoList.get(position).getSkuName() == null ? "" : cargoList.get(position).getSkuName());
        tvSpecifications.setText(cargoList.get(position).getSaleUnit() == null ? "" : cargoList.get(position).getSaleUnit());
        tvUnitCode.setText(cargoList.get(position).getUnitCode() == null ? "" : cargoList.get(position).getUnitCode());
        tvLoadingCount.setText(cargoList.get(position).getLoadingCount() == null ? "" : cargoList.get(position).getLoadingCount());

        // The listener is replaced on every bind, so a recycled row dials the number for the
        // position it currently shows, which is captured through the final position parameter.
        tvStorePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt concatenates the phone value as it is, without the null-to-empty
                // mapping used for the label above.
                DialogMaterialUtil.getInstance().createContactCustomerDialog(context, false, R.style.DialogStyle,
                        "拨打" + cargoList.get(position).getWarehouseAdminPhone(),
                        context.getResources().getString(R.string.CancelTv),
                        context.getResources().getString(R.string.SureTv));
                // The callback is registered on the same shared instance right after this row's
                // dialog is built, and the number is read from the list again when the user
                // confirms.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick(Object obj) {
                        obj.toString();
                        SystemUtil.callPhone(context, cargoList.get(position).getWarehouseAdminPhone());
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and there is no header or footer row.
        return cargoList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llPickItem;
        TextView tvDeliveryNo;
        TextView tvSkuCode;
        TextView tvSkuName;
        TextView tvSpecifications;
        TextView tvUnitCode;
        TextView tvLoadingCount;
        TextView tvWarehouse;//仓库
        TextView tvStoreKeeper;//仓库管理员
        TextView tvStorePhone;//仓库管理员电话
        TextView tvOrderCount;//开票数量

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
