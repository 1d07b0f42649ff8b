package kr.co.mibevik.core.model

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.Serializable

/**
 * Epoch milliseconds as the server sends them; (de)serialized as the bare number.
 */
@Serializable
@JvmInline
value class TimestampLong(val value: Long)

/**
 * The moment in the device's time zone.
 */
fun TimestampLong.toLocalDateTime(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(value), zoneId)

fun TimestampLong.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate =
    toLocalDateTime(zoneId).toLocalDate()
