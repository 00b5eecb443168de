package com.brabezo.carrier.bean.request;

/**
 * 资金 - 退款申请的请求体（wallet/refundCashflowRequest）。
 * It carries the same id, money, type and carrierNo fields as AddCashRequestVO, so it reuses them.
 */
public class RefundCashflowRequestVO extends AddCashRequestVO {
}
