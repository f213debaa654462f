/*
 * data stays null when the reply lacks it; getData returns the list itself.
 */
package com.obriren.core.mode;

import java.util.List;

/**
 * Reply whose data is a list of T, read through a TypeToken.
 */
public class BaseListResultMode<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
