/*
 * Lets a carrier publish one of its idle vehicles for a loading window and route. On start it
 * loads the carrier's free vehicles into a three-column grid, fetches the longest allowed loading
 * span in days, and refills the form from the last successful submission kept in local storage.
 * The loading point comes from a separate address screen (request code 102), the destination from
 * a bottom address popup, and both dates from a date picker; each writes into the shared
 * fromPlace*, toPlace*, startTime and endTime fields. Tapping release first queries the bond, then
 * validates the form, posts the release, stores the form as JSON and closes the screen.
 */
package com.brabezo.carrier.ui.source;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.EmptyCarAdapter;
import com.brabezo.carrier.adapter.RecordCarAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.AreaBean;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.CityBean;
import com.brabezo.carrier.bean.ProvinceBean;
import com.brabezo.carrier.bean.request.InsertReleaseRequestVO;
import com.brabezo.carrier.bean.response.EmptyCarDayResponse;
import com.brabezo.carrier.bean.response.FreeCarResponseVO;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.bean.response.SelectAddressResponseVO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.PopWindowChooseAddressModel;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.PopupWindowForChooseAddress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for publishing an idle vehicle; it receives vehicle-card taps from EmptyCarAdapter, row
 * callbacks from RecordCarAdapter, and drag-state changes from the swipe list's touch helper.
 */
public class EmptyCarActivity<T> extends BaseActivity implements EmptyCarAdapter.Listener, OnItemStateChangedListener, RecordCarAdapter.Listener {

    @BindView(R.id.rvCar)
    RecyclerView rvCar;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.etTonnage)
    EditText etTonnage;
    @BindView(R.id.etUnitPrice)
    EditText etUnitPrice;
    @BindView(R.id.tvLoadingPoint)
    TextView tvLoadingPoint;
    @BindView(R.id.tvReleaseCar)
    TextView tvReleaseCar;
    @BindView(R.id.etSelectCar)
    EditText etSelectCar;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    private EmptyCarAdapter adapter;
    /**
     * Backing list shared by reference with EmptyCarAdapter, so rows are added to it in place and
     * the adapter is then told to refresh rather than being given a new list.
     */
    private List<FreeCarResponseVO> list = new ArrayList<>();
    private ArrayList<String> strings;
    /**
     * Longest loading span in days, used as an exclusive limit in setReleaseCar; it starts at 7
     * and is replaced by the server value when that response arrives.
     */
    private int timeSlot = 7;
    @BindView(R.id.rvRecordCar)
    SwipeMenuRecyclerView rvRecordCar;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.nsvCar)
    NestedScrollView nsvCar;
    IModel iModel;
    PopupWindowForChooseAddress popupWindowForChooseAddress;
    /**
     * Holds only the picked date as yyyy-MM-dd; the time of day is appended when the request is
     * built, and endTime works the same way.
     */
    private String startTime;// 起始时间
    private String endTime;//结束时间

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_empty_car;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    /**
     * Starts the vehicle-list and span-limit requests without waiting for either, then restores
     * the saved form at once, so the restored values show before any network reply. The vehicle
     * callback calls adapter.notifyDataSetChanged, so it depends on adapter having been set in
     * initRecyclerView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.emptyCar));
        HttpMethod.getInstance().create(ApiService.class)
                .getFreeCar(StorageUtil.getCarrierId(this), "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<FreeCarResponseVO>>>compose(this))
                .subscribe(new BaseObserver<List<FreeCarResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<FreeCarResponseVO>> freeCarResponseVOBaseInfo) {
                        // A null or empty result leaves the grid as it is and skips the refresh.
                        if (freeCarResponseVOBaseInfo.result != null && freeCarResponseVOBaseInfo.result.size() > 0) {
                            for (int i = 0; i < freeCarResponseVOBaseInfo.result.size(); i++) {
                                FreeCarResponseVO vo = freeCarResponseVOBaseInfo.result.get(i);
                                // Every card arrives unselected, so vehicleId stays unset until
                                // the user taps one in onItemClick.
                                vo.setSelect(false);
                                list.add(vo);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        ToastUtil.showToastMessage(EmptyCarActivity.this, message);
                    }
                });

        HttpMethod.getInstance().create(ApiService.class)
                .getEmptyCarDay()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<EmptyCarDayResponse>>compose(this))
                .subscribe(new BaseObserver<EmptyCarDayResponse>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<EmptyCarDayResponse> emptyCarResponseBaseInfo) {
                        if (emptyCarResponseBaseInfo.result == null) {
                            return;
                        }
                        // If the user submits before this reply arrives, validation still uses the
                        // default of 7.
                        timeSlot = emptyCarResponseBaseInfo.result.getReportVehicleIdleDaysValue();
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        ToastUtil.showToastMessage(EmptyCarActivity.this, message);
                    }
                });
        setCarView();
    }

    /**
     * Refills the form from the JSON written by saveEmptyCar, using the same keys. getString
     * throws when a key is missing, so restoring stops at that key: fields set earlier keep their
     * values and later ones stay unset. The region codes use optString, which gives an empty
     * string for a missing key instead of throwing. The chosen vehicle is not stored, so vehicleId
     * must be picked again on every visit.
     */
    private void setCarView() {
        // Nothing has been stored yet, for example before the first successful release, so the
        // form stays blank.
        if (TextUtils.isEmpty(StorageUtil.getEmptyCar(this))) {
            return;
        }
        String jsonString = StorageUtil.getEmptyCar(this);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            tvEndTime.setText(jsonObject.getString("EndTime"));
            endTime = jsonObject.getString("EndTime");
            tvStartTime.setText(jsonObject.getString("StartTime"));
            startTime = jsonObject.getString("StartTime");
            etTonnage.setText(jsonObject.getString("Tonnage"));
            etUnitPrice.setText(jsonObject.getString("UnitPrice"));

            // The field and the TextView are set together because setReleaseCar validates the
            // TextView text but sends the field value.
            toPlace =  jsonObject.getString("ToPlace");
            tvDestination.setText(jsonObject.getString("ToPlace"));
            fromPlace = jsonObject.getString("FromPlace");
            tvLoadingPoint.setText(jsonObject.getString("FromPlace"));

            fromPlaceProvince = jsonObject.optString("FromPlaceProvince");
            fromPlaceCounty = jsonObject.optString("FromPlaceCounty");
            fromPlaceCity = jsonObject.optString("FromPlaceCity");
            toPlaceProvince = jsonObject.optString("ToPlaceProvince");
            toPlaceCounty = jsonObject.optString("ToPlaceCounty");
            toPlaceCity = jsonObject.optString("ToPlaceCity");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays the vehicle cards out three per row with a horizontal divider drawable, and binds the
     * adapter to the shared list with this activity as its click listener.
     */
    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        GridLayoutManager layoutManager = new GridLayoutManager(EmptyCarActivity.this, 3);
        rvCar.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(EmptyCarActivity.this, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_h));
        rvCar.addItemDecoration(itemDecoration);
        adapter = new EmptyCarAdapter(EmptyCarActivity.this, EmptyCarActivity.this, list);
        rvCar.setAdapter(adapter);
    }

    /**
     * Routes clicks on the form controls; tvStartTime and tvEndTime share one picker, told apart
     * by its boolean argument.
     */
    @Override
    public void onClick(View v) {
        Bundle mBundle;
        switch (v.getId()) {
            // 目的地
            case R.id.tvDestination:
                chooseAddress(false);
                break;
            // 结束时间
            case R.id.tvEndTime:
                showTimePickerView(false);
                break;
            // 装货地点
            case R.id.tvLoadingPoint:
                mBundle = new Bundle();
                // Passes the id of the previously chosen address, when there is one, so the
                // address screen receives it; the reply is matched by request code 102 in
                // onActivityResult.
                if (addressDTO != null) {
                    mBundle.putString("id", addressDTO.getId());
                }
                jumpActivity(SelectAddressActivity.class, mBundle, 102);
                break;
            // 发布空车
            case R.id.tvReleaseCar:
                getPayBond();
                break;
            // 起始时间
            case R.id.tvStartTime:
                showTimePickerView(true);
                break;
        }
    }

    /**
     * Checks the bond before any form validation. Only a non-null result with a non-empty useable
     * money string leads on to setReleaseCar; the amount itself is not compared with anything. A
     * null result and an empty amount show the same failure toast.
     */
    private void getPayBond() {
        HttpMethod.getInstance().create(ApiService.class)
                .getPayBond()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<PayBondResponseVO>>compose(this))
                .subscribe(new BaseObserver<PayBondResponseVO>(this, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<PayBondResponseVO> responseVOBaseInfo) {
                        if (responseVOBaseInfo.result != null) {
                            if (TextUtils.isEmpty(responseVOBaseInfo.result.getUseableMoney())) {
                                ToastUtil.showToastMessage(EmptyCarActivity.this, "查询保证金失败");
                            } else {
                                setReleaseCar();
                            }
                        } else {
                            ToastUtil.showToastMessage(EmptyCarActivity.this, "查询保证金失败");
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        ToastUtil.showToastMessage(EmptyCarActivity.this, message);
                    }
                });
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast: loading
     * point, destination, start, end, date order, span, tonnage, price, vehicle. Only after every
     * check passes does it build the request and post it.
     */
    private void setReleaseCar() {
        if (TextUtils.isEmpty(tvLoadingPoint.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请选择装货点");
            return;
        }
        if (TextUtils.isEmpty(tvDestination.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请选择目的地");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请选择装货开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请选择装货结束时间");
            return;
        }
        Log.e("=========>", DateUtils.getTimeLong(tvEndTime.getText().toString().trim()) / 86400L + "/" + DateUtils.getTimeLong(tvStartTime.getText().toString().trim()) / 86400L);
        Log.e("=========>", (DateUtils.getTimeLong(tvEndTime.getText().toString().trim()) / 86400L - DateUtils.getTimeLong(tvStartTime.getText().toString().trim()) / 86400L) + "");

        // An end earlier than the start is rejected; an equal start and end, meaning a single day,
        // passes.
        if (DateUtils.getTimeLong(tvEndTime.getText().toString().trim()) - DateUtils.getTimeLong(tvStartTime.getText().toString().trim()) < 0) {
            ToastUtil.showToastMessage(EmptyCarActivity.this, "请装货结束时间不能小于开始时间");
            return;
        }
        // Both times are divided by 86400 into whole day counts before subtracting, and a
        // difference equal to or above timeSlot is rejected. With timeSlot 7, day counts of 100
        // and 106 (difference 6) pass, while 100 and 107 (difference 7) are rejected.
        if (Math.abs((DateUtils.getTimeLong(tvEndTime.getText().toString().trim()) / 86400L - DateUtils.getTimeLong(tvStartTime.getText().toString().trim()) / 86400L)) >= timeSlot) {
            ToastUtil.showToastMessage(EmptyCarActivity.this, "请装货时间跨度不能大于" + timeSlot + "天");
            return;
        }
        if (TextUtils.isEmpty(etTonnage.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请输入吨位");
            return;
        }
        if (TextUtils.isEmpty(etUnitPrice.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请输入单价");
            return;
        }
        // A price that cannot be parsed becomes 0, so text like "abc" gets the same
        // greater-than-zero message as "0" or "-5". Tonnage is only checked for being non-empty
        // and is never parsed.
        double unitPrice;
        try {
            unitPrice = Double.parseDouble(etUnitPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            unitPrice = 0;
        }
        if (unitPrice <= 0) {
            ToastUtil.showToastMessage(this, "请输入大于0的单价");
            return;
        }
        // vehicleId is set only by onItemClick, so a restored form still needs a card tap.
        if (TextUtils.isEmpty(vehicleId)) {
            ToastUtil.showToastMessage(this, "请选择发布的空车");
            return;
        }
        InsertReleaseRequestVO insertReleaseRequestVO = new InsertReleaseRequestVO();
        insertReleaseRequestVO.setCarrierNo(StorageUtil.getCarrierId(this));
        // Widens the date-only values to whole days: the start at midnight and the end at the last
        // second of its day.
        insertReleaseRequestVO.setEndTime(endTime + " 23:59:59");
        insertReleaseRequestVO.setStartTime(startTime + " 00:00:00");
        insertReleaseRequestVO.setVehicleId(vehicleId);
        insertReleaseRequestVO.setTonnage(etTonnage.getText().toString().trim());
        insertReleaseRequestVO.setUnitPrice(etUnitPrice.getText().toString().trim());
        insertReleaseRequestVO.setFromPlaceProvince(fromPlaceProvince);
        insertReleaseRequestVO.setFromPlaceCounty(fromPlaceCounty);
        insertReleaseRequestVO.setFromPlaceCity(fromPlaceCity);
        insertReleaseRequestVO.setFromPlace(fromPlace);
        insertReleaseRequestVO.setToPlace(toPlace);
        insertReleaseRequestVO.setToPlaceProvince(toPlaceProvince);
        insertReleaseRequestVO.setToPlaceCounty(toPlaceCounty);
        insertReleaseRequestVO.setToPlaceCity(toPlaceCity);
        HttpMethod.getInstance().create(ApiService.class)
                .insertRelease(insertReleaseRequestVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(this))
                .subscribe(new BaseObserver<Object>(this, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> responseVO) {
                        ToastUtil.showToastMessage(EmptyCarActivity.this, "空车发布成功");
                        // The form is saved only after the server accepts the release, so a failed
                        // post leaves the previously stored form untouched.
                        saveEmptyCar();
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        ToastUtil.showToastMessage(EmptyCarActivity.this, message);
                    }
                });

    }

    /**
     * Writes the current form to storage under the keys setCarView reads, then closes the screen.
     * finish runs only after the save; if building the JSON throws, the screen stays open. The
     * vehicle id is not part of the stored form.
     */
    private void saveEmptyCar() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("EndTime", endTime);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("Tonnage", etTonnage.getText().toString().trim());
            jsonObject.put("UnitPrice", etUnitPrice.getText().toString().trim());
            jsonObject.put("FromPlaceProvince", fromPlaceProvince);
            jsonObject.put("FromPlaceCounty", fromPlaceCounty);
            jsonObject.put("FromPlaceCity", fromPlaceCity);
            jsonObject.put("FromPlace", fromPlace);
            jsonObject.put("ToPlace", toPlace);
            jsonObject.put("ToPlaceProvince", toPlaceProvince);
            jsonObject.put("ToPlaceCounty", toPlaceCounty);
            jsonObject.put("ToPlaceCity", toPlaceCity);
            StorageUtil.saveEmptyCar(EmptyCarActivity.this, jsonObject.toString());
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date-only picker. A true argument fills the start date and false fills the end date,
     * each as yyyy-MM-dd in both the field and its TextView. The lower bound is the current
     * moment, so past days cannot be chosen.
     */
    private void showTimePickerView(final boolean select) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument counts January as 0.
        endDate.set(2050, 2, 28);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String format = formatter.format(date);
                Log.e("====>", format);
                if (select) {
                    startTime = format;
                    tvStartTime.setText(format);
                } else {
                    endTime = format;
                    tvEndTime.setText(format);
                }
            }
        });
        pvTime.setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F6483F))
                .setCancelColor(getResources().getColor(R.color.color_856A6E))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .isCyclic(false)
                .build()
                .show();
    }

    /**
     * 选择地址
     *
     * @param isChooseSendAddress 是否是选择发货地
     */
    private void chooseAddress(final boolean isChooseSendAddress) {
        // Without cached province data there is nothing to choose from, so a toast is shown and no
        // popup opens.
        if (Global.getInstance().getProvinceList().size() == 0) {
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
        // Static flag, set before the popup is built or shown, that hides the popup's bottom
        // button; because it is static, it also applies to any other popup instance.
        PopupWindowForChooseAddress.isShowBottomBtn = false;
        // The popup is built once and reused on later opens, while the click callback is set again
        // on every call so it captures this call's isChooseSendAddress.
        if (popupWindowForChooseAddress == null) {
            popupWindowForChooseAddress = new PopupWindowForChooseAddress(EmptyCarActivity.this, PopWindowChooseAddressModel.class.getName(), false);
        }
        if (isChooseSendAddress) {
            StringUtils.isEmpty(tvLoadingPoint.getText().toString());
        } else {
            StringUtils.isEmpty(tvLoadingPoint.getText().toString());
        }
        popupWindowForChooseAddress.setPopupWindowFullScreen(false);
        popupWindowForChooseAddress.setPopupGravity(Gravity.BOTTOM);
        popupWindowForChooseAddress.showPopupWindow();
        popupWindowForChooseAddress.setPopupWindowBtnClickListener(
                new PopupWindowForChooseAddress.onBtnClickCallBack() {
                    @Override
                    public void onSureClick(String address, ProvinceBean provinceBean, CityBean cityBean, AreaBean counyBean) {
                        if (address == null) {
                            return;
                        }
                        if (isChooseSendAddress) {
                            Log.e("=====>", address);
                            tvLoadingPoint.setText(address);
                            fromPlace = address;
                            fromPlaceProvince = provinceBean.value;
                            fromPlaceCity = cityBean.value;
                            fromPlaceCounty = counyBean.value;
                        } else {
                            Log.e("=====>", address);
                            // An empty province label clears the destination text and toPlace, but
                            // the region codes keep their previous values.
                            if (TextUtils.isEmpty(provinceBean.label)) {
                                toPlace = "";
                                tvDestination.setText("");
                            } else {
                                // The destination text is as deep as the pick goes: province "A"
                                // alone gives "A"; with city "B" it gives "A-B" and an empty
                                // county code; with county "C" as well it gives "A-B-C".
                                if (cityBean == null) {
                                    toPlace = provinceBean.label;
                                    toPlaceProvince = provinceBean.value;
                                    toPlaceCity = "";
                                    toPlaceCounty = "";
                                    tvDestination.setText(provinceBean.label);
                                } else {
                                    if (counyBean == null) {
                                        toPlace = provinceBean.label + "-" + cityBean.label;
                                        toPlaceProvince = provinceBean.value;
                                        toPlaceCity = cityBean.value;
                                        toPlaceCounty = "";
                                        tvDestination.setText(provinceBean.label + "-" + cityBean.label);
                                    } else {
                                        toPlace = provinceBean.label + "-" + cityBean.label + "-" + counyBean.label;
                                        toPlaceProvince = provinceBean.value;
                                        toPlaceCity = cityBean.value;
                                        toPlaceCounty = counyBean.value;
                                        tvDestination.setText(provinceBean.label + "-" + cityBean.label + "-" + counyBean.label);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loading-point name and region codes, filled by the address popup, by the 102 result or by
     * the stored JSON, then sent in the request and saved again after success.
     */
    private String fromPlace;
    private String fromPlaceProvince;
    private String fromPlaceCounty;
    private String fromPlaceCity;

    /**
     * Destination name and region codes, filled by the popup or the stored JSON; codes left blank
     * mean the pick stopped at province or city level.
     */
    private String toPlace;
    private String toPlaceProvince;
    private String toPlaceCounty;
    private String toPlaceCity;

    /**
     * Last address returned by the address screen; its id is passed back when that screen is
     * opened again.
     */
    private SelectAddressResponseVO.ListBean addressDTO;
    private RecordCarAdapter recordCarAdapter;


    /**
     * Gives every row one right-side delete item whose width comes from the dp_70 dimension and
     * whose height matches the row.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            // MATCH_PARENT 自适应高度，保持和Item一样高
            SwipeMenuItem deleteItem = new SwipeMenuItem(EmptyCarActivity.this)
                    .setBackground(R.color.color_FB7673)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setImage(R.mipmap.delete_login)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
        }
    };

    /**
     * Closes the open swipe menu first so the row slides back, then reads the side, row position
     * and menu position from the bridge.
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
        }
    };

    /**
     * Accepts every drag move. On dismiss it removes the entry at that position from strings and
     * notifies recordCarAdapter with the same position, so strings and the adapter's rows must
     * index the same items.
     */
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int position = srcHolder.getAdapterPosition();
            strings.remove(position);
            recordCarAdapter.notifyItemRemoved(position);
        }
    };

    /**
     * Shows a toast only when a drag starts; every other action state is ignored.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ToastUtil.showToastMessage(this, "开始拖动");
        }
    }

    @Override
    public void onItemReportClick(int position) {
    }

    @Override
    public void onItemSeeClick(int position) {

    }

    /**
     * Keeps exactly one card selected: it clears every flag, marks the tapped card, records its id
     * for the release request and redraws the grid. The position must be a valid index into list.
     */
    @Override
    public void onItemClick(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        list.get(position).setSelect(true);
        vehicleId = list.get(position).getId();
        adapter.notifyDataSetChanged();
    }

    /**
     * Stays null until a card is tapped; setReleaseCar refuses to submit while it is empty.
     */
    private String vehicleId;

    /**
     * Ignores a null reply intent, for example when the user backs out, and does not check
     * resultCode. For request 102 it takes the serialized address and overwrites the loading-point
     * text, the name and the region codes; the destination is left untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Bundle b;
        if (requestCode == 102) {// 选择装货点
            b = data.getExtras();
            addressDTO = (SelectAddressResponseVO.ListBean) b.getSerializable("SelectAddressResponseVO");
            tvLoadingPoint.setText(addressDTO.getAddress());
            fromPlace = addressDTO.getAddress();
            fromPlaceProvince = addressDTO.getProvinceCode();
            fromPlaceCity = addressDTO.getCityCode();
            fromPlaceCounty = addressDTO.getCountryCode();
        }
    }
}
