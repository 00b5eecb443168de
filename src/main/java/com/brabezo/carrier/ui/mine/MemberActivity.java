/*
 * Lets a carrier buy a membership level, paying from the account balance or first recharging
 * whatever is missing. On each resume the activity fetches the balance and the list of levels, and
 * shows a purchase button for each level whose entry allows buying. It loads the membership-rights
 * text until it has it. A confirmed purchase either calls the buy endpoint directly, or requests a
 * recharge, opens the bank payment page in a browser and polls the recharge flow until it reports
 * success, then buys. After buying it logs in again with stored credentials to refresh the saved
 * member level and the level label, while shared fields carry the balance, chosen level id and
 * polling subscription between these steps.
 */
package com.brabezo.carrier.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.AddCashRequestVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.bean.response.LoginResponseVO;
import com.brabezo.carrier.bean.response.MemberListResponseVO;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.bean.response.ProtocolResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.MD5Util;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.Utils;
import com.brabezo.carrier.view.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberActivity extends RxAppCompatActivity {

    /**
     * The four level buttons stand for member levels "1" to "4"; getMemberList shows each one only
     * when the matching list entry says it can be bought.
     */
    @BindView(R.id.tvPrimary)
    TextView tvPrimary;
    @BindView(R.id.tvSenior)
    TextView tvSenior;
    @BindView(R.id.tvSuper)
    TextView tvSuper;
    @BindView(R.id.tvCustomized)
    TextView tvCustomized;
    /**
     * Buyable flags copied from isCanBuy of the last member list; onClick uses them to choose
     * between the confirmation dialog and a tip. They start false, so a tap before the list
     * arrives gives a tip.
     */
    private boolean isPrimary = false,isSenior = false,isSuper = false,isCustomized = false;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Last list returned by getCanBuyMemberList; showPurchaseDialog scans it again at confirmation
     * time to find the chosen level's id and price.
     */
    private List<MemberListResponseVO> memberListResponseVOList;
    /**
     * Usable balance as a string, "0" until zbnBondInformation succeeds and whenever the server
     * sends no balance; the purchase check compares it with the level price.
     */
    private String useAbleMoney = "0";
    /**
     * Id of the level picked in the last confirmed purchase; commitMember buys with it, both
     * directly and after a polled recharge succeeds.
     */
    private String id;
    private String memberPrice;

    /**
     * Prices parsed as doubles for the confirmation text. memberMoney takes the price of the level
     * equal to the stored member level and is reset to 0 on each list refresh.
     */
    private Double memberMoney = 0.00,primaryMoney = 0.00,seniorMoney = 0.00,superMoney = 0.00,customizedMoney = 0.00;

    /**
     * Membership-rights text; once it is non-empty, onResume stops fetching it again.
     */
    private String protocolContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvVipName)
    TextView tvVipName;

    /**
     * Subscription of the recharge polling timer; closeTimer disposes it, and each poll checks it
     * before acting on a success.
     */
    private Disposable mDisposable;
    private int requestTime;

    private CertificatedResponseVO certificatedResponseVO;
    private CustomDialog customDialog;

    /**
     * Recharge flow number from the recharge response, sent with every status poll.
     */
    private String flowId;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏界面
        setContentView(R.layout.activity_member);
        ButterKnife.bind(this);
        tvTitle.setText("购买会员");
        // Read from the intent extra "certificated"; a missing extra leaves it null.
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        // Fills the level label from storage before any request returns.
        setVipName();
    }

    /** 设置VIP身份 */
    private void setVipName(){
        // Stored codes "0" to "4" mean visitor, primary, senior, super and customized. An empty
        // code hides the label, and an unknown non-empty code leaves it visible with its previous
        // text.
        if (!TextUtils.isEmpty(StorageUtil.getVIP(this))){
            tvVipName.setVisibility(View.VISIBLE);
            switch (StorageUtil.getVIP(this)){
                case "0":
                    tvVipName.setText("当前会员身份:"+"游客会员");
                    break;
                case "1":
                    tvVipName.setText("当前会员身份:"+"初级会员");
                    break;
                case "2":
                    tvVipName.setText("当前会员身份:"+"高级会员");
                    break;
                case "3":
                    tvVipName.setText("当前会员身份:"+"超级会员");
                    break;
                case "4":
                    tvVipName.setText("当前会员身份:"+"定制会员");
                    break;
                default:
                    break;
            }
        }else {
            tvVipName.setVisibility(View.GONE);
        }

    }

    @SuppressLint("CheckResult")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the recharge polling so no more status requests start after the activity is gone.
        closeTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Balance and level list refresh on every resume, so coming back from the browser payment
        // page shows current values.
        zbnBondInformation();
        getMemberList();

        // Because getAgreement opens the rights dialog on success, the dialog pops up on the first
        // resume; after that the text is loaded and later resumes skip the request.
        if (TextUtils.isEmpty(protocolContent)){
            getAgreement();
        }
    }


    /** 获取协议 */
    private void getAgreement() {
        // On success the rights text, or a fallback saying none is available yet, goes into
        // protocolContent and the rights dialog is shown. A null result leaves protocolContent
        // empty, so the next resume tries again.
        HttpMethod.getInstance().create(ApiService.class).getAgreement()
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ProtocolResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<ProtocolResponseVO> baseInfo) {
                        if (baseInfo.result == null){
                            return;
                        }
                        String memberRightsIntroduce = baseInfo.result.getMemberRightsIntroduce();
                        if (!TextUtils.isEmpty(memberRightsIntroduce)){
                            protocolContent = memberRightsIntroduce;
                        }else {
                            protocolContent = "暂时未获取到会员权益信息";
                        }

                        showMemberDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MemberActivity.this,"会员权益信息获取失败");
                    }
                });
    }

    /**
     * Rebuilds the four level buttons and the stored prices from the server list.
     */
    private void getMemberList(){
        HttpMethod.getInstance().create(ApiService.class).getCanBuyMemberList()
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<MemberListResponseVO>>(this,"") {
                    @Override
                    public void onSuccess(BaseInfo<List<MemberListResponseVO>> baseInfo) {
                        // All buttons are hidden first, so a null result, or a level missing from
                        // the list, leaves that button hidden.
                        tvPrimary.setVisibility(View.GONE);
                        tvSenior.setVisibility(View.GONE);
                        tvSuper.setVisibility(View.GONE);
                        tvCustomized.setVisibility(View.GONE);

                        if (baseInfo.result == null){
                            return;
                        }
                        // Reset so a stale price isn't kept when the stored level no longer
                        // appears in the list.
                        memberMoney = 0.00;
                        memberListResponseVOList = baseInfo.result;
                        if(memberListResponseVOList.size() > 0){
                            for (int i = 0; i < memberListResponseVOList.size(); i++) {
                                // Each entry is matched by its level code. For example, level "2"
                                // with canBuy false and price "300" hides tvSenior, sets isSenior
                                // false and seniorMoney 300.0. Prices must be numeric strings,
                                // since parseDouble throws otherwise.
                                if (memberListResponseVOList.get(i).getMemberLevel().equals("1")) {
                                    tvPrimary.setVisibility(View.VISIBLE);
                                    isPrimary = memberListResponseVOList.get(i).isCanBuy();
                                    if (isPrimary) {
                                        tvPrimary.setVisibility(View.VISIBLE);
                                    } else {
                                        tvPrimary.setVisibility(View.GONE);
                                    }
                                    primaryMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    // When the stored member level equals this entry's level,
                                    // memberMoney takes its price.
                                    if (StorageUtil.getVIP(MemberActivity.this).equals("1")){
                                        memberMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    }
                                }
                                if (memberListResponseVOList.get(i).getMemberLevel().equals("2")) {
                                    tvSenior.setVisibility(View.VISIBLE);
                                    isSenior = memberListResponseVOList.get(i).isCanBuy();
                                    if (isSenior) {
                                        tvSenior.setVisibility(View.VISIBLE);
                                    } else {
                                        tvSenior.setVisibility(View.GONE);
                                    }
                                    seniorMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    if (StorageUtil.getVIP(MemberActivity.this).equals("2")){
                                        memberMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    }
                                }
                                if (memberListResponseVOList.get(i).getMemberLevel().equals("3")) {
                                    tvSuper.setVisibility(View.VISIBLE);
                                    isSuper = memberListResponseVOList.get(i).isCanBuy();
                                    if (isSuper) {
                                        tvSuper.setVisibility(View.VISIBLE);
                                    } else {
                                        tvSuper.setVisibility(View.GONE);
                                    }
                                    superMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    if (StorageUtil.getVIP(MemberActivity.this).equals("3")){
                                        memberMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    }
                                }
                                if (memberListResponseVOList.get(i).getMemberLevel().equals("4")) {
                                    tvCustomized.setVisibility(View.VISIBLE);

                                    isCustomized = memberListResponseVOList.get(i).isCanBuy();
                                    if (isCustomized) {
                                        tvCustomized.setVisibility(View.VISIBLE);
                                    } else {
                                        tvCustomized.setVisibility(View.GONE);
                                    }
                                    customizedMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    if (StorageUtil.getVIP(MemberActivity.this).equals("4")){
                                        memberMoney = Double.parseDouble(memberListResponseVOList.get(i).getMemberPrice());
                                    }
                                }
                            }
                        }else {
                            // With an empty list all buttons stay hidden and a toast says no
                            // member information is available yet.
                            ToastUtil.showToastMessage(MemberActivity.this,"暂时未获取到会员信息");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure every button is hidden, so nothing can be bought until a
                        // later refresh succeeds.
                        tvPrimary.setVisibility(View.GONE);
                        tvSenior.setVisibility(View.GONE);
                        tvSuper.setVisibility(View.GONE);
                        tvCustomized.setVisibility(View.GONE);
                        ToastUtil.showToastMessage(MemberActivity.this,"会员信息获取失败");
                    }
                });
    }

    @BindView(R.id.tvBalance)
    TextView tvBalance;

    @SuppressWarnings("ConstantConditions")
    private void zbnBondInformation() {
        HttpMethod.getInstance().create(ApiService.class).getPayBond()
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<PayBondResponseVO>(this, "") {

                    @Override
                    public void onSuccess(BaseInfo<PayBondResponseVO> baseInfo) {
                        if (null == baseInfo.result) {
                            // The label prefix is seven characters, so the text here is nine
                            // characters long and the span from 7 to 9 colours "0元" red.
                            String tips = "当前账户余额：" + "0元";
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(tips);
                            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 7, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvBalance.setText(spannableString);
                            useAbleMoney = "0";
                        } else {
                            PayBondResponseVO payBondResponseVO = baseInfo.result;
                            // The red span runs from 7 to the end of the text. A balance of 120.5
                            // gives a label of 13 characters, and the span from 7 to 13 colours
                            // the amount and "元".
                            String tips = "当前账户余额：" + (payBondResponseVO.getUseableMoney() == null ? "0元" : payBondResponseVO.getUseableMoney() + "元");
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(tips);
                            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 7, tips.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvBalance.setText(spannableString);
                            // A null balance is stored as "0", so the later parseDouble in the
                            // purchase check always gets a number from this path.
                            useAbleMoney = payBondResponseVO.getUseableMoney() != null ? payBondResponseVO.getUseableMoney() + "" : "0";
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MemberActivity.this, msg);
                    }
                });
    }

    @OnClick({R.id.common_title_main_backImg,R.id.common_title_main_rightTv,R.id.tvPrimary, R.id.tvSenior, R.id.tvSuper, R.id.tvCustomized,R.id.tvPhone})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_main_backImg:
                finish();
                break;
            case R.id.tvPrimary:
                // A buyable level shows the price as a double, so primaryMoney 300.0 appears as
                // "300.0" in the text; otherwise setVipTips explains why it can't be bought.
                if (isPrimary){
                    showPurchaseDialog("tvPrimary","请您确认是否购买初级会员，消费"+primaryMoney+"元。注意：一经购买，概不退款！");
                }else {
                    setVipTips("1");
                }
                break;
            case R.id.tvSenior:
                if (isSenior){
                    showPurchaseDialog("tvSenior","请您确认是否购买高级会员，消费"+seniorMoney+"元。注意：一经购买，概不退款！");
                }else {
                    setVipTips("2");
                }
                break;
            case R.id.tvSuper:
                if (isSuper){
                    showPurchaseDialog("tvSuper","请您确认是否购买超级会员，消费"+superMoney+"元。注意：一经购买，概不退款！");
                }else {
                    setVipTips("3");
                }

                break;
            case R.id.tvCustomized:
                if (isCustomized){
                    showPurchaseDialog("tvCustomized","请您确认是否购买定制会员，消费"+customizedMoney+"元。注意：一经购买，概不退款！");
                }else {
                    setVipTips("4");
                }

                break;
            case R.id.common_title_main_rightTv:
                // Reopens the rights dialog with whatever protocolContent holds at this moment,
                // which is empty before getAgreement succeeds.
                showMemberDialog();
                break;
            case R.id.tvPhone:

                // The phone number is only dialled from the positive callback, after the user
                // confirms this dialog.
                DialogMaterialUtil.getInstance().createContactCustomerDialog(this,false,R.style.DialogStyle,"拨打0000-5550100",getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }
                    @Override
                    public void onPositiveClick(Object object) {
                        SystemUtil.callPhone(MemberActivity.this,"0000-5550100");

                    }
                });
                break;


            default:
                break;
        }
    }

    /**
     * Short level name for the stored code, or an empty string for any code outside "0" to "4".
     */
    private String getVipName(){
        String vipName = "";
            switch (StorageUtil.getVIP(this)){
                case "0":
                    vipName = "游客";
                    break;
                case "1":
                    vipName = "初级";
                    break;
                case "2":
                    vipName = "高级";
                    break;
                case "3":
                    vipName = "超级";
                    break;
                case "4":
                    vipName = "定制";
                    break;
                default:
                    break;
            }
        return vipName;
    }

    private void setVipTips(String type){
        // The first message takes the level name from the stored level through getVipName, which
        // is the tapped level there. The second names the tapped level.
        if (StorageUtil.getVIP(this).equals(type)){
            ToastUtil.showToastMessage(MemberActivity.this,"您已是" + getVipName() + "会员，无需重复购买");
        }else {
            // The array order follows the level codes, so a type of "3" picks "超级"; type comes
            // from onClick and is always "1" to "4".
            ToastUtil.showToastMessage(MemberActivity.this,"您暂时没有购买" + new String[]{"游客","初级","高级","超级","定制"}[Integer.parseInt(type)] + "会员权限");
        }
    }

    /**
     * type is the tapped button's id name, and desc is the confirmation text. The balance check
     * and the purchase run only when the user confirms.
     */
    private void showPurchaseDialog(String type,String desc){
        DialogMaterialUtil.getInstance().createContactCustomerDialog(this,false,R.style.DialogStyle,desc,getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {

            }
            @Override
            public void onPositiveClick(Object object) {
                // Each case looks for entries with its level, records id and price, then compares
                // balance and price as doubles. A balance of "500" and a price of "300" leave 200,
                // which is not negative, so the purchase goes through at once, as do equal
                // amounts. An empty price or balance does nothing.
                switch (type){
                    case "tvPrimary":
                        // The loop has no break, so every entry with this level triggers its own
                        // buy or recharge.
                        for (int i = 0; i < memberListResponseVOList.size(); i++) {
                            if (memberListResponseVOList.get(i).getMemberLevel().equals("1")) {
                                id = memberListResponseVOList.get(i).getId();
                                memberPrice = memberListResponseVOList.get(i).getMemberPrice();

                                if (!TextUtils.isEmpty(memberPrice) && !TextUtils.isEmpty(useAbleMoney)){
                                        if ((Double.parseDouble(useAbleMoney) - Double.parseDouble(memberPrice)) >= 0){
                                            commitMember();
                                        }else{
                                            // Balance too low: recharge only the shortfall. For
                                            // example, a price of "300" and a balance of "120.5"
                                            // send "179.5". The amount is the exact decimal
                                            // difference in plain notation.
                                            postRecharge(new BigDecimal(memberPrice).subtract(new BigDecimal(useAbleMoney)).toPlainString());
                                        }

                                }
                            }
                        }
                        break;
                    case "tvSenior":
                        // Same steps as the primary case, for level "2".
                        for (int i = 0; i < memberListResponseVOList.size(); i++) {
                            if (memberListResponseVOList.get(i).getMemberLevel().equals("2")) {
                                id = memberListResponseVOList.get(i).getId();
                                memberPrice = memberListResponseVOList.get(i).getMemberPrice();
                                if (!TextUtils.isEmpty(memberPrice) && !TextUtils.isEmpty(useAbleMoney)){
                                        if ((Double.parseDouble(useAbleMoney) - Double.parseDouble(memberPrice)) >= 0){
                                            commitMember();
                                        }else{
                                            postRecharge(new BigDecimal(memberPrice).subtract(new BigDecimal(useAbleMoney)).toPlainString());
                                        }

                                }
                            }
                        }
                        break;
                    case "tvSuper":
                        // Same steps for level "3".
                        for (int i = 0; i < memberListResponseVOList.size(); i++) {
                            if (memberListResponseVOList.get(i).getMemberLevel().equals("3")) {
                                id = memberListResponseVOList.get(i).getId();
                                memberPrice = memberListResponseVOList.get(i).getMemberPrice();
                                if (!TextUtils.isEmpty(memberPrice) && !TextUtils.isEmpty(useAbleMoney)){
                                        if ((Double.parseDouble(useAbleMoney) - Double.parseDouble(memberPrice)) >= 0){
                                            commitMember();
                                        }else{
                                            postRecharge(new BigDecimal(memberPrice).subtract(new BigDecimal(useAbleMoney)).toPlainString());
                                        }

                                }
                            }
                        }
                        break;
                    case "tvCustomized":
                        // Same steps for level "4".
                        for (int i = 0; i < memberListResponseVOList.size(); i++) {
                            if (memberListResponseVOList.get(i).getMemberLevel().equals("4")) {
                                id = memberListResponseVOList.get(i).getId();
                                memberPrice = memberListResponseVOList.get(i).getMemberPrice();
                                if (!TextUtils.isEmpty(memberPrice) && !TextUtils.isEmpty(useAbleMoney)){
                                        if ((Double.parseDouble(useAbleMoney) - Double.parseDouble(memberPrice)) >= 0){
                                            commitMember();
                                        }else{
                                            postRecharge(new BigDecimal(memberPrice).subtract(new BigDecimal(useAbleMoney)).toPlainString());
                                        }

                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Requests a recharge of money, the shortfall worked out in showPurchaseDialog, with request
     * type "2" and the user and carrier ids from storage.
     */
    private void postRecharge(String money) {

        AddCashRequestVO addCashRequestVO = new AddCashRequestVO();
        addCashRequestVO.setId(StorageUtil.getUserId(this));
        addCashRequestVO.setMoney(money);
        addCashRequestVO.setType("2");
        addCashRequestVO.setCarrierNo(StorageUtil.getCarrierId(this));
        HttpMethod.getInstance().create(ApiService.class).addCashReturn(addCashRequestVO)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this,"") {
                    @Override
                    public void onSuccess(BaseInfo<Object> baseInfo) {

                        // A null, empty or "{}" result means no recharge can be started now.
                        if (baseInfo.result == null || TextUtils.isEmpty(baseInfo.result.toString()) || baseInfo.result.toString().equals("{}")) {
                            ToastUtil.showToastMessage(MemberActivity.this,"暂时不能购买，请稍后在尝试");
                            return;
                        }
                        // Only a result whose text contains "Auth" goes on to payment; any other
                        // non-empty result ends with no message.
                        String result = baseInfo.result.toString();
                        if (result.contains("Auth")) {
                            String Auth;
                            String ThirdSysID;
                            String Data;
                            String TxCode;

                            JSONObject object = null;
                            try {
                                // getString throws JSONException when a key is missing; that is
                                // caught below, so no dialog opens and no page is shown.
                                object = new JSONObject(result);
                                TxCode = object.getString("TxCode");
                                ThirdSysID = object.getString("ThirdSysID");
                                Auth = object.getString("Auth");
                                Data = object.getString("Data");
                                flowId = object.getString("flowId");// 获取流水号

                                // Without a flow number there is nothing to poll, so the user is
                                // told the recharge info couldn't be fetched.
                                if (TextUtils.isEmpty(result) || TextUtils.isEmpty(flowId)){
                                    ToastUtil.showToastMessage(MemberActivity.this,"获取充值信息失败，请稍后在尝试");
                                    return;
                                }
                                // The progress dialog and the polling start before the browser
                                // opens, so polling runs while the user pays.
                                setPayDialog();

                                // The four parsed values are passed as query parameters of the
                                // bank payment page, which is opened with a VIEW intent.
                                Uri uri = Uri.parse("https://tms.example/zbn-web/html/bank.html?Auth=" + Auth + "&ThirdSysID=" + ThirdSysID +
                                        "&Data=" + Data + "&TxCode=" + TxCode);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(uri);
                                startActivity(intent);
                            } catch (JSONException e) {
                                // On a parse error only the stack trace is printed; the user sees
                                // nothing.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MemberActivity.this,msg);
                    }
                });
    }

    /**
     * Shows a progress dialog that can't be cancelled by tapping outside it, and starts polling
     * the recharge status until it succeeds or is closed.
     */
    private void setPayDialog(){
        customDialog = new CustomDialog(this, R.style.DialogStyle);
        customDialog.setResLayoutId(R.layout.member_progress_layout);
        customDialog.setDialogWidth(2, 3);
        customDialog.setDialogHeight(1, 5);
        customDialog.setIsCanceledOnOutside(false);//设置点击窗口外不能取消dialog

        View customView = customDialog.getCustomView();
        final ProgressBar pbBar = (ProgressBar) customView.findViewById(R.id.pbBar);  // 进度条
        final ImageView ivClosr = (ImageView) customView.findViewById(R.id.ivClose);  // 关闭
        final ImageView ivSuc = (ImageView) customView.findViewById(R.id.ivSuc);  // 成功图标
        final ImageView ivFail = (ImageView) customView.findViewById(R.id.ivFail);  // 失败图标
        final TextView tvTips = (TextView) customView.findViewById(R.id.tvTips);  // 提示文字

        // Starts in the processing state: spinner visible, success and failure icons hidden.
        pbBar.setVisibility(View.VISIBLE);
        ivSuc.setVisibility(View.INVISIBLE);
        ivFail.setVisibility(View.INVISIBLE);
        tvTips.setText("支付处理中...");

        // Closing the dialog also stops polling, so a recharge completed afterwards does not lead
        // to an automatic purchase.
        ivClosr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                closeTimer();
            }
        });

        customDialog.show();

        // 轮询充值流水状态
        Observable.interval(10000, 3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so closeTimer and the success handler can stop and check the timer.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                        HttpMethod.getInstance().create(ApiService.class).getCashFlowInformation(flowId)
                                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(MemberActivity.this))
                                .subscribe(new BaseObserver<String>(MemberActivity.this,"") {
                                    @Override
                                    public void onSuccess(BaseInfo<String> baseInfo) {
                                        // A null status is ignored; the next tick asks again.
                                        if (null == baseInfo.result){return;}

                                        // 1:成功
                                        if (baseInfo.result.equals("1")){
                                            // Requests can overlap, so a response arriving after
                                            // the timer was disposed, whether by an earlier
                                            // success or by the close icon, is ignored and the
                                            // purchase runs only once.
                                            if (mDisposable.isDisposed()){return;}
                                            closeTimer();

                                            // Switches the dialog to the success icon and a
                                            // "recharge successful" message.
                                            pbBar.setVisibility(View.INVISIBLE);
                                            ivSuc.setVisibility(View.VISIBLE);
                                            ivFail.setVisibility(View.INVISIBLE);
                                            tvTips.setText("充值成功");

                                            // After one second the dialog closes and commitMember
                                            // buys with the id recorded when the purchase was
                                            // confirmed.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    customDialog.dismiss();
                                                    closeTimer();
                                                    commitMember();

                                                }
                                            }, 1000);
                                        }

                                    }

                                    // Failed polls are ignored and the timer keeps ticking.
                                    @Override
                                    public void onFailure(int code, String msg) {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关闭定时器
     */
    public void closeTimer(){
        // mDisposable is null until the first polling subscription, so the check keeps calls from
        // onDestroy or the close icon from failing before any recharge.
        if(null != mDisposable){
            mDisposable.dispose();
        }
    }

    /** 提交会员信息 */
    private void commitMember(){
        // Buys the level recorded in id, which showPurchaseDialog must have set first; the second
        // argument is passed as null.
        HttpMethod.getInstance().create(ApiService.class).buyMember(id,null)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this,"会员购买中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> baseInfo) {
                        ToastUtil.showToastMessage(MemberActivity.this,"购买成功");
                        // Logging in again refreshes the stored member level, while the list and
                        // balance requests update the buttons and the label.
                        login();
                        getMemberList();
                        zbnBondInformation();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MemberActivity.this,msg);
                    }
                });
    }

    /** 登录 */
    private void login() {
        // Logs in with the phone and password kept in shared preferences; the password is sent as
        // its MD5 hash.
        String phone = Utils.readConfigFromSharedPreferences(this, "userPhone");
        String password = Utils.readConfigFromSharedPreferences(this, "userPass");

        HttpMethod.getInstance().create(ApiService.class).login(phone, MD5Util.getMD5(password))
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<LoginResponseVO>(this,"") {
                    @Override
                    public void onSuccess(BaseInfo<LoginResponseVO> baseInfo) {
                        LoginResponseVO loginResponseVO = baseInfo.result;

                        // The edit-car and empty-car stores are cleared when the stored carrier id
                        // and the returned carrier number differ, or when either one is empty;
                        // they are kept only when both are present and equal.
                        if(!TextUtils.isEmpty(StorageUtil.getCarrierId(MemberActivity.this)) && !TextUtils.isEmpty(loginResponseVO.getCarrierNo())){
                            if(!StorageUtil.getCarrierId(MemberActivity.this).equals(loginResponseVO.getCarrierNo())){
                                StorageUtil.saveEditCar(MemberActivity.this, "");
                                StorageUtil.saveEmptyCar(MemberActivity.this, "");
                            }
                        }else{
                            StorageUtil.saveEditCar(MemberActivity.this, "");
                            StorageUtil.saveEmptyCar(MemberActivity.this, "");
                        }
                        // Overwrites the stored session fields with the new login data, including
                        // the member level that setVipName and the purchase checks read.
                        StorageUtil.saveUserType(MemberActivity.this, loginResponseVO.getType()+"");
                        StorageUtil.saveLoginToken(MemberActivity.this, loginResponseVO.getToken());
                        StorageUtil.saveUserId(MemberActivity.this, loginResponseVO.getId());
                        StorageUtil.saveUserName(MemberActivity.this, loginResponseVO.getCarrierName());
                        StorageUtil.saveCarrierId(MemberActivity.this, loginResponseVO.getCarrierNo());
                        StorageUtil.saveHeadPortrait(MemberActivity.this, loginResponseVO.getHeadPortrait());
                        StorageUtil.saveVIP(MemberActivity.this, loginResponseVO.getMemberLevel());
                        if(!TextUtils.isEmpty(loginResponseVO.getPhone())){
                            StorageUtil.saveCarrierPhone(MemberActivity.this, loginResponseVO.getPhone());
                        }else{
                            StorageUtil.saveCarrierPhone(MemberActivity.this, "");
                        }
                        // Redraws the level label from the member level just saved.
                        setVipName();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Shows the rights dialog with the current protocolContent; both callback variants registered
     * here do nothing.
     */
    private void showMemberDialog(){
        DialogMaterialUtil.getInstance().createMemberDialog(this,true,R.style.DialogStyle,protocolContent);
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {

            }
            @Override
            public void onPositiveClick(Object object) {

            }
        });
    }
}
