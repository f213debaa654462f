/*
 * data stays null when the reply lacks it; no default is supplied.
 */
package com.obriren.core.mode;

/**
 * Reply whose data is one object of type T, read through a TypeToken.
 */
public class BaseResultMode<T> {

    private T data;

    public T getData() {
        return data;
    }
}
