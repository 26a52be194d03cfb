/*
 * Maps PushEntity objects to and from the five-column PUSH_ENTITY table for greenDAO. The key is
 * the numeric entityId, stored in _id; the text field id is an ordinary column named ID. Property
 * ordinals set the column order, the cursor offsets and, plus one, the bind indices. bindValues
 * writes an entity into a reused statement, and readEntity builds or refreshes an entity from a
 * cursor row. updateKeyAfterInsert stores the row id that SQLite assigns.
 */
package com.branedex.dadaopassenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.dadaopassenger.database.entity.PushEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUSH_ENTITY".
*/
public class PushEntityDao extends AbstractDao<PushEntity, Long> {

    public static final String TABLENAME = "PUSH_ENTITY";

    /**
     * Properties of entity PushEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * EntityId holds the _id key, while Id is a plain TEXT column named ID and not the key, so
         * lookups by key use entityId.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property MessageType = new Property(2, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property PushType = new Property(3, String.class, "pushType", false, "PUSH_TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
    }


    public PushEntityDao(DaoConfig config) {
        super(config);
    }

    public PushEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the SQLite row id and is assigned on insert when left
        // NULL; the other four columns are TEXT. With ifNotExists false, the statement fails if
        // the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ID\" TEXT," + // 1: id
                "\"MESSAGE_TYPE\" TEXT," + // 2: messageType
                "\"PUSH_TYPE\" TEXT," + // 3: pushType
                "\"CONTENT\" TEXT);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushEntity entity) {
        // Clears the reused statement's old bindings, so any field skipped below for being null is
        // written as NULL.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        // The text id binds at index 2, after the key at 1; for example, entityId null, id "x",
        // messageType "m" and the rest null bind only indices 2 and 3.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(3, messageType);
        }
 
        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(4, pushType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushEntity entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; keep the two
        // in step.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(3, messageType);
        }
 
        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(4, pushType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PushEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL so that a missing value stays null; with offset 0,
        // content comes from column 4.
        PushEntity entity = new PushEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // messageType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pushType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PushEntity entity, int offset) {
        // Overwrites every field in place, and sets a field to null where its column is NULL.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPushType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PushEntity entity, long rowId) {
        // Writes the assigned row id into entityId and leaves the text id as it was; for example,
        // row 3 gives entityId 3.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PushEntity entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushEntity entity) {
        // Expects a non-null entity and checks only entityId, so an entity with a text id but no
        // entityId counts as having no key.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO update existing rows of this table.
        return true;
    }

}
