/*
 * Keeps a process-wide record of open activities in two static stacks. The top of activityStack is
 * treated as the current activity by currentActivity and finishActivity(), while activityMainStack
 * is drained only by finishMainActivity. Activities are pushed by addActivity or addMainActivity
 * and leave activityStack through the finishActivity overloads or finishAllActivity. exit
 * implements press-twice-to-quit within two seconds, ending in AppExit. Most methods catch any
 * Exception and only log its message.
 */
package com.obriren.core.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.obriren.core.util.LogUtils;

import java.util.Stack;

/**
 * 应用管理类
 */

public class AppManager {

    /**
     * Static, so both stacks are shared by every caller; each is created lazily on its first add
     * and is null until then.
     */
    private static Stack<Activity> activityStack;
    private static Stack<Activity> activityMainStack;
    private static AppManager instance;

    private AppManager() {

    }

    /*
     * 单例模式
     */
    public static AppManager getAppManager() {

        // The inner check under the lock keeps two threads that both saw null from creating two
        // instances.
        if (instance == null) {
            synchronized (AppManager.class) {
                if(instance == null){
                    instance = new AppManager();
                }
            }

        }
        return instance;
    }

    /*
     * 退出应用
     */
    public void AppExit(Context context) {

        try {
            // Finishes the tracked activities, asks ActivityManager to kill background processes
            // of this package, then System.exit(0) ends the process.
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 添加activity
     */
    public void addActivity(Activity activity) {

        try {
            if (activityStack == null) {
                activityStack = new Stack<Activity>();
            }
            activityStack.add(activity);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 添加MainActivity
     */
    public void addMainActivity(Activity activity) {

        try {
            if (activityMainStack == null) {
                activityMainStack = new Stack<Activity>();
            }
            activityMainStack.add(activity);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 返回当前activity
     */
    public Activity currentActivity() {

        Activity activity = null;
        try {
            // lastElement is the most recently added activity still in the stack; an empty or
            // never-created stack throws, which is caught, so the method returns null.
            activity = activityStack.lastElement();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
        return activity;
    }

    /**
     * Time of the last press that showed the toast; starting at 0 makes the first press always
     * show it.
     */
    private long exitTime = 0;

    public void exit(Context context) {

        try {
            // For example, a press at 10000 with exitTime 0 shows the toast and stores 10000; a
            // press at 11500 gives 1500 ≤ 2000 and exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                //第一次点击，toast提示用户
                Toast.makeText(context, "再按一次退出应用程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                getAppManager().AppExit(context);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 结束当前activity
     */
    public void finishActivity() {

        try {
            if (activityStack == null || activityStack.size() == 0) {
                return;
            }
            Activity activity = activityStack.lastElement();
            LogUtils.logError("size=" + activityStack.size());
            if (activity != null) {
                // The top activity receives onBackPressed instead of finish, then is removed from
                // the stack.
                activity.onBackPressed();
                activityStack.remove(activity);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 结束所有activity
     */
    public void finishAllActivity() {

        try {
            if (activityStack != null && activityStack.size() > 0) {
                int size = activityStack.size();
                // Calls finish on every entry in the order they were added, then clears the stack.
                for (int i = 0; i < size; i++) {
                    if (activityStack.get(i) != null) {
                        activityStack.get(i).finish();
                    }
                }
            }
            activityStack.clear();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 结束MainActivity
     */
    public void finishMainActivity() {

        try {
            // activityMainStack is null until addMainActivity runs, so calling this earlier throws
            // and is only logged.
            int size = activityMainStack.size();
            for (int i = 0; i < size; i++) {
                if (activityMainStack.get(i) != null) {
                    activityMainStack.get(i).finish();
                }
            }
            activityMainStack.clear();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Returns the stack object itself, and null before the first addActivity.
     */
    public Stack<Activity> getActivityStack() {

        return activityStack;
    }

    /*
     * 结束指定的activity
     */
    public void finishActivity(Activity activity) {

        try {
            if (activity != null) {
                activityStack.remove(activity);
                activity.finish();
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 结束指定的activity
     */
    public void finishActivity(Class<?> cls) {

        try {
            // Iterates over an array copy because finishActivity(Activity) removes from
            // activityStack during the loop; every activity of exactly that class is finished.
            for (Activity activity : activityStack.toArray(new Activity[0])) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /*
     * 结束指定的activity
     */
    public void finishActivity(String clsName) {

        try {
            Activity mActivity = null;
            // Matches on the end of the fully qualified class name and keeps the last match, the
            // one nearest the top, so at most one activity is finished.
            for (Activity activity : activityStack) {
                if (activity.getClass().getName().endsWith(clsName)) {
                    mActivity = activity;
                }
            }
            if (mActivity != null) {
                finishActivity(mActivity);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }
}
