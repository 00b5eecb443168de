/*
 * Shows a popup in which the user picks an address in three levels (province, then city, then
 * area) from lists taken from the Global singleton, and reports the choice through
 * onBtnClickCallBack. getPrivinceData copies the source data into provinceList and into two lookup
 * maps, cityMap keyed by province value and areaMap keyed by city value. The three tabs share one
 * grid RecyclerView: each tab switch clears and refills the shared itemList, and the adapter of an
 * IModel, created by reflection from modleName, is notified to redraw. Item clicks store the
 * chosen codes and beans and move on to the next tab. The confirm buttons check those fields and
 * pass a joined label plus the beans to the callback, and setIsCleanListSelectedData resets or
 * restores a selection before the popup is shown again.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.AreaBean;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.ChooseAddressBean;
import com.brabezo.carrier.bean.CityBean;
import com.brabezo.carrier.bean.ProvinceBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择地址
 */
public class PopupWindowForChooseAddress<T> extends BasePopupWindow implements View.OnClickListener {
    /**
     * Inflated layout set in onCreatePopupView; every findViewById lookup and the animation and
     * dismiss views come from it.
     */
    private View popupView;
    /**
     * Static, so one value is shared by every instance; bindEvent, both animation methods and
     * setIsShowBottomBtn all read it, and setting it for one popup changes the next popup built.
     */
    public static boolean isShowBottomBtn;
    private LinearLayoutManager mManagerColor;
    //最大的RecyclerView
    RecyclerView maxRecyclerView;
    /**
     * Rows shown by the grid; it is handed to the model in bindEvent and is only ever cleared and
     * refilled in place, never reassigned, with the adapter notified afterwards.
     */
    List<BaseItemBean> itemList;
    //按钮的点击回调
    onBtnClickCallBack callBack;
    Context mContext;
    TextView tvProvince;
    TextView tvCity;
    TextView tvArea;
    //选择的省数据
    List<ProvinceBean> provinceList;
    //数据
    Map<String, ArrayList<CityBean>> cityMap;
    Map<String, ArrayList<AreaBean>> areaMap;
    //上一页面传递过来的值
    String currentSelectedProviceCode = "";
    String currentSelectedCityCode = "";
    String currentSelectedAreaCode = "";
    //当前选择的省市区
    ProvinceBean currentSelectedProvinceBean;
    CityBean currentSelectedCityBean;
    AreaBean currentSelectedAreaBean;
    /**
     * Fully qualified name of an IModel class; bindEvent creates it with Class.newInstance, which
     * needs an accessible no-argument constructor.
     */
    String modleName;
    IModel iModel;
    //当前选择的tab
    int currentTabIndex = 1;
    //底部按钮
    TextView tvBottomCancleBtn;
    TextView tvBottomSureBtn;
    LinearLayout lyBottomBtn;
    RelativeLayout lyTopBtn;
    //当前选择的地址字符串
    String currentSelectedProviceCityArea = "";
    /**
     * True picks getProvinceListAll, false picks getProvinceList, unless showAllAreas is
     * non-empty.
     */
    private boolean showAll = true;//是否显示所有省市区
    private String showAllAreas = "";//是否显示包含二级地址
    /**
     * modleName has to be stored before bindEvent runs, because bindEvent instantiates the model
     * from it.
     */
    public PopupWindowForChooseAddress(Context context, int width, int height,String modleName) {
        super(context, width, height);
        this.modleName = modleName;
        bindEvent();
    }

    public PopupWindowForChooseAddress(Context context,String modleName) {
        super(context);
        this.modleName = modleName;
        bindEvent();
    }

    /**
     * The provinces are reloaded here because the call made through this(context, modleName)
     * already loaded provinces with the default showAll; only this reload picks up the value
     * passed in.
     */
    public PopupWindowForChooseAddress(Context context, String modleName, boolean showAll) {
        this(context,modleName);
        this.showAll = showAll;
        // iModel == null is passed as isFirst: when the model could not be created, the reload
        // skips the adapter notify that getPrivinceData(false) would make on iModel.
        getPrivinceData(iModel == null);
    }

    public PopupWindowForChooseAddress(Context context,String modleName,String showAllAreas) {
        // As with the showAll constructor, the provinces are reloaded so getPrivinceData sees
        // showAllAreas; a non-empty value there takes precedence over showAll.
        this(context,modleName);
        this.showAllAreas = showAllAreas;
        getPrivinceData(iModel == null);
    }

    /**
     * Fades in when the bottom button bar is used; otherwise slides in vertically from 1 to 0 over
     * 500 ms.
     */
    @Override
    protected Animation initShowAnimation() {
        if (isShowBottomBtn){
            return getDefaultAlphaAnimation();
        }else {
            return getTranslateVerticalAnimation(1f, 0f, 500);
        }
    }

    /**
     * Mirror of the show animation: fade out, or slide from 0 to 1 over 500 ms.
     */
    @Override
    protected Animation initExitAnimation() {
        if (isShowBottomBtn){
            return getDefaultAlphaAnimation(false);
        }else {
            return getTranslateVerticalAnimation(0f, 1f, 500);
        }
    }

    /**
     * The base popup uses the view returned here as its tap-to-dismiss area.
     */
    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    /**
     * Also caches the context in mContext, which the toasts and setChooseTabStatus rely on.
     */
    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_address, null);
        mContext = getContext();
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    /**
     * Creates the list and the maps first because getPrivinceData fills them; the view, model and
     * grid setup only runs when popupView exists.
     */
    private void bindEvent() {
        itemList = new ArrayList<>();
        //获取数据
        provinceList = new ArrayList<>();
        cityMap = new HashMap<>();
        areaMap = new HashMap<>();
        // isFirst is true here because iModel does not exist yet, so the rows are built unselected
        // and no adapter is touched.
        getPrivinceData(true);
        //试图初始化
        if (popupView != null) {
            popupView.findViewById(R.id.pop_choose_address_tvCancelBtn).setOnClickListener(this);
            popupView.findViewById(R.id.pop_choose_address_tvOkBtn).setOnClickListener(this);
            lyBottomBtn = (LinearLayout) popupView.findViewById(R.id.pop_choose_address_lyBottomBtn);
            lyBottomBtn.setVisibility(View.GONE);
            tvProvince = (TextView) popupView.findViewById(R.id.pop_choose_address_tvProvinceBtn);
            tvProvince.setOnClickListener(this);
            tvCity = (TextView) popupView.findViewById(R.id.pop_choose_address_tvCityBtn);
            tvCity.setOnClickListener(this);
            tvArea = (TextView) popupView.findViewById(R.id.pop_choose_address_tvAreaBtn);
            tvArea.setOnClickListener(this);
            lyTopBtn = popupView.findViewById(R.id.pop_choose_address_lyTopBtn);
            lyBottomBtn = popupView.findViewById(R.id.pop_choose_address_lyBottomBtn);
            tvBottomCancleBtn = popupView.findViewById(R.id.pop_choose_address_tvBottomCancleBtn);
            tvBottomSureBtn = popupView.findViewById(R.id.pop_choose_address_tvBottomSureBtn);
            tvBottomCancleBtn.setOnClickListener(this);
            tvBottomSureBtn.setOnClickListener(this);
            // Exactly one of the two button bars is visible, chosen by the static flag at
            // construction time.
            if (isShowBottomBtn){
                lyBottomBtn.setVisibility(View.VISIBLE);
                lyTopBtn.setVisibility(View.GONE);
            } else {
                lyBottomBtn.setVisibility(View.GONE);
                lyTopBtn.setVisibility(View.VISIBLE);
            }
            //初始化最大的RecyclerView
            maxRecyclerView = popupView.findViewById(R.id.pop_choose_address_maxRecyclerView);
            //初始化不同的model
            try {
                // The model gets the same itemList instance and the context; each of the three
                // reflection exceptions is only printed.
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
            //设置布局管理器
            mManagerColor = new GridLayoutManager(getContext(), 4);
            // 设置RecyclerView 布局管理器为4列垂直的网格布局。
            maxRecyclerView.setLayoutManager(mManagerColor);
            //设置分割线
            maxRecyclerView.addItemDecoration(new GridDivider(getContext(), 1, getContext().getResources().getColor(R.color.color_DDDDDD), 4));
            maxRecyclerView.setHasFixedSize(true);
            maxRecyclerView.setAdapter(iModel.getAdapter());
            //Item点击
            iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder viewHolder, Object o, int position) {
                    if (callBack == null) {
                        return;
                    }
                    //先让都为false
                    Iterator<BaseItemBean> baseItemBeanIterator = itemList.iterator();
                    while (baseItemBeanIterator.hasNext()) {
                        ChooseAddressBean chooseAddressBeanFalse = (ChooseAddressBean) baseItemBeanIterator.next().object;
                        chooseAddressBeanFalse.isSelected = false;
                    }
                    //选择的那个为Ture
                    BaseItemBean baseItemBean = itemList.get(position);
                    ChooseAddressBean chooseAddressBeanTrue = (ChooseAddressBean) baseItemBean.object;
                    chooseAddressBeanTrue.isSelected = true;
                    iModel.getAdapter().notifyDataSetChanged();
                    // Province tab: clicking the province already chosen returns and keeps its
                    // city and area; a new province clears city and area, so a stale city never
                    // pairs with a different province.
                    if (currentTabIndex == 1) {
                        //省
                        if (TextUtils.equals(currentSelectedProviceCode, chooseAddressBeanTrue.code)) {
                            return;
                        }
                        currentSelectedProviceCode = chooseAddressBeanTrue.code;
                        currentSelectedProvinceBean = new ProvinceBean();
                        currentSelectedProvinceBean.label = chooseAddressBeanTrue.name;
                        currentSelectedProvinceBean.value = chooseAddressBeanTrue.code;
                        currentSelectedCityCode = "";
                        currentSelectedCityBean = null;
                        currentSelectedAreaCode = "";
                        currentSelectedAreaBean = null;
                        // For these three province codes there is no city step: the grid stays on
                        // the province tab and the confirm buttons accept the province alone.
                        if (currentSelectedProviceCode.equals("810000") || currentSelectedProviceCode.equals("820000") || currentSelectedProviceCode.equals("710000")) {
                            return;
                        }
                        jumpToCity();
                    } else if (currentTabIndex == 2) {
                        //市
                        if (currentSelectedCityCode == chooseAddressBeanTrue.code) {
                            return;
                        }
                        // Choosing a city clears the area; for the city whose code is
                        // Global.ALL_SELECET_CODE the grid stays on the city tab and confirm
                        // accepts province plus city.
                        currentSelectedCityCode = chooseAddressBeanTrue.code;
                        currentSelectedCityBean = new CityBean();
                        currentSelectedCityBean.label = chooseAddressBeanTrue.name;
                        currentSelectedCityBean.value = chooseAddressBeanTrue.code;
                        currentSelectedAreaCode = "";
                        currentSelectedAreaBean = null;
                        if (currentSelectedCityCode.equals(Global.ALL_SELECET_CODE)) {
                            return;
                        }
                        jumpToArea();
                    } else if (currentTabIndex == 3) {
                        //区
                        currentSelectedAreaCode = chooseAddressBeanTrue.code;
                        currentSelectedAreaBean = new AreaBean();
                        currentSelectedAreaBean.label = chooseAddressBeanTrue.name;
                        currentSelectedAreaBean.value = chooseAddressBeanTrue.code;
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The city and area tab buttons go through the same jump methods as item clicks, so
            // they do nothing when the level above is not chosen yet.
            case R.id.pop_choose_address_tvCityBtn://市
                jumpToCity();
                break;
            case R.id.pop_choose_address_tvAreaBtn://区
                jumpToArea();
                break;
            case R.id.pop_choose_address_tvBottomCancleBtn://按钮
            case R.id.pop_choose_address_tvCancelBtn:
                dismiss();
                break;
            // Checks in order: a province must exist; the three fixed codes or the all-select
            // province report the province label with null city and area; otherwise a city is
            // required, an all-select city reports province plus city, and else an area is
            // required.
            case R.id.pop_choose_address_tvOkBtn://按钮
                // A missing province only shows a toast and returns, so the popup stays open for
                // another try.
                if (currentSelectedProvinceBean == null){
                    //没有选中任何的省份的时候
                    ToastUtil.showToastMessage(mContext,mContext.getResources().getString(R.string.toastChooseProviceData));
                    return;
                }
                if (currentSelectedProvinceBean.value.equals("810000") || currentSelectedProvinceBean.value.equals("820000") || currentSelectedProvinceBean.value.equals("710000") || currentSelectedProvinceBean.value.equals(Global.ALL_SELECET_CODE)) {
                    if (callBack != null) {
                        currentSelectedProviceCityArea = currentSelectedProvinceBean.label;
                        callBack.onSureClick(currentSelectedProviceCityArea,currentSelectedProvinceBean,null,null);
                    }
                } else {
                    if (StringUtils.isEmpty(currentSelectedProviceCode)) {
                        ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseProviceData));
                        return;
                    }
                    if (StringUtils.isEmpty(currentSelectedCityCode)) {
                        ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseCiteData));
                        return;
                    }
                    if (currentSelectedCityCode.equals(Global.ALL_SELECET_CODE)) {
                        // The area bean gets an empty label so the join below gives province plus
                        // city, for example "A" + "B" + "" = "AB".
                        if (callBack != null) {
                            currentSelectedAreaBean = new AreaBean();
                            currentSelectedAreaBean.label = "";
                            currentSelectedProviceCityArea = currentSelectedProvinceBean.label + currentSelectedCityBean.label + currentSelectedAreaBean.label;
                            callBack.onSureClick(currentSelectedProviceCityArea, currentSelectedProvinceBean, currentSelectedCityBean, currentSelectedAreaBean);
                        }
                        dismiss();
                        return;
                    }
                    // A missing area shows a toast and returns without dismissing; the selection
                    // is kept.
                    if (StringUtils.isEmpty(currentSelectedAreaCode)) {
                        ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseAreaData));
                        return;
                    }
                    if (callBack != null) {
                        currentSelectedProviceCityArea = currentSelectedProvinceBean.label + currentSelectedCityBean.label + currentSelectedAreaBean.label;
                        callBack.onSureClick(currentSelectedProviceCityArea,currentSelectedProvinceBean,currentSelectedCityBean, currentSelectedAreaBean);
                    }
                }
                // Reached after the fixed-code branch or a full selection; the popup closes even
                // when no callback is set.
                dismiss();
                break;
            // Same checks as the top OK button, except that with no province chosen it does not
            // warn: it builds an all-select province bean, reports "不限" with null city and area,
            // and closes.
            case R.id.pop_choose_address_tvBottomSureBtn:
                if (currentSelectedProvinceBean == null){
                    //没有选中任何的省份的时候
                    if (callBack != null) {
                        currentSelectedProvinceBean = new ProvinceBean();
                        currentSelectedProvinceBean.label = Global.ALL_SELECET;
                        currentSelectedProvinceBean.value = Global.ALL_SELECET_CODE;
                        currentSelectedProviceCityArea = "不限";
                        callBack.onSureClick(currentSelectedProviceCityArea,currentSelectedProvinceBean,null,null);
                    }
                    dismiss();
                    return;
                }
                if (currentSelectedProvinceBean.value.equals("810000") || currentSelectedProvinceBean.value.equals("820000") || currentSelectedProvinceBean.value.equals("710000") || currentSelectedProvinceBean.value.equals(Global.ALL_SELECET_CODE)) {
                    if (callBack != null) {
                        currentSelectedProviceCityArea = currentSelectedProvinceBean.label;
                        callBack.onSureClick(currentSelectedProviceCityArea,currentSelectedProvinceBean,null,null);
                    }
                } else {
                    if (StringUtils.isEmpty(currentSelectedProviceCode)) {
                        ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseProviceData));
                        return;
                    }
                    if (StringUtils.isEmpty(currentSelectedCityCode)) {
                        ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseCiteData));
                        return;
                    }
                    if (currentSelectedCityCode.equals(Global.ALL_SELECET_CODE)) {
                        if (callBack != null) {
                            currentSelectedAreaBean = new AreaBean();
                            currentSelectedAreaBean.label = "";
                            currentSelectedProviceCityArea = currentSelectedProvinceBean.label + currentSelectedCityBean.label + currentSelectedAreaBean.label;
                            callBack.onSureClick(currentSelectedProviceCityArea, currentSelectedProvinceBean, currentSelectedCityBean, currentSelectedAreaBean);
                        }
                        dismiss();
                        return;
                    }
                    if (StringUtils.isEmpty(currentSelectedAreaCode)) {
                        ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseAreaData));
                        return;
                    }
                    if (callBack != null) {
                        currentSelectedProviceCityArea = currentSelectedProvinceBean.label + currentSelectedCityBean.label + currentSelectedAreaBean.label;
                        callBack.onSureClick(currentSelectedProviceCityArea,currentSelectedProvinceBean,currentSelectedCityBean, currentSelectedAreaBean);
                    }
                }
                dismiss();
                break;
            // Rebuilds the province rows and marks the one whose value equals the stored code;
            // currentSelectedProvinceBean is re-pointed to that list bean.
            case R.id.pop_choose_address_tvProvinceBtn://省
                itemList.clear();
                Iterator<ProvinceBean> provinceBeanIterator = provinceList.iterator();
                while (provinceBeanIterator.hasNext()) {
                    ProvinceBean bean = provinceBeanIterator.next();
                    if (!StringUtils.isEmpty(currentSelectedProviceCode)) {
                        if (currentSelectedProviceCode.equals(bean.value)) {
                            currentSelectedProvinceBean = bean;
                            itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, true)));
                        } else {
                            itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
                        }
                    } else {
                        itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
                    }
                }
                currentTabIndex = 1;
                setChooseTabStatus(1);
                iModel.getAdapter().notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    //查询市的情况
    private void jumpToCity() {
        // No city tab when the province is the all-select code, not chosen yet, or one of the
        // three fixed codes.
        if (Global.ALL_SELECET_CODE.equals(currentSelectedProviceCode)){
            return;
        }
        if ( currentSelectedProvinceBean == null){
            return;
        }
        if (currentSelectedProvinceBean.value.equals("810000") || currentSelectedProvinceBean.value.equals("820000") || currentSelectedProvinceBean.value.equals("710000") || currentSelectedProvinceBean.value.equals(Global.ALL_SELECET_CODE)) {
            return;
        } else {
            if (StringUtils.isEmpty(currentSelectedProviceCode)) {
                ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseProviceData));
                return;
            }
            // A province with no cityMap entry leaves itemList empty, but the tab still switches
            // to 2.
            itemList.clear();
            ArrayList<CityBean> cityBeanList = cityMap.get(currentSelectedProviceCode);
            if (cityBeanList != null) {
                Iterator<CityBean> cityBeanIterator = cityBeanList.iterator();
                while (cityBeanIterator.hasNext()) {
                    CityBean bean = cityBeanIterator.next();
                    if (!StringUtils.isEmpty(currentSelectedCityCode)) {
                        if (currentSelectedCityCode.equals(bean.value)) {
                            // The stored city bean is replaced by the list's bean with the same
                            // value, so a bean passed into setIsCleanListSelectedData gives way to
                            // the loaded one.
                            currentSelectedCityBean = bean;
                            itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, true)));
                        } else {
                            itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
                        }
                    } else {
                        itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
                    }
                }
            }
            currentTabIndex = 2;
            setChooseTabStatus(2);
            iModel.getAdapter().notifyDataSetChanged();
        }
    }

    //查询区的情况
    private void jumpToArea() {
        // Mirrors jumpToCity one level down: no area tab for an all-select city, a missing
        // province or the fixed province codes.
        if (Global.ALL_SELECET_CODE.equals(currentSelectedCityCode)){
            return;
        }
        if ( currentSelectedProvinceBean == null){
            return;
        }
        if (currentSelectedProvinceBean.value.equals("810000") || currentSelectedProvinceBean.value.equals("820000") || currentSelectedProvinceBean.value.equals("710000") || currentSelectedProvinceBean.value.equals(Global.ALL_SELECET_CODE)) {
            return;
        } else {
            if (StringUtils.isEmpty(currentSelectedCityCode)) {
                ToastUtil.showToastMessage(mContext, mContext.getResources().getString(R.string.toastChooseCiteData));
                return;
            }
            itemList.clear();
            // The city code has to be present in areaMap, which getPrivinceData fills only for
            // cities of provinces that have children; otherwise the area list is empty.
            ArrayList<AreaBean> areaBeanList = areaMap.get(currentSelectedCityCode);
            if (areaBeanList != null) {
                Iterator<AreaBean> areaBeanIterator = areaBeanList.iterator();
                while (areaBeanIterator.hasNext()) {
                    AreaBean bean = areaBeanIterator.next();
                    if (!StringUtils.isEmpty(currentSelectedAreaCode)) {
                        if (bean.value.equals(currentSelectedAreaCode)) {
                            currentSelectedAreaBean = bean;
                            itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, true)));
                        } else {
                            itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
                        }
                    } else {
                        itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
                    }
                }
            }
            currentTabIndex = 3;
            setChooseTabStatus(3);
            iModel.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The active tab gets white text on the red shape and the other two get gray text on the gray
     * shape; any value other than 1 to 3 changes nothing.
     */
    private void setChooseTabStatus(int type) {
        switch (type) {
            case 1:
                tvProvince.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                tvCity.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                tvArea.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                tvProvince.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_red_btn));
                tvCity.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_gray_btn));
                tvArea.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_gray_btn));
                break;
            case 2:
                tvProvince.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                tvCity.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                tvArea.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                tvProvince.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_gray_btn));
                tvCity.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_red_btn));
                tvArea.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_gray_btn));
                break;
            case 3:
                tvProvince.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                tvCity.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                tvArea.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                tvProvince.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_gray_btn));
                tvCity.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_gray_btn));
                tvArea.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_address_red_btn));
                break;
        }
    }


    /**
     * The callback must be set before the user clicks items, because the item handler returns
     * early while it is null.
     */
    public void setPopupWindowBtnClickListener(onBtnClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * @param isClean   是否恢复到初始状态
     * @param province  不为null时,则默认选中该省
     * @param city      不为null时,则默认选中该市
     * @param areaBean  不为null时,则默认选中该区
     */
    public void setIsCleanListSelectedData(boolean isClean, ProvinceBean province, CityBean city, AreaBean areaBean) {
        currentTabIndex = 1;
        setChooseTabStatus(1);
        if (isClean) {
            currentSelectedProviceCode = "";
            currentSelectedCityCode = "";
            currentSelectedAreaCode = "";

            this.currentSelectedProvinceBean = null;
            this.currentSelectedCityBean = null;
            this.currentSelectedAreaBean = null;
        } else {
            if (province != null) {
                currentSelectedProviceCode = province.value;
            }
            if (city != null) {
                currentSelectedCityCode = city.value;
                this.currentSelectedCityBean = city;
            }
            if (areaBean != null){
                currentSelectedAreaCode = areaBean.value;
                this.currentSelectedAreaBean = areaBean;
            }
        }
        // Passes false, so rows are marked and the adapter notified; this needs iModel to have
        // been created.
        getPrivinceData(false);
    }

    /**
     * first == true==>list==>boolean false
     * first == false==>adapter.notify
     * @param isFirst 判断是否为第一次
     */
    private void getPrivinceData(boolean isFirst) {
        Log.e("=====>",""+showAll);
        ArrayList<ProvinceBean> provinceListAll = showAll ? Global.getInstance().getProvinceListAll():Global.getInstance().getProvinceList();
        //判断是否显示二级
        if (!TextUtils.isEmpty(showAllAreas)){//不为空则显示
            provinceListAll = Global.getInstance().getAreasListAll();
        }
        //制作数据
        provinceList.clear();
        cityMap.clear();
        areaMap.clear();
        provinceList.addAll(provinceListAll);
        for (ProvinceBean provinceBean : provinceListAll) {
            // Provinces with an empty child list get no cityMap key, which is why jumpToCity then
            // shows an empty list.
            if (provinceBean.getChildren().size() > 0) {
                cityMap.put(provinceBean.value, provinceBean.getChildren());
                for (CityBean cityBean : provinceBean.getChildren()) {
                    areaMap.put(cityBean.value, cityBean.getChildren());
                }
            }
        }
        //修改数据
        itemList.clear();
        // isFirst builds every row unselected; otherwise the row matching
        // currentSelectedProviceCode is marked and becomes currentSelectedProvinceBean.
        if (isFirst){
            for (ProvinceBean bean : provinceList) {
                itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
            }
        }else {
            for (ProvinceBean bean : provinceList) {
                //如果找到该省 则设该省为已选省
                if (bean.value.equals(currentSelectedProviceCode)){
                    currentSelectedProvinceBean = bean;
                    itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, true)));
                    continue;
                }
                itemList.add(new BaseItemBean(new ChooseAddressBean(bean.label, bean.value, false)));
            }
        }
        if (!isFirst){
            iModel.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 设置按钮是否显示
     * @param isShowBottomBtn
     */
    public void setIsShowBottomBtn(boolean isShowBottomBtn) {
        PopupWindowForChooseAddress.isShowBottomBtn = isShowBottomBtn;
        if (isShowBottomBtn){
            lyBottomBtn.setVisibility(View.VISIBLE);
            lyTopBtn.setVisibility(View.GONE);
        }else {
            lyBottomBtn.setVisibility(View.GONE);
            lyTopBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called at most once per confirm press, always before the popup is dismissed.
     */
    public interface onBtnClickCallBack {
        /**
         * @param addressAll 地址全称
         * @param provinceBean 省
         * @param cityBean 不限省份时为null  可能为null
         * @param areaBean 不限省份或不限市时为null  可能为null
         */
        void onSureClick(String addressAll,ProvinceBean provinceBean,CityBean cityBean,AreaBean areaBean);
    }

}
