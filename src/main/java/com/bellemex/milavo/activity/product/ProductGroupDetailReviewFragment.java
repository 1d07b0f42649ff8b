/*
 * Shows the latest reviews of a product group in a RecyclerView. initView builds the adapter once
 * and requests page 0; the adapter's callbacks open the full review list, edit or delete a review,
 * or reload after a user is blocked. getReviewListFromServer sends the request with a callback
 * that passes the result to setReviewListView. On page 0 that method posts the total count as a
 * ProductEvent, clears the list and adds a header. It then adds one row per review, plus a closing
 * row when the server reports more remain. The group is kept in the instance state under the
 * "ProductGroup" key.
 */
package com.bellemex.milavo.activity.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentProductGroupDetailReviewBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.ServiceReviewItem;
import com.bellemex.milavo.list.adapter.ServiceReviewListAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.event.ProductEvent;

import java.util.List;

import net.milavo.android.util.LaunchUtils;

/**
 * 가격 안내 > 리뷰(최신 5개) Fragment
 */
public class ProductGroupDetailReviewFragment extends TrackedFragment {

    private FragmentProductGroupDetailReviewBinding binding;

    /**
     * Kept as a field and only created when null, so a recreated view reuses the same adapter and
     * listener.
     */
    private ServiceReviewListAdapter adapter = null;
    private McProductGroup productGroup;
    /**
     * The last page whose reviews were added. failed() renders again with this value rather than
     * the page it asked for.
     */
    private int page = 0;

    public ProductGroupDetailReviewFragment() {}

    public ProductGroupDetailReviewFragment(McProductGroup productGroup) {
        this.productGroup = productGroup;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("ProductGroup", productGroup);
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            productGroup = savedInstanceState.getParcelable("ProductGroup");
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        if (adapter == null) {
            adapter = new ServiceReviewListAdapter(context(), new ServiceReviewListAdapter.OnAdapterListener() {
                @Override
                public void onMoreButtonClicked() {
                    LaunchUtils.showProductReviewList(context(), productGroup, "ProductReview");
                }

                @Override
                public void onModifyReviewButtonClicked(McFeed feed) {
                    modifyFeed(feed);
                }

                @Override
                public void onDeleteReviewButtonClicked(McFeed feed) {
                    deleteFeed(feed);
                }

                @Override
                public void doAfterBlockUser(boolean wasBlackListMember) {
                    // After a block, the whole list is fetched again from the first page.
                    getReviewListFromServer(0);
                }
            });
        }

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(adapter);
        getReviewListFromServer(0);
    }

    private void modifyFeed(McFeed feed) {
        // PLACE_REVIEW is passed to FeedType.fromType as the fallback type for this feed.
        FeedType type = FeedType.fromType(feed.getType(), FeedType.PLACE_REVIEW);
        FeedUtils.showServiceReviewInput(
                context(),
                type,
                feed,
                null,
                launchFrom);
    }

    private void deleteFeed(McFeed feed) {
        // Whenever the callback runs, isChanged is set from its flag and the deleted toast is
        // shown, even when the flag is false.
        FeedUtils.askDeleteServiceReview(context(), feed, null, this, changed -> {
            isChanged = changed;
            MessageUtils.popupToast(R.string.toast_deleted);
        });
    }

    private void setReviewListView(McFeedsWrapper content, int page) {
        // Nothing is shown if a response arrives before initView has created the adapter.
        if (adapter == null) {
            return;
        }

        adapter.setLoading(false);
        // A null content, which is what failed() passes, returns here after loading is turned
        // off, so the list is left as it was and the next page can be asked for again.
        if (content == null) {
            return;
        }

        // Only the first page resets the list, adds the header row carrying the total and posts
        // the count event.
        if (page == 0) {
            EventUtils.post(new ProductEvent("actionProductReviewCount", content.getTotalElements()));
            adapter.clear();
            adapter.addItem(new ServiceReviewItem(1, content.getTotalElements()));
        }

        // The "more" state follows the server's isLast flag, even when the page has no content
        // list.
        adapter.setHasMore(!content.isLast());

        List<McFeed> feeds = content.getContent();
        if (feeds != null) {
            int i = 0;
            for (McFeed feed : feeds) {
                // Row positions continue across pages as page * 10 + i. For example, the third
                // review of page 1 gets 1 * 10 + 2 = 12.
                adapter.addItem(new ServiceReviewItem(10, feed, page * 10 + i++));
            }

            if (adapter.getHasMore()) {
                // The type-20 row is only added after the reviews while more remain, and it
                // carries the total count.
                adapter.addItem(new ServiceReviewItem(20, content.getTotalElements()));
            }

            // The page is only recorded when content was present, so a page without a list doesn't
            // move the stored page.
            this.page = page;
        }

        // Rows are announced as changed from position 0, which covers both a cleared list and
        // appended rows.
        adapter.notifyChangedRangeItem(0);
    }

    private void getReviewListFromServer(int page) {
        // Without a group no request is sent, and the list stays as it is.
        if (productGroup == null) {
            return;
        }

        ServerSocialCallback callback = new ServerSocialCallback() {
            @Override
            public void setFeedsWrapper(McFeedsWrapper content) {
                setReviewListView(content, page);
            }

            @Override
            public void failed(String error) {
                setReviewListView(null, ProductGroupDetailReviewFragment.this.page);
            }

            @Override
            public void auth() {
                // On an auth callback, the same page is requested again after 1000 ms.
                postDelayed(() -> {
                    getReviewListFromServer(page);
                }, 1000);
            }
        };

        DbMacar macar = MacarUtils.shared().macar();
        // Asks for the given page of the group's reviews, with 5 as the size argument.
        Server.social(callback).getProductReviewList(macar.sid, productGroup.groupType, false, page, 5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_group_detail_review;
    }

}
