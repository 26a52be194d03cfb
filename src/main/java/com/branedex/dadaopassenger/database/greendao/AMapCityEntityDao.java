/*
 * Maps AMapCityEntity objects to the AMAP_CITY_ENTITY SQLite table for greenDAO's AbstractDao,
 * which drives every call. It creates and drops the table, binds six fields to statement
 * parameters 1 to 6, rebuilds entities from cursor columns starting at an offset, and writes the
 * generated row id back. Column order is shared by Properties, the CREATE statement, both
 * bindValues methods and both readEntity methods, so a column that is added or moved must change
 * in all of them together.
 */
package com.branedex.dadaopassenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.dadaopassenger.database.entity.AMapCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AMAP_CITY_ENTITY".
*/
public class AMapCityEntityDao extends AbstractDao<AMapCityEntity, Long> {

    public static final String TABLENAME = "AMAP_CITY_ENTITY";

    /**
     * Properties of entity AMapCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position. bindValues uses position plus one
         * as the 1-based parameter index, and readEntity reads cursor column offset plus position.
         * EntityId is the only primary-key property.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Adcode = new Property(2, String.class, "adcode", false, "ADCODE");
        public final static Property Citycode = new Property(3, String.class, "citycode", false, "CITYCODE");
        public final static Property Level = new Property(4, String.class, "level", false, "LEVEL");
        public final static Property Parent = new Property(5, String.class, "parent", false, "PARENT");
    }


    public AMapCityEntityDao(DaoConfig config) {
        super(config);
    }

    public AMapCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, the plain CREATE TABLE fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so an insert with no
        // bound id gets a new id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"AMAP_CITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"NAME\" TEXT," + // 1: name
                "\"ADCODE\" TEXT," + // 2: adcode
                "\"CITYCODE\" TEXT," + // 3: citycode
                "\"LEVEL\" TEXT," + // 4: level
                "\"PARENT\" TEXT);"); // 5: parent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AMAP_CITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AMapCityEntity entity) {
        // Statements are reused across entities, so clearing first makes any null field below go
        // in as SQL NULL rather than the value bound for the previous entity.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(3, adcode);
        }
 
        String citycode = entity.getCitycode();
        if (citycode != null) {
            stmt.bindString(4, citycode);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(5, level);
        }
 
        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(6, parent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AMapCityEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(3, adcode);
        }
 
        String citycode = entity.getCitycode();
        if (citycode != null) {
            stmt.bindString(4, citycode);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(5, level);
        }
 
        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(6, parent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AMapCityEntity readEntity(Cursor cursor, int offset) {
        // Entity column i is read at cursor index offset + i. For example, with offset 3, name
        // comes from index 4 and parent from index 8. Each SQL NULL becomes a null field rather
        // than 0 or an empty string.
        AMapCityEntity entity = new AMapCityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // adcode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // citycode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // level
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // parent
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AMapCityEntity entity, int offset) {
        // Fills an existing object instead of creating one, overwriting every field, the key
        // included, with the row's values.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCitycode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(AMapCityEntity entity, long rowId) {
        // Stores SQLite's generated row id on the entity, so later update or delete calls on the
        // same object find its row.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AMapCityEntity entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AMapCityEntity entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao call updateKeyAfterInsert after inserts and refill
        // existing objects through the three-argument readEntity.
        return true;
    }

}
