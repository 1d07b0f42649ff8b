/*
 * Holds three fixed composable lambdas, each rendering ProductReportImageCardContainer with the
 * same sample Korean title, description, duration and the prices "1,000" and "1,500", and with
 * four do-nothing callbacks. They differ only in the string list and the optional label they pass,
 * and in whether one or two cards are drawn.
 */
package com.bellemex.milavo.list.adapter.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Being an object, each lambda is built once and the same instance is returned on every read.
 */
internal object `ComposableSingletons$ProductReportImageCardViewHolderKt` {
  /**
   * Passes four empty strings plus the label text, so the card gets a four-entry list whose
   * entries hold no content.
   */
  internal val `lambda-1`: @Composable () -> Unit =
      {
            ProductReportImageCardContainer(
              true,
              "프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부",
              "고압세척 + 샴푸린스 + 휠 클리닝 + 1버킷 미트질 + 고압 2차 세척 + 에어드라잉 + 타이어드레싱 + 물왁스(QD),실내는 간단한 먼지털이 + 에어드라잉",
              "90분 소요",
              "1,000",
              "1,500",
              listOf("", "", "", ""),
              "첫 예약 혜택",
              {  },
              {  },
              {  },
              {  }
            )
      }
  /**
   * Stacks two cards vertically, 16dp apart and start-aligned, so both argument variants show side
   * by side.
   */
  internal val `lambda-2`: @Composable () -> Unit =
      {
            Column(
              verticalArrangement = Arrangement.spacedBy(16.dp),
              horizontalAlignment = Alignment.Start
            ) {
              // Three-entry list of empty strings with the label present.
              ProductReportImageCardContainer(
                true,
                "프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부",
                "고압세척 + 샴푸린스 + 휠 클리닝 + 1버킷 미트질 + 고압 2차 세척 + 에어드라잉 + 타이어드레싱 + 물왁스(QD),실내는 간단한 먼지털이 + 에어드라잉",
                "90분 소요",
                "1,000",
                "1,500",
                listOf("", "", ""),
                "첫 예약 혜택",
                {  },
                {  },
                {  },
                {  }
              )
              // Empty list and null label, showing the card with neither.
              ProductReportImageCardContainer(
                true,
                "프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부",
                "고압세척 + 샴푸린스 + 휠 클리닝 + 1버킷 미트질 + 고압 2차 세척 + 에어드라잉 + 타이어드레싱 + 물왁스(QD),실내는 간단한 먼지털이 + 에어드라잉",
                "90분 소요",
                "1,000",
                "1,500",
                emptyList(),
                null,
                {  },
                {  },
                {  },
                {  }
              )
            }
      }
  /**
   * Same arguments as lambda-1.
   */
  internal val `lambda-3`: @Composable () -> Unit =
      {
            ProductReportImageCardContainer(
              true,
              "프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부프리미엄 외부",
              "고압세척 + 샴푸린스 + 휠 클리닝 + 1버킷 미트질 + 고압 2차 세척 + 에어드라잉 + 타이어드레싱 + 물왁스(QD),실내는 간단한 먼지털이 + 에어드라잉",
              "90분 소요",
              "1,000",
              "1,500",
              listOf("", "", "", ""),
              "첫 예약 혜택",
              {  },
              {  },
              {  },
              {  }
            )
      }
}
