package com.obriren.core.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidatorUtils {

    /**
     * 手机号：1开头的11位数字
     */
    private static final String REGEX_PHONE = "^1\\d{10}$";
    /**
     * 登录密码：8-12位字母数字组合
     */
    private static final String REGEX_LOGIN_PASSWORD = "^(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{8,12}$";
    /**
     * 6位数字：短信验证码、安全密码
     */
    private static final String REGEX_SIX_DIGITS = "^\\d{6}$";

    public static boolean isValidPhone(String phone) {
        return Pattern.matches(REGEX_PHONE, phone);
    }

    public static boolean isValidPassword(String password) {
        return Pattern.matches(REGEX_LOGIN_PASSWORD, password);
    }

    public static boolean isSmsCode(String code) {
        return Pattern.matches(REGEX_SIX_DIGITS, code);
    }

    public static boolean isPassword(String password) {
        return Pattern.matches(REGEX_SIX_DIGITS, password);
    }
}
