/*
 * Shows a popup with a grid of transaction categories and reports the chosen one through a
 * callback when the confirm button is pressed. The constructor stores a model class name and calls
 * bindEvent. bindEvent creates that IModel by reflection, hands it itemList and puts its adapter
 * on the RecyclerView. The caller must fill itemList with setTransactionTypeData. Item taps move
 * the single selected flag and currentSelectedIndex; the confirm button reads the entry at that
 * index, passes it to the callback and dismisses.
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
import com.brabezo.carrier.bean.MessageProjectCategoryBean;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowForMessageProjectCategory<T> extends BasePopupWindow implements View.OnClickListener {

    /**
     * Assigned by onCreatePopupView. bindEvent, getClickToDismissView and initAnimaView all look
     * up child views in it, so they depend on the inflation having run.
     */
    private View popupView;
    Context mContext;
    IModel iModel;
    RecyclerView recyclerView;
    /**
     * The same list object is passed to iModel.setList and is read by index in the click handlers,
     * so list positions and adapter positions are treated as the same.
     */
    List<BaseItemBean>itemList;
    /**
     * Fully qualified name of an IModel implementation that bindEvent instantiates with
     * Class.forName(...).newInstance(), so the class needs an accessible no-argument constructor.
     */
    String modleName;
    /**
     * Index into itemList of the highlighted entry. It starts at 0 to match
     * setTransactionTypeData, which marks only the first entry as selected.
     */
    int currentSelectedIndex = 0;

    ArrayList<Integer>projectCategoryList;

    /**
     * Width and height go to the popup base class; modleName must be set before bindEvent because
     * bindEvent instantiates the model from it.
     */
    public PopupWindowForMessageProjectCategory(Context context, int with, int height,String modleName) {
        super(context, with, height);
        this.modleName = modleName;
        bindEvent();
    }

    public PopupWindowForMessageProjectCategory(Context context,String modleName) {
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
        // Inflated with a null parent; the root returned here is the popup content and is kept in
        // popupView for later lookups.
        popupView =  LayoutInflater.from(getContext()).inflate(R.layout.pop_message_status, null);
        mContext = getContext();
        return popupView;
    }


    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    /**
     * Creates both lists on every call, then wires buttons, model and adapter. The wiring only
     * happens if popupView already exists.
     */
    private void bindEvent() {
        itemList = new ArrayList<>();
        projectCategoryList = new ArrayList<>();
        // When onCreatePopupView has not run yet, popupView is null and no listeners, model or
        // adapter are set up.
        if(popupView != null){
            popupView.findViewById(R.id.pop_message_status_tvBottomCancleBtn).setOnClickListener(this);
            popupView.findViewById(R.id.pop_message_status_tvBottomSureBtn).setOnClickListener(this);
            recyclerView = (RecyclerView) popupView.findViewById(R.id.pop_message_status_recyclerView); //获取RecyclerView
            try {
                // Any of the three caught exceptions is only printed, and execution continues to
                // the adapter setup below.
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
                    // Until setPopupWindowBtnClickListener has been called, taps are ignored and
                    // the highlighted entry does not move.
                    if (callBack == null) {
                        return;
                    }

                    currentSelectedIndex = position;
                    // Clears every flag first so that exactly one entry stays selected. For
                    // example, tapping position 3 after position 0 leaves only item 3 flagged.
                    for (BaseItemBean model : itemList) {
                        MessageProjectCategoryBean projectCategoryBean = (MessageProjectCategoryBean) model.object;
                        projectCategoryBean.isSelected = false;
                    }

                    MessageProjectCategoryBean projectCategoryBean = (MessageProjectCategoryBean)itemList.get(currentSelectedIndex).object;
                    projectCategoryBean.isSelected = true;
                    // Redraws the whole list because two items change: the old selection and the
                    // new one.
                    iModel.getAdapter().notifyDataSetChanged();
                }
            });
        }

    }


    /**
     * Appends nine entries to itemList, the list the adapter model received. Calling it twice
     * duplicates them. The confirm button needs at least one entry, because it reads itemList at
     * currentSelectedIndex.
     */
    public void setTransactionTypeData(){
        MessageProjectCategoryBean projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = true;
        projectCategoryBean.projectCategoryName = "全部";
        projectCategoryBean.projectCategoryType = 0;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "充值";
        projectCategoryBean.projectCategoryType = 1;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "退款";
        projectCategoryBean.projectCategoryType = 2;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "服务费扣除";
        projectCategoryBean.projectCategoryType = 3;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "服务费退回";
        projectCategoryBean.projectCategoryType = 4;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "平台充值";
        // Type codes do not follow list positions from here on. Position 5 carries type 10, and
        // the last entry, at position 8, carries 17. The callback receives the bean, so callers
        // should read projectCategoryType rather than the index.
        projectCategoryBean.projectCategoryType = 10;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "平台退款";
        projectCategoryBean.projectCategoryType = 20;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "购买会员";
        projectCategoryBean.projectCategoryType = 25;
        itemList.add(new BaseItemBean(projectCategoryBean));

        projectCategoryBean = new MessageProjectCategoryBean();
        projectCategoryBean.isSelected = false;
        projectCategoryBean.projectCategoryName = "装卸服务费";
        projectCategoryBean.projectCategoryType = 17;
        itemList.add(new BaseItemBean(projectCategoryBean));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_message_status_tvBottomCancleBtn:
                dismiss();
                break;
            case R.id.pop_message_status_tvBottomSureBtn:
                // Without a callback the button only dismisses. With one, the entry at
                // currentSelectedIndex is passed on before the popup closes.
                if(callBack != null){
                    MessageProjectCategoryBean projectCategoryBean = (MessageProjectCategoryBean) itemList.get(currentSelectedIndex).object;
                    callBack.onSureClick(projectCategoryBean);
                }
                dismiss();
                break;

        }

    }


    /**
     * Set through setPopupWindowBtnClickListener. It gates both item selection and the confirm
     * result.
     */
    onBtnClickCallBack callBack;

    public interface onBtnClickCallBack {
        void onSureClick(MessageProjectCategoryBean itemObject);
    }

    public void setPopupWindowBtnClickListener(onBtnClickCallBack callBack){
        this.callBack = callBack;
    }


}
