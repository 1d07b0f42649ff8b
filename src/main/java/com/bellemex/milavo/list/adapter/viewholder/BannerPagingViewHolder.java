/*
 * Binds a recycler list row that shows a horizontally paged carousel of inventory items in a
 * ViewPager2. The constructor configures the pager and attaches the adapter from pagingAdapter().
 * In this class that hook and inventoryItems() both return null, so subclasses must supply the
 * adapter and the items for each row. A page-change callback records the selected page and reports
 * it to the adapter. bind() refills the adapter, re-reports the remembered page on every rebind,
 * and reapplies the page transformer to the pages already laid out.
 */
package com.bellemex.milavo.list.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bellemex.milavo.databinding.ListitemServiceListBannerPagerBinding;
import com.bellemex.milavo.list.adapter.BannerPagingAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.RightMarginPageTransformer;

import java.util.List;

public class BannerPagingViewHolder extends MilavoRecyclerTrackingViewHolder {

    ListitemServiceListBannerPagerBinding binding;

    /**
     * One instance serves both the pager and the manual pass in bind(), so pages refreshed by a
     * rebind get the same transform as pages the pager lays out itself.
     */
    RightMarginPageTransformer pageTransformer = new RightMarginPageTransformer(DimensionUtils.dp2px(3), DimensionUtils.dp2px(10));

    /**
     * Written only by the page-change callback; a rebind re-sends the show event for this page.
     */
    int lastPage = 0;
    /**
     * Set only at the end of a bind that got past both early returns, so a null adapter or an
     * empty item list leaves it unchanged.
     */
    boolean isBound = false;

    BannerPagingAdapter bannerAdapter;

    public BannerPagingViewHolder(View itemView) {
        super(itemView);

        binding = DataBindingUtil.bind(itemView);


        // With clipping off, the transformer can draw neighbouring pages outside the pager's
        // padded area.
        binding.bannerPager.setClipToPadding(false);
        binding.bannerPager.setClipChildren(false);
        binding.bannerPager.setPageTransformer(pageTransformer);
        // Keeps up to three pages on each side of the current one attached, so bind() finds them
        // as children of the inner RecyclerView.
        binding.bannerPager.setOffscreenPageLimit(3);
        binding.bannerPager.setNestedScrollingEnabled(false);

        bannerAdapter = pagingAdapter();
        binding.bannerPager.setAdapter(bannerAdapter);

        binding.bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                lastPage = position;

                if (bannerAdapter != null) {
                    bannerAdapter.sendEventShow(position);
                }
            }
        });

    }


    /**
     * Called from the constructor; the null returned here makes bind() return immediately.
     */
    public BannerPagingAdapter pagingAdapter() {
        return null;
    }

    public List<McInventoryItem> inventoryItems(MilavoRecyclerItem item) {
        return null;
    }



    @Override
    public void bind(MilavoRecyclerItem item) {

        if (bannerAdapter == null) {
            return;
        }

        List<McInventoryItem> items = inventoryItems(item);

        if (ObjectUtils.isEmpty(items)) {
            return;
        }

        bannerAdapter.setItems(items);
        bannerAdapter.notifyDataSetChanged();

        // The first bind leaves the show event to the page-change callback; later binds send it
        // again for the remembered page.
        if (isBound) {
            bannerAdapter.sendEventShow(lastPage);
        }

        try {

            // ViewPager2's first child is its internal RecyclerView. Each attached page gets its
            // offset from the current item, e.g. layout position 3 with current item 2 gives 1. A
            // failed cast or lookup is only logged, so binding still completes.
            int count = ((RecyclerView) binding.bannerPager.getChildAt(0)).getChildCount();
            RecyclerView rv = (RecyclerView) binding.bannerPager.getChildAt(0);
            for (int i = 0; i < count; i++) {
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));

                if (holder != null && pageTransformer != null) pageTransformer.transformPage(holder.itemView, holder.getLayoutPosition() - binding.bannerPager.getCurrentItem());
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // From here on, every successful bind re-sends the show event.
        isBound = true;

    }

}
