/*
 * Keeps the local channel cache in step with the server for each list order. startSync registers
 * one sync query per order, resuming from a persisted page token. syncChannels then pages through
 * every channel on pool threads, storing each page through ChannelDataSource and recording URLs
 * and tokens in LocalCachePrefs, while changelogs are requested alongside. The first order to run
 * out of pages marks the whole sync complete; after that, only changelogs for that order are
 * fetched, using a global token and timestamp. The per-order URL sets are shared across threads
 * through ConcurrentHashMap and @Synchronized methods, and load restores them on first access.
 */
package com.sendbird.android

import com.sendbird.android.GroupChannelListQuery.Order
import com.sendbird.android.handlers.ChannelChangeLogsHandler
import com.sendbird.android.handlers.TokenDataSource
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.math.max

object ChannelSyncManager {

    /**
     * Lower bound for the sync page size: in createQuery, a caller limit of 20 becomes 40 and a
     * limit of 100 stays 100.
     */
    private const val DEFAULT_CHANNEL_QUERY_LIMIT = 40

    /**
     * One sync query per order, kept between startSync calls so paging continues from the query's
     * own token instead of restarting.
     */
    private val queries = ConcurrentHashMap<Order, GroupChannelListQuery>()
    /**
     * URLs of the channels written to the cache for each order, mirrored to prefs as CSV by
     * updateSyncedChannels.
     */
    private val syncedChannelUrls = ConcurrentHashMap<Order, MutableSet<String>>()
    /**
     * Cached pool, so each requestMyGroupChannels call gets a thread for its blocking page loop.
     */
    private val syncExecutor = Executors.newCachedThreadPool()

    /**
     * Runs on first access to the object, so sets persisted by an earlier run exist before
     * startSync adds empty sets for orders that have none.
     */
    init {
        load()
    }

    /**
     * Returns a copy of the stored set, or an empty set if startSync was never
     * called for this order.
     */
    @Synchronized
    fun getSyncedChannelUrls(order: Order): Set<String> = syncedChannelUrls[order]?.toSet() ?: emptySet()

    /**
     * Clears only in-memory state; persisted tokens, flags and URL CSVs stay in LocalCachePrefs,
     * so a later startSync resumes from them.
     */
    fun dispose() {
        Logger.d(">> ChannelSyncManager::dispose()")
        queries.clear()
        syncedChannelUrls.clear()
    }

    @Synchronized
    fun startSync(query: GroupChannelListQuery) {
        Logger.d(">> ChannelSyncManager::startSync() order=${query.order}")
        // Existing entries are kept, so a second startSync for the same order with a different
        // limit or filter does not change the sync query.
        if (!queries.containsKey(query.order)) queries[query.order] = createQuery(query)
        if (!syncedChannelUrls.containsKey(query.order)) syncedChannelUrls[query.order] = hashSetOf()
        // Runs for every registered order, not only the one just passed in.
        syncChannels()
    }

    /**
     * One flag covers all orders, so it turns true once any single order finishes.
     */
    fun isSyncCompleted() = LocalCachePrefs.getBoolean("KEY_CHANNEL_SYNC_COMPLETE")

    /**
     * Copies this order's changelog token into the global token so changelog paging continues
     * where the per-order paging stopped. It also records the order for
     * getFastestSyncCompleteOrder and stores the last connection time as the fallback changelog
     * timestamp.
     */
    internal fun setSyncCompleted(order: Order) {
        Logger.d(">> ChannelSyncManager::setSyncCompleted() order=$order")
        LocalCachePrefs.putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)
        LocalCachePrefs.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", getLastChangeLogsToken(order))
        LocalCachePrefs.putInt("KEY_FASTEST_COMPLETED_ORDER", order.value)
        LocalCachePrefs.putLong(
            "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS",
            Connection.getConnectionConfig().lastConnectedAt
        )
        // The per-order URL CSVs are dropped once sync is complete; the in-memory sets are left as
        // they are.
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
    }

    private fun requestMyGroupChannels(query: GroupChannelListQuery) {
        Logger.d(">> ChannelSyncManager::requestMyGroupChannels()")
        // Stops a second page loop from starting over a query that already has a fetch in flight.
        if (query.isLoading) {
            Logger.it(Tag.DB, "-- return (channel sync already running)")
            return
        }

        // Each call runs on a pool thread, because nextBlocking blocks until the page arrives.
        syncExecutor.submit {
            // Checked inside the task because another order may complete the sync while this task
            // waits in the pool.
            if (isSyncCompleted()) {
                Logger.it(Tag.DB, "-- return (channel sync already done)")
                return@submit
            }

            try {
                while (query.hasNext()) {
                    // Saved before the fetch so the query can be rewound if the page cannot be
                    // stored.
                    val lastSyncedToken = query.token
                    val result = query.nextBlocking()
                    Logger.w("__ [${query.order}] sync result size=${result.size}")
                    when {
                        // An empty page stores nothing; the loop ends once hasNext turns false.
                        result.isNotEmpty() -> {
                            if (ChannelDataSource.getInstance().updateChannelsBlocking(result)) {
                                updateSyncedChannels(query.order, result, null)
                                // Persisted after each stored page, so a restart resumes through
                                // createQuery from the next page rather than from the first.
                                setLastQuerySyncedToken(query.order, query.token)
                            } else {
                                // Roll the query back so this page is fetched again next time.
                                query.token = lastSyncedToken
                                query.setHasNext(true)
                                Logger.wt(Tag.DB, "-- return (upsertAll failed)")
                                return@submit
                            }
                        }
                    }
                }
                // Reached only when the loop ran out of pages; the early returns for a failed
                // store or an exception skip it.
                setSyncCompleted(query.order)
            } catch (e: Exception) {
                Logger.et(Tag.DB, e)
                return@submit
            }
        }
    }

    @Synchronized
    internal fun syncChannels() {
        Logger.d(">> ChannelSyncManager::syncChannels()")

        // Three preconditions are checked in order: an open DB, a stored session key and a current
        // user. If any is missing, the call does nothing.
        if (!DB.getDB().isOpened) return

        if (APIClient.getInstance().sessionKey.isNullOrEmpty()) {
            Logger.it(Tag.DB, "-- return (Sendbird connection must have been made once at least)")
            return
        }

        if (SendBird.getCurrentUser() == null) {
            Logger.it(Tag.DB, "-- return (A user is not exists. Connection must be made first.)")
            return
        }

        // Before completion, every registered order pages and pulls changelogs; after completion,
        // only the order recorded by setSyncCompleted pulls changelogs.
        if (!isSyncCompleted()) {
            queries.values.forEach { query ->
                requestMyGroupChannels(query)
                requestChangeLogs(query.order)
            }
        } else {
            requestChangeLogs(getFastestSyncCompleteOrder())
        }
    }

    /**
     * The token source and the handler check isSyncCompleted on every call. If sync completes
     * while changelog pages are in flight, later tokens are read from and written to the global
     * key instead of the per-order key.
     */
    private fun requestChangeLogs(order: Order) {
        Logger.d(">> ChannelSyncManager::requestChangeLogs()")
        ChannelChangeLogsPager(GroupChannelChangeLogsParams.createGroupChannelChangeLogsParamsWithoutFilter()).request(
            object : TokenDataSource {
                override fun getToken(): String =
                    if (isSyncCompleted()) getLastChannelChangeLogsSyncedToken()
                    else getLastChangeLogsToken(order)

                // Start time used when no token is stored: the last connection time after
                // completion, otherwise a time derived from the newest cached channel for the
                // order.
                override fun getDefaultTimestamp(): Long =
                    if (isSyncCompleted())
                        getLastSyncedTs()
                    else
                        getDefaultTimestampByOrder(order)
            },
            ChannelChangeLogsHandler { updatedChannels, deletedChannelUrls, token ->
                Logger.d("++ updatedChannels size=${updatedChannels.size}, deletedChannelUrls size=${deletedChannelUrls.size}, token=$token")

                // Changes update this order's URL set, even after completion has removed its CSV
                // key.
                if (updatedChannels.isNotEmpty() || deletedChannelUrls.isNotEmpty()) {
                    updateSyncedChannels(order, updatedChannels, deletedChannelUrls)
                }

                // A null token leaves the stored token unchanged.
                token?.let {
                    if (isSyncCompleted()) {
                        setLastChannelChangeLogsSyncedToken(token)
                    } else {
                        setLastChangeLogsToken(order, token)
                    }
                }
            }
        )
    }

    /**
     * With no cached channel, it returns the first connection time. For LATEST_LAST_MESSAGE it
     * uses the newest channel's last message time, or the channel's creation time if it has no
     * message. CHRONOLOGICAL uses the creation time. Other orders keep the first connection time,
     * replaced by the current time when that equals Long.MAX_VALUE.
     */
    internal fun getDefaultTimestampByOrder(order: Order): Long {
        var changeLogsTs = Connection.getFirstConnectedAt()
        val latestChannel = DB.getDB().channelDao.getLatestChannel(order)

        if (latestChannel == null) {
            Logger.d("__ changeLogs default timestamp(firstConnectedAt)=$changeLogsTs")
            return changeLogsTs
        }

        changeLogsTs = when (order) {
            Order.LATEST_LAST_MESSAGE ->
                latestChannel.lastMessage?.createdAt ?: latestChannel.createdAt
            Order.CHRONOLOGICAL ->
                latestChannel.createdAt
            else ->
                if (changeLogsTs == Long.MAX_VALUE) System.currentTimeMillis() else changeLogsTs
        }

        Logger.d("__ changeLogs default timestamp=$changeLogsTs")
        return changeLogsTs
    }

    /**
     * Page token of the sync query, stored under a key separate from the changelog tokens.
     */
    private fun getLastSyncedToken(order: Order): String? {
        return LocalCachePrefs.getString(order.toLastChannelSyncedTokenKey())
    }

    internal fun setLastQuerySyncedToken(order: Order, token: String) {
        LocalCachePrefs.putString(order.toLastChannelSyncedTokenKey(), token)
    }

    internal fun getLastChangeLogsToken(order: Order): String {
        return LocalCachePrefs.getString(order.toLastChannelChangeLogsSyncTokenKey())
    }

    internal fun setLastChangeLogsToken(order: Order, token: String) {
        LocalCachePrefs.putString(order.toLastChannelChangeLogsSyncTokenKey(), token)
    }

    /**
     * Builds an unfiltered query with the caller's order, starting at the stored page token so
     * paging resumes across runs. Only METADATA_VALUE_ALPHABETICAL copies the caller's metadata
     * key filter.
     */
    private fun createQuery(query: GroupChannelListQuery): GroupChannelListQuery {
        val syncToken = getLastSyncedToken(query.order)
        val newQuery = GroupChannel.createMyGroupChannelListQueryWithoutFilter(syncToken).apply {
            this.order = query.order
            limit = max(query.limit, DEFAULT_CHANNEL_QUERY_LIMIT)
        }
        if (query.order == Order.METADATA_VALUE_ALPHABETICAL) {
            newQuery.metaDataOrderKeyFilter = query.metaDataOrderKeyFilter
        }
        return newQuery
    }

    /**
     * Turns the int stored by setSyncCompleted back into an Order.
     */
    private fun getFastestSyncCompleteOrder(): Order {
        return Order.from(LocalCachePrefs.getInt("KEY_FASTEST_COMPLETED_ORDER"))
    }

    internal fun setLastChannelChangeLogsSyncedToken(lastChangeLogsToken: String) {
        LocalCachePrefs.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", lastChangeLogsToken)
    }

    internal fun getLastChannelChangeLogsSyncedToken(): String =
        LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")

    internal fun getLastSyncedTs() =
        LocalCachePrefs.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")

    /**
     * Additions are applied before deletions, so a URL in both lists ends up removed. For example,
     * {a,b} with added [c] and deleted [a] becomes {b,c}, saved as CSV. An order with no set
     * (never started or loaded) is ignored.
     */
    @Synchronized
    internal fun updateSyncedChannels(
        order: Order, addedChannelList: List<GroupChannel>,
        deletedChannelUrlList: List<String>?
    ) {
        Logger.d("order : $order, added : ${addedChannelList.size}, deleted : ${deletedChannelUrlList?.size ?: -1}")
        syncedChannelUrls[order]?.run {
            this += addedChannelList.map { it.url }
            if (!deletedChannelUrlList.isNullOrEmpty()) this -= deletedChannelUrlList
            LocalCachePrefs.putString(order.toSyncedChannelUrlsKey(), CollectionUtils.toCSV(this))
        }
    }

    /**
     * Restores only these three orders from their CSV prefs. An empty string means nothing was
     * stored, so that order gets no set until startSync adds one.
     */
    private fun load() {
        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE").takeIf { it.isNotEmpty() }?.apply {
            val lastMessage = split(",")
            Logger.d("last message : ${lastMessage.joinToString(prefix = "[", postfix = "]")}")
            syncedChannelUrls[Order.LATEST_LAST_MESSAGE] = lastMessage.toHashSet()
        }
        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL").takeIf { it.isNotEmpty() }?.apply {
            val chronological = split(",")
            Logger.d("chronological : ${chronological.joinToString(prefix = "[", postfix = "]")}")
            syncedChannelUrls[Order.CHRONOLOGICAL] = chronological.toHashSet()
        }
        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL").takeIf { it.isNotEmpty() }?.apply {
            val alpha = split(",")
            Logger.d("alpha: ${alpha.joinToString(prefix = "[", postfix = "]")}")
            syncedChannelUrls[Order.CHANNEL_NAME_ALPHABETICAL] = alpha.toHashSet()
        }
    }
}
