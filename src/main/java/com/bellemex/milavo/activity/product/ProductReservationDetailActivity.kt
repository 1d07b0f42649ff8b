/*
 * Shows one product reservation as a list of items and lets the user open a receipt, cancel it or
 * change it. Reservation data from the launch extras goes into a view model that outlives the
 * activity. A location update then calls fetchAfterLogin, and when the view model's result flag
 * turns true the list is rebuilt in a fixed order: header, info, detail, refund and footer items.
 * Subclasses can reshape the list through the open set* hooks and includingPartialCancels. The
 * cancel and change screens return a new reservation, which replaces the old one and is passed on
 * to this screen's caller.
 */
package com.bellemex.milavo.activity.product

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityProductReservationDetailBinding
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.adapter.ReservationDetailAdapter
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.ScrollUtils
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.viewmodel.ReservationDetailViewModel

open class ProductReservationDetailActivity : TrackedActivity() {
    protected val viewModel: ReservationDetailViewModel by viewModels()

    private lateinit var binding: ActivityProductReservationDetailBinding

    /**
     * Built lazily on first use in initView. The click callbacks read viewModel.reservation.value
     * at click time, so they always pass the current reservation, including one replaced in
     * onActivityResult.
     */
    protected val listAdapter: ReservationDetailAdapter by lazy {
        ReservationDetailAdapter(context(), object : ReservationDetailAdapter.OnAdapterListener {
            override fun onReceiptButtonClicked(url: String) {
                // If no app can open the URL, startActivity throws; the exception is only logged,
                // and the screen stays as it is.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    DLog.printStackTrace(e)
                }
            }

            override fun onCancelButtonClicked() {
                // Request code 137 is shared with the change screen, and onActivityResult handles
                // both results the same way.
                ActivityUtils.start(
                    ProductReservationCancelActivity::class.java,
                    context(),
                    137,
                    Intent().putExtra(
                        "EXTRA_RESERVATION",
                        viewModel.reservation.value
                    )
                )
            }

            override fun onChangeButtonClicked(placeItem: PlaceListItem) {
                ActivityUtils.start(
                    ProductReservationChangeActivity::class.java,
                    context(),
                    137,
                    Intent()
                        .putExtra(
                            "EXTRA_RESERVATION",
                            viewModel.reservation.value
                        )
                        .putExtra(
                            "EXTRA_PLACE_LIST_ITEM",
                            placeItem
                        )
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are copied only on a fresh start; after recreation the view model already holds
        // these values.
        if (savedInstanceState == null) {
            viewModel.reservationId =
                intent().getStringExtra("reservationId")
            viewModel.reservation.value =
                intent().getParcelableExtra("Reservation")
            viewModel.isOnsite = intent().getBooleanExtra("isOnsite", false)
            viewModel.usedCouponForOnsiteOnly = intent().getBooleanExtra(
                "usedCouponForOnsiteOnly",
                false
            )
        }
        // With neither a reservation object nor an id there is nothing to show or fetch, so the
        // screen closes before any view is bound.
        if (viewModel.reservation.value == null && viewModel.reservationId == null) {
            finish()
            return
        }
        binding =
            setDataBinding(R.layout.activity_product_reservation_detail) as ActivityProductReservationDetailBinding

        ActivityUtils.toolbarGray(this, binding.toolbar, false)
            .setNavigationOnClickListener { onBackPressed() }
        if (viewModel.isOnsite) {
            overridePendingTransition(R.anim.nothing, R.anim.nothing)
        }
        // When setStatusBarColor returns false, the frame is padded down by the status bar height
        // and the status color is set separately.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
            setStatusColor(Color.WHITE, 1f)
        }
        // Stored in the view model before loading starts; subclasses change it by overriding
        // includingPartialCancels.
        viewModel.includingPartialCancels = includingPartialCancels()

        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        binding.recyclerView.adapter = listAdapter
        // As the list scrolls, the toolbar background changes toward white and the title toward
        // gray900; the title's change is keyed to half the toolbar height.
        binding.recyclerView.addOnScrollListener(object : OnScrolledOffsetListener() {
            override fun onScrolled(offset: Int) {
                ScrollUtils.changeBackgroundColor(binding.toolbar, offset, MDSColor.basic().white, 0.5)
                ScrollUtils.changeTextColor(binding.titleLabel, offset, MDSColor.basic().gray900, binding.toolbar.height / 2)
            }
        })
        // Only a true result hides the progress wheel and rebuilds the list; false leaves the
        // wheel showing.
        viewModel.resultLiveData.observe(this) { result ->
            if (result) {
                binding.progressWheel.visibility = View.GONE
                updateLayout()
            }
        }
        // No fetch starts here; it starts in onLocationChanged when a location arrives.
        getCurrentLocation()
        binding.progressWheel.visibility = View.VISIBLE
    }

    /**
     * Every location, valid or not, leads to fetchAfterLogin; an invalid one becomes LatLng(0.0,
     * 0.0), so geoPoint is always set before the fetch.
     */
    override fun onLocationChanged(location: Location?) {
        if (MilavoUtils.isValidLocation(location)) {
            location?.let {
                viewModel.geoPoint = LatLng(it.latitude, it.longitude)
            }
        } else {
            viewModel.geoPoint = LatLng(0.0, 0.0)
        }

        viewModel.fetchAfterLogin()
    }

    private fun updateLayout() {
        // Nothing is drawn until a reservation exists, even if the result flag was true.
        val reservation = viewModel.reservation.value ?: return

        // The adapter is cleared and refilled in this order every time, so list positions follow
        // the call order below; notifyDataSetChanged runs once, after all items are added.
        listAdapter.clear()
        listAdapter.setReservation(reservation)
        setReservationHeader()
        setReservationInfo()
        setReservationDetail(reservation)
        setInfoInOnlyDetail()
        setReservationFooter()
        listAdapter.notifyDataSetChanged()
    }

    protected open fun setReservationHeader() {
        listAdapter.addItem(ProductListItem(1))
    }

    /**
     * Benefit, guide banners and cancel/change come before item type 6; the benefit and banner
     * steps may add nothing.
     */
    private fun setReservationInfo() {
        setReservationBenefit()
        setGuideBanner()
        setCancelOrChange()
        listAdapter.addItem(ProductListItem(6))
    }

    private fun setReservationDetail(reservation: McReservation?) {
        reservation?.let {
            // Estimate products get a single item 12 and skip the product list, item 13 and the
            // payment item below.
            if (it.mainProduct.isEstimateType) {
                listAdapter.addItem(ProductListItem(12, it.mainProduct, 0))
            } else {
                val mainProduct = it.mainProduct
                // A single product, or a commerce product, gets one item of type 10; otherwise
                // each product gets a type 11 item with its own section number.
                if (it.additionalProductCount == 0 || it.mainProduct.isCommerceType) {
                    listAdapter.addItem(ProductListItem(10, mainProduct, 0))
                } else {
                    listAdapter.addItem(ProductListItem(11, mainProduct, 0))
                    var section = 1
                    // Sections count only the non-main products: products [main, A, B] give
                    // sections 0, 1 and 2. An entry whose productId matches the main product is
                    // skipped, so the main product is not listed twice.
                    it.reservationProducts.forEach { product ->
                        if (product.productId != mainProduct.productId) {
                            listAdapter.addItem(ProductListItem(11, product, section++))
                        }
                    }
                }
                listAdapter.addItem(ProductListItem(13))
            }
            // Purchase products get item 32; all others get item 31, preceded by item 30 when
            // ifNeedAddress is true.
            if (it.mainProduct.isPurchaseType) {
                listAdapter.addItem(ProductListItem(32))
            } else {
                if (it.mainProduct.ifNeedAddress()) {
                    listAdapter.addItem(ProductListItem(30))
                }
                listAdapter.addItem(
                    ProductListItem(31)
                )
            }
            if (!it.mainProduct.isEstimateType) {
                // Virtual bank is checked before onsite payment, so a reservation that matches
                // both gets item 41.
                when {
                    it.isVbankPaymentMethod() -> {
                        listAdapter.addItem(ProductListItem(41))
                    }
                    it.isOnsitePaymentMethod() -> {
                        listAdapter.addItem(ProductListItem(42))
                    }
                    else -> {
                        listAdapter.addItem(ProductListItem(40))
                    }
                }
            }
        }
    }

    protected open fun setReservationFooter() {
        listAdapter.addItem(ProductListItem(99))
    }

    protected open fun setReservationBenefit() {
        viewModel.reservationBenefit.value?.let {
            listAdapter.addItem(ProductListItem(4, it))
        }
    }

    protected open fun setGuideBanner() {
        // A null or empty banner list adds no banner items.
        val reservationGroupBanners =
            viewModel.guideBanners.value ?: return
        if (reservationGroupBanners.isEmpty()) return

        // Used as a set of the non-empty group types found among the reservation's products.
        val groupSet = mutableMapOf<String, String>()
        viewModel.reservation.value?.reservationProducts?.forEach {
            it.productGroupType?.takeIf { type -> type.isNotEmpty() }?.let { type ->
                groupSet[type] = type
            }
        }
        viewModel.guideBanners.value?.let { banners ->
            var index = 0
            // index counts only the banners that are added: with product types {A, B} and banners
            // A, C, B, banner A gets 0 and B gets 1.
            banners.forEach {
                if (groupSet.containsKey(it.groupType)) {
                    listAdapter.addItem(ProductListItem(3, it, index++))
                }
            }
        }
    }

    protected open fun setCancelOrChange() {
        listAdapter.addItem(ProductListItem(5))
    }

    protected open fun setInfoInOnlyDetail() {
        val reservation: McReservation = viewModel.reservation.value ?: return
        // Partial cancel info takes precedence: the refund account item appears only when the
        // partial cancel total is not above zero and refundAccount is non-empty.
        if (reservation.totalPartialCancelPrice() > 0) {
            listAdapter.addItem(ProductListItem(71))
        } else if (!TextUtils.isEmpty(reservation.refundAccount)) {
            listAdapter.addItem(ProductListItem(70))
        }
    }

    override fun onBackPressed() {
        // The caller always receives the current reservation with RESULT_OK, whether or not it
        // changed.
        setResult(
            RESULT_OK, Intent().putExtra(
                "Reservation",
                viewModel.reservation.value
            )
        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a Reservation extra changes nothing.
        if (resultCode == RESULT_OK && requestCode == 137 && data != null) {
            val newReservation =
                data.getParcelableExtra<McReservation>("Reservation")
            if (newReservation != null) {
                viewModel.reservation.value = newReservation
                // Re-running initView shows the progress wheel and calls getCurrentLocation again;
                // the list is redrawn when the view model next reports a true result.
                initView()
                // Set here as well as in onBackPressed, so the result already carries the new
                // reservation.
                setResult(
                    RESULT_OK, Intent().putExtra(
                        "Reservation",
                        viewModel.reservation.value
                    )
                )
                val mode: String = MilavoString.notNull(data.getStringExtra("mode"))
                // Only the "change" mode shows the confirmation dialog; any other mode updates the
                // screen without a dialog.
                if (mode == "change") {
                    MessageUtils.showOkDialog(
                        context(),
                        "예약 변경 요청 완료",
                        "예약이 최종 확정되면 알림을 보내드려요."
                    )
                }
            }
        }
    }

    /**
     * Hook for subclasses; this screen always includes partial cancels.
     */
    protected open fun includingPartialCancels(): Boolean {
        return true
    }
}
