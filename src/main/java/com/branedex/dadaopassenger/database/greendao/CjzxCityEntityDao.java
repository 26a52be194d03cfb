/*
 * Lets greenDAO's AbstractDao store CjzxCityEntity objects in the CJZX_CITY_ENTITY table, which
 * has four columns: the _id key, CITY_NAME, AD_CODE and FLAG. AbstractDao calls the bind methods
 * when writing, the read methods when turning cursor rows into objects, and updateKeyAfterInsert
 * after an insert. Column positions 0 to 3 in Properties match the CREATE statement, the bind
 * indexes 1 to 4 and the cursor offsets 0 to 3.
 */
package com.branedex.dadaopassenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.dadaopassenger.database.entity.CjzxCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CJZX_CITY_ENTITY".
*/
public class CjzxCityEntityDao extends AbstractDao<CjzxCityEntity, Long> {

    public static final String TABLENAME = "CJZX_CITY_ENTITY";

    /**
     * Properties of entity CjzxCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The last argument must equal the column name written in createTable, because queries
         * built from these properties use it verbatim.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property CityName = new Property(1, String.class, "cityName", false, "CITY_NAME");
        public final static Property AdCode = new Property(2, String.class, "adCode", false, "AD_CODE");
        public final static Property Flag = new Property(3, String.class, "flag", false, "FLAG");
    }


    public CjzxCityEntityDao(DaoConfig config) {
        super(config);
    }

    public CjzxCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true turns the statement into CREATE TABLE IF NOT EXISTS, which does nothing
        // when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CJZX_CITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"CITY_NAME\" TEXT," + // 1: cityName
                "\"AD_CODE\" TEXT," + // 2: adCode
                "\"FLAG\" TEXT);"); // 3: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CJZX_CITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CjzxCityEntity entity) {
        // Clears earlier bindings so that a null cityName, adCode or flag is stored as NULL rather
        // than keeping a value from the last statement run.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(3, adCode);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(4, flag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CjzxCityEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(3, adCode);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(4, flag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CjzxCityEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from four consecutive cursor columns starting at offset. For
        // example, offset 2 reads the key from index 2 and flag from index 5.
        CjzxCityEntity entity = new CjzxCityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // adCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // flag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CjzxCityEntity entity, int offset) {
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CjzxCityEntity entity, long rowId) {
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CjzxCityEntity entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CjzxCityEntity entity) {
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means fields can be set in place, which both the three-argument readEntity and
        // updateKeyAfterInsert need.
        return true;
    }

}
