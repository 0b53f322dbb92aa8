/*
 * Reads and writes the journal table on the database handle returned by LabelDaoUtil.open, turning
 * rows into JournalEntity objects by column position.
 */
package com.belnedor.anniversary.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.belnedor.anniversary.entitys.JournalEntity;

import java.util.ArrayList;
import java.util.List;

public class JournalDaoUtil {
    private final SQLiteDatabase db;

    public JournalDaoUtil(Context context) {
        db = LabelDaoUtil.open(context);
    }

    public void insert(JournalEntity bean) {
        // Passing null for _id lets SQLite assign the next rowid, so bean.id is ignored here;
        // collect is stored as 1 or 0.
        db.execSQL("INSERT INTO journal VALUES (null, ?, ?, ?)", new Object[]{bean.content, bean.time, bean.collect ? 1 : 0});
    }

    public void update(JournalEntity bean) {
        // Only the collect flag is written back, matched on the row id.
        db.execSQL("UPDATE journal SET collect = ? WHERE _id = ?", new Object[]{bean.collect ? 1 : 0, bean.id});
    }

    public List<JournalEntity> queryAll(boolean onlyCollected) {
        List<JournalEntity> list = new ArrayList<>();
        // Rows come newest first by _id; when onlyCollected is false there is no filter.
        try (Cursor c = db.query("journal", null, onlyCollected ? "collect=1" : null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                // Indexes follow the CREATE TABLE order _id, content, time, collect; any stored
                // value other than 1 reads as false.
                list.add(new JournalEntity(c.getLong(0), c.getString(1), c.getString(2), c.getInt(3) == 1));
            }
        }
        return list;
    }

    public long getAllOnCount() {
        return DatabaseUtils.queryNumEntries(db, "journal");
    }

    public long getAllOnCount(boolean collect) {
        // Counts rows whose collect equals 1 when collect is true, or 0 when it is false.
        return DatabaseUtils.queryNumEntries(db, "journal", "collect=" + (collect ? 1 : 0));
    }
}
