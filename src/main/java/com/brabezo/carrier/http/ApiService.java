package com.brabezo.carrier.http;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.MemberEndTimeBean;
import com.brabezo.carrier.bean.SmsBean;
import com.brabezo.carrier.bean.request.AddCashRequestVO;
import com.brabezo.carrier.bean.request.AddSignImgRequestVO;
import com.brabezo.carrier.bean.request.AddVehicleRelRequestVO;
import com.brabezo.carrier.bean.request.AddVehicleRequestVO;
import com.brabezo.carrier.bean.request.CashFlowRequestVO;
import com.brabezo.carrier.bean.request.CommitFeedbackRequestVO;
import com.brabezo.carrier.bean.request.CompanyApplyRequestVO;
import com.brabezo.carrier.bean.request.FeedBackListRequestVO;
import com.brabezo.carrier.bean.request.FillPayBondRequestVO;
import com.brabezo.carrier.bean.request.GoodsSourceListRequestVO;
import com.brabezo.carrier.bean.request.InsertEnterprisesRequestVO;
import com.brabezo.carrier.bean.request.InsertEvaluateRequestVO;
import com.brabezo.carrier.bean.request.InsertQuoteRequestVO;
import com.brabezo.carrier.bean.request.InsertReleaseRequestVO;
import com.brabezo.carrier.bean.request.InsertRouteRequestVO;
import com.brabezo.carrier.bean.request.MessageListRequestVO;
import com.brabezo.carrier.bean.request.MoreQualificationRequestVO;
import com.brabezo.carrier.bean.request.PersonalApplyRequestVO;
import com.brabezo.carrier.bean.request.QuoteListRequestVO;
import com.brabezo.carrier.bean.request.RefundCashflowRequestVO;
import com.brabezo.carrier.bean.request.RegisterRequestVO;
import com.brabezo.carrier.bean.request.SelectAddressRequestVO;
import com.brabezo.carrier.bean.request.SinInAppRequestVO;
import com.brabezo.carrier.bean.request.SubmitCarrierCompanyRequestVO;
import com.brabezo.carrier.bean.request.UpHeadImgRequestVO;
import com.brabezo.carrier.bean.request.UpdatePasswordRequestVO;
import com.brabezo.carrier.bean.request.UpdateReturnImgRequestVO;
import com.brabezo.carrier.bean.request.WallbillReturnRequestVO;
import com.brabezo.carrier.bean.request.WayBillListRequestVO;
import com.brabezo.carrier.bean.response.AdvertisementResponseVO;
import com.brabezo.carrier.bean.response.AllEnterprisesResponseVO;
import com.brabezo.carrier.bean.response.AllMessageResponseVO;
import com.brabezo.carrier.bean.response.ApkVersionResponseVO;
import com.brabezo.carrier.bean.response.AuthStateResponseVO;
import com.brabezo.carrier.bean.response.AutoSignResponseVO;
import com.brabezo.carrier.bean.response.BondAndBalanceResponseVO;
import com.brabezo.carrier.bean.response.CarDriverListResponseVO;
import com.brabezo.carrier.bean.response.CarrierAccountResponseVO;
import com.brabezo.carrier.bean.response.CarrierDriverResponseVO;
import com.brabezo.carrier.bean.response.CarrierVehicleResponseVO;
import com.brabezo.carrier.bean.response.CashFlowResponseVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.bean.response.CnfAddressResponseVO;
import com.brabezo.carrier.bean.response.EditOneResponseVO;
import com.brabezo.carrier.bean.response.EmptyCarDayResponse;
import com.brabezo.carrier.bean.response.EnterprisesResponseVO;
import com.brabezo.carrier.bean.response.FeedBackListResponseVO;
import com.brabezo.carrier.bean.response.FeedbackDetailResponseVO;
import com.brabezo.carrier.bean.response.FreeCarResponseVO;
import com.brabezo.carrier.bean.response.FreeCarsResponse;
import com.brabezo.carrier.bean.response.GoodSourceResponseVO;
import com.brabezo.carrier.bean.response.GoodsSourceDetailResponseVO;
import com.brabezo.carrier.bean.response.HandlingFeeResponseVO;
import com.brabezo.carrier.bean.response.ImageOcrDriverLicenseResponseVO;
import com.brabezo.carrier.bean.response.ImageOcrIDResponseVO;
import com.brabezo.carrier.bean.response.ImageOcrVehicleResponseVO;
import com.brabezo.carrier.bean.response.IsSignResponseVO;
import com.brabezo.carrier.bean.response.LadingBillResponse;
import com.brabezo.carrier.bean.response.LoginResponseVO;
import com.brabezo.carrier.bean.response.MemberInfoResponseVO;
import com.brabezo.carrier.bean.response.MemberListResponseVO;
import com.brabezo.carrier.bean.response.MessageListResponseVO;
import com.brabezo.carrier.bean.response.MoreConditionResponse;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.bean.response.ProtocolResponseVO;
import com.brabezo.carrier.bean.response.ProvinceResponseVO;
import com.brabezo.carrier.bean.response.QuoteBaseDataResponseVO;
import com.brabezo.carrier.bean.response.QuoteListResponseVO;
import com.brabezo.carrier.bean.response.QuotedPriceDetailResponseVO;
import com.brabezo.carrier.bean.response.RouteListResponseVO;
import com.brabezo.carrier.bean.response.SelectAddressResponseVO;
import com.brabezo.carrier.bean.response.SignBillResponseVO;
import com.brabezo.carrier.bean.response.StowageInfoResponseVO;
import com.brabezo.carrier.bean.response.TypeCodeResponseVO;
import com.brabezo.carrier.bean.response.UpdatePasswordResponseVO;
import com.brabezo.carrier.bean.response.WaitForSapSignResponseVO;
import com.brabezo.carrier.bean.response.WayBillDetailResponseVO;
import com.brabezo.carrier.bean.response.WayBillListResponseVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 承运商端接口
 */
public interface ApiService {

    /**
     * 注册用户
     * @param body
     * @return
     */
    @POST("register/addCarrier")
    Observable<BaseInfo<LoginResponseVO>> addCarrier(@Body RegisterRequestVO body);

    /**
     * 退款申请
     * @param body
     * @return
     */
    @POST("wallet/addCashReturn")
    Observable<BaseInfo<Object>> addCashReturn(@Body AddCashRequestVO body);

    /**
     * 添加司机
     * @param carrierNo
     * @param personalCarrierNo
     * @return
     */
    @GET("app/driver/addDriverRel")
    Observable<BaseInfo<Object>> addDriverRel(@Query("carrierNo")String carrierNo
            ,@Query("personalCarrierNo")String personalCarrierNo);

    /**
     * 关联快单 回单上传
     * @param body
     * @return
     */
    @POST("carrier/app/waybill/addOrderHallReturn")
    Observable<BaseInfo<Object>> addOrderHallReturn(@Body WallbillReturnRequestVO body);

    /**
     * 司机签收
     * @param body
     * @return
     */
    @POST("carrier/app/waybill/addSignImg")
    Observable<BaseInfo<Object>> addSignImg(@Body AddSignImgRequestVO body);

    /**
     * 添加挂车
     * @param body
     * @return
     */
    @POST("app/vehicle/add")
    Observable<BaseInfo<Object>> addVehicle(@Body AddVehicleRequestVO body);

    /**
     * 添加车与司机的关系
     * @param body
     * @return
     */
    @POST("app/vehicle/addVehicleRel")
    Observable<BaseInfo<Object>> addVehicleRel(@Body AddVehicleRelRequestVO  body);

    /**
     * 设置承运商一键签收
     * @param autoSignIin
     * @return
     */
    @GET("app/carrier/autoSignIinCarrier")
    Observable<BaseInfo<Object>> autoSignIinCarrier(@Query("autoSignIin")String autoSignIin);

    /**
     * 查询签收提货单列表
     * @param lat
     * @param lon
     * @return
     */
    @GET("carrier/app/waybill/autoSignWaybills")
    Observable<BaseInfo<List<SignBillResponseVO>>> autoSignWaybills(@Query("latitude")String lat,
                                          @Query("longitude")String lon);


    /**
     * 修改密码
     * @param request
     * @return
     */
    @POST("login/app/backPassword")
    Observable<BaseInfo<Object>> backPassword(@Body UpdatePasswordRequestVO request);

    /**
     * 绑定手机号修改手机号
     * @param body
     * @return
     */
    @POST("user/app/bindPhone")
    Observable<BaseInfo<Object>> bindPhone(@Body UpdatePasswordRequestVO body);

    /**
     * 提货单购买装卸费
     * @param waybillNo
     * @param money
     * @return
     */
    @POST("carrier/app/waybill/buyHandling")
    Observable<BaseInfo<Object>> buyHandling(@Query("waybillNo")String waybillNo,@Query("money")String money);

    /**
     * 购买会员
     * @param memberId
     * @param money
     * @return
     */
    @POST("wallet/buyMember")
    Observable<BaseInfo<Object>> buyMember(@Query("cnfMemberId")String memberId,@Query("money")String money);

    /**
     * 承运商/司机/车撤回报价
     * @param id
     * @return
     */
    @GET("carrier/app/quote/cancelQuote/{id}")
    Observable<BaseInfo<Object>> cancelQuote(@Path("id") String id);

    /**
     * 取消进行中运单
     * @param wayBillNo
     * @return
     */
    @GET("carrier/app/waybill/cancelWaybill")
    Observable<BaseInfo<Object>> cancelWaybill(@Query("wayBillNo") String wayBillNo);

    /**
     * 应用快捷注销
     * @param carrierNo
     * @return
     */
    @GET("app/carrier/cancellation")
    Observable<BaseInfo<SmsBean>> cancellation(@Query("carrierNo") String carrierNo);

    /**
     * 查询认证信息以及审批状态
     */
    @GET("app/carrier/carrierCertificated")
    Observable<BaseInfo<CertificatedResponseVO>> carrierCertificated();

    /**
     * 查询会员到期时长
     * @param carrierNo
     * @return
     */
    @GET("app/carrier/carrierMember")
    Observable<BaseInfo<MemberEndTimeBean>> carrierMember(@Query("carrierNo") String carrierNo);

    /**
     * 变更装箱信息
     * @param body
     * @return
     */
    @POST("carrier/app/waybill/changeStowageInfo")
    Observable<BaseInfo<Object>> changeStowageInfo(@Body InsertQuoteRequestVO body);

    /**
     * 关联车牌号检验车牌号是否存在
     * @param vehicleNo
     * @return
     */
    @GET("app/vehicle/checkIsExistVehicle")
    Observable<BaseInfo<Object>> checkIsExistVehicle(@Query("vehicleNo") String vehicleNo);

    /**
     * 快单接单按钮
     * @param wayBillNo
     * @return
     */
    @GET("carrier/app/waybill/continueWaybill")
    Observable<BaseInfo<Object>> continueWaybill(@Query("wayBillNo") String wayBillNo);

    /**
     * 删除承运商与司机关系
     * @param carrierNo
     * @param personalCarrierNo
     * @return
     */
    @GET("app/driver/deleteDriverRel")
    Observable<BaseInfo<Object>> deleteDriverRel(@Query("carrierNo")String carrierNo
            ,@Query("personalCarrierNo")String personalCarrierNo);

    /**
     * 删除空车数据
     * @param vehicleId
     * @return
     */
    @POST("carrier/app/goodsSource/deleteEmptyCar/{emptyCarId}")
    Observable<BaseInfo<Object>> deleteEmptyCar(@Path("emptyCarId") String vehicleId);

    /**
     * 删除常发货主
     * @param id
     * @return
     */
    @GET("carrier/app/goodsSource/deleteEnterprises/{id}")
    Observable<BaseInfo<Object>> deleteEnterprises(@Path("id") String id);

    /**
     * 删除报价
     * @param id
     * @return
     */
    @GET("carrier/app/quote/deleteQuote/{id}")
    Observable<BaseInfo<Object>> deleteQuote(@Path("id") String id);

    /**
     * 删除线路
     * @param id
     * @return
     */
    @GET("carrier/app/goodsSource/deleteRoute/{id}")
    Observable<BaseInfo<Object>> deleteRoute(@Path("id") String id);

    /**
     * 删除承运商与车辆关系
     * @param carrierNo
     * @param vehicleId
     * @return
     */
    @GET("app/vehicle/deleteVehicleRel")
    Observable<BaseInfo<Object>> deleteVehicleRel(@Query("carrierNo")String carrierNo
            ,@Query("vehicleId")String vehicleId);

    /**
     * 删除消息
     * @param msgID
     * @return
     */
    @POST("carrier/app/message/deleteMessage")
    Observable<BaseInfo<Object>> detMessage(@Query("messageID") String msgID);

    /**
     * 下载APK
     * @return
     */
    @GET("common/upload/downloadAPK")
    Observable<BaseInfo<Object>> downloadAPK();

    /**
     * 导出评估表
     * @return
     */
    @GET("common/upload/downloadExcel")
    Observable<BaseInfo<Object>> downloadExcel();

    /**
     * 编辑单车
     * @param vehicleNo
     * @return
     */
    @GET("app/vehicle/editOne")
    Observable<BaseInfo<EditOneResponseVO>> editOne(@Query("vehicleNo") String vehicleNo);

    /**
     * 清空消息
     * @param messageType
     * @return
     */
    @POST("carrier/app/message/emptyMessage")
    Observable<BaseInfo<Object>> emptyMessage(@Query("messageType") String messageType);

    /**
     * app反馈信息保存
     */
    @POST("app/wdlFeedback/add")
    Observable<BaseInfo<Object>> feedBackAdd(@Body CommitFeedbackRequestVO body);

    /**
     * app反馈单详情
     */
    @GET("app/wdlFeedback/detail")
    Observable<BaseInfo<FeedbackDetailResponseVO>> feedBackDetail(@Query("id") String body);

    /**
     * app反馈信息列表
     */
    @POST("app/wdlFeedback/getPageList")
    Observable<BaseInfo<FeedBackListResponseVO>> feedBackPageList(@Body FeedBackListRequestVO body);

    /**
     * 提交保证金信息
     */
    @POST("app/carrier/fillPayBond")
    Observable<BaseInfo<Object>> fillPayBond(@Body FillPayBondRequestVO body);

    /**
     * 完成资格证的填写(企业承运)
     */
    @POST("app/carrier/fillQualificationInformation")
    Observable<BaseInfo<Object>> fillQualificationInformation(@Body MoreQualificationRequestVO body);

    /**
     * 查询车辆的实载吨数
     *
     * @param traileVehicle
     * @param vehicleNo
     * @return
     */
    @POST("app/vehicle/getActualTon")
    Observable<BaseInfo<Object>> getActualTon(@Query("traileVehicleNo") String traileVehicle
            , @Query("vehicleNo") String vehicleNo);

    /**
     * 查询协议
     */
    @GET("login/app/getAgreement")
    Observable<BaseInfo<ProtocolResponseVO>> getAgreement();

    /**
     * app查询升级信息
     * @param terminalType
     * @param softwareType
     */
    @GET("app/apk/getApkVersion")
    Observable<BaseInfo<ApkVersionResponseVO>> getApkVersion(@Query("terminalType") String terminalType
            , @Query("softwareType") String softwareType);


    /**
     * 查询认证状态
     */
    @GET("app/carrier/getAuthState")
    Observable<BaseInfo<AuthStateResponseVO>> getAuthState();

    /**
     * 承运商获取是否可以一键签收
     *
     * @return
     */
    @GET("app/carrier/getAutoSignIinCarrier")
    Observable<BaseInfo<AutoSignResponseVO>> getAutoSignIinCarrier();

    /**
     * 承运商/司机/车进入平台保证金设置查询可用余额/保证金状态
     * @param type
     * @param carrierNo
     * @return
     */
    @GET("carrier/app/quote/getBondAndBalance/{type}/{carrierNo}")
    Observable<BaseInfo<BondAndBalanceResponseVO>> getBondAndBalance(@Path("type") String type
            , @Path("carrierNo") String carrierNo);

    //用户进入平台保证金设置查询可用余额/保证金状态
    @POST("wallet/getBondSetInformation")
    Observable<BaseInfo<PayBondResponseVO>> getBondSetInformation();

    /**
     * 通过地址获取地址隐码
     * @param adress
     * @return
     */
    @GET("cnfLocation/getByAddress")
    Observable<BaseInfo<CnfAddressResponseVO>> getByAddress(@Query("address") String adress);

    /**
     * 根据托运单号查询地址
     * @param consignorNo
     * @return
     */
    @GET("cnfLocation/getByConsignorNo")
    Observable<BaseInfo<CnfAddressResponseVO>> getByConsignorNo(@Query("consignorNo") String consignorNo);

    /**
     * 货源/报价列表-车型数据字典查询
     */
    @GET("app/dictionary/getByTypeCode")
    Observable<BaseInfo<List<TypeCodeResponseVO>>> getByTypeCode(@Query("typeCode") String body);

    //加载有效会员
    @GET("user/app/getCanBuyMemberList")
    Observable<BaseInfo<List<MemberListResponseVO>>> getCanBuyMemberList( );

    /**
     * 承运商资金统计
     *
     * @return
     */
    @POST("app/carrier/getCarrierAccount")
    Observable<BaseInfo<CarrierAccountResponseVO>> getCarrierAccount();

    /**
     * 广告图列表
     */
    @POST("app/Advertisement/getCarrierAdvertisement")
    Observable<BaseInfo<List<AdvertisementResponseVO>>> getCarrierAdvertisement();

    //广告图-付费广告-获取轮询图
    @POST("app/Advertisement/getCarrierAdvertisementRun")
    Observable<BaseInfo<AdvertisementResponseVO>> getCarrierAdvertisementRun();


    /**
     * 获取挂车或主车信息
     *
     * @param vehicleNo
     * @param oldVehicleNo
     * @param ifTraile
     * @return
     */
    @GET("carrier/app/quote/getCarList")
    Observable<BaseInfo<List<CarDriverListResponseVO>>> getCarrierCarList(@Query("vehicleNo") String vehicleNo
            ,@Query("oldVehicleNo") String oldVehicleNo,@Query("ifTraile") String ifTraile);

    /**
     * 获取司机列表
     *
     * @return
     */
    @GET("app/driver/getCarrierDriverList")
    Observable<BaseInfo<List<CarrierDriverResponseVO>>> getCarrierDriverList();

    /**
     * 查询车辆信息
     * @param vehicleNo
     * @return
     */
    @GET("app/vehicle/getCarrierVehicleList")
    Observable<BaseInfo<List<CarrierVehicleResponseVO>>> getCarrierVehicleList(@Query("vehicleNo") String vehicleNo);

    /**
     * 承运商-提现流水
     * @param body
     * @return
     */
    @POST("wallet/getCashFlowInformation")
    Observable<BaseInfo<CashFlowResponseVO>> getCashFlow(@Body CashFlowRequestVO body);

    /**
     * 资金流水 - 充值结果
     * @param flowId
     * @return
     */
    @GET("wallet/getRechargeResult/{flowId}")
    Observable<BaseInfo<String>> getCashFlowInformation(@Path("flowId") String flowId);

    /**
     * 承运商-充值流水
     * @param body
     * @return
     */
    @POST("wallet/getCashRechargeFlow")
    Observable<BaseInfo<CashFlowResponseVO>> getCashRechargeFlow(@Body CashFlowRequestVO body);

    /**
     * 承运商-退款流水
     * @param body
     * @return
     */
    @POST("wallet/getCashRefundsFlowEnd")
    Observable<BaseInfo<CashFlowResponseVO>> getCashRefundsFlowEnd(@Body CashFlowRequestVO body);

    /**
     * 承运商-进行中退款流水
     * @param body
     * @return
     */
    @POST("wallet/getCashRefundsFlowIng")
    Observable<BaseInfo<CashFlowResponseVO>> getCashRefundsFlowIng(@Body CashFlowRequestVO body);

    /**
     * 空车找货,状态为待确认的线路个数
     *
     * @return
     */
    @GET("carrier/app/goodsSource/getCountById/{id}")
    Observable<BaseInfo<Object>> getCountById(@Path("id") String id);

    /**
     * 触屏-查询相同线路的线路数量
     *
     * @return
     */
    @POST("carrier/app/goodsSource/getCountByRouteCode")
    Observable<BaseInfo<Object>> getCountByRouteCode(@Body String body);

    /**
     * 信息详情
     *
     * @param cargoSourceNo
     * @return
     */
    @GET("carrier/app/goodsSource/getDetail/{cargoSourceNo}")
    Observable<BaseInfo<GoodsSourceDetailResponseVO>> getDetailCargoSourceNo(@Path("cargoSourceNo") String
                                                                                     cargoSourceNo);

    /**
     * 进行中运单详情
     * @param wayBillNo
     * @return
     */
    @GET("carrier/app/waybill/getDetails")
    Observable<BaseInfo<WayBillDetailResponseVO>> getDetailsWayBillNo(@Query("wayBillNo") String wayBillNo);

    /**
     * 通过手机号获取司机
     * @param phone
     * @return
     */
    @GET("app/driver/getByPhone")
    Observable<BaseInfo<CarrierDriverResponseVO>> getDriverByPhone(@Query("phone") String phone);

    /**
     * 通过imageUrl识别驾驶证信息
     * @param body
     * @return
     */
    @POST("app/ocr/getImageOcr/driverLicense")
    Observable<BaseInfo<ImageOcrDriverLicenseResponseVO>> getDriverLicenseOcr(@Query("imageUrl") String body);

    /**
     * 带出有效驾驶员
     *
     * @param body
     * @return
     */
    @GET("carrier/app/quote/getDriverList")
    Observable<BaseInfo<List<CarDriverListResponseVO>>> getDriverList(@Query("keyword") String body);

    /**
     * 获取空车日
     * @return
     */
    @GET("app/dictionary/getEmptyCarDay")
    Observable<BaseInfo<EmptyCarDayResponse>> getEmptyCarDay();

    /**
     * 常发货主
     * @return
     */
    @GET("carrier/app/goodsSource/getEnterprisesList")
    Observable<BaseInfo<List<EnterprisesResponseVO>>> getEnterprisesList();

    /**
     * 查询空闲状态的车辆信息
     * @param body
     * @return
     */
    @GET("carrier/app/goodsSource/getFreeCar")
    Observable<BaseInfo<List<FreeCarResponseVO>>> getFreeCar(@Query("carrierNo") String body, @Query("vehicleNo") String
            body2);

    /**
     *货源列表
     *
     * @return
     */
    @POST("carrier/app/goodsSource/getGoodsSourceList")
    Observable<BaseInfo<GoodSourceResponseVO>> getGoodsSourceList(@Body GoodsSourceListRequestVO body);

    /**
     * 通过imageUrl识别身份证信息
     * @param body
     * @return
     */
    @POST("app/ocr/getImageOcr/idCard")
    Observable<BaseInfo<ImageOcrIDResponseVO>> getImageIDOcr(@Query("imageUrl") String body);

    /**
     * 获取图形验证码
     * @param phone
     * @return
     */
    @POST("app/VerificationCode/getCode")
    Observable<BaseInfo<String>> getImgCode(@Query("cellPhone") String phone);

    /**
     * 通过运单号检查是否生成提货单
     * @param wayBillNo
     * @return
     */
    @GET("carrier/app/waybill/getLadingBill")
    Observable<BaseInfo<LadingBillResponse>> getLadingBill(@Query("wayBillNo") String wayBillNo);

    /**
     * 获取省市区
     * @return
     */
    @POST("bmsRegion/getListCascade")
    Observable<BaseInfo< List<ProvinceResponseVO>>> getListCascade();

    /**
     * 装货地址薄
     * @param body
     * @return
     */
    @POST("app/consignor/getLoadAddressPageList")
    Observable<BaseInfo<SelectAddressResponseVO>> getLoadAddressPageList(@Body SelectAddressRequestVO body);

    /**
     * 查询系统消息列表
     *
     * @param body
     * @return
     */
    @POST("carrier/app/message/getMessageList")
    Observable<BaseInfo<MessageListResponseVO>> getMessageList(@Body MessageListRequestVO body);

    /**
     * 触屏-搜索更多条件
     *
     * @return
     */
    @GET("carrier/app/goodsSource/getMoreCondition")
    Observable<BaseInfo<MoreConditionResponse>> getMoreCondition();

    /**
     * 获取所有承运商信息名字企业承运中获取常发货主的时候获取
     * @param companyAbbreviation
     * @return
     */
    @GET("carrier/app/goodsSource/getNotEnterprisesList/")
    Observable<BaseInfo<List<AllEnterprisesResponseVO>>> getNotEnterprisesList(@Query("companyAbbreviation")String companyAbbreviation);

    /**
     * 进行中接口
     */
    @POST("carrier/app/waybill/getPageList")
    Observable<BaseInfo<WayBillListResponseVO>> getPageListWaybill(@Body WayBillListRequestVO body);

    /**
     * 查看今天承运商保证金的流动状态
     */
    @POST("wallet/getPayBond")
    Observable<BaseInfo<PayBondResponseVO>> getPayBond();

    /**
     * 触屏-保证金查询+指标+提货装卸金额+支持的支付方式
     *
     * @param cargoSourceNo
     */
    @GET("carrier/app/quote/getQuoteBaseData/{cargoSourceNo}")
    Observable<BaseInfo<QuoteBaseDataResponseVO>> getQuoteBaseData(@Path("cargoSourceNo") String cargoSourceNo);

    /**
     * 触屏-报价查看
     *
     * @param quoteId
     */
    @GET("carrier/app/quote/getQuoteDetails/{id}")
    Observable<BaseInfo<QuotedPriceDetailResponseVO>> getQuoteDetails(@Path("id") String quoteId);

    /**
     * 查询报价信息
     * @param body
     * @return
     */
    @POST("carrier/app/quote/getQuoteList")
    Observable<BaseInfo<QuoteListResponseVO>> getQuoteList(@Body QuoteListRequestVO body);

    /**
     * 空车找货,查询车辆信息
     *
     * @param vehicleId
     * @return
     */
    @POST("carrier/app/goodsSource/getReleaseFreeCar/{vehicleId}")
    Observable<BaseInfo<FreeCarResponseVO>> getReleaseFreeCar(@Path("vehicleId") String vehicleId);

    /**
     *空车找货,查询车辆所有信息
     *
     * @return
     */
    @GET("carrier/app/goodsSource/getReleaseFreeCarList")
    Observable<BaseInfo<List<FreeCarsResponse>>> getReleaseFreeCarList();

    /**
     * Driver/组板发车线路列表
     *
     * @return
     */
    @GET("carrier/app/goodsSource/getRouteList")
    Observable<BaseInfo<List<RouteListResponseVO>>> getRouteList();

    /**
     * 装箱明细
     * @param wayBillNo
     * @return
     */
    @GET("carrier/app/waybill/getStowageInfo")
    Observable<BaseInfo<StowageInfoResponseVO>> getStowageInfo(@Query("wayBillNo") String wayBillNo);

    /**
     * 行驶证识别,查询车辆信息
     * @param body
     * @return
     */
    @POST("app/ocr/getImageOcr/vehicleLicense")
    Observable<BaseInfo<ImageOcrVehicleResponseVO>> getVehicleLicenseOcr(@Query("imageUrl") String body);

    /**
     * 获取普通车车型数据
     * @return
     */
    @GET("app/dictionary/getVehicleTypeOrdinary")
    Observable<BaseInfo<List<TypeCodeResponseVO>>> getVehicleTypeOrdinary();

    /**
     * 获取牵引车车型数据
     *
     * @return
     */
    @GET("app/dictionary/getVehicleTypeTractor")
    Observable<BaseInfo<List<TypeCodeResponseVO>>> getVehicleTypeTractor();

    /**
     * 触屏-通过类型码获取挂车车型以及类型数据
     *
     * @return
     */
    @GET("app/dictionary/getVehicleTypeTrailer")
    Observable<BaseInfo<List<TypeCodeResponseVO>>> getVehicleTypeTrailer();

    /**
     * 通过运单号查询装卸费
     * @param wayBill
     * @return
     */
    @GET("carrier/app/waybill/getWaybillHandlingCost")
    Observable<BaseInfo<HandlingFeeResponseVO>> getWaybillHandlingCost(@Query("wayBillNo") String wayBill);

    /**
     * 存储常发货主
     * @param body
     * @return
     */
    @POST("carrier/app/goodsSource/insertEnterprises")
    Observable<BaseInfo<Object>> insertEnterprises(@Body InsertEnterprisesRequestVO body);

    /**
     * 评价提交
     * @param body
     * @return
     */
    @POST("carrier/app/waybill/insertEvaluate")
    Observable<BaseInfo<Object>> insertEvaluate(@Body InsertEvaluateRequestVO body);

    /**
     * 触屏-新增报价
     *
     * @param body
     * @return
     */
    @POST("carrier/app/quote/insertQuote")
    Observable<BaseInfo<Object>> insertQuote(@Body InsertQuoteRequestVO body);

    /**
     * 发布线路
     * @param body
     * @return
     */
    @POST("carrier/app/goodsSource/insertRelease")
    Observable<BaseInfo<Object>> insertRelease(@Body InsertReleaseRequestVO body);

    /**
     *存储线路
     *
     * @return
     */
    @POST("carrier/app/goodsSource/insertRoute")
    Observable<BaseInfo<Object>> insertRoute(@Body InsertRouteRequestVO body);

    /**
     * 计算是否可以签到
     * @param wayBillNo
     * @param latitude
     * @param longitude
     * @return
     */
    @GET("carrier/app/waybill/isSignWaybill")
    Observable<BaseInfo<IsSignResponseVO>> isSignWaybill(@Query("wayBillNo") String wayBillNo,
                                                         @Query("latitude") String latitude,
                                                         @Query("longitude") String longitude);

    /**
     * 登录
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("login/appCarrierLogin")
    Observable<BaseInfo<LoginResponseVO>> login(@Field("username") String username, @Field("password") String
                                                           password);

    /**
     * 登出
     */
    @GET("user/logout")
    Observable<BaseInfo<Object>> logout();

    /**
     * 全部消息统计
     */
    @GET("carrier/app/message/messageAmountStatistics")
    Observable<BaseInfo<List<AllMessageResponseVO>>> messageAmountStatistics();

    /**
     * 一键打印生成PDF(提货单)
     * @param wayBillNo
     * @return
     */
    @GET("platform/pc/waybillPrint/app/print/{wayBillNo}")
    Observable<BaseInfo<String>> printPDF(@Path("wayBillNo") String wayBillNo);

    /**
     * 一键打印生成PDF(归班单)
     * @param wayBillNo
     * @return
     */
    @GET("platform/pc/waybillLoadingPrint/app/print/{wayBillNo}")
    Observable<BaseInfo<String>> printTPDF(@Path("wayBillNo") String wayBillNo);

    /**
     * 查看会员权益
     * @return
     */
    @GET("user/app/queryMemberInfo")
    Observable<BaseInfo<MemberInfoResponseVO>> queryMemberInfo();

    /**
     * 通过消息ID读取消息
     *
     * @param msgID
     * @return
     */
    @POST("carrier/app/message/readMessage")
    Observable<BaseInfo<Object>> readMessage(@Query("messageID") String msgID);

    /**
     * 接收并确认
     *
     * @param quoteId
     * @return
     */
    @GET("carrier/app/quote/receiveQuote/{id}")
    Observable<BaseInfo<Object>> receiveQuote(@Path("id") String quoteId);

    /**
     * 承运商-资金 - 退款申请
     * @param body
     * @return
     */
    @POST("wallet/refundCashflowRequest")
    Observable<BaseInfo<Object>> refundCashflowRequest(@Body RefundCashflowRequestVO body);

    /**
     * 拒绝接单
     *
     * @param quoteId
     * @return
     */
    @GET("carrier/app/quote/refuseQuote/{id}")
    Observable<BaseInfo<Object>> refuseQuote(@Path("id") String quoteId);

    /**
     * 保存提交头像地址
     * @param body
     * @return
     */
    @POST("user/app/saveheadPortrait")
    Observable<BaseInfo<Object>> saveheadPortrait(@Body UpHeadImgRequestVO body);

    /**
     * 发送短信
     * @param phone
     * @param type
     * @param imgCode
     * @return
     */
    @GET("login/app/sendsms")
    Observable<BaseInfo<Object>> sendsms(@Query("phone") String phone
            ,@Query("type") String type,@Query("verificationCode") String imgCode);

    /**
     * 货源分享
     * @param cargoSourceNo
     * @param type
     * @return
     */
    @GET("carrier/app/goodsSource/shareCargo")
    Observable<BaseInfo<Object>> shareCargo(@Query("cargoSourceNo") String cargoSourceNo
            ,@Query("type") String type);

    /**
     * 一键签收
     * @param wayBillNo
     * @param latitude
     * @param longitude
     * @return
     */
    @GET("carrier/app/waybill/signIn")
    Observable<BaseInfo<Object>> signIn(@Query("wayBillNo") String wayBillNo,
                                        @Query("latitude") String latitude,
                                        @Query("longitude") String longitude);

    /**
     * 手动签收
     *
     * @param body
     * @return
     */
    @POST("carrier/app/waybill/signInApp")
    Observable<BaseInfo<Object>> signInApp(@Body SinInAppRequestVO body);

    //提交承运商企业认证
    @POST("app/carrier/submitCarrierCompanyApply")
    Observable<BaseInfo<Object>> submitCarrierCompanyApply(@Body CompanyApplyRequestVO body);

    //变更认证信息
    @POST("app/carrier/submitCarrierCompanyApply")
    Observable<BaseInfo<Object>> submitCarrierCompanyApply(@Body SubmitCarrierCompanyRequestVO body);

    //提交承运商司机身份认证
    @POST("app/carrier/submitCarrierDriverApply")
    Observable<BaseInfo<Object>> submitCarrierDriverApply(@Body PersonalApplyRequestVO body);

    //提交承运商个人认证
    @POST("app/carrier/submitCarrierPersonalApply")
    Observable<BaseInfo<Object>> submitCarrierPersonalApply(@Body PersonalApplyRequestVO body);

    /**
     * 建行支付
     * @param Auth
     * @param ThirdSysID
     * @param Data
     * @param TxCode
     * @return
     */
    @POST("https://mall.ccb.com/ecp/thirdPartAPI")
    Observable<String> thirdPartA(@Query("Auth") String Auth
            , @Query("ThirdSysID") String ThirdSysID, @Query("Data") String Data
            , @Query("TxCode") String TxCode);

    /**
     * 上传文件
     *
     * @param parts
     * @param serverConfigPath
     * @return
     */
    @Multipart
    @POST("common/upload/file/{serverConfigPath}")
    Observable<BaseInfo<Object>> upFile(@Part MultipartBody.Part parts, @Path("serverConfigPath") String
            serverConfigPath);

    /**
     * 上传回单图片
     * @param body
     * @return
     */
    @Multipart
    @POST("common/upload/file/upload_transport_return_filePath")
    Observable<BaseInfo<List<String>>> upImgReturn(@Part MultipartBody.Part body);

    /**
     * 意见反馈上传图片
     * @param body
     * @return
     */
    @Multipart
    @POST("common/upload/file/feedback")
    Observable<BaseInfo<List<String>>> uploadFeedback(@Part MultipartBody.Part body);

    /**
     * 上传头像图片
     * @param body
     * @return
     */
    @Multipart
    @POST("common/upload/file/head_portrait")
    Observable<BaseInfo<List<String>>> uploadHeadPortrait(@Part MultipartBody.Part body);

    /**
     * 上传图片-身份证
     *
     * @param body
     * @return
     */
    @Multipart
    @POST("common/upload/file/upload_idCard")
    Observable<BaseInfo<List<String>>> uploadIDlicense(@Part MultipartBody.Part body);

    /**
     * 上传保单图片
     * @param body
     * @return
     */
    @Multipart
    @POST("common/upload/file/Insurance_policy")
    Observable<BaseInfo<List<String>>> uploadImgInsurancePolicy(@Part MultipartBody.Part body);

    /**
     * 上传车辆图片
     * @param body
     * @return
     */
    @Multipart
    @POST("common/upload/file/truck_photo")
    Observable<BaseInfo<List<String>>> uploadImgTruck(@Part MultipartBody.Part body);

    /**
     * 上传行驶证图片
     *
     * @param body
     * @return
     */
    @Multipart
    @POST("common/upload/file/upload_vehicleLicense_filePath")
    Observable<BaseInfo<List<String>>> uploadImgVehicleLicense(@Part MultipartBody.Part body);

    /**
     * 服务验收
     * @param body
     * @return
     */
    @POST("carrier/app/waybill/updateReturnImg")
    Observable<BaseInfo<Object>> updateReturnImg(@Body UpdateReturnImgRequestVO body);

    /**
     * 承运商/司机/车修改
     */
    @POST("carrier/app/quote/updateQuote")
    Observable<BaseInfo<Object>> updateQuote(@Body InsertQuoteRequestVO body);

    /**
     * 修改密码
     * @param body
     * @return
     */
    @POST("user/app/updatePassword")
    Observable<BaseInfo<Object>> updatePasswordApp(@Body UpdatePasswordResponseVO body);

    /**
     * 绑定手机号修改手机号
     * @param body
     * @return
     */
    @POST("user/app/updatePhone")
    Observable<BaseInfo<Object>> updatePhone(@Body UpdatePasswordRequestVO body);

    /**
     * 修改挂车/主车
     * @param body
     * @return
     */
    @POST("app/vehicle/updateVehiclePolicy")
    Observable<BaseInfo<Object>> updateVehiclePolicy(@Body AddVehicleRequestVO body);

    /**
     * 修改车信息
     * @param body
     * @return
     */
    @POST("app/vehicle/update")
    Observable<BaseInfo<Object>> updateVehicleRel(@Body AddVehicleRequestVO body);

    /**
     * 确认提货完成访问等待sap确认接口
     * @param wayBillNo
     * @return
     */
    @GET("platform/pc/waybillLoadingPrint/waitForSapSignInfo")
    Observable<BaseInfo<WaitForSapSignResponseVO>> waitForSapSignInfo(@Query("wayBillNo")String wayBillNo);

}
