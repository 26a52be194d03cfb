/*
 * Keeps the passenger app's local data in one greenDAO database, reached through a process-wide
 * singleton. init must be called with the Application before any other method, because every query
 * goes through the session that init creates. The area-code city table is filled once from a
 * bundled JSON asset, guarded by a preference flag, and any later lookup resolves a code to its
 * province or city. The same session also stores: deduplicated location history with encrypted
 * title and snippet, one profile row per login username, served clients keyed by phone, received
 * push ids and chosen service cities, most read back by descending id or time with a row limit.
 */
package com.branedex.dadaopassenger.database;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.safe.SafeUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.database.entity.CjzxCityEntity;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.database.entity.HistoryPoiItemEntity;
import com.branedex.dadaopassenger.database.entity.PersonalEntity;
import com.branedex.dadaopassenger.database.entity.PushEntity;
import com.branedex.dadaopassenger.database.greendao.AMapCityEntityDao;
import com.branedex.dadaopassenger.database.greendao.CjzxCityEntityDao;
import com.branedex.dadaopassenger.database.greendao.DaoMaster;
import com.branedex.dadaopassenger.database.greendao.DaoSession;
import com.branedex.dadaopassenger.database.greendao.HistoryClientEntityDao;
import com.branedex.dadaopassenger.database.greendao.HistoryPoiItemEntityDao;
import com.branedex.dadaopassenger.database.greendao.PersonalEntityDao;
import com.branedex.dadaopassenger.database.greendao.PushEntityDao;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.push.PushBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DBHelper {

    /**
     * Created lazily by getInstance; every caller then shares the single DaoSession it holds.
     */
    private static DBHelper instance;
    /**
     * Database name handed to OpenHelper in init; another name would open a different, empty
     * database.
     */
    private static final String DB_NAME = "DB_CLIENT";

    /**
     * Kept after init because the city import reads its JSON from this context's assets.
     */
    private Application mContext;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private static final String DB_AMAP_CITY_ENTITY_FILE = "json_amap_city.json";
    /**
     * Preference key that records a completed and verified city import, so later runs skip the
     * asset parse.
     */
    private static final String DB_AMAP_CITY_ENTITY_INITIAL = "DB_AMAP_CITY_ENTITY";

    /**
     * Private so the only way to get an instance is getInstance.
     */
    private DBHelper() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, so later calls
     * return without synchronizing.
     */
    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any query method; until then mDaoSession is null and every DAO call fails.
     */
    public void init(Application context) {
        mContext = context;
        OpenHelper openHelper = new OpenHelper(mContext, DB_NAME, null);
        // Opens the database writable and builds the DaoMaster on it; the one session created next
        // is reused for all queries.
        mDaoMaster = new DaoMaster(openHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Imports the asset city list when the preference flag is unset and sets the flag only after
     * checking the row count. Any exception is printed and swallowed, leaving the flag false so
     * the next call retries the whole import.
     */
    public void initAMapCityEntityIfNeeded() {
        try {
            long time = System.currentTimeMillis();
            //未初始化时从assets导入
            if (!PreferenceImpl.getClientPreference().getBoolean(DB_AMAP_CITY_ENTITY_INITIAL, false)) {
                // Clears rows left by an earlier, unverified attempt so a retry does not stack a
                // second copy on top.
                if (mDaoSession.getAMapCityEntityDao().count() > 0) {
                    mDaoSession.getAMapCityEntityDao().deleteAll();
                }
                String jsonStr = StringUtils.getFromAssets(mContext, DB_AMAP_CITY_ENTITY_FILE);
                JSONObject jsonObj = JSON.parseObject(jsonStr);
                // The asset is expected to hold an object whose RECORDS field is the array of city
                // rows; a missing field makes parseArray return nothing to insert.
                String records = jsonObj.getString("RECORDS");
                List<AMapCityEntity> list = JSON.parseArray(records, AMapCityEntity.class);
                if (list != null && list.size() > 0) {
                    // insertInTx writes the batch in one transaction, so a failure leaves no
                    // half-inserted list.
                    mDaoSession.getAMapCityEntityDao().insertInTx(list);
                }
                //检查插入条数
                long count = mDaoSession.getAMapCityEntityDao().count();
                // Example: 3,000 parsed records and 3,000 stored rows set the flag; 3,000 parsed
                // but 2,990 stored leaves it unset, and the next call deletes and re-imports.
                if (count > 0 && list != null && list.size() == count) {
                    LogUtils.i("count() > 0:" + count);
                    PreferenceImpl.getClientPreference().put(DB_AMAP_CITY_ENTITY_INITIAL, true);
                }
            }
            // Logs elapsed milliseconds even when the import was skipped.
            LogUtils.i("end - start:" + (System.currentTimeMillis() - time));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取地址对应的省市
     * @param adCode
     * @return
     */
    public AMapCityEntity getCityAMapCityEntity(String adCode) {
        // Province and city entries are returned as found; a district is replaced by the entry
        // whose adcode equals its parent field, which may be null if that parent is absent. Any
        // other level returns the item unchanged.
        AMapCityEntity item = getAMapCityEntity(adCode);
        if (item != null) {
            switch (item.getLevel()) {
                case "province": return item;
                case "city": return item;
                case "district": return getAMapCityEntity(item.getParent());
                default:break;
            }
        }
        return item;
    }

    /**
     * 获取AMapCityEntity
     * @param adCode
     * @return
     */
    public AMapCityEntity getAMapCityEntity(String adCode) {
        // Every lookup first runs the import check, so the first lookup after install may pay for
        // the whole asset import.
        initAMapCityEntityIfNeeded();

        if (TextUtils.isEmpty(adCode)) {
            return null;
        }
        // Only the first row is used if several share the code; an unknown code yields null.
        List<AMapCityEntity> citys = getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Adcode.eq(adCode))
                .build().list();
        if (citys != null && citys.size() > 0) {
            return citys.get(0);
        }
        return null;
    }

    /**
     * 插入历史定位 去重
     * @param poiItem
     */
    public void insertHistoryPoiItem(PoiItem poiItem) {
        // Entries without coordinates or a POI id are dropped, since the id is the dedup key and
        // the coordinates are stored.
        if (poiItem == null || poiItem.getLatLonPoint() == null) {
            return;
        }
        if (TextUtils.isEmpty(poiItem.getPoiId())) {
            return;
        }
        //数据去重
        long count = getDaoSession().getHistoryPoiItemEntityDao()
                .queryBuilder()
                .where(HistoryPoiItemEntityDao.Properties.PoiId.eq(poiItem.getPoiId()))
                .count();
        // A POI already stored keeps its original row and id, so choosing it again does not move
        // it up the descending-id list.
        if (count > 0) {
            return;
        }
        // Title and snippet are encrypted at rest and decrypted in getHistoryPoiItem; the
        // remaining address fields are stored as given.
        HistoryPoiItemEntity entity = new HistoryPoiItemEntity(
                poiItem.getPoiId(),
                SafeUtils.encrypt(poiItem.getTitle()),
                SafeUtils.encrypt(poiItem.getSnippet()),
                poiItem.getAdCode(),
                poiItem.getAdName(),
                poiItem.getCityCode(),
                poiItem.getCityName(),
                poiItem.getProvinceCode(),
                poiItem.getProvinceName(),
                poiItem.getPostcode(),
                poiItem.getLatLonPoint().getLatitude(),
                poiItem.getLatLonPoint().getLongitude()
        );

        getDaoSession().getHistoryPoiItemEntityDao().insert(entity);
    }

    /**
     * 获取前 limit 条历史定位
     * @param limit
     * @return
     */
    public List<PoiItem> getHistoryPoiItem(int limit) {
        // Returns an empty list rather than null when there is no history.
        List<PoiItem> list = new ArrayList<>();
        List<HistoryPoiItemEntity> items = getHistoryPoiItemEntities(limit);
        if (items != null && items.size() > 0) {
            PoiItem item;
            for (HistoryPoiItemEntity entity:items) {
                // Rebuilt items carry a null POI id, and a missing latitude or longitude becomes
                // 0, giving a point at 0,0.
                item = new PoiItem(
                        null,
                        new LatLonPoint(entity.getLatitude() ==  null ? 0 : entity.getLatitude(),entity.getLongitude() == null ? 0 :  entity.getLongitude()),
                        SafeUtils.decrypt(entity.getTitle()),
                        SafeUtils.decrypt(entity.getSnippet())
                );
                item.setAdCode(entity.getAdCode());
                item.setAdName(entity.getAdName());
                item.setCityCode(entity.getCityCode());
                item.setCityName(entity.getCityName());
                item.setProvinceCode(entity.getProvinceCode());
                item.setProvinceName(entity.getProvinceName());
                item.setPostcode(entity.getPostcode());
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 获取前 limit 条历史定位
     */
    public List<HistoryPoiItemEntity> getHistoryPoiItemEntities(int limit) {
        // Largest entity id first, capped at limit rows.
        return getDaoSession().getHistoryPoiItemEntityDao()
                .queryBuilder()
                .orderDesc(HistoryPoiItemEntityDao.Properties.EntityId)
                .limit(limit)
                .list();
    }

    /**
     * 保存登录个人信息
     * @param personBean 个人信息
     */
    public void insertOrUpdatePersonal(PersonBean personBean) {
        // The login username is the key for the profile row, so a bean without one is ignored.
        if (personBean == null || TextUtils.isEmpty(personBean.getLoginUsername())) {
            return;
        }
        PersonalEntityDao dao = getDaoSession().getPersonalEntityDao();
        // greenDAO's unique() throws if several rows match, so this method keeps at most one row
        // per username by updating instead of inserting.
        PersonalEntity entity = dao
                .queryBuilder()
                .where(PersonalEntityDao.Properties.LoginUsername.eq(personBean.getLoginUsername()))
                .unique();
        boolean isUpdate = true;
        if (entity == null) {
            isUpdate = false;
            entity = new PersonalEntity();
        }

        // Every field is copied, so nulls in the bean overwrite previously stored values on
        // update.
        entity.setAddress(personBean.getAddress());
        entity.setAge(personBean.getAge());
        entity.setAreaId(personBean.getAreaId());
        entity.setBirthday(personBean.getBirthday());
        entity.setCompanyId(personBean.getCompanyId());
        entity.setCompanyName(personBean.getCompanyName());
        entity.setEmail(personBean.getEmail());
        entity.setHeadPortrait(personBean.getHeadPortrait());
        entity.setId(personBean.getId());
        entity.setIntroducerId(personBean.getIntroducerId());
        entity.setIntroducerName(personBean.getIntroducerName());
        entity.setIntroducerPhone(personBean.getIntroducerPhone());
        entity.setLevel(personBean.getLevel());
        entity.setLoginId(personBean.getLoginId());
        entity.setLoginType(personBean.getLoginType());
        entity.setLoginUsername(personBean.getLoginUsername());
        entity.setNickName(personBean.getNickName());
        entity.setPersonalSignature(personBean.getPersonalSignature());
        entity.setPhone(personBean.getPhone());
        entity.setProfession(personBean.getProfession());
        entity.setRealName(personBean.getRealName());
        entity.setSex(personBean.getSex());
        entity.setStatus(personBean.getStatus());
        entity.setUrgentName(personBean.getUrgentName());
        entity.setUrgentPhone(personBean.getUrgentPhone());

        entity.setIdCard(personBean.getIdCard());
        entity.setCommonlyUsedHomeAddress(personBean.getCommonlyUsedHomeAddress());
        entity.setHomeAdCode(personBean.getHomeAdCode());
        // A null BigDecimal coordinate is stored as 0 rather than left empty.
        entity.setHomeLongitude(personBean.getHomeLongitude() == null ? 0 : personBean.getHomeLongitude().doubleValue());
        entity.setHomeLatitude(personBean.getHomeLatitude() == null ? 0 : personBean.getHomeLatitude().doubleValue());
        entity.setCommonlyUsedCompanyAddress(personBean.getCommonlyUsedCompanyAddress());
        entity.setCompanyAdCode(personBean.getCompanyAdCode());
        entity.setCompanyLongitude(personBean.getCompanyLongitude() == null ? 0 : personBean.getCompanyLongitude().doubleValue());
        entity.setCompanyLatitude(personBean.getCompanyLatitude() == null ? 0 : personBean.getCompanyLatitude().doubleValue());

        entity.setSfcDriverLoginId(personBean.getSfcDriverLoginId());
        entity.setSfcDriverId(personBean.getSfcDriverId());

        // The row found by username is updated in place; otherwise a new row is inserted.
        if (isUpdate) {
            dao.update(entity);
        } else {
            dao.insert(entity);
        }
    }

    /**
     * 获取登录用户信息
     * @param loginUsername
     * @return
     */
    public PersonBean getLoginPerson(String loginUsername) {
        if ( TextUtils.isEmpty(loginUsername)) {
            return null;
        }
        PersonalEntity entity = getDaoSession().getPersonalEntityDao()
                .queryBuilder()
                .where(PersonalEntityDao.Properties.LoginUsername.eq(loginUsername))
                .unique();
        if (entity != null) {
            // Null numeric columns become 0 and stored doubles are wrapped in BigDecimal. new
            // BigDecimal(double) keeps the exact binary value, so a stored 0.1 comes back as
            // 0.1000000000000000055511151231257827021181583404541015625, not 0.1.
            PersonBean person = new PersonBean(
                    entity.getLoginId() == null ? 0 : entity.getLoginId().intValue(),
                    entity.getId() == null ? 0 : entity.getId().intValue(),
                    entity.getLoginUsername(),
                    entity.getLoginType(),
                    entity.getLevel(),
                    entity.getNickName(),
                    entity.getRealName(),
                    entity.getCompanyName(),
                    entity.getPhone(),
                    entity.getSex(),
                    entity.getHeadPortrait(),
                    entity.getUrgentName(),
                    entity.getUrgentPhone(),
                    entity.getIdCard(),
                    entity.getEmail(),
                    entity.getStatus(),
                    entity.getProfession(),
                    entity.getAddress(),
                    entity.getPersonalSignature(),
                    entity.getIntroducerPhone(),
                    entity.getIntroducerName(),
                    entity.getBirthday() == null ? 0 : entity.getBirthday().longValue(),
                    entity.getAge() == null ? 0 : entity.getAge().intValue(),
                    entity.getCompanyId() == null ? 0 : entity.getCompanyId().intValue(),
                    entity.getIntroducerId() == null ? 0 : entity.getIntroducerId().intValue(),
                    entity.getAreaId() == null ? 0 : entity.getAreaId().intValue(),
                    entity.getCommonlyUsedHomeAddress(),
                    entity.getHomeAdCode(),
                    new BigDecimal(entity.getHomeLongitude() == null ? 0 : entity.getHomeLongitude()),
                    new BigDecimal(entity.getHomeLatitude() == null ? 0 : entity.getHomeLatitude()),
                    entity.getCommonlyUsedCompanyAddress(),
                    entity.getCompanyAdCode(),
                    new BigDecimal(entity.getCompanyLongitude() == null ? 0 : entity.getCompanyLongitude()),
                    new BigDecimal(entity.getCompanyLatitude() == null ? 0 : entity.getCompanyLatitude()),
                    entity.getSfcDriverLoginId() == null ? 0 : entity.getSfcDriverLoginId().intValue(),
                    entity.getSfcDriverId() == null ? 0 : entity.getSfcDriverId().intValue()
            );
            return person;
        }
        return null;
    }

    /**
     * 新增或更新历史服务客户
     * @param name 昵称
     * @param phone 手机号
     * @param serverTime 服务时间
     */
    public void insertOrUpdateHistoryClient(String name, String phone, long serverTime) {
        // Phone is the key; for a known client only the time is refreshed and the stored name is
        // left as it was.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        HistoryClientEntity client = getHistoryClient(phone);
        if (client == null) {
            getDaoSession().getHistoryClientEntityDao().insert(new HistoryClientEntity(name, phone, serverTime));
        } else {
            client.setTime(serverTime);
            getDaoSession().getHistoryClientEntityDao().update(client);
        }
    }

    /**
     * 获取限定条数历史服务客户
     * @param limit
     */
    public List<HistoryClientEntity> getHistoryClientLimit(int limit) {
        // Most recent service time first, capped at limit rows.
        return getDaoSession().getHistoryClientEntityDao()
                .queryBuilder()
                .orderDesc(HistoryClientEntityDao.Properties.Time)
                .limit(limit)
                .list();
    }

    /**
     * 根据手机号获取
     * @param phone
     * @return
     */
    public HistoryClientEntity getHistoryClient(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        // Throws if more than one row shares the phone; insertOrUpdateHistoryClient only inserts
        // when no row is found, so it adds none.
        return getDaoSession().getHistoryClientEntityDao()
                .queryBuilder()
                .where(HistoryClientEntityDao.Properties.ClientPhone.eq(phone))
                .unique();
    }

    /**
     * Removes every client row; there is no per-client delete.
     */
    public void clearHistoryClient() {
        getDaoSession().getHistoryClientEntityDao().deleteAll();
    }


    /**
     * Runs under the class lock also taken by hasPushId, so the two calls do not overlap. A null
     * bean is ignored.
     */
    public void insertPushId(PushBean pushBean){
        if(pushBean == null) return;
        synchronized (DBHelper.class) {
            mDaoSession.getPushEntityDao().insert(new PushEntity(pushBean.getId(),pushBean.getMessageType(),pushBean.getPushType(),pushBean.getContent()));
        }
    }

    /**
     * Returns true if a row with this id was stored by insertPushId.
     */
    public boolean hasPushId(String pushId){
        synchronized (DBHelper.class) {
            return mDaoSession.getPushEntityDao().queryBuilder()
                    .where(PushEntityDao.Properties.Id.eq(pushId))
                    .count() > 0;
        }
    }

    /**
     * 插入历史服务城市
     * @param cjzxCityEntity
     */
    public void insertHistoryCjzxCity(CjzxCityEntity cjzxCityEntity) {
        // A null entity is ignored.
        if (cjzxCityEntity == null) {
            return ;
        }
        //去重
        if (getDaoSession().getCjzxCityEntityDao().queryBuilder().where(CjzxCityEntityDao.Properties.AdCode.eq(cjzxCityEntity.getAdCode())).count() > 0) {
            return;
        }
        getDaoSession().getCjzxCityEntityDao().insert(cjzxCityEntity);
    }

    /**
     * 获取距离现在最近的limit条记录
     * @param limit
     * @return
     */
    public List<CjzxCityEntity> getHistoryCjzxCityEntities(int limit, String entityType) {
        // Rows of one flag only, with the largest entity id first, capped at limit.
        return getDaoSession().getCjzxCityEntityDao()
                .queryBuilder()
                .where(CjzxCityEntityDao.Properties.Flag.eq(entityType))
                .orderDesc(CjzxCityEntityDao.Properties.EntityId)
                .limit(limit)
                .list();
    }


    /**
     * 获取距离现在最近的limit条记录
     * @param limit
     * @return
     */
    public List<CjzxCityEntity> getHistoryCjzxCityEntities(int limit) {
        // Same ordering and limit as the flagged variant, across all flags.
        return getDaoSession().getCjzxCityEntityDao()
                .queryBuilder()
                .orderDesc(CjzxCityEntityDao.Properties.EntityId)
                .limit(limit)
                .list();
    }

}
