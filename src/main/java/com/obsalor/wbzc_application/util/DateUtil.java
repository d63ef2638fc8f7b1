/*
 * Static helpers that convert between epoch milliseconds, Date objects and text, plus a relative
 * "time ago" label. Each call builds its own SimpleDateFormat, so no formatter is shared across
 * threads. All of them use the device's default time zone and locale.
 */
package com.obsalor.wbzc_application.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 对日期进行格式化
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = sdf.format(date);
        return result;
    }

    /**
     * 对日期进行格式化
     */
    public static String createformatDate(long date) {
        // SimpleDateFormat.format accepts the long because it is boxed to a Number, which
        // DateFormat reads as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = sdf.format(date);
        return result;
    }

    /**
     * 对日期进行格式化
     */
    public static String createformatDate_sprit(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String result = sdf.format(date);
        return result;
    }


    public static String parse(long strDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(strDate);
        Date date = cal.getTime();
        // Drops the year and the time, giving a two-digit month and day, each followed by the
        // characters 月 and 日.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        String fmt = dateFormat.format(date);
        return fmt;
    }

    public static String parseDay(long strDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(strDate);
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");//日期格式
        String fmt = dateFormat.format(date);
        return fmt;
    }

    /***
     * 根据传入的时间戳返回相对时间显示
     *
     **/
    public static String getSpaceTime(Long millisecond) {

        Calendar calendar = Calendar.getInstance();
        Long currentMillisecond = calendar.getTimeInMillis();
        // Elapsed whole seconds. Integer division truncates, so 119 seconds counts as one minute
        // in the branch below.
        Long spaceSecond = (currentMillisecond - millisecond) / 1000;
        // Each branch tests the next larger unit. For example, 45 s gives the moment label, 150 s
        // gives 2 minutes, 7200 s gives 2 hours, and a two-day gap gives 2 days. Three days or
        // more, or any future timestamp with a negative gap, falls through to the full date.
        if ((spaceSecond >= 0) && (spaceSecond.longValue() < 60)) {
            return "片刻之前";
        } else if ((spaceSecond / 60 > 0) && (spaceSecond / 60 < 60)) {
            return spaceSecond / 60 + "分钟之前";
        } else if ((spaceSecond / (60 * 60) > 0) && (spaceSecond / (60 * 60) < 24)) {
            return spaceSecond / (60 * 60) + "小时之前";
        } else if ((spaceSecond / (60 * 60 * 24) > 0) && (spaceSecond / (60 * 60 * 24)) < 3) {
            return spaceSecond / (60 * 60 * 24) + "天之前";
        } else
            return getDateTimeFromMillisecond(millisecond);
    }

    /***
     * 根据传入的时间戳获取时间
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(millisecond);
        String dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    /***
     * 根据传入的时间戳获取时间
     */
    public static String getDateTimeClass(Long millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy/MM/dd");
        Date date = new Date(millisecond);
        String dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    /***
     * 根据传入的时间戳获取时间
     */
    public static String getDateYear(Long millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(millisecond);
        String dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    /*
       *将时间字符串转换为时间戳
       * */
    public static Long StrToData(String date) {
        // Stays null when parsing fails, so text not in yyyy-MM-dd HH:mm form yields null rather
        // than a number. parse reads from the start of the text and can ignore trailing text such
        // as seconds.
        Long beginUseTime = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            beginUseTime = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return beginUseTime;
    }
    /*
   * 将时间转换为时间戳
   */

    public static long getTime(String timeString) {
        // Falls back to 0, the epoch, when the text doesn't parse, so a failure can't be told
        // apart from that instant.
        long currentTime = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(timeString);
            currentTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTime;
    }


}
