package com.bellemex.milavo.list.adapter

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.maintenance.MaintenanceReportListActivity
import com.bellemex.milavo.databinding.ListitemHomeCarProfileBinding
import com.bellemex.milavo.databinding.ListitemHomeReportBenefitBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.pixplicity.easyprefs.library.Prefs
import kotlin.math.max
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

class MilavoHomeTabAdapter(
    private val onAutoTripInput: () -> Unit,
    private val purchaseBanners: List<McProductGroup>
) : MilavoRecyclerAdapter() {

    /**
     * Must be assigned before any view holder binds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var macar: DbMacar

    inner class ProfileViewHolder(itemView: View,
                                  private val binding: ListitemHomeCarProfileBinding,
                                  private val onAutoTripInput: () -> Unit
    ) : MilavoRecyclerTrackingViewHolder(itemView) {

        private var distanceTitle: String? = null

        fun setConnectedCar() {
            val type = macar.connectType()
            if (type == null || !ConnectedCarUtils.isAvailable(macar)) {
                binding.connectedIcon.visibility = View.GONE
                return
            }

            if (!ConnectedCarUtils.isConnectedCar(macar)) {
                binding.connectedIcon.visibility = View.GONE
                return
            }

            type.setAutoLabel(binding.connectedIcon)
        }

        fun setOdometer() {
            // The callback runs before the distance and efficiency labels are redrawn.
            onAutoTripInput.invoke()

            setDisplayEfficiency()
        }

        private fun showMacarProfile() {
            binding.profileNewLabel.visibility = View.GONE
            MacarUtils.shared().showMacarProfile(context())
        }

        private fun setDisplayEfficiency() {
            val totalDistance = DiaryUtils.shared().getLastDistance()
            val actualDistance = when (ConnectedCarUtils.isConnectedCar(macar)) {
                // A connected car uses the larger of the diary distance and the car odometer, e.g.
                // a diary value of 12000 and an odometer of 12500 give 12500.
                true -> max(totalDistance, ConnectedCarUtils.getOdometer(macar))
                false -> totalDistance
            }
            extraInfoBundle.putDouble("distance", getDistance(actualDistance).toDouble())

            distanceTitle = when (isExpectedDistance(actualDistance)) {
                true -> "예상주행거리"
                false -> "누적주행거리"
            }
            binding.distanceTitleLabel.text = distanceTitle
            binding.distanceLabel.text = MilavoString.comma(getDistance(actualDistance), 2)
            binding.distanceUnitLabel.text = MacarUtils.shared().distanceUnit()
            setDistanceLayoutWeight(1)
            binding.distanceLayout.setOnClickListener {
                TrackingUtils.Home.eventItemClick(distanceTitle, trackingCode, extraInfoBundle)
                LaunchUtils.showDistance(context(), mSource = "Main")
            }

            val efficiency = DiaryUtils.shared().readEfficiencyTotal(0)
            binding.efficiencyLabel.text = MilavoString.comma(efficiency, 2)
            binding.efficiencyUnitLabel.text = MacarUtils.shared().efficiencyUnit()
            binding.efficiencyLayout.setOnClickListener {
                TrackingUtils.Home.eventItemClick("평균 연비", trackingCode)
                LaunchUtils.showEfficiencyGuide(context(), mSource = "Average")
            }

            //평균 연비는 있는 경우만 상주, 없는 경우 '거리' 표시만
            val hasAverageEfficiency = efficiency > 0 || !Prefs.getString(macar.keyEfficiencyStartBase(), "").isNullOrEmpty()
            if (hasAverageEfficiency == false) {
                // The input prompt and double weight apply only when there is no distance at all
                // and no base date for an expected distance.
                if (actualDistance == 0.0 && macar.baseDateForExpectedDistance().isEmpty()) {
                    binding.distanceTitleLabel.text = "누적주행거리를 입력해주세요"
                    setDistanceLayoutWeight(2)
                }
                binding.efficiencyUnitLabel.text = MacarUtils.shared().distanceUnit()
                binding.efficiencyLabel.text = MilavoString.comma(getDistance(actualDistance), 2)
                binding.efficiencyLayout.setOnClickListener {
                    // In single-line mode the efficiency area shows the distance, so a tap is
                    // forwarded to the distance click handler.
                    binding.distanceLayout.performClick()
                }
            }
            binding.divider.visibility = when (hasAverageEfficiency) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.efficiencyLayout.gravity = when (hasAverageEfficiency) {
                true -> Gravity.LEFT
                false -> Gravity.RIGHT
            }
            binding.efficiencyLayout.setPadding(
                    if (hasAverageEfficiency) DimensionUtils.dp2px(25) else 0, 0, DimensionUtils.dp2px(16), 0)
            binding.distanceLabel.visibility = when (hasAverageEfficiency) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.distanceUnitLabel.visibility = binding.distanceLabel.visibility
            binding.efficiencyTitleLayout.visibility = binding.distanceLabel.visibility
            binding.distanceTitleImage.visibility = binding.distanceLabel.visibility
            binding.singleLineImage.visibility = when (hasAverageEfficiency) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            binding.apply {
                // Visibility, gravity, padding and weight all changed above, so each view is
                // redrawn and measured again.
                listOf<View>(distanceLayout, distanceLabel, distanceUnitLabel, efficiencyLayout, efficiencyLabel, efficiencyUnitLabel).forEach { view ->
                    view.invalidate()
                    view.requestLayout()
                }
            }

            //연비가 50 이상 또는 2 이하이고, 차량이며 주유가 2번 이상인 경우에만 경고 표시
            val isWarningEfficiency = when (efficiency >= 50 || efficiency <= 2) {
                true -> macar.isCar() && DiaryUtils.shared().getFillupCount() > 1
                false -> false
            }
            binding.efficiencyTitleImage.visibility = when (isWarningEfficiency) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            binding.efficiencyWarningImage.visibility = when (isWarningEfficiency) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            //주행거리 갱신 체크
            val lastDate = DiaryUtils.shared().getDateByLastDistance()
            // Overdue once getDuration from the last distance date to now reaches 30 or more.
            val isOverdue = DateUtils.getDuration(DateUtils.nowDate, lastDate) >= 30
            // This reads the visibility set on distanceTitleImage a few lines above, which mirrors
            // distanceLabel and is GONE exactly when hasAverageEfficiency is false, so it must
            // stay after that assignment.
            val isExpectedDistance = binding.distanceTitleImage.visibility == View.GONE
            binding.distanceTitleImage.visibility = when {
                isOverdue || isExpectedDistance -> View.GONE
                else -> View.VISIBLE
            }
            binding.distanceWarningImage.visibility = when {
                isOverdue -> View.VISIBLE
                else -> View.GONE
            }
        }

        private fun isExpectedDistance(totalDistance: Double): Boolean {
            // Expected distance is used only when no positive distance is recorded and a base date
            // exists.
            return totalDistance <= 0 && macar.baseDateForExpectedDistance().isNotEmpty()
        }

        private fun getDistance(totalDistance: Double): Int {
            if (isExpectedDistance(totalDistance)) {
                return DiaryUtils.shared().getExpectedDistance()
            }
            return totalDistance.toInt()
        }

        private fun setDistanceLayoutWeight(weight: Int) {
            binding.distanceLayout.apply {
                // The cast requires distanceLayout's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                val param = layoutParams as LinearLayout.LayoutParams
                param.weight = weight.toFloat()
                layoutParams = param
            }
        }

        private fun setLogoAndPhoto() {
            //회사 로고 및 배경 설정

            val code = MacarUtils.shared().brandCode(macar)
            binding.backgroundLayout.setBackgroundColor(MacarUtils.shared().brandColor(code))

            val suffix = "_l"
            MacarUtils.shared().setBrandLogoInto(macar, binding.logoImage, suffix)

            ImageUtils.setBackground(
                    context(),
                    binding.selectedImage,
                    macar,
            ) {
                // Runs as a callback from ImageUtils.setBackground, so the drawable check in
                // setMacarPhoto sees the result of that load.
                setMacarPhoto()
            }
        }

        private fun setMacarPhoto() {
            // A null drawable means no photo was set, so the generic preview image and the thinner
            // dimmed colour are used instead.
            val needsPreviewImage = when (binding.selectedImage.drawable) {
                null -> true
                else -> false
            }
            binding.userPhotoLayout.visibility = when (needsPreviewImage) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            binding.carPreviewImage.visibility = when (needsPreviewImage) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            val btnColor = when (needsPreviewImage) {
                true -> MDSColor.getDimmedThin()
                false -> MDSColor.getDimmedBasic()
            }
            binding.profileButton.setCardBackgroundColor(btnColor)
            binding.bottomLayout.setBackgroundColor(btnColor)

            if (needsPreviewImage) {
                MacarUtils.shared().setPreviewImage(macar, binding.carPreviewImage)
            }
        }

        private fun setUsingDuration() {
            val baseDate = macar.baseDate()
            // Adding 1 counts the base date as day one, so a duration of 0 shows 1.
            val diffDays = DateUtils.getDuration(DateUtils.nowDate, baseDate) + 1L
            binding.usingDurationLabel.text = MilavoString.comma(diffDays)
        }

        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)
            // The super call runs first; the item events below are skipped when checkShownPosition
            // returns true for this position.
            if (checkShownPosition(position)) {
                return
            }
            TrackingUtils.Home.eventItemShow("내 차 정보", trackingCode)
            // distanceTitle is only assigned in setDisplayEfficiency; if the event fires before
            // setOdometer has run, it is sent as null.
            TrackingUtils.Home.eventItemShow(distanceTitle, trackingCode, extraInfoBundle)
            // 평균 연비는 구분선이 보이는 경우에만 노출
            if (binding.divider.visibility == View.VISIBLE) {
                TrackingUtils.Home.eventItemShow("평균 연비", trackingCode)
            }
        }
    }

    inner class ReportBenefitViewHolder(private val binding: ListitemHomeReportBenefitBinding) : SubAdapterViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            // The holder stays hidden from tracking until its first bind has filled in the section
            // label.
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            refreshPurchaseBanner()

            // The tag carries the section label text for use elsewhere.
            itemView.tag = binding.sectionLabel.text.toString()
            setHidden(false)
        }

        private fun refreshPurchaseBanner() {

            binding.reportCardView.setOnClickListener {
                sendClickEvent()
                ActivityUtils.start(MaintenanceReportListActivity::class.java, context())
            }

            val banner = TargetProductUtils.getPurchaseBanner(purchaseBanners)

            binding.benefitTitleLabel.text = banner?.bannerTitle ?: "쿠폰함"
            // Unlike the profile events, this show event is not gated by position and is sent on
            // every refresh.
            TrackingUtils.Home.eventItemShow(binding.benefitTitleLabel.text.toString(), trackingCode)
            binding.benefitCardView.setOnClickListener {
                TrackingUtils.Home.eventItemClick(binding.benefitTitleLabel.text.toString(), trackingCode)
                // The banner is captured at refresh time, so a click uses the banner that was
                // shown, or the fixed event page when there was none.
                if (banner == null) {
                    LaunchUtils.launchUrl(context(), "예약 혜택",
                        "https://service.example/services/service_all_event_blank.html?adbridge=true", mSource = "Main", mSubSource = null)
                } else {
                    TargetProductUtils.clickTargetProduct(context(), banner, TargetExposureArea.homeToday, null)
                }
            }
            if (banner == null) {
                binding.benefitIconImage.setImageResource(R.drawable.ic_coupon_color)
                binding.benefitLabelView.visibility = View.GONE
                // With no banner, only the default coupon icon is shown and the description label
                // stays hidden.
                return
            } else {
                setImage(banner, binding.benefitIconImage)
                binding.benefitDescriptionLabel.text = banner.bannerDescription
                val needToHideLabelBackground = banner.bannerDescription.isNullOrEmpty()
                binding.benefitLabelView.visibility = when (needToHideLabelBackground) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        }
    }

}
