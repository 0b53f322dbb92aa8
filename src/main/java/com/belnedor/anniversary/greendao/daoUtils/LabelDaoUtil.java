package com.belnedor.anniversary.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnedor.anniversary.entitys.LabelEntity;

import java.util.ArrayList;
import java.util.List;

public class LabelDaoUtil {
    private final SQLiteDatabase db;

    public LabelDaoUtil(Context context) {
        db = open(context);
    }

    //纪念日与日志共用一个数据库
    static SQLiteDatabase open(Context context) {
        return new SQLiteOpenHelper(context.getApplicationContext(), "anniversary.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE label (_id INTEGER PRIMARY KEY, title TEXT, startYear INTEGER, startMonth INTEGER, startDay INTEGER, startWeek TEXT, repeatTag INTEGER)");
                db.execSQL("CREATE TABLE journal (_id INTEGER PRIMARY KEY, content TEXT, time TEXT, collect INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public void insert(LabelEntity bean) {
        ContentValues values = new ContentValues();
        values.put("title", bean.getTitle());
        values.put("startYear", bean.getStartYear());
        values.put("startMonth", bean.getStartMonth());
        values.put("startDay", bean.getStartDay());
        values.put("startWeek", bean.getStartWeek());
        values.put("repeatTag", bean.getRepeatTag());
        db.insert("label", null, values);
    }

    public List<LabelEntity> queryAll() {
        List<LabelEntity> list = new ArrayList<>();
        try (Cursor c = db.query("label", null, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                list.add(new LabelEntity(c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5), c.getInt(6)));
            }
        }
        return list;
    }
}
