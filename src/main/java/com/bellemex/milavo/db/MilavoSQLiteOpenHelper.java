/*
 * Serves as the base for the table helpers: each subclass sets tableName, and the shared methods
 * here check, count and list the columns of that one table. Creating and upgrading the database is
 * handed to DbManager. onOpen reruns the creation step whenever this helper's table is missing.
 */
package com.bellemex.milavo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;

public class MilavoSQLiteOpenHelper extends SQLiteOpenHelper {

	private Context mContext;

	/**
	 * Empty until a subclass constructor sets it. Every query below builds its SQL from it.
	 */
	public String tableName = "";

	public MilavoSQLiteOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	public MilavoSQLiteOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
		super(context, name, factory, version, errorHandler);
	}

	/**
	 * Falls back to MilavoUtils.currentContext() when no context was set, and keeps that value
	 * for later calls.
	 */
	public Context context() {
		if (mContext == null) mContext = MilavoUtils.currentContext();
		return mContext;
	}

	public void context(Context context) {
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		new DbManager(context()).createDB(db);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		// Runs DbManager's createDB on every open where this helper's table is absent, not only
		// when the database file is first created.
		if (isTableExists(db) == false) onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		new DbManager(context()).updateDB(db, oldVersion, newVersion);
	}

	public boolean isTableExists(SQLiteDatabase db) {

		// A null or closed database counts as having no table, so getCount then reports 0.
		if (db == null || db.isOpen() == false) return false;

		// Looks up the name in sqlite_master with bound arguments, so the table name is not
		// spliced into this SQL.
		String query = "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?";
		String[] args = new String[]{"table", tableName};

		Cursor cursor = db.rawQuery(query, args);

		if (cursor.moveToFirst() == false) return false;

		int cnt = cursor.getInt(0);
		cursor.close();

		return (cnt > 0);
	}

	public String[] getColumnNames() {

		// LIMIT 0 returns no rows but still yields the column names. The method returns null if
		// opening or querying fails.
		String query = "SELECT  * FROM " + tableName + " LIMIT 0";

		try {
			SQLiteDatabase db = DbManager.shared(this).openDatabase();
			try {
				Cursor cursor = db.rawQuery(query, null);
				String[] list = cursor.getColumnNames();
				cursor.close();

				return list;
			} finally {
				// The finally block closes the database even when rawQuery throws.
				DbManager.shared(this).closeDatabase();
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);

			return null;
		}
	}

	public int getCount(SQLiteDatabase db) {
		boolean exists = isTableExists(db);
		// A missing table counts as 0 rows instead of making the COUNT query fail.
		if (exists == false) return 0;

		int count = 0;

		String query = "SELECT COUNT(*) FROM " + tableName;
		Cursor cursor = db.rawQuery(query, null);
		try {
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		cursor.close();

		return count;
	}

}
