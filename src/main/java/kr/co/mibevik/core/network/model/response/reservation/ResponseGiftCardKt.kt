/*
 * Maps a gift card response to the domain GiftCard, parsing the yearMonth text.
 */
package kr.co.mibevik.core.network.model.response.reservation

import java.time.YearMonth
import kr.co.mibevik.core.model.reservation.GiftCard

fun ResponseGiftCard.toDomain(): GiftCard {
    // YearMonth.parse expects yyyy-MM text; any other format throws DateTimeParseException.
    return GiftCard(
        serverId = serverId,
        title = title,
        name = name,
        yearMonth = YearMonth.parse(yearMonth),
        code = code,
        status = status,
        createdBy = createdBy
    )
}
