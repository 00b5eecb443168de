package com.brabezo.carrier.bean.response;

/**
 * 地址隐码（cnfLocation 接口）。No screen reads a field of it.
 */
public class CnfAddressResponseVO {
}
