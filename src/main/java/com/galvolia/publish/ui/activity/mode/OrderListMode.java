/*
 * Wraps one list of orders, which is returned by reference and may be null.
 */
package com.galvolia.publish.ui.activity.mode;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderListMode {

    private List<OrderMode> data;

    public List<OrderMode> getData() {
        return data;
    }
}
