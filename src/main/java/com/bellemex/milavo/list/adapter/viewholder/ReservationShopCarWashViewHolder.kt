/*
 * Binds one car-wash shop row in a product reservation list. bind casts the item to
 * ProductListItem, takes its PlaceListItem, and runs a fixed sequence of setters that each fill
 * one part of the row, then sends a List_Show tracking event. The padding, address, button and
 * end-line setters each read the item's "showAddress" entry, defaulting to false. That one flag
 * switches the row between a compact layout and one with an address, a reservation button and a
 * bottom divider. Button and row taps both reach onPlaceListItemClicked, told apart only by the
 * "itemcode" entry written first.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bellemex.milavo.databinding.ListitemReservationShopCarWashBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.adapter.ProductReservationAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.util.AddressUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.tracking.TrackingEnum
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.mds.foundation.icon.MDSIcon

class ReservationShopCarWashViewHolder(
    private val binding: ListitemReservationShopCarWashBinding,
    val listener: ProductReservationAdapter.OnAdapterListener,
    val launchFrom: String = "",
) : MilavoRecyclerViewHolder(binding.root) {
    override fun bind(recyclerItem: MilavoRecyclerItem) {
        val item = recyclerItem as ProductListItem
        // Without a place the method returns before any view is touched, so a recycled row keeps
        // whatever the previous item bound into it.
        val place = item.placeListItem ?: return
        binding.place = place
        setPadding(item)
        setPlaceImage(place)
        setPlaceDistance(place)
        setNewPlaceLabel(place)
        setReviewCount(item, place)
        setPlaceAddress(item, place)
        setReservationButton(item)
        setEndLine(item)
        sendTrackingEvent(place, item)
    }

    private fun sendTrackingEvent(place: PlaceListItem, item: ProductListItem) {
        val extraInfo = TrackingUtils.Product.createExtraInfo(place, place.index)
        TrackingUtils.Product.eventReservation(
            TrackingEnum.ProductAction.List_Show,
            item.productGroup.groupTypePrefix(),
            item.productGroup,
            null,
            null,
            extraInfo,
            launchFrom,
        )
    }

    private fun setPlaceImage(place: PlaceListItem) {
        val imageSize = DimensionUtils.dp2px(70)
        val layoutParams = binding.placeImageContiner.layoutParams
        layoutParams.width = imageSize
        layoutParams.height = imageSize
        binding.placeImageContiner.layoutParams = layoutParams

        val backgroundColor = MDSColor.getBackgroundElevatedSecondary()
        val iconBgColor = MDSColor.getTextTertiary()
        val placeholderDrawable =  createIconDrawable(
            iconDrawable = MDSIcon.icStoreFill,
            backgroundColor = backgroundColor,
            tintColor = iconBgColor,
            containerDp = 70,
            iconDp = 36
        )

        // Only the first image's thumbnail is considered. A missing list or thumbnail yields null,
        // and any URL that isRemote does not accept falls to the placeholder branch.
        val imageUrl = place.images?.firstOrNull()?.thumbnailUrl
        if (ImageUtils.isRemote(imageUrl)) {
            ImageUtils.load(imageUrl)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .override(imageSize, imageSize)
                .transform(CenterCrop())
                .into(binding.placeImage)
        } else {
            // The view is passed to glideClear before the placeholder is set, which covers a
            // recycled row that last showed a remote image.
            ImageUtils.glideClear(binding.placeImage)
            binding.placeImage.setImageDrawable(placeholderDrawable)
        }
    }
    /**
     * Draws a square bitmap: a background filled to containerDp with the icon tinted and centered
     * inside. If the sizes come out as 210 and 108 pixels, padding is (210 - 108) / 2 = 51, and
     * the icon spans 51..159 on both axes. A null icon yields only the background.
     */
    private fun createIconDrawable(
        iconDrawable: Drawable?,
        backgroundColor: Int,
        tintColor: Int,
        containerDp: Int  = 60,
        iconDp: Int = 36,
    ): BitmapDrawable {
        val size = DimensionUtils.dp2px(containerDp)
        val iconSize = DimensionUtils.dp2px(iconDp)
        val padding = (size - iconSize) / 2
        val bitmap = createBitmap(size, size)
        val canvas = Canvas(bitmap)

        // 배경색 칠하기
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
        }
        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)

        // 아이콘 Drawable 준비
        iconDrawable?.mutate()?.let { drawable ->
            DrawableCompat.setTint(drawable, tintColor)
            // mutate() gives this drawable its own state, so the tint and bounds set here do not
            // carry over to other users of the same icon.
            drawable.setBounds(padding, padding, padding + iconSize, padding + iconSize) // 가운데 배치
            drawable.draw(canvas)
        }

        return bitmap.toDrawable(binding.root.context.resources)
    }

    /**
     * Horizontal padding is always 20 dp and bottom padding 16 dp; only the top varies. It is 10
     * dp for index 0 when addresses are shown, 0 for index 0 otherwise, and 16 dp for every other
     * index.
     */
    private fun setPadding(item: ProductListItem) {
        val showAddress = item.getItem("showAddress") as Boolean? ?: false
        val marginHorizontalPadding = DimensionUtils.dp2px(20)
        val marginBottomPadding = DimensionUtils.dp2px(16)
        val marginVerSmallPadding = DimensionUtils.dp2px(10)
        //top  마진
        if (showAddress && item.index == 0) {
            binding.itemContainor.setPadding(marginHorizontalPadding, marginVerSmallPadding, marginHorizontalPadding, marginBottomPadding)
        } else if (!showAddress && item.index == 0) {
            binding.itemContainor.setPadding(marginHorizontalPadding, 0, marginHorizontalPadding, marginBottomPadding)
        } else {
            binding.itemContainor.setPadding(marginHorizontalPadding, marginBottomPadding, marginHorizontalPadding, marginBottomPadding)
        }
    }

    private fun setNewPlaceLabel(place: PlaceListItem) {
        binding.newPlaceLabel.isVisible = !place.customLabel.isNullOrEmpty()
        binding.divide1.isVisible = !place.customLabel.isNullOrEmpty()

    }

    private fun setReviewCount(item: ProductListItem, place: PlaceListItem) {
        // Hidden only when reviewCount equals the exact string "0"; any other value, null
        // included, leaves the container visible.
        binding.reviewCountContainer.isVisible = place.reviewCount  != "0"
        binding.reviewCountContainer.setOnClickListener {
            listener.onShopReviewClicked(item)
        }

    }

    private fun setPlaceDistance(place: PlaceListItem) {
        // Failures are logged rather than thrown, so the remaining setters in bind still run. If
        // the text line throws, the visibility line is skipped and keeps its previous state.
        try {
            binding.distanceLabel.text = "${place.distance.comma(2)}km"
            binding.distanceLabel.isVisible = !place.distance.isNullOrEmpty()
        } catch (e: Throwable) {
            DLog.printStackTrace(e)
        }
    }

    private fun setPlaceAddress(item: ProductListItem, place: PlaceListItem) {
        val showAddress = item.getItem("showAddress") as Boolean? ?: false
        binding.placeAddressLabel.isVisible = showAddress
        binding.placeAddressLabel.text =
            AddressUtils.getSimpleCityAddress(false, true, place.addr)
    }

    private fun setReservationButton(item: ProductListItem) {
        val showAddress = item.getItem("showAddress") as Boolean? ?: false
        binding.reservationButton.isVisible = showAddress
        val paddingStart = DimensionUtils.dp2px(12)
        val paddingTop = DimensionUtils.dp2px(8)
        val reservationButton = binding.reservationButton
        reservationButton.setPadding(paddingStart, paddingTop, paddingStart, paddingTop)
        reservationButton.cornerRadius = DimensionUtils.dp2px(8)

        // Both click paths write to the same item before calling one listener method. The
        // "itemcode" entry tells the listener which was tapped: the fixed button string for the
        // button, an empty string for the row.
        reservationButton.setOnClickListener {
            item.setItem("itemcode", "예약하기")
            listener.onPlaceListItemClicked(item)
        }

        binding.itemContainor.setOnClickListener {
            item.setItem("itemcode", "")
            listener.onPlaceListItemClicked(item)
        }

        // 예약하기 버튼
        val layoutParams = binding.containerPlaceInfos.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = DimensionUtils.dp2px(12)
        // The 87 dp end margin keeps the info block clear of the reservation button while the
        // button is shown; without it the block reaches the edge.
        layoutParams.marginEnd = DimensionUtils.dp2px(if (showAddress) 87 else 0)
        binding.containerPlaceInfos.layoutParams = layoutParams
    }

    private fun setEndLine(item: ProductListItem) {
        val showAddress = item.getItem("showAddress") as Boolean? ?: false
        binding.endLineDivide.isVisible = showAddress
    }
}
