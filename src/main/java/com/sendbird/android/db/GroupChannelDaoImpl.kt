/*
 * Caches group channels in a local SQLite table. Each channel is stored as a serialized blob, next
 * to a few flattened columns that exist only for filtering and sorting. Writes build their row
 * through toContentValues and go to the inherited helpers on the writer database. Reads
 * deserialize the blob column through cursorToEntity. fetchFromQuery turns a list query into a
 * WHERE clause, scans the table in passes, and returns the offset where the scan stopped so the
 * caller can resume there. Batch upserts and deletes run inside one writer transaction.
 */
package com.sendbird.android.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Pair
import com.sendbird.android.BaseChannel
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.Member
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag

internal class GroupChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    ContentProvider<GroupChannel>(writer, reader), GroupChannelDao {

    override fun getTableName() = CHANNEL_TABLE

    /**
     * Only the blob column is read back, so every read here projects just COLUMN_SERIALIZED_DATA;
     * the other columns serve WHERE and ORDER BY clauses.
     */
    override fun cursorToEntity(cursor: Cursor) = BaseChannel
        .buildFromSerializedData(cursor.getBlob(cursor.getColumnIndex(COLUMN_SERIALIZED_DATA)))
            as GroupChannel

    override fun toContentValues(channel: GroupChannel) = ContentValues().apply {
        put(COLUMN_CHANNEL_URL, channel.url)
        put(COLUMN_CREATED_AT, channel.createdAt)
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; has_last_message backs
        // the isIncludeEmpty filter in fetchFromQuery.
        put(COLUMN_HAS_LAST_MESSAGE, if (channel.lastMessage != null) 1 else 0)
        put(COLUMN_IS_FROZEN, if (channel.isFrozen) 1 else 0)
        put(COLUMN_IS_SUPER, if (channel.isSuper) 1 else 0)
        put(COLUMN_IS_PUBLIC, if (channel.isPublic) 1 else 0)
        put(COLUMN_CUSTOM_TYPE, channel.customType)
        put(COLUMN_MEMBER_COUNT, channel.memberCount)
        // Stores the state's value string, the same form fetchFromQuery compares against for
        // JOINED and INVITED.
        put(COLUMN_MEMBER_STATE, channel.myMemberState.value)
        put(COLUMN_CHANNEL_NAME, channel.name)
        // Falls back to creation time when there is no last message. Under LATEST_LAST_MESSAGE, an
        // empty channel created at 1000 therefore sorts as if its last message arrived at 1000.
        put(COLUMN_LAST_MESSAGE_TS, channel.lastMessage?.createdAt ?: channel.createdAt)
        put(COLUMN_SERIALIZED_DATA, channel.serialize())  // Store `GroupChannel` object as BLOB
    }

    override fun count(): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::count()")
        // Counts rows by opening a cursor over every column and reading its size; a null cursor
        // yields 0.
        return query(getTableName(), CHANNEL_COLUMNS, null, null, null, null)?.use { it.count } ?: 0
    }

    override fun clear() {
        delete(getTableName(), null, null)
    }

    override fun get(channelUrl: String): GroupChannel? {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::get(), channelUrl=$channelUrl")
        // The URL is bound as an argument rather than spliced into the SQL; the result is null
        // when no row matches.
        return query(getTableName(), arrayOf(COLUMN_SERIALIZED_DATA), "$COLUMN_CHANNEL_URL = ?", arrayOf(channelUrl), null)
            ?.use {
                if (it.moveToFirst()) {
                    cursorToEntity(it)
                } else {
                    null
                }
            }
    }

    override fun upsert(channel: GroupChannel): Long {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::upsert()")
        return super.upsert(getTableName(), toContentValues(channel))
    }

    override fun update(channel: GroupChannel): Long {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::update()")
        // Matches the row by URL and returns the number of rows changed, which is 0 when the
        // channel is not cached yet.
        return super.update(getTableName(), toContentValues(channel), "$COLUMN_CHANNEL_URL = ?", arrayOf(channel.url)).toLong()
    }

    override fun upsertAll(channels: Collection<GroupChannel>): Boolean {
        // An empty collection returns false without opening a transaction.
        if (channels.isEmpty()) {
            return false
        }

        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::upsertAll()")

        writer.beginTransaction()
        try {
            // Each upsert joins the open transaction. If one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole batch.
            channels.filterNotNull().onEach { this.upsert(it) }
            writer.setTransactionSuccessful()
            return true
        } finally {
            writer.endTransaction()
        }
    }

    override fun fetchFromQuery(query: GroupChannelListQuery, offset: Int): Pair<Int, List<GroupChannel>> {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::fetchFromQuery()")

        // Counts every row examined, matching or not, so the returned value is where the next page
        // should start scanning.
        var fetchedOffset = offset
        val channels = arrayListOf<GroupChannel>()

        val builder = SQLiteQueryBuilder().apply {
            tables = getTableName()

            // This condition holds for every row, so each later filter can begin with AND.
            appendWhere("$COLUMN_CHANNEL_URL IS NOT NULL")

            if (!query.isIncludeEmpty) {
                appendWhere(" AND ")
                appendWhere("$COLUMN_HAS_LAST_MESSAGE = 1")
            }

            if (!query.isIncludeFrozen) {
                appendWhere(" AND ")
                appendWhere("$COLUMN_IS_FROZEN = 0")
            }

            query.superChannelFilter?.let {
                when (it) {
                    GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("$COLUMN_IS_SUPER = 1")
                    }
                    GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
                        appendWhere(" AND ")
                        appendWhere("$COLUMN_IS_SUPER = 0")
                    }
                    else -> {
                    }
                }
            }

            query.publicChannelFilter?.let {
                when (it) {
                    GroupChannelListQuery.PublicChannelFilter.PUBLIC -> {
                        appendWhere(" AND ")
                        appendWhere("$COLUMN_IS_PUBLIC = 1")
                    }
                    GroupChannelListQuery.PublicChannelFilter.PRIVATE -> {
                        appendWhere(" AND ")
                        appendWhere("$COLUMN_IS_PUBLIC = 0")
                    }
                    else -> {
                    }
                }
            }

            query.customTypeStartsWithFilter?.let {
                appendWhere(" AND ")
                appendWhere("$COLUMN_CUSTOM_TYPE LIKE ")
                // appendWhereEscapeString quotes and escapes the value; the trailing % makes this
                // a prefix match.
                appendWhereEscapeString("$it%")
            }

            query.customTypesFilter?.let {
                appendWhere(" AND ")
                // Builds an IN list of escaped literals, for example custom_type IN ('a', 'b') for
                // two types.
                appendWhere("$COLUMN_CUSTOM_TYPE IS NOT NULL AND $COLUMN_CUSTOM_TYPE IN (")
                it.forEachIndexed { index, customType ->
                    if (index > 0) {
                        appendWhere(", ")
                    }
                    appendWhereEscapeString(customType)
                }
                appendWhere(")")
            }

            query.userIdsExactFilter?.let {
                appendWhere(" AND ")
                // Only the member count is compared in SQL; every row also passes through
                // query.belongsTo in the loop below.
                appendWhere("$COLUMN_MEMBER_COUNT = ${it.size}")
            }

            query.channelNameContainsFilter?.let {
                appendWhere(" AND ")
                appendWhere("$COLUMN_CHANNEL_NAME LIKE ")
                appendWhereEscapeString("%$it%")
            }

            // Any filter value other than ALL or JOINED is handled as INVITED.
            if (query.memberStateFilter != GroupChannelListQuery.MemberStateFilter.ALL) {
                if (query.memberStateFilter == GroupChannelListQuery.MemberStateFilter.JOINED) {
                    appendWhere(" AND ")
                    appendWhere("$COLUMN_MEMBER_STATE = ")
                    appendWhereEscapeString(Member.MemberState.JOINED.value)
                } else { // INVITED
                    appendWhere(" AND ")
                    appendWhere("$COLUMN_MEMBER_STATE = ")
                    appendWhereEscapeString(Member.MemberState.INVITED.value)
                }
            }
        }

        // The scan repeats because belongsTo can reject rows. Take limit 20 and offset 0: the
        // first pass reads rows 0 to 19 and keeps 15, leaving fetchedOffset at 20. The next pass
        // starts at row 20 and stops adding once 20 channels are held.
        while (channels.size < query.limit) {
            // SQLite reads the limit string "a, b" as skip a rows, then return at most b.
            val count = builder.query(reader, arrayOf(COLUMN_SERIALIZED_DATA), null, null, null, null, getOrderBy(query.order), "$fetchedOffset, ${query.limit}")?.use {
                it.moveToFirst()

                while (!it.isAfterLast && channels.size < query.limit) {
                    if (query.belongsTo(cursorToEntity(it))) {
                        channels.add(cursorToEntity(it)) // Store `GroupChannel` object from BLOB
                    }

                    // Advances for every row examined, so rejected rows are not scanned again on
                    // the next pass.
                    fetchedOffset++
                    it.moveToNext()
                }

                it.count // Total count
            } ?: 0

            Logger.dt(Tag.DB, "++ total fetched count=$count, hasNext=${count != 0}, fetched channel size=${channels.size}")

            // A pass that returns no rows means the table is exhausted, which ends the loop even
            // when fewer than limit channels matched.
            if (count == 0) {
                break
            }
        }

        // The first element is the offset to pass in for the next page.
        return Pair(fetchedOffset, channels)
    }

    override fun getLatestChannel(order: GroupChannelListQuery.Order): GroupChannel? {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::getLatestChannel()")

        // The limit "1" keeps only the top row under the given order.
        return query(getTableName(), arrayOf(COLUMN_SERIALIZED_DATA), null, null, getOrderBy(order), "1")?.use {
            if (it.count == 0) {
                null
            } else {
                it.moveToFirst()
                cursorToEntity(it)
            }
        }
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::deleteAll(), size=%s", channelUrls.size)

        if (channelUrls.isEmpty()) {
            return 0
        }

        var deletedCount = 0

        try {
            writer.beginTransaction()

            // Counts the URLs whose delete removed at least one row, so a URL that is not cached
            // adds nothing.
            channelUrls.onEach { if (delete(it) > 0) deletedCount++ }

            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()   
        }

        return deletedCount
    }

    override fun fetchAll(): List<GroupChannel> {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::fetchAll()")

        val channels = arrayListOf<GroupChannel>()

        try {
            // The whole read runs inside one reader transaction.
            reader.beginTransaction()

            val cursor = query(
                    getTableName(),
                    arrayOf(COLUMN_SERIALIZED_DATA),
                    null,
                    null,
                    null
            )

            // A null or empty cursor returns an empty list early, after closing the cursor if one
            // exists.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return emptyList()
            } else {
                cursor?.use {
                    it.moveToFirst()

                    while (!it.isAfterLast) {
                        channels.add(cursorToEntity(it))
                        it.moveToNext()
                    }        
                }
            }

            reader.setTransactionSuccessful()
        } finally {
            reader.endTransaction()
        }

        return channels
    }

    override fun delete(channelUrl: String): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::delete(), channelUrl=%s", channelUrl)
        return delete(getTableName(), "$COLUMN_CHANNEL_URL = ?", arrayOf(channelUrl))
    }

    companion object {
        /**
         * channel_url is the primary key, so the table holds at most one row per channel URL.
         */
        const val CHANNEL_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS $CHANNEL_TABLE (" +
                "$COLUMN_CHANNEL_URL TEXT PRIMARY KEY, " +
                "$COLUMN_CREATED_AT INTEGER, " +
                "$COLUMN_HAS_LAST_MESSAGE INTEGER DEFAULT 0, " +
                "$COLUMN_IS_FROZEN INTEGER DEFAULT 0, " +
                "$COLUMN_IS_SUPER INTEGER DEFAULT 0, " +
                "$COLUMN_IS_PUBLIC INTEGER DEFAULT 0, " +
                "$COLUMN_CUSTOM_TYPE TEXT, " +
                "$COLUMN_MEMBER_COUNT INTEGER, " +
                "$COLUMN_MEMBER_STATE TEXT, " +
                "$COLUMN_CHANNEL_NAME TEXT, " +
                "$COLUMN_LAST_MESSAGE_TS INTEGER, " +
                "$COLUMN_SERIALIZED_DATA BLOB" +
                ")"
    }
}
