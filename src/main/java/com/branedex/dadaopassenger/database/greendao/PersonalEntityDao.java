/*
 * Maps PersonalEntity objects to and from rows of the PERSONAL_ENTITY SQLite table for the
 * greenDAO AbstractDao base class, which calls these methods during inserts, updates, queries and
 * key handling. The Properties ordinals, the column list in createTable, the bind positions in
 * both bindValues overloads and the cursor offsets in readEntity all follow one 37-column order:
 * ordinal n is bound at position n+1 and read at cursor index offset+n. Writes go through
 * bindValues, which binds only non-null fields, and reads go through readKey and the two
 * readEntity forms, which turn SQL NULL back into Java null. After an insert the base class passes
 * the new row id to updateKeyAfterInsert, which stores it in entityId so that getKey and hasKey
 * then see the row's key. Adding, removing or moving a column means changing all of these places
 * together.
 */
package com.branedex.dadaopassenger.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branedex.dadaopassenger.database.entity.PersonalEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERSONAL_ENTITY".
*/
public class PersonalEntityDao extends AbstractDao<PersonalEntity, Long> {

    /**
     * Table name exposed to callers; the CREATE and DROP statements below spell the same name out
     * again as a quoted literal rather than using this constant, so a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "PERSONAL_ENTITY";

    /**
     * Properties of entity PersonalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, a primary-key flag and the
         * column name. EntityId is the only one flagged as primary key, and it maps to the "_id"
         * column, so entityId is both the greenDAO key and the SQLite row key.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * Integer-typed properties such as this one are stored in INTEGER columns; bindValues
         * widens them to long on write and readEntity narrows them back with getInt on read.
         */
        public final static Property LoginId = new Property(1, Integer.class, "loginId", false, "LOGIN_ID");
        /**
         * The "id" field here is an ordinary nullable column at ordinal 2, separate from the
         * entityId key at ordinal 0; queries on it do not go through the key lookup.
         */
        public final static Property Id = new Property(2, Integer.class, "id", false, "ID");
        public final static Property LoginUsername = new Property(3, String.class, "loginUsername", false, "LOGIN_USERNAME");
        public final static Property LoginType = new Property(4, String.class, "loginType", false, "LOGIN_TYPE");
        public final static Property Level = new Property(5, String.class, "level", false, "LEVEL");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property RealName = new Property(7, String.class, "realName", false, "REAL_NAME");
        public final static Property CompanyName = new Property(8, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property Phone = new Property(9, String.class, "phone", false, "PHONE");
        public final static Property Sex = new Property(10, String.class, "sex", false, "SEX");
        public final static Property HeadPortrait = new Property(11, String.class, "headPortrait", false, "HEAD_PORTRAIT");
        public final static Property UrgentName = new Property(12, String.class, "urgentName", false, "URGENT_NAME");
        public final static Property UrgentPhone = new Property(13, String.class, "urgentPhone", false, "URGENT_PHONE");
        public final static Property IdCard = new Property(14, String.class, "idCard", false, "ID_CARD");
        public final static Property Email = new Property(15, String.class, "email", false, "EMAIL");
        public final static Property Status = new Property(16, String.class, "status", false, "STATUS");
        public final static Property Profession = new Property(17, String.class, "profession", false, "PROFESSION");
        public final static Property Address = new Property(18, String.class, "address", false, "ADDRESS");
        public final static Property PersonalSignature = new Property(19, String.class, "personalSignature", false, "PERSONAL_SIGNATURE");
        public final static Property IntroducerPhone = new Property(20, String.class, "introducerPhone", false, "INTRODUCER_PHONE");
        public final static Property IntroducerName = new Property(21, String.class, "introducerName", false, "INTRODUCER_NAME");
        /**
         * Birthday is a Long, the only non-key long field, written with bindLong and read with
         * getLong rather than getInt, so its full 64-bit range survives the round trip.
         */
        public final static Property Birthday = new Property(22, Long.class, "birthday", false, "BIRTHDAY");
        public final static Property Age = new Property(23, Integer.class, "age", false, "AGE");
        public final static Property CompanyId = new Property(24, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property IntroducerId = new Property(25, Integer.class, "introducerId", false, "INTRODUCER_ID");
        public final static Property AreaId = new Property(26, Integer.class, "areaId", false, "AREA_ID");
        public final static Property CommonlyUsedHomeAddress = new Property(27, String.class, "commonlyUsedHomeAddress", false, "COMMONLY_USED_HOME_ADDRESS");
        public final static Property HomeAdCode = new Property(28, String.class, "homeAdCode", false, "HOME_AD_CODE");
        /**
         * Double-typed properties map to REAL columns and use bindDouble and getDouble; the home
         * and company coordinate pairs are the only four such fields.
         */
        public final static Property HomeLongitude = new Property(29, Double.class, "homeLongitude", false, "HOME_LONGITUDE");
        public final static Property HomeLatitude = new Property(30, Double.class, "homeLatitude", false, "HOME_LATITUDE");
        public final static Property CommonlyUsedCompanyAddress = new Property(31, String.class, "commonlyUsedCompanyAddress", false, "COMMONLY_USED_COMPANY_ADDRESS");
        public final static Property CompanyAdCode = new Property(32, String.class, "companyAdCode", false, "COMPANY_AD_CODE");
        public final static Property CompanyLongitude = new Property(33, Double.class, "companyLongitude", false, "COMPANY_LONGITUDE");
        public final static Property CompanyLatitude = new Property(34, Double.class, "companyLatitude", false, "COMPANY_LATITUDE");
        public final static Property SfcDriverLoginId = new Property(35, Integer.class, "sfcDriverLoginId", false, "SFC_DRIVER_LOGIN_ID");
        /**
         * Ordinals run from 0 to 36 without gaps, giving 37 columns; a new property must take
         * ordinal 37 and be added at the same place in createTable, both bindValues overloads and
         * both readEntity methods.
         */
        public final static Property SfcDriverId = new Property(36, Integer.class, "sfcDriverId", false, "SFC_DRIVER_ID");
    }


    /**
     * Creates the DAO without a session; the base class keeps the config, which supplies the table
     * and column metadata.
     */
    public PersonalEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form, but also hands the session to the base class so the DAO is
     * tied to it.
     */
    public PersonalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space inside "IF NOT EXISTS " is needed because the quoted table name is
        // appended directly after it; with ifNotExists false the statement is a plain CREATE
        // TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, which keeps column index n in the created table
        // aligned with offset+n in readEntity. Declaring "_id" as INTEGER PRIMARY KEY makes it an
        // alias of the SQLite rowid, so a row inserted with a NULL key gets the next rowid
        // assigned automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSONAL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"LOGIN_ID\" INTEGER," + // 1: loginId
                "\"ID\" INTEGER," + // 2: id
                "\"LOGIN_USERNAME\" TEXT," + // 3: loginUsername
                "\"LOGIN_TYPE\" TEXT," + // 4: loginType
                "\"LEVEL\" TEXT," + // 5: level
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"REAL_NAME\" TEXT," + // 7: realName
                "\"COMPANY_NAME\" TEXT," + // 8: companyName
                "\"PHONE\" TEXT," + // 9: phone
                "\"SEX\" TEXT," + // 10: sex
                "\"HEAD_PORTRAIT\" TEXT," + // 11: headPortrait
                "\"URGENT_NAME\" TEXT," + // 12: urgentName
                "\"URGENT_PHONE\" TEXT," + // 13: urgentPhone
                "\"ID_CARD\" TEXT," + // 14: idCard
                "\"EMAIL\" TEXT," + // 15: email
                "\"STATUS\" TEXT," + // 16: status
                "\"PROFESSION\" TEXT," + // 17: profession
                "\"ADDRESS\" TEXT," + // 18: address
                "\"PERSONAL_SIGNATURE\" TEXT," + // 19: personalSignature
                "\"INTRODUCER_PHONE\" TEXT," + // 20: introducerPhone
                "\"INTRODUCER_NAME\" TEXT," + // 21: introducerName
                "\"BIRTHDAY\" INTEGER," + // 22: birthday
                "\"AGE\" INTEGER," + // 23: age
                "\"COMPANY_ID\" INTEGER," + // 24: companyId
                "\"INTRODUCER_ID\" INTEGER," + // 25: introducerId
                "\"AREA_ID\" INTEGER," + // 26: areaId
                "\"COMMONLY_USED_HOME_ADDRESS\" TEXT," + // 27: commonlyUsedHomeAddress
                "\"HOME_AD_CODE\" TEXT," + // 28: homeAdCode
                "\"HOME_LONGITUDE\" REAL," + // 29: homeLongitude
                "\"HOME_LATITUDE\" REAL," + // 30: homeLatitude
                "\"COMMONLY_USED_COMPANY_ADDRESS\" TEXT," + // 31: commonlyUsedCompanyAddress
                "\"COMPANY_AD_CODE\" TEXT," + // 32: companyAdCode
                "\"COMPANY_LONGITUDE\" REAL," + // 33: companyLongitude
                "\"COMPANY_LATITUDE\" REAL," + // 34: companyLatitude
                "\"SFC_DRIVER_LOGIN_ID\" INTEGER," + // 35: sfcDriverLoginId
                "\"SFC_DRIVER_ID\" INTEGER);"); // 36: sfcDriverId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "PERSONAL_ENTITY", which succeeds
        // even when the table is absent, while false makes a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSONAL_ENTITY\"";
        // Dropping deletes every stored row along with the schema; nothing here copies data out
        // first.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalEntity entity) {
        // Clearing first matters because the base class reuses compiled statements across
        // entities; without it a field that is null now would keep the value bound for the
        // previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null entityId is left unbound and so inserts as NULL, which makes SQLite pick the
        // rowid; a non-null value inserts or updates that exact key.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        // The Integer is auto-unboxed and widened to long for bindLong; bind positions are
        // 1-based, so ordinal 1 goes to position 2.
        Integer loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(2, loginId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        // Strings are bound with bindString only when non-null; an empty string is bound as-is and
        // stays distinct from NULL in the row.
        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(6, level);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(8, realName);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(9, companyName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(11, sex);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(12, headPortrait);
        }
 
        String urgentName = entity.getUrgentName();
        if (urgentName != null) {
            stmt.bindString(13, urgentName);
        }
 
        String urgentPhone = entity.getUrgentPhone();
        if (urgentPhone != null) {
            stmt.bindString(14, urgentPhone);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(15, idCard);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(16, email);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(17, status);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(18, profession);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(19, address);
        }
 
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(20, personalSignature);
        }
 
        String introducerPhone = entity.getIntroducerPhone();
        if (introducerPhone != null) {
            stmt.bindString(21, introducerPhone);
        }
 
        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(22, introducerName);
        }
 
        // Birthday is bound at position 23, which is ordinal 22 plus one, following the same rule
        // as every other field.
        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(23, birthday);
        }
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(24, age);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(25, companyId);
        }
 
        Integer introducerId = entity.getIntroducerId();
        if (introducerId != null) {
            stmt.bindLong(26, introducerId);
        }
 
        Integer areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(27, areaId);
        }
 
        String commonlyUsedHomeAddress = entity.getCommonlyUsedHomeAddress();
        if (commonlyUsedHomeAddress != null) {
            stmt.bindString(28, commonlyUsedHomeAddress);
        }
 
        String homeAdCode = entity.getHomeAdCode();
        if (homeAdCode != null) {
            stmt.bindString(29, homeAdCode);
        }
 
        // Coordinates are bound with bindDouble, so REAL columns keep their fractional part.
        Double homeLongitude = entity.getHomeLongitude();
        if (homeLongitude != null) {
            stmt.bindDouble(30, homeLongitude);
        }
 
        Double homeLatitude = entity.getHomeLatitude();
        if (homeLatitude != null) {
            stmt.bindDouble(31, homeLatitude);
        }
 
        String commonlyUsedCompanyAddress = entity.getCommonlyUsedCompanyAddress();
        if (commonlyUsedCompanyAddress != null) {
            stmt.bindString(32, commonlyUsedCompanyAddress);
        }
 
        String companyAdCode = entity.getCompanyAdCode();
        if (companyAdCode != null) {
            stmt.bindString(33, companyAdCode);
        }
 
        Double companyLongitude = entity.getCompanyLongitude();
        if (companyLongitude != null) {
            stmt.bindDouble(34, companyLongitude);
        }
 
        Double companyLatitude = entity.getCompanyLatitude();
        if (companyLatitude != null) {
            stmt.bindDouble(35, companyLatitude);
        }
 
        Integer sfcDriverLoginId = entity.getSfcDriverLoginId();
        if (sfcDriverLoginId != null) {
            stmt.bindLong(36, sfcDriverLoginId);
        }
 
        // Position 37 is the last placeholder, matching ordinal 36; every position from 1 to 37 is
        // either bound here or left NULL by the clear at the top.
        Integer sfcDriverId = entity.getSfcDriverId();
        if (sfcDriverId != null) {
            stmt.bindLong(37, sfcDriverId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalEntity entity) {
        // Same mapping as the DatabaseStatement overload above but for a raw Android
        // SQLiteStatement; the base class picks whichever statement type its database wrapper
        // uses, so the two overloads must stay identical in positions and null handling.
        stmt.clearBindings();
 
        // A null key stays unbound here too, letting SQLite assign the rowid on insert.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        // Integer fields are widened to long; position 2 corresponds to ordinal 1.
        Integer loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(2, loginId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(6, level);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(8, realName);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(9, companyName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(11, sex);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(12, headPortrait);
        }
 
        String urgentName = entity.getUrgentName();
        if (urgentName != null) {
            stmt.bindString(13, urgentName);
        }
 
        String urgentPhone = entity.getUrgentPhone();
        if (urgentPhone != null) {
            stmt.bindString(14, urgentPhone);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(15, idCard);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(16, email);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(17, status);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(18, profession);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(19, address);
        }
 
        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(20, personalSignature);
        }
 
        String introducerPhone = entity.getIntroducerPhone();
        if (introducerPhone != null) {
            stmt.bindString(21, introducerPhone);
        }
 
        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(22, introducerName);
        }
 
        // Birthday is bound as a full long at position 23.
        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(23, birthday);
        }
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(24, age);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(25, companyId);
        }
 
        Integer introducerId = entity.getIntroducerId();
        if (introducerId != null) {
            stmt.bindLong(26, introducerId);
        }
 
        Integer areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(27, areaId);
        }
 
        String commonlyUsedHomeAddress = entity.getCommonlyUsedHomeAddress();
        if (commonlyUsedHomeAddress != null) {
            stmt.bindString(28, commonlyUsedHomeAddress);
        }
 
        String homeAdCode = entity.getHomeAdCode();
        if (homeAdCode != null) {
            stmt.bindString(29, homeAdCode);
        }
 
        // Position 30 carries homeLongitude as a REAL value.
        Double homeLongitude = entity.getHomeLongitude();
        if (homeLongitude != null) {
            stmt.bindDouble(30, homeLongitude);
        }
 
        Double homeLatitude = entity.getHomeLatitude();
        if (homeLatitude != null) {
            stmt.bindDouble(31, homeLatitude);
        }
 
        String commonlyUsedCompanyAddress = entity.getCommonlyUsedCompanyAddress();
        if (commonlyUsedCompanyAddress != null) {
            stmt.bindString(32, commonlyUsedCompanyAddress);
        }
 
        String companyAdCode = entity.getCompanyAdCode();
        if (companyAdCode != null) {
            stmt.bindString(33, companyAdCode);
        }
 
        Double companyLongitude = entity.getCompanyLongitude();
        if (companyLongitude != null) {
            stmt.bindDouble(34, companyLongitude);
        }
 
        Double companyLatitude = entity.getCompanyLatitude();
        if (companyLatitude != null) {
            stmt.bindDouble(35, companyLatitude);
        }
 
        Integer sfcDriverLoginId = entity.getSfcDriverLoginId();
        if (sfcDriverLoginId != null) {
            stmt.bindLong(36, sfcDriverLoginId);
        }
 
        // Last binding, position 37 for ordinal 36, mirroring the other overload exactly.
        Integer sfcDriverId = entity.getSfcDriverId();
        if (sfcDriverId != null) {
            stmt.bindLong(37, sfcDriverId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns, so only offset+0 is read; a NULL
        // there yields a null key instead of the 0 that getLong would return for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);    
    }    

    /** @inheritdoc */
    @Override
    public PersonalEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the ordinals. Offset is the index of this entity's first column in the cursor: with
        // offset 5, for example, phone at ordinal 9 is read from cursor column 14. The isNull
        // check before each getter keeps NULL as null, since getInt, getLong and getDouble would
        // otherwise return 0.
        PersonalEntity entity = new PersonalEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // loginId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginUsername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // level
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // realName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // companyName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sex
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // headPortrait
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // urgentName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // urgentPhone
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // idCard
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // email
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // profession
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // address
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // personalSignature
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // introducerPhone
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // introducerName
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // birthday
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // age
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // companyId
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // introducerId
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // areaId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // commonlyUsedHomeAddress
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // homeAdCode
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // homeLongitude
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // homeLatitude
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // commonlyUsedCompanyAddress
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // companyAdCode
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // companyLongitude
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // companyLatitude
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // sfcDriverLoginId
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36) // sfcDriverId
        );
        // The returned entity is a fresh object; attaching it to any identity scope is left to the
        // base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersonalEntity entity, int offset) {
        // Refreshes an existing entity in place using the same offset rule as the constructor
        // form; every field is overwritten, so a NULL column clears the matching field to null
        // instead of keeping its old value.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // INTEGER columns mapped to Integer fields are read with getInt, the narrowing counterpart
        // of the bindLong writes.
        entity.setLoginId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLoginUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRealName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompanyName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSex(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHeadPortrait(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUrgentName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUrgentPhone(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIdCard(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEmail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProfession(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAddress(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPersonalSignature(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIntroducerPhone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIntroducerName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Birthday is read with getLong, matching its long binding, so large values are not cut to
        // int.
        entity.setBirthday(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setAge(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setCompanyId(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setIntroducerId(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setAreaId(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setCommonlyUsedHomeAddress(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setHomeAdCode(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // REAL columns come back through getDouble, again guarded so a NULL coordinate stays null
        // rather than becoming 0.0.
        entity.setHomeLongitude(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setHomeLatitude(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setCommonlyUsedCompanyAddress(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setCompanyAdCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCompanyLongitude(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setCompanyLatitude(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setSfcDriverLoginId(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        // Final column, offset+36; the cursor must hold at least offset+37 columns or this read
        // fails.
        entity.setSfcDriverId(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PersonalEntity entity, long rowId) {
        // Stores the row id SQLite assigned, so an entity inserted with a null entityId carries
        // its new key afterwards; since "_id" aliases the rowid, rowId equals the stored key.
        entity.setEntityId(rowId);
        // The same value is returned as the key for the base class to use after the insert.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PersonalEntity entity) {
        // Returns null for a null entity instead of dereferencing it; otherwise the key is
        // entityId as stored, which is still null for an entity never inserted.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PersonalEntity entity) {
        // True only once entityId holds a value, either set by the caller or written back by
        // updateKeyAfterInsert after an insert.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // A constant answer to the base class that entities of this type are updateable; it
        // depends on no state or input.
        return true;
    }
    
}
