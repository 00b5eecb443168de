/*
 * Screen for adding a followed route. The origin is picked in a wheel picker from the server's
 * saved load addresses, the destination comes from a province/city/area popup, and submit posts
 * both to the route API. initData fetches the address list and builds the picker. onClick shows
 * the picker with cityList once list is filled, or fetches again while it is still null. Both
 * choosers write region codes into the currentSelected bean fields; checkInput validates them,
 * addFollowLine copies them into an InsertRouteRequestVO, and the screen closes on success.
 */
package com.brabezo.carrier.ui.source;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.AreaBean;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.CityBean;
import com.brabezo.carrier.bean.ProvinceBean;
import com.brabezo.carrier.bean.request.InsertRouteRequestVO;
import com.brabezo.carrier.bean.request.SelectAddressRequestVO;
import com.brabezo.carrier.bean.response.AllEnterprisesResponseVO;
import com.brabezo.carrier.bean.response.SelectAddressResponseVO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.PopWindowChooseAddressModel;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.PopupWindowForChooseAddress;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加找货线路
 *
 */

public class AddLineActivity<T> extends BaseActivity {
    IModel iModel;
    TextView tvShowPlaceOfDelivery;//发货地
    TextView tvShowDestination;//收货地
    /**
     * Load addresses from the last non-empty server response; it stays null until one arrives, and
     * onClick treats null as the signal to fetch again.
     */
    private List<SelectAddressResponseVO.ListBean> list;
    /**
     * Wheel picker for the origin; every initCityType call builds it again, and onClick hands it
     * cityList each time it is shown.
     */
    OptionsPickerView typeOptionsPickerView;
    /**
     * Display text for each entry of list, in the same order, so one picker index selects the
     * matching item in both lists.
     */
    List<String> cityList = new ArrayList<>();

    OptionsPickerBuilder typeOptionsPickerViewBuilder;
    PopupWindowForChooseAddress popupWindowForChooseAddress;//地址选择对话框
    AreaBean currentSelectedAreaBeanPlaceOfDelivery;//发货地已选择拥有下级的区（乡、镇）bean
    CityBean currentSelectedCityBeanPlaceOfDelivery;//发货地已选择拥有下级的市（州）bean
    ProvinceBean currentSelectedProvinceBeanPlaceOfDelivery;//发货地已选择拥有下级的省（自治区、直辖市）bean
    AreaBean currentSelectedAreaBeanReceivingPlace;//收货地已选择拥有下级的区（乡、镇）bean
    CityBean currentSelectedCityBeanReceivingPlace;//收货地已选择拥有下级的市（州）bean
    ProvinceBean currentSelectedProvinceBeanReceivingPlace;//收货地已选择拥有下级的省（自治区、直辖市）bean

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fetches the address list and builds the origin picker as soon as the screen is set up.
        setTitleShow(getResourcesString(R.string.addLine));
        initCityType();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_line;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_add_line_lyPlaceOfDelivery:
                // A null list means the earlier fetch failed or returned nothing, so cityList is
                // still empty and fetching again cannot add duplicates; the picker is not shown on
                // this tap.
                if (list == null) {
                    initCityType();
                } else {
                    // cityList is handed over on each show because it is filled asynchronously,
                    // after the picker was built.
                    typeOptionsPickerView.setPicker(cityList);
                    typeOptionsPickerView.show();
                }
                break;
            case R.id.activity_add_line_lyDestination:
                // The destination always goes through the region popup.
                chooseAddress(false);
                break;
            case R.id.activity_add_line_tvSubmitBtn:
                // Submission stops here unless both provinces are chosen.
                if (!checkInput())
                    return;
                addFollowLine();
                break;

        }
    }

    /**
     * 选择地址
     *
     * @param isChooseSendAddress
     */
    private void chooseAddress(boolean isChooseSendAddress) {
        //判断是否存在省份数据
        if (Global.getInstance().getProvinceList().size() == 0) {
            // Without cached province data the popup would have nothing to list, so only a toast
            // is shown.
            ToastUtil.showToastMessage(this, getResourcesString(R.string.toastNoCityData));
            return;
        }

        try {
            iModel = (IModel) Class.forName(PopWindowChooseAddressModel.class.getName()).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        SystemUtil.getPhoneWidthAndHeight(this);
        PopupWindowForChooseAddress.isShowBottomBtn = false;

        // The popup is created once and reused by later calls.
        if (popupWindowForChooseAddress == null) {
            popupWindowForChooseAddress = new PopupWindowForChooseAddress(this, PopWindowChooseAddressModel.class.getName(), "true");
        }
        boolean isCleanListSelectedData;
        // The flag is true while that side's label is still empty, meaning nothing has been chosen
        // yet; the popup also receives that side's saved province, city and area beans.
        if (isChooseSendAddress) {
            isCleanListSelectedData = StringUtils.isEmpty(tvShowPlaceOfDelivery.getText().toString());
            popupWindowForChooseAddress.setIsCleanListSelectedData(isCleanListSelectedData, currentSelectedProvinceBeanPlaceOfDelivery, currentSelectedCityBeanPlaceOfDelivery, currentSelectedAreaBeanPlaceOfDelivery);
        } else {
            isCleanListSelectedData = StringUtils.isEmpty(tvShowDestination.getText().toString());
            popupWindowForChooseAddress.setIsCleanListSelectedData(isCleanListSelectedData, currentSelectedProvinceBeanReceivingPlace, currentSelectedCityBeanReceivingPlace, currentSelectedAreaBeanReceivingPlace);
        }

        popupWindowForChooseAddress.setPopupWindowFullScreen(false);
        popupWindowForChooseAddress.setPopupGravity(Gravity.BOTTOM);
        popupWindowForChooseAddress.showPopupWindow();
        // A listener is registered on each call, after showing, so the callback uses this call's
        // isChooseSendAddress.
        popupWindowForChooseAddress.setPopupWindowBtnClickListener(new PopupWindowForChooseAddress.onBtnClickCallBack() {
            @Override
            public void onSureClick(String address, ProvinceBean provinceBean, CityBean cityBean, AreaBean areaBean) {
                if (isChooseSendAddress) {
                    tvShowPlaceOfDelivery.setText(address);
                    currentSelectedProvinceBeanPlaceOfDelivery = new ProvinceBean();
                    currentSelectedProvinceBeanPlaceOfDelivery.label = provinceBean.label;
                    currentSelectedProvinceBeanPlaceOfDelivery.value = provinceBean.value;
                    if (cityBean != null) {
                        currentSelectedCityBeanPlaceOfDelivery = new CityBean();
                        currentSelectedCityBeanPlaceOfDelivery.label = cityBean.label;
                        currentSelectedCityBeanPlaceOfDelivery.value = cityBean.value;
                        currentSelectedAreaBeanPlaceOfDelivery = new AreaBean();
                        currentSelectedAreaBeanPlaceOfDelivery.label = areaBean.label;
                        currentSelectedAreaBeanPlaceOfDelivery.value = areaBean.value;
                        if (areaBean.label.equals("不限")) {
                            currentSelectedAreaBeanReceivingPlace.label = "";
                            currentSelectedAreaBeanReceivingPlace.value = "";
                            tvShowDestination.setText(address.replace("不限", ""));
                        }
                    }
                } else {
                    // The province is always copied. City and area are copied only when the popup
                    // returns a city, and areaBean is then assumed non-null. Fresh beans take the
                    // label and value instead of keeping the popup's objects.
                    tvShowDestination.setText(address);
                    currentSelectedProvinceBeanReceivingPlace = new ProvinceBean();
                    currentSelectedProvinceBeanReceivingPlace.label = provinceBean.label;
                    currentSelectedProvinceBeanReceivingPlace.value = provinceBean.value;
                    if (cityBean != null) {
                        currentSelectedCityBeanReceivingPlace = new CityBean();
                        currentSelectedCityBeanReceivingPlace.label = cityBean.label;
                        currentSelectedCityBeanReceivingPlace.value = cityBean.value;
                        currentSelectedAreaBeanReceivingPlace = new AreaBean();
                        currentSelectedAreaBeanReceivingPlace.label = areaBean.label;
                        currentSelectedAreaBeanReceivingPlace.value = areaBean.value;
                        // The "不限" area stands for any area: its label and value become empty
                        // strings and the word is cut from the shown text, e.g. 广东省广州市不限 is shown
                        // as 广东省广州市.
                        if (areaBean.label.equals("不限")) {
                            currentSelectedAreaBeanReceivingPlace.label = "";
                            currentSelectedAreaBeanReceivingPlace.value = "";
                            tvShowDestination.setText(address.replace("不限", ""));
                        }
                    }
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 检查是否所有输入框为空
     */
    private boolean checkInput() {
        // Only the provinces are required. The origin picker fills all three origin beans
        // together, and the destination city and area may be missing.
        if (currentSelectedProvinceBeanPlaceOfDelivery == null) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.placeOfDeliveryNotEmpty));
            return false;
        }
        if (currentSelectedProvinceBeanReceivingPlace == null) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.destinationNotEmpty));
            return false;
        }
        return true;
    }

    private void addFollowLine() {
        InsertRouteRequestVO insertRouteRequestVO = new InsertRouteRequestVO();
        // The carrier number is the stored user id, and status 1 is sent with every new route.
        insertRouteRequestVO.setCarrierNo(StorageUtil.getUserId(this));
        insertRouteRequestVO.setStatus(1);
        // Destination city and area fall back to empty strings when the popup returned only a
        // province.
        insertRouteRequestVO.setToPlaceCounty(currentSelectedAreaBeanReceivingPlace == null ? "" : currentSelectedAreaBeanReceivingPlace.value);
        insertRouteRequestVO.setToPlaceCity(currentSelectedCityBeanReceivingPlace == null ? "" : currentSelectedCityBeanReceivingPlace.value);
        insertRouteRequestVO.setToPlaceProvince(currentSelectedProvinceBeanReceivingPlace.value);
        // Origin beans are read directly: checkInput ensured the province is set, and the picker
        // sets all three together.
        insertRouteRequestVO.setFromPlaceCounty(currentSelectedAreaBeanPlaceOfDelivery.value);
        insertRouteRequestVO.setFromPlaceCity(currentSelectedCityBeanPlaceOfDelivery.value);
        insertRouteRequestVO.setFromPlaceProvince(currentSelectedProvinceBeanPlaceOfDelivery.value);
        // The labels as shown, with "-" or "不限" already removed, go along as the readable place
        // names.
        insertRouteRequestVO.setToPlace(tvShowDestination.getText().toString());
        insertRouteRequestVO.setFromPlace(tvShowPlaceOfDelivery.getText().toString());

        HttpMethod.getInstance()
                .create(ApiService.class)
                .insertRoute(insertRouteRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<AllEnterprisesResponseVO>>>compose(AddLineActivity.this))
                .subscribe(new BaseObserver<List<AllEnterprisesResponseVO>>(AddLineActivity.this, "添加关注中...") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllEnterprisesResponseVO>> data) {
                        // On success the server's remark is shown and the screen closes; on
                        // failure only the message is shown, so the input stays for another try.
                        ToastUtil.showToastMessage(AddLineActivity.this, data.remark);
                        AddLineActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        ToastUtil.showToastMessage(AddLineActivity.this, errorMsg);
                    }
                });
    }


    private void initCityType() {
        SelectAddressRequestVO vo = new SelectAddressRequestVO();
        // Page 1 with size 1000 asks for every address in one page; later pages are never
        // requested.
        vo.setPageNum(1);
        vo.setPageSize(1000);

        // The result arrives asynchronously, so the picker built below starts with no data.
        HttpMethod.getInstance()
                .create(ApiService.class)
                .getLoadAddressPageList(vo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<SelectAddressResponseVO>>compose(AddLineActivity.this))
                .subscribe(new BaseObserver<SelectAddressResponseVO>(AddLineActivity.this, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<SelectAddressResponseVO> data) {
                        // An empty or missing list leaves list null, so the next tap on the origin
                        // row fetches again.
                        if (data.result.getList() == null || data.result.getList().size() <= 0) {
                            return;
                        }
                        list = data.result.getList();
                        // Appends in list order, which keeps cityList index-aligned with list.
                        for (int i = 0; i < list.size(); i++) {
                            cityList.add(list.get(i).getAddress());
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                    }
                });

        // options1 indexes both cityList and list. Only codes are copied, not labels, and the
        // shown text drops every "-", e.g. 广东-广州 becomes 广东广州.
        typeOptionsPickerViewBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                tvShowPlaceOfDelivery.setText(cityList.get(options1).replace("-", ""));
                currentSelectedProvinceBeanPlaceOfDelivery=new ProvinceBean();
                currentSelectedProvinceBeanPlaceOfDelivery.value=list.get(options1).getProvinceCode();

                currentSelectedCityBeanPlaceOfDelivery=new CityBean();
                currentSelectedCityBeanPlaceOfDelivery.value=list.get(options1).getCityCode();

                currentSelectedAreaBeanPlaceOfDelivery=new AreaBean();
                currentSelectedAreaBeanPlaceOfDelivery.value=list.get(options1).getCountryCode();

            }
        }).setLayoutRes(R.layout.picker_vehicle_type, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvCancelBtn = (TextView) v.findViewById(R.id.common_popwindow_topbtn_tvCancelBtn);
                final TextView tvOk = (TextView) v.findViewById(R.id.common_popwindow_topbtn_tvOkBtn);

                tvCancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptionsPickerView.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // OK closes the picker and calls returnData, which passes the current
                        // wheel position to onOptionsSelect above; Cancel only closes it.
                        typeOptionsPickerView.dismiss();
                        typeOptionsPickerView.returnData();
                    }
                });
            }
        })
                .setOutSideCancelable(false)//点击外部不会消失
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setContentTextSize(16)
                .setSelectOptions(0);
        // The built picker is kept for onClick, which sets its data and shows it.
        typeOptionsPickerView = typeOptionsPickerViewBuilder.build();
    }

}
