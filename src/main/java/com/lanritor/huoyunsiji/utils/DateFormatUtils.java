/*
 * Turns epoch milliseconds into a date text, with the time added when asked.
 */
package com.lanritor.huoyunsiji.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateFormatUtils {

    /**
     * 毫秒转文本：yyyy-MM-dd，isTime 为 true 时带 HH:mm
     */
    public static String long2Str(long millis, boolean isTime) {
        String pattern = isTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        // Formats in the device's default time zone. For example, 0 millis in a UTC+8 zone with
        // isTime true gives 1970-01-01 08:00.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
