/*
 * Lets the user pick one product from a product group and returns the pick's index to the caller.
 * The view model's uiState flow drives the screen: nothing happens while it is loading, a missing
 * group closes the screen, and otherwise the list is rebuilt in either a detailing layout or a
 * common layout. Adapter callbacks send intents to the view model and finish with RESULT_OK and
 * the chosen index. Scroll offset and header visibility both feed setTitleAlpha, which restyles
 * the toolbar and title.
 */
package com.bellemex.milavo.activity.product.choice

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.product.ProductWithCoupon
import com.bellemex.milavo.databinding.ActivityProductChoiceBinding
import com.bellemex.milavo.list.Divider
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.ReservationCount
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.ScrollUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.milavo.android.mds.foundation.color.MDSColor

class ProductChoiceActivity : TrackedActivity() {

    private val binding by lazy { ActivityProductChoiceBinding.inflate(layoutInflater) }
    private val viewModel: ProductChoiceViewModel by viewModels()

    /**
     * Set by the adapter's header callback. While it is false, setTitleAlpha ignores the real
     * scroll offset and uses a fixed 100dp offset instead.
     */
    private var isShownHeader = false

    private val choiceAdapter by lazy {
        ProductChoiceAdapter(
            { isShown: Boolean ->
                isShownHeader = isShown
                // Reapplies the title styling after the header state changes, because the flag
                // changes which offset setTitleAlpha uses. The current scroll offset is read when
                // the posted action runs.
                binding.toolbar.postDelayed({
                    setTitleAlpha(binding.recyclerView.computeVerticalScrollOffset().toFloat())
                }, 10L)
            },
            { item: ProductListItem ->
                item.product?.let {
                    // This path finishes immediately, and the selection highlight is not updated
                    // first.
                    viewModel.onIntent(ProductChoiceIntent.ProductReservationChangeClick(it))
                    choiceSuccessFinish(item.index)
                }
            },
            { item: ProductListItem ->
                item.product?.let {
                    // The row is marked selected before the 200 ms delay, so the highlight has a
                    // moment to show before the screen closes.
                    updateSelectedProduct(it)
                    viewModel.onIntent(ProductChoiceIntent.ProductReservationChangeClick(it))
                    lifecycleScope.launch {
                        delay(200)
                        choiceSuccessFinish(item.index)
                    }
                }
            },
            {
                viewModel.onIntent(ProductChoiceIntent.ProductReservationItemShow)
            },
            {
                viewModel.onIntent(ProductChoiceIntent.ProductReservationItemClick)
            }
        )
    }

    /**
     * Only rows whose selected flag actually changes are replaced and redrawn, so usually just the
     * old and new selection refresh. Rows are matched by serverId, and a row with a null product
     * is always unselected.
     */
    private fun updateSelectedProduct(targetProduct: McProduct) {
        var index = 0
        choiceAdapter.getItems().forEach { item ->
            // view type 3: product row of the list layout
            if (item is ProductListItem && item.viewType == 3) {
                val product = item.product
                val isSelected = product != null && targetProduct.serverId == product.serverId
                if (item.isSelected != isSelected) {
                    item.isSelected = isSelected
                    choiceAdapter.setItem(index, item)
                    choiceAdapter.notifyItemChanged(index)
                }
            }
            // The counter advances for every item, not only product rows, so it stays equal to the
            // adapter position.
            index += 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setStatusBarColor(this, Color.WHITE)

        initObserver()
        initCloseButtonClickListener()
        initRecyclerView()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // The collection keeps running until the activity is destroyed. Each new state
            // rebuilds the whole list.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collectLatest { uiState ->
                    if (uiState.isLoading) {
                        return@collectLatest
                    }

                    // Finishing without setResult leaves the default RESULT_CANCELED.
                    if (uiState.productGroup == null) {
                        finish()
                        return@collectLatest
                    }

                    uiState.productGroup.let { productGroup ->
                        if (uiState.productGroupSection == ProductGroupSection.CAR_WASH && uiState.isMapListReservation) {
                            // Clearing the item animator makes rebuilds and selection changes in
                            // the detailing list appear without change animations.
                            setRecyclerViewAnimation(null)
                            setDetailingProductList(productGroup, uiState.productWithCouponList, uiState.reservationCount)
                        } else {
                            setCommonProductList(productGroup, uiState.productWithCouponList)
                        }
                    }
                }
            }
        }
    }

    private fun initCloseButtonClickListener() {
        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        recyclerView.adapter = choiceAdapter
        recyclerView.addOnScrollListener(object : OnScrolledOffsetListener() {
            override fun onScrolled(offset: Int) = setTitleAlpha(offset.toFloat())
        })

        // Because isShownHeader starts as false, this first call actually styles the toolbar with
        // the 100dp offset, not with 0.
        setTitleAlpha(0f)
    }

    // View types: 3 product row, 4 divider, 5 group details, 6 notice
    private fun setDetailingProductList(productGroup: McProductGroup, productWithCoupon: List<ProductWithCoupon>, reservationCount: ReservationCount?) {
        choiceAdapter.clear()

        // This is the item count right after clear, so it is the first position of the new items
        // and marks where notifyChangedRangeItem starts.
        var itemIndex = choiceAdapter.getItemCount()

        choiceAdapter.addItem(ProductListItem(4, Divider(16, null)))
        choiceAdapter.addItem(ProductListItem(5, productGroup))
        choiceAdapter.addItem(ProductListItem(4, Divider(19, null)))

        if (productGroup.hasProducts()) {
            var index = 0
            // Each rebuild sends a show intent for every product again. For three products the
            // list becomes divider, header, divider, p0, divider, p1, divider, p2, which is eight
            // items before the optional notice block.
            productGroup.targetProducts.forEach { product ->
                viewModel.onIntent(ProductChoiceIntent.ProductReservationChangeShow(product))

                if (index > 0) {
                    choiceAdapter.addItem(ProductListItem(4, Divider(16, null)))
                }

                // The first coupon whose productId matches serverId is used; the coupon is null
                // when none matches.
                val coupon = productWithCoupon.firstOrNull { it.productId == (product.serverId) }?.coupon
                // The third argument is the product's position in targetProducts, and it is the
                // value later returned as TargetProductIndex.
                choiceAdapter.addItem(ProductListItem(3, product, index).apply {
                    this.productGroup = productGroup
                    this.coupon = coupon
                    this.reservationCount = reservationCount
                })

                index += 1
            }

            // The notice block adds three items and appears only when the group has products and a
            // non-empty detailingNotice.
            if (productGroup.detailingNotice?.isNotEmpty() == true) {
                choiceAdapter.addItem(ProductListItem(4, Divider(16, null)))
                choiceAdapter.addItem(ProductListItem(6, productGroup))
                choiceAdapter.addItem(ProductListItem(4, Divider(30, null)))
            }
        }

        choiceAdapter.notifyChangedRangeItem(itemIndex)
    }

    // View types: 100 group header, 1 or 2 product item depending on the group layout
    private fun setCommonProductList(productGroup: McProductGroup, productWithCoupon: List<ProductWithCoupon>) {
        choiceAdapter.clear()

        var itemIndex = choiceAdapter.getItemCount()

        choiceAdapter.addItem(ProductListItem(100, productGroup))

        if (productGroup.hasProducts()) {
            // A layout type of 2 gives view type 2, and every other value, including unknown ones,
            // falls back to view type 1.
            val viewType = when (TargetProductUtils.ProductLayoutType.intValue(productGroup.layoutType)) {
                1 -> 1
                2 -> 2
                else -> 1
            }

            var index = 0
            productGroup.targetProducts.forEach { product ->
                viewModel.onIntent(ProductChoiceIntent.ProductReservationChangeShow(product))
                val coupon = productWithCoupon.firstOrNull { it.productId == (product.serverId) }?.coupon
                choiceAdapter.addItem(ProductListItem(viewType, product, index).apply {
                    this.productGroup = productGroup
                    this.coupon = coupon
                })

                index += 1
            }
        }

        choiceAdapter.notifyChangedRangeItem(itemIndex)
    }

    private fun setTitleAlpha(offset: Float) {
        val finalOffset = if (!isShownHeader) {
            DimensionUtils.dp2px(100).toInt()
        } else {
            offset.toInt()
        }
        // The background uses a 0.5 argument, while the title text uses a quarter of the toolbar's
        // current height, so the two change at different offsets.
        ScrollUtils.changeBackgroundColor(binding.toolbar, finalOffset, MDSColor.basic().white, 0.5)
        ScrollUtils.changeTextColor(binding.titleLabel, finalOffset, MDSColor.basic().gray900, (binding.toolbar.height / 4))
    }

    private fun choiceSuccessFinish(targetProductIndex: Int) {
        val intent = Intent()
        // The index is the product's position within the group's targetProducts, not its adapter
        // position, because the detailing list also contains dividers and headers.
        intent.putExtra("TargetProductIndex", targetProductIndex)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setRecyclerViewAnimation(itemAnimator: androidx.recyclerview.widget.RecyclerView.ItemAnimator?) {
        binding.recyclerView.itemAnimator = itemAnimator
    }

}
