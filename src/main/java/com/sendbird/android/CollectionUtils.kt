/*
 * Collection helpers that accept null. A null input yields null, true or false instead of
 * throwing.
 */
package com.sendbird.android

object CollectionUtils {
    @JvmStatic
    fun <T> copiedListOrNull(collection: Collection<T>?): MutableList<T>? {
        return collection?.toMutableList()
    }

    @JvmStatic
    fun <T> newListOrNull(element: T?): MutableList<T>? {
        return element?.let { mutableListOf(it) }
    }

    @JvmStatic
    fun toCSV(collection: Collection<String?>) = collection.filterNotNull().joinToString(",")

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?) = (collection?.isEmpty() ?: true)

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?) = (collection?.isNotEmpty() ?: false)
}
