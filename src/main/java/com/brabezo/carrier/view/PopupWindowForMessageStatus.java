/*
 * Shows a popup with a grid of four message types and reports the chosen one through a callback
 * when the confirm button is pressed. bindEvent first fills itemList with fixed beans whose labels
 * come from string resources. It then creates the IModel named by modleName by reflection, gives
 * it the list and sets its adapter on the RecyclerView. Item taps move the single selected flag
 * and currentSelectedIndex. The confirm button hands the bean at that index to the callback and
 * dismisses.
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
import com.brabezo.carrier.bean.MessageStatusBean;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowForMessageStatus<T> extends BasePopupWindow implements View.OnClickListener {

    /**
     * Filled by onCreatePopupView from the pop_message_status layout. The later view lookups in
     * bindEvent, getClickToDismissView and initAnimaView depend on it.
     */
    private View popupView;
    Context mContext;
    IModel iModel;
    RecyclerView recyclerView;
    List<BaseItemBean>itemList;
    String modleName;
    /**
     * Starts at 0 because the first bean built in bindEvent is the only one preselected.
     */
    int currentSelectedIndex = 0;

    /**
     * modleName is assigned before bindEvent, which needs it to create the model.
     */
    public PopupWindowForMessageStatus(Context context, int with, int height,String modleName) {
        super(context, with, height);
        this.modleName = modleName;
        bindEvent();
    }

    public PopupWindowForMessageStatus(Context context,String modleName) {
        super(context);
        this.modleName = modleName;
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
        popupView =  LayoutInflater.from(getContext()).inflate(R.layout.pop_message_status, null);
        mContext = getContext();
        return popupView;
    }


    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    /**
     * The list is filled before the popupView check, so itemList holds four entries even when the
     * view wiring is skipped.
     */
    private void bindEvent() {
        itemList = new ArrayList<>();

        MessageStatusBean statusBean =  new MessageStatusBean();
        statusBean.isSelected = true;
        statusBean.statusName = getContext().getResources().getString(R.string.allMessage);
        // Types 0 to 3 are added in order, so each bean's statusType equals its list position. For
        // example, tapping position 2 selects the bean whose statusType is 2.
        statusBean.statusType = 0;

        MessageStatusBean statusBean1 =  new MessageStatusBean();
        statusBean1.isSelected = false;
        statusBean1.statusName = getContext().getResources().getString(R.string.systemMessage);
        statusBean1.statusType = 1;

        MessageStatusBean statusBean2 =  new MessageStatusBean();
        statusBean2.isSelected = false;
        statusBean2.statusName = getContext().getResources().getString(R.string.quotedPriceMessage);
        statusBean2.statusType = 2;

        MessageStatusBean statusBean3 =  new MessageStatusBean();
        statusBean3.isSelected = false;
        statusBean3.statusName = getContext().getResources().getString(R.string.waybillMessage);
        statusBean3.statusType = 3;

        itemList.add(new BaseItemBean(statusBean));
        itemList.add(new BaseItemBean(statusBean1));
        itemList.add(new BaseItemBean(statusBean2));
        itemList.add(new BaseItemBean(statusBean3));

        // Without an inflated popupView, no buttons, model or adapter are wired.
        if(popupView != null){
            popupView.findViewById(R.id.pop_message_status_tvBottomCancleBtn).setOnClickListener(this);
            popupView.findViewById(R.id.pop_message_status_tvBottomSureBtn).setOnClickListener(this);
            recyclerView = (RecyclerView) popupView.findViewById(R.id.pop_message_status_recyclerView); //获取RecyclerView
            try {
                // Reflection failures are printed, and the adapter lines below still run.
                iModel = (IModel) Class.forName(modleName).newInstance();
                iModel.setList(itemList);
                iModel.init(getContext());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            RecyclerViewUtil.initLinearLayoutGridLayout(getContext(),3,recyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(iModel.getAdapter());
            iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder holder, Object data, int position) {
                    // Selection changes are ignored until a callback is registered.
                    if (callBack == null) {
                        return;
                    }

                    currentSelectedIndex = position;
                    // Every flag is reset before one is set, which keeps a single highlighted
                    // entry.
                    for (BaseItemBean model : itemList) {
                        MessageStatusBean statusBean = (MessageStatusBean) model.object;
                        statusBean.isSelected = false;
                    }

                    MessageStatusBean statusBean = (MessageStatusBean)itemList.get(currentSelectedIndex).object;
                    statusBean.isSelected = true;
                    // Redraws the whole list so that both the old and the new selection update.
                    iModel.getAdapter().notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_message_status_tvBottomCancleBtn:
                dismiss();
                break;
            case R.id.pop_message_status_tvBottomSureBtn:
                // The bean at currentSelectedIndex goes to the callback before dismiss. If no
                // callback is set, the popup simply closes.
                if(callBack != null){
                    MessageStatusBean statusBean = (MessageStatusBean) itemList.get(currentSelectedIndex).object;
                    callBack.onSureClick(statusBean);
                }
                dismiss();
                break;

        }

    }


    /**
     * Assigned by setPopupWindowBtnClickListener. It is checked both in item taps and in the
     * confirm button handler.
     */
    onBtnClickCallBack callBack;

    public interface onBtnClickCallBack {
        void onSureClick(MessageStatusBean itemObject);
    }

    public void setPopupWindowBtnClickListener(onBtnClickCallBack callBack){
        this.callBack = callBack;
    }


}
