/*
 * Shows a bottom sheet that cannot be dragged, listing additional products from the given groups
 * so the user can pick some. The list items are built once, at construction, and copied into the
 * adapter when the view is set up. The adapter reports selection changes to
 * setProductsPriceAndCount, which updates the total. The sheet's height is set on show, from the
 * measured areas outside the list and from the item count. Confirming sends the picked products to
 * productCallback. Skipping calls failed on it.
 */
package com.bellemex.milavo.activity.product

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.FragmentProductReservationAdditionalBinding
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.adapter.ProductReservationAdditionalAdapter
import com.bellemex.milavo.remote.RcAdditionalProductBottomSheetLayoutInfo
import com.bellemex.milavo.remote.RcMaintenanceReportInfo
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductAction
import java.util.ArrayList
import java.util.Locale

class ProductReservationAdditionalFragment(
    private val mainProductGroupSection: String?,
    private val productGroups: List<McProductGroup>?,
    from: String?,
    private val productCallback: ServerProductCallback? // 부모로 데이터 전달할 콜백
) : TrackedBottomSheetDialogFragment() {

    private lateinit var binding: FragmentProductReservationAdditionalBinding
    /**
     * Created lazily on first use in initView, after construction. Selection changes call back
     * into setProductsPriceAndCount.
     */
    private val listAdapter: ProductReservationAdditionalAdapter by lazy {
        ProductReservationAdditionalAdapter(context(), this::setProductsPriceAndCount)
    }

    private val items: MutableList<ProductListItem> = ArrayList()

    /**
     * With this constructor productGroups is null, so items stay empty and initView dismisses the
     * sheet at once.
     */
    constructor() : this(null, null, null, null)

    companion object {
        @JvmStatic
        fun showSelf(
            fragmentManager: FragmentManager,
            mainProductGroupSection: String,
            productGroups: List<McProductGroup>,
            from: String,
            productCallback: ServerProductCallback
        ) {
            ProductReservationAdditionalFragment(mainProductGroupSection, productGroups, from, productCallback)
                .show(fragmentManager)
        }
    }

    /**
     * Runs at construction, before any view exists, so the item list is built and its
     * Additional_Show tracking events are sent before the sheet is shown.
     */
    init {
        setFrom(from)
        makeProductList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_reservation_additional
    }

    override fun setDataBinding() {
        binding = super.setDataBinding(contentView) as FragmentProductReservationAdditionalBinding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Heights are read only once the dialog is shown. The peek height is fixed and dragging is
        // turned off, so the sheet keeps one computed size. The list gets the space left in the
        // peek after the fixed areas.
        dialog.setOnShowListener { dialogInterface ->
            val fixedHeight = calculateFixedHeight()
            val peekHeight = calculatePeekHeight(fixedHeight)
            (dialogInterface as? BottomSheetDialog)?.behavior?.apply {
                this.peekHeight = peekHeight
                isDraggable = false
            }
            binding.constraintLayout.maxHeight = peekHeight - fixedHeight
        }
        return dialog
    }

    override fun initView() {
        // A null or empty group list closes the sheet before any view setup. Otherwise the local
        // value shadows the property as a non-null list.
        val productGroups = productGroups?.ifEmpty { null } ?: run {
            dismiss()
            return
        }

        binding.recyclerView.apply {
            layoutManager = DimensionUtils.getVerticalLayoutManager()
            itemAnimator = null
            layoutAnimation = null
            adapter = listAdapter
        }

        setMessageLabels()
        setProductList()

        // The first group and its first product stand for the whole sheet in the bridge tracking
        // events.
        val productGroup = productGroups[0]
        val product = productGroup.firstProduct

        binding.closeButton.setOnClickListener {
            TrackingUtils.Product.eventReservation(
                ProductAction.Bridge_Skip, productGroup, product, null, modeInfo(), launchFrom
            )
            applyProduct(false)
        }
        binding.reservationButton.setOnClickListener {
            // If nothing is selected, the prompt appears and the sheet stays open.
            if (listAdapter.addedProducts.isEmpty()) {
                MessageUtils.showOkDialog(context(), "", "상품을 선택해 주세요.")
                return@setOnClickListener
            }

            TrackingUtils.Product.eventReservation(
                ProductAction.Bridge_Ok, productGroup, product, null, modeInfo(), launchFrom
            )
            applyProduct(true)

            // 선택한 상품리스트 트래킹
            listAdapter.addedProducts.forEach {
                TrackingUtils.Product.eventReservation(
                    ProductAction.Additional_Select, productGroup, it, null, modeInfo(), launchFrom
                )
            }
        }

        TrackingUtils.Product.eventReservation(
            ProductAction.Bridge_Show, productGroup, product, null, modeInfo(), launchFrom
        )
    }

    private fun makeProductList() {
        val productGroups = productGroups?.ifEmpty { null } ?: return

        // Row numbers run across all groups. For example, two groups with two products and one
        // product give rows 0, 1 and 2. Null products are skipped and use no row.
        var rowCount = 0
        for (group in productGroups) {
            group.targetProducts.forEach {
                if (it == null) return@forEach

                val item = ProductListItem(12, group, rowCount++, false)
                item.product = it
                items.add(item)

                TrackingUtils.Product.eventReservation(
                    ProductAction.Additional_Show, group, it, null, modeInfo(), launchFrom
                )
            }
        }
    }

    /**
     * 안내 메세지 설정
     */
    private fun setMessageLabels() {
        val info = RcAdditionalProductBottomSheetLayoutInfo.getInfoByBrandAndGroupType(
            MacarUtils.shared().macar().company ?: "",
            RcMaintenanceReportInfo.getMaintenanceSimpleName(mainProductGroupSection)!!
        )

        // The layout's default texts stay when no info is found or a field is empty.
        info?.apply {
            if (title.isNotEmpty()) {
                binding.titleLabel.text = title
            }

            if (description.isNotEmpty()) {
                binding.infoMessageLabel.text = description
            }
        }

    }

    private fun setProductList() {
        items.forEach {
            listAdapter.addItem(it)
        }
    }

    /**
     * 선택한 상품들의 가격과 개수를 화면에 설정
     */
    private fun setProductsPriceAndCount() {
        // Each selected salePrice is parsed as an integer and summed. For example, 12000 and 8000
        // give 20000 for the price label and 2 for the count label.
        val priceSum = listAdapter.addedProducts.sumOf { ParseUtils.parseInt(it.salePrice) }
        binding.salePriceLabel.text = MilavoString.comma(priceSum.toDouble())

        val count = listAdapter.addedProducts.size
        binding.countLabel.text = count.toString()
    }

    /**
     * BottomSheet의 고정 peek 사이즈를 계산.
     * @param fixedHeight : 고정 높이
     * @return peekHeight : 펼쳐지지 않은 BottomSheet의 높이
     */
    private fun calculatePeekHeight(fixedHeight: Int): Int {
        // Example at 3 px per dp, with a 2000 px display and a 500 px fixed area: the available
        // height is 1700 and each item is 348 px. Three items need 348 × 3 + 174 = 1218, capped at
        // 1700 − 500 = 1200, so the peek is 1700. One item gives 522, so the peek is 1022.
        val displayHeight = DimensionUtils.displayHeight() - DimensionUtils.dp2px(100)
        val itemHeight = DimensionUtils.dp2px(116)
        return fixedHeight + (displayHeight - fixedHeight).coerceAtMost(itemHeight * items.size + itemHeight / 2)
    }

    /**
     * RecyclerView를 제외한 영역의 합산 높이를 반환
     */
    private fun calculateFixedHeight(): Int {
        return binding.titleLabel.height + binding.priceLayout.height + binding.messageLayout.height + binding.buttonLayout.height
    }

    /**
     * Skipping is reported as failed with an empty message. In both cases the sheet is dismissed
     * afterwards.
     */
    private fun applyProduct(apply: Boolean) {
        if (apply)
            productCallback?.setTargetProducts(listAdapter.addedProducts)
        else
            productCallback?.failed("")

        dismiss()
    }

    private fun modeInfo(): HashMap<String, Any> {
        // Gives "additional" as the mode value for every tracking event sent from this sheet.
        val modeStr = "Additional".lowercase(Locale.getDefault())
        return TrackingUtils.createExtraInfo("mode", modeStr)
    }

}
