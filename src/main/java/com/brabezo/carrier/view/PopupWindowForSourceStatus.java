/*
 * Shows a popup that lists status filter options in a RecyclerView and reports the option the user
 * confirms. During construction, bindEvent fills itemList with a preset list chosen by flag. It
 * then loads an IModel class from the name passed in, hands that model the same list and shows the
 * model's adapter. Tapping an item moves currentSelectedIndex and the isSelected marks. The
 * confirm button passes the bean at currentSelectedIndex to the registered onBtnClickCallBack and
 * dismisses the popup, while cancel only dismisses it.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.SourceStatusBean;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowForSourceStatus<T> extends BasePopupWindow implements View.OnClickListener{

	/**
	 * Index into itemList of the entry the confirm button reports. It starts at 0, which matches
	 * the first entry that every preset list marks as selected.
	 */
	int currentSelectedIndex = 0;
	private View popupView;
	Context mContext;
	/**
	 * Shared with iModel through setList, so the adapter renders these same beans and shows
	 * selection changes once notifyDataSetChanged runs.
	 */
	List<BaseItemBean> itemList;
	RecyclerView recyclerView;
	onBtnClickCallBack callBack;
	IModel iModel;
	String modleName;
	/**
	 * Picks the preset list in bindEvent: 1 and 4 each have their own list, and any other value
	 * leaves itemList empty here.
	 */
	int flag;

	/**
	 * Both fields are assigned before bindEvent because bindEvent reads flag and modleName.
	 */
	public PopupWindowForSourceStatus(Context context,int width,int height,String modelName,int flag) {
		super(context,width,height);
		this.modleName = modelName;
		this.flag = flag;
		bindEvent();
	}
	
	public PopupWindowForSourceStatus(Context context,String modelName,int flag) {
		super(context);
		this.modleName = modelName;
		this.flag = flag;
		bindEvent();
	}

	@Override
	protected Animation initShowAnimation() {
		return getDefaultAlphaAnimation();
	}

	@Override
	protected Animation initExitAnimation() {
		return getDefaultAlphaAnimation(false);
	}

	@Override
	public View getClickToDismissView() {
		return popupView.findViewById(R.id.click_to_dismiss);
	}
	
	
	@Override
	public View onCreatePopupView() {
		// Also keeps the context in mContext, which the resource-based list builders read for
		// their labels.
		popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_source_status, null);
		mContext = getContext();
		return popupView;
	}

	@Override
	public View initAnimaView() {
		return popupView.findViewById(R.id.popup_anima);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){

			case R.id.pop_source_status_tvBottomCancleBtn:
				dismiss();
				break;

			case R.id.pop_source_status_tvBottomSureBtn:
				if(callBack != null){
					// The cast holds for the preset lists, since each of them wraps
					// SourceStatusBean objects.
					callBack.onSureClick((SourceStatusBean)itemList.get(currentSelectedIndex).object);
				}
				dismiss();
				break;
		}
	}
	
	/** 绑定事件*/
	private void bindEvent(){
		itemList = new ArrayList<BaseItemBean>();

		switch (flag){
			case 1:
				initWaybillStatusData1();
				break;

			case 4:
				initWaybillStatusData4();
				break;

			default:
				break;
		}

		// Everything below needs the view inflated in onCreatePopupView. Without it, no listeners,
		// model or adapter are set up.
		if(popupView != null){
			popupView.findViewById(R.id.pop_source_status_tvBottomCancleBtn).setOnClickListener(this);
			popupView.findViewById(R.id.pop_source_status_tvBottomSureBtn).setOnClickListener(this);
			recyclerView = (RecyclerView)popupView.findViewById(R.id.pop_source_status_recyclerView);

			try {
				// modleName must name a class that implements IModel and has an accessible
				// no-argument constructor. The three reflection exceptions are only printed.
				Class<?> object = Class.forName(modleName);
				iModel = (IModel)object.newInstance();
				// The list is handed over before init because a model's init can build its adapter
				// over that list, as the vehicle model does.
				iModel.setList(itemList);
				iModel.init(getContext());

			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			RecyclerViewUtil.initLinearLayoutGridLayout(getContext(), 3, recyclerView);
			recyclerView.setHasFixedSize(true);
			recyclerView.setAdapter(iModel.getAdapter());

			iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(ViewHolder holder, Object data, int position) {
					// With no callback registered a tap is ignored, so the highlighted item and
					// currentSelectedIndex stay as they were.
					if(callBack == null){
						return;
					}

					currentSelectedIndex = position;
					// Clears every mark before setting the tapped one, so only one entry is
					// highlighted. For example, tapping position 2 leaves only itemList.get(2)
					// selected and sets currentSelectedIndex to 2.
					for(BaseItemBean b : itemList){
						SourceStatusBean bean = (SourceStatusBean)b.object;
						bean.isSelected = false;
					}
					SourceStatusBean bean = (SourceStatusBean)itemList.get(position).object;
					bean.isSelected = true;
					iModel.getAdapter().notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * Builds a five-entry list whose preselected first entry has a null dealStatus. Its labels
	 * come from string resources through mContext, so onCreatePopupView must have run first.
	 */
	private void initQuotedPriceStatusData(){
		itemList.clear();
		SourceStatusBean bean1 = new SourceStatusBean();
		bean1.isSelected = true;
		bean1.dealStatus = null;
		bean1.statusName =  mContext.getResources().getString(R.string.all);

		SourceStatusBean bean2 = new SourceStatusBean();
		bean2.isSelected = false;
		bean2.dealStatus = "1";
		bean2.statusName = mContext.getResources().getString(R.string.bidding);

		SourceStatusBean bean3 = new SourceStatusBean();
		bean3.isSelected = false;
		bean3.dealStatus = "0";
		bean3.statusName = mContext.getResources().getString(R.string.rejected);

		SourceStatusBean bean4 = new SourceStatusBean();
		bean4.isSelected = false;
		bean4.dealStatus = "5";
		bean4.statusName = mContext.getResources().getString(R.string.canceled);

		SourceStatusBean bean5 = new SourceStatusBean();
		bean5.isSelected = false;
		bean5.dealStatus = "6";
		bean5.statusName = mContext.getResources().getString(R.string.notConcluded);

		itemList.add(new BaseItemBean(bean1));
		itemList.add(new BaseItemBean(bean2));
		itemList.add(new BaseItemBean(bean3));
		itemList.add(new BaseItemBean(bean4));
		itemList.add(new BaseItemBean(bean5));
	}

	/**
	 * List for flag 1 with four entries. The preselected first entry carries dealStatus "-1", and
	 * the rest carry "0", "1" and "6" in display order.
	 */
	private void initWaybillStatusData1(){
		itemList.clear();
		SourceStatusBean bean1 = new SourceStatusBean();
		bean1.isSelected = true;
		bean1.dealStatus = "-1";
		bean1.statusName =  "不限";

		SourceStatusBean bean2 = new SourceStatusBean();
		bean2.isSelected = false;
		bean2.dealStatus = "0";
		bean2.statusName = "待签到";

		SourceStatusBean bean4 = new SourceStatusBean();
		bean4.isSelected = false;
		bean4.dealStatus = "1";
		bean4.statusName = "待起运";

		SourceStatusBean bean5 = new SourceStatusBean();
		bean5.isSelected = false;
		bean5.dealStatus = "6";
		bean5.statusName = "已违约";

		itemList.add(new BaseItemBean(bean1));
		itemList.add(new BaseItemBean(bean2));
		itemList.add(new BaseItemBean(bean4));
		itemList.add(new BaseItemBean(bean5));
	}

	/**
	 * List for flag 4. Entries are added as bean1, bean3, bean2, so position 1 carries dealStatus
	 * "1" and position 2 carries "0".
	 */
	private void initWaybillStatusData4(){
		itemList.clear();
		SourceStatusBean bean1 = new SourceStatusBean();
		bean1.isSelected = true;
		bean1.dealStatus = "-1";
		bean1.statusName =  "全部";

		SourceStatusBean bean2 = new SourceStatusBean();
		bean2.isSelected = false;
		bean2.dealStatus = "0";
		bean2.statusName = "已评价";

		SourceStatusBean bean3 = new SourceStatusBean();
		bean3.isSelected = false;
		bean3.dealStatus = "1";
		bean3.statusName = "未评价";

		itemList.add(new BaseItemBean(bean1));
		itemList.add(new BaseItemBean(bean3));
		itemList.add(new BaseItemBean(bean2));
	}

	/**
	 * Uses the same add order as the flag 4 list, so position 1 has dealStatus "0" and position 2
	 * has "1". Its labels are read through mContext.
	 */
	private void initWaybillStatusData3(){
		itemList.clear();
		SourceStatusBean bean1 = new SourceStatusBean();
		bean1.isSelected = true;
		bean1.dealStatus = "-1";
		bean1.statusName = mContext.getResources().getString(R.string.all);

		SourceStatusBean bean2 = new SourceStatusBean();
		bean2.isSelected = false;
		bean2.dealStatus = "1";
		bean2.statusName = mContext.getResources().getString(R.string.toBeShipped);

		SourceStatusBean bean3 = new SourceStatusBean();
		bean3.isSelected = false;
		bean3.dealStatus = "0";
		bean3.statusName = mContext.getResources().getString(R.string.toDoList);

		itemList.add(new BaseItemBean(bean1));
		itemList.add(new BaseItemBean(bean3));
		itemList.add(new BaseItemBean(bean2));
	}

	/**
	 * Until this is called, item taps change nothing and the confirm button reports nothing.
	 */
	public void setPopupWindowBtnClickListener(onBtnClickCallBack callBack){
		this.callBack = callBack;
	}

	public interface onBtnClickCallBack{
		void onSureClick(SourceStatusBean bean);
	}
}
