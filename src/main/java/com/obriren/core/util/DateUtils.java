/*
 * Formats a millisecond timestamp with a caller-supplied SimpleDateFormat pattern, using the
 * default locale and time zone.
 */
package com.obriren.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**格式化日期*/
    public static String formatDate(long timestamp, String parten){
        SimpleDateFormat format = new SimpleDateFormat(parten);
        return format.format(new Date(timestamp));
    }
}
