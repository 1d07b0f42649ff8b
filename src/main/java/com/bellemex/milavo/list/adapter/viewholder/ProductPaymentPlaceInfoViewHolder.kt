package com.bellemex.milavo.list.adapter.viewholder

import androidx.compose.ui.platform.ComposeView
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.designsystem.theme.MibevikTheme

class ProductPaymentPlaceInfoViewHolder(private val composeView: ComposeView)
    : MilavoRecyclerViewHolder(composeView) {

    override fun bind(item: MilavoRecyclerItem?) {
        if (item == null) return

        // Missing image URL or place name become empty strings.
        val imageUrl = item.getItem<String>("placeImageUrl").orEmpty()
        val placeName = item.getItem<String>("placeName").orEmpty()

        // When reservationDate is absent or DateUtil gives null, binding stops here and no header
        // is composed for this item.
        val date = item.getItem<String>("reservationDate")?.let { DateUtil.toLocalDateTime(it) } ?: return
        // The cancellable date is optional and is passed on as null when absent.
        val reservationCancellableDate = item.getItem<String>("reservationCancellableDate")?.let { DateUtil.toLocalDateTime(it) }

        // setContent replaces any composition left from an earlier bind.
        composeView.setContent {
            MibevikTheme(false) {
                // Evaluated on each composition so the "today" state follows the current date
                val isToday = date.truncatedTo(ChronoUnit.DAYS).isEqual(LocalDateTime.now().truncatedTo(ChronoUnit.DAYS))

                PlaceInfoHeaderContent(
                    placeImageUrl = imageUrl,
                    placeName = placeName,
                    isToday = isToday,
                    reservationDate = date,
                    reservationCancellableDate = reservationCancellableDate,
                )
            }
        }
    }

}
