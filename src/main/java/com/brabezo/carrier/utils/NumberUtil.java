/*
 * Formats doubles to exactly two or three decimals with half-up rounding, building one
 * DecimalFormat per call.
 */
package com.brabezo.carrier.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberUtil {

    /**
     * 保留两位小数(四舍五入), 如 120 -> "120.00"
     */
    public static String decimalTwoNumber(double number) {
        return format("0.00", number);
    }

    /**
     * 保留三位小数(四舍五入), 如 32.5 -> "32.500"
     */
    public static String decimalThreeNumber(double number) {
        return format("0.000", number);
    }

    private static String format(String pattern, double number) {
        DecimalFormat format = new DecimalFormat(pattern);
        // Replaces the default half-even rounding: 2.125 gives "2.13" here, not "2.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }
}
