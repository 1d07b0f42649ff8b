/*
 * Creates and reads the TypeContacts table, whose rows carry a type code, a name, distance and
 * month values, a sort position and sync fields. getAllList maps each row to a DbType with its
 * numeric fields parsed. getJsonsAllList writes rows that have an object id into a JSON array
 * string for the given socialId. Both methods order rows by seq, and both open and close the
 * shared database through DbManager around each read.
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

public class DbTypeHelper extends MilavoSQLiteOpenHelper {

	private static final String KEY_ID = "id";
	private static final String KEY_TYPE = "type";
	private static final String KEY_NAME = "name";
	private static final String KEY_DISTANCE = "distance";
	private static final String KEY_MONTH = "month";
	private static final String KEY_SERVER_ID = "sid";
	private static final String KEY_ORDER = "seq";
	private static final String KEY_MACAR_ID = "macarid";
	private static final String KEY_OBJECT_ID  = "oid";
	private static final String KEY_SYNCHRONIZATION = "sync";
	private static final String KEY_MEMO      = "memo";
	private static final String KEY_CUSTOM    = "customYn";
	private static final String KEY_CREATE_DATE     = "createTime";
	private static final String KEY_UPDATE_DATE     = "updateTime";
	private static final String KEY_DELETE_DATE     = "deleteTime";

	public DbTypeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, "MilavoDB", null, 10);

		context(context);

		// Set before any query, because isTableExists and every SELECT use it.
		tableName = "TypeContacts";
	}

	public void initialization(SQLiteDatabase db) {

		if (isTableExists(db)) return;

		// The cursor indexes 0 to 11 below follow this column order. seq defaults to 1000 and
		// macarid to '0' when an insert leaves them out.
		String sql = "CREATE TABLE " + tableName + "("
				+ KEY_ID       + " INTEGER PRIMARY KEY,"
				+ KEY_TYPE     + " TEXT,"
				+ KEY_NAME     + " TEXT,"
				+ KEY_DISTANCE + " TEXT,"
				+ KEY_MONTH    + " INTEGER,"
				+ KEY_SERVER_ID + " INTEGER DEFAULT 0,"
				+ KEY_ORDER    + " INTEGER DEFAULT 1000,"
				+ KEY_MACAR_ID + " TEXT DEFAULT '0',"
				+ KEY_OBJECT_ID     + " TEXT UNIQUE,"
				+ KEY_SYNCHRONIZATION + " TEXT,"
				+ KEY_MEMO     + " TEXT,"
				+ KEY_CUSTOM   + " TEXT,"
				+ KEY_CREATE_DATE     + " TIMESTAMP DEFAULT 0,"
				+ KEY_UPDATE_DATE     + " TIMESTAMP DEFAULT 0,"
				+ KEY_DELETE_DATE     + " TIMESTAMP DEFAULT 0"
				+ ")";

		db.execSQL(sql);

	}

	public List<DbType> getAllList(int gubun) {

		SQLiteDatabase db;
		try {
			db = DbManager.shared(this).openDatabase();
		} catch (Exception e) {
			return new ArrayList<DbType>();
		}

		List<DbType> dbTypeList = new ArrayList<DbType>();

		// Makes sure the table exists before the SELECT, so a fresh database gives an empty list.
		initialization(db);

		String unSync = " WHERE " + KEY_SYNCHRONIZATION + " != 'sync'";
		String where = "";

		if (gubun == 1) where += unSync;

		// Sorts by seq ascending, so a row inserted without seq gets 1000 and sorts after a row
		// with seq 5. With gubun 1 the query becomes SELECT * FROM TypeContacts WHERE sync !=
		// 'sync' ORDER BY seq, which also leaves out rows with a NULL sync.
		String query = "SELECT * FROM " + tableName + where + " ORDER BY " + KEY_ORDER;
		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst()) {
			do {
				DbType data = new DbType();

				data.id = ParseUtils.parseLong(cursor.getString(0));
				// type and distance are stored as TEXT and parsed into ints. The three time
				// columns at positions 12 to 14 are not read.
				data.type = ParseUtils.parseInt(cursor.getString(1));
				data.name = cursor.getString(2);
				data.distance = ParseUtils.parseInt(cursor.getString(3));
				data.month = ParseUtils.parseInt(cursor.getString(4));
				data.sid = ParseUtils.parseLong(cursor.getString(5));
				data.order = ParseUtils.parseLong(cursor.getString(6));
				data.macarid = cursor.getString(7);
				data.oid = cursor.getString(8);
				data.sync = cursor.getString(9);
				data.memo = cursor.getString(10);
				data.customYn = cursor.getString(11);

				dbTypeList.add(data);
			} while (cursor.moveToNext());
		}

		cursor.close();
		// Pairs with the openDatabase call at the top of the method.
		DbManager.shared(this).closeDatabase();

		return dbTypeList;

	}

	public String getJsonsAllList(String socialId, int gubun) {

		SQLiteDatabase db;
		try {
			db = DbManager.shared(this).openDatabase();
		} catch (Exception e) {
			// An empty string means the database could not be opened, while an empty table gives
			// "[]" instead.
			return "";
		}

		JSONArray jsonArray = new JSONArray();

		String unSync = " WHERE " + KEY_SYNCHRONIZATION + " != 'sync'";
		String where = "";

		if (gubun == 1) where += unSync;

		String query = "SELECT  * FROM " + tableName + where + " ORDER BY " + KEY_ORDER;
		Cursor cursor;

		// A failing query, such as one on a table that was never created, is logged, and the
		// database is closed before returning "".
		try {
			cursor = db.rawQuery(query, null);
		} catch (Exception e) {
			DLog.printStackTrace(e);
			DbManager.shared(this).closeDatabase();
			return "";
		}

		if (cursor.moveToFirst()) {
			do {
				String value8 = cursor.getString(8);
				
				// Only rows with a non-empty object id are sent.
				if (!TextUtils.isEmpty(value8)) {
					JSONObject jsonObject = new JSONObject();

					JsonSafeUtils.accumulateValue(jsonObject, "socialId", socialId);
					JsonSafeUtils.accumulateValue(jsonObject, "objectId", value8);
					JsonSafeUtils.accumulateValue(jsonObject, "type", cursor.getString(1));
					JsonSafeUtils.accumulateValue(jsonObject, "name", cursor.getString(2));
					JsonSafeUtils.accumulateValue(jsonObject, "distance", cursor.getString(3));
					JsonSafeUtils.accumulateValue(jsonObject, "month", cursor.getString(4));
					JsonSafeUtils.accumulateValue(jsonObject, "macarid", cursor.getString(7));
					JsonSafeUtils.accumulateValue(jsonObject, "memo", cursor.getString(10));
					JsonSafeUtils.accumulateValue(jsonObject, "customYn", cursor.getString(11));
					JsonSafeUtils.accumulateValue(jsonObject, "sync", cursor.getString(9));
					
					// Column 5 is sid. The column default 0 is sent as an empty serverId, so "0"
					// becomes "" and "12" stays "12". seq is not sent.
					String servrid = cursor.getString(5);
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

		return jsonArray.toString();
	}

}
