package com.bellemex.milavo.db;

import android.content.Context;

/**
 * Static entry point for the SQLite table helpers, as RealmAs is for the realm helpers. Each call
 * builds a new helper on the shared database "MilavoDB".
 */
public class DbAs {
    public static DbUserHelper user(Context context) {
        return new DbUserHelper(context, DbManager.DATABASE_NAME, null, DbManager.DATABASE_VERSION);
    }

    public static DbMacarHelper macar(Context context) {
        return new DbMacarHelper(context, DbManager.DATABASE_NAME, null, DbManager.DATABASE_VERSION);
    }

    public static DbTypeHelper type(Context context) {
        return new DbTypeHelper(context, DbManager.DATABASE_NAME, null, DbManager.DATABASE_VERSION);
    }

    public static DbDiaryHelper diary(Context context) {
        return new DbDiaryHelper(context, DbManager.DATABASE_NAME, null, DbManager.DATABASE_VERSION);
    }

    public static DbPlaceHelper place(Context context) {
        return new DbPlaceHelper(context, DbManager.DATABASE_NAME, null, DbManager.DATABASE_VERSION);
    }

    public static DbNotifyHelper noti(Context context) {
        return new DbNotifyHelper(context, DbManager.DATABASE_NAME, null, DbManager.DATABASE_VERSION);
    }
}
