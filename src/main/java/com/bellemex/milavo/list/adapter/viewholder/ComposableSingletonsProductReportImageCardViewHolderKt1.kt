/*
 * Stacks three ProductReportImageCardContainer cards in a column, 16dp apart. Each card gets the
 * same fixed title, description, duration and two price strings, a three-entry string list and
 * four empty lambdas. Only the first card passes a non-null eighth argument. No state is kept;
 * each call rebuilds the same cards.
 */
package com.bellemex.milavo.list.adapter.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ComposableSingletonsProductReportImageCardViewHolderKt1 {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val imageList = listOf<String>("", "", "", )
            // Arguments are positional; the eighth is a text label here but null for the other two
            // cards.
            ProductReportImageCardContainer(
                false,
                "프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부",
                "고압세척 + 샴푸린스 + 휠 클리닝 + 1버킷 미트질 + 고압 2차 세척 + 에어드라잉 + 타이어드레싱 + 물왁스(QD),실내는 간단한 먼지털이 + 에어드라잉",
                "90분 소요",
                "1,000",
                "1,500",
                imageList,
                "첫 예약 혜택",
                {},
                {},
                {},
                {}
            )

            // Each card builds its own list, though all three lists hold the same three entries.
            val imageList2 = listOf<String>("", "", "", )
            ProductReportImageCardContainer(
                false,
                "프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부",
                "고압세척 + 샴푸린스 + 휠 클리닝 + 1버킷 미트질 + 고압 2차 세척 + 에어드라잉 + 타이어드레싱 + 물왁스(QD),실내는 간단한 먼지털이 + 에어드라잉",
                "90분 소요",
                "1,000",
                "1,500",
                imageList2,
                null,
                {},
                {},
                {},
                {}
            )

            val imageList3 = listOf<String>("", "", "", )
            // Passes the same arguments as the second card.
            ProductReportImageCardContainer(
                false,
                "프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부",
                "고압세척 + 샴푸린스 + 휠 클리닝 + 1버킷 미트질 + 고압 2차 세척 + 에어드라잉 + 타이어드레싱 + 물왁스(QD),실내는 간단한 먼지털이 + 에어드라잉",
                "90분 소요",
                "1,000",
                "1,500",
                imageList3,
                null,
                {},
                {},
                {},
                {}
            )
        }
    }
}
