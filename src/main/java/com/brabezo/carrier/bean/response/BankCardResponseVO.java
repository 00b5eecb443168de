package com.brabezo.carrier.bean.response;

/**
 * 取消 / 继续运单接口的返回数据。No screen reads a field of it.
 */
public class BankCardResponseVO {
}
