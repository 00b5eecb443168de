/*
 * Supplies the adapter for a list of vehicle options. Each item wraps a LongTypeOfVehicleBean
 * whose type picks which field is shown and whose isSelected picks the highlight colors. init
 * stores the context and then builds the adapter over the model's list, and that adapter is
 * created only once.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.LongTypeOfVehicleBean;
import com.brabezo.carrier.model.BaseModle;

public class PopupWindowLongTypeOfVehicleModel extends BaseModle{

	@Override
	public void init(Context context) {
		super.init(context);
		// Stored before setItemAdapter runs, since the adapter constructor and convert both read
		// it.
		this.context = context;
		setItemAdapter();
	}

	@Override
	public void setItemAdapter() {
		super.setItemAdapter();
		
		// An existing adapter is kept, so calling init again reuses it rather than building a new
		// one.
		if(adapter != null){
			return;
		}
		
		adapter = new CommonAdapter<BaseItemBean>(context, list){

			@Override
			protected void convert(ViewHolder holder, BaseItemBean item, int position) {
				LongTypeOfVehicleBean bean = (LongTypeOfVehicleBean)item.object;
				TextView textView = (TextView) holder.getView(R.id.pop_item_long_type_vehicle_tvShowItemName);

				// Type 1 shows the length, 2 the width and 3 the vehicle type. Any other value
				// leaves the text as it was.
				switch (bean.type){
					case 1:
						textView.setText(bean.vehicleLength);
						break;

					case 2:
						textView.setText(bean.vehicleWidth);
						break;

					case 3:
						textView.setText(bean.motorcycleType);
						break;
				}

				if(bean.isSelected){
					textView.setTextColor(PopupWindowLongTypeOfVehicleModel.this.context.getResources().getColor(R.color.color_06C06F));
					textView.setBackgroundColor(PopupWindowLongTypeOfVehicleModel.this.context.getResources().getColor(R.color.color_B4ECD3));
				}else{
					textView.setTextColor(PopupWindowLongTypeOfVehicleModel.this.context.getResources().getColor(R.color.color_333333));
					textView.setBackgroundColor(PopupWindowLongTypeOfVehicleModel.this.context.getResources().getColor(R.color.color_EFEFEF));
				}
			}

			@Override
			protected int getItemLayoutId() {
				return R.layout.pop_item_long_type_vehicle;
			}
			
		};
	}
}
