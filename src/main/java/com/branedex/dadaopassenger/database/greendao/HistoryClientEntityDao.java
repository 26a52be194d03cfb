/*
 * Maps HistoryClientEntity objects to and from the four-column HISTORY_CLIENT_ENTITY table for
 * greenDAO. Properties fixes each field's ordinal, and that ordinal is also its cursor column
 * offset and, plus one, its statement bind index; createTable lays out the columns in the same
 * order. bindValues writes an entity into a prepared statement and readEntity rebuilds one from a
 * cursor row. The key methods let the base DAO read the _id key and store the row id that SQLite
 * assigns on insert.
 */
package com.branedex.dadaopassenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_CLIENT_ENTITY".
*/
public class HistoryClientEntityDao extends AbstractDao<HistoryClientEntity, Long> {

    public static final String TABLENAME = "HISTORY_CLIENT_ENTITY";

    /**
     * Properties of entity HistoryClientEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id; changing any ordinal here breaks the bind
         * indices and cursor offsets used below.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property ClientName = new Property(1, String.class, "clientName", false, "CLIENT_NAME");
        public final static Property ClientPhone = new Property(2, String.class, "clientPhone", false, "CLIENT_PHONE");
        public final static Property Time = new Property(3, Long.class, "time", false, "TIME");
    }


    public HistoryClientEntityDao(DaoConfig config) {
        super(config);
    }

    public HistoryClientEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one
        // when an insert leaves it NULL; with ifNotExists false, creating the table when it
        // already exists fails.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_CLIENT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"CLIENT_NAME\" TEXT," + // 1: clientName
                "\"CLIENT_PHONE\" TEXT," + // 2: clientPhone
                "\"TIME\" INTEGER);"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_CLIENT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryClientEntity entity) {
        // The statement is reused across entities, so the old bindings are cleared first; any
        // field skipped below because it is null is then written as NULL.
        stmt.clearBindings();
 
        // Example: entityId null, clientName "A", clientPhone null and time 5 bind only index 2 to
        // "A" and index 4 to 5, leaving indices 1 and 3 NULL.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(2, clientName);
        }
 
        String clientPhone = entity.getClientPhone();
        if (clientPhone != null) {
            stmt.bindString(3, clientPhone);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryClientEntity entity) {
        // Same binding as the DatabaseStatement overload, but for a raw SQLiteStatement; any
        // column change must be made in both.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(2, clientName);
        }
 
        String clientPhone = entity.getClientPhone();
        if (clientPhone != null) {
            stmt.bindString(3, clientPhone);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryClientEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first so that a missing value stays null; with offset 0,
        // time comes from column 3.
        HistoryClientEntity entity = new HistoryClientEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clientName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clientPhone
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryClientEntity entity, int offset) {
        // Overwrites all four fields in place, and sets a field to null wherever its column is
        // NULL.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClientPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryClientEntity entity, long rowId) {
        // Stores the row id SQLite assigned as the entity's key; for example, an insert that
        // produced row 7 leaves entityId set to 7.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryClientEntity entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryClientEntity entity) {
        // Expects a non-null entity, unlike getKey; it returns false until entityId has been set.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
