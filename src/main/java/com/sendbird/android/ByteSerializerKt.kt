/*
 * Converts JSON objects to and from Base64-encoded UTF-8 bytes, the encoding that ByteSerializer
 * uses.
 */
@file:JvmName("ByteSerializerKt")

package com.sendbird.android

import android.util.Base64
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser
import com.sendbird.android.shadow.com.google.gson.JsonSyntaxException
import kotlin.text.Charsets

internal fun JsonObject.serialize(): ByteArray {
    // This changes the receiver, because the SDK version is written into the caller's object
    // before encoding.
    this.addProperty("version", SendBird.getSDKVersion())
    return Base64.encode(this.toString().toByteArray(Charsets.UTF_8), 0)
}

internal fun ByteArray.deserialize(): JsonObject? {
    return try {
        // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException.
        val decodedData = Base64.decode(this.clone(), 0)
        JsonParser().parse(String(decodedData, Charsets.UTF_8)).asJsonObject
    } catch (e: IllegalArgumentException) {
        Logger.e(e)
        null
    } catch (e: JsonSyntaxException) {
        Logger.e(e)
        null
    }
}
