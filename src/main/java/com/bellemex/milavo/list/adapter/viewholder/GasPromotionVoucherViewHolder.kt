/*
 * Shows one gas voucher row with three parts: the amount as a won-denominated title, a D-day
 * countdown to its expiry, and an optional icon. Its use button opens the voucher's landing URL.
 * bind() drives everything and hands text and image setting to small private helpers.
 */
package com.bellemex.milavo.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.databinding.ListitemHomeGasPromotionVoucherBinding
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.extension.comma
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kr.co.mibevik.core.model.marketing.GasVoucher
import net.milavo.android.util.LaunchUtils

/**
 *  주유 이용권
 */
class GasPromotionVoucherViewHolder(
    private val binding: ListitemHomeGasPromotionVoucherBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GasVoucher) {
        setTitle(String.format("%s원권", item.amount.comma()))
        // Counts the days from today to expirationDate, floored at zero. A voucher expiring in 3
        // days shows "D-3", and one already past shows "D-0".
        setSubTitle(String.format("D-%s", Math.max(ChronoUnit.DAYS.between(LocalDate.now(), item.expirationDate), 0)))
        setIcon(item.iconUrl)

        binding.useButtonContainer.setOnClickListener {
            LaunchUtils.launchUrl(itemView.context, null, item.landingUrl, null, null)
        }
    }

    private fun setIcon(iconUrl: String?) {
        if (iconUrl.isNullOrEmpty().not()) {
            ImageUtils.load(iconUrl)
                .into(binding.iconImage)
        } else {
            ImageUtils.glideClear(binding.iconImage)
        }
    }

    private fun setTitle(title: String) {
        binding.titleLabel.text = title
    }

    private fun setSubTitle(subTitle: String) {
        binding.subTitleLabel.text = subTitle
    }
}
