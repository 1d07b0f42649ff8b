/*
 * Stores chat messages in one SQLite table and reads them back for a channel's message list. Each
 * row keeps the whole message as a serialized blob, next to copied columns such as channel,
 * creation time, type, sender and reply fields that exist only for filtering and ordering. Reads
 * always decode the blob. Writes insert a row and, on conflict, update it only if the stored copy
 * is not newer. loadMessages builds up to three filtered queries around a timestamp (newer, equal,
 * older) and joins their results into one ascending list. Batch operations wrap their per-row
 * calls in a writer transaction.
 */
package com.sendbird.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.MessageListParams;
import com.sendbird.android.ReplyTypeFilter;
import com.sendbird.android.UserMessage;
import com.sendbird.android.log.Logger;
import com.sendbird.android.log.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class MessageDaoImpl extends ContentProvider<BaseMessage> implements MessageDao {
    private static final String MESSAGE_TABLE = "sendbird_message_table";
    private static final String COLUMN_CHANNEL_URL = "channel_url";
    private static final String COLUMN_MESSAGE_ID = "message_id";
    private static final String COLUMN_REQUEST_ID = "request_id";
    private static final String COLUMN_CREATED_AT = "created_at";
    private static final String COLUMN_UPDATED_AT = "updated_at";
    private static final String COLUMN_SENDING_STATUS = "sending_status";
    private static final String COLUMN_CUSTOM_TYPE = "custom_type";
    private static final String COLUMN_SENDER_USER_ID = "sender_user_id";
    private static final String COLUMN_MESSAGE_TYPE = "message_type";
    private static final String COLUMN_PARENT_MESSAGE_ID = "parent_message_id";
    private static final String COLUMN_IS_REPLY_TO_CHANNEL = "is_sent_from_thread";
    private static final String COLUMN_SERIALIZED_DATA = "serialized_data";
    private static final String[] MESSAGE_COLUMNS = {
            COLUMN_CHANNEL_URL,
            COLUMN_MESSAGE_ID,
            COLUMN_REQUEST_ID,
            COLUMN_CREATED_AT,
            COLUMN_UPDATED_AT,
            COLUMN_SENDING_STATUS,
            COLUMN_CUSTOM_TYPE,
            COLUMN_SENDER_USER_ID,
            COLUMN_MESSAGE_TYPE,
            COLUMN_PARENT_MESSAGE_ID,
            COLUMN_IS_REPLY_TO_CHANNEL,
            COLUMN_SERIALIZED_DATA
    };
    /**
     * message_id is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid: a second insert with
     * the same id fails, and insert returns the message id.
     */
    public static String MESSAGE_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS " + MESSAGE_TABLE + " (" +
                    "channel_url TEXT, " +
                    "message_id INTEGER PRIMARY KEY, " +
                    "request_id INTEGER, " +
                    "created_at INTEGER, " +
                    "updated_at INTEGER DEFAULT 0, " +
                    "sending_status TEXT DEFAULT 'none', " +
                    "custom_type TEXT, " +
                    "sender_user_id TEXT, " +
                    "message_type TEXT, " +
                    "parent_message_id INTEGER DEFAULT 0, " +
                    "is_sent_from_thread INTEGER DEFAULT 0, " +
                    "serialized_data BLOB" +
                    ")";

    public MessageDaoImpl(SQLiteDatabase writer, SQLiteDatabase reader) {
        super(writer, reader);
    }

    @Override
    protected String getTableName() {
        return MESSAGE_TABLE;
    }

    @Override
    protected BaseMessage cursorToEntity(Cursor cursor) {
        // Only serialized_data is decoded, so every query that feeds this method must select that
        // column.
        return BaseMessage.buildFromSerializedData(cursor.getBlob(cursor.getColumnIndex(COLUMN_SERIALIZED_DATA)));
    }

    @Override
    protected ContentValues toContentValues(BaseMessage message) {
        final ContentValues values = new ContentValues();
        values.put(COLUMN_CHANNEL_URL, message.getChannelUrl());
        values.put(COLUMN_MESSAGE_ID, message.getMessageId());
        values.put(COLUMN_REQUEST_ID, message.getRequestId());
        values.put(COLUMN_CREATED_AT, message.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, message.getUpdatedAt());
        values.put(COLUMN_SENDING_STATUS, message.getSendingStatus().getValue());
        values.put(COLUMN_CUSTOM_TYPE, message.getCustomType());
        // A message with no sender is stored with an empty user id, so it never matches a sender
        // filter that lists real user ids.
        values.put(COLUMN_SENDER_USER_ID, message.getSender() != null ? message.getSender().getUserId() : "");
        // The stored type string is what Filter[4] in createQueryBuilder compares against, so both
        // must use the same MessageTypeFilter values.
        values.put(COLUMN_MESSAGE_TYPE, getMessgaeType(message));
        values.put(COLUMN_PARENT_MESSAGE_ID, message.getParentMessageId());
        // The boolean is stored as 1 or 0, which the ONLY_REPLY_TO_CHANNEL filter compares with 1.
        values.put(COLUMN_IS_REPLY_TO_CHANNEL, message.isReplyToChannel());
        values.put(COLUMN_SERIALIZED_DATA, message.serialize());
        return values;
    }

    /**
     * Any message that is neither a UserMessage nor a FileMessage is classed as ADMIN.
     */
    private String getMessgaeType(BaseMessage message) {
        if (message instanceof UserMessage) {
            return BaseChannel.MessageTypeFilter.USER.value();
        }
        if (message instanceof FileMessage) {
            return BaseChannel.MessageTypeFilter.FILE.value();
        }
        return BaseChannel.MessageTypeFilter.ADMIN.value();
    }

    @Override
    public int count() {
        Logger.dt(Tag.DB, ">> MessageDaoImple::count()");
        Cursor cursor = null;
        try {
            // Selects every row, across all channels, and counts them through the cursor; with no
            // rows the result is 0.
            cursor = super.query(getTableName(), MESSAGE_COLUMNS, null, null, null,null);
            return cursor == null ? 0 : cursor.getCount();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    public int clear() {
        Logger.dt(Tag.DB, ">> MessageDaoImple::clear()");
        // A null WHERE clause removes every row in the table, across all channels.
        return super.delete(getTableName(), null, null);
    }

    @Override
    public int deleteAll(String channelUrl) {
        Logger.dt(Tag.DB, ">> MessageDaoImple::deleteAll(), channelUrl=%s", channelUrl);
        return super.delete(getTableName(), COLUMN_CHANNEL_URL + " = ?", new String[]{channelUrl});
    }

    @Override
    public int deleteAll(List<String> channelUrlList) {
        Logger.dt(Tag.DB, ">> MessageDaoImple::deleteAll(), channelUrl size=%s", channelUrlList.size());

        int deletedCount = 0;
        try {
            getWriter().beginTransaction();
            for (String channelUrl : channelUrlList) {
                int count = deleteAll(channelUrl);
                if (count > 0) {
                    deletedCount++;
                }
            }
            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }

        return deletedCount;
    }

    @Override
    public int deleteAllByIds(List<Long> messageIdList) {
        Logger.dt(Tag.DB, ">> MessageDaoImple::deleteAll(), size=%s", messageIdList.size());
        if (messageIdList.isEmpty()) {
            return 0;
        }

        int deletedCount = 0;
        for (long id: messageIdList) {
            // The id is a long concatenated into the clause, so it needs no quoting. Each id costs
            // one DELETE, and the result counts ids that matched a row.
            int count = super.delete(getTableName(), COLUMN_MESSAGE_ID + "=" + id, null);
            if(count > 0) {
                deletedCount++;
            }
        }
        return deletedCount;
    }

    @Override
    public int deleteAllBefore(String channelUrl, long targetTs) {
        // The bound is inclusive. The created_at column's INTEGER affinity makes the text argument
        // compare as a number.
        return super.delete(getTableName(),
                COLUMN_CHANNEL_URL + " =? AND " + COLUMN_CREATED_AT + " <= ?",
                new String[]{channelUrl, String.valueOf(targetTs)});
    }

    @Override
    public int delete(long id) {
        return super.delete(getTableName(), COLUMN_MESSAGE_ID + " = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public long upsert(BaseMessage message) {
        Logger.dt(Tag.DB, ">> MessageDaoImple::upsert()");
        final ContentValues values = toContentValues(message);
        try {
            return super.insertOrThrow(getTableName(), values);
        } catch (SQLException exception) {
            return super.update(getTableName(),
                    values,
                    COLUMN_UPDATED_AT + " <= ? AND " + COLUMN_MESSAGE_ID + " = ?",
                    new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())});
        }
    }

    @Override
    public long update(BaseMessage message) {
        return super.update(getTableName(),
                toContentValues(message),
                COLUMN_UPDATED_AT + " <= ? AND " + COLUMN_MESSAGE_ID + " = ?",
                new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())});
    }

    @Override
    public boolean upsertAll(List<BaseMessage> messageList) {
        // An empty list returns false without opening a transaction.
        if (messageList.isEmpty()) {
            return false;
        }

        Logger.dt(Tag.DB, ">> MessageDaoImple::upsertAll()");
        // Batching keeps all upserts atomic and avoids one commit per row; the result is true
        // whatever each individual upsert returned.
        getWriter().beginTransaction();
        try {
            for (BaseMessage message : messageList) {
                upsert(message);
            }
            getWriter().setTransactionSuccessful();
        } finally {
            getWriter().endTransaction();
        }

        return true;
    }

    @Override
    public BaseMessage get(long id) {
        Logger.dt(Tag.DB, ">> MessageDaoImple::getMessage()");
        Cursor cursor = null;
        try {
            cursor = super.query(getTableName(), new String[]{COLUMN_SERIALIZED_DATA}, COLUMN_MESSAGE_ID + " = ?", new String[]{String.valueOf(id)},  null);
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }

            cursor.moveToFirst();
            return cursorToEntity(cursor);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    public List<BaseMessage> loadMessages(long createdAt, BaseChannel baseChannel, MessageListParams messageListParams) {
        Logger.dt(Tag.DB, ">> MessageDaoImple::loadMessages(), ts=%s", createdAt);

        List<BaseMessage> list = new ArrayList<>();

        /**
         * 1). Fetch newer messages
         */
        final int nextResultLimit = messageListParams.getNextResultSize();
        if (nextResultLimit > 0) {
            SQLiteQueryBuilder builder = createQueryBuilder(baseChannel, messageListParams);
            builder.appendWhere(_AND_);
            builder.appendWhere(COLUMN_CREATED_AT + " > " + createdAt);
            list.addAll(loadMessages(builder, COLUMN_CREATED_AT + " " + ASC, nextResultLimit));
        }

        /**
         * 2). Fetch messages with the target `createdAt`
         */
        if (messageListParams.getPreviousResultSize() > 0 && messageListParams.getNextResultSize() > 0 || messageListParams.isInclusive()) {
            SQLiteQueryBuilder builder = createQueryBuilder(baseChannel, messageListParams);
            builder.appendWhere(_AND_);
            builder.appendWhere(COLUMN_CREATED_AT + " = " + createdAt);
            list.addAll(0, loadMessages(builder, COLUMN_CREATED_AT + " " + ASC, -1 /* no limit */));
        }

        /**
         * 3). Fetch older messages
         */
        final int prevResultLimit = messageListParams.getPreviousResultSize();
        // Older rows are read newest-first so that the limit keeps those closest to createdAt.
        // They are then reversed to ascending order and put at the front.
        if (prevResultLimit > 0) {
            SQLiteQueryBuilder builder = createQueryBuilder(baseChannel, messageListParams);
            builder.appendWhere(_AND_);
            builder.appendWhere(COLUMN_CREATED_AT + " < " + createdAt);

            if (baseChannel instanceof GroupChannel) {
                long ts = ((GroupChannel) baseChannel).getMessageOffsetTimestamp();
                // For a group channel with a positive offset timestamp, older results also leave
                // out anything created at or before that time. The newer and equal steps do not
                // apply this bound.
                if (ts > 0) {
                    builder.appendWhere(_AND_);
                    builder.appendWhere(COLUMN_CREATED_AT + ">" + ts);
                }
            }

            List<BaseMessage> list2 = loadMessages(builder, COLUMN_CREATED_AT + " " + DESC, prevResultLimit);
            Collections.reverse(list2);
            list.addAll(0, list2);
        }

        if (messageListParams.shouldReverse()) {
            Collections.reverse(list);
        }

        return list;
    }
    
    /**
     * A negative limit leaves limitString null, so the query has no LIMIT clause. The cursor is
     * closed in finally even if decoding a row throws.
     */
    private List<BaseMessage> loadMessages(SQLiteQueryBuilder builder, String sortBy, int limit) {
        List<BaseMessage> messageList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String limitString = null;
            if (limit >= 0) {
                limitString = String.valueOf(limit);
            }
            cursor = builder.query(getReader(), new String[]{COLUMN_SERIALIZED_DATA}, null, null, null, null, sortBy, limitString);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    messageList.add(cursorToEntity(cursor));
                    cursor.moveToNext();
                }
                Logger.dt(Tag.DB, "++ total fetched message size=%s", messageList.size());
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return messageList;
    }
    
    /**
     * Returns a new builder whose WHERE clause always starts with the channel condition. Callers
     * can therefore append further conditions with _AND_, and each call site gets its own filter
     * state. appendWhere joins text with no separators, so every added condition must bring its
     * own _AND_.
     */
    private SQLiteQueryBuilder createQueryBuilder(BaseChannel baseChannel, MessageListParams messageListParams) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

        builder.setTables(getTableName());

        // Filter[1] Channel
        builder.appendWhere(COLUMN_CHANNEL_URL + " = ");
        builder.appendWhereEscapeString(baseChannel.getUrl());

        // Filter[2] Custom types
        Collection<String> customTypeFilter = messageListParams.getCustomTypes();
        if (customTypeFilter != null && !customTypeFilter.isEmpty()) {
            builder.appendWhere(_AND_);

            // Custom types are inlined as escaped literals through toQueryString. The IS NOT NULL
            // check keeps rows without a custom type out of the result.
            builder.appendWhere(COLUMN_CUSTOM_TYPE + " IS NOT NULL AND " + COLUMN_CUSTOM_TYPE + _IN_ + toQueryString(new ArrayList<>(customTypeFilter)));
        }

        // Filter[3] SenderUserId
        List<String> senderUserIds = messageListParams.getSenderUserIds();
        // Only null skips this filter; a non-null list always adds an IN condition on the stored
        // sender ids.
        if (senderUserIds != null) {
            builder.appendWhere(_AND_);

            builder.appendWhere(COLUMN_SENDER_USER_ID + " IS NOT NULL AND " + COLUMN_SENDER_USER_ID + _IN_ + toQueryString(senderUserIds));
        }

        // Filter[4] MessageType
        BaseChannel.MessageTypeFilter messageTypeFilter = messageListParams.getMessageType();
        if (messageTypeFilter != BaseChannel.MessageTypeFilter.ALL) {
            builder.appendWhere(_AND_);

            builder.appendWhere(COLUMN_MESSAGE_TYPE + " = ");
            builder.appendWhereEscapeString(messageTypeFilter.value());
        }

        // Filter[5] ReplyTypeFilter
        ReplyTypeFilter replyTypeFilter = messageListParams.getReplyTypeFilter();
        switch (replyTypeFilter) {
            case ALL: {
                break;
            }

            // A parent_message_id of 0 or less marks a top-level message, so NONE keeps only
            // those.
            case NONE: {
                builder.appendWhere(_AND_);
                builder.appendWhere(COLUMN_PARENT_MESSAGE_ID + " <= 0");
                break;
            }

            case ONLY_REPLY_TO_CHANNEL: {
                builder.appendWhere(_AND_);
                // This fragment and the next appendWhere together form (parent_message_id <= 0 OR
                // (parent_message_id > 0 AND is_sent_from_thread = 1)), which keeps top-level
                // messages plus replies also sent to the channel. The parentheses only close in
                // the second fragment.
                builder.appendWhere("(" + COLUMN_PARENT_MESSAGE_ID + " <= 0 OR (" + COLUMN_PARENT_MESSAGE_ID + " > 0");

                builder.appendWhere(_AND_);
                builder.appendWhere(COLUMN_IS_REPLY_TO_CHANNEL + " = 1))");
                break;
            }
        }

        return builder;
    }

    @Override
    public BaseMessage getOldestMessage() {
        Logger.dt(Tag.DB, ">> MessageDaoImple::getOldestMessage()");
        Cursor cursor = null;
        try {
            cursor = super.query(getTableName(), new String[]{COLUMN_SERIALIZED_DATA}, null, null, COLUMN_CREATED_AT + " ASC",  String.valueOf(1));
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }

            cursor.moveToFirst();
            return cursorToEntity(cursor);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
