/*
 * Creates and reads the PlaceContacts table, which holds a name, an address, four cost columns,
 * coordinates, a rating, review fields and sync fields. getAllList builds DbPlace objects and also
 * records each one in the static mapPlace, so places can be looked up by object id after a load.
 * getJsonsAllList writes rows with an object id into a JSON array string, sending every value as
 * its stored text. Both methods open the shared database through DbManager and close it before
 * returning. Both also read columns by position in the CREATE TABLE order.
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DbPlaceHelper extends MilavoSQLiteOpenHelper {

	/**
	 * Shared by every DbPlaceHelper instance and filled by getAllList, keyed by oid. It is not
	 * cleared here, so entries from earlier loads stay until a row with the same oid replaces
	 * them.
	 */
	public static HashMap<String, DbPlace> mapPlace = new HashMap<String, DbPlace>();

	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_ADDRESS = "addr";
	private static final String KEY_COST_BENZINE = "cost_bz";
	private static final String KEY_COST_DIESEL = "cost_ds";
	private static final String KEY_COST_LPG = "cost_lpg";
	private static final String KEY_COST_SUPER_BENZINE = "cost_sbz";
	private static final String KEY_COMPANY = "company";
	private static final String KEY_LATITUDE = "gps_lat";
	private static final String KEY_LONGITUDE = "gps_lng";
	private static final String KEY_STAR = "star";
	private static final String KEY_REVIEW = "review";
	private static final String KEY_SERVER_ID = "sid";
	private static final String KEY_REVIEW_DATE = "date";
	private static final String KEY_REVIEW_AUTHOR = "author";
	private static final String KEY_CATEGORY = "cate";
	private static final String KEY_PHONE = "phone";
	private static final String KEY_OBJECT_ID  = "oid";
	private static final String KEY_SYNCHRONIZATION = "sync";
	private static final String KEY_CUSTOM   = "customYn";

	private static final String KEY_CREATE_DATE = "createTime";
	private static final String KEY_UPDATE_DATE = "updateTime";
	private static final String KEY_DELETE_DATE = "deleteTime";

	public DbPlaceHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, "MilavoDB", null, 10);
		context(context);

		// Must be set before any query, since every statement and isTableExists build their SQL
		// from this name.
		tableName = "PlaceContacts";
	}

	public void initialization(SQLiteDatabase db) {

		if (isTableExists(db)) return;

		// Positions 0 to 22 follow this order, and the reads below use 0 to 19. Adding a column
		// anywhere but the end shifts those indexes. Costs and coordinates are stored as TEXT.
		String CREATE_PLACE_TABLE    = "CREATE TABLE " + tableName + "("
				+ KEY_ID       + " INTEGER PRIMARY KEY,"
				+ KEY_NAME     + " TEXT,"
				+ KEY_ADDRESS  + " TEXT,"
				+ KEY_COST_BENZINE  + " TEXT,"
				+ KEY_COST_DIESEL + " TEXT,"
				+ KEY_COST_LPG    + " TEXT,"
				+ KEY_COST_SUPER_BENZINE + " TEXT,"
				+ KEY_COMPANY  + " TEXT,"
				+ KEY_LATITUDE + " TEXT,"
				+ KEY_LONGITUDE + " TEXT,"
				+ KEY_STAR     + " INTEGER,"
				+ KEY_REVIEW   + " TEXT,"
				+ KEY_SERVER_ID   + " INTEGER DEFAULT 0,"
				+ KEY_REVIEW_DATE   + " TEXT,"
				+ KEY_REVIEW_AUTHOR   + " TEXT,"
				+ KEY_CATEGORY   + " TEXT,"
				+ KEY_PHONE   + " TEXT,"
				+ KEY_OBJECT_ID    + " TEXT UNIQUE,"
				+ KEY_SYNCHRONIZATION + " TEXT,"
				+ KEY_CUSTOM     + " TEXT,"
				+ KEY_CREATE_DATE     + " TIMESTAMP DEFAULT 0,"
				+ KEY_UPDATE_DATE     + " TIMESTAMP DEFAULT 0,"
				+ KEY_DELETE_DATE     + " TIMESTAMP DEFAULT 0"
				+ ")";

		db.execSQL(CREATE_PLACE_TABLE);
	}

	public List<DbPlace> getAllList(int gubun) {

		SQLiteDatabase db;
		try {
			db = DbManager.shared(this).openDatabase();
		} catch (Exception e) {
			return new ArrayList<DbPlace>();
		}

		List<DbPlace> dbPlaceList = new ArrayList<DbPlace>();

		// Creates the table on first use so the SELECT does not fail on a fresh database.
		initialization(db);

		String unSync = " WHERE " + KEY_SYNCHRONIZATION + " != 'sync'";
		String where = "";
		
		// gubun 1 keeps only rows whose sync is not 'sync'. Rows with a NULL sync are dropped too,
		// since NULL != 'sync' is not true. Any other gubun reads all rows.
		if (gubun == 1) where += unSync;
		
		// There is no ORDER BY, so the list follows whatever order SQLite returns.
		String query = "SELECT * FROM " + tableName + where;
		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst()) {
			do {
				DbPlace data = new DbPlace();
				// id stays a string here, while the notify and type helpers parse it into a
				// number.
				data.id   = cursor.getString(0);
				data.name = cursor.getString(1);
				data.addr = cursor.getString(2);
				// The four cost columns are stored as text and parsed into doubles. star is parsed
				// into an int and sid into a long.
				data.cost_bz  = ParseUtils.parseDouble(cursor.getString(3));
				data.cost_ds  = ParseUtils.parseDouble(cursor.getString(4));
				data.cost_lpg = ParseUtils.parseDouble(cursor.getString(5));
				data.cost_sbz = ParseUtils.parseDouble(cursor.getString(6));
				data.company = cursor.getString(7);
				data.gps_lat = cursor.getString(8);
				data.gps_lng = cursor.getString(9);
				data.star    = ParseUtils.parseInt(cursor.getString(10));
				data.review  = cursor.getString(11);
				data.sid = ParseUtils.parseLong(cursor.getString(12));
				data.review_date  = cursor.getString(13);
				data.review_author  = cursor.getString(14);
				data.cate = cursor.getString(15);
				data.phone = cursor.getString(16);
				data.oid  = cursor.getString(17);
				data.sync = cursor.getString(18);
				data.customYn = cursor.getString(19);

				dbPlaceList.add(data);
				// SQLite's UNIQUE allows several NULL oids, and HashMap accepts a null key, so
				// each later null-oid row overwrites the earlier one.
				mapPlace.put(data.oid, data);
			} while (cursor.moveToNext());
		}

		cursor.close();
		DbManager.shared(this).closeDatabase();

		return dbPlaceList;

	}
	
	public String getJsonsAllList(String socialId, int gubun) {

		SQLiteDatabase db;
		try {
			db = DbManager.shared(this).openDatabase();
		} catch (Exception e) {
			// Returns an empty string rather than "[]" when the database cannot be opened.
			return "";
		}

		JSONArray jsonArray = new JSONArray();

		String unSync = " WHERE " + KEY_SYNCHRONIZATION + " != 'sync'";
		String where = "";
		
		if (gubun == 1) where += unSync;
		
		String query = "SELECT  * FROM " + tableName + where;
		Cursor cursor;

		// initialization is not called here, so a missing table makes rawQuery throw. The catch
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
				String value17 = cursor.getString(17);
				
				// Rows without an object id are skipped, so only rows that have an oid reach the
				// JSON.
				if (!TextUtils.isEmpty(value17)) {
					JSONObject jsonObject = new JSONObject();

					JsonSafeUtils.accumulateValue(jsonObject, "socialId", socialId);
					JsonSafeUtils.accumulateValue(jsonObject, "objectId", value17);
					JsonSafeUtils.accumulateValue(jsonObject, "name", cursor.getString(1));
					JsonSafeUtils.accumulateValue(jsonObject, "addr", cursor.getString(2));
					// Costs, coordinates and star are sent as the stored text, not as the parsed
					// numbers that getAllList produces.
					JsonSafeUtils.accumulateValue(jsonObject, "cost_bz", cursor.getString(3));
					JsonSafeUtils.accumulateValue(jsonObject, "cost_ds", cursor.getString(4));
					JsonSafeUtils.accumulateValue(jsonObject, "cost_lpg", cursor.getString(5));
					JsonSafeUtils.accumulateValue(jsonObject, "cost_sbz", cursor.getString(6));
					JsonSafeUtils.accumulateValue(jsonObject, "company", cursor.getString(7));
					JsonSafeUtils.accumulateValue(jsonObject, "gps_lat", cursor.getString(8));
					JsonSafeUtils.accumulateValue(jsonObject, "gps_lng", cursor.getString(9));
					JsonSafeUtils.accumulateValue(jsonObject, "star", cursor.getString(10));
					JsonSafeUtils.accumulateValue(jsonObject, "review", cursor.getString(11));
					JsonSafeUtils.accumulateValue(jsonObject, "review_date", cursor.getString(13));
					JsonSafeUtils.accumulateValue(jsonObject, "review_author", cursor.getString(14));
					JsonSafeUtils.accumulateValue(jsonObject, "phone", cursor.getString(16));
					JsonSafeUtils.accumulateValue(jsonObject, "customYn", cursor.getString(19));
					JsonSafeUtils.accumulateValue(jsonObject, "sync", cursor.getString(18));
					
					// Column 12 is sid. Its default 0 is sent as an empty serverId, so a stored 0
					// yields "" and a stored 31 yields "31".
					String servrid = cursor.getString(12);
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

		// No matching rows give "[]".
		return jsonArray.toString();
	}

}
