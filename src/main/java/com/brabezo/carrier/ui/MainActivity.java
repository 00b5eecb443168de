/*
 * Hosts the home screen's four bottom-bar tabs: source goods, quoted price, waybill and mine. Each
 * tab's fragment is created once, cached by position, and hidden or shown in one container as tabs
 * change. On setup it loads the province/city/area tree from local storage or from the server and
 * publishes three derived copies through the Global singleton; a server load also rewrites the
 * stored copy and clears the install flag, so later launches use the cache. It also queries the
 * carrier's certification state, prompts unverified or rejected users toward the matching
 * identification screen, forwards activity results to every fragment, and lets a new intent jump
 * to a tab through its "index" extra.
 */
package com.brabezo.carrier.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ashokvarma.bottomnavigation.BadgeItem;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.BillSignAdapter;
import com.brabezo.carrier.application.MainApplication;
import com.brabezo.carrier.base.CheckPermissionsActivity;
import com.brabezo.carrier.base.ViewPagerFragment;
import com.brabezo.carrier.bean.AreaBean;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.CityBean;
import com.brabezo.carrier.bean.EventBusBean;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.ProvinceBean;
import com.brabezo.carrier.bean.response.AllMessageResponseVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.bean.response.ProvinceResponseVO;
import com.brabezo.carrier.bean.response.SignBillResponseVO;
import com.brabezo.carrier.constant.Constants;
import com.brabezo.carrier.fragment.MineFragment;
import com.brabezo.carrier.fragment.QuotedPriceFragment;
import com.brabezo.carrier.fragment.SourceGoodsFragment;
import com.brabezo.carrier.fragment.WaybillFragment;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.mine.AuthenticationChooseRoleActivity;
import com.brabezo.carrier.ui.mine.CompanyIdentificationActivity;
import com.brabezo.carrier.ui.mine.PersonalIdentificationActivity;
import com.brabezo.carrier.ui.waybill.WaybillDetailActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.CustomDialog;

import butterknife.BindView;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc     首页
 */

public class MainActivity extends CheckPermissionsActivity implements BottomNavigationBar.OnTabSelectedListener, BillSignAdapter.Listener {
    @BindView(R.id.mBottomBar)
    BottomNavigationBar mBottomBar;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always falls outside the two-second window.
     */
    private long exitTime = 0;
    private FragmentManager fm = getSupportFragmentManager();
    private BadgeItem badgeItem;
    /**
     * Cache of tab fragments keyed by tab position 0 to 3, filled by createFragment and read by
     * onTabSelected and onTabUnselected; it is only created in initTab, so the tab callbacks rely
     * on initTab having run first.
     */
    private SparseArray<Fragment> fragments;
    /**
     * Text for the unread-message count written by getMessage: empty when there is nothing to
     * show, otherwise the total or 99+; being static, it is readable without an instance.
     */
    public static String MESSAGE_NUMBER = "";
    /**
     * Position of the tab currently shown; it changes only in onTabSelected, once a fragment is
     * found or created, and in onNewIntent.
     */
    private int selectPosition = 0;
    public static int loadSourceData = 0;
    /**
     * Last Boolean payload received over EventBus while tab 0 was selected.
     */
    private boolean isDisplay = false;
    ArrayList<ProvinceBean> provinceBeans = null;
    /**
     * Set to true only by onNewIntent; when true, startFragment and setDefaultFragment start on
     * tab 1 instead of tab 0.
     */
    boolean loadNo = false;
    private static final int MESSAGE_TIMER = 60000;//1分钟
    MainApplication mainApplication;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The registration is guarded because EventBus throws when an already registered subscriber
     * registers again; onDestroy unregisters.
     */
    @Override
    protected void initView() {
        super.initView();
        setToolBarInVisable();
        //注册--主线程
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * The cached tree from StorageUtil takes priority, and the server is asked only when the cache
     * is null or empty, or when the install flag still reads InstallApp. initSelectProvince clears
     * that flag after a successful server load. startFragment does not wait for either network
     * request to finish.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mainApplication= (MainApplication) getApplication();
        provinceBeans = StorageUtil.getCityList(this);
        if (provinceBeans != null && provinceBeans.size() > 0) {
            // The three Global lists share no bean objects with provinceBeans or with each other,
            // because each init method builds fresh beans and lists from its input.
            Global.getInstance().setProvinceList(initSelectedProvince(provinceBeans));
            Global.getInstance().setProvinceListAll(initAllSelectedProvince(provinceBeans));
            Global.getInstance().setAreasListAll(initAllSelectedAreas(provinceBeans));
            // isCityData is cleared only on this cached path; the server path leaves it as it was.
            Global.getInstance().isCityData = false;
        } else {
            getAllCityAreaList();
        }
        if (StorageUtil.getInstallApp(this).equals("InstallApp")) {
            getAllCityAreaList();
        }

        getCertificated();

        startFragment();
    }

    /**
     * Reads the city.json asset as UTF-8 text and returns it as one string, or the empty string if
     * opening or reading fails.
     */
    private String readCityData() {
        String City = ""; //返回值
        InputStreamReader inputReader = null;
        try {
            inputReader = new InputStreamReader(getAssets().open("city.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            // Lines are appended without separators, so line breaks in the asset are dropped from
            // the result.
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            bufReader.close();
            inputReader.close();
            City = Result.toString();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return City;
    }

    /**
     * Chooses the starting tab and then shows the certification prompt when needed. With loadNo
     * false, initTab builds the bar and shows tab 0. With loadNo true, it only re-initialises the
     * bar at tab 1 and swaps in that fragment.
     */
    private void startFragment() {
        if (loadNo){
            mBottomBar.setFirstSelectedPosition(1).initialise();
            setDefaultFragment();
        }else {
            initTab(0);
        }
        try {
            // isAuth values 0 and 2 both lead to the prompt; any exception from the lookup or the
            // dialog is printed and swallowed, so it never propagates out of initData.
            if (Global.getInstance().getLoginResult() != null){
                if (Global.getInstance().getLoginResult().isAuth==0||Global.getInstance().getLoginResult().isAuth==2)//0=未认证，1=已认证,2=认证失败
                {
                    isAuth();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows num on the source-goods badge, or clears and hides the badge when num is null or
     * empty; badgeItem is created in initTab, so calling this earlier throws a
     * NullPointerException.
     */
    public void setSourceNum(String num) {
        if (TextUtils.isEmpty(num)) {
            badgeItem.setText("");
            badgeItem.hide();
        } else {
            badgeItem.setText(num);
            badgeItem.show();

        }
    }

    /**
     * 初始化tab
     *
     * @param defaultSelected
     */
    private void initTab(int defaultSelected) {
        // Builds the four-item bottom bar with defaultSelected highlighted, attaches this activity
        // as tab listener, resets the fragment cache and puts the default fragment in the
        // container. Only the source-goods item carries the badge, and it starts hidden.
        badgeItem = new BadgeItem();
        badgeItem.setBorderWidth(1);
        badgeItem.setGravity(Gravity.RIGHT | Gravity.TOP);
        setSourceNum("");

        BottomNavigationItem sourceGoodsItem = new BottomNavigationItem(R.mipmap.source_goods_selected, getString(R.string.sourceGoods)).setInactiveIconResource(R.mipmap.source_goods_normal).setActiveColorResource(R.color.theme).setInActiveColor(R.color.color_D1C3C0).setBadgeItem(badgeItem);
        mBottomBar.setMode(BottomNavigationBar.MODE_FIXED);
        mBottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        // Items are added in the order source goods, quoted price, waybill, mine, which must match
        // the positions 0 to 3 used by createFragment.
        mBottomBar.addItem(sourceGoodsItem).addItem(new BottomNavigationItem(R.mipmap.quoted_price_selected, getString(R.string.quotedPrice)).setInactiveIconResource(R.mipmap.quoted_price_normal).setActiveColorResource(R.color.theme).setInActiveColor(R.color.color_D1C3C0)).addItem(new BottomNavigationItem(R.mipmap.waybill_selected, getString(R.string.waybill)).setInactiveIconResource(R.mipmap.waybill_normal).setActiveColorResource(R.color.theme).setInActiveColor(R.color.color_D1C3C0)).addItem(new BottomNavigationItem(R.mipmap.mine_selected, getString(R.string.mine)).setInactiveIconResource(R.mipmap.mine_normal).setActiveColorResource(R.color.theme).setInActiveColor(R.color.color_D1C3C0)).setFirstSelectedPosition(defaultSelected).initialise();
        // The listener is attached after initialise, so on first setup the fragment is put in
        // place by setDefaultFragment rather than by onTabSelected.
        mBottomBar.setTabSelectedListener(this);
        // Rebuilt on every call, so fragments cached earlier are forgotten; setDefaultFragment
        // then caches the default fragment again.
        fragments = new SparseArray<>(4);
        setDefaultFragment();
    }

    /**
     * Shows a two-button dialog whose message depends on isAuth: 0 gives the not-yet-certified
     * prompt, 2 the rejected prompt. A value of 1 never reaches here from startFragment and would
     * leave the text empty. Only the positive button has behaviour, routing by carrierType.
     */
    private void isAuth() {
        String msgStr = "";
        if (Global.getInstance().getLoginResult().isAuth==0)//0=未认证，1=已认证,2=认证失败
        {
            msgStr="您还未认证，请立即认证，无法对页面其它功能进行操作，点击确定，进入认证页面";
        }else {
            if (Global.getInstance().getLoginResult().isAuth==2){
                msgStr="认证已驳回，请重新验证";
            }
        }
        DialogMaterialUtil.getInstance().createContactCustomerDialog(this, true, R.style.DialogStyle,
                msgStr,
                getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {

            }

            /**
             * 点击确定按钮处理具体的业务
             *
             * @param object
             */
            @Override
            public void onPositiveClick(Object object) {
                LoginBean loginBean = Global.getInstance().getLoginResult();
                Bundle bundle =new Bundle();
                // carrierType 0 opens the role chooser without extras; 1 and 2 pass the LoginBean
                // under the key LoginBean with 1 as the third argument; any other value does
                // nothing.
                if (loginBean.carrierType==0){
                    jumpActivity(AuthenticationChooseRoleActivity.class);
                }else if (loginBean.carrierType==1){
                    bundle.putSerializable("LoginBean",loginBean);
                    jumpActivity(PersonalIdentificationActivity.class,bundle,1);
                }else if (loginBean.carrierType==2){
                    bundle.putSerializable("LoginBean",loginBean);
                    jumpActivity(CompanyIdentificationActivity.class,bundle,1);
                }

            }
        });
    }

    /**
     * 设置默认显示的fragment
     */
    private void setDefaultFragment() {
        // Replaces whatever is in the container with the fragment for tab 1 when loadNo is set,
        // otherwise tab 0; createFragment also caches it, so a later onTabSelected for that
        // position shows it instead of adding a second copy.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_layFrame, loadNo?createFragment(1):createFragment(0));
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost of losing this change if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * A back press never reaches super.onKeyDown, so the default back handling does not run and
     * exit alone decides whether the app quits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exit();
                return false;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a press at 10,000 ms is more than 2,000 ms past exitTime 0, so it toasts and
        // stores 10,000; a press at 11,500 is only 1,500 later, so every activity is finished and
        // the process exits; a press at 12,500 instead would toast again and reset the timer.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToastMessage(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            allfinishActivity();
            System.exit(0);
        }
    }

    /**
     * 当tab被选中时
     */
    @Override
    public void onTabSelected(final int position) {
        // Shows the cached fragment for position, or creates it and adds it under the tag equal to
        // its position. The previous tab has already been hidden by onTabUnselected, so only one
        // fragment is visible.
        FragmentTransaction busOrderTransaction = fm.beginTransaction();
        Fragment busnFragment = fragments.get(position);
        if (busnFragment == null) {
            busnFragment = createFragment(position);
            // Null only for a position outside 0 to 3; the empty transaction is committed and
            // selectPosition is left unchanged.
            if (busnFragment == null) {
                busOrderTransaction.commit();
                return;
            }
            busOrderTransaction.add(R.id.activity_main_layFrame, busnFragment, "" + position);
        } else {
            // show pairs with the hide in onTabUnselected, so a revisited tab keeps its fragment
            // instance and view instead of being rebuilt.
            busOrderTransaction.show(busnFragment);
        }
        selectPosition = position;

        busOrderTransaction.commit();
    }

    /**
     * 当tab取消选中时
     *
     * @param position
     */
    @Override
    public void onTabUnselected(int position) {
        // Hides the fragment of the tab being left, if one was ever created; positions with no
        // cached fragment need nothing.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * 创建fragment
     *
     * @param position
     * @return
     */
    private Fragment createFragment(int position) {
        // Maps tab position 0 to 3 to a new source-goods, quoted-price, waybill or mine fragment,
        // titled with the matching string, and caches it under that position; any other position
        // yields null and caches nothing.
        ViewPagerFragment fragment = null;
        switch (position) {
            case 0:
                fragment = SourceGoodsFragment.newInstance(getResourcesString(R.string.sourceGoods));
                break;
            case 1:
                fragment = QuotedPriceFragment.newInstance(getResourcesString(R.string.quotedPrice));
                break;
            case 2:
                fragment = WaybillFragment.newInstance(getResourcesString(R.string.waybill));
                break;
            case 3:
                fragment = MineFragment.newInstance(getResourcesString(R.string.mine));
                break;
        }
        if (fragment != null) {
            fragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Every fragment the support fragment manager holds, shown or hidden, receives the same
     * request and result codes, so each fragment has to check the request code to tell whether a
     * result is its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取子fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        //分发给子fragment
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment frag : getSupportFragmentManager().getFragments()) {
                frag.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Runs on the main thread; the payload is recorded only when tab 0 is selected and the event
     * object is a Boolean, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        if (selectPosition == 0) {
            if (eventBusBean.object instanceof Boolean) {
                isDisplay = (boolean) eventBusBean.object;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (selectPosition == 3) {

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Switches to the tab named by the intent's index extra, defaulting to 0. Example: on tab 0
     * with index 2, the source-goods fragment is hidden, the bar is re-initialised at 2, and the
     * waybill fragment is created or shown. loadNo is set first, so any later startFragment or
     * setDefaultFragment starts on tab 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadNo=true;
        onTabUnselected(selectPosition);
        selectPosition=intent.getIntExtra("index",0);
        // The bar is re-initialised at the new position for the highlight, and onTabSelected is
        // called directly to put the matching fragment in place.
        mBottomBar.setFirstSelectedPosition(selectPosition).initialise();
        onTabSelected(selectPosition);
    }

    /**
     * 判断承运商状态
     */
    private void getCertificated() {
        // Requests the carrier's certification state on an I/O thread and stores the returned
        // ifAuth in the static Constants.IS_AUTH. A null result leaves the previous value
        // untouched, and failures are ignored without a message.
        HttpMethod.getInstance().create(ApiService.class)
                .carrierCertificated()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<CertificatedResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<CertificatedResponseVO> response) {
                        CertificatedResponseVO certificatedResponseVO = response.result;
                        if (certificatedResponseVO != null) {
                            Constants.IS_AUTH = certificatedResponseVO.getIfAuth();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }


    /**
     * 获取省市区列表
     */
    private void getAllCityAreaList() {
        // Fetches the full province/city/area cascade and replaces the three Global lists with its
        // derived copies; on failure the server message is shown as a toast and the Global lists
        // stay as they were.
        HttpMethod.getInstance().create(ApiService.class).getListCascade()
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<ProvinceResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<ProvinceResponseVO>> response) {
                        ArrayList<ProvinceResponseVO> provinceResponseVOS = (ArrayList<ProvinceResponseVO>) response.result;
                        // initSelectProvince must run on this path because it is also the step
                        // that writes the marker-free tree to storage and clears the install flag.
                        Global.getInstance().setProvinceList(initSelectProvince(provinceResponseVOS));
                        Global.getInstance().setProvinceListAll(initAllSelectProvince(provinceResponseVOS));
                        Global.getInstance().setAreasListAll(initAllSelectAreas(provinceResponseVOS));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MainActivity.this, msg);
                    }
                });
    }


    /**
     * Copies the server tree into beans, adding an all-select entry only at the area level.
     * Example: city C with areas A1 and A2 becomes C with children [ALL, A1, A2]. Provinces and
     * cities get no marker, and the input must not be null.
     */
    private ArrayList<ProvinceBean> initAllSelectAreas(ArrayList<ProvinceResponseVO> provinceListAll) {
        ArrayList<ProvinceBean> allAreas = new ArrayList<>();
        for (ProvinceResponseVO objectp : provinceListAll) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.label = objectp.getName();
            provinceBean.value = objectp.getCode();
            ArrayList<CityBean> cityBeans = new ArrayList<>();
            provinceBean.setChildren(cityBeans);
            allAreas.add(provinceBean);
            if (objectp.getChildren() != null && objectp.getChildren().size() >= 1) {
                for (ProvinceResponseVO.ChildrenBean objectc : objectp.getChildren()) {
                    CityBean cityBean = new CityBean();
                    cityBean.label = objectc.getName();
                    cityBean.value = objectc.getCode();
                    ArrayList<AreaBean> areaBeans = new ArrayList<>();
                    cityBean.setChildren(areaBeans);
                    cityBeans.add(cityBean);

                    if (objectc.getChildren() != null && objectc.getChildren().size() >= 1) {
                        for (ProvinceResponseVO.ChildrenBean.ChildrenBeanEnd objecte : objectc.getChildren()) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.label = objecte.getName();
                            areaBean.value = objecte.getCode();
                            areaBeans.add(areaBean);
                        }

                        AreaBean allSelectedAreaBean = new AreaBean();
                        allSelectedAreaBean.label = Global.ALL_SELECET;
                        allSelectedAreaBean.value = Global.ALL_SELECET_CODE;
                        // Inserted at index 0 after the real areas are added, so the marker always
                        // comes first; a city with no areas keeps an empty list and gets no
                        // marker.
                        areaBeans.add(0, allSelectedAreaBean);
                    }
                }
            }
        }
        return allAreas;
    }

    /**
     * Same result as initAllSelectAreas, but built from cached beans; fresh beans and lists are
     * made, so the markers never enter the cached input tree.
     */
    private ArrayList<ProvinceBean> initAllSelectedAreas(ArrayList<ProvinceBean> provinceListAll) {
        ArrayList<ProvinceBean> allAreas = new ArrayList<>();
        for (ProvinceBean objectp : provinceListAll) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.label = objectp.label;
            provinceBean.value = objectp.value;
            ArrayList<CityBean> cityBeans = new ArrayList<>();
            provinceBean.setChildren(cityBeans);
            allAreas.add(provinceBean);
            if (objectp.getChildren() != null && objectp.getChildren().size() >= 1) {
                for (CityBean objectc : objectp.getChildren()) {
                    CityBean cityBean = new CityBean();
                    cityBean.label = objectc.label;
                    cityBean.value = objectc.value;
                    ArrayList<AreaBean> areaBeans = new ArrayList<>();
                    cityBean.setChildren(areaBeans);
                    cityBeans.add(cityBean);

                    if (objectc.getChildren() != null && objectc.getChildren().size() >= 1) {
                        for (AreaBean objecte : objectc.getChildren()) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.label = objecte.label;
                            areaBean.value = objecte.value;
                            areaBeans.add(areaBean);
                        }
                        AreaBean allSelectedAreaBean = new AreaBean();
                        allSelectedAreaBean.label = Global.ALL_SELECET;
                        allSelectedAreaBean.value = Global.ALL_SELECET_CODE;
                        areaBeans.add(0, allSelectedAreaBean);
                    }

                }

            }
        }
        return allAreas;
    }


    /**
     * Copies the server tree and adds all-select entries at every level. Example: [P with city C
     * with area A1] becomes [ALL, P with [ALL, C with [ALL, A1]]]. The province and city markers
     * carry empty child lists.
     */
    private ArrayList<ProvinceBean> initAllSelectProvince(ArrayList<ProvinceResponseVO> provinceListAll) {
        ArrayList<ProvinceBean> allProvince = new ArrayList<>();
        for (ProvinceResponseVO objectp : provinceListAll) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.label = objectp.getName();
            provinceBean.value = objectp.getCode();
            ArrayList<CityBean> cityBeans = new ArrayList<>();
            provinceBean.setChildren(cityBeans);
            allProvince.add(provinceBean);
            if (objectp.getChildren() != null && objectp.getChildren().size() >= 1) {
                for (ProvinceResponseVO.ChildrenBean objectc : objectp.getChildren()) {
                    CityBean cityBean = new CityBean();
                    cityBean.label = objectc.getName();
                    cityBean.value = objectc.getCode();
                    ArrayList<AreaBean> areaBeans = new ArrayList<>();
                    cityBean.setChildren(areaBeans);
                    cityBeans.add(cityBean);

                    if (objectc.getChildren() != null && objectc.getChildren().size() >= 1) {
                        for (ProvinceResponseVO.ChildrenBean.ChildrenBeanEnd objecte : objectc.getChildren()) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.label = objecte.getName();
                            areaBean.value = objecte.getCode();
                            areaBeans.add(areaBean);
                        }

                        AreaBean allSelectedAreaBean = new AreaBean();
                        allSelectedAreaBean.label = Global.ALL_SELECET;
                        allSelectedAreaBean.value = Global.ALL_SELECET_CODE;
                        areaBeans.add(0, allSelectedAreaBean);
                    }
                }
                CityBean allSelectedCityBean = new CityBean();
                allSelectedCityBean.label = Global.ALL_SELECET;
                allSelectedCityBean.value = Global.ALL_SELECET_CODE;
                ArrayList<AreaBean> AreaBeans = new ArrayList<>();
                allSelectedCityBean.setChildren(AreaBeans);
                // Only provinces with at least one city get this city marker, and its area list is
                // empty.
                cityBeans.add(0, allSelectedCityBean);
            }

        }
        ProvinceBean allSelectedProvinceBean = new ProvinceBean();
        allSelectedProvinceBean.label = Global.ALL_SELECET;
        allSelectedProvinceBean.value = Global.ALL_SELECET_CODE;
        ArrayList<CityBean> cityBeans = new ArrayList<>();
        allSelectedProvinceBean.setChildren(cityBeans);
        // Added last at index 0, so the result always starts with the marker; an empty input
        // yields a one-element list holding only the marker.
        allProvince.add(0, allSelectedProvinceBean);
        return allProvince;
    }

    /**
     * Copies the server tree into plain beans with no all-select entries and returns it. As a side
     * effect it saves the copy as the cached city list and sets the install flag to the empty
     * string.
     */
    private ArrayList<ProvinceBean> initSelectProvince(ArrayList<ProvinceResponseVO> provinceResponseVOS) {
        ArrayList<ProvinceBean> allProvinceList = new ArrayList<>();
        for (ProvinceResponseVO objectp : provinceResponseVOS) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.label = objectp.getName();
            provinceBean.value = objectp.getCode();
            ArrayList<CityBean> cityBeans = new ArrayList<>();
            provinceBean.setChildren(cityBeans);
            allProvinceList.add(provinceBean);
            if (objectp.getChildren() != null && objectp.getChildren().size() >= 1) {
                for (ProvinceResponseVO.ChildrenBean objectc : objectp.getChildren()) {
                    CityBean cityBean = new CityBean();
                    cityBean.label = objectc.getName();
                    cityBean.value = objectc.getCode();
                    ArrayList<AreaBean> areaBeans = new ArrayList<>();
                    cityBean.setChildren(areaBeans);
                    cityBeans.add(cityBean);

                    if (objectc.getChildren() != null && objectc.getChildren().size() >= 1) {
                        for (ProvinceResponseVO.ChildrenBean.ChildrenBeanEnd objecte : objectc.getChildren()) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.label = objecte.getName();
                            areaBean.value = objecte.getCode();
                            areaBeans.add(areaBean);
                        }
                    }
                }
            }
        }
        // The stored copy carries no markers, which is why the cached path in initData adds them
        // again through initAllSelectedProvince and initAllSelectedAreas.
        StorageUtil.setCityList(this, allProvinceList);
        StorageUtil.saveInstallApp(this, "");
        return allProvinceList;
    }


    /**
     * Same result as initAllSelectProvince but built from cached beans: markers at province, city
     * and area level, and the input lists stay unchanged because every bean is copied.
     */
    private ArrayList<ProvinceBean> initAllSelectedProvince(ArrayList<ProvinceBean> provinceListAll) {
        ArrayList<ProvinceBean> allProvince = new ArrayList<>();
        for (ProvinceBean objectp : provinceListAll) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.label = objectp.label;
            provinceBean.value = objectp.value;
            ArrayList<CityBean> cityBeans = new ArrayList<>();
            provinceBean.setChildren(cityBeans);
            allProvince.add(provinceBean);
            if (objectp.getChildren() != null && objectp.getChildren().size() >= 1) {
                for (CityBean objectc : objectp.getChildren()) {
                    CityBean cityBean = new CityBean();
                    cityBean.label = objectc.label;
                    cityBean.value = objectc.value;
                    ArrayList<AreaBean> areaBeans = new ArrayList<>();
                    cityBean.setChildren(areaBeans);
                    cityBeans.add(cityBean);

                    if (objectc.getChildren() != null && objectc.getChildren().size() >= 1) {
                        for (AreaBean objecte : objectc.getChildren()) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.label = objecte.label;
                            areaBean.value = objecte.value;
                            areaBeans.add(areaBean);
                        }
                        AreaBean allSelectedAreaBean = new AreaBean();
                        allSelectedAreaBean.label = Global.ALL_SELECET;
                        allSelectedAreaBean.value = Global.ALL_SELECET_CODE;
                        areaBeans.add(0, allSelectedAreaBean);
                    }
                }
                CityBean allSelectedCityBean = new CityBean();
                allSelectedCityBean.label = Global.ALL_SELECET;
                allSelectedCityBean.value = Global.ALL_SELECET_CODE;
                ArrayList<AreaBean> AreaBeans = new ArrayList<>();
                allSelectedCityBean.setChildren(AreaBeans);
                cityBeans.add(0, allSelectedCityBean);
            }

        }
        ProvinceBean allSelectedProvinceBean = new ProvinceBean();
        allSelectedProvinceBean.label = Global.ALL_SELECET;
        allSelectedProvinceBean.value = Global.ALL_SELECET_CODE;
        ArrayList<CityBean> cityBeans = new ArrayList<>();
        allSelectedProvinceBean.setChildren(cityBeans);
        allProvince.add(0, allSelectedProvinceBean);
        return allProvince;
    }

    /**
     * Copies the cached tree bean by bean without adding markers, so Global holds its own list
     * rather than the one read from storage.
     */
    private ArrayList<ProvinceBean> initSelectedProvince(ArrayList<ProvinceBean> provinceBeans) {

        ArrayList<ProvinceBean> allProvince = new ArrayList<>();
        for (ProvinceBean objectp : provinceBeans) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.label = objectp.label;
            provinceBean.value = objectp.value;
            ArrayList<CityBean> cityBeans = new ArrayList<>();
            provinceBean.setChildren(cityBeans);
            allProvince.add(provinceBean);
            if (objectp.getChildren() != null && objectp.getChildren().size() >= 1) {
                for (CityBean objectc : objectp.getChildren()) {
                    CityBean cityBean = new CityBean();
                    cityBean.label = objectc.label;
                    cityBean.value = objectc.value;
                    ArrayList<AreaBean> areaBeans = new ArrayList<>();
                    cityBean.setChildren(areaBeans);
                    cityBeans.add(cityBean);

                    if (objectc.getChildren() != null && objectc.getChildren().size() >= 1) {
                        for (AreaBean objecte : objectc.getChildren()) {
                            AreaBean areaBean = new AreaBean();
                            areaBean.label = objecte.label;
                            areaBean.value = objecte.value;
                            areaBeans.add(areaBean);
                        }
                    }
                }
            }
        }
        return allProvince;
    }

    /**
     * 获取未读信息数量
     */
    private void getMessage() {
        // Fetches unread-message statistics and sums getMessageAmount over every entry into
        // MESSAGE_NUMBER. A null or empty list, or a failure, leaves it empty; a failure also
        // shows the server message.
        HttpMethod.getInstance().create(ApiService.class)
                .messageAmountStatistics()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<AllMessageResponseVO>>(this, "信息获取中") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllMessageResponseVO>> response) {
                        List<AllMessageResponseVO> allMessageResponseVOS = response.result;
                        if (allMessageResponseVOS != null && allMessageResponseVOS.size() > 0) {
                            int messageAmount = 0;
                            for (int i = 0; i < allMessageResponseVOS.size(); i++) {
                                messageAmount = messageAmount + allMessageResponseVOS.get(i).getMessageAmount();
                            }
                            // Examples: amounts 40 and 70 give 110, stored as 99+; amounts 3 and 5
                            // give 8, stored as "8"; exactly 99 stays "99".
                            if (messageAmount > 99) {
                                MESSAGE_NUMBER = "99+";
                            } else {
                                MESSAGE_NUMBER = messageAmount + "";
                            }
                        } else {
                            MESSAGE_NUMBER = "";
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        MESSAGE_NUMBER = "";
                        ToastUtil.showToastMessage(MainActivity.this, msg);
                    }
                });
    }


    /**
     * 待签收运单弹窗
     */
    private void setSignDialog() {
        // Builds a custom dialog from the sign layout with a recycler listing signBillList and a
        // close icon that dismisses it; a touch outside also cancels it.
        CustomDialog dialog = new CustomDialog(this, R.style.DialogStyle);
        dialog.setResLayoutId(R.layout.dialog_sgin_layout);
        dialog.setDialogWidth(9, 10);
        dialog.setDialogHeight(3, 4);
        dialog.setIsCanceledOnOutside(true);
        View view = dialog.getCustomView();
        ImageView mIvClose =view.findViewById(R.id.ivClose);
        RecyclerView mRvBill = view.findViewById(R.id.rvBill);
        mRvBill.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the signBillList field itself and this activity as its click
        // listener, so positions passed to onItemSignBillClick index into that same list.
        BillSignAdapter billSignAdapter=new BillSignAdapter(this,signBillList,this);
        mRvBill.setAdapter(billSignAdapter);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Backing list for the sign dialog's recycler; it starts empty and is shared with the adapter
     * built in setSignDialog.
     */
    private List<SignBillResponseVO> signBillList=new ArrayList<>();

    /**
     * Opens the waybill detail screen with the clicked row's waybill number under the extra key
     * wayBillNo; position must be a valid index into signBillList.
     */
    @Override
    public void onItemSignBillClick(int position) {
        startActivity(new Intent(this, WaybillDetailActivity.class).putExtra("wayBillNo",signBillList.get(position).getWaybillNo()));
    }
}
