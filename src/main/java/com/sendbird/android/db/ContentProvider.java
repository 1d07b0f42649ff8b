/*
 * Provides shared SQLite access for table-specific subclasses. Writes go through the writer
 * database and queries through the reader database. Both handles are supplied once at construction
 * and kept for the object's lifetime. Each helper takes the table name on every call, so
 * subclasses pass their own getTableName() result. Subclasses supply the table name and the
 * mapping between entities and rows through the three abstract methods. toQueryString builds
 * literal IN lists for WHERE clauses that are put together by hand.
 */
package com.sendbird.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class ContentProvider<T> {

    abstract String getTableName();
    abstract T cursorToEntity(Cursor cursor);
    abstract ContentValues toContentValues(T entity);

    static final String ASC = "ASC";
    static final String DESC = "DESC";
    static final String _AND_ = " AND ";
    static final String _IN_ = " IN ";
    static final String _OR_ = " OR ";

    /**
     * The two handles may be the same database; the class never opens or closes them, it only uses
     * them.
     */
    private final SQLiteDatabase writer;
    private final SQLiteDatabase reader;

    ContentProvider(SQLiteDatabase writer, SQLiteDatabase reader) {
        this.writer = writer;
        this.reader = reader;
    }

    SQLiteDatabase getWriter() {
        return writer;
    }

    SQLiteDatabase getReader() {
        return reader;
    }
    
    public int delete(String table, String whereClause, String[] whereArgs) {
        return writer.delete(table,
                whereClause,
                whereArgs);
    }

    public long insert(String table, ContentValues contentValues) {
        return writer.insert(table,
                null,
                contentValues);
    }

    public long insertOrThrow(String table, ContentValues contentValues) {
        return writer.insertOrThrow(table,
                null,
                contentValues);
    }

    /**
     * With CONFLICT_REPLACE, a row that breaks a unique or primary key is deleted and the new
     * values are inserted in its place; the result is the new row id, or -1 on failure.
     */
    public long upsert(String table, ContentValues contentValues) {
        return writer.insertWithOnConflict(table,
                null,
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * CONFLICT_IGNORE makes a constraint conflict skip the row rather than abort, so the returned
     * count can be 0 even when the WHERE clause matches.
     */
    public int update(String table, ContentValues contentValues, String whereClause, String[] whereArgs) {
        return writer.updateWithOnConflict(table,
                contentValues,
                whereClause,
                whereArgs,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    public Cursor query(String tableName, String[] tableColumns, String selection, String[] selectionArgs, String sortBy) {
        return reader.query(tableName,
                tableColumns,
                selection,
                selectionArgs,
                null,
                null,
                sortBy);
    }

    /**
     * The limit is passed as SQL text, e.g. "1"; null means no LIMIT clause.
     */
    public Cursor query(String tableName, String[] tableColumns, String selection, String[] selectionArgs, String sortBy, String limit) {
        return reader.query(tableName,
                tableColumns,
                selection,
                selectionArgs,
                null,
                null,
                sortBy,
                limit);
    }

    public Cursor query(String tableName, String[] tableColumns, String selection, String[] selectionArgs, String groupBy, String having, String sortBy, String limit) {
        return reader.query(tableName,
                tableColumns,
                selection,
                selectionArgs,
                groupBy,
                having,
                sortBy,
                limit);
    }

    /**
     * Builds a parenthesised, comma-separated list of quoted literals for use after IN, e.g. [7,
     * "a'b"] gives ('7','a''b'), since sqlEscapeString wraps each value in single quotes and
     * doubles any quote inside it. An empty list yields "()".
     */
    static String toQueryString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("(");

        final int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each value becomes an escaped SQL string literal
            builder.append(DatabaseUtils.sqlEscapeString(String.valueOf(list.get(i))));

            if (i < size - 1) {
                builder.append(",");
            }
        }

        builder.append(")");
        return builder.toString();
    }
}
