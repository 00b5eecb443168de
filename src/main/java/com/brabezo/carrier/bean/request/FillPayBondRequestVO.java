package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.response.CarrierAccountResponseVO;

/**
 * 提交保证金（收款账户）信息的请求体。
 * It sends the same bankAccount, bankCard, bankName and id that getCarrierAccount returns in
 * CarrierAccountResponseVO.PayBondResponseVOBean, so it reuses that class.
 */
public class FillPayBondRequestVO extends CarrierAccountResponseVO.PayBondResponseVOBean {
}
