/*
 * Shows the detail of one cargo source, named by the cargoSourceNo intent extra, by fetching it
 * from ApiService each time the activity resumes and rendering it through setSourceDetailView. A
 * successful response is wrapped in a GoodsSourceDetailDTO kept in goodsSourceDetailDTO. The
 * share, quote, follow and navigation actions all read that field afterwards, so they depend on a
 * fetch having succeeded first. Until that happens the content and quote bar stay hidden behind
 * the no-data text, and a failed fetch returns the page to that state. Follow requests post
 * enterprise or route data taken from the DTO and hide their button on success, while the phone
 * fields open a confirm dialog before dialing.
 */
package com.brabezo.carrier.ui.source;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.SourceGoodsBean;
import com.brabezo.carrier.bean.ZbnOrderHall;
import com.brabezo.carrier.bean.request.InsertEnterprisesRequestVO;
import com.brabezo.carrier.bean.request.InsertRouteRequestVO;
import com.brabezo.carrier.bean.response.GoodsSourceDetailResponseVO;
import com.brabezo.carrier.dto.GoodsSourceDetailDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.quotedprice.QuotePriceActivity;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;

import butterknife.BindView;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 货源详情
 */
public class SourceDetailActivity extends BaseActivity {
    @BindView(R.id.activity_source_detail_tvNoData)
    TextView tvNoData;
    @BindView(R.id.activity_source_detail_tvSourceInfoTitle)
    TextView tvSourceInfoTitle;
    @BindView(R.id.activity_source_detail_tvShowReceivingPlaceForPriceInfo)
    TextView tvShowReceivingPlaceForPriceInfo;
    @BindView(R.id.activity_source_detail_tvShowReceivingPlace)
    TextView tvShowReceivingPlace;
    @BindView(R.id.activity_source_detail_tvShowPlaceOfDeliveryForPriceInfo)
    TextView tvShowPlaceOfDeliveryForPriceInfo;
    @BindView(R.id.activity_source_detail_tvShowPlaceOfDelivery)
    TextView tvShowPlaceOfDelivery;
    @BindView(R.id.activity_source_detail_tvShowSourceCode)
    TextView tvShowSourceCode;
    @BindView(R.id.activity_source_detail_tvShowSourceExternalCode)
    TextView tvShowSourceExternalCode;
    @BindView(R.id.activity_source_detail_tvShowLoadingGoods)
    TextView tvShowLoadingGoods;
    @BindView(R.id.activity_source_detail_tvShowGoodsName)
    TextView tvShowGoodsName;
    @BindView(R.id.activity_source_detail_tvShowGoodsClassify)
    TextView tvShowGoodsClassify;
    @BindView(R.id.activity_source_detail_tvShowRemark)
    TextView tvShowRemark;
    @BindView(R.id.activity_source_detail_tvShowConsignorName)
    TextView tvShowConsignorName;
    @BindView(R.id.activity_source_detail_tvShowConsignorPhone)
    TextView tvShowConsignorPhone;
    @BindView(R.id.activity_source_detail_tvShowTransactionTotal)
    TextView tvShowTransactionTotal;
    @BindView(R.id.activity_source_detail_tvShowEvaluationScore)
    TextView tvShowEvaluationScore;
    @BindView(R.id.activity_source_detail_tvShowGoodsCar)
    TextView tvShowGoodsCar;
    @BindView(R.id.activity_source_detail_tvFocusConsignorBtn)
    TextView tvFocusConsignorBtn;
    @BindView(R.id.activity_source_detail_tvFocusRouteBtn)
    TextView tvFocusRouteBtn;
    @BindView(R.id.activity_source_detail_svInfor)
    ScrollView svInfor;
    @BindView(R.id.activity_source_detail_tvQuotedPriceBtn)
    TextView tvQuotedPriceBtn;
    @BindView(R.id.activity_source_detail_llQuotedPriceBtn)
    LinearLayout llQuotedPriceBtn;
    @BindView(R.id.activity_source_detail_llGoodsNameTitle)
    LinearLayout llGoodsNameTitle;
    @BindView(R.id.activity_source_detail_tvNavigation)
    TextView tvNavigation;
    SourceGoodsBean sourceGoodsBean;
    /**
     * Set only by a successful detail fetch and replaced on every later one. It stays null before
     * that, which is why the share handler returns early when it is null.
     */
    private GoodsSourceDetailDTO goodsSourceDetailDTO;
    private String hallId = "";
    private ZbnOrderHall mOrderHall = null;
    /**
     * Key of the cargo source to show, read from the intent in initData. While it is null or
     * empty, onResume sends no request and the no-data text stays visible.
     */
    private String cargoSourceNo = null;
    /**
     * Decides whether the quote bar appears after a fetch. It defaults to true when the intent
     * carries no isQuoted extra.
     */
    private boolean isQuoted = true;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_source_detail;
    }
    /**
     * Turns the title bar's right text into a share action. The action passes the loaded DTO under
     * "result" with type "2" to ShareGoodsActivity, and it calls getPermissionReadAndWrite first.
     */
    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        setRightTextColor(getResources().getColor(R.color.color_333333));
        setRightVisible("货源分享");
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any detail has loaded there is nothing to share, so the click is ignored.
                if (goodsSourceDetailDTO == null) {
                    return;
                }
                getPermissionReadAndWrite();
                Intent intent = new Intent(SourceDetailActivity.this, ShareGoodsActivity.class);
                intent.putExtra("result", goodsSourceDetailDTO);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

    }

    /**
     * Refetches on every resume, not only the first, so returning from another screen refreshes
     * the detail and the follow buttons. It relies on initData having read cargoSourceNo
     * beforehand.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(cargoSourceNo)) {
            getSourceDetail();
        }
    }

    /**
     * Starts in the empty state, with the quote bar and scroll content hidden and the no-data text
     * shown, so nothing appears before the first response.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.sourceDetail));
        llQuotedPriceBtn.setVisibility(View.GONE);
        svInfor.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        mOrderHall = null;
        if(getIntent().hasExtra("cargoSourceNo")) {
            cargoSourceNo = getIntent().getStringExtra("cargoSourceNo");
        }
        if(getIntent().hasExtra("isQuoted")) {
            isQuoted = getIntent().getBooleanExtra("isQuoted",true);
        }
    }

    /**
     * 请求货源详情数据
     */
    private void getSourceDetail() {
        // Removes U+FEFF (byte-order mark) characters from the key before the call, so one carried
        // in the extra does not reach the request. subscribeOn puts the call on the io scheduler,
        // and the RxSchedulers transformer bound to this activity is applied before BaseObserver,
        // which shows the loading text, receives the result.
        HttpMethod.getInstance().create(ApiService.class).getDetailCargoSourceNo(cargoSourceNo.replace("\uFEFF",""))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<GoodsSourceDetailResponseVO>>compose(this))
                .subscribe(new BaseObserver<GoodsSourceDetailResponseVO>(this,"数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<GoodsSourceDetailResponseVO> baseInfo) {
                        // An empty result leaves the page unchanged. That means the no-data state
                        // on the first load, or the previous detail on a refresh.
                        if(baseInfo.result==null) {
                            return;
                        }
                        //根据是否可报价，来设置报价按钮是否显示
                        if(isQuoted) {
                            llQuotedPriceBtn.setVisibility(View.VISIBLE);
                        }else {
                            llQuotedPriceBtn.setVisibility(View.GONE);
                        }
                        // Content replaces the no-data text only once a non-null result has
                        // arrived.
                        svInfor.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // A null result returns above, so the page keeps its current state.
                        if(baseInfo.result!=null) {
                            GoodsSourceDetailResponseVO orderDetailVO = baseInfo.result;
                            // The DTO is rebuilt from each response, so later clicks use the most
                            // recent detail.
                            goodsSourceDetailDTO = new GoodsSourceDetailDTO(orderDetailVO);
                            setSourceDetailView();
                        }
                    }
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Failure returns to the empty state even if an earlier refresh had shown
                        // content. Hiding the quote bar means no quote can be started from the
                        // earlier detail.
                        llQuotedPriceBtn.setVisibility(View.GONE);
                        svInfor.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToastMessage(SourceDetailActivity.this,msg);
                    }
                });
    }

    /**
     * 设置货源详情页视图
     */
    private void setSourceDetailView() {
        // The reference price is masked as "***" plus the unit name unless
        // getReferencePriceShowAble is exactly "1". For example, price "120" with unit "元/吨" shows
        // "120元/吨" when the flag is "1" and "***元/吨" otherwise.
        String priceStr = "***"+goodsSourceDetailDTO.getReferencePriceUnitName();
        if(!TextUtils.isEmpty(goodsSourceDetailDTO.getReferencePriceShowAble()) && goodsSourceDetailDTO.getReferencePriceShowAble().equals("1")) {
            priceStr = goodsSourceDetailDTO.getReferencePrice()+goodsSourceDetailDTO.getReferencePriceUnitName();
        }
        tvShowPlaceOfDeliveryForPriceInfo.setText(priceStr);
        // A null total shows "0元"; otherwise "元" is appended, so "3600" becomes "3600元".
        tvShowReceivingPlaceForPriceInfo.setText(goodsSourceDetailDTO.getReferencePriceTotal()==null?"0元":goodsSourceDetailDTO.getReferencePriceTotal()+"元");
        tvShowPlaceOfDelivery.setText(goodsSourceDetailDTO.getFromPlace());
        tvShowReceivingPlace.setText(goodsSourceDetailDTO.getToPlace());
        // Each follow button shows only while its follow flag is false, so a refresh after
        // following hides it.
        if (goodsSourceDetailDTO.isFollowRoute()) {
            tvFocusRouteBtn.setVisibility(View.GONE);
        } else {
            tvFocusRouteBtn.setVisibility(View.VISIBLE);
        }
        if (goodsSourceDetailDTO.isFollowCargoSourceOrg()) {
            tvFocusConsignorBtn.setVisibility(View.GONE);
        } else {
            tvFocusConsignorBtn.setVisibility(View.VISIBLE);
        }
        tvShowSourceCode.setText("货源编码：" + goodsSourceDetailDTO.getCargoSourceNo());
        // A null external order number shows "暂无".
        tvShowSourceExternalCode.setText("外部订单号：" + (goodsSourceDetailDTO.getCrmNos()==null?"暂无":goodsSourceDetailDTO.getCrmNos()));
        tvShowLoadingGoods.setText(DateUtils.getSimpleTime(goodsSourceDetailDTO.getPickUpTime()));
        String transportTypeStr = goodsSourceDetailDTO.getTransportTypeName()==null?"":"|"+goodsSourceDetailDTO.getTransportTypeName();
        // Sku name, weight, sale unit and transport type are null-guarded and show as empty text
        // when missing. Sku "A", weight "30", unit "B" and type "C" give "A|30吨|B|C". A null type
        // also drops its leading "|".
        tvShowGoodsName.setText((goodsSourceDetailDTO.getSkuTypeName()==null?"":goodsSourceDetailDTO.getSkuTypeName())+"|"
                +(goodsSourceDetailDTO.getStowageWeight()==null?"":goodsSourceDetailDTO.getStowageWeight())+"吨|"
                +(goodsSourceDetailDTO.getSaleUnit()==null?"":goodsSourceDetailDTO.getSaleUnit())+transportTypeStr);
        // Payer "1" shows the loading-party label and any other non-empty value the
        // receiving-party label. An empty payer leaves the field's earlier text in place.
        if (!TextUtils.isEmpty(goodsSourceDetailDTO.getTransportPayer())) {
            if (goodsSourceDetailDTO.getTransportPayer().equals("1")) {
                tvShowGoodsClassify.setText("装货方");
            } else {
                tvShowGoodsClassify.setText("收货方");
            }
        }
        tvShowRemark.setText(goodsSourceDetailDTO.getRemark()==null?"":goodsSourceDetailDTO.getRemark());
        // Company name and phone fill the consignor fields, while the contact name and phone go
        // into tvShowTransactionTotal and tvShowEvaluationScore. onClick later reads the two phone
        // texts back to dial them.
        tvShowConsignorName.setText(goodsSourceDetailDTO.getCompanyName()==null?"":goodsSourceDetailDTO.getCompanyName());
        tvShowConsignorPhone.setText(goodsSourceDetailDTO.getCompanyTel()==null?"":goodsSourceDetailDTO.getCompanyTel());
        tvShowTransactionTotal.setText(goodsSourceDetailDTO.getContactName()==null?"":goodsSourceDetailDTO.getContactName());
        tvShowEvaluationScore.setText(goodsSourceDetailDTO.getContactTel()==null?"":goodsSourceDetailDTO.getContactTel());
        tvShowGoodsCar.setText(goodsSourceDetailDTO.getVehicleTypeName()!=null?goodsSourceDetailDTO.getVehicleTypeName():"");
    }

    /**
     * Dispatches clicks by view id after BaseActivity's own handling. The follow, quote and
     * navigation branches read goodsSourceDetailDTO, which is only set after a successful fetch.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_source_detail_tvFocusConsignorBtn:
                //添加关注货源企业
                addFollowShipper();
                break;
            case R.id.activity_source_detail_tvFocusRouteBtn:
                //添加关注路线
                addFollowLine();
                break;
            case R.id.activity_source_detail_tvQuotedPriceBtn:
                // Copies the quote parameters from the DTO into a bundle for QuotePriceActivity,
                // with pageName "SourceDetailActivity" telling it which screen opened it. This
                // screen is then finished, so going back does not return here.
                Bundle bundle = new Bundle();
                bundle.putString("cargoSourceNo", goodsSourceDetailDTO.getCargoSourceNo());
                bundle.putString("stowageCount", goodsSourceDetailDTO.getStowageWeight());
                bundle.putString("referencePrice", goodsSourceDetailDTO.getReferencePrice());
                bundle.putString("referencePriceUnit", goodsSourceDetailDTO.getReferencePriceUnit());
                bundle.putInt("ownQuoteCount", goodsSourceDetailDTO.getOwnQuoteCount());
                bundle.putString("quoteMode", goodsSourceDetailDTO.getQuoteMode());
                bundle.putString("pageName", "SourceDetailActivity");
                bundle.putString("biddingMode", goodsSourceDetailDTO.getBiddingMode());
                bundle.putString("totalWeight", goodsSourceDetailDTO.getTotalWeight());
                bundle.putString("dealWeight", goodsSourceDetailDTO.getDealWeight());
                bundle.putString("transportType", goodsSourceDetailDTO.getTransportType());
                jumpActivity(QuotePriceActivity.class, bundle);
                finish();
                break;
            case R.id.activity_source_detail_tvShowConsignorPhone:
                // The number comes from the displayed, trimmed text rather than from the DTO, and
                // an empty field skips the dialog entirely.
                if(TextUtils.isEmpty(tvShowConsignorPhone.getText().toString().trim())) {
                    return;
                }
                //拨打货源企业的联系方式
                DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false,
                        R.style.DialogStyle, "拨打货源企业电话：" + tvShowConsignorPhone.getText().toString().trim(), getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
                // The callback is registered on the DialogMaterialUtil instance after the dialog
                // is created. Only the one-argument onPositiveClick dials; the no-argument variant
                // does nothing.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick(Object obj) {
                        SystemUtil.callPhone(SourceDetailActivity.this, tvShowConsignorPhone.getText().toString().trim());
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });
                break;
            case R.id.activity_source_detail_tvShowEvaluationScore:
                // Same flow as the consignor phone, but for the contact phone shown in
                // tvShowEvaluationScore.
                if(TextUtils.isEmpty(tvShowEvaluationScore.getText().toString().trim())) {
                    return;
                }
                //拨打联系人电话
                DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false,
                        R.style.DialogStyle, "拨打联系人电话：" + tvShowEvaluationScore.getText().toString().trim(), getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick(Object obj) {
                        SystemUtil.callPhone(SourceDetailActivity.this, tvShowEvaluationScore.getText().toString().trim());
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });
                break;
            case R.id.activity_source_detail_tvNavigation:
                // Plans the route from the loading place to the receiving place, passing both only
                // as names.
                goGaodeMap(this,goodsSourceDetailDTO.getFromPlace(),goodsSourceDetailDTO.getToPlace());
                break;
            default:
                break;
        }
    }
    /**
     * 添加关注货源企业
     */
    private void addFollowShipper() {
        // Follows the cargo source organisation by its number and name. On success the button is
        // hidden locally without a refetch; on failure only the server message is shown and the
        // button stays.
        InsertEnterprisesRequestVO insertEnterprisesRequestVO = new InsertEnterprisesRequestVO();
        insertEnterprisesRequestVO.setSourceEnterprisesId(goodsSourceDetailDTO.getCargoSourceOrgNo());
        insertEnterprisesRequestVO.setSourceEnterprisesName(goodsSourceDetailDTO.getCargoSourceOrgName());
        HttpMethod.getInstance().create(ApiService.class).insertEnterprises(insertEnterprisesRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(SourceDetailActivity.this))
                .subscribe(new BaseObserver<Object>(this,"添加货源企业关注中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> baseInfo) {
                        ToastUtil.showToastMessage(SourceDetailActivity.this, "货源企业关注成功");
                        tvFocusConsignorBtn.setVisibility(View.GONE);
                    }
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(SourceDetailActivity.this, msg);
                    }
                });
    }

    /**
     * 添加关注路线
     */
    private void addFollowLine() {
        // Sends both ends of the route, each with its full place plus province, city and county. A
        // success hides the route button locally, and the next resume's refetch keeps it hidden
        // through isFollowRoute.
        InsertRouteRequestVO insertRouteRequestVO = new InsertRouteRequestVO();
        insertRouteRequestVO.setFromPlace(goodsSourceDetailDTO.getFromPlace());
        insertRouteRequestVO.setToPlace(goodsSourceDetailDTO.getToPlace());
        insertRouteRequestVO.setToPlaceCity(goodsSourceDetailDTO.getToPlaceCity());
        insertRouteRequestVO.setToPlaceCounty(goodsSourceDetailDTO.getToPlaceCounty());
        insertRouteRequestVO.setToPlaceProvince(goodsSourceDetailDTO.getToPlaceProvince());
        insertRouteRequestVO.setFromPlaceCity(goodsSourceDetailDTO.getFromPlaceCity());
        insertRouteRequestVO.setFromPlaceCounty(goodsSourceDetailDTO.getFromPlaceCounty());
        insertRouteRequestVO.setFromPlaceProvince(goodsSourceDetailDTO.getFromPlaceProvince());
        HttpMethod.getInstance().create(ApiService.class).insertRoute(insertRouteRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(SourceDetailActivity.this))
                .subscribe(new BaseObserver<Object>(this,"添加路线关注中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> baseInfo) {
                        ToastUtil.showToastMessage(SourceDetailActivity.this, "路线关注成功");
                        tvFocusRouteBtn.setVisibility(View.GONE);
                    }
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(SourceDetailActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 【该段代码用于判断是否已经安装了指定软件】
     */
    public static boolean isInstallApk(Context ctx, String pkName) {
        // Walks every package returned by getInstalledPackages(0) and compares package names
        // exactly. It returns true on the first match and false when the list has none.
        final PackageManager packageManager = ctx.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++)
        {
            if (pinfo.get(i).packageName.equals(pkName))
                return true;
        }
        return false;
    }
    /**
     * Opens the app with package com.autonavi.minimap at its route-planning URI when it is
     * installed, and otherwise shows a short toast. Start and destination names are URI-encoded
     * into sname and dname, and the id and coordinate parameters are left empty.
     */
    private void goGaodeMap(Context context,String sName,String dName) {
        if(isInstallApk(context, "com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("amapuri://route/plan/?sid=&slat=&slon=&sname="+Uri.encode(sName)+"&did=&dlat=&dlon=&dname="+Uri.encode(dName)+"&dev=0&t=0"));
            startActivity(intent);
        }else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_SHORT).show();

        }
    }

}
