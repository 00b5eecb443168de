package com.brabezo.carrier.utils;

import java.util.regex.Pattern;

/**
 * 账号、车辆信息校验; 返回 true 表示不合格
 */
public class AcountUtil {

    /**
     * 密码须为 6-16 位数字和字母组合, 不符合返回 true
     */
    public static boolean checkPassword(String password) {
        return password == null
                || !Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", password);
    }

    /**
     * 车辆识别代码(VIN): 17 位数字和大写字母(不含 I、O、Q), 不符合返回 true
     */
    public static boolean checkVehicleIdentificationCode(String code) {
        return code == null || !Pattern.matches("^[A-HJ-NPR-Z0-9]{17}$", code);
    }
}
