/*
 * Keeps a thread-synchronized cache of messages in a TreeSet ordered by createdAt, newest first
 * for DESC and oldest first otherwise. Because the comparator looks only at createdAt, two
 * messages with the same timestamp count as one element, so lookups, replacements and removals
 * match by timestamp. Messages are looked up by id through a linear scan, while the count methods
 * walk the set from one end until a timestamp bound is crossed.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import java.util.Comparator
import java.util.TreeSet

internal class SortedMessageList(private val order: SortOrder = SortOrder.DESC) {
    // Orders messages by createdAt only, newest first for DESC.
    internal val comparator = Comparator<BaseMessage> { o1, o2 ->
        if (o1.createdAt > o2.createdAt) {
            if (order == SortOrder.DESC) -1 else 1
        } else if (o1.createdAt < o2.createdAt) {
            if (order == SortOrder.DESC) 1 else -1
        } else 0
    }
    private val cachedMessage = TreeSet<BaseMessage>(comparator)

    val isEmpty get() = cachedMessage.isEmpty()
    fun isNotEmpty() = cachedMessage.isNotEmpty()

    val latestMessage: BaseMessage? get() = if (order == SortOrder.DESC) cachedMessage.firstOrNull() else cachedMessage.lastOrNull()
    val oldestMessage: BaseMessage? get() = if (order == SortOrder.DESC) cachedMessage.lastOrNull() else cachedMessage.firstOrNull()

    @Synchronized
    fun clear() = cachedMessage.clear()

    @Synchronized
    fun add(message: BaseMessage) {
        cachedMessage.add(message)
    }

    @Synchronized
    fun addAll(messageList: Collection<BaseMessage>) {
        cachedMessage.addAll(messageList)
    }

    @Synchronized
    fun removeByMessageId(msgId: Long): BaseMessage? {
        return cachedMessage.firstOrNull { it.messageId == msgId }?.also { cachedMessage.remove(it) }
    }

    @Synchronized
    fun remove(message: BaseMessage) = cachedMessage.remove(message)

    @Synchronized
    fun removeAllIfExist(messages: List<BaseMessage>) = cachedMessage.removeAll(messages)

    /**
     * Returns true when an element with that createdAt was already present and got replaced, false
     * when the message is newly inserted.
     */
    @Synchronized
    fun updateOrInsert(message: BaseMessage) = cachedMessage.remove(message).also { cachedMessage.add(message) }

    @Synchronized
    fun updateIfExist(message: BaseMessage) = cachedMessage.remove(message).also { if (it) cachedMessage.add(message) }

    /**
     * Returns only the messages that were newly inserted, since updateOrInsert is false for those.
     */
    @Synchronized
    fun insertAllIfNotExist(messages: List<BaseMessage>) = messages.filter { !updateOrInsert(it) }

    /**
     * The infix or does not short-circuit, so every message is still processed after the first
     * update; the result is true if any of them updated.
     */
    @Synchronized
    fun updateAllIfExist(messages: List<BaseMessage>) = messages.fold(false) { updated, message -> updated or updateIfExist(message) }

    fun hasMessage() = cachedMessage.isNotEmpty()
    fun size() = cachedMessage.size

    @Synchronized
    operator fun get(messageId: Long) = cachedMessage.firstOrNull { it.messageId == messageId }

    /**
     * Walks from the oldest message and counts until a createdAt reaches ts. With createdAt 10,
     * 20, 30 and ts=20, the result is 1, or 2 when inclusive.
     */
    @Synchronized
    fun getCountBefore(ts: Long, inclusive: Boolean): Int {
        val iterator = if (order == SortOrder.DESC) cachedMessage.descendingIterator() else cachedMessage.iterator()

        var i = 0
        while (iterator.hasNext()) {
            val createdAt = iterator.next().createdAt

            if (createdAt >= ts && !(inclusive && createdAt == ts)) {
                break
            }

            i++
        }

        Logger.d("getCountBefore ts=$ts, count=$i")
        return i
    }

    /**
     * Mirrors getCountBefore from the newest end. With createdAt 10, 20, 30 and ts=20, the result
     * is 1, or 2 when inclusive.
     */
    @Synchronized
    fun getCountAfter(ts: Long, inclusive: Boolean): Int {
        val iterator = if (order == SortOrder.DESC) cachedMessage.iterator() else cachedMessage.descendingIterator()

        var i = 0
        while (iterator.hasNext()) {
            val createdAt = iterator.next().createdAt

            if (createdAt <= ts && !(inclusive && createdAt == ts)) {
                break
            }

            i++
        }

        Logger.d("getCountAfter ts=$ts, count=$i")
        return i
    }

    @Synchronized
    fun copyToList() = cachedMessage.toList()
}
