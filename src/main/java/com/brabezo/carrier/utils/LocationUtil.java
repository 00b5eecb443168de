package com.brabezo.carrier.utils;

/**
 * 定位工具类
 * WaybillDetailActivity only keeps a field of this type (always null); it reads the position
 * through AMapLocationClient itself, so nothing here is called.
 */
public class LocationUtil {
}
