/*
 * Stores diary entries in the DiaryContacts table of the shared MilavoDB database and reads them
 * back, either as DbDiary objects or as a JSON array string with server field names. Each reader
 * opens the database through DbManager's shared instance and builds a SELECT * query, which mode 1
 * limits to rows whose sync value is not 'sync'. It then reads the cursor by column position,
 * closes the cursor and releases the database. The positions depend on the column order in
 * initialization's CREATE TABLE. getAllList calls initialization first so the table exists, while
 * getJsonsAllList does not and turns a query failure into an empty string.
 */
package com.bellemex.milavo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the DiaryContacts table of MilavoDB as DbDiary objects or as a JSON array string.
 */
public class DbDiaryHelper extends MilavoSQLiteOpenHelper {

    /**
     * Column names; their order in initialization fixes the cursor indexes used below: id 0, clsf
     * 1, cate 2, date 3, expense 4 through liter 7, memo 8, macarid 9, placeid 10, gage 11, sid
     * 12, oid 13, sync 14.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_CLASSIFICATION = "clsf";
    private static final String KEY_CATEGORY = "cate";
    private static final String KEY_DATE = "date";
    private static final String KEY_EXPENSE = "expense";
    private static final String KEY_DISTANCE = "distance";
    private static final String KEY_COST = "cost";
    private static final String KEY_LITER = "liter";
    private static final String KEY_MEMO = "memo";
    private static final String KEY_MACAR_ID = "macarid";
    private static final String KEY_PLACE_ID = "placeid";
    private static final String KEY_GAGE = "gage";
    private static final String KEY_SERVER_ID = "sid";
    private static final String KEY_OBJECT_ID = "oid";
    private static final String KEY_SYNCHRONIZATION = "sync";
    private static final String KEY_CREATE_DATE = "createTime";
    private static final String KEY_UPDATE_DATE = "updateTime";
    private static final String KEY_DELETE_DATE = "deleteTime";

    /**
     * The name, factory and version arguments are ignored: the helper always opens MilavoDB at
     * version 10 with no cursor factory. tableName is set for base-class methods such as
     * isTableExists.
     */
    public DbDiaryHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, "MilavoDB", null, 10);
        context(context);
        tableName = "DiaryContacts";
    }

    public void initialization(SQLiteDatabase database) {
        // Returns early when the table already exists, so changes to this schema never alter a
        // table created earlier.
        if (isTableExists(database)) return;

        StringBuilder CREATE_TABLE = new StringBuilder();
        CREATE_TABLE.append("CREATE TABLE ");
        CREATE_TABLE.append(tableName);
        CREATE_TABLE.append("(");
        // In SQLite an INTEGER PRIMARY KEY column is an alias of the rowid, so an insert without
        // an id gets the next one.
        CREATE_TABLE.append(KEY_ID + " INTEGER PRIMARY KEY,");
        CREATE_TABLE.append(KEY_CLASSIFICATION + " INTEGER,");
        CREATE_TABLE.append(KEY_CATEGORY + " TEXT,");
        CREATE_TABLE.append(KEY_DATE + " TEXT,");
        CREATE_TABLE.append(KEY_EXPENSE + " TEXT,");
        CREATE_TABLE.append(KEY_DISTANCE + " TEXT,");
        CREATE_TABLE.append(KEY_COST + " TEXT,");
        CREATE_TABLE.append(KEY_LITER + " TEXT,");
        CREATE_TABLE.append(KEY_MEMO + " TEXT,");
        CREATE_TABLE.append(KEY_MACAR_ID + " TEXT DEFAULT '0',");
        CREATE_TABLE.append(KEY_PLACE_ID + " TEXT,");
        CREATE_TABLE.append(KEY_GAGE + " INTEGER,");
        CREATE_TABLE.append(KEY_SERVER_ID + " INTEGER DEFAULT 0,");
        // oid is UNIQUE, so inserting a second row with the same object id fails on the
        // constraint.
        CREATE_TABLE.append(KEY_OBJECT_ID + " TEXT UNIQUE,");
        CREATE_TABLE.append(KEY_SYNCHRONIZATION + " TEXT,");
        // The three timestamp columns default to 0; neither reader reads them (indexes 15 to 17).
        CREATE_TABLE.append(KEY_CREATE_DATE + " TIMESTAMP DEFAULT 0,");
        CREATE_TABLE.append(KEY_UPDATE_DATE + " TIMESTAMP DEFAULT 0,");
        CREATE_TABLE.append(KEY_DELETE_DATE + " TIMESTAMP DEFAULT 0");
        CREATE_TABLE.append(")");

        // create diary table
        database.execSQL(CREATE_TABLE.toString());
    }

    public List<DbDiary> getAllList(int mode) {

        SQLiteDatabase database;
        try {
            // A failure to open returns an empty list, the same result as an empty table.
            database = DbManager.shared(this).openDatabase();
        } catch (Exception e) {
            return new ArrayList<>();
        }

        List<DbDiary> result = new ArrayList<>();
        initialization(database);


        String query = "";
        // Mode 1 keeps only unsynced rows. In SQL, NULL != 'sync' is not true, so rows whose sync
        // is NULL are left out as well.
        if (mode == 1) {
            query = " WHERE sync != 'sync'";
        }
        // Newest date first, ties broken by descending id; date is a TEXT column, so the ordering
        // compares strings.
        query = "SELECT  * FROM " + tableName + query + " ORDER BY date DESC, id DESC";

        Cursor cursor = database.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DbDiary item = new DbDiary();
                // Every column is read as a string and converted with ParseUtils; the indexes
                // follow the CREATE TABLE order, for example index 12 is sid.
                item.id = ParseUtils.parseLong(cursor.getString(0));
                item.clsf = ParseUtils.parseInt(cursor.getString(1));
                item.cate = cursor.getString(2);
                item.date = DateUtils.getMilavoDate(cursor.getString(3));
                item.expense = ParseUtils.parseDouble(cursor.getString(4));
                item.distance = ParseUtils.parseDouble(cursor.getString(5));
                item.cost = ParseUtils.parseDouble(cursor.getString(6));
                item.liter = ParseUtils.parseDouble(cursor.getString(7));
                item.memo = cursor.getString(8);
                item.macarid = cursor.getString(9);
                item.placeid = cursor.getString(10);
                item.gage = ParseUtils.parseInt(cursor.getString(11));
                item.sid = ParseUtils.parseLong(cursor.getString(12));
                item.oid = cursor.getString(13);
                item.sync = cursor.getString(14);
                result.add(item);
            }
            while (cursor.moveToNext());
        }
        // Reached only when rawQuery succeeds; the cursor is closed before the shared database is
        // released.
        cursor.close();
        DbManager.shared(this).closeDatabase();

        return result;
    }

    public String getJsonsAllList(String places, int mode) {

        SQLiteDatabase database;
        try {
            database = DbManager.shared(this).openDatabase();
        } catch (Exception e) {
            // Returns an empty string rather than "[]" when the database cannot be opened.
            return "";
        }

        JSONArray jsonArray = new JSONArray();

        String query = "";
        if (mode == 1) {
            query = " WHERE sync != 'sync'";
        }
        // Same query as getAllList, but without calling initialization; if the table is missing,
        // rawQuery throws and the catch below returns an empty string.
        query = "SELECT  * FROM " + tableName + query + " ORDER BY date DESC, id DESC";

        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            DbManager.shared(this).closeDatabase();
            return "";
        }

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Rows without an oid are skipped. In a do-while, continue jumps to the moveToNext
                // condition, so the loop still advances.
                if (TextUtils.isEmpty(cursor.getString(13)))
                    continue;

                JSONObject json = new JSONObject();
                // The places argument is written as socialId into every object.
                JsonSafeUtils.accumulateValue(json, "socialId", places);
                JsonSafeUtils.accumulateValue(json, "objectId", cursor.getString(13));
                JsonSafeUtils.accumulateValue(json, "clsf", cursor.getString(1));
                JsonSafeUtils.accumulateValue(json, "cate", cursor.getString(2));
                // The date goes through getMilavoDate, the same conversion getAllList applies.
                JsonSafeUtils.accumulateValue(json, "date", DateUtils.getMilavoDate(cursor.getString(3)));
                JsonSafeUtils.accumulateValue(json, "expense", cursor.getString(4));
                JsonSafeUtils.accumulateValue(json, "distance", cursor.getString(5));
                JsonSafeUtils.accumulateValue(json, "cost", cursor.getString(6));
                JsonSafeUtils.accumulateValue(json, "liter", cursor.getString(7));
                JsonSafeUtils.accumulateValue(json, "memo", cursor.getString(8));
                JsonSafeUtils.accumulateValue(json, "macarid", cursor.getString(9));
                JsonSafeUtils.accumulateValue(json, "placeid", cursor.getString(10));
                JsonSafeUtils.accumulateValue(json, "gage", cursor.getString(11));
                JsonSafeUtils.accumulateValue(json, "sync", cursor.getString(14));

                String sid = cursor.getString(12);
                // sid defaults to 0 in the schema, which marks a row with no server id; that case
                // is sent as an empty serverId.
                if (sid.equals("0")) sid = "";
                JsonSafeUtils.accumulateValue(json, "serverId", sid);

                jsonArray.put(json);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        DbManager.shared(this).closeDatabase();

        // JSONArray.toString gives "[]" when no row qualifies.
        return jsonArray.toString();
    }
}
