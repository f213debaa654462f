/*
 * Only getters are offered, so fields are fixed once set. The constructor lets callers build a
 * reply locally, for example to report an error.
 */
package com.obriren.core.mode;

/**
 * Common reply envelope {code, msg}. code is kept as a string; Gson also reads a JSON number
 * into it.
 */
public class PublicMode {

    private String code;
    private String msg;

    public PublicMode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
