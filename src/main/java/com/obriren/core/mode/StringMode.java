/*
 * data stays null when the reply has none; getData returns it as received.
 */
package com.obriren.core.mode;

/**
 * Reply whose data is a single string, e.g. the address of an uploaded image.
 */
public class StringMode {

    private String data;

    public String getData() {
        return data;
    }
}
