/*
 * Gives the app one place to reach the DAOs for its six entity tables. The constructor takes the
 * shared per-DAO configs from the map and clones each one. It then sets up an identity scope on
 * each clone, builds each DAO on its clone and registers the DAO under its entity class, so the
 * base session's generic calls reach the right DAO. clear() empties those per-session scopes, and
 * the getters hand out the same DAO instances for the whole life of the session.
 */
package com.branedex.dadaopassenger.database.greendao;

import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.database.entity.CjzxCityEntity;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.database.entity.HistoryPoiItemEntity;
import com.branedex.dadaopassenger.database.entity.PersonalEntity;
import com.branedex.dadaopassenger.database.entity.PushEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own copy of the table config and identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned clones of the shared configs; each carries this session's own identity scope,
     * so two sessions built from the same map do not share cached entities.
     */
    private final DaoConfig aMapCityEntityDaoConfig;
    private final DaoConfig cjzxCityEntityDaoConfig;
    private final DaoConfig historyClientEntityDaoConfig;
    private final DaoConfig historyPoiItemEntityDaoConfig;
    private final DaoConfig personalEntityDaoConfig;
    private final DaoConfig pushEntityDaoConfig;

    /**
     * Assigned once in the constructor and final, so each getter returns the same instance on
     * every call.
     */
    private final AMapCityEntityDao aMapCityEntityDao;
    private final CjzxCityEntityDao cjzxCityEntityDao;
    private final HistoryClientEntityDao historyClientEntityDao;
    private final HistoryPoiItemEntityDao historyPoiItemEntityDao;
    private final PersonalEntityDao personalEntityDao;
    private final PushEntityDao pushEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the map's shared config; if a DAO
        // class is missing from the map, get returns null and the clone call throws a
        // NullPointerException.
        aMapCityEntityDaoConfig = daoConfigMap.get(AMapCityEntityDao.class).clone();
        // The scope type passed in decides whether entities loaded through this session are cached
        // and reused by their key.
        aMapCityEntityDaoConfig.initIdentityScope(type);

        cjzxCityEntityDaoConfig = daoConfigMap.get(CjzxCityEntityDao.class).clone();
        cjzxCityEntityDaoConfig.initIdentityScope(type);

        historyClientEntityDaoConfig = daoConfigMap.get(HistoryClientEntityDao.class).clone();
        historyClientEntityDaoConfig.initIdentityScope(type);

        historyPoiItemEntityDaoConfig = daoConfigMap.get(HistoryPoiItemEntityDao.class).clone();
        historyPoiItemEntityDaoConfig.initIdentityScope(type);

        personalEntityDaoConfig = daoConfigMap.get(PersonalEntityDao.class).clone();
        personalEntityDaoConfig.initIdentityScope(type);

        pushEntityDaoConfig = daoConfigMap.get(PushEntityDao.class).clone();
        pushEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO takes its
        // config and this session when it is constructed.
        aMapCityEntityDao = new AMapCityEntityDao(aMapCityEntityDaoConfig, this);
        cjzxCityEntityDao = new CjzxCityEntityDao(cjzxCityEntityDaoConfig, this);
        historyClientEntityDao = new HistoryClientEntityDao(historyClientEntityDaoConfig, this);
        historyPoiItemEntityDao = new HistoryPoiItemEntityDao(historyPoiItemEntityDaoConfig, this);
        personalEntityDao = new PersonalEntityDao(personalEntityDaoConfig, this);
        pushEntityDao = new PushEntityDao(pushEntityDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic methods can find the
        // DAO from the class of the entity they are given.
        registerDao(AMapCityEntity.class, aMapCityEntityDao);
        registerDao(CjzxCityEntity.class, cjzxCityEntityDao);
        registerDao(HistoryClientEntity.class, historyClientEntityDao);
        registerDao(HistoryPoiItemEntity.class, historyPoiItemEntityDao);
        registerDao(PersonalEntity.class, personalEntityDao);
        registerDao(PushEntity.class, pushEntityDao);
    }

    /**
     * Empties every identity scope, so entities loaded before the call are no longer served from
     * cache and later loads read the database again; the DAOs and the table data are untouched.
     */
    public void clear() {
        aMapCityEntityDaoConfig.clearIdentityScope();
        cjzxCityEntityDaoConfig.clearIdentityScope();
        historyClientEntityDaoConfig.clearIdentityScope();
        historyPoiItemEntityDaoConfig.clearIdentityScope();
        personalEntityDaoConfig.clearIdentityScope();
        pushEntityDaoConfig.clearIdentityScope();
    }

    public AMapCityEntityDao getAMapCityEntityDao() {
        return aMapCityEntityDao;
    }

    public CjzxCityEntityDao getCjzxCityEntityDao() {
        return cjzxCityEntityDao;
    }

    public HistoryClientEntityDao getHistoryClientEntityDao() {
        return historyClientEntityDao;
    }

    public HistoryPoiItemEntityDao getHistoryPoiItemEntityDao() {
        return historyPoiItemEntityDao;
    }

    public PersonalEntityDao getPersonalEntityDao() {
        return personalEntityDao;
    }

    public PushEntityDao getPushEntityDao() {
        return pushEntityDao;
    }

}
