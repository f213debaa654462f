/*
 * rows stays null if the page carries none; getRows returns that list itself.
 */
package com.obriren.core.mode;

import java.util.List;

/**
 * One page of a paged list; rows holds the page's items.
 */
public class BasePageMode<T> {

    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}
