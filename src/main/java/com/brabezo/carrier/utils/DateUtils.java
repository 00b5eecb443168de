/*
 * Builds and parses date and time strings for the app, mostly with SimpleDateFormat patterns
 * created fresh on every call, so no formatter state is shared between methods. Current-time
 * helpers format the system clock, stamp helpers turn millisecond strings into text, and parsers
 * turn text back into epoch millis, epoch seconds or seconds of the day. The seven-day helpers
 * step a GMT+8 Calendar forward a day at a time, and get7week feeds get7date's strings into
 * getWeek to label them. secToTime and unitFormat build zero-padded clock strings from a count of
 * seconds.
 */
package com.brabezo.carrier.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期操作
 */

public class DateUtils {

    public static final String FORMAT = "yyyy-MM-dd HH:mm";
    public static final String FORMAT2 = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_FORMAT_YY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取当前时间 日期加时分
     */
    public static String getCurrentTime() {
        return getCurrentTime(FORMAT);
    }

    /**
     * 仅获取当前日期
     */
    public static String getNowShortTime() {
        return getCurrentTime(DATE_TIME_FORMAT_YY_MM_DD);
    }

    public static String getNowTime() {
        return getCurrentTime(DATE_TIME_FORMAT);
    }

    /**
     * 获取长时间
     */
    public static String getLongCurrentTime() {
        // Epoch milliseconds as a plain decimal string, with no formatting.
        return new Date().getTime() + "";
    }

    /**
     * Uses the device's default locale, and an invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException.
     */
    public static String getCurrentTime(String format) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    public static String getNormalTime(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(FORMAT, Locale.getDefault());
        return df.format(date);
    }

    /**
     * Reduces a "yyyy-MM-dd HH:mm:ss" string to its date part; null or empty gives "", and text
     * that fails to parse comes back unchanged.
     */
    public static String getSimpleTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(time)) {
                return time;
            }
        }
        if (date == null) {
            return time;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT_YY_MM_DD, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Strips dashes, spaces and colons and compares what is left as numbers, so "09:30" against
     * "10:05" compares 930 with 1005 and returns true. Equal values return false, both strings
     * must share one layout for the order to hold, and leftover non-digits make parseLong throw
     * NumberFormatException.
     */
    public static boolean isBefore(String theBefore, String theAfter) {
        String replace11 = theBefore.replace("-", "").replace(" ", "").replace(":", "");
        Long before = Long.parseLong(replace11);
        String replace21 = theAfter.replace("-", "").replace(" ", "").replace(":", "");
        Long after = Long.parseLong(replace21);
        if (after > before) {
            return true;
        }
        return false;
    }

    /**
     * 时间戳
     *
     * @param fromat 格式
     */
    public static String getSimpleDateTimeByMill(String time, String fromat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // The time string must hold epoch milliseconds, or parseLong throws.
        Date date = new Date(Long.parseLong(time));
        SimpleDateFormat format = new SimpleDateFormat(fromat, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 09-08-07类型的时间格式转成秒进行比较
     */
    public static long hHmmssToMsByLine(String hhmmss) {
        // Returns seconds of the day, so "09-08-07" gives 9*3600 + 8*60 + 7 = 32887. Fewer than
        // three parts throws ArrayIndexOutOfBoundsException.
        String[] times = hhmmss.split("-");
        long h = Integer.parseInt(times[0]) * 60 * 60;
        long m = Integer.parseInt(times[1]) * 60;
        long s = Integer.parseInt(times[2]);

        return h + m + s;
    }

    /**
     * Same arithmetic as hHmmssToMsByLine, but split on colons.
     */
    public static long hHmmssToMsByPoint(String hhmmss) {
        String[] times = hhmmss.split(":");
        long h = Integer.parseInt(times[0]) * 60 * 60;
        long m = Integer.parseInt(times[1]) * 60;
        long s = Integer.parseInt(times[2]);

        return h + m + s;
    }

    public static long getMillisByTimeByLine(String time) {
        long timeL;
        // Only dashes are removed, so the rest must match "yyyyMMddHHmmss" as it stands; a parse
        // failure returns 0.
        String str = time.replace("-", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date;
        try {
            date = format.parse(str);
            timeL = date.getTime();
        } catch (ParseException e) {
            timeL = 0;
            e.printStackTrace();
        }
        return timeL;
    }

    public static long getTimeLong(String time) {
        String str = time.replace("-", "");
        long timeL;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date;
        try {
            date = format.parse(str);
            // Divided by 1000, so the result is epoch seconds at midnight of that day in the
            // default time zone, or 0 when parsing fails.
            timeL = date.getTime() / 1000;
        } catch (ParseException e) {
            timeL = 0L;
            e.printStackTrace();
        }
        return timeL;
    }


    public static String stampToDate(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Expects epoch milliseconds; a null or empty s is returned as is, and non-numeric text
        // throws NumberFormatException.
        Long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }


    public static String stampToDateTime(String s) {

        if (TextUtils.isEmpty(s)) {
            return s;
        }

        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;

    }

    /**
     * Starts from today in GMT+8 and yields seven entries of month + typelink + day + endlink,
     * with month and day padded to two digits, so month 3 becomes "03".
     */
    public static List<String> getSevendate(String link, String typelink, String endlink) {
        List<String> list = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        TimeZone timeZoneInGMT8 = TimeZone.getTimeZone("GMT+8:00");
        cal.setTimeZone(timeZoneInGMT8);

        for (int i = 0; i < 7; i++) {
            String get_year = String.valueOf(cal.get(Calendar.YEAR));
            String get_month = String.valueOf(cal.get(Calendar.MONTH) + 1);
            String get_date = String.valueOf(cal.get(Calendar.DATE));
            if (get_month.length() == 1) {
                get_month = "0" + get_month;
            }
            if (get_date.length() == 1) {
                get_date = "0" + get_date;
            }

            list.add(get_month + typelink + get_date + endlink);
            cal.add(Calendar.DATE, 1);
        }
        return list;
    }

    public static List<String> get7week() {
        List<String> list = new ArrayList<>();
        List<String> sevendate = get7date();

        // get7date gives seven consecutive days, so only the first entry equals today's string and
        // is labelled "今天".
        for (String s : sevendate) {
            // 第一项即为今天，与 get7date 使用相同的补零格式
            if (s.equals(sevendate.get(0))) {
                list.add("今天");
            } else {
                list.add(getWeek(s));
            }
        }
        return list;
    }

    public static String getWeek(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String wk = "";
        Calendar c = Calendar.getInstance();

        try {
            // If parsing fails, c keeps the current instant, so the weekday of today is returned
            // instead.
            c.setTime(simpleDateFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //判断是周几
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            wk = wk + "周天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            wk = wk + "周一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            wk = wk + "周二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            wk = wk + "周三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            wk = wk + "周四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            wk = wk + "周五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            wk = wk + "周六";
        }
        return wk;
    }


    public static List<String> get7date() {
        List<String> list = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        TimeZone timeZoneInGMT8 = TimeZone.getTimeZone("GMT+8:00");
        cal.setTimeZone(timeZoneInGMT8);
        // The Calendar steps days in GMT+8, but this formatter has no zone set and prints each
        // Date in the device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date current = cal.getTime();
        list.add(sdf.format(current));

        for (int i = 0; i < 6; i++) {
            cal.add(Calendar.DATE, 1);
            Date date = cal.getTime();
            list.add(sdf.format(date));
        }
        return list;
    }


    public static String StringData() {
        String str = "-";
        Calendar c = Calendar.getInstance();
        TimeZone tzInGMT8 = TimeZone.getTimeZone("GMT+8:00");
        c.setTimeZone(tzInGMT8);
        String get_year = String.valueOf(c.get(Calendar.YEAR));
        String get_month = String.valueOf((c.get(Calendar.MONTH) + 1));
        String get_date = String.valueOf(c.get(Calendar.DATE));
        // Month and day are not zero-padded, so month 3 and day 5 give year + "-3-5".
        return "" + get_year + str + get_month + str + get_date;
    }

    /**
     * 传入秒数  返回 00：04：30的格式
     * <p>
     * 把秒转为时间格式的 00:04:30
     * 目前没有设计天数，防止小时超过99，所以最大返回99:59:59
     */
    public static String secToTime(int second) {
        String returnData = null;
        int hour = 0;
        int minute = 0;
        int sec = 0;

        // 秒数不大于0
        if (second <= 0) {
            return "00:00:00";
        } else {
            minute = second / 60;
            //分钟小于60
            if (minute < 60) {
                // Under an hour, so 150 seconds gives minute 2 and sec 30, returning "00:02:30".
                sec = second % 60;
                returnData = "00:" + unitFormat(minute) + ":" + unitFormat(sec);
            }
            //分钟不小于60
            else {
                hour = minute / 60;
                //小时大于99
                if (hour > 99) {
                    return "99:59:59";
                }
                //小时不大于99
                minute = minute % 60;
                // For 3725 seconds: minute 62, hour 1, minute 2, sec 3725 - 3600 - 120 = 5, giving
                // "01:02:05".
                sec = second - hour * 3600 - minute * 60;
                returnData = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(sec);
            }
        }
        return returnData;
    }

    public static String unitFormat(int i) {
        String retStr;
        // Pads only 0 to 9; negatives and values of 10 or more are printed as they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    public static String getCurrentSystemTime() {

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = format.format(date);
        return time;
    }

    public static Date getCurrentSystemDate() {
        return new Date(System.currentTimeMillis());
    }


    /**
     * Returns true when s1 falls on or before s2 by day and prints the result to standard output;
     * text that fails to parse throws ParseException to the caller.
     */
    public static boolean compareDate(String s1, String s2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = sdf.parse(s1);
        Date dt2 = sdf.parse(s2);
        boolean r = false;
        if (dt1.getTime() <= dt2.getTime()) {
            System.out.println(s1 + "在" + s2 + "前面");
            r = true;
        } else if (dt1.getTime() > dt2.getTime()) {
            System.out.println(s1 + "在" + s2 + "后面");
            r = false;
        }
        return r;
    }
}
