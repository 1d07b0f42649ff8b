/*
 * Creates and reads the NotifyContacts table in the shared database. Each public read opens the
 * database through DbManager's shared instance and closes it again before returning, so the opens
 * and closes stay paired. getAllList turns every row into a DbNotify object. getJsonsAllList
 * writes rows that have an object id into a JSON array string, tagging each one with the caller's
 * socialId. Both methods read columns by position, so they depend on the column order set in
 * initialization.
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

public class DbNotifyHelper extends MilavoSQLiteOpenHelper {

	private static final String KEY_ID = "id";
	private static final String KEY_TYPE = "type";
	private static final String KEY_ICON = "icon";
	private static final String KEY_MACAR_ID = "macarid";
	private static final String KEY_TITLE = "title";
	private static final String KEY_SUBTITLE = "sub";
	private static final String KEY_CONTENTS = "contents";
	private static final String KEY_DATE = "date";
	private static final String KEY_READ = "read";
	private static final String KEY_SERVER_ID = "sid";
	private static final String KEY_OBJECT_ID = "oid";
	private static final String KEY_SYNCHRONIZATION = "sync";
	
	private static final String KEY_CREATE_DATE = "createTime";
	private static final String KEY_UPDATE_DATE = "updateTime";
	private static final String KEY_DELETE_DATE = "deleteTime";

	/**
	 * Always opens the shared "MilavoDB" file at version 10, the same file and version the other
	 * table helpers use.
	 */
	public DbNotifyHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, "MilavoDB", null, 10);

		// Stores the passed context so context() does not fall back to the global one.
		context(context);

		// Every query and isTableExists build their SQL from this name, so it must be set here
		// before any call.
		tableName = "NotifyContacts";
	}

	public void initialization(SQLiteDatabase db) {

		// Returns early so the CREATE TABLE runs only once; execSQL would fail on a table that
		// already exists.
		if (isTableExists(db)) return;

		// This column order fixes the cursor positions 0 to 14 read below, so inserting or moving
		// a column shifts every getString index. oid is UNIQUE, so two rows cannot share a
		// non-null object id.
		String CREATE_NOTIFY_TABLE    = "CREATE TABLE " + tableName + "("
				+ KEY_ID       + " INTEGER PRIMARY KEY,"
				+ KEY_TYPE     + " INTEGER,"
				+ KEY_ICON     + " INTEGER,"
				+ KEY_MACAR_ID + " TEXT DEFAULT '0',"
				+ KEY_TITLE    + " TEXT,"
				+ KEY_SUBTITLE + " TEXT,"
				+ KEY_CONTENTS + " TEXT,"
				+ KEY_DATE     + " TEXT,"
				+ KEY_READ     + " TEXT,"
				+ KEY_SERVER_ID + " INTEGER DEFAULT 0,"
				+ KEY_OBJECT_ID  + " TEXT UNIQUE,"
				+ KEY_SYNCHRONIZATION + " TEXT,"
				+ KEY_CREATE_DATE     + " TIMESTAMP DEFAULT 0,"
				+ KEY_UPDATE_DATE     + " TIMESTAMP DEFAULT 0,"
				+ KEY_DELETE_DATE     + " TIMESTAMP DEFAULT 0"
				+ ")";

		db.execSQL(CREATE_NOTIFY_TABLE);
	}

	public List<DbNotify> getAllList(int gubun) {

		SQLiteDatabase db;
		try {
			db = DbManager.shared(this).openDatabase();
		} catch (Exception e) {
			return new ArrayList<DbNotify>();
		}

		List<DbNotify> dbNotifyList = new ArrayList<DbNotify>();

		// Creates the table on first use so the SELECT below does not fail on a fresh database.
		initialization(db);

		// With gubun 1, only rows whose sync text differs from 'sync' are returned. A NULL sync
		// also fails this test, because comparing NULL yields NULL in SQL. Any other gubun returns
		// all rows.
		String unSync = " WHERE " + KEY_SYNCHRONIZATION + " != 'sync'";
		String where = "";
		
		if (gubun == 1) where += unSync;
		
		// Newest date comes first, and ties fall back to updateTime, then sid, then id, all
		// descending. date is TEXT, so it is compared as text.
		String query = "SELECT * FROM " + tableName + where
				+ " ORDER BY " + KEY_DATE + " DESC, " + KEY_UPDATE_DATE + " DESC, " + KEY_SERVER_ID + " DESC, " + KEY_ID + " DESC";
		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst()) {
			do {
				DbNotify data = new DbNotify();
				// id and sid are parsed into numbers. The other columns, including the INTEGER
				// type and icon, are kept as the text the cursor returns.
				data.id     = ParseUtils.parseLong(cursor.getString(0));
				data.type   = cursor.getString(1);
				data.icon   = cursor.getString(2);
				data.macarid = cursor.getString(3);
				data.title  = cursor.getString(4);
				data.sub    = cursor.getString(5);
				data.contents = cursor.getString(6);
				data.date   = cursor.getString(7);
				data.read   = cursor.getString(8);
				data.sid = ParseUtils.parseLong(cursor.getString(9));
				data.oid    = cursor.getString(10);
				data.sync   = cursor.getString(11);
				data.createTime  = cursor.getString(12);
				data.updateTime  = cursor.getString(13);
				data.deleteTime  = cursor.getString(14);

				dbNotifyList.add(data);
			} while (cursor.moveToNext());
		}

		cursor.close();
		// Releases the open taken at the top. The early empty-list return happens only when that
		// open did not succeed.
		DbManager.shared(this).closeDatabase();

		return dbNotifyList;

	}
	
	public String getJsonsAllList(String socialId, int gubun) {

		SQLiteDatabase db;
		try {
			db = DbManager.shared(this).openDatabase();
		} catch (Exception e) {
			// An empty string, not "[]", signals that the database could not be opened.
			return "";
		}

		JSONArray jsonArray = new JSONArray();

		String unSync = " WHERE " + KEY_SYNCHRONIZATION + " != 'sync'";
		String where = "";
		
		if (gubun == 1) where += unSync;
		
		// Orders by date and then id only, unlike getAllList, so rows with equal dates can come
		// out in a different order than in the list version.
		String query = "SELECT  * FROM " + tableName + where + " ORDER BY " + KEY_DATE + " DESC, " + KEY_ID + " DESC";
		Cursor cursor;

		// The table is not created here, so a missing table makes rawQuery throw. The catch then
		// closes the database and returns "".
		try {
			cursor = db.rawQuery(query, null);
		} catch (Exception e) {
			DLog.printStackTrace(e);
			DbManager.shared(this).closeDatabase();
			return "";
		}

		if (cursor.moveToFirst()) {
			do {
				String value10 = cursor.getString(10);
				
				// Rows whose object id is null or empty are left out of the JSON.
				if (!TextUtils.isEmpty(value10)) {
					JSONObject jsonObject = new JSONObject();

					JsonSafeUtils.accumulateValue(jsonObject, "socialId", socialId);
					JsonSafeUtils.accumulateValue(jsonObject, "objectId", value10);
					JsonSafeUtils.accumulateValue(jsonObject, "type", cursor.getString(1));
					JsonSafeUtils.accumulateValue(jsonObject, "icon", cursor.getString(2));
					JsonSafeUtils.accumulateValue(jsonObject, "macarid", cursor.getString(3));
					JsonSafeUtils.accumulateValue(jsonObject, "title", cursor.getString(4));
					JsonSafeUtils.accumulateValue(jsonObject, "sub", cursor.getString(5));
					JsonSafeUtils.accumulateValue(jsonObject, "contents", cursor.getString(6));
					JsonSafeUtils.accumulateValue(jsonObject, "date", cursor.getString(7));
					JsonSafeUtils.accumulateValue(jsonObject, "read", cursor.getString(8));
					JsonSafeUtils.accumulateValue(jsonObject, "sync", cursor.getString(11));
					
					
					// The column default 0 is sent as an empty serverId. A stored 0 is read as "0"
					// and sent as "", while a stored 57 is sent as "57".
					String servrid = cursor.getString(9);
					if (servrid.equals("0")) {
						servrid = "";
					}
					JsonSafeUtils.accumulateValue(jsonObject, "serverId", servrid);

					jsonArray.put(jsonObject);
				}
			} while (cursor.moveToNext());
		}

		cursor.close();
		DbManager.shared(this).closeDatabase();

		// An empty table, or no rows passing the filter, gives "[]".
		return jsonArray.toString();
	}

}
