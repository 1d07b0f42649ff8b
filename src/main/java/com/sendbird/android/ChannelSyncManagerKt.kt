/*
 * Maps each list order to its prefs key names for the sync page token, the changelog token and the
 * synced URL CSV. Orders other than LATEST_LAST_MESSAGE and CHANNEL_NAME_ALPHABETICAL all fall to
 * the chronological keys, so those orders share storage.
 */
package com.sendbird.android

import com.sendbird.android.GroupChannelListQuery.Order

/**
 * Read by createQuery and written after each stored sync page.
 */
internal fun Order.toLastChannelSyncedTokenKey() = when (this) {
    Order.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
    Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
    else -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
}

internal fun Order.toLastChannelChangeLogsSyncTokenKey() = when (this) {
    Order.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
    Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
    else -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
}

internal fun Order.toSyncedChannelUrlsKey() = when (this) {
    Order.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
    Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
    else -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
}
