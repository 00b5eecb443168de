/*
 * Lets a carrier publish an empty vehicle. The form collects a loading point, a destination, a
 * date range, tonnage, unit price, a quote flag, the vehicle and, for some vehicle types, a
 * trailer plate, then posts them with insertRelease. Typing in the plate field queries matching
 * vehicles into rvCar. Previously published records fill rvRecordCar, where a row can be deleted
 * by swipe, opened as a route, or copied back into the form for another release. Pressing release
 * first queries the deposit, then runs setReleaseCar's checks in order; on success the form is
 * cached as JSON so setCarView can refill it next time. vehicleId, selectId, selectCar and
 * isTrailer are shared by the plate search, the row callbacks and the release request.
 */
package com.brabezo.carrier.ui.source;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brabezo.carrier.adapter.FreeCarAdapter;
import com.brabezo.carrier.adapter.RecordCarAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.AreaBean;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.CityBean;
import com.brabezo.carrier.bean.ProvinceBean;
import com.brabezo.carrier.bean.request.InsertReleaseRequestVO;
import com.brabezo.carrier.bean.response.EmptyCarDayResponse;
import com.brabezo.carrier.bean.response.FreeCarResponseVO;
import com.brabezo.carrier.bean.response.FreeCarsResponse;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.bean.response.SelectAddressResponseVO;
import com.brabezo.carrier.dto.RouteListDTO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.PopWindowChooseAddressModel;
import com.brabezo.carrier.ui.quotedprice.TrailerChooseActivity;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.StickyScrollView;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.PopupWindowForChooseAddress;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 发布空车
 */
public class FreeCarActivity<T> extends BaseActivity implements FreeCarAdapter.Listener,OnItemStateChangedListener,RecordCarAdapter.Listener{
    @BindView(R.id.tvLoadingPoint)
    TextView tvLoadingPoint;//装货点
    @BindView(R.id.tvDestination)
    TextView tvDestination;//目的地
    @BindView(R.id.nsvCar)
    StickyScrollView nsvCar;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;//开始时间
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;//结束时间
    @BindView(R.id.etSelectCar)
    EditText etSelectCar;//选车
    @BindView(R.id.rvCar)
    RecyclerView rvCar;//车牌列表
    @BindView(R.id.etTonnage)
    EditText etTonnage;//吨位
    @BindView(R.id.etUnitPrice)
    EditText etUnitPrice;//单价
    @BindView(R.id.tvReleaseCar)
    TextView tvReleaseCar;//发布
    TextView tvTips;
    @BindView(R.id.etTrailer)
    TextView etTrailer;//挂车车牌
    @BindView(R.id.tvTrailerTitle)
    TextView tvTrailerTitle;//挂车车牌
    @BindView(R.id.ivOfferNo)
    ImageView ivOfferNo;//是否开启报价
    @BindView(R.id.ivOfferSure)
    ImageView ivOfferSure;//是否开启报价
    @BindView(R.id.rvRecordCar)
    SwipeMenuRecyclerView rvRecordCar;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlSelectCar)
    RelativeLayout rlSelectCar;
    @BindView(R.id.tvBu)
    TextView tvBu;
    private FreeCarAdapter adapter;//发布空车列表适配器
    /**
     * Search results for the plate field. The same instance is handed to FreeCarAdapter in
     * initRecyclerView, so it is cleared and refilled in place rather than replaced.
     */
    private List<FreeCarResponseVO> list = new ArrayList<>();
    /**
     * Address last returned from SelectAddressActivity. Its id is sent back when that screen is
     * opened again, and it stays null until the first pick.
     */
    private SelectAddressResponseVO.ListBean addressDTO;
    /**
     * Start and end dates as yyyy-MM-dd strings, set together with the matching text views by the
     * picker, setCarView and onItemReportClick. setReleaseCar validates the text views but sends
     * these fields, padded to the start and end of the day.
     */
    private String startTime;
    private String endTime;
    /**
     * Region codes for both ends; setReleaseCar leaves off any that are empty or equal to
     * Global.ALL_SELECET_CODE.
     */
    private String fromPlaceProvince;
    private String fromPlaceCounty;
    private String fromPlaceCity;
    private String toPlaceProvince;
    private String toPlaceCounty;
    private String toPlaceCity;
    /**
     * Display text of the two places, sent as fromPlace and toPlace.
     */
    private String fromPlace;
    private String toPlace;
    /**
     * Id of the vehicle to publish. Only a tap on a search row or a refill from a history record
     * sets it. A search response clears it when the plate text no longer equals selectCar, and
     * setReleaseCar refuses to post while it is empty.
     */
    private String vehicleId;
    /**
     * Maximum day span for a release: 7 until getEmptyCarDay answers with the server's value.
     */
    private int timeSlot=7;//多久时间内
    /**
     * Plate string returned from TrailerChooseActivity under request code 103.
     */
    private String trailerList;
    /**
     * "1" allows quoting and "0" does not; setIsOffer mirrors it onto the two icons. It stays null
     * until chosen or restored.
     */
    private String isOffer;//是否允许报价
    //历史纪录车牌号的集合
    private List<FreeCarsResponse>historyList = new ArrayList<>();
    private RecordCarAdapter recordCarAdapter;
    /**
     * Compared with the plate text when a search response arrives. A mismatch means the plate was
     * edited after a choice, so the chosen ids are dropped.
     */
    private String selectCar="";//记录选中的车牌号
    /**
     * Mirrors the plate field's focus; while true, back leaves search mode instead of closing the
     * screen.
     */
    private boolean isInputSelect = false;//是否在输入选中的车牌号
    /**
     * Id of the history record being republished, sent as the request id. It is empty for a new
     * release and is cleared together with vehicleId.
     */
    private String selectId="";
    /**
     * True when the chosen vehicle's type contains qyc. It shows the trailer row and makes a
     * trailer plate mandatory on release.
     */
    private boolean isTrailer = false;//选中的车是否需要挂车车牌

    IModel iModel;
    /**
     * Created on the first destination pick and reused afterwards.
     */
    PopupWindowForChooseAddress popupWindowForChooseAddress;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_free_car;
    }

    @Override
    protected void initView() {
        super.initView();
        // The keyboard shows a search action; the editor listener below returns false, which
        // leaves that action to default handling.
        etSelectCar.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Focus decides the mode. Gaining focus shows tvBu and the result list and hides the form
        // header, history list and release button; losing focus reverses all five. Calling
        // clearFocus elsewhere is how a selection returns to the form.
        etSelectCar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isInputSelect = hasFocus;
                if(hasFocus){
                    tvBu.setVisibility(View.VISIBLE);
                    rvCar.setVisibility(View.VISIBLE);
                    rlTop.setVisibility(View.GONE);
                    rvRecordCar.setVisibility(View.GONE);
                    tvReleaseCar.setVisibility(View.GONE);
                }else {
                    tvBu.setVisibility(View.GONE);
                    rvCar.setVisibility(View.GONE);
                    rlTop.setVisibility(View.VISIBLE);
                    rvRecordCar.setVisibility(View.VISIBLE);
                    tvReleaseCar.setVisibility(View.VISIBLE);
                }
            }
        });

        etSelectCar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                etSelectCar.getWindowVisibleDisplayFrame(r);
                etSelectCar.getRootView().getHeight();
                int bottom = r.bottom;
            }
        });
        etSelectCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every change sends a new getFreeCars query with the trimmed text, including setText
            // from onItemClick and onItemReportClick.
            @Override
            public void afterTextChanged(Editable s) {
                getFreeCars();
            }
        });

        etSelectCar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                return false;
            }
        });
        // The toolbar back mirrors onKeyDown. The first tap leaves search mode, hiding the
        // keyboard and dropping focus; a later tap finishes.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInputSelect){
                    SystemUtil.hideSoftInput(FreeCarActivity.this,etSelectCar);
                    etSelectCar.clearFocus();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super is not called, so only this branch decides: clear focus to leave search
        // mode, or finish. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        if (isInputSelect) {
            etSelectCar.clearFocus();
        }else {
            finish();
        }
        return false;
    } else
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The two list queries and the day-limit query run asynchronously, while setCarView
        // restores the cached form synchronously. setCarView does not touch the plate field, so it
        // starts no search.
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.emptyCar));
        getFreeCars();//查询空车车牌号
        getHistoryFreeCars();//查询已发布的空车
        HttpMethod.getInstance().create(ApiService.class)
                .getEmptyCarDay()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<EmptyCarDayResponse>(this,"") {
                    @Override
                    public void onSuccess(BaseInfo<EmptyCarDayResponse> data) {
                        // A null result keeps the default timeSlot of 7.
                        if (data.result == null) {
                            return;
                        }
                        timeSlot=data.result.getReportVehicleIdleDaysValue();

                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        ToastUtil.showToastMessage(FreeCarActivity.this, msg);

                    }

                });
        setCarView();
    }

    //删除历史的某个车牌号
    private void detHistoryCar(int position){
        // position is the swipe menu's adapter position. The server deletes by the record's id,
        // and the list, shared with recordCarAdapter, is redrawn in full after the removal.
        FreeCarsResponse item = historyList.get(position);
        HttpMethod.getInstance().create(ApiService.class)
                .deleteEmptyCar(item.getId())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<EmptyCarDayResponse>(this,"") {
                    @Override
                    public void onSuccess(BaseInfo<EmptyCarDayResponse> data) {
                        ToastUtil.showToastMessage(FreeCarActivity.this,"删除成功");
                        // Removes the record captured when the menu was tapped.
                        historyList.remove(item);
                        recordCarAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        ToastUtil.showToastMessage(FreeCarActivity.this, msg);

                    }

                });
    }

    /**
     * Loads previously released vehicles into historyList, the list recordCarAdapter renders. An
     * empty or null result leaves it unchanged and shows nothing.
     */
    private void getHistoryFreeCars() {
        HttpMethod.getInstance().create(ApiService.class)
                .getReleaseFreeCarList()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<FreeCarsResponse>>(this,"") {
                    @Override
                    public void onSuccess(BaseInfo<List<FreeCarsResponse>> data) {
                        if(data.result==null||data.result.size()<=0){
                            return;
                        }
                        // The loop variable shadows the field of the same name, so the field is
                        // reached through FreeCarActivity.this. Rows are appended without clearing
                        // the list first.
                        for (int i = 0; i < data.result.size(); i++) {
                            FreeCarsResponse historyList = data.result.get(i);
                            FreeCarActivity.this.historyList.add(historyList);
                        }
                        recordCarAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        ToastUtil.showToastMessage(FreeCarActivity.this, msg);

                    }

                });
    }

    /**
     * Searches the carrier's vehicles by the trimmed plate text and rebuilds list, marking the row
     * whose plate equals the text exactly.
     */
    private void getFreeCars() {
        HttpMethod.getInstance().create(ApiService.class)
                .getFreeCar(StorageUtil.getCarrierId(this),etSelectCar.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<FreeCarResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<FreeCarResponseVO>> data) {
                        // The request is subscribed on the io scheduler, so this check sees the
                        // plate as it is when the answer arrives. After onItemClick, selectCar
                        // already holds the new plate and the ids survive; any later edit clears
                        // them. Example: choose plate X, then type one more character; the text X1
                        // differs from X, so vehicleId and selectId become empty.
                        if(!etSelectCar.getText().toString().trim().equals(selectCar)){
                            vehicleId="";
                            selectId="";
                        }
                        list.clear();
                        if(data.result!=null&&data.result.size()>0){
                            for (int i = 0; i < data.result.size(); i++) {
                                FreeCarResponseVO vo = data.result.get(i);
                                // An exact match only marks the row and updates the trailer row.
                                // vehicleId is not set here, so a plate typed in full by hand
                                // still has to be tapped.
                                if(etSelectCar.getText().toString().trim().equals(vo.getVehicleNo())){
                                    vo.setSelect(true);
                                    if(!TextUtils.isEmpty(vo.getVehicleType())&&vo.getVehicleType().contains("qyc")){
                                        //挂车牌照
                                        isTrailer=true;
                                        etTrailer.setVisibility(View.VISIBLE);
                                        tvTrailerTitle.setVisibility(View.VISIBLE);

                                    }else {
                                        isTrailer=false;
                                        etTrailer.setVisibility(View.GONE);
                                        tvTrailerTitle.setVisibility(View.GONE);
                                    }

                                }else {
                                    vo.setSelect(false);
                                }
                                FreeCarActivity.this.list.add(vo);
                            }
                        }
                        // The adapter, built in initRecyclerView over this same list, must exist
                        // by the time a response arrives.
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        ToastUtil.showToastMessage(FreeCarActivity.this,msg);
                    }

                });
    }

    //从本地读取缓存的空车发布信息
    private void setCarView() {
        if(TextUtils.isEmpty(StorageUtil.getEmptyCar(this))){
            return;
        }else {
            String friendJson=StorageUtil.getEmptyCar(this);
            JSONObject object = null;
            // Reads the JSON written by saveEmptyCar. getString throws for a missing key and jumps
            // to the catch, skipping every later field, whereas optString returns an empty string.
            // JSONObject.put drops a key whose value is null, so a release saved before isOffer
            // was chosen has no isAutoQuote; the restore then fills every other field and stops at
            // that line.
            try {
                object = new JSONObject(friendJson);
                tvEndTime.setText(object.getString("EndTime"));
                endTime = object.getString("EndTime");
                tvStartTime.setText(object.getString("StartTime"));
                startTime = object.getString("StartTime");
                etTonnage.setText(object.getString("Tonnage"));
                etUnitPrice.setText(object.getString("UnitPrice"));
                toPlace = object.getString("ToPlace");
                tvDestination.setText(object.getString("ToPlace"));
                fromPlace=object.getString("FromPlace");
                tvLoadingPoint.setText(object.getString("FromPlace"));
                fromPlaceProvince = object.optString("FromPlaceProvince");
                fromPlaceCounty = object.optString("FromPlaceCounty");
                fromPlaceCity = object.optString("FromPlaceCity");
                toPlaceProvince = object.optString("ToPlaceProvince");
                toPlaceCounty = object.optString("ToPlaceCounty");
                toPlaceCity = object.optString("ToPlaceCity");
                isOffer = object.getString("isAutoQuote");
                setIsOffer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Both lists share their backing lists with the activity: list for search results and
        // historyList for published records. Changes are made to those lists and followed by
        // notifyDataSetChanged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCar.setLayoutManager(linearLayoutManager);
        adapter = new FreeCarAdapter(this, this,list);
        rvCar.setAdapter(adapter);

        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        rvRecordCar.setLayoutManager(linearLayoutManagers);
        rvRecordCar.setHasFixedSize(true);
        rvRecordCar.setOnItemStateChangedListener(this);// 监听拖拽，更新UI。
        // The swipe menu and its click listener give each history row a right-side delete action.
        rvRecordCar.setSwipeMenuCreator(mSwipeMenuCreator);
        rvRecordCar.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rvRecordCar.setOnItemMoveListener(mItemMoveListener);
        recordCarAdapter = new RecordCarAdapter(this, historyList,this);
        rvRecordCar.setAdapter(recordCarAdapter);

    }

    @OnClick({R.id.etTrailer,R.id.tvLoadingPoint, R.id.tvDestination, R.id.tvStartTime, R.id.tvEndTime,R.id.ivOfferSure,R.id.ivOfferNo, R.id.tvReleaseCar})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLoadingPoint://装货点
                // Request code 102 is handled in onActivityResult. The id of the previously chosen
                // address is passed so that screen can start from it.
                Bundle sendBundle = new Bundle();
                if(addressDTO!=null) {
                    sendBundle.putString("id",addressDTO.getId());
                }
                jumpActivity(SelectAddressActivity.class,sendBundle,102);
                break;

            case R.id.tvDestination://目的地
                // The destination uses the region popup instead of the address screen.
                chooseAddress(false);
                    break;

            case R.id.tvStartTime://开始时间
                showTimePickerView(true);
                    break;
            case R.id.tvEndTime://结束时间
                showTimePickerView(false);
                    break;
            // Through setIsOffer the two icons act as a radio pair.
            case R.id.ivOfferSure://报价
                isOffer="1";
                setIsOffer();
                break;
            case R.id.ivOfferNo://不报价
                isOffer="0";
                setIsOffer();
                break;
            case R.id.tvReleaseCar://发布
                // Release starts with a deposit query; the form is validated only after that query
                // succeeds.
                getPayBond();
            break;
            case R.id.etTrailer://选择挂车车牌号
                // Request code 103 returns the trailer plate to onActivityResult.
                Bundle bundle=new Bundle();
                bundle.putBoolean("IsChooseDriver",false);
                bundle.putBoolean("isAppoint",false);
                bundle.putBoolean("isTrailer",true);//代表是空车发布，挂车车牌号
                bundle.putString("carrierNo",StorageUtil.getCarrierId(this));
                jumpActivity(TrailerChooseActivity.class,bundle,103);
                break;
            default:
                break;
        }
    }

    //是否允许报价
    private void setIsOffer() {
        // Null or empty leaves both icons as they are; so does any value other than "1" or "0".
        if(TextUtils.isEmpty(isOffer)){
            return;
        }
        if(isOffer.equals("1")){
            ivOfferSure.setImageResource(R.mipmap.register_protocol_selected);
            ivOfferNo.setImageResource(R.mipmap.register_protocol_normal);
        }
        if(isOffer.equals("0")){
            ivOfferSure.setImageResource(R.mipmap.register_protocol_normal);
            ivOfferNo.setImageResource(R.mipmap.register_protocol_selected);
        }
    }

    //查询保证金
    private void getPayBond() {
        // A non-null result is the only condition for moving on to setReleaseCar. A null result or
        // a failure ends with a toast, and nothing is posted.
        HttpMethod.getInstance().create(ApiService.class)
                .getPayBond()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<PayBondResponseVO>(this,"数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<PayBondResponseVO> data) {
                        if(data.result!=null) {
                            data.result.getUseableMoney();
                            setReleaseCar();
                        }else {
                            ToastUtil.showToastMessage(FreeCarActivity.this,"查询保证金失败");
                        }
                    }
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        ToastUtil.showToastMessage(FreeCarActivity.this,msg);
                    }

                });
    }

    //发布空车
    private void setReleaseCar() {
        // Checks run in a fixed order. The first failure shows its toast and returns, so only one
        // problem is reported per tap.
        if(TextUtils.isEmpty(tvLoadingPoint.getText().toString().trim())){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请选择装货点");
            return;
        }
        if(TextUtils.isEmpty(tvDestination.getText().toString().trim())){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请选择目的地");
            return;
        }
        if(TextUtils.isEmpty(tvStartTime.getText().toString().trim())){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请选择装货开始时间");
            return;
        }
        if(TextUtils.isEmpty(tvEndTime.getText().toString().trim())){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请选择装货结束时间");
            return;
        }
        String end=tvEndTime.getText().toString().trim();
        String begin=tvStartTime.getText().toString().trim();
        Log.e("=========>",DateUtils.getTimeLong(end)/86400+"/"+DateUtils.getTimeLong(begin)/86400+"");
        Log.e("=========>",(DateUtils.getTimeLong(end)/86400-DateUtils.getTimeLong(begin)/86400)+"");
        // Dates are compared through DateUtils.getTimeLong. An end earlier than the start is
        // refused; equal dates pass.
        if((DateUtils.getTimeLong(end)-DateUtils.getTimeLong(begin))<0){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请装货结束时间不能小于开始时间");
            return;
        }
        // The span is measured in whole buckets of 86400, taken from the integer-divided stamps,
        // and must stay below timeSlot. With timeSlot 7 and start bucket 100, end bucket 106 gives
        // 6 and passes; end bucket 107 gives 7 and is refused.
        if(Math.abs(DateUtils.getTimeLong(end)/86400-DateUtils.getTimeLong(begin)/86400)>=timeSlot){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请装货时间跨度不能大于"+timeSlot+"天");
            return;
        }
        if(TextUtils.isEmpty(etTonnage.getText().toString().trim())){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请输入吨位");
            return;
        }
        if(TextUtils.isEmpty(etUnitPrice.getText().toString().trim())){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请输入单价");
            return;
        }
        // An unparseable price such as 12.3.4 becomes 0 and is refused along with zero and
        // negative values.
        double unitPrice;
        try {
            unitPrice = Double.parseDouble(etUnitPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            unitPrice = 0;
        }
        if(unitPrice<=0){
            ToastUtil.showToastMessage(FreeCarActivity.this,"请输入大于0的单价");
            return;
        }
        Log.e("vehicleIdisEmpty====>",vehicleId+"");
        // Only a row tap or a history refill sets this; getFreeCars clears it when the plate text
        // changes.
        if (TextUtils.isEmpty(vehicleId)) {
            ToastUtil.showToastMessage(FreeCarActivity.this, "请选择发布的空车");
            return;
        }
        // When the vehicle needs a trailer, a trailer plate is required before posting.
        if(isTrailer&&TextUtils.isEmpty(etTrailer.getText().toString().trim())){
            ToastUtil.showToastMessage(FreeCarActivity.this, "请选择挂车车牌号");
            return;
        }
        InsertReleaseRequestVO vo =new InsertReleaseRequestVO();
        vo.setCarrierNo(StorageUtil.getCarrierId(this));
        // Dates are widened to whole days: the end gets the last second of its day and the start
        // gets the first.
        vo.setEndTime(endTime+" 23:59:59");
        vo.setStartTime(startTime+" 00:00:00");
        vo.setVehicleId(vehicleId);
        vo.setTonnage(etTonnage.getText().toString().trim());
        vo.setUnitPrice(etUnitPrice.getText().toString().trim());
        vo.setFromPlace(fromPlace);
        vo.setToPlace(toPlace);
        if(!TextUtils.isEmpty(fromPlaceProvince)&&!fromPlaceProvince.equals(Global.ALL_SELECET_CODE)){
            vo.setFromPlaceProvince(fromPlaceProvince);
        }
        if(!TextUtils.isEmpty(fromPlaceCounty)&&!fromPlaceCounty.equals(Global.ALL_SELECET_CODE)){
            vo.setFromPlaceCounty(fromPlaceCounty);
        }
        if(!TextUtils.isEmpty(fromPlaceCity)&&!fromPlaceCity.equals(Global.ALL_SELECET_CODE)){
            vo.setFromPlaceCity(fromPlaceCity);
        }
        if(!TextUtils.isEmpty(toPlaceProvince)&&!toPlaceProvince.equals(Global.ALL_SELECET_CODE)){
            vo.setToPlaceProvince(toPlaceProvince);
        }
        if(!TextUtils.isEmpty(toPlaceCounty)&&!toPlaceCounty.equals(Global.ALL_SELECET_CODE)){
            vo.setToPlaceCounty(toPlaceCounty);
        }
        if(!TextUtils.isEmpty(toPlaceCity)&&!toPlaceCity.equals(Global.ALL_SELECET_CODE)){
            vo.setToPlaceCity(toPlaceCity);
        }
        // Empty for a fresh release; after onItemReportClick it carries the id of the copied
        // record.
        vo.setId(selectId);
        // A trailer plate is sent only for trailer vehicles, even if the field still shows an
        // older value.
        if(isTrailer){
            vo.setTraileVehicleNo(etTrailer.getText().toString().trim());
        }
        HttpMethod.getInstance().create(ApiService.class)
                .insertRelease(vo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this,"数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> data) {
                        ToastUtil.showToastMessage(FreeCarActivity.this, "空车发布成功");
                        // saveEmptyCar caches the form and closes the screen.
                        saveEmptyCar();
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        ToastUtil.showToastMessage(FreeCarActivity.this, msg);

                    }

                });
    }

    private void saveEmptyCar() {
        //缓存本次发布的空车信息，下次进入时回填
        JSONObject object = new JSONObject();
        // The keys match what setCarView reads back. JSONObject.put removes a key whose value is
        // null, so unset fields are simply absent from the cache. The vehicle, trailer and record
        // id are not cached.
        try {
            object.put("EndTime", endTime);
            object.put("StartTime", startTime);
            object.put("isAutoQuote", isOffer);
            object.put("Tonnage", etTonnage.getText().toString().trim());
            object.put("UnitPrice", etUnitPrice.getText().toString().trim());
            object.put("FromPlaceProvince", fromPlaceProvince);
            object.put("FromPlaceCounty", fromPlaceCounty);
            object.put("FromPlaceCity", fromPlaceCity);
            object.put("FromPlace", fromPlace);
            object.put("ToPlace", toPlace);
            object.put("ToPlaceProvince", toPlaceProvince);
            object.put("ToPlaceCounty", toPlaceCounty);
            object.put("ToPlaceCity", toPlaceCity);
            StorageUtil.saveEmptyCar(this, object.toString());
            // The screen closes only after the cache is written; a JSON error leaves it open.
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用来判断点击的是开始时间还是结束时间
     * @param b true is start；false is end
     *
     */
    private void showTimePickerView(final boolean b) {
        //        时间选择器
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The picker's range starts at the current moment, so earlier dates cannot be chosen. The
        // chosen date is stored as yyyy-MM-dd in both the field and the text view that b selects.
        Calendar curDate = Calendar.getInstance();
        Calendar startDate=Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument is one less than its calendar
        // number.
        endDate.set(2050, 2, 28);
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = format.format(date);
                Log.e("====>",time);
                if (b) {
                    startTime = time;
                    tvStartTime.setText(time);
                } else {
                    endTime = time;
                    tvEndTime.setText(time);
                }

            }
        });
            // Only year, month and day wheels are shown, so no time of day is picked;
            // setReleaseCar adds it later.
            builder.setDate(curDate)
                    .setRangDate(startDate, endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.color_F6483F))//设置分割线的颜色
                    .setCancelColor(getResources().getColor(R.color.color_856A6E))//取消按钮的颜色
                    .setSubmitColor(getResources().getColor(R.color.theme))//确定按钮的颜色
                    .isCyclic(false)//是否循环滚动
                    .build()
                    .show();


    }

    /**
     * 选择地址的方法
     *
     * @param isSend  判断是装货点还是目的地的地址，true是装货点；false是目的地
     */
    private void chooseAddress(final boolean isSend) {
        // Without loaded province data the popup has no regions to list, so a toast is shown and
        // nothing opens.
        if (Global.getInstance().getProvinceList().size() == 0) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.toastNoCityData));
            return;
        }

        try {
            // Instantiates the model reflectively; any failure is only logged, and the popup still
            // opens.
            iModel = (IModel) Class.forName(PopWindowChooseAddressModel.class.getName()).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // A static flag on the popup class, set before every showing.
        PopupWindowForChooseAddress.isShowBottomBtn = false;
        // The popup is built once and reused. The click listener is replaced on every call, so the
        // latest isSend is the one in effect.
        if (null == popupWindowForChooseAddress) {
            initChooseDialog();
        }
        if (isSend) {
            StringUtils.isEmpty(tvLoadingPoint.getText().toString());
        } else {
            StringUtils.isEmpty(tvLoadingPoint.getText().toString());
        }
        popupWindowForChooseAddress.setPopupWindowFullScreen(false);
        popupWindowForChooseAddress.setPopupGravity(Gravity.BOTTOM);//设置主界面是pop框现在的位置
        popupWindowForChooseAddress.showPopupWindow();
        popupWindowForChooseAddress.setPopupWindowBtnClickListener(new PopupWindowForChooseAddress.onBtnClickCallBack() {
            @Override
            public void onSureClick(String preString, ProvinceBean pro, CityBean city, AreaBean area) {
                // A null preString means nothing usable was picked, and the current values are
                // kept.
                if(preString==null){
                    return;
                }
                if (isSend) {//如果是起点
                    Log.e("=====>",preString);
                    tvLoadingPoint.setText(preString);
                    fromPlace = preString;
                    fromPlaceProvince = pro.value;
                    fromPlaceCity = city.value;
                    fromPlaceCounty = area.value;
                } else {
                    Log.e("=====>",preString);
                    if(TextUtils.isEmpty(pro.label)){
                        toPlace="";
                        tvDestination.setText("");
                        return;
                    }
                    // The destination accepts partial picks. With no city only the province is
                    // kept, and with no area the province and city are kept; codes for missing
                    // levels become empty strings. Example: province A and city B with no area
                    // give toPlace A-B and an empty county code.
                    if(city==null){
                        toPlace=pro.label;
                        toPlaceProvince = pro.value;
                        toPlaceCity = "";
                        toPlaceCounty = "";
                        tvDestination.setText(pro.label );
                        return;
                    }
                    if(area==null){
                        toPlace=pro.label+"-"+city.label;
                        toPlaceProvince = pro.value;
                        toPlaceCity = city.value;
                        toPlaceCounty = "";
                        tvDestination.setText(pro.label + "-" + city.label);
                        return;
                    }
                    toPlaceProvince = pro.value;
                    toPlaceCity = city.value;
                    toPlaceCounty = area.value;
                    // The 不限 entry keeps its county code but is left out of the text, so A, B and
                    // 不限 show as A-B.
                    if(area.label.equals("不限")){
                        tvDestination.setText(pro.label + "-" + city.label );
                        toPlace = pro.label + "-" + city.label ;
                    }else {
                        tvDestination.setText(pro.label + "-" + city.label + "-" + area.label);
                        toPlace = pro.label + "-" + city.label + "-" + area.label;
                    }
                }
            }
        });

    }

    private void initChooseDialog() {
        popupWindowForChooseAddress = new PopupWindowForChooseAddress<>(this, PopWindowChooseAddressModel.class.getName(), "true");
    }

    @Override
    public void onItemClick(int position) {
        // Single selection: every row is cleared before the tapped one is marked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        Log.e("vehicleId====>",list.get(position).getId()+"");
        list.get(position).setSelect(true);
        vehicleId = list.get(position).getId();
        adapter.notifyDataSetChanged();
        // setText fires the TextWatcher and a new search. selectCar is set on the next line,
        // before that search's answer arrives, so the answer keeps vehicleId.
        etSelectCar.setText(list.get(position).getVehicleNo());
        selectCar = list.get(position).getVehicleNo();
        // Dropping focus switches back to the form through the focus listener.
        etSelectCar.clearFocus();
        if(!TextUtils.isEmpty(list.get(position).getVehicleType())&&list.get(position).getVehicleType().contains("qyc")){
            isTrailer=true;
            etTrailer.setVisibility(View.VISIBLE);
            tvTrailerTitle.setVisibility(View.VISIBLE);

        }else {
            isTrailer=false;
            etTrailer.setVisibility(View.GONE);
            tvTrailerTitle.setVisibility(View.GONE);
        }
        SystemUtil.hideSoftInput(FreeCarActivity.this,etSelectCar);
        rvCar.setVisibility(View.GONE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent changes nothing, whatever the resultCode.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 102://选取装货地址
                // The loading point takes its text and its province, city and county codes from
                // the returned address.
                addressDTO = (SelectAddressResponseVO.ListBean) data.getExtras().getSerializable("SelectAddressResponseVO");
                tvLoadingPoint.setText(addressDTO.getAddress());
                fromPlace=addressDTO.getAddress();
                fromPlaceProvince = addressDTO.getProvinceCode();
                fromPlaceCity = addressDTO.getCityCode();
                fromPlaceCounty = addressDTO.getCountryCode();
                break;
            case 103://挂车车牌号
                // The trailer plate comes back as a serialized String; null or empty clears the
                // field.
                trailerList = (String)data.getExtras().getSerializable("carAndDriverListDTO");
                etTrailer.setText(TextUtils.isEmpty(trailerList)?"":trailerList);
                break;
            default:
                break;
        }

    }
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every history row gets one right-side delete item, with its width taken from dimen
            // dp_70 and the row's full height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(FreeCarActivity.this)
                    .setBackground(R.color.color_FB7673)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setImage(R.mipmap.delete_login)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first. Only a right-side menu deletes, and it hands the adapter
            // position to detHistoryCar.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                detHistoryCar(adapterPosition);

            }
        }
    };

    /**
     * Item的拖拽/侧滑删除时，手指状态发生变化监听。
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag is announced; other state changes are ignored.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ToastUtil.showToastMessage(FreeCarActivity.this,"开始拖动");
        }
    }

    /**
     * 当Item被拖拽的时候。
     */
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 当Item被拖拽的时候。
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // 当Item侧滑删除时。
            int position = srcHolder.getAdapterPosition();
        }
    };

    @Override
    public void onItemSeeClick(int pos) {
        // Opens the route detail for a published record only when both place names exist. The
        // title drops hyphens from each end, so from A-B to C-D becomes AB→CD.
        FreeCarsResponse freeCarsResponse = historyList.get(pos);
        if(freeCarsResponse.getFromPlace()!=null&&freeCarsResponse.getToPlace()!=null) {
            RouteListDTO routeListDTO = new RouteListDTO();
            routeListDTO.setCarrierNo(freeCarsResponse.getCarrierNo());
            routeListDTO.setFromPlace(freeCarsResponse.getFromPlace());
            routeListDTO.setFromPlaceProvince(freeCarsResponse.getFromPlaceProvince());
            routeListDTO.setFromPlaceCounty(freeCarsResponse.getFromPlaceCounty());
            routeListDTO.setFromPlaceCity(freeCarsResponse.getFromPlaceCity());
            routeListDTO.setToPlace(freeCarsResponse.getToPlace());
            routeListDTO.setToPlaceProvince(freeCarsResponse.getToPlaceProvince());
            routeListDTO.setToPlaceCounty(freeCarsResponse.getToPlaceCounty());
            routeListDTO.setToPlaceCity(freeCarsResponse.getToPlaceCity());
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsFocusConsigor", false);
            bundle.putString("FreeCar", "FreeCar");
            bundle.putString("title", routeListDTO.getFromPlace().replace("-", "") + "→" + routeListDTO.getToPlace().replace("-", ""));
            bundle.putSerializable("routeList", routeListDTO);
            jumpActivity(FocusLineDetailActivity.class, bundle, 1);
        }else {
            ToastUtil.showToastMessage(FreeCarActivity.this,"没有符合该车下面的货源信息");
        }
    }

    @Override
    public void onItemReportClick(int pos) {
        // Copies a published record into the form for another release. Times and the quote flag
        // are overwritten only when present, while the region codes are copied as they are, nulls
        // included.
        FreeCarsResponse freeCarsResponse = historyList.get(pos);
        if(!TextUtils.isEmpty(freeCarsResponse.getEndTime())){
            tvEndTime.setText(DateUtils.getSimpleTime(freeCarsResponse.getEndTime()));
            endTime = DateUtils.getSimpleTime(freeCarsResponse.getEndTime());
        }
        if(!TextUtils.isEmpty(freeCarsResponse.getStartTime())){
            tvStartTime.setText(DateUtils.getSimpleTime(freeCarsResponse.getStartTime()));
            startTime = DateUtils.getSimpleTime(freeCarsResponse.getStartTime());

        }
        if(!TextUtils.isEmpty(freeCarsResponse.getIsAutoQuote())){
            isOffer = freeCarsResponse.getIsAutoQuote();
            setIsOffer();
        }
        // A missing tonnage, price or trailer plate clears its field rather than keeping the old
        // value.
        etTonnage.setText(freeCarsResponse.getTonnage()==null?"":freeCarsResponse.getTonnage());
        etUnitPrice.setText(freeCarsResponse.getUnitPrice()==null?"":freeCarsResponse.getUnitPrice());
        etTrailer.setText(freeCarsResponse.getTraileVehicleNo()!=null?freeCarsResponse.getTraileVehicleNo():"");
        if(freeCarsResponse.getFromPlace()!=null) {
            fromPlace = freeCarsResponse.getFromPlace();
            tvLoadingPoint.setText(freeCarsResponse.getFromPlace());
        }
        if(freeCarsResponse.getToPlace()!=null) {
            toPlace = freeCarsResponse.getToPlace();
            tvDestination.setText(freeCarsResponse.getToPlace());
        }
        fromPlaceProvince = freeCarsResponse.getFromPlaceProvince();
        fromPlaceCounty = freeCarsResponse.getFromPlaceCounty();
        fromPlaceCity = freeCarsResponse.getFromPlaceCity();
        toPlaceProvince = freeCarsResponse.getToPlaceProvince();
        toPlaceCounty = freeCarsResponse.getToPlaceCounty();
        toPlaceCity = freeCarsResponse.getToPlaceCity();
        // selectId makes the next release carry this record's id, and vehicleId lets it pass the
        // vehicle check.
        selectId = historyList.get(pos).getId();
        vehicleId = historyList.get(pos).getVehicleId();
        // setText starts a search whose answer marks the matching row and sets isTrailer and the
        // trailer row. selectCar is assigned right after, before that answer is compared with it.
        etSelectCar.setText(historyList.get(pos).getVehicleNo());
        selectCar = historyList.get(pos).getVehicleNo();

    }
}
