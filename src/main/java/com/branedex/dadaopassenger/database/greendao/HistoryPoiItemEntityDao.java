/*
 * Maps HistoryPoiItemEntity objects to and from the thirteen-column HISTORY_POI_ITEM_ENTITY table
 * for greenDAO. The table holds a place's id, title, snippet, area, city and province codes and
 * names, postcode, latitude and longitude. Properties fixes each field's ordinal, which the table
 * layout, the bind indices and the cursor offsets all follow. bindValues writes an entity into a
 * reused prepared statement, and the readEntity overloads build or refresh an entity from a cursor
 * row. The key methods read the _id key and store the row id that SQLite assigns on insert.
 */
package com.branedex.dadaopassenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.dadaopassenger.database.entity.HistoryPoiItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_POI_ITEM_ENTITY".
*/
public class HistoryPoiItemEntityDao extends AbstractDao<HistoryPoiItemEntity, Long> {

    public static final String TABLENAME = "HISTORY_POI_ITEM_ENTITY";

    /**
     * Properties of entity HistoryPoiItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * EntityId at ordinal 0 is the _id key; ordinals 1 to 12 follow the column order of
         * createTable, and each ordinal is the cursor offset used in readEntity and, plus one, the
         * bind index used in bindValues.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property PoiId = new Property(1, String.class, "poiId", false, "POI_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Snippet = new Property(3, String.class, "snippet", false, "SNIPPET");
        public final static Property AdCode = new Property(4, String.class, "adCode", false, "AD_CODE");
        public final static Property AdName = new Property(5, String.class, "adName", false, "AD_NAME");
        public final static Property CityCode = new Property(6, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(7, String.class, "cityName", false, "CITY_NAME");
        public final static Property ProvinceCode = new Property(8, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ProvinceName = new Property(9, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property Postcode = new Property(10, String.class, "postcode", false, "POSTCODE");
        /**
         * Latitude and longitude are the only Double properties and are stored as REAL; every
         * other column after the key is TEXT.
         */
        public final static Property Latitude = new Property(11, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(12, Double.class, "longitude", false, "LONGITUDE");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument constructor.
     */
    public HistoryPoiItemEntityDao(DaoConfig config) {
        super(config);
    }

    public HistoryPoiItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Thirteen columns in property order; _id as INTEGER PRIMARY KEY is the SQLite row id and
        // is filled in by SQLite when an insert leaves it NULL. With ifNotExists false, the
        // statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_POI_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"POI_ID\" TEXT," + // 1: poiId
                "\"TITLE\" TEXT," + // 2: title
                "\"SNIPPET\" TEXT," + // 3: snippet
                "\"AD_CODE\" TEXT," + // 4: adCode
                "\"AD_NAME\" TEXT," + // 5: adName
                "\"CITY_CODE\" TEXT," + // 6: cityCode
                "\"CITY_NAME\" TEXT," + // 7: cityName
                "\"PROVINCE_CODE\" TEXT," + // 8: provinceCode
                "\"PROVINCE_NAME\" TEXT," + // 9: provinceName
                "\"POSTCODE\" TEXT," + // 10: postcode
                "\"LATITUDE\" REAL," + // 11: latitude
                "\"LONGITUDE\" REAL);"); // 12: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_POI_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryPoiItemEntity entity) {
        // Clearing first keeps the previous entity's values on this reused statement out of this
        // row; each null field below is left unbound and so is stored as NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based and one more than the property ordinal, running from entityId
        // at 1 to longitude at 13.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        // poiId is a TEXT column of its own and is separate from the _id key.
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(4, snippet);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(9, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(11, postcode);
        }
 
        // The coordinates are bound as doubles; for example, latitude 31.2 with a null longitude
        // stores 31.2 at index 12 and NULL at index 13.
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(12, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(13, longitude);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryPoiItemEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; a column change must
        // be made in both.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(4, snippet);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(9, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(11, postcode);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(12, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(13, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryPoiItemEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from thirteen columns starting at offset, checking each one for NULL
        // so that a missing value stays null; with offset 2, longitude would come from column 14.
        HistoryPoiItemEntity entity = new HistoryPoiItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // poiId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // snippet
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cityCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // provinceCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // provinceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // postcode
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // latitude
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12) // longitude
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryPoiItemEntity entity, int offset) {
        // Refreshes an existing entity in place and overwrites every field, the key included; a
        // NULL column sets that field to null.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoiId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnippet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCityCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvinceCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProvinceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPostcode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The coordinates are read with getDouble to match their REAL columns.
        entity.setLatitude(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setLongitude(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryPoiItemEntity entity, long rowId) {
        // After an insert, stores the row id SQLite assigned as the entity's key so that later
        // updates and deletes by key reach that row; for example, row id 12 becomes entityId 12.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryPoiItemEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryPoiItemEntity entity) {
        // Unlike getKey, this expects a non-null entity; it returns false until entityId is set.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO update existing rows of this table.
        return true;
    }

}
