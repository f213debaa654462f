/*
 * Wraps ARouter navigation behind a route table stored in the database. Each starActivity or
 * starActivityForResult call first passes isRepetition, which drops a second call for the same
 * path within one second. It then asks getPostcard to look the path up in the ARouterModel table,
 * which builds a Postcard for a route, opens a web page route, or only shows a toast. The callers
 * copy map entries into the Postcard as typed extras and navigate with the up_in/up_out
 * transition, starting from AppManager's current activity when there is one. PAGE and TIME are
 * static state shared by all callers, so a call for another path resets the one-second check for
 * the previous one.
 */
package com.obriren.core.manager;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.ARouterModel;
import com.obriren.core.dao.ARouterModelDao;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ARouterUtil {

    /**
     * Path and clock time of the last call that isRepetition let through, shared by every overload
     * in this class.
     */
    private static String PAGE = "";
    private static long TIME;

    /**
     * 创建map集合
     */
    public static Map<String, Object> getMap() {
        // Returns a new empty map on each call, for building the extras passed to the map-taking
        // overloads.
        return new HashMap<String, Object>();
    }

    /**
     * 获取Postcard
     */
    private static Postcard getPostcard(String purpose) {
        Postcard postcard = null;
        // Loads the rows whose RouteName equals purpose; an empty or null result falls through to
        // building a Postcard for purpose itself.
        List<ARouterModel> list = BaseApplication.getInstance().getDaoSession().getARouterModelDao().queryBuilder().where(ARouterModelDao.Properties.RouteName.eq(purpose)).list();
        if (list != null && list.size() != 0) {
            ARouterModel model = list.get(0);
            // Every row already matches purpose, so this loop leaves model as the last row of the
            // list; the first row is only the starting value.
            for (ARouterModel aRouterModel : list) {
                if (aRouterModel.getRouteName().equals(purpose)) {
                    model = aRouterModel;
                }
            }
            //type等于零打开activity
            if (model.getType() == 0) {
                postcard = ARouter.getInstance().build(model.getRoutePurpose());
            }
            //type等于一打开H5
            else if (model.getType() == 1) {
                postcard = ARouter.getInstance().build("/core/webActivity").withString("TITLE_NEW", model.getMsg()).withString("URI_NEW", model.getRoutePurpose());
            }
            //type等于2提示信息
            else if (model.getType() == 2) {
                ToastUtils.showLong(BaseApplication.getInstance(),model.getMsg());
            }
            //其他type按原路径跳转
            else {
                postcard = ARouter.getInstance().build(purpose);
            }
        } else {
            postcard = ARouter.getInstance().build(purpose);
        }
        return postcard;
    }

    /**
     * 判断是否重复点击
     */
    public static boolean isRepetition(String page, long currentTime) {
        // A call counts as a repeat only for the same page within 1000 ms of TIME. For example,
        // with TIME 5000 a call at 5600 gives 600 < 1000 and returns true without changing the
        // stored values, while a call at 6200 passes and records the current clock time and page.
        if (currentTime - TIME < 1000 && page.equals(PAGE)) {
            return true;
        } else {
            TIME = System.currentTimeMillis();
            PAGE = page;
            return false;
        }
    }

    /**
     * 无请求码跳转有动画效果的Activity
     *
     * @param path
     */
    public static void starActivity(String path) {
        // Drops the call entirely if it repeats the last path within a second.
        if (isRepetition(path, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(path);
        if (postcard != null) {
            // With a tracked activity, navigates from it with the transition; otherwise calls
            // navigation() with no context and no transition.
            if (AppManager.getAppManager().currentActivity() != null) {
                postcard.withTransition(R.anim.up_in, R.anim.up_out).navigation(AppManager.getAppManager().currentActivity());
            } else {
                postcard.navigation();
            }
        }
    }

    /**
     * 有请求码跳转有动画效果的Activity
     *
     * @param activity
     * @param path
     * @param requestCode
     */
    public static void starActivityForResult(Activity activity, String path, Map<String, Object> map, int requestCode) {
        if (isRepetition(path, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(path);
        if (postcard == null) {
            return;
        }
        // Copies each entry by its runtime type: String, Integer and Boolean become typed extras,
        // and every other value, including Long or Double, goes through withObject.
        for (Map.Entry<String, Object> m : map.entrySet()) {
            if (m.getValue() instanceof String) {
                postcard.withString(m.getKey(), String.valueOf(m.getValue()));
            } else if (m.getValue() instanceof Integer) {
                postcard.withInt(m.getKey(), (Integer) (m.getValue()));
            } else if (m.getValue() instanceof Boolean) {
                postcard.withBoolean(m.getKey(), (Boolean) (m.getValue()));
            } else {
                postcard.withObject(m.getKey(), m.getValue());
            }
        }
        // Navigates from the given activity so the result comes back to it under requestCode.
        postcard.withTransition(R.anim.up_in, R.anim.up_out).navigation(activity, requestCode);
    }

    /**
     * 携带对象传递有动画效果的Activity
     *
     * @param purpose
     * @param map
     */
    public static void starActivity(String purpose, Map<String, Object> map) {
        LogUtils.logError("test-starActivity start");
        if (isRepetition(purpose, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(purpose);
        if (postcard == null) {
            return;
        }
        // Same mapping as the result variant, plus Long, Float and Double; only values of none of
        // these types reach withObject.
        for (Map.Entry<String, Object> m : map.entrySet()) {
            if (m.getValue() instanceof String) {
                postcard.withString(m.getKey(), String.valueOf(m.getValue()));
            } else if (m.getValue() instanceof Integer) {
                postcard.withInt(m.getKey(), (Integer) (m.getValue()));
            } else if (m.getValue() instanceof Boolean) {
                postcard.withBoolean(m.getKey(), (Boolean) (m.getValue()));
            } else if (m.getValue() instanceof Long) {
                postcard.withLong(m.getKey(), (Long) (m.getValue()));
            } else if (m.getValue() instanceof Float) {
                postcard.withFloat(m.getKey(), (Float) (m.getValue()));
            } else if (m.getValue() instanceof Double) {
                postcard.withDouble(m.getKey(), (Double) (m.getValue()));
            } else {
                postcard.withObject(m.getKey(), m.getValue());
            }
        }
        if (AppManager.getAppManager().currentActivity() != null) {
            postcard.withTransition(R.anim.up_in, R.anim.up_out).navigation(AppManager.getAppManager().currentActivity());
        } else {
            postcard.navigation();
        }
        LogUtils.logError("test-starActivity end");
    }

    /**
     * 无请求码跳转有动画效果的Activity
     *
     * @param path
     */
    public static void starActivity(String path, int Flags) {
        if (isRepetition(path, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(path);
        if (postcard != null) {
            if (AppManager.getAppManager().currentActivity() != null) {
                // Flags are added to the Postcard in both branches before navigating.
                postcard.addFlags(Flags).withTransition(R.anim.up_in, R.anim.up_out).navigation(AppManager.getAppManager().currentActivity());
            } else {
                postcard.addFlags(Flags).navigation();
            }
        }
    }

    /**
     * 无参数有请求码的跳转
     *
     * @param activity
     * @param path
     * @param requestCode
     */
    public static void starActivityForResult(Activity activity, String path, int requestCode) {
        if (isRepetition(path, System.currentTimeMillis())) {
            return;
        }
        Postcard postcard = getPostcard(path);
        if (postcard != null) {
            // Navigates with no extras; when the route is type 2, postcard is null and the call
            // ends after the toast.
            postcard.withTransition(R.anim.up_in, R.anim.up_out).navigation(activity, requestCode);
        }
    }
}
