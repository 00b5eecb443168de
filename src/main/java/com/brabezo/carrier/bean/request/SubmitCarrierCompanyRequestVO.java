package com.brabezo.carrier.bean.request;

/**
 * 变更认证信息的请求体（app/carrier/submitCarrierCompanyApply）。
 * No screen fills it.
 */
public class SubmitCarrierCompanyRequestVO {
}
