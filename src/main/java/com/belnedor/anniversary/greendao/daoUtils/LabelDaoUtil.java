/*
 * Opens the app's single SQLite file, creating the label and journal tables on first use, and
 * reads and writes label rows; JournalDaoUtil gets the same handle through open.
 */
package com.belnedor.anniversary.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnedor.anniversary.entitys.LabelEntity;

import java.util.ArrayList;
import java.util.List;

public class LabelDaoUtil {
    /**
     * Application context and database from the last open call; together they cache one handle per
     * application.
     */
    private static Context app;
    private static SQLiteDatabase shared;
    private final SQLiteDatabase db;

    public LabelDaoUtil(Context context) {
        db = open(context);
    }

    static SQLiteDatabase open(Context context) {
        // The same application context as before returns the cached handle, so building another
        // dao does not open a new helper.
        if (app == context.getApplicationContext()) return shared;
        app = context.getApplicationContext();
        // Version 1 helper whose onCreate runs only when the file does not exist yet; the columns
        // carry no declared types, so SQLite keeps values as they are bound.
        return shared = new SQLiteOpenHelper(app, "anniversary.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE label (_id INTEGER PRIMARY KEY, title, startYear, startMonth, startDay, startWeek, repeatTag)");
                db.execSQL("CREATE TABLE journal (_id INTEGER PRIMARY KEY, content, time, collect)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public void insert(LabelEntity bean) {
        db.execSQL("INSERT INTO label VALUES (null, ?, ?, ?, ?, ?, ?)", new Object[]{bean.getTitle(), bean.getStartYear(),
                bean.getStartMonth(), bean.getStartDay(), bean.getStartWeek(), bean.getRepeatTag()});
    }

    public List<LabelEntity> queryAll() {
        List<LabelEntity> list = new ArrayList<>();
        // SELECT * relies on the CREATE TABLE column order; index 0 is _id, which LabelEntity does
        // not keep.
        try (Cursor c = db.rawQuery("SELECT * FROM label", null)) {
            while (c.moveToNext()) {
                list.add(new LabelEntity(c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5), c.getInt(6)));
            }
        }
        return list;
    }
}
