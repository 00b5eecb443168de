/*
 * Shows a filter popup with five single-choice grids (cargo source organisation, SKU type, loading
 * time, transport type, tonnage) and an order-number text field, and reports the chosen keys
 * through onBtnClickCallBack. The constructors store the model class names and call bindEvent.
 * bindEvent creates five IModel instances by reflection, gives each one of this class's item
 * lists, and attaches each model's adapter to its RecyclerView. setMoreData later fills those same
 * list objects from a MoreConditionResponse and refreshes the adapters, so the popup and the
 * models share the lists. Item taps keep one selected entry per grid and store its key, the
 * confirm button sends the text and keys to the callback, and item taps are ignored until a
 * callback is set.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.LoadingTimeBean;
import com.brabezo.carrier.bean.LongTypeOfVehicleBean;
import com.brabezo.carrier.bean.MaterialTypeBean;
import com.brabezo.carrier.bean.TonnageBean;
import com.brabezo.carrier.bean.response.MoreConditionResponse;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Filter popup built on BasePopupWindow; it is also the click listener for its own reset and
 * confirm buttons.
 */
public class PopupWindowSourceMoreScreen<T> extends BasePopupWindow implements View.OnClickListener {

    Context mContext;
    MaxRecyclerView rvEnterprise, rvSkuType, rvLoadingTime, rvTransportType, tonnageRecyclerView;
    private View popupView;
    EditText edtOrder;
    IModel iModelEnterpriseType, iModelSkuType, iModelLoadingTime, iModelMotorcycleType, iModelTonnageType;
    onBtnClickCallBack callBack;
    /**
     * Key of the entry currently selected in each grid. An empty string is sent when nothing has
     * been tapped or when the leading all/no-limit entry, whose key is empty, is chosen;
     * codekuType holds the SKU type key.
     */
    String codeEnterprise = "", codekuType = "", codeLoadingTime = "", codeMotorcycleType = "", codeTonnage = "";

    /**
     * Backing lists for the five grids. The same list objects are handed to the models through
     * setList, so setMoreData and clearData change them in place; each element wraps a
     * MaterialTypeBean in BaseItemBean.object, which the tap handlers cast back.
     */
    List<BaseItemBean> mEnterpriseList = new ArrayList<>();
    List<BaseItemBean> mSkuTypeList = new ArrayList<>();
    List<BaseItemBean> mLoadingTimeList = new ArrayList<>();
    List<BaseItemBean> mMotorcycleTypeList = new ArrayList<>();
    List<BaseItemBean> mTonnageList = new ArrayList<>();

    ArrayList<MaterialTypeBean> carTypeList = new ArrayList<>();
    ArrayList<MaterialTypeBean> tonnageList = new ArrayList<>();
    /**
     * Fully qualified IModel class names for each grid. Both constructors copy the single
     * moduleNameCarCategory argument into all five, so every grid uses the same model class but
     * its own instance.
     */
    String modleNameMotorcycleType, modleNameTonnage, modleNameEnterprise, modleNameLoadingTime, modleNameSkuType;

    /**
     * The names are set before bindEvent because bindEvent loads the models from them; popupView
     * must already exist when the constructor body runs, since bindEvent reads it at once.
     */
    public PopupWindowSourceMoreScreen(Context context, int width, int height, String moduleNameCarCategory) {
        super(context, width, height);
        modleNameMotorcycleType = moduleNameCarCategory;
        modleNameTonnage = moduleNameCarCategory;
        modleNameEnterprise = moduleNameCarCategory;
        modleNameLoadingTime = moduleNameCarCategory;
        modleNameSkuType = moduleNameCarCategory;
        bindEvent();
    }

    /**
     * Same setup as the other constructor, without an explicit width and height.
     */
    public PopupWindowSourceMoreScreen(Context context, String moduleNameCarCategory) {
        super(context);
        modleNameMotorcycleType = moduleNameCarCategory;
        modleNameTonnage = moduleNameCarCategory;
        modleNameEnterprise = moduleNameCarCategory;
        modleNameLoadingTime = moduleNameCarCategory;
        modleNameSkuType = moduleNameCarCategory;
        bindEvent();
    }

    /**
     * Show and exit both use the fade animation helpers of BasePopupWindow.
     */
    @Override
    protected Animation initShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    protected Animation initExitAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    /**
     * Returns the layout's click_to_dismiss view for BasePopupWindow to use as its tap-to-close
     * area; popupView is set in onCreatePopupView.
     */
    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    /**
     * Inflates pop_long_type_vehicle without a parent and keeps both the root and the context in
     * fields, since bindEvent, getClickToDismissView, initAnimaView and getItemData read them.
     */
    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_long_type_vehicle, null);
        mContext = getContext();
        return popupView;
    }

    /**
     * The popup_anima container is the view the show and exit animations run on; bindEvent also
     * makes a tap on it close the popup.
     */
    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    /**
     * Wires the two buttons, finds the search field and the five RecyclerViews, builds the models
     * and installs the item-tap handlers; it runs once, from whichever constructor is used.
     */
    private void bindEvent() {
        // Tapping the animated container closes the popup without calling the callback, so nothing
        // is reported.
        RelativeLayout rlBg = popupView.findViewById(R.id.popup_anima);
        rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (popupView != null) {
            popupView.findViewById(R.id.common_popwindow_tvResettingBtn).setOnClickListener(this);
            popupView.findViewById(R.id.common_popwindow_tvSureBtn).setOnClickListener(this);

            // The trimmed text of this field becomes the orderNo argument of onSureClick.
            edtOrder = popupView.findViewById(R.id.common_fragment_search_edtSearch);

            rvTransportType = popupView.findViewById(R.id.rvTransportType);
            tonnageRecyclerView = popupView.findViewById(R.id.pop_choose_address_tonnageRecyclerView);
            rvEnterprise = popupView.findViewById(R.id.rvEnterprise);
            rvSkuType = popupView.findViewById(R.id.rvSkuType);
            rvLoadingTime = popupView.findViewById(R.id.rvLoadingTime);

            // Each model is instantiated by reflection from the class name passed to the constructor
            try {
                // Each class name must resolve to an IModel with a public no-argument constructor;
                // if loading fails the exception is only printed and the models after the failing
                // one are left null.
                Class c = Class.forName(modleNameEnterprise);
                iModelEnterpriseType = (IModel) c.newInstance();
                // setList comes before init and passes the field's own list, so the model receives
                // the very list object that setMoreData later fills and clearData empties.
                iModelEnterpriseType.setList(mEnterpriseList);
                iModelEnterpriseType.init(getContext());

                c = Class.forName(modleNameSkuType);
                iModelSkuType = (IModel) c.newInstance();
                iModelSkuType.setList(mSkuTypeList);
                iModelSkuType.init(getContext());

                c = Class.forName(modleNameLoadingTime);
                iModelLoadingTime = (IModel) c.newInstance();
                iModelLoadingTime.setList(mLoadingTimeList);
                iModelLoadingTime.init(getContext());

                c = Class.forName(modleNameMotorcycleType);
                iModelMotorcycleType = (IModel) c.newInstance();
                iModelMotorcycleType.setList(mMotorcycleTypeList);
                iModelMotorcycleType.init(getContext());

                c = Class.forName(modleNameTonnage);
                iModelTonnageType = (IModel) c.newInstance();
                iModelTonnageType.setList(mTonnageList);
                iModelTonnageType.init(getContext());

            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Each RecyclerView gets its layout from RecyclerViewUtil with its own numeric
            // argument (2 for organisations, 3 for SKU type, loading time and transport, 4 for
            // tonnage) and the adapter of its matching model; setHasFixedSize tells RecyclerView
            // its own size does not depend on the adapter contents.
            RecyclerViewUtil.initLinearLayoutGridLayout(getContext(), 2, rvEnterprise);
            rvEnterprise.setHasFixedSize(true);
            rvEnterprise.setAdapter(iModelEnterpriseType.getAdapter());

            RecyclerViewUtil.initLinearLayoutGridLayout(getContext(), 3, rvSkuType);
            rvSkuType.setHasFixedSize(true);
            rvSkuType.setAdapter(iModelSkuType.getAdapter());

            RecyclerViewUtil.initLinearLayoutGridLayout(getContext(), 3, rvLoadingTime);
            rvLoadingTime.setHasFixedSize(true);
            rvLoadingTime.setAdapter(iModelLoadingTime.getAdapter());

            RecyclerViewUtil.initLinearLayoutGridLayout(getContext(), 3, rvTransportType);
            rvTransportType.setHasFixedSize(true);
            rvTransportType.setAdapter(iModelMotorcycleType.getAdapter());

            RecyclerViewUtil.initLinearLayoutGridLayout(getContext(), 4, tonnageRecyclerView);
            tonnageRecyclerView.setHasFixedSize(true);
            tonnageRecyclerView.setAdapter(iModelTonnageType.getAdapter());

            // Single-choice handler for the organisation grid: every entry is first deselected,
            // then only the tapped position is selected and its key stored. Example: with entries
            // [all, A, B] and position 2, all and A end unselected, B selected, and codeEnterprise
            // becomes B's key; tapping position 0 stores the empty key. The whole adapter is then
            // redrawn.
            iModelEnterpriseType.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder holder, Object o, int position) {
                    // Taps change nothing, not even the highlight, until
                    // setPopupWindowBtnClickListener has supplied a callback.
                    if (callBack == null) return;
                    for (int i = 0; i < mEnterpriseList.size(); i++) {
                        // The cast relies on each element holding a MaterialTypeBean, which is
                        // what setMoreData adds.
                        MaterialTypeBean materialTypeBean = (MaterialTypeBean) mEnterpriseList.get(i).object;
                        materialTypeBean.setSelected(false);
                    }
                    for (int i = 0; i < mEnterpriseList.size(); i++) {
                        if (position == i) {
                            MaterialTypeBean materialTypeBean = (MaterialTypeBean) mEnterpriseList.get(i).object;
                            materialTypeBean.setSelected(true);
                            codeEnterprise = materialTypeBean.getKey();
                        }
                    }
                    iModelEnterpriseType.getAdapter().notifyDataSetChanged();
                }
            });

            // Same single-choice pattern as the organisation grid, storing the SKU type key in
            // codekuType.
            iModelSkuType.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder holder, Object o, int position) {
                    if (callBack == null) return;
                    for (int i = 0; i < mSkuTypeList.size(); i++) {
                        MaterialTypeBean materialTypeBean = (MaterialTypeBean) mSkuTypeList.get(i).object;
                        materialTypeBean.setSelected(false);
                    }
                    for (int i = 0; i < mSkuTypeList.size(); i++) {
                        if (position == i) {
                            MaterialTypeBean materialTypeBean = (MaterialTypeBean) mSkuTypeList.get(i).object;
                            materialTypeBean.setSelected(true);
                            codekuType = materialTypeBean.getKey();
                        }
                    }
                    iModelSkuType.getAdapter().notifyDataSetChanged();
                }
            });


            // Same pattern for loading time; the leading no-limit entry has an empty key, so
            // choosing it empties codeLoadingTime.
            iModelLoadingTime.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder holder, Object o, int position) {
                    if (callBack == null) return;
                    for (int i = 0; i < mLoadingTimeList.size(); i++) {
                        MaterialTypeBean materialTypeBean = (MaterialTypeBean) mLoadingTimeList.get(i).object;
                        materialTypeBean.setSelected(false);
                    }
                    for (int i = 0; i < mLoadingTimeList.size(); i++) {
                        if (position == i) {
                            MaterialTypeBean materialTypeBean = (MaterialTypeBean) mLoadingTimeList.get(i).object;
                            materialTypeBean.setSelected(true);
                            codeLoadingTime = materialTypeBean.getKey();
                        }
                    }
                    iModelLoadingTime.getAdapter().notifyDataSetChanged();
                }
            });

            // Same pattern for the transport grid, whose adapter belongs to iModelMotorcycleType
            // and whose key goes to codeMotorcycleType.
            iModelMotorcycleType.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder holder, Object o, int position) {
                    if (callBack == null) return;
                    for (int i = 0; i < mMotorcycleTypeList.size(); i++) {
                        MaterialTypeBean materialTypeBean = (MaterialTypeBean) mMotorcycleTypeList.get(i).object;
                        materialTypeBean.setSelected(false);
                    }
                    for (int i = 0; i < mMotorcycleTypeList.size(); i++) {
                        if (position == i) {
                            MaterialTypeBean materialTypeBean = (MaterialTypeBean) mMotorcycleTypeList.get(i).object;
                            materialTypeBean.setSelected(true);
                            codeMotorcycleType = materialTypeBean.getKey();
                        }
                    }
                    iModelMotorcycleType.getAdapter().notifyDataSetChanged();
                }
            });

            // Same pattern for tonnage. This list has no leading entry and starts with nothing
            // selected, so codeTonnage stays empty until a tonnage is tapped.
            iModelTonnageType.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder holder, Object o, int position) {
                    if (callBack == null) return;
                    for (int i = 0; i < mTonnageList.size(); i++) {
                        MaterialTypeBean materialTypeBean = (MaterialTypeBean) mTonnageList.get(i).object;
                        materialTypeBean.setSelected(false);
                    }
                    for (int i = 0; i < mTonnageList.size(); i++) {
                        if (position == i) {
                            MaterialTypeBean materialTypeBean = (MaterialTypeBean) mTonnageList.get(i).object;
                            materialTypeBean.setSelected(true);
                            codeTonnage = materialTypeBean.getKey();
                        }
                    }
                    iModelTonnageType.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset empties the text field, the five codes and the five backing lists, then tells
            // the callback and closes; within this class only setMoreData adds entries to the
            // lists again.
            case R.id.common_popwindow_tvResettingBtn:
                clearData();
                callBack.onReSet();
                dismiss();
                break;
            // Confirm sends the trimmed order text followed by the organisation, SKU type, loading
            // time, tonnage and transport codes, in the order onSureClick declares; the popup
            // closes whether or not a callback is set.
            case R.id.common_popwindow_tvSureBtn:
                if (callBack != null) {
                    callBack.onSureClick(edtOrder.getText().toString().trim(), codeEnterprise, codekuType, codeLoadingTime, codeTonnage, codeMotorcycleType);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Shows an OptionsPickerView with a fixed option list for type tvSource or tvType; any other
     * type gives an empty picker. The chosen option is only written to the log.
     */
    private void getItemData(String type) {
        ArrayList<String> optionsItems = new ArrayList<>();
        if (type.equals("tvSource")) {
            optionsItems.add("全部");
            optionsItems.add("示例公司");
            optionsItems.add("示例分公司");
        }
        if (type.equals("tvType")) {
            optionsItems.add("全部");
            optionsItems.add("面粉");
            optionsItems.add("小麦");
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in optionsItems, so this logs that
                // option's text.
                Log.e("====>", optionsItems.get(options1));
            }
        }).setDividerColor(mContext.getResources().getColor(R.color.color_F6483F))
                .setCancelColor(mContext.getResources().getColor(R.color.color_856A6E))
                .setSubmitColor(mContext.getResources().getColor(R.color.theme))
                .setTextColorCenter(mContext.getResources().getColor(R.color.theme))
                .setTextColorOut(mContext.getResources().getColor(R.color.color_333333))
                .build();
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }

    /**
     * Builds a comma-separated label from the selected items of a list. For LongTypeOfVehicleBean
     * the field used depends on type: 1 gives vehicleLength, 2 vehicleWidth, 3 motorcycleType, and
     * any other type adds no text but still counts. TonnageBean and LoadingTimeBean add tonnage
     * and loadingTime; other element types are skipped.
     */
    private String getSelected(List<BaseItemBean> list) {
        // An empty list returns the no-limit label directly.
        if (list.size() < 1) return "不限";
        String selected = "";
        int selectedNum = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseItemBean baseItemBean = list.get(i);
            if (baseItemBean.object instanceof LongTypeOfVehicleBean) {
                LongTypeOfVehicleBean el = (LongTypeOfVehicleBean) baseItemBean.object;
                if (el.isSelected) {

                    if (el.type == 1) {
                        selected = selected + el.vehicleLength + ",";

                    } else if (el.type == 2) {
                        selected = selected + el.vehicleWidth + ",";


                    } else if (el.type == 3) {
                        selected = selected + el.motorcycleType + ",";
                    }

                    selectedNum++;
                }
            } else if (baseItemBean.object instanceof TonnageBean) {
                TonnageBean tonnageBean = (TonnageBean) baseItemBean.object;
                if (tonnageBean.isSelected) {
                    selected = selected + tonnageBean.tonnage + ",";

                    selectedNum++;
                }
            } else if (baseItemBean.object instanceof LoadingTimeBean) {
                LoadingTimeBean loadingTimeBean = (LoadingTimeBean) baseItemBean.object;
                if (loadingTimeBean.isSelected) {
                    selected = selected + loadingTimeBean.loadingTime + ",";
                    selectedNum++;
                }
            }
        }
        // Each selected item leaves a trailing comma, so the last character is cut. Example:
        // selected tonnages 5 and 10 build "5,10," and return "5,10". With no selection the string
        // is still empty, so the result is just the no-limit text.
        if (selectedNum > 0) {
            selected = selected.substring(0, selected.length() - 1);
        } else {
            selected += "不限";
        }
        return selected;
    }

    /**
     * Empties the lists in place instead of replacing them, so the models keep the same list
     * objects that the next setMoreData fills.
     */
    private void clearData() {
        edtOrder.setText("");
        codeEnterprise = "";
        codekuType = "";
        codeLoadingTime = "";
        codeMotorcycleType = "";
        codeTonnage = "";
        mEnterpriseList.clear();
        mLoadingTimeList.clear();
        mSkuTypeList.clear();
        mMotorcycleTypeList.clear();
        mTonnageList.clear();
    }

    private void resetMoreData() {
    }

    /**
     * Fills the grids from the server response. Every source list except tonnage gets a synthetic
     * first entry with an empty key that starts selected, labelled all for organisations and SKU
     * types and no-limit for loading time and transport. Entries are appended, so a second call
     * without clearData adds another copy of each list.
     */
    public void setMoreData(MoreConditionResponse data) {
        List<MoreConditionResponse.CargoSourceOrgListBean> cargoSourceOrgListBeans = data.getCargoSourceOrgList();
        // The loop runs size+1 times so that index 0 is the synthetic entry and index i maps to
        // response element i-1. Example: two organisations in the response give [all, org0, org1].
        for (int i = 0; i < cargoSourceOrgListBeans.size() + 1; i++) {
            if (i == 0) {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey("");
                materialTypeBean.setValue("全部");
                materialTypeBean.isSelected = true;
                materialTypeBean.setType("CargoSource");
                mEnterpriseList.add(new BaseItemBean(materialTypeBean));
            } else {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey(cargoSourceOrgListBeans.get(i - 1).getKey());
                materialTypeBean.setValue(cargoSourceOrgListBeans.get(i - 1).getValue());
                materialTypeBean.setType("CargoSource");
                materialTypeBean.isSelected = false;
                mEnterpriseList.add(new BaseItemBean(materialTypeBean));
            }
        }

        List<MoreConditionResponse.SkuTypeListBean> skuTypeListBeans = data.getSkuTypeList();
        for (int i = 0; i < skuTypeListBeans.size() + 1; i++) {
            if (i == 0) {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey("");
                materialTypeBean.setValue("全部");
                materialTypeBean.isSelected = true;
                materialTypeBean.setType("SkuType");
                mSkuTypeList.add(new BaseItemBean(materialTypeBean));
            } else {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey(skuTypeListBeans.get(i - 1).getKey());
                materialTypeBean.setValue(skuTypeListBeans.get(i - 1).getValue());
                materialTypeBean.setType("SkuType");
                materialTypeBean.isSelected = false;
                mSkuTypeList.add(new BaseItemBean(materialTypeBean));
            }
        }

        List<MoreConditionResponse.LoadingTimeListBean> loadingTimeListBeans = data.getLoadingTimeList();
        for (int i = 0; i < loadingTimeListBeans.size() + 1; i++) {
            if (i == 0) {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey("");
                materialTypeBean.setValue("不限");
                materialTypeBean.isSelected = true;
                materialTypeBean.setType("LoadingTime");
                mLoadingTimeList.add(new BaseItemBean(materialTypeBean));
            } else {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey(loadingTimeListBeans.get(i - 1).getKey());
                materialTypeBean.setValue(loadingTimeListBeans.get(i - 1).getValue());
                materialTypeBean.setType("LoadingTime");
                materialTypeBean.isSelected = false;
                mLoadingTimeList.add(new BaseItemBean(materialTypeBean));
            }
        }

        // Tonnage has no synthetic entry and every entry starts unselected, matching the initial
        // empty codeTonnage.
        List<MoreConditionResponse.VehicleTonListBean> vehicleTonListBeans = data.getVehicleTonList();
        for (int i = 0; i < vehicleTonListBeans.size(); i++) {
            MaterialTypeBean materialTypeBean = new MaterialTypeBean();
            materialTypeBean.setKey(vehicleTonListBeans.get(i).getKey());
            materialTypeBean.setValue(vehicleTonListBeans.get(i).getValue());
            materialTypeBean.setType("VehicleTon");
            materialTypeBean.isSelected = false;
            mTonnageList.add(new BaseItemBean(materialTypeBean));
        }

        List<MoreConditionResponse.TransportTypeListBean> transportTypeListBeans = data.getTransportTypeList();
        for (int i = 0; i < transportTypeListBeans.size() + 1; i++) {
            if (i == 0) {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey("");
                materialTypeBean.setValue("不限");
                materialTypeBean.isSelected = true;
                materialTypeBean.setType("Transport");
                mMotorcycleTypeList.add(new BaseItemBean(materialTypeBean));
            } else {
                MaterialTypeBean materialTypeBean = new MaterialTypeBean();
                materialTypeBean.setKey(transportTypeListBeans.get(i - 1).getKey());
                materialTypeBean.setValue(transportTypeListBeans.get(i - 1).getValue());
                materialTypeBean.setType("Transport");
                materialTypeBean.isSelected = false;
                mMotorcycleTypeList.add(new BaseItemBean(materialTypeBean));
            }
        }
        // All five adapters are refreshed after the lists change; codes stored from earlier taps
        // are left as they are here.
        iModelEnterpriseType.getAdapter().notifyDataSetChanged();
        iModelLoadingTime.getAdapter().notifyDataSetChanged();
        iModelMotorcycleType.getAdapter().notifyDataSetChanged();
        iModelSkuType.getAdapter().notifyDataSetChanged();
        iModelTonnageType.getAdapter().notifyDataSetChanged();
        resetMoreData();
    }

    /**
     * The callback gates item taps and receives both button events, so it should be set before the
     * popup is shown.
     */
    public void setPopupWindowBtnClickListener(onBtnClickCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Receives the popup's results: onReSet after the reset button has cleared everything, and
     * onSureClick with the search text and the five selected keys, each empty when not chosen.
     */
    public interface onBtnClickCallBack {
        void onReSet();//重置

        void onSureClick(String orderNo, String enterpriseCode, String skuTypeCode, String loadingTimeCode, String tonnageCode, String motorcycleTypeCode);//确定
    }
}
