/*
 * Constants shared by the HTTP layer: messages passed to onFailure, the success code that
 * BaseObserver compares against, a log flag, and the base URL that BASE_IMG reuses.
 */
package com.brabezo.carrier.http;

public class AppConfig {
    //操作信息
    public static final String NO_DATA = "接口错误!";
    public static final String NO_NETWORK = "没有网络!";



    //接口数据是否获取成功
    public static final int SUC_CODE = 10000;
    public static final int AUTH_CODE = 3;

    //显示调试信息
    public static final Boolean SHOW_LOG = true;

    //请求的地址
    public static final String BASE_URL = "https://tms.carrier.example/zbn-web/";

    public static final String BASE_IMG = BASE_URL;

}
