package com.brabezo.carrier.bean.response;

/**
 * 保证金设置：可用余额与保证金状态（getBondAndBalance）。No screen reads a field of it.
 */
public class BondAndBalanceResponseVO {
}
