/*
 * Shows a product group's target products in a list so the user can pick one, and returns the
 * picked index to the caller. onCreate loads the group from the intent or from saved state and
 * closes the screen if there is none. initView builds the adapter, whose listener handles picks
 * and header visibility, and setProductList fills it with one header row plus one row per target
 * product. Scroll offsets go from the list's scroll listener into setTitleAlpha, which tints the
 * toolbar and title. The adapter sets isShownHeader, which decides whether setTitleAlpha uses the
 * real offset or a fixed value.
 */
package com.bellemex.milavo.activity.product;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityProductChoiceBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.ProductChoiceAdapter;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.Map;

public class ProductChoiceActivity extends TrackedActivity {

    private ActivityProductChoiceBinding binding;

    private ProductChoiceAdapter adapter = null;
    /**
     * Group being chosen from; onSaveInstanceState stores it so a recreated activity restores it
     * instead of reading the intent again.
     */
    private McProductGroup productGroup;

    /**
     * Set by the adapter's onShowHeader callback; while false, setTitleAlpha ignores the scroll
     * offset.
     */
    private boolean isShownHeader = false;

    /**
     * Attached to every tracking event sent from this screen, both the per-row show events and the
     * selection click.
     */
    private Map<String, Object> extraInfo = TrackingUtils.createExtraInfo("mode", "list");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first launch the group comes from the intent; after recreation it comes from the
        // bundle written by onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            productGroup = intent().getParcelableExtra("ProductGroup");
        } else {
            productGroup = savedInstanceState.getParcelable("ProductGroup");
        }

        // Without a group there is nothing to list, so the screen closes before any layout is
        // inflated.
        if (productGroup == null) {
            finish();
            return;
        }

        if ((binding = (ActivityProductChoiceBinding) setDataBinding(R.layout.activity_product_choice)) == null) {
            return;
        }

        // When the status bar color cannot be applied directly, the content is pushed down by the
        // status bar height and a white status color is set instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0f);
        }

        binding.closeButton.setOnClickListener(view -> {
            // Closing gives the caller RESULT_CANCELED with no data.
            setResult(RESULT_CANCELED, null);
            finish();
        });

        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("ProductGroup", productGroup);
    }

    private void initView() {

        // The adapter is built only once; a repeated call reuses the existing adapter and its
        // listener.
        if (adapter == null) {
            adapter = new ProductChoiceAdapter(context(), productGroup, new ProductChoiceAdapter.OnAdapterListener() {
                @Override
                public void onItemSelected(int position) {

                    McProduct product = null;
                    try {
                        // The position indexes straight into getTargetProducts, matching the index
                        // given to each row in setProductList; if the lookup throws, product stays
                        // null and the click event is still tracked.
                        product = productGroup.getTargetProducts().get(position);
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }

                    TrackingUtils.Product.eventReservation(
                            TrackingEnum.ProductAction.Change_Click,
                            productGroup,
                            product,
                            null,
                            extraInfo,
                            launchFrom);

                    Intent intent = new Intent();
                    // The caller receives the chosen product's position under TargetProductIndex,
                    // so picking the third product returns 2.
                    intent.putExtra("TargetProductIndex", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onShowHeader(boolean showed) {
                    isShownHeader = showed;
                    // Re-applies the title alpha 10 ms later, reading the recyclerView's current
                    // vertical scroll offset.
                    binding.toolbar.postDelayed(() -> setTitleAlpha(binding.recyclerView.computeVerticalScrollOffset()), 10L);
                }
            });

            adapter.setLaunchFrom(launchFrom);
        }

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override
            public void onScrolled(int offset) {
                setTitleAlpha(offset);
            }
        });

        setProductList();
    }

    private void setProductList() {
        if (adapter == null) {
            return;
        }

        adapter.clear();

        // Rows are appended from this index, and notifyChangedRangeItem refreshes from the same
        // index.
        final int startIndex = adapter.getItemCount();

        // 상단 헤더
        adapter.addItem(new ProductListItem(100, productGroup));

        // 상품 영역 표시
        if (productGroup.hasProducts()) {

            // 레이아웃 타입이 2이면 뷰 타입 2, 그 외에는 1
            int viewType = TargetProductUtils.ProductLayoutType.intValue(productGroup.layoutType) == 2 ? 2 : 1;

            // position counts target products only, so the header row does not shift the indexes
            // that onItemSelected later returns.
            int position = 0;
            for (McProduct product : productGroup.getTargetProducts()) {
                // A Change_Show event is sent for each product as its row is added.
                TrackingUtils.Product.eventReservation(
                        TrackingEnum.ProductAction.Change_Show,
                        productGroup,
                        product,
                        null,
                        extraInfo,
                        launchFrom);

                adapter.addItem(new ProductListItem(viewType, product, position));
                position++;
            }
        }

        adapter.notifyChangedRangeItem(startIndex);
    }

    private void setTitleAlpha(final float offset) {
        // While no header is shown, a fixed 100 dp offset replaces the scroll offset, so the
        // colors do not change however far the list scrolls.
        final int offsetAlpha = (int) (!isShownHeader ? DimensionUtils.dp2px(100) : offset);

        ScrollUtils.changeBackgroundColor(binding.toolbar, offsetAlpha, 0xffffff, 0.5);
        // The last argument is a quarter of the toolbar's current height, for example 40 for a 160
        // px toolbar, and 0 before the toolbar is laid out.
        ScrollUtils.changeTextColor(binding.titleLabel, offsetAlpha, 0x1a2128, binding.toolbar.getHeight() / 4);
    }
}
