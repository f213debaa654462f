/*
 * Routes to the order screens and loads one order's detail. navigate stores the order id in a
 * static field and opens one screen chosen by a numeric target, adding a title or page index where
 * that screen takes one. On creation the activity calls initView and then loadData, which fetches
 * the detail for the stored id and parses the JSON envelope with Gson. It stores the result in
 * orderDetail and then calls the onOrderDetailLoaded hook for subclasses.
 */
package com.galvolia.publish.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.galvolia.publish.ui.viewmodel.OrderViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.Map;

@Route(path = "/order/baseOrderDetailActivity")
public class BaseOrderDetailActivity extends BaseActivity<OrderViewModel> {

    /**
     * Static and shared by every instance: navigate writes it and requestOrderDetail reads it, so
     * the most recently stored id is the one loaded.
     */
    public static  String orderId;
    /**
     * Null until the first successful response; a failed request leaves it unchanged.
     */
    public OrderDetailMode orderDetail;

    /**
     * id must be non-null. An empty id keeps the previous orderId, so the next detail request uses
     * the last stored order.
     */
    public static void navigate(int target,String id,String title){
        if(!id.isEmpty()){
            orderId = id;
        }
        Map<String,Object> map = ARouterUtil.getMap();
        // Targets 0 to 4, 8 and 9 open a screen without extras, and 5 adds the title. 6 and 7 open
        // the invalid-order screen with page 0 or 1 plus the title. 10 to 15 and 17 to 22 open a
        // complaint detail screen with page 0, 1 or 2; for example, 14 opens the buyer complaint
        // detail with page 2. Any other value opens nothing.
        switch (target){
            case 0:
                ARouterUtil.starActivity("/order/orderPayActivity");
                break;
            case 1:
                ARouterUtil.starActivity("/order/orderWaitPayActivity");
                break;
            case 2:
                ARouterUtil.starActivity("/order/orderWaitReleaseActivity");
                break;
            case 3:
                ARouterUtil.starActivity("/order/orderReleaseActivity");
                break;
            case 4:
                ARouterUtil.starActivity("/order/orderBuyerCompletedActivity");
                break;
            case 5:
                map.put("title",title);
                ARouterUtil.starActivity("/order/orderSellerCompletedActivity",map);
                break;
            case 6:
                map.put("page",0);
                map.put("title",title);
                ARouterUtil.starActivity("/order/orderInvalidActivity",map);
                break;
            case 7:
                map.put("page",1);
                map.put("title",title);
                ARouterUtil.starActivity("/order/orderInvalidActivity",map);
                break;
            case 8:
                ARouterUtil.starActivity("/order/orderBuyerComplaintActivity");
                break;case 9:
                ARouterUtil.starActivity("/order/orderSellerComplaintActivity");
                break;
            case 10:
                map.put("page",0);
                ARouterUtil.starActivity("/order/orderBuyerComplaintDetailActivity",map);
                break;
            case 11:
                map.put("page",0);
                ARouterUtil.starActivity("/order/orderSellerBeingComplainedDetailActivity",map);
                break;
            case 12:
                map.put("page",1);
                ARouterUtil.starActivity("/order/orderBuyerComplaintDetailActivity",map);
                break;
            case 13:
                map.put("page",1);
                ARouterUtil.starActivity("/order/orderSellerBeingComplainedDetailActivity",map);
                break;
            case 14:
                map.put("page",2);
                ARouterUtil.starActivity("/order/orderBuyerComplaintDetailActivity",map);
                break;
            case 15:
                map.put("page",2);
                ARouterUtil.starActivity("/order/orderSellerBeingComplainedDetailActivity",map);
                break;
            case 17:
                map.put("page",0);
                ARouterUtil.starActivity("/order/orderSellerComplaintDetailActivity",map);
                break;
            case 18:
                map.put("page",0);
                ARouterUtil.starActivity("/order/orderBuyerBeingComplainedDetailActivity",map);
                break;
            case 19:
                map.put("page",1);
                ARouterUtil.starActivity("/order/orderSellerComplaintDetailActivity",map);
                break;
            case 20:
                map.put("page",1);
                ARouterUtil.starActivity("/order/orderBuyerBeingComplainedDetailActivity",map);
                break;
            case 21:
                map.put("page",2);
                ARouterUtil.starActivity("/order/orderSellerComplaintDetailActivity",map);
                break;
            case 22:
                map.put("page",2);
                ARouterUtil.starActivity("/order/orderBuyerBeingComplainedDetailActivity",map);
                break;

        }
    }

    @Override
    public OrderViewModel createViewModel() {
        // Scoped to this activity, so the same instance is returned across configuration changes.
        return new ViewModelProvider(this).get(OrderViewModel.class);
    }

    public void initView() {

    }

    public void loadData() {
        requestOrderDetail();
    }

    public void onOrderDetailLoaded() {
        // override in subclasses to react when orderDetail is available
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before loadData, so the views are set up before the detail request starts.
        initView();
        loadData();
    }

    public void requestOrderDetail(){
        new HttpUtil(activity).url("/hqyz-order/v1/orderDemandMatching/findOrderDemandMatchingInfoById")
                .paramNames("id")
                .paramValues(orderId)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String url) {
                        // TypeToken keeps the generic argument that a plain class literal would
                        // lose, so the payload is parsed as OrderDetailMode.
                        Type type = new TypeToken<BaseResultMode<OrderDetailMode>>() {}.getType();
                        BaseResultMode<OrderDetailMode> model = new Gson().fromJson(data, type);
                        orderDetail = model.getData();
                        // Called only after orderDetail is assigned, so overrides can read it.
                        onOrderDetailLoaded();
                    }
                    @Override
                    public void error(String msg, String url) {
                        // An error only shows a toast; orderDetail keeps its earlier value and the
                        // hook is not called.
                        ToastUtils.showShort(BaseOrderDetailActivity.this, msg);
                    }
                });
    }
}
