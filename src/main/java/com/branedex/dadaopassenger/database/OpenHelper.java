package com.branedex.dadaopassenger.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.branedex.dadaopassenger.database.greendao.AMapCityEntityDao;
import com.branedex.dadaopassenger.database.greendao.CjzxCityEntityDao;
import com.branedex.dadaopassenger.database.greendao.DaoMaster;
import com.branedex.dadaopassenger.database.greendao.HistoryClientEntityDao;
import com.branedex.dadaopassenger.database.greendao.HistoryPoiItemEntityDao;
import com.branedex.dadaopassenger.database.greendao.PersonalEntityDao;
import com.branedex.dadaopassenger.database.greendao.PushEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * The app's database helper. A new schema version drops and recreates the tables, except the city
 * table: its rows come from the assets file once, guarded by a preference flag that an upgrade does
 * not reset, so it is only created if missing and keeps its rows.
 */
public class OpenHelper extends DaoMaster.OpenHelper {

    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        CjzxCityEntityDao.dropTable(db, true);
        HistoryClientEntityDao.dropTable(db, true);
        HistoryPoiItemEntityDao.dropTable(db, true);
        PersonalEntityDao.dropTable(db, true);
        PushEntityDao.dropTable(db, true);
        AMapCityEntityDao.createTable(db, true);
        CjzxCityEntityDao.createTable(db, false);
        HistoryClientEntityDao.createTable(db, false);
        HistoryPoiItemEntityDao.createTable(db, false);
        PersonalEntityDao.createTable(db, false);
        PushEntityDao.createTable(db, false);
    }
}
