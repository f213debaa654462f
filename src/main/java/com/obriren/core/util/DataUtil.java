/*
 * Provides decimal-exact arithmetic on doubles and numeric strings, plus formatting that strips
 * redundant zeros. Each double operation converts its operands through Double.toString into
 * BigDecimal, computes exactly and converts back to double. formatNumber prints a double and hands
 * the text to trimZeros.
 */
package com.obriren.core.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DataUtil {

    /*两个double数相加（因double相加会差生精度问题，故处理）*/
    public static double add(double d1, double d2) {
        // Going through Double.toString uses the short decimal form, so 0.1 + 0.2 yields 0.3
        // rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /*两个double数相除，保留8位小数，四舍五入*/
    public static double divide(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        // A zero divisor throws ArithmeticException; otherwise 1 / 3 gives 0.33333333 after
        // rounding half up to eight places.
        return b1.divide(b2, 8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /*两个double数相乘（因double相乘会差生精度问题，故处理）*/
    public static double multiply(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }
    /*两个数字字符串相乘，无效输入返回"0"*/
    public static String multiplyStrings(String str1, String str2) {
        try {
            if (str1 != null && !str1.isEmpty() && str2 != null && !str2.isEmpty()) {
                BigDecimal b1 = new BigDecimal(str1);
                BigDecimal b2 = new BigDecimal(str2);
                // toPlainString keeps exponent notation out of the product, e.g. "0.00001" times
                // "2" gives "0.00002".
                return b1.multiply(b2).toPlainString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for null or empty input, and after a NumberFormatException from text such as
        // "abc".
        return "0";
    }

    /*两个double数相减（因double相减会差生精度问题，故处理）*/
    public static double subtract(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    public static String formatNumber(double number) {
        // Concatenation uses Double.toString, which can produce exponent forms like "1.0E10";
        // trimZeros expands those.
        return trimZeros(number + "");
    }

    /*去掉数字字符串多余的前导零和末尾零*/
    public static String trimZeros(String string) {
        if (TextUtils.isEmpty(string) || string.equals("0E-8")) {
            return "0";
        }
        // Exponent forms are expanded first, e.g. "1.0E-5" becomes "0.000010", which the loop then
        // trims to "0.00001".
        if (string.contains("E")) {
            string = new BigDecimal(string).toPlainString();
        }
        int count = string.length();
        // Each pass strips one leading zero unless it comes right before the point, one trailing
        // fractional zero, or a final ".0". The pass count is the original length, which is enough
        // because each useful pass removes a character. "0012.500" becomes "12.5", while "100" is
        // kept because zeros without a point are not fractional.
        for (int i = 0; i < count; i++) {
            if (string.startsWith("0") && !string.startsWith("0.")) {
                string = string.substring(1);
            } else if (string.endsWith("0") && string.contains(".") && !string.endsWith(".0")) {
                string = string.substring(0, string.length() - 1);
            } else if (string.endsWith(".0")) {
                string = string.substring(0, string.length() - 2);
            }
        }
        // A lone "0" loses its leading zero in the loop, so an empty result is mapped back to "0".
        return "".equals(string) ? "0" : string;
    }


}
