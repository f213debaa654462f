/*
 * Abstract application base that holds process-wide state: the static instance returned by
 * getInstance, the GreenDAO session and database, cached login data and an optional Message binder
 * for logging. onCreate calls the subclass hook initAppContext first, then opens the database,
 * then sets up ARouter, and last starts the X5 web core setup, whose callback only logs. Login
 * state and login data are read from SpUtsil, the login data as JSON parsed by Gson. showLog
 * forwards text to the Message object when one has been set.
 */
package com.obriren.core.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.obriren.core.aidl.Message;
import com.obriren.core.dao.DaoMaster;
import com.obriren.core.dao.DaoSession;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.util.SpUtsil;
import com.tencent.smtt.sdk.QbSdk;

public abstract class BaseApplication extends MultiDexApplication {
    protected static BaseApplication app;
    public String app_id = "";
    public String apk_type = "";
    public String http_ip = "";
    public String http_port = "";
    public boolean is_https = false;
    public static final String APK_TYPE_ONLINE = "Online";
    public static final String APK_TYPE_INSIDE = "inside";
    public static BaseApplication getInstance() {
        return app;
    }

    /**
     * 数据库名称
     */
    public static final String DB_NAME = "round11.db";
    private DaoSession mDaoSession;
    /**
     * 数据库
     */
    private SQLiteDatabase database;
    /**
     * 登录信息
     */
    private LoginMode loginMode;


    public static final boolean isShowSettingLog = true;
    public static final boolean isShowSettingService = true;
    public static final boolean isShowLoginHistory = true;

    private boolean isLogin = false;

    /**
     * Empty, so no day is grey until something assigns this array; BaseActivity.onCreateView scans
     * it on each view inflation.
     */
    public static String[] greyViewDates = new String[0];

    @Override
    public void onCreate() {
        super.onCreate();
        this.initAppContext();
        this.initGreenDao();
        // initAppContext runs before this, so an apk_type set by the subclass there decides
        // whether ARouter debug mode is on.
        this.initARouter();
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调
                Log.d("app", " onViewInitFinished is " + arg0);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Returns null when the lookup throws, so callers must check the result.
     */
    public static PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = BaseApplication.getInstance().getPackageManager()
                    .getPackageInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    private void initGreenDao(){
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        // The database is opened writable during onCreate, so getDb and getDaoSession return null
        // before that.
        database = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        mDaoSession = daoMaster.newSession();
    }

    protected abstract void initAppContext();

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    /**
     * Parsed lazily once; Gson returns null for a null string, so with nothing stored the field
     * stays null and parsing is retried on the next call.
     */
    public LoginMode getLoginMode() {
        if (loginMode == null) {
            Gson gson = new Gson();
            loginMode = gson.fromJson(SpUtsil.getString("LOGIN_MODE"), LoginMode.class);
        }
        return loginMode;
    }

    /**
     * Sets only the in-memory copy; the JSON stored under LOGIN_MODE is not changed.
     */
    public void setLoginMode(LoginMode loginMode) {
        this.loginMode = loginMode;
    }

    public abstract void initInfo();

    public boolean isLogin() {
        // Re-read from preferences on every call, so the field is only a copy of the stored value.
        isLogin = SpUtsil.getBoolean("is_login");
        return isLogin;
    }

    public void setLogin(boolean login) {
        SpUtsil.putBoolean("is_login",login);
        isLogin = login;
    }

    protected void initARouter() {
        // Any apk_type other than "Online", including the default empty string, turns on ARouter
        // logging and debug mode.
        if (!APK_TYPE_ONLINE.equals(apk_type)) {
            // 打印日志
            ARouter.openLog();
            // 开启调试模式
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    private Message message;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
    public void showLog(String content){
        // Does nothing until setMessage has supplied a binder; a RemoteException is printed and
        // not passed on.
        if (message!=null){
            try {
                message.send(content);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
