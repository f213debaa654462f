/*
 * Defines the app's route paths as annotated string constants and turns them into route records
 * for a local database table. getARouterLocationSetting reads the constants by reflection,
 * otherSetting supplies overrides that are merged in by route name, and the result is either
 * written to the table by init or serialized to JSON by getArouterSettingJson. init chooses
 * between that local list and a JSON list sent with a version number higher than
 * AROUTER_SETTING_VERSIONCODE. BaseApplication's instance and its DAO session must exist before
 * init is called.
 */
package com.obriren.core.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obriren.core.annotation.ARouterDes;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.ARouterModel;
import com.obriren.core.dao.ARouterModelDao;
import com.obriren.core.mode.ARouterSettingModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Each static String constant below becomes one route record: the annotation supplies its
 * description and type code, and the path value fills both the first and last constructor
 * arguments of the record.
 */
public class ARouterConfig {

    // main 0----------
    // 主页 activity
    @ARouterDes(aRouterDes = "主页 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MAIN = "/app/mainActivity";
    // 启动页无广告 activity
    @ARouterDes(aRouterDes = "启动页无广告 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SPLASH = "/app/reaperSplashActivity";
    // ui 1---------
    // 登录 activity
    @ARouterDes(aRouterDes = "登录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN = "/user/LoginActivity";
    //验证码登录 activity
    @ARouterDes(aRouterDes = "验证码登录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN_BY_CODE = "/user/LoginByCodeActivity";
    // 设置 activity
    @ARouterDes(aRouterDes = "设置 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETTING = "/user/settingActivity";

    // 消息 activity
    @ARouterDes(aRouterDes = "消息 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MESSAGE = "/user/messageActivity";
    //消息详情 activity
    @ARouterDes(aRouterDes = "消息详情 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MESSAGE_DETAIL = "/user/messageDetailActivity";
    // 版本更新 activity
    @ARouterDes(aRouterDes = "版本更新 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_UPDATE = "/user/updateActivity";
    // 我的账户 activity
    @ARouterDes(aRouterDes = "我的账户 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_ACCOUNT = "/user/myAccountActivity";
    // 转换管理 activity
    @ARouterDes(aRouterDes = "转换管理 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_MANAGE = "/user/transferManageActivity";
    // 环球贝记录 activity
    @ARouterDes(aRouterDes = "环球贝转换记录|环球贝划转记录 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_RECORD = "/user/recordActivity";
    // 环球贝明细 activity
    @ARouterDes(aRouterDes = "环球贝明细 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CONCH_DETAIL = "/user/conchDetailActivity";
    // 划转至主账户 activity
    @ARouterDes(aRouterDes = "划转至主账户 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER_TO_MAIN_ACCOUNT = "/user/transferToMainAccountActivity";
    // 设置服务器 activity
    @ARouterDes(aRouterDes = "设置服务器 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETSERVICE = "/user/setServiceActivity";
    // 设置转换密码 activity
    @ARouterDes(aRouterDes = "设置转换密码 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SET_TRANSFER_PASSWORD = "/user/setTransferPasswordActivity";

    // order 2------------
    // 转出环球贝 activity
    @ARouterDes(aRouterDes = "转出环球贝 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_CONFIRM = "/order/orderConfirmActivity";
    // 订单详情-无效订单 activity
    @ARouterDes(aRouterDes = "订单详情-无效订单 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_INVALID = "/order/orderInvalidActivity";
    // 订单详情-待付款 activity
    @ARouterDes(aRouterDes = "订单详情-待付款 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_PAY = "/order/orderPayActivity";
    // 订单详情-待收款 activity
    @ARouterDes(aRouterDes = "订单详情-待收款 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_WAIT_PAY = "/order/orderWaitPayActivity";
    // 订单详情-确认放行 activity
    @ARouterDes(aRouterDes = "订单详情-确认放行 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_RELEASE = "/order/orderReleaseActivity";
    // 订单详情-待放行 activity
    @ARouterDes(aRouterDes = "订单详情-待放行 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_WAIT_RELEASE = "/order/orderWaitReleaseActivity";
    // 订单详情-已完成（卖家，转出方） activity
    @ARouterDes(aRouterDes = "订单详情-已完成（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_COMPLETED = "/order/orderSellerCompletedActivity";
    // 订单详情-已完成（买家，转入方） activity
    @ARouterDes(aRouterDes = "订单详情-已完成（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_COMPLETED = "/order/orderBuyerCompletedActivity";

    // 申诉（卖家，转出方） activity
    @ARouterDes(aRouterDes = "申诉（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_COMPLAINT = "/order/orderSellerComplaintActivity";
    // 申诉（买家，转入方） activity
    @ARouterDes(aRouterDes = "申诉（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_COMPLAINT = "/order/orderBuyerComplaintActivity";
    // 被申诉（卖家，转出方） activity
    @ARouterDes(aRouterDes = "被申诉中｜被申诉成功｜被申诉失败（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_BEING_COMPLAINED_DETAIL = "/order/orderSellerBeingComplainedDetailActivity";
    // 被申诉（买家，转入方） activity
    @ARouterDes(aRouterDes = "被申诉中｜被申诉成功｜被申诉失败（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_BEING_COMPLAINED_DETAIL = "/order/orderBuyerBeingComplainedDetailActivity";
    // 申诉（卖家，转出方） activity
    @ARouterDes(aRouterDes = "申诉中｜申诉成功｜申诉失败（卖家，转出方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_SELLER_COMPLAINT_DETAIL = "/order/orderSellerComplaintDetailActivity";
    // 申诉（买家，转入方） activity
    @ARouterDes(aRouterDes = "申诉中｜申诉成功｜申诉失败（买家，转入方） activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_BUYER_COMPLAINT_DETAIL = "/order/orderBuyerComplaintDetailActivity";
    // 基类 activity
    @ARouterDes(aRouterDes = "订单详情基类 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BASE_ORDER_DETAIL = "/order/baseOrderDetailActivity";

    // core 3----
    // webview activity
    @ARouterDes(aRouterDes = "网页通用 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW = "/core/webActivity";
    // webview_notitle activity
    @ARouterDes(aRouterDes = "网页通用 无标题 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW_NOTITLE = "/core/webNotitleActivity";
    // browseImage activity
    @ARouterDes(aRouterDes = "图片预览 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BROWSE_IMAGE = "/ui/browseImageActivity";
    // camera2 activity
    @ARouterDes(aRouterDes = "camera预览 activity", aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CAMERA2 = "/ui/camera2Activity";


    // fragment ----------
    // main 主页-home fragment
    @ARouterDes(aRouterDes = "主页-home Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_HOME = "/app/homePageFragment";
    // main 主页-发布 fragment
    @ARouterDes(aRouterDes = "主页-发布 fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_PUBLISH = "/order/publishFragment";
    // 驿站-市场 fragment
    @ARouterDes(aRouterDes = "驿站-市场 fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MARKET = "/order/marketFragment";
    // main 主页-我的 fragment
    @ARouterDes(aRouterDes = "主页-我的 Fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MINE = "/user/mineFragment";
    // 我的-订单 public fragment
    @ARouterDes(aRouterDes = "我的-订单 fragment", aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MINE_ORDER = "/order/mineOrderFragment";

    /**
     * 本地路由配置的版本号
     */
    public static final int AROUTER_SETTING_VERSIONCODE = 1;

    /**
     * 本地默认设置：通过反射读取本类中带注解的静态路由字段
     */
    public static List<ARouterModel> getARouterLocationSetting() {
        // Builds a fresh list on every call, so callers may change the returned records freely.
        List<ARouterModel> list = new ArrayList<>();
        // getDeclaredFields returns fields in no guaranteed order, so callers should not depend on
        // the order of the resulting list.
        Field[] fields = ARouterConfig.class.getDeclaredFields();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                // Type.toString() yields text such as "class java.lang.String", hence the endsWith
                // test; the int AROUTER_SETTING_VERSIONCODE fails it and is excluded, and the
                // static check excludes any instance field.
                if (field.getType().toString().endsWith("java.lang.String")
                        && (Modifier.isStatic(field.getModifiers()))) {
                    // Every static String field must carry @ARouterDes: without it this is null,
                    // the next line throws, and the catch below ends the scan with only the fields
                    // read so far in the list.
                    ARouterDes aRouterDes = field.getAnnotation(ARouterDes.class);
                    // For a static field the argument to get is ignored, so passing the class
                    // object still reads the constant's value.
                    list.add(new ARouterModel(field.get(ARouterConfig.class).toString(), aRouterDes.aRouterDes(), aRouterDes.aRouterType().getCode(), field.get(ARouterConfig.class).toString()));
                }
            }
        } catch (Exception e) {
            // A reflection failure is only printed; the method still returns whatever was
            // collected rather than throwing.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 其他设置
     */
    public static List<ARouterModel> otherSetting() {
        // Returns a new empty list each time, so the merge loops in getArouterSettingJson and
        // loadLoactionSettting are skipped until entries are added here.
        List<ARouterModel> list = new ArrayList<>();
        return list;
    }

    /**
     * Builds the JSON payload from the local constants plus overrides without touching the
     * database.
     */
    public static String getArouterSettingJson() {
        List<ARouterModel> aRouterModels = getARouterLocationSetting();
        List<ARouterModel> route = otherSetting();
        // Overrides are matched to local entries by exact route name; an override with no local
        // match is ignored, and when several match the last one wins. The same merge is repeated
        // in loadLoactionSettting, so both copies must be changed together.
        if (route.size() != 0) {
            for (ARouterModel listBean : aRouterModels) {
                for (ARouterModel listBean1 : route) {
                    if (listBean.getRouteName().equals(listBean1.getRouteName())) {
                        listBean.setMsg(listBean1.getMsg());
                        listBean.setRoutePurpose(listBean1.getRoutePurpose());
                        listBean.setType(listBean1.getType());
                    }
                }
            }
        }
        // Wraps the merged list with the local version code; init deserializes this same
        // ARouterSettingModel class, so this output has the shape init accepts as update_message.
        ARouterSettingModel aRouterSettingModel = new ARouterSettingModel(ARouterConfig.AROUTER_SETTING_VERSIONCODE, aRouterModels, "更新某些页面配置");
        return new Gson().toJson(aRouterSettingModel);
    }

    /**
     * 将路由配置同步到数据库
     *
     * @param update_version_code 高于本地版本号且配置不为空时，使用服务器下发的配置，否则使用本地配置
     * @param update_message      服务器下发的配置，反序列化为 ARouterSettingModel
     */
    public static void init(int update_version_code, String update_message) {
        // step 1 获取 dao
        ARouterModelDao aRouterModelDao = BaseApplication.getInstance().getDaoSession().getARouterModelDao();
        // Example: update_version_code 2 with a non-empty message uses the server list; 1 or 0, or
        // a null or empty message, loads the local constants instead.
        if (update_version_code > ARouterConfig.AROUTER_SETTING_VERSIONCODE && !TextUtils.isEmpty(update_message)) {// 数据库使用服务器更新的设置
            ARouterSettingModel aRouterSettingModel = new Gson().fromJson(update_message, ARouterSettingModel.class);
            // A null parse result falls back to the local configuration below.
            if (aRouterSettingModel != null) {
                // step 2 更新表
                if (aRouterModelDao.queryBuilder().list().size() != 0) {
                    // The table already has rows, so saveInTx updates entities that carry a key
                    // and inserts the rest; rows absent from the new list stay in the table.
                    aRouterModelDao.saveInTx(aRouterSettingModel.getList());
                } else {
                    // Empty table: all received entries are inserted in one transaction.
                    aRouterModelDao.insertInTx(aRouterSettingModel.getList());
                }
            } else {
                // 配置文件异常 则加载本地配置
                loadLoactionSettting(aRouterModelDao);
            }
        } else {
            // Server version not newer than the local one, or no message: the local constants are
            // written.
            loadLoactionSettting(aRouterModelDao);
        }
    }

    /**
     * 加载本地配置
     *
     * @param aRouterModelDao
     */
    private static void loadLoactionSettting(ARouterModelDao aRouterModelDao) {
        // 合并其他设置后写入数据库
        List<ARouterModel> aRouterModels = getARouterLocationSetting();
        List<ARouterModel> route = otherSetting();
        // Same name-based merge as getArouterSettingJson; while otherSetting returns nothing it
        // does nothing.
        if (route.size() != 0) {
            for (ARouterModel listBean : aRouterModels) {
                for (ARouterModel listBean1 : route) {
                    if (listBean.getRouteName().equals(listBean1.getRouteName())) {
                        listBean.setMsg(listBean1.getMsg());
                        listBean.setRoutePurpose(listBean1.getRoutePurpose());
                        listBean.setType(listBean1.getType());
                    }
                }
            }
        }
        // An empty local list reaches insertInTx, which then writes nothing; a non-empty list goes
        // through saveInTx, so rerunning init updates rows whose entities carry a key and inserts
        // the rest.
        if (aRouterModels.size() == 0) {
            aRouterModelDao.insertInTx(aRouterModels);
        } else {
            aRouterModelDao.saveInTx(aRouterModels);
        }
    }
}
