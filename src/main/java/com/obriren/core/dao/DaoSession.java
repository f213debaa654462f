// Stands in for the DaoSession that greenDAO 3.3 generates for the schema, written in its form.
package com.obriren.core.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aRouterModelDaoConfig;
    private final DaoConfig loginHistroyDaoConfig;
    private final DaoConfig setServiceDaoConfig;

    private final ARouterModelDao aRouterModelDao;
    private final LoginHistroyDao loginHistroyDao;
    private final SetServiceDao setServiceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own copy of the shared config, so the identity scope that
        // initIdentityScope builds next belongs to this session alone. The lookup fails if
        // DaoMaster did not register the DAO class.
        aRouterModelDaoConfig = daoConfigMap.get(ARouterModelDao.class).clone();
        aRouterModelDaoConfig.initIdentityScope(type);

        loginHistroyDaoConfig = daoConfigMap.get(LoginHistroyDao.class).clone();
        loginHistroyDaoConfig.initIdentityScope(type);

        setServiceDaoConfig = daoConfigMap.get(SetServiceDao.class).clone();
        setServiceDaoConfig.initIdentityScope(type);

        // Each DAO gets its session-specific config and a back reference to this session.
        aRouterModelDao = new ARouterModelDao(aRouterModelDaoConfig, this);
        loginHistroyDao = new LoginHistroyDao(loginHistroyDaoConfig, this);
        setServiceDao = new SetServiceDao(setServiceDaoConfig, this);

        // Registering by entity class lets the base session's generic methods, such as insert or
        // load given an entity class, reach the right DAO.
        registerDao(ARouterModel.class, aRouterModelDao);
        registerDao(LoginHistroy.class, loginHistroyDao);
        registerDao(SetService.class, setServiceDao);
    }

    /**
     * The getters return the same DAO instances for the whole life of the session; they are built
     * once, in the constructor.
     */
    public ARouterModelDao getARouterModelDao() {
        return aRouterModelDao;
    }

    public LoginHistroyDao getLoginHistroyDao() {
        return loginHistroyDao;
    }

    public SetServiceDao getSetServiceDao() {
        return setServiceDao;
    }

}
