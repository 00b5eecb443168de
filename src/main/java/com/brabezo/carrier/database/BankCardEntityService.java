/*
 * Opens a local SQLite database through an inner SQLiteOpenHelper and reads bank branch rows
 * filtered by bank type and region. The constructor only creates the helper; query opens the
 * database when first called, maps each matching row to a BankCardEntity and returns them as a
 * list.
 */
package com.brabezo.carrier.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brabezo.carrier.application.MainApplication;
import com.brabezo.carrier.database.entity.BankCardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地银行信息表（SQLite）的查询。Each row is one bank branch with its code, name, bank type and
 * region. The table is created empty on first use.
 */
public class BankCardEntityService {

    private static final String DB_NAME = "bank_card.db";
    private static final int DB_VERSION = 1;

    private static final String TABLE = "bank_card";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_CODE = "code";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_BANK_TYPE = "bank_type";
    private static final String COLUMN_BANK_REGION = "bank_region";

    private final DbHelper dbHelper;

    public BankCardEntityService() {
        dbHelper = new DbHelper(MainApplication.getAppContext());
    }

    /**
     * 按银行类型与银行区域查询开户行，按 id 排序。
     *
     * @param bankType   银行类型
     * @param bankRegion 银行区域
     */
    public List<BankCardEntity> query(String bankType, String bankRegion) {
        // The first getReadableDatabase call creates the database file and runs onCreate if it
        // does not exist yet.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<BankCardEntity> list = new ArrayList<>();
        // The projection fixes the order read below: 0 id, 1 code, 2 name, 3 bank_type;
        // bank_region is only filtered on, not returned. Both values go in as selection arguments,
        // not as SQL text.
        Cursor cursor = db.query(TABLE,
                new String[]{COLUMN_ID, COLUMN_CODE, COLUMN_NAME, COLUMN_BANK_TYPE},
                COLUMN_BANK_TYPE + " = ? AND " + COLUMN_BANK_REGION + " = ?",
                new String[]{bankType, bankRegion},
                null, null, COLUMN_ID);
        try {
            while (cursor.moveToNext()) {
                // getLong returns a primitive, so every entity built here has a non-null id; no
                // matching row leaves the list empty.
                list.add(new BankCardEntity(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        } finally {
            // Closed in finally so an exception while reading does not leak the cursor; the
            // database itself stays open for the helper to reuse.
            cursor.close();
        }
        return list;
    }

    /**
     * Static nested, so it holds no reference to the service; its only job is defining the table
     * created on first open.
     */
    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_CODE + " TEXT, "
                    + COLUMN_NAME + " TEXT, "
                    + COLUMN_BANK_TYPE + " TEXT, "
                    + COLUMN_BANK_REGION + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
