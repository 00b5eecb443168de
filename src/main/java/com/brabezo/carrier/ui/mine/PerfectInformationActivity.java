/*
 * Lets a carrier fill in two forms on two tabs of one screen: a payee account for freight
 * settlement and a set of transport qualification details with two licence photos. On create it
 * fetches the carrier account record and prefills each tab from whichever sub-record the server
 * returns. Bank type, region and head branch are picked through dialogs that write display text
 * into views and codes into addBankCardDTO. The branch dialog needs the type and region codes
 * chosen first. Licence photos are picked from the album, shown locally, then uploaded, and the
 * returned server URL is what the qualification form submits. The confirm button submits the tab
 * that select marks as active.
 */
package com.brabezo.carrier.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.FillPayBondRequestVO;
import com.brabezo.carrier.bean.request.MoreQualificationRequestVO;
import com.brabezo.carrier.bean.response.CarrierAccountResponseVO;
import com.brabezo.carrier.dto.AddBankCardDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.listsearch.ListSearchDialogFragment;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.LimitInputTextWatcher;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.WidgetUtils;
import com.brabezo.carrier.view.BankInfoDialogFragment;
import com.brabezo.carrier.view.BankRegionDialogFragment;
import com.brabezo.carrier.view.BankTypeDialogFragment;
import com.brabezo.carrier.widget.timepicker.CustomTimePickerBuilder;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PerfectInformationActivity extends RxAppCompatActivity {
    /**
     * Tab headers. A click on either recolours both headers and swaps which of svAccount and
     * svTransport is visible.
     */
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvTransport)
    TextView tvTransport;
    /**
     * Shows the chosen head branch. It is cleared whenever a new region is picked, because the
     * branch list depends on type and region.
     */
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    /**
     * Its text must be non-empty before the branch dialog will open.
     */
    @BindView(R.id.tvBankArea)
    TextView tvBankArea;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etPayeeName)
    EditText etPayeeName;//收款人姓名
    /**
     * This text is both the required-field check and the bank name sent in submitRequest.
     */
    @BindView(R.id.tvBankType)
    TextView tvBankType;//开户银行
    @BindView(R.id.etBankCardNo)
    EditText etBankCardNo;//银行卡号
    @BindView(R.id.etLicenseAgency)
    EditText etLicenseAgency;//驾驶证发证机关名称
    @BindView(R.id.ivWorkLicense)
    ImageView ivWorkLicense;//从业资格证照片
    @BindView(R.id.ivRoadBusinessLicense)
    ImageView ivRoadBusinessLicense;//道路运输经营许可证
    @BindView(R.id.etWorkLicenseType)
    EditText etWorkLicenseType;//从业资格证类别
    @BindView(R.id.etWorkLicenseNo)
    EditText etWorkLicenseNo;//从业资格证号码
    @BindView(R.id.etWorkLicenseAgency)
    EditText etWorkLicenseAgency;//从业资格证发证机关
    /**
     * The date TextViews hold yyyy-MM-dd text from the picker or from the server, and checkInput
     * appends a midnight time when it copies them.
     */
    @BindView(R.id.tvWorkLicenseDateStart)
    TextView tvWorkLicenseDateStart;//从业资格证有效期开始时间
    @BindView(R.id.tvWorkLicenseDateEnd)
    TextView tvWorkLicenseDateEnd;//从业资格证有效期结束时间
    @BindView(R.id.etVehicleLicenseAgency)
    EditText etVehicleLicenseAgency;//行驶证发证机关
    @BindView(R.id.etRoadLicenseNo)
    EditText etRoadLicenseNo;//道路运输证号
    @BindView(R.id.etRoadBusinessLicenseNo)
    EditText etRoadBusinessLicenseNo;//道路运输经营许可证号
    @BindView(R.id.etRoadBusinessLicenseName)
    EditText etRoadBusinessLicenseName;//道路运输经营许可证业户名称
    @BindView(R.id.tvRoadBusinessLicenseDateStart)
    TextView tvRoadBusinessLicenseDateStart;//道路运输经营许可证有效期开始时间
    @BindView(R.id.tvRoadBusinessLicenseDateEnd)
    TextView tvRoadBusinessLicenseDateEnd;//道路运输经营许可证有效期结束时间
    /**
     * The two tab bodies. onClick keeps exactly one of them visible.
     */
    @BindView(R.id.svAccount)
    ScrollView svAccount;
    @BindView(R.id.svTransport)
    ScrollView svTransport;

    /**
     * The four DATE_TYPE values are stored in selectType to tell the one shared time picker which
     * date view its callbacks should write.
     */
    private final static int DATE_TYPE_WORK_LICENSE_START = 0;//从业资格证有效期开始时间
    private final static int DATE_TYPE_WORK_LICENSE_END = 1;//从业资格证有效期结束时间
    private final static int DATE_TYPE_ROAD_BUSINESS_START = 2;//道路运输经营许可证有效期开始时间
    private final static int DATE_TYPE_ROAD_BUSINESS_END = 3;//道路运输经营许可证有效期结束时间

    /**
     * Request codes passed to the album picker and matched again in onActivityResult to know which
     * licence the picked photo is for.
     */
    private final int IMG_WORK_LICENSE = 0x6a;
    private final int IMG_ROAD_BUSINESS_LICENSE = 0x6b;
    /**
     * An OK result with this code, or with code 2, makes this screen finish with RESULT_OK itself.
     */
    private final static int REQUEST_CODE_COMPLETE_AUTHENTICATION = 200;//完善信息后返回值

    /**
     * Set only when the server returns a non-empty id, and copied into the payee request only when
     * non-null.
     */
    private String id;//账户Id
    /**
     * Written by each date click just before showTimePicker. The picker callbacks are built once,
     * so they read this field when they fire rather than capturing a value.
     */
    private int selectType = DATE_TYPE_WORK_LICENSE_START;
    private FragmentManager fragmentManager;
    /**
     * The date the picker opens on for each of the four fields. Each holds the moment this
     * activity object was created.
     */
    private Calendar workLicenseDateStart = Calendar.getInstance();
    private Calendar workLicenseDateEnd = Calendar.getInstance();
    private Calendar roadBusinessLicenseDateStart = Calendar.getInstance();
    private Calendar roadBusinessLicenseDateEnd = Calendar.getInstance();
    private TimePickerView pvTimePicker;

    /**
     * Local file paths of the most recently picked photos, used for display and as the upload
     * source.
     */
    private String imgWordLicese;
    private String imgRoadLicese;
    /**
     * Server URLs of the photos, from prefill or from a successful upload. checkInput requires
     * both to be non-empty, and a failed upload resets them to "".
     */
    private String imgUrlWorkLicese;//从业资格证
    private String imgUrRoadlLicese;//道路运输
    /**
     * Set to 0 for the work licence or 1 for the road business licence when its image is tapped.
     * It is read later, when the upload result arrives, to decide which URL field to fill.
     */
    private int selectImg = 0;
    /**
     * A new dialog is created for each upload and dismissed in both the success and the failure
     * callback.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Created lazily on first use and reused afterwards, so their selection callbacks are bound
     * only once.
     */
    private ListSearchDialogFragment bankTypeDialog;
    private ListSearchDialogFragment bankRegionDialog;
    private BankInfoDialogFragment bankInfoDialog;

    /**
     * Both request objects are created in onCreate and reused across submits. Each attempt
     * overwrites the fields it sets.
     */
    private FillPayBondRequestVO fillPayBondRequestVO;
    private MoreQualificationRequestVO moreQualificationRequestVO;
    /**
     * Holds the bank type code and region code that the branch dialog queries with, plus the
     * chosen branch key.
     */
    private AddBankCardDTO addBankCardDTO = new AddBankCardDTO();
    /**
     * Marks the active tab: 0 is the account tab, 1 is the transport tab. It starts at 0, matching
     * submitRequest as the default confirm action.
     */
    private int select = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        setContentView(R.layout.activity_add_payee);
        ButterKnife.bind(this);
        tvTitle.setText("完善结算运费信息");
        fillPayBondRequestVO = new FillPayBondRequestVO();
        moreQualificationRequestVO = new MoreQualificationRequestVO();
        etPayeeName.addTextChangedListener(new LimitInputTextWatcher(etPayeeName));
        // The fetch is asynchronous, so the forms appear empty until the response fills them.
        getInformation();
    }

    /**
     * 获取账户信息
     */
    private void getInformation() {
        // Requests the carrier account on the io scheduler. BaseObserver is given this activity
        // and a loading message.
        HttpMethod.getInstance().create(ApiService.class)
                .getCarrierAccount()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<CarrierAccountResponseVO>(this, "信息加载中...") {
                    @Override
                    public void onSuccess(BaseInfo<CarrierAccountResponseVO> baseBean) {
                        // Each sub-record is checked separately, so a carrier with only payee data
                        // or only qualification data gets just that tab prefilled.
                        if (baseBean.result != null) {
                            CarrierAccountResponseVO carrierAccountResponseVO = baseBean.result;
                            if (carrierAccountResponseVO.getPayBondResponseVO() != null) {
                                setPayView(carrierAccountResponseVO.getPayBondResponseVO());
                            }
                            if (carrierAccountResponseVO.getQualificationResponseVO() != null) {
                                setQualification(carrierAccountResponseVO.getQualificationResponseVO());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statue, String msg) {
                        // A failed load only shows the message. Both forms stay blank and can
                        // still be filled by hand.
                        ToastUtil.showToastMessage(PerfectInformationActivity.this, msg);
                    }
                });
    }

    /**
     * Copies each non-empty server field into its view and leaves a view untouched when the field
     * is empty. The two image URLs are also stored in the URL fields, so a carrier who keeps the
     * existing photos still passes the photo checks in checkInput.
     */
    private void setQualification(CarrierAccountResponseVO.QualificationResponseVOBean qualification) {
        if (!TextUtils.isEmpty(qualification.getQualificationLicenseImg())) {
            GlideUtil.loadImageView(this, qualification.getQualificationLicenseImg(), ivWorkLicense);
            imgUrlWorkLicese = qualification.getQualificationLicenseImg();
        }
        if (!TextUtils.isEmpty(qualification.getPermitLicenseImg())) {
            GlideUtil.loadImageView(this, qualification.getPermitLicenseImg(), ivRoadBusinessLicense);
            imgUrRoadlLicese = qualification.getPermitLicenseImg();
        }
        //驾驶证发证机关名称
        if (!TextUtils.isEmpty(qualification.getIssuingOrganizations())) {
            etLicenseAgency.setText(qualification.getIssuingOrganizations());
        }
        //从业资格证开始时间
        if (!TextUtils.isEmpty(qualification.getQualificationPeriodStartDate())) {
            tvWorkLicenseDateStart.setText(qualification.getQualificationPeriodStartDate());
        }
        //从业资格证结束时间
        if (!TextUtils.isEmpty(qualification.getQualificationPeriodEndDate())) {
            tvWorkLicenseDateEnd.setText(qualification.getQualificationPeriodEndDate());
        }
        //从业资格证类别
        if (!TextUtils.isEmpty(qualification.getQualificationCategoryCode())) {
            etWorkLicenseType.setText(qualification.getQualificationCategoryCode());
        }
        //从业资格证号码
        if (!TextUtils.isEmpty(qualification.getQualificationNo())) {
            etWorkLicenseNo.setText(qualification.getQualificationNo());
        }
        //从业资格证发证机构
        if (!TextUtils.isEmpty(qualification.getCertificationUnit())) {
            etWorkLicenseAgency.setText(qualification.getCertificationUnit());
        }
        //行驶证发证机关
        if (!TextUtils.isEmpty(qualification.getCarIssuingOrganizations())) {
            etVehicleLicenseAgency.setText(qualification.getCarIssuingOrganizations());
        }
        //道路运输证号
        if (!TextUtils.isEmpty(qualification.getRoadTransportCertificateNo())) {
            etRoadLicenseNo.setText(qualification.getRoadTransportCertificateNo());
        }
        //道路运输经营许可证号
        if (!TextUtils.isEmpty(qualification.getPermitNumber())) {
            etRoadBusinessLicenseNo.setText(qualification.getPermitNumber());
        }
        //道路运输经营许可证业户名称
        if (!TextUtils.isEmpty(qualification.getPermitOwner())) {
            etRoadBusinessLicenseName.setText(qualification.getPermitOwner());
        }
        //道路运输经营许可证开始时间
        if (!TextUtils.isEmpty(qualification.getPermitNumberStartDate())) {
            tvRoadBusinessLicenseDateStart.setText(qualification.getPermitNumberStartDate());
        }
        //道路运输经营许可证结束时间
        if (!TextUtils.isEmpty(qualification.getPermitNumberEndDate())) {
            tvRoadBusinessLicenseDateEnd.setText(qualification.getPermitNumberEndDate());
        }

    }

    /**
     * Fills the payee tab: bankAccount goes into the payee name and bankName into the bank type
     * view. Only the views and id are set; submitRequest reads the views back when it builds the
     * request.
     */
    private void setPayView(CarrierAccountResponseVO.PayBondResponseVOBean payBondResponseVO) {


        //收款人名字
        if (!TextUtils.isEmpty(payBondResponseVO.getBankAccount())) {
            etPayeeName.setText(payBondResponseVO.getBankAccount());
        }
        //银行卡号
        if (!TextUtils.isEmpty(payBondResponseVO.getBankCard())) {
            etBankCardNo.setText(payBondResponseVO.getBankCard());
        }
        //开户银行
        if (!TextUtils.isEmpty(payBondResponseVO.getBankName())) {
            tvBankType.setText(payBondResponseVO.getBankName());
        }
        // The stored id is later sent with the payee request.
        if (!TextUtils.isEmpty(payBondResponseVO.getId())) {
            id = payBondResponseVO.getId();
        }
    }

    /**
     * Single click handler for every view bound here. It dispatches on view id.
     */
    @OnClick({R.id.ivRoadBusinessLicense, R.id.ivWorkLicense, R.id.common_title_main_backImg, R.id.tvBankName,
            R.id.tvBankType, R.id.tvBankArea, R.id.tvRoadBusinessLicenseDateEnd, R.id.tvRoadBusinessLicenseDateStart,
            R.id.tvWorkLicenseDateEnd, R.id.tvWorkLicenseDateStart, R.id.tvAccount, R.id.tvConfirm, R.id.tvTransport})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBankType://开户行类型
                // The support FragmentManager is fetched once on first use and shared by the three
                // dialogs.
                if (fragmentManager == null) {
                    fragmentManager = getSupportFragmentManager();
                }
                if (bankTypeDialog == null) {
                    // On selection, the display value goes to the view and the payee request, and
                    // the key goes to addBankCardDTO as the type code the branch lookup uses.
                    bankTypeDialog = BankTypeDialogFragment.newInstance(data -> {
                        tvBankType.setText(data.getValue());
                        fillPayBondRequestVO.setBankName(data.getValue());
                        addBankCardDTO.setBankTypeCode(data.getKey());
                    });
                }
                // The isAdded guard keeps a second quick tap from showing the same fragment
                // instance again while it is already attached.
                if (!bankTypeDialog.isAdded()) {
                    bankTypeDialog.show(fragmentManager, "bankTypeDialog");
                }
                break;
            case R.id.tvBankArea://开户地（银行所在地区）
                if (fragmentManager == null) {
                    fragmentManager = getSupportFragmentManager();
                }
                if (bankRegionDialog == null) {
                    bankRegionDialog = BankRegionDialogFragment.newInstance(data -> {
                        // Picking a region clears the branch text and key, so a branch from the
                        // old region is not kept. It then stores the new region text and code.
                        tvBankName.setText("");
                        addBankCardDTO.setBankName(null);
                        tvBankArea.setText(data.getValue());
                        addBankCardDTO.setBankRegion(data.getKey());
                    });
                }
                if (!bankRegionDialog.isAdded()) {
                    bankRegionDialog.show(fragmentManager, "bankRegionDialog");
                }
                break;
            case R.id.tvBankName://开户总行
                // The branch list needs both a bank type and a region. The checks go by view text,
                // and the codes come from addBankCardDTO.
                if (TextUtils.isEmpty(tvBankType.getText().toString())) {
                    ToastUtil.showToastMessage(this, "请选择开户行类型");
                    return;
                }
                if (TextUtils.isEmpty(tvBankArea.getText().toString())) {
                    ToastUtil.showToastMessage(this, "请选择开户地");
                    return;
                }
                if (fragmentManager == null) {
                    fragmentManager = getSupportFragmentManager();
                }
                if (bankInfoDialog == null) {
                    // Built on first use with the current type and region codes. The callback
                    // shows the branch name and stores its key.
                    bankInfoDialog = BankInfoDialogFragment.newInstance(addBankCardDTO.getBankTypeCode(), addBankCardDTO.getBankRegion(), data -> {
                        tvBankName.setText(data.getValue());
                        addBankCardDTO.setBankName(data.getKey());
                    });
                } else {
                    // The cached dialog is told to reload with the current codes, since the codes
                    // it was created with may have changed since.
                    bankInfoDialog.refreshList(addBankCardDTO.getBankTypeCode(), addBankCardDTO.getBankRegion());
                }
                if (!bankInfoDialog.isAdded()) {
                    bankInfoDialog.show(fragmentManager, "bankInfoDialog");
                }
                break;
            case R.id.common_title_main_backImg:
                finish();
                break;
            // Each date view sets selectType before opening the shared picker, so the picker's
            // select and reset callbacks update this view.
            case R.id.tvWorkLicenseDateStart:
                selectType = DATE_TYPE_WORK_LICENSE_START;
                showTimePicker();
                break;
            case R.id.tvWorkLicenseDateEnd:
                selectType = DATE_TYPE_WORK_LICENSE_END;
                showTimePicker();
                break;
            case R.id.tvRoadBusinessLicenseDateStart:
                selectType = DATE_TYPE_ROAD_BUSINESS_START;
                showTimePicker();
                break;
            case R.id.tvRoadBusinessLicenseDateEnd:
                selectType = DATE_TYPE_ROAD_BUSINESS_END;
                showTimePicker();
                break;
            case R.id.ivRoadBusinessLicense:
                // selectImg must be set before the album opens, because the upload callback reads
                // it later to route the returned URL.
                selectImg = 1;
                TakeAlbumUtil.selectPicture(this, 1, IMG_ROAD_BUSINESS_LICENSE);
                break;
            case R.id.ivWorkLicense:
                selectImg = 0;
                TakeAlbumUtil.selectPicture(this, 1, IMG_WORK_LICENSE);
                break;
            case R.id.tvAccount:
                select = 0;
                // Swapping the tab recolours the headers and toggles visibility. Data already
                // typed in either tab stays in its views.
                tvAccount.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvAccount.setBackgroundColor(getResources().getColor(R.color.theme));
                tvTransport.setTextColor(getResources().getColor(R.color.color_666666));
                tvTransport.setBackgroundColor(getResources().getColor(R.color.color_FEEEEC));
                svTransport.setVisibility(View.GONE);
                svAccount.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTransport:
                select = 1;
                tvTransport.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvTransport.setBackgroundColor(getResources().getColor(R.color.theme));
                tvAccount.setTextColor(getResources().getColor(R.color.color_666666));
                tvAccount.setBackgroundColor(getResources().getColor(R.color.color_FEEEEC));
                svTransport.setVisibility(View.VISIBLE);
                svAccount.setVisibility(View.GONE);
                break;
            case R.id.tvConfirm:
                // Hides the keyboard, then submits only the tab that select marks as active. The
                // other tab's input is not validated or sent.
                WidgetUtils.hideFocusKeyBroad(this);
                if (select == 0) {
                    submitRequest();
                } else {
                    submitTransport();
                }
                break;
            default:
                break;
        }
    }

    /**
     * checkInput validates and fills moreQualificationRequestVO in one pass. Only when it returns
     * true are the stored carrier id added and the request sent. On success the screen shows a
     * toast and stays open.
     */
    private void submitTransport() {
        if (checkInput()) {
            moreQualificationRequestVO.setCarrierNo(StorageUtil.getCarrierId(this));
            HttpMethod.getInstance().create(ApiService.class)
                    .fillQualificationInformation(moreQualificationRequestVO)
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.compose(this))
                    .subscribe(new BaseObserver<Object>(this, "运输资格信息提交中...") {
                        @Override
                        public void onSuccess(BaseInfo<Object> baseBean) {
                            ToastUtil.showToastMessage(PerfectInformationActivity.this, "运输资格信息添加成功");
                        }

                        @Override
                        public void onFailure(int statue, String msg) {
                            ToastUtil.showToastMessage(PerfectInformationActivity.this, msg);
                        }
                    });
        }
    }

    /**
     * Checks fields in a fixed order, from the photos through to the permit end date. It stops at
     * the first missing one with a toast naming it and returns false. Each field that passes is
     * copied into the request as it goes, so after a false return the request may be partly
     * filled, and the next attempt overwrites it.
     */
    private boolean checkInput() {

        //从业资格证照
        if (StringUtils.isEmpty(imgUrlWorkLicese)) {
            ToastUtil.showToastMessage(this, "请上传从业资格证");
            return false;
        } else {
            moreQualificationRequestVO.setQualificationLicenseImg(imgUrlWorkLicese);
        }
        //道路运输申请证
        if (StringUtils.isEmpty(imgUrRoadlLicese)) {
            ToastUtil.showToastMessage(this, "请上传道路运输许可证");
            return false;
        } else {
            moreQualificationRequestVO.setPermitLicenseImg(imgUrRoadlLicese);
        }
        //驾驶证发证机关
        if (StringUtils.isEmpty(etLicenseAgency.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入驾驶证发证机关名称");
            return false;
        } else {
            moreQualificationRequestVO.setIssuingOrganizations(etLicenseAgency.getText().toString());
        }
        //从业资格证类别
        if (StringUtils.isEmpty(etWorkLicenseType.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入从业资格证类别");
            return false;
        } else {
            moreQualificationRequestVO.setQualificationCategoryCode(etWorkLicenseType.getText().toString());
        }
        //从业资格证号码
        if (StringUtils.isEmpty(etWorkLicenseNo.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入从业资格证号码");
            return false;
        } else {
            moreQualificationRequestVO.setQualificationNo(etWorkLicenseNo.getText().toString());
        }
        //从业资格证发证机关
        if (StringUtils.isEmpty(etWorkLicenseAgency.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入从业资格证发证机关");
            return false;
        } else {
            moreQualificationRequestVO.setCertificationUnit(etWorkLicenseAgency.getText().toString());
        }
        //从业资格证有效期开始时间
        if (StringUtils.isEmpty(tvWorkLicenseDateStart.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择从业资格证有效期开始时间");
            return false;
        } else {
            // Appends a midnight time to the picked day, so text in the form yyyy-MM-dd is sent as
            // yyyy-MM-dd 00:00:00. The other three dates are handled the same way.
            moreQualificationRequestVO.setQualificationPeriodStartDate(tvWorkLicenseDateStart.getText().toString() + " 00:00:00");
        }

        //从业资格证有效期结束时间
        if (StringUtils.isEmpty(tvWorkLicenseDateEnd.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择从业资格证有效期结束时间");
            return false;
        } else {
            moreQualificationRequestVO.setQualificationPeriodEndDate(tvWorkLicenseDateEnd.getText().toString() + " 00:00:00");
        }
        //行驶证发证机关
        if (StringUtils.isEmpty(etVehicleLicenseAgency.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入行驶证发证机关");
            return false;
        } else {
            moreQualificationRequestVO.setCarIssuingOrganizations(etVehicleLicenseAgency.getText().toString());
        }
        //道路运输证号
        if (StringUtils.isEmpty(etRoadLicenseNo.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入道路运输证号");
            return false;
        } else {
            moreQualificationRequestVO.setRoadTransportCertificateNo(etRoadLicenseNo.getText().toString());
        }
        //道路运输经营许可证号
        if (StringUtils.isEmpty(etRoadBusinessLicenseNo.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入道路运输经营许可证号");
            return false;
        } else {
            moreQualificationRequestVO.setPermitNumber(etRoadBusinessLicenseNo.getText().toString());
        }
        //道路运输经营许可证业户名称
        if (StringUtils.isEmpty(etRoadBusinessLicenseName.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入道路运输经营许可证业户名称");
            return false;
        } else {
            moreQualificationRequestVO.setPermitOwner(etRoadBusinessLicenseName.getText().toString());
        }
        //道路运输经营许可证有效期开始时间
        if (StringUtils.isEmpty(tvRoadBusinessLicenseDateStart.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择道路运输经营许可证有效期开始时间");
            return false;
        } else {
            moreQualificationRequestVO.setPermitNumberStartDate(tvRoadBusinessLicenseDateStart.getText().toString() + " 00:00:00");
        }
        //道路运输经营许可证有效期结束时间
        if (StringUtils.isEmpty(tvRoadBusinessLicenseDateEnd.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择道路运输经营许可证有效期结束时间");
            return false;
        } else {
            moreQualificationRequestVO.setPermitNumberEndDate(tvRoadBusinessLicenseDateEnd.getText().toString() + " 00:00:00");
        }
        // Reached only when all thirteen checks pass.
        return true;
    }

    /**
     * Requires payee name, bank type and card number in that order, stopping at the first empty
     * one with a toast. It then copies all three from the views, which sets the bank name again
     * from the same text the type dialog wrote.
     */
    private void submitRequest() {
        if (TextUtils.isEmpty(etPayeeName.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入收款人姓名");
            return;
        }
        if (TextUtils.isEmpty(tvBankType.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(etBankCardNo.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入银行卡号");
            return;
        }
        fillPayBondRequestVO.setBankAccount(etPayeeName.getText().toString());
        fillPayBondRequestVO.setBankCard(etBankCardNo.getText().toString());
        fillPayBondRequestVO.setBankName(tvBankType.getText().toString());
        // The id is present only when the account load returned one.
        if (id != null) {
            fillPayBondRequestVO.setId(id);
        }

        HttpMethod.getInstance().create(ApiService.class)
                .fillPayBond(fillPayBondRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "账户提交中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> baseBean) {
                        // On success the screen only shows a toast and stays open.
                        ToastUtil.showToastMessage(PerfectInformationActivity.this, "收款人账户添加成功");
                    }

                    @Override
                    public void onFailure(int statue, String msg) {
                        ToastUtil.showToastMessage(PerfectInformationActivity.this, msg);
                    }
                });

    }

    /**
     * Handles two kinds of result. An OK result with code 200 or 2 passes RESULT_OK up and closes
     * this screen. Any other OK result with photo paths starts the upload for the licence matching
     * its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }
            data.getStringArrayListExtra("select_result");
        }
        // This branch is checked first, so codes 200 and 2 never reach the photo handling below.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_COMPLETE_AUTHENTICATION || requestCode == 2)) {
            setResult(RESULT_OK);
            PerfectInformationActivity.this.finish();
        } else if (resultCode == RESULT_OK) {
            // Photo results need a non-null intent and at least one path. Only the first path is
            // used.
            if (data == null) {
                return;
            }
            ArrayList<String> mSelected = data.getStringArrayListExtra("select_result");
            if (mSelected != null && mSelected.size() >= 1) {
                switch (requestCode) {
                    case IMG_WORK_LICENSE://从业资格证
                        imgWordLicese = mSelected.get(0);
                        // The local file is shown at once, while upImg fetches the server URL in
                        // the background.
                        GlideUtil.loadImageView(this, imgWordLicese, ivWorkLicense);
                        upImg(imgWordLicese);
                        break;
                    case IMG_ROAD_BUSINESS_LICENSE://道路运输经营许可证
                        imgRoadLicese = mSelected.get(0);
                        GlideUtil.loadImageView(this, imgRoadLicese, ivRoadBusinessLicense);
                        upImg(imgRoadLicese);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows a loading dialog, then posts the file with the "license" key. The outcome is routed by
     * selectImg to one of the two URL fields, so the value of selectImg when the callback fires
     * decides which licence it updates.
     */
    private void upImg(String path) {
        Bundle pagesDialog = new Bundle();
        pagesDialog.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(pagesDialog);
        loadingDialog.show(this);
        FilePostUtil.postFile(this, "license", path, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo baseInfo) {
                loadingDialog.dismiss();
                // The upload result is cast to a list of URLs. Only the first is kept, and an
                // empty or null list leaves both URL fields as they were.
                List<String> imgUrl = (List<String>) baseInfo.result;
                if (imgUrl != null && imgUrl.size() > 0) {
                    String url = imgUrl.get(0);
                    switch (selectImg) {
                        case 0://从业资格证
                            imgUrlWorkLicese = url;
                            break;
                        case 1://道路运输经营许可证
                            imgUrRoadlLicese = url;
                            break;
                    }
                }
            }

            @Override
            public void onFileFail(String errMsg) {
                // On failure the matching URL is reset to "" so checkInput reports the photo as
                // missing. The image goes back to the placeholder resource, replacing the local
                // preview.
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(PerfectInformationActivity.this, errMsg);
                Log.e("===>", "" + selectImg);
                switch (selectImg) {
                    case 0://从业资格证
                        imgUrlWorkLicese = "";
                        GlideUtil.loadResourceImageView(PerfectInformationActivity.this, R.mipmap.business_license, ivWorkLicense);
                        Log.e("===>", "" + selectImg);
                        break;
                    case 1://道路运输经营许可证
                        imgUrRoadlLicese = "";
                        GlideUtil.loadResourceImageView(PerfectInformationActivity.this, R.mipmap.business_license, ivRoadBusinessLicense);
                        break;
                }
            }
        });
    }

    /**
     * Hides the keyboard, builds the picker on first call only, positions it on the calendar for
     * the current selectType and shows it.
     */
    private void showTimePicker() {
        WidgetUtils.hideFocusKeyBroad(this);
        if (pvTimePicker == null) {
            //可选范围：前后各50年
            Calendar startDate = Calendar.getInstance();
            // The range is fixed when the picker is first built. Built at year Y, it allows Y-50
            // through Y+50, and later opens keep that range.
            startDate.add(Calendar.YEAR, -50);
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 50);
            //时间选择器
            pvTimePicker = new CustomTimePickerBuilder(this, (date, v) -> {//选中事件回调
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(date);
                // The yyyy-MM-dd format matches the midnight suffix that checkInput appends.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                switch (selectType) {
                    case DATE_TYPE_WORK_LICENSE_START:
                        tvWorkLicenseDateStart.setText(sdf.format(date));
                        break;
                    case DATE_TYPE_WORK_LICENSE_END:
                        tvWorkLicenseDateEnd.setText(sdf.format(date));
                        break;
                    case DATE_TYPE_ROAD_BUSINESS_START:
                        tvRoadBusinessLicenseDateStart.setText(sdf.format(date));
                        break;
                    case DATE_TYPE_ROAD_BUSINESS_END:
                        tvRoadBusinessLicenseDateEnd.setText(sdf.format(date));
                        break;
                }
            }).setOnCancelListener(() -> {
                switch (selectType) {
                    case DATE_TYPE_WORK_LICENSE_START:
                        tvWorkLicenseDateStart.setText(null);
                        break;
                    case DATE_TYPE_WORK_LICENSE_END:
                        tvWorkLicenseDateEnd.setText(null);
                        break;
                    case DATE_TYPE_ROAD_BUSINESS_START:
                        tvRoadBusinessLicenseDateStart.setText(null);
                        break;
                    case DATE_TYPE_ROAD_BUSINESS_END:
                        tvRoadBusinessLicenseDateEnd.setText(null);
                        break;
                }
            }).setCancelText("重置").setTextXOffset(-45, 0, 45, 0, 0, 0).setRangDate(startDate, endDate).build();
        }
        // Opens on the calendar for the target field. These calendars hold the activity's creation
        // time, so the picker starts there rather than on a date already shown in the view.
        switch (selectType) {
            case DATE_TYPE_WORK_LICENSE_START:
                pvTimePicker.setDate(workLicenseDateStart);
                break;
            case DATE_TYPE_WORK_LICENSE_END:
                pvTimePicker.setDate(workLicenseDateEnd);
                break;
            case DATE_TYPE_ROAD_BUSINESS_START:
                pvTimePicker.setDate(roadBusinessLicenseDateStart);
                break;
            case DATE_TYPE_ROAD_BUSINESS_END:
                pvTimePicker.setDate(roadBusinessLicenseDateEnd);
                break;
        }
        pvTimePicker.show();
    }
}
