/*
 * Exposes four order endpoints through BaseViewModel's request helpers: three post to fixed paths
 * and one fetches a list. Each method passes the Activity, both parameter arrays and the callback
 * straight through. The posts give null as the class argument, while loadMyOrderDemandMatching
 * gives OrderListMode.class.
 */
package com.galvolia.publish.ui.viewmodel;

import android.app.Activity;

import com.galvolia.publish.ui.activity.mode.OrderListMode;
import com.obriren.core.base.BaseViewModel;

/**
 * Holds no state of its own; the calls differ only in path, in the helper used and in the class
 * argument.
 */
public class OrderViewModel extends BaseViewModel {


    public void submitUserAppeal(Activity act, String[] urlParams, String[] urlValueParams, HandleDataCallBack dataCallBack) {
        handlePostData(act, "/hqyz-order/v1/orderDemandMatching/sellOrAcquisitionUserAppeal", urlParams, urlValueParams, null, dataCallBack);
    }

    public void submitCompletePayment(Activity act, String[] urlParams, String[] urlValueParams, HandleDataCallBack dataCallBack) {
        handlePostData(act, "/hqyz-order/v1/orderDemandMatching/acquisitionUserCompletePayment", urlParams, urlValueParams, null, dataCallBack);
    }

    public void confirmRelease(Activity act, String[] urlParams, String[] urlValueParams, HandleDataCallBack dataCallBack) {
        handlePostData(act, "/hqyz-order/v1/orderDemandMatching/sellUserConfirmRelease", urlParams, urlValueParams, null, dataCallBack);
    }


    public void loadMyOrderDemandMatching(Activity act, String[] urlParams, String[] urlValueParams, HandleDataCallBack dataCallBack) {
        handleGetData(act, "/hqyz-order/v1/orderDemandMatching/findMyOrderDemandMatching", urlParams, urlValueParams, OrderListMode.class, dataCallBack);
    }

}
