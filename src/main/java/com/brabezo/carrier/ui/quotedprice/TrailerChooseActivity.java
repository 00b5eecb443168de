/*
 * Lists the carrier's vehicles and returns the vehicle numbers the user ticks. initData reads the
 * mode flags and old vehicle number from the intent, sets the title and search hint, and calls
 * getCarData. Each request fills itemBeanList, which initRecyclerView handed to CarChooseAdapter,
 * so the list is cleared and refilled in place rather than replaced. Tapping a row's child view
 * toggles its checked flag, and the search button clears the list and reloads it. The OK button
 * joins the checked numbers with commas into the result extra "carAndDriverListDTO".
 */
package com.brabezo.carrier.ui.quotedprice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CarChooseAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseMultiItemBean;
import com.brabezo.carrier.bean.response.CarDriverListResponseVO;
import com.brabezo.carrier.dto.CarAndDriverListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
* 描述: 车辆&司机 选择页面
*/
public class TrailerChooseActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

	EditText edtSearch;
	TextView tvTitle;
	RecyclerView recyclerView;
	ImageView ivSearch;
	ImageView ivSearchBtn;

	CarChooseAdapter adapter;
	List<BaseMultiItemBean> itemBeanList;

	/**
	 * Only changes the title and hint; the data loaded is the vehicle list in every mode.
	 */
	boolean IsChooseDriver;
	boolean isAppoint;  //是否预约
	boolean isTrailer;  //是否是挂车

	/**
	 * Reset to 0 on load and search, and set to the last tapped row.
	 */
	int currentSelectedIndex = -1; //当前选中位置

	private String carrierNo;
	private String hallId = "";
	private String transportId = "";
	private String oldVehicleNo = "";

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_driver_choose;
	}
	
	@Override
	protected void initView(){
		super.initView();
		setToolBarInVisable();
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		itemBeanList = new ArrayList<>();
		IsChooseDriver = getIntent().getBooleanExtra("IsChooseDriver", true);
		isAppoint = getIntent().getBooleanExtra("isAppoint", false);
		carrierNo = getIntent().getStringExtra("carrierNo");
		oldVehicleNo = getIntent().getStringExtra("oldVehicleNo");
		isTrailer = getIntent().getBooleanExtra("isTrailer", false);

		if (IsChooseDriver) {
			if (isAppoint) {
				tvTitle.setText(getResourcesString(R.string.appointTitle));
			}else {
				tvTitle.setText("选择驾驶员");
			}
			edtSearch.setHint(getResourcesString(R.string.hintSearchDirverOrPhone));
		}else {
			if (isTrailer) {
				tvTitle.setText("选择挂车车辆");
				edtSearch.setHint(getResourcesString(R.string.hintSearchCarNumber));
			}else{
				tvTitle.setText("选择车辆");
				edtSearch.setHint(getResourcesString(R.string.hintSearchCarNumber));
			}
		}

		ivSearchBtn.setVisibility(View.VISIBLE);
		ivSearch.setVisibility(View.GONE);
		currentSelectedIndex = 0;
		getCarData();
	}

	private void getCarData() {

		// Vehicle type sent to the server: "2" for trailers, "1" otherwise.
		String type = isTrailer ? "2":"1";

		// Sends the trimmed search text and oldVehicleNo, so an empty search box sends an empty
		// string. BaseObserver is given the activity and a loading message.
		HttpMethod.getInstance().create(ApiService.class)
				.getCarrierCarList(edtSearch.getText().toString().trim(),oldVehicleNo,type)
				.subscribeOn(Schedulers.io())
				.compose(RxSchedulers.compose(TrailerChooseActivity.this))
				.subscribe(new BaseObserver<List<CarDriverListResponseVO>>(TrailerChooseActivity.this,"数据请求中...") {
					@Override
					public void onSuccess(BaseInfo<List<CarDriverListResponseVO>> data) {
						// Clearing first makes each response replace the rows instead of appending
						// to them.
						itemBeanList.clear();
						List<CarDriverListResponseVO> carList = data.result;
						for (int i = 0; i < carList.size(); i++) {
							CarDriverListResponseVO carDriverListResponseVO = carList.get(i);
							CarAndDriverListDTO carList1 = new CarAndDriverListDTO(carDriverListResponseVO,"car");
							// Every row is wrapped with item type 2 and the tag "car", so the
							// adapter renders it as a vehicle entry.
							BaseMultiItemBean baseMultiItemBean = new BaseMultiItemBean(carList1, 2);
							itemBeanList.add(baseMultiItemBean);
						}
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(int code, String msg) {
						ToastUtil.showToastMessage(TrailerChooseActivity.this,msg);
					}
				});
	}


	@Override
	protected void initRecyclerView() {
		super.initRecyclerView();
		// itemBeanList must already exist here, because the adapter keeps this same list object
		// and later refreshes read from it.
		RecyclerViewUtil.initLinearLayoutVERTICAL(this,recyclerView);
		adapter = new CarChooseAdapter(itemBeanList);
		adapter.bindToRecyclerView(recyclerView);
		adapter.setOnItemChildClickListener(this);
	}

	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.activity_driver_choose_ivSearchBtn:
			// Empties the rows before the new request so stale results are not shown while it
			// loads.
			clearData();
			getCarData();
			break;
		case R.id.activity_driver_choose_tvCancelBtn:
			finish();
			break;
		case R.id.activity_driver_choose_tvOkBtn:
			// With no rows, the screen closes without setting a result.
			if (itemBeanList.size() > 0) {
				//最后保留一位字符串截取
				StringBuffer stringBuffer=new StringBuffer();
				for (int i = 0; i < itemBeanList.size(); i++) {
					CarAndDriverListDTO carAndDriverListDTO = (CarAndDriverListDTO) itemBeanList.get(i).object;
					if (carAndDriverListDTO.isCarCheck()) {
						stringBuffer.append(carAndDriverListDTO.getVehicleNo()+",");
					}
				}

				String sendCarAndDriverString = stringBuffer.toString();
				String testString="";
				// Drops the trailing comma: "A1,B2," becomes "A1,B2". When rows exist but none is
				// ticked, an empty string is returned with RESULT_OK.
				if(sendCarAndDriverString.length()>2)
				{
					testString = sendCarAndDriverString.substring(0, sendCarAndDriverString.length() - 1);
				}
				else
				{
					testString=sendCarAndDriverString;
				}
				Intent intent = new Intent();
				intent.putExtra("carAndDriverListDTO", testString);
				setResult(RESULT_OK,intent);
			}
			finish();
			break;
		}
	}

	private void clearData(){
		currentSelectedIndex = 0;
		itemBeanList.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// The view argument is not checked, so a click on any child view of the row toggles the
		// same checked flag.
		CarAndDriverListDTO carAndDriverListDTO = ((CarAndDriverListDTO) itemBeanList.get(position).object);
		carAndDriverListDTO.setCarCheck(!(carAndDriverListDTO.isCarCheck()));
		// Gives the adapter the same list it already holds, which refreshes the rows so the
		// toggled state is drawn.
		adapter.setNewData(itemBeanList);
		currentSelectedIndex = position;
	}
}
