package com.brabezo.carrier.constant;

/**
 * 全局常量
 */
public class Constants {
    /**
     * 承运商认证状态, 由认证查询接口(ifAuth)更新: 0=未认证, 3=认证通过
     */
    public static int IS_AUTH = 0;
}
