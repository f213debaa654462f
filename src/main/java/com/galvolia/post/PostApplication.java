/*
 * Sets up the application at start. It fixes the app id, build type and resource server address,
 * configures routing, then replaces the address with the saved default server profile. initInfo
 * copies the current http_ip, http_port and is_https into a first profile, so those fields must
 * already hold the resource values when it runs.
 */
package com.galvolia.post;

import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.SetService;
import com.obriren.core.dao.SetServiceDao;
import com.obriren.core.manager.ARouterConfig;

/**
 * The app: "inside" build (with the server-settings screen), pointed at the default server
 * profile, which is the server address in the resources until another is saved.
 */
public class PostApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate(), so it already holds this instance while the base class's
        // onCreate runs.
        app = this;
        super.onCreate();
        ARouterConfig.init(ARouterConfig.AROUTER_SETTING_VERSIONCODE, "");
        initInfo();
    }

    @Override
    protected void initAppContext() {
        app_id = getPackageName();
        apk_type = APK_TYPE_INSIDE;
        http_ip = getString(R.string.http_ip);
        http_port = getString(R.string.http_port);
    }

    /**
     * 载入默认服务器配置；没有保存的配置时，把资源里的服务器存为默认配置
     */
    @Override
    public void initInfo() {
        SetServiceDao setServiceDao = getDaoSession().getSetServiceDao();
        // An empty table gets one default profile built from the current fields, so the loop below
        // finds at least one row.
        if (setServiceDao.count() == 0) {
            setServiceDao.insert(new SetService("默认", http_ip, http_port, is_https, true));
        }
        for (SetService setService : setServiceDao.queryBuilder().list()) {
            // If several rows are default, the last one listed wins; if none is, the fields keep
            // their current values.
            if (setService.getIsDefault()) {
                is_https = setService.getIsHttps();
                http_ip = setService.getHost();
                http_port = setService.getPort();
            }
        }
    }
}
