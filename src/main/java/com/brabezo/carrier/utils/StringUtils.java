/*
 * Static string helpers: null and blank checks, regex checks for phone numbers, ID numbers,
 * numbers and passwords, name masking, and span-based styling of text and input hints.
 */
package com.brabezo.carrier.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null 或只含空白字符
     */
    public static boolean isBlank(String str) {
        // Unlike isEmpty, a string of only spaces counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * null 转为空字符串
     */
    public static String nullToString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 空值(null、空串、"null")显示为空字符串
     */
    public static String formatEmpty(String str) {
        // "null" is compared exactly, so " null" and "NULL" come back unchanged.
        if (str == null || str.trim().length() == 0 || "null".equals(str)) {
            return "";
        }
        return str;
    }

    /**
     * 输入框内容为空时提示 message 并返回 false, 有内容返回 true
     */
    public static boolean isEmptyForInputContent(Context context, TextView textView, String message) {
        // The text is trimmed first, so input of only spaces is rejected and the message is shown.
        if (isEmpty(textView.getText().toString().trim())) {
            ToastUtil.showToastMessage(context, message);
            return false;
        }
        return true;
    }

    /**
     * 手机号: 1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        // The second digit must be 3 to 9, so an 11-digit number starting "12" fails.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 身份证号: 15 位数字, 或 17 位数字加一位数字/X
     */
    public static boolean isLegalId(String id) {
        // Only length and character classes are matched; either x or X is accepted in the 18th
        // place.
        return id != null && Pattern.matches("(^\\d{15}$)|(^\\d{17}([0-9]|X|x)$)", id);
    }

    /**
     * 是否为数字(可带小数)
     */
    public static boolean isNumeric(String str) {
        // No sign and no leading or trailing point: "12.5" passes, while ".5", "5." and "-1" fail.
        return str != null && Pattern.matches("^[0-9]+(\\.[0-9]+)?$", str);
    }

    /**
     * 密码: 6-12 位数字加字母组合
     */
    public static boolean validatePhonePass(String pass) {
        // The lookaheads reject all-digit and all-letter strings: "abc123" passes, "123456" and
        // "abcdef" fail, and other characters never match.
        return pass != null && Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$", pass);
    }

    /**
     * 姓名脱敏: 保留第一个字, 其余用 * 代替
     */
    public static String hideName(String name) {
        if (isEmpty(name)) {
            return "";
        }
        // Each remaining char becomes one *, so a three-character name keeps its first character
        // followed by "**".
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            builder.append("*");
        }
        return builder.toString();
    }

    /**
     * 给 text 的 [start, end) 设置前景色
     */
    public static SpannableString addForeColorSpan(String text, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // start and end must lie within text with start not after end, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置输入框提示文字及其字号(输入内容字号不变)
     *
     * @param size 字号
     * @param dip  size 的单位是否为 dip(否则为像素)
     */
    public static void setEditTextSize(EditText editText, String hint, int size, boolean dip) {
        SpannableString spannableString = new SpannableString(hint);
        spannableString.setSpan(new AbsoluteSizeSpan(size, dip), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(spannableString);
    }
}
