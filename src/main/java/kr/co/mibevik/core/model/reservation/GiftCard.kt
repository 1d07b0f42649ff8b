/*
 * Immutable gift card record whose month is a YearMonth, carrying no day or time.
 */
package kr.co.mibevik.core.model.reservation

import java.time.YearMonth

data class GiftCard(
    val serverId: Long,
    val title: String,
    val name: String,
    val yearMonth: YearMonth,
    val code: String,
    val status: String,
    val createdBy: String,
)
