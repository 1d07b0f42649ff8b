/*
 * Stores car records in the MacarContacts table of the shared MilavoDB database and reads them
 * back, either as DbMacar objects or as a JSON array string for the server. Both readers open the
 * database through DbManager's shared instance and select every column, and mode 1 limits the
 * query to rows whose sync value is not 'sync'. They read the cursor by position, close it and
 * release the database. Only getAllList calls initialization, which creates the table when it is
 * missing. getJsonsAllList skips rows without an object id, sends tank as a truncated integer
 * string and sends type, cc, kpl and base_distance as numbers.
 */
package com.bellemex.milavo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the MacarContacts table of MilavoDB as DbMacar objects or as a JSON array string.
 */
public class DbMacarHelper extends MilavoSQLiteOpenHelper {

    /**
     * Column names; their order in initialization fixes the cursor indexes: id 0, nick 1 through
     * level 8, userid 9, tank 10, sid 11, units 12 to 14, oid 15, sync 16, type 17 through
     * customYn 27.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NICK = "nick";
    private static final String KEY_COMPANY = "company";
    private static final String KEY_NAME = "name";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_PHOTO = "photo";
    private static final String KEY_STAPLE = "staple";
    private static final String KEY_GEAR = "gear";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_TANK = "tank";
    private static final String KEY_SERVER_ID = "sid";
    private static final String KEY_FUEL_UNIT = "fuel_unit";
    private static final String KEY_DISTANCE_UNIT = "distance_unit";
    private static final String KEY_EFFICIENCY_UNIT = "efficiency_unit";
    private static final String KEY_OBJECT_ID = "oid";
    private static final String KEY_SYNCHRONIZATION = "sync";
    private static final String KEY_TYPE = "type";
    private static final String KEY_NUMBER = "number";
    private static final String KEY_GRADE = "grade";
    private static final String KEY_CC = "cc";
    private static final String KEY_KPL = "kpl";
    private static final String KEY_TIRE_FRONT = "tire_f";
    private static final String KEY_TIRE_REAR = "tire_r";
    private static final String KEY_BASE_DATE = "base_date";
    private static final String KEY_BASE_DISTANCE = "base_distance";
    private static final String KEY_MEMO = "memo";
    private static final String KEY_CUSTOM = "customYn";
    private static final String KEY_CREATE_DATE = "createTime";
    private static final String KEY_UPDATE_DATE = "updateTime";
    private static final String KEY_DELETE_DATE = "deleteTime";

    /**
     * The name, factory and version arguments are ignored: the database is always MilavoDB version
     * 10 with no cursor factory, and tableName points base-class helpers at MacarContacts.
     */
    public DbMacarHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, "MilavoDB", null, 10);
        context(context);
        tableName = "MacarContacts";
    }

    public void initialization(SQLiteDatabase database) {
        // Returns early when the table exists, so edits to this column list do not reach a table
        // created earlier.
        if (isTableExists(database)) return;

        StringBuilder CREATE_TABLE = new StringBuilder();
        CREATE_TABLE.append("CREATE TABLE ");
        CREATE_TABLE.append(tableName);
        CREATE_TABLE.append("(");
        CREATE_TABLE.append(KEY_ID + " INTEGER PRIMARY KEY,");
        CREATE_TABLE.append(KEY_NICK + " TEXT,");
        CREATE_TABLE.append(KEY_COMPANY + " TEXT,");
        CREATE_TABLE.append(KEY_NAME + " TEXT,");
        CREATE_TABLE.append(KEY_BIRTHDAY + " TEXT,");
        CREATE_TABLE.append(KEY_PHOTO + " TEXT,");
        CREATE_TABLE.append(KEY_STAPLE + " INTEGER,");
        CREATE_TABLE.append(KEY_GEAR + " INTEGER,");
        CREATE_TABLE.append(KEY_LEVEL + " INTEGER,");
        CREATE_TABLE.append(KEY_USER_ID + " TEXT,");
        CREATE_TABLE.append(KEY_TANK + " TEXT,");
        CREATE_TABLE.append(KEY_SERVER_ID + " INTEGER DEFAULT 0,");
        // These defaults ('L', 'km' and 0 for efficiency_unit) apply only when an insert omits the
        // column.
        CREATE_TABLE.append(KEY_FUEL_UNIT + " TEXT DEFAULT 'L',");
        CREATE_TABLE.append(KEY_DISTANCE_UNIT + " TEXT DEFAULT 'km',");
        CREATE_TABLE.append(KEY_EFFICIENCY_UNIT + " INTEGER DEFAULT 0,");
        // oid is UNIQUE, so two rows cannot share an object id.
        CREATE_TABLE.append(KEY_OBJECT_ID + " TEXT UNIQUE,");
        CREATE_TABLE.append(KEY_SYNCHRONIZATION + " TEXT,");
        CREATE_TABLE.append(KEY_TYPE + " INTEGER DEFAULT 0,");
        CREATE_TABLE.append(KEY_NUMBER + " TEXT,");
        CREATE_TABLE.append(KEY_GRADE + " TEXT,");
        CREATE_TABLE.append(KEY_CC + " TEXT,");
        CREATE_TABLE.append(KEY_KPL + " TEXT,");
        CREATE_TABLE.append(KEY_TIRE_FRONT + " TEXT,");
        CREATE_TABLE.append(KEY_TIRE_REAR + " TEXT,");
        CREATE_TABLE.append(KEY_BASE_DATE + " TEXT,");
        CREATE_TABLE.append(KEY_BASE_DISTANCE + " TEXT,");
        CREATE_TABLE.append(KEY_MEMO + " TEXT,");
        CREATE_TABLE.append(KEY_CUSTOM + " TEXT,");
        CREATE_TABLE.append(KEY_CREATE_DATE + " TIMESTAMP DEFAULT 0,");
        CREATE_TABLE.append(KEY_UPDATE_DATE + " TIMESTAMP DEFAULT 0,");
        CREATE_TABLE.append(KEY_DELETE_DATE + " TIMESTAMP DEFAULT 0");
        CREATE_TABLE.append(")");

        // create macar table
        database.execSQL(CREATE_TABLE.toString());
    }

    public List<DbMacar> getAllList(int mode) {

        SQLiteDatabase database;
        try {
            database = DbManager.shared(this).openDatabase();
        } catch (Exception e) {
            return new ArrayList<>();
        }

        List<DbMacar> result = new ArrayList<>();
        // Creates the table if it is missing, so the query below returns no rows instead of
        // failing.
        initialization(database);


        String query = "";
        if (mode == 1) {
            // Mode 1 keeps only unsynced rows; rows with a NULL sync also fail the != test in SQL
            // and are left out.
            query = " WHERE sync != 'sync'";
        }
        // With no ORDER BY, SQLite does not guarantee the row order.
        query = "SELECT * FROM " + tableName + query;

        Cursor cursor = database.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DbMacar item = new DbMacar();
                // Columns 28 to 30, the timestamps, are not read; every other index maps to the
                // field of the same name.
                item.id = ParseUtils.parseLong(cursor.getString(0));
                item.nick = cursor.getString(1);
                item.company = cursor.getString(2);
                item.name = cursor.getString(3);
                item.birthday = cursor.getString(4);
                item.photo = cursor.getString(5);
                item.staple = ParseUtils.parseInt(cursor.getString(6));
                item.gear = ParseUtils.parseInt(cursor.getString(7));
                item.level = ParseUtils.parseInt(cursor.getString(8));
                item.userid = cursor.getString(9);
                // tank is stored as TEXT and parsed to a double here, like cc, kpl and
                // base_distance further down.
                item.tank = ParseUtils.parseDouble(cursor.getString(10));
                item.sid = ParseUtils.parseLong(cursor.getString(11));
                item.fuel_unit = cursor.getString(12);
                item.distance_unit = cursor.getString(13);
                item.efficiency_unit = ParseUtils.parseInt(cursor.getString(14));
                item.oid = cursor.getString(15);
                item.sync = cursor.getString(16);
                item.type = ParseUtils.parseInt(cursor.getString(17));
                item.number = cursor.getString(18);
                item.grade = cursor.getString(19);
                item.cc = ParseUtils.parseDouble(cursor.getString(20));
                item.kpl = ParseUtils.parseDouble(cursor.getString(21));
                item.tire_f = cursor.getString(22);
                item.tire_r = cursor.getString(23);
                item.base_date = cursor.getString(24);
                item.base_distance = ParseUtils.parseDouble(cursor.getString(25));
                item.memo = cursor.getString(26);
                item.customYn = cursor.getString(27);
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
            // An open failure returns an empty string, not "[]".
            return "";
        }

        JSONArray jsonArray = new JSONArray();

        String query = "";
        if (mode == 1) {
            query = " WHERE sync != 'sync'";
        }
        // No initialization call here: if the table is missing, rawQuery throws and the catch
        // returns an empty string after releasing the database.
        query = "SELECT  * FROM " + tableName + query;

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
                // Rows without an oid are skipped; continue in a do-while goes to the moveToNext
                // condition, so iteration still advances.
                if (TextUtils.isEmpty(cursor.getString(15)))
                    continue;

                JSONObject json = new JSONObject();
                // The places argument becomes socialId in each object; the local id and userid
                // columns are not sent.
                JsonSafeUtils.accumulateValue(json, "socialId", places);
                JsonSafeUtils.accumulateValue(json, "objectId", cursor.getString(15));
                JsonSafeUtils.accumulateValue(json, "nick", cursor.getString(1));
                JsonSafeUtils.accumulateValue(json, "company", cursor.getString(2));
                JsonSafeUtils.accumulateValue(json, "name", cursor.getString(3));
                JsonSafeUtils.accumulateValue(json, "birthday", cursor.getString(4));
                JsonSafeUtils.accumulateValue(json, "photo", cursor.getString(5));
                JsonSafeUtils.accumulateValue(json, "staple", cursor.getString(6));
                JsonSafeUtils.accumulateValue(json, "gear", cursor.getString(7));
                JsonSafeUtils.accumulateValue(json, "level", cursor.getString(8));
                // The cast truncates toward zero: a stored "45.7" parses to 45.7, becomes 45 and
                // is sent as the string "45".
                JsonSafeUtils.accumulateValue(json, "tank", "" + (int) ParseUtils.parseDouble(cursor.getString(10)));
                JsonSafeUtils.accumulateValue(json, "fuel_unit", cursor.getString(12));
                JsonSafeUtils.accumulateValue(json, "distance_unit", cursor.getString(13));
                JsonSafeUtils.accumulateValue(json, "efficiency_unit", cursor.getString(14));
                // type goes out as an int and cc, kpl and base_distance as doubles; for example, a
                // cc of "1598" is sent as 1598.0, while the remaining fields keep their raw
                // strings.
                JsonSafeUtils.accumulateValue(json, "type", ParseUtils.parseInt(cursor.getString(17)));
                JsonSafeUtils.accumulateValue(json, "number", cursor.getString(18));
                JsonSafeUtils.accumulateValue(json, "grade", cursor.getString(19));
                JsonSafeUtils.accumulateValue(json, "cc", ParseUtils.parseDouble(cursor.getString(20)));
                JsonSafeUtils.accumulateValue(json, "kpl", ParseUtils.parseDouble(cursor.getString(21)));
                JsonSafeUtils.accumulateValue(json, "tire_f", cursor.getString(22));
                JsonSafeUtils.accumulateValue(json, "tire_r", cursor.getString(23));
                JsonSafeUtils.accumulateValue(json, "base_date", cursor.getString(24));
                JsonSafeUtils.accumulateValue(json, "base_distance", ParseUtils.parseDouble(cursor.getString(25)));
                JsonSafeUtils.accumulateValue(json, "memo", cursor.getString(26));
                JsonSafeUtils.accumulateValue(json, "customYn", cursor.getString(27));
                JsonSafeUtils.accumulateValue(json, "sync", cursor.getString(16));

                String sid = cursor.getString(11);
                // A server id of "0", the schema default, means the row has none, so serverId is
                // sent empty.
                if (sid.equals("0")) sid = "";
                JsonSafeUtils.accumulateValue(json, "serverId", sid);

                jsonArray.put(json);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        DbManager.shared(this).closeDatabase();

        // Gives "[]" when no row has an oid or the table is empty.
        return jsonArray.toString();
    }
}
