package kr.co.mibevik.core.common.util

import kotlinx.serialization.json.Json

object JsonUtil {
    /**
     * Reads what the server and the remote config send: unknown keys are skipped, a null or
     * unknown value for a field with a default takes the default.
     */
    val json: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
    }
}
