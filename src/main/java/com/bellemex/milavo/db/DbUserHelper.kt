/*
 * Stores user records in one SQLite table, "UserContacts", and converts its rows to and from
 * DbUser objects. The read, add and update methods all follow the same pattern: open the shared
 * handle through openDatabase, make sure the table exists, run the statement, then call
 * closeDatabase. A reference counter keeps the handle open while a nested call still uses it, such
 * as the maxObjectId scan made inside add. After a successful insert or update, Server may be
 * notified, depending on the needSendToServer flag that the public add and update overloads set
 * for the length of one call.
 */
package com.bellemex.milavo.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.MilavoString
import java.util.concurrent.atomic.AtomicInteger

/**
 * The name, factory and version arguments are ignored; the file is always "MilavoDB" at version
 * 10.
 */
class DbUserHelper(context: Context, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, "MilavoDB", null, 10) {
    /**
     * Shared handle returned to every caller of openDatabase; it is set back to null once the last
     * holder calls closeDatabase.
     */
    private var database: SQLiteDatabase? = null
    /**
     * Number of openDatabase calls not yet matched by closeDatabase.
     */
    private val openCounter = AtomicInteger()
    override fun onCreate(db: SQLiteDatabase) {
        initialization(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    /**
     * The table is created here as well as in onCreate, so a file that exists but lacks the table
     * still gets one on every open.
     */
    override fun onOpen(db: SQLiteDatabase) {
        if (!isTableExists(db)) {
            onCreate(db)
        }
    }

    /**
     * Looks up the table name in sqlite_master, so a null or closed handle counts as "no table"
     * instead of failing.
     */
    private fun isTableExists(db: SQLiteDatabase?): Boolean {
        if (db == null) {
            return false
        }
        if (!db.isOpen) {
            return false
        }
        val builder = SQLiteQueryBuilder()
        builder.tables = "sqlite_master"
        val c = builder.query(
            db,
            null,
            "type = ? AND name = ?",
            arrayOf("table", tableName),
            null,
            null,
            null
        )
            ?: return false
        return c.use { it.count > 0 }
    }

    /**
     * Swallows any failure from openDatabase, so callers only have to handle a null handle.
     */
    private fun database(): SQLiteDatabase? {
        try {
            return openDatabase()
        } catch (e: Exception) {
        }
        return null
    }

    @Synchronized
    fun openDatabase(): SQLiteDatabase? {
        // Opens on the first holder, or again if an earlier attempt left the handle null. Later
        // holders reuse the same handle and only raise the count.
        if (openCounter.incrementAndGet() == 1 || database == null) {
            try {
                database = writableDatabase
                if (database != null) {
                    onOpen(database!!)
                }
            } catch (e: Exception) {
                DLog.logExceptionToCrashlytics(e)
            }
        }
        return database
    }

    @Synchronized
    private fun closeDatabase() {
        // Only the last holder closes the handle. An unmatched extra close would push the count
        // below zero, so it is reset to 0.
        if (openCounter.decrementAndGet() <= 0) {
            openCounter.set(0)
            try {
                database?.close()
                database = null
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }
    }

    //Table definition
    private val tableName = "UserContacts"
    private val keyID = "id"
    private val keyType = "type"
    private val keyAuth = "auth"
    private val keyConnection = "conn"
    private val keyEmail = "email"
    private val keySex = "sex"
    private val keyAge = "age"
    private val keyServerId = "sid"
    private val keyObjectId = "oid"
    private val keySync = "sync"
    private val keyNick = "nick"
    private val keyPhoto = "photo"
    private val keyRole = "role"
    private val keyCreateDate = "createTime"
    private val keyUpdateDate = "updateTime"
    private val keyDeleteDate = "deleteTime"

    //Initialize table
    fun initialization(db: SQLiteDatabase) {
        if (isTableExists(db)) {
            return
        }
        // Column order matters: the all getter and get read columns by position, from id at 0 to
        // createTime at 13. updateTime and deleteTime are never read back.
        val sql = ("\n" +
                "            CREATE TABLE IF NOT EXISTS $tableName (\n" +
                "                $keyID INTEGER PRIMARY KEY,\n" +
                "                $keyType TEXT,\n" +
                "                $keyAuth TEXT,\n" +
                "                $keyConnection TEXT,\n" +
                "                $keyEmail TEXT,\n" +
                "                $keySex INTEGER,\n" +
                "                $keyAge INTEGER,\n" +
                "                $keyServerId INTEGER DEFAULT 0,\n" +
                "                $keyObjectId TEXT UNIQUE,\n" +
                "                $keySync TEXT,\n" +
                "                $keyNick TEXT,\n" +
                "                $keyPhoto TEXT,\n" +
                "                $keyRole TEXT,\n" +
                "                $keyCreateDate TIMESTAMP DEFAULT 0,\n" +
                "                $keyUpdateDate TIMESTAMP DEFAULT 0,\n" +
                "                $keyDeleteDate TIMESTAMP DEFAULT 0\n" +
                "            )\n" +
                "        ").trimIndent()
        db.execSQL(sql)
    }

    /**
     * Returns every row in table order, or an empty list if the database cannot be opened.
     */
    val all: List<DbUser>
        get() {
            val list: MutableList<DbUser> = ArrayList()
            val db = database()
            if (db != null) {
                initialization(db)
                val cursor = db.rawQuery("SELECT  * FROM $tableName", null)
                if (cursor.moveToFirst()) {
                    do {
                        val user = DbUser()
                        // Text that does not parse as a number is stored as 0 here, and likewise
                        // for sex, age and sid below.
                        user.id = cursor.getString(0).toLongOrNull() ?: 0
                        user.socialSigninProvider = cursor.getString(1)
                        user.socialId = cursor.getString(2)
                        user.conn = cursor.getString(3)
                        user.email = cursor.getString(4)
                        user.sex = cursor.getString(5).toIntOrNull() ?: 0
                        user.age = cursor.getString(6).toIntOrNull() ?: 0
                        user.sid = cursor.getString(7).toLongOrNull() ?: 0
                        user.oid = cursor.getString(8)
                        user.sync = cursor.getString(9)
                        user.nick = cursor.getString(10)
                        user.photo = cursor.getString(11)
                        user.role = cursor.getString(12)
                        user.createTime = cursor.getString(13)
                        list.add(user)
                    } while (cursor.moveToNext())
                }
                cursor.close()
                closeDatabase()
            }
            return list
        }

    /**
     * Matches rows on the type column, which holds socialSigninProvider, and returns only the
     * first match. It returns null when nothing matches, when the query throws, or when the
     * database cannot be opened.
     */
    operator fun get(q: String): DbUser? {
        val db = database()
        if (db != null) {
            initialization(db)
            var cursor: Cursor? = null
            var user: DbUser? = null
            try {
                // The projection lists the columns in table order, so positions 0–13 here match
                // the positions used in the all getter.
                cursor = db.query(
                    tableName, arrayOf(
                        keyID, keyType, keyAuth, keyConnection, keyEmail, keySex, keyAge, keyServerId,
                        keyObjectId, keySync, keyNick, keyPhoto, keyRole, keyCreateDate
                    ), "$keyType=?", arrayOf(q), null, null, null, null
                )
            } catch (e: Exception) {
                cursor = null
            }
            if (cursor != null) {
                cursor.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // The constructor takes the object id, read from position 8, before the
                        // provider at position 1.
                        user = DbUser(
                            cursor.getString(8),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5).toIntOrNull() ?: 0,
                            cursor.getString(6).toIntOrNull() ?: 0,
                            cursor.getString(7).toLongOrNull() ?: 0,
                            cursor.getString(9),
                            cursor.getString(10),
                            cursor.getString(11),
                            cursor.getString(12)
                        )
                        user!!.createTime = cursor.getString(13)
                    }
                }
            }
            closeDatabase()
            return user
        }
        return null
    }

    /**
     * Shared between both add and both update overloads; it is only false during an add or update
     * call made with upload = false.
     */
    private var needSendToServer = true
    fun add(user: DbUser, upload: Boolean): String {
        needSendToServer = upload
        val result = add(user)
        needSendToServer = true
        return result
    }

    /**
     * Returns the row's object id when the insert succeeds and that id is numeric, otherwise "".
     */
    private fun add(user: DbUser): String {
        var id: Long = -1
        val db = database()
        if (db != null) {
            initialization(db)
            val values = ContentValues()
            values.put(keyType, user.socialSigninProvider)
            values.put(keyAuth, user.socialId)
            values.put(keyConnection, user.conn)
            values.put(keyEmail, user.email)
            values.put(keySex, user.sex)
            values.put(keyAge, user.age)
            values.put(keyServerId, user.sid)
            values.put(keySync, user.sync)
            values.put(keyNick, user.nick)
            values.put(keyPhoto, user.photo)
            values.put(keyRole, user.role)
            // Kotlin evaluates maxObjectId before notNull runs, so every insert first scans the
            // whole table. That scan opens a nested handle, which the counter keeps from closing
            // this one.
            user.oid =
                MilavoString.notNull(user.oid, maxObjectId.toString())
            values.put(keyObjectId, user.oid)
            // The object id column is UNIQUE, so reusing an existing id makes insert return -1,
            // and the method then returns "".
            id = db.insert(tableName, null, values)
            this.closeDatabase()
            if (id != -1L) {
                user.id = id
                // From here on, id holds the numeric object id rather than the row id. For
                // example, an object id of "5" returns "5", while "p3" inserts the row but returns
                // "".
                id = user.oid.toLongOrNull() ?: -1
                if (needSendToServer) {
                    Server.auth(user.socialSigninProvider).setUser()
                }
            }
        }
        return if (id > -1) {
            user.oid
        } else ""
    }

    fun update(user: DbUser, upload: Boolean): String {
        needSendToServer = upload
        val result = update(user)
        needSendToServer = true
        return result
    }

    /**
     * Finds the row by object id and writes every column except id, updateTime and deleteTime.
     */
    private fun update(user: DbUser): String {
        var check = -1
        val db = database()
        if (db != null) {
            initialization(db)
            val values = ContentValues()
            values.put(keyType, user.socialSigninProvider)
            values.put(keyAuth, user.socialId)
            values.put(keyConnection, user.conn)
            values.put(keyEmail, user.email)
            values.put(keySex, user.sex)
            values.put(keyAge, user.age)
            values.put(keyServerId, user.sid)
            values.put(keyObjectId, user.oid)
            values.put(keySync, user.sync)
            values.put(keyNick, user.nick)
            //서버 연결이 필요하나 photo 값이 없는 동기화는 이미지 덮어쓰지 않음
            if (!needSendToServer || user.photo.isNotEmpty()) {
                values.put(keyPhoto, user.photo)
            }
            values.put(keyRole, user.role)
            values.put(keyCreateDate, user.createTime)
            check = db.update(tableName, values, "$keyObjectId = ?", arrayOf(user.oid))
            closeDatabase()
            if (needSendToServer && check > 0) {
                Server.auth(user.socialSigninProvider).setUser()
            }
        }
        // db.update returns a row count of 0 or more, so the sid is returned even when no row
        // matched. "" comes back only when the database could not be opened.
        return if (check > -1) "" + user.sid else ""
    }

    /**
     * With deleteUser false, this only opens and closes the handle.
     */
    fun clearDB(deleteUser: Boolean) {
        val db = database()
        if (db != null) {
            if (deleteUser) db.delete(tableName, null, null)
            closeDatabase()
        }
    }

    /**
     * Returns one more than the largest object id that is all digits, or 1 for an empty table.
     * Every row is visited, so the text ordering does not change the result; for example, rows
     * "p4", "9" and "10" give 11.
     */
    private val maxObjectId: Long
        private get() {
            val db = database()
            var id: Long = 0
            if (db != null) {
                initialization(db)
                val cursor = db.rawQuery(
                    "SELECT * FROM $tableName ORDER BY " +
                            keyObjectId + " DESC", null
                )
                var objectId: String?
                while (cursor.moveToNext()) {
                    objectId = cursor.getString(8)
                    // Ids containing "p" are skipped. Other text that is not a number counts as 0.
                    if (!objectId.isNullOrEmpty() && !objectId.contains("p")) {
                        if ((objectId.toLongOrNull() ?: 0) > id) {
                            id = objectId.toLongOrNull() ?: 0
                        }
                    }
                }
                cursor.close()
                closeDatabase()
            }
            return id + 1
        }
}
