/*
 * Subclasses supply only the JSON mapping, and serialize and deserialize wrap that mapping in the
 * byte encoding.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonObject

abstract class ByteSerializer<T : Any> {
    abstract fun toJson(instance: T): JsonObject
    abstract fun fromJson(jsonObject: JsonObject): T?

    fun serialize(instance: T): ByteArray = toJson(instance).serialize()
    /**
     * Null input or unreadable bytes yield null before fromJson runs.
     */
    fun deserialize(byteArray: ByteArray?): T? = byteArray?.deserialize()?.let { fromJson(it) }
}
