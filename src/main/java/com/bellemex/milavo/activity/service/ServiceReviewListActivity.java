/*
 * Shows a paged list of reviews for the place passed in the intent and lets the user write, edit
 * or delete reviews. onCreate reads the extras and inflates the layout, and initView wires the
 * adapter and posts the page 0 request. Each getReviewListFromServer response goes to
 * setReviewListView, which appends rows and records the page. Reaching the bottom requests page +
 * 1, while swipe-to-refresh and matching review events restart from page 0. The page field is the
 * shared cursor between these paths.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityServiceReviewListBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ServiceReviewItem;
import com.bellemex.milavo.list.adapter.ServiceReviewListAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.enums.ProductGroupSection;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.Objects;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceReviewListActivity extends TrackedActivity {
    private ActivityServiceReviewListBinding binding = null;
    private ServiceReviewListAdapter adapter = null;
    /**
     * Required for the screen; onCreate finishes the activity when the intent supplies no place.
     */
    private PlaceListItem place;
    private boolean isHiddenWriteButton = false;
    private boolean isFilteringReservationReview = false;
    private String categoryCode = "";
    private ProductGroupSection enteredProductGroupSection = ProductGroupSection.NONE;

    /**
     * Index of the last page that returned rows, used to build the next-page request; it is not
     * changed by empty or failed responses.
     */
    private int page = 0;

    /**
     * Handles both the close button and the write button; the write intent carries the category
     * code and the place to the review input screen.
     */
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_button) {
            finish();
        } else if (id == R.id.write_button) {
            TrackingUtils.Service.eventReview("write_click", place, categoryCode);
            Intent intent = new Intent().putExtra("categoryCode", categoryCode).putExtra("PlaceListItem", place);
            FeedUtils.showServiceReviewInput(context(), intent, "Service");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(ServiceEvent event) {
        // Events without a sender are ignored.
        if (event.getSender() == null) return;

        switch (event.getAction()) {
            case "actionReviewCreated":
            case "actionReviewUpdated":
            case "actionReviewDeleted":
                // A review change only matters when it is for the place shown here, matched by
                // serverId. The new review count is copied over and the list reloads from page 0.
                if (place == null) return;
                PlaceListItem modifiedPlace = (PlaceListItem) event.getData();
                if (modifiedPlace == null || place.serverId != modifiedPlace.serverId) return;
                place.reviewCount = modifiedPlace.reviewCount;
                refreshListView();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read whenever no place is held yet, including after recreation.
        if (place == null) {
            place = intent().getParcelableExtra("PlaceListItem");
            categoryCode = intent().getStringExtra("categoryCode");
            isHiddenWriteButton = intent().getBooleanExtra("hideWriteButton", false);
            isFilteringReservationReview = intent().getBooleanExtra("isReservationReview",false);
            // When extras are missing, an empty Bundle is read instead, so a missing or null
            // section falls back to NONE.
            enteredProductGroupSection = Objects.requireNonNullElse(
                    BundleCompat.getSerializable(Objects.requireNonNullElse(intent().getExtras(), new Bundle()),
                            "enteredProductGroupSection", ProductGroupSection.class),
                    ProductGroupSection.NONE);
        }
        // Without a place no request can be built, so the screen closes before inflating anything.
        if (place == null) {
            finish();
            return;
        }

        binding = (ActivityServiceReviewListBinding) setDataBinding(R.layout.activity_service_review_list);
        if (binding == null) return;

        // When setStatusBarColor returns false, the frame layout is padded down by the status bar
        // height and the status area is tinted white instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0f);
        }
        initView();

        // The hideWriteButton extra hides the whole bottom layout.
        if (isHiddenWriteButton) {
            binding.bottomLayout.setVisibility(View.GONE);
        }

        // The list_show tracking event is sent only when the screen was opened from ServiceDetail.
        if ("ServiceDetail".equals(launchFrom)) {
            TrackingUtils.Service.eventReview("list_show", place, categoryCode);
        }
    }

    private void initView() {
        // Any setup exception is only logged, which can leave listeners or the adapter partly
        // wired.
        try {
            binding.closeButton.setOnClickListener(this::onClick);
            binding.writeButton.setOnClickListener(this::onClick);

            if (place.name != null) {
                binding.titleLabel.setText(place.name);
            }
            // An existing adapter is reused rather than replaced.
            if (adapter == null) {
                adapter = new ServiceReviewListAdapter(context(), new ServiceReviewListAdapter.OnAdapterListener() {
                    @Override
                    public void onScrolledBottom() {
                        // Requests the page after the last loaded one, so after page 2 it asks for
                        // 3. The post defers the request until after the current RecyclerView
                        // callback.
                        binding.recyclerView.post(() -> getReviewListFromServer(page + 1));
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
                    public void doAfterBlockUser(boolean isBlocked) {
                        refreshListView();
                    }
                });
            }
            adapter.setShownVisitCount(true);

            binding.swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
            binding.swipeRefreshLayout.setOnRefreshListener(this::refreshListView);

            binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            binding.recyclerView.setAdapter(adapter);

            // The first page is requested only after the recycler view has its adapter and layout
            // manager, through a post.
            binding.recyclerView.post(() -> getReviewListFromServer(0));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void refreshListView() {
        // Existing rows are cleared before reloading so page 0 starts from an empty list; with no
        // rows, only the reload is issued.
        if (adapter == null) return;
        if (adapter.getItemCount() > 0) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        getReviewListFromServer(0);
    }

    private void getReviewListFromServer(final int page) {
        if (place == null) return;

        // The full-screen progress indicator appears only for the first page; later pages rely on
        // the adapter's loading state.
        if (page == 0) showProgressIndicator();

        Server.social(new ServerSocialCallback() {
            @Override
            public void setFeedsWrapper(McFeedsWrapper feedsWrapper) {
                // The page that was requested is passed on, so setReviewListView can tell a first
                // page (which replaces rows) from a later page (which appends).
                setReviewListView(feedsWrapper, page);
            }

            @Override
            public void failed(String msg) {
                // A failure passes a null wrapper, for which setReviewListView only ends the loading state.
                setReviewListView(null, ServiceReviewListActivity.this.page);
            }

            @Override
            public void auth() {
                // On an auth callback the same page is requested again.
                getReviewListFromServer(page);
            }
        }).getPlaceReviewList(place.serverId, page, isFilteringReservationReview);
    }

    private void setReviewListView(McFeedsWrapper wrapper, int page) {
        if (adapter == null) return;

        // The loading flag is cleared for every response, including failures, so the bottom-scroll
        // trigger can fire again.
        adapter.setLoading(false);
        if (wrapper == null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            hideProgressIndicator();
            return;
        }

        // The row count before appending marks where the newly added range starts for the change
        // notification.
        int before_last_count = adapter.getItemCount();
        if (!ObjectUtils.isEmpty(wrapper.getContent())) {
            try {
                // The server total is stored on the place as a string; a failure there is logged
                // and does not stop the rows from being added.
                place.reviewCount = Integer.toString(wrapper.getTotalElements());
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
            // More pages are expected until the server marks this page as the last.
            adapter.setHasMore(!wrapper.isLast());

            // Page 0 replaces every row and puts two leading items ahead of the reviews. One
            // carries the total and the other a bundle with the tracking and filter values.
            if (page == 0) {
                adapter.clear();
                adapter.addItem(new ServiceReviewItem(1, wrapper.getTotalElements()));

                Bundle bundle = new Bundle();
                bundle.putString("from", launchFrom);
                bundle.putString("curr", trackingClassName());
                bundle.putString("reviewType","PlaceReview");
                bundle.putLong("placeId",place.serverId);
                bundle.putBoolean("isReservationFlow", isFilteringReservationReview);
                bundle.putSerializable("enteredProductGroupSection", enteredProductGroupSection);
                adapter.addItem(new ServiceReviewItem(5, bundle));
            }

            int i = 0;
            for (McFeed data : wrapper.getContent()) {
                // A review is marked "myself" when its social id equals the signed-in user's,
                // which the adapter can use to offer edit and delete.
                data.setMyself(data.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
                // The index i restarts at 0 on each page, so it is the position within this
                // response and not within the whole list.
                adapter.addItem(new ServiceReviewItem(10, data, i++));
            }
            adapter.notifyChangedRangeItem(before_last_count);
            // The cursor advances only here, after rows were added, so a repeated bottom scroll
            // after a failure asks for the same next page again.
            this.page = page;
        } else {
            // An empty page ends paging. If rows remain, only the last one is redrawn; otherwise
            // the whole list is refreshed.
            adapter.setHasMore(false);
            if (adapter.getItemCount() > 0) {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        hideProgressIndicator();
    }

    private void modifyFeed(McFeed data) {
        // Maintenance feeds are edited on a separate feedback screen, which receives the feed
        // through a static field.
        if (data.isType(FeedType.MAINTENANCE)) {
            StaticUtils.sEditableFeed = data;
            LaunchUtils.showModooFeedback(context(), data.getContents(), data.getCreateTime(), "Service");
        } else {
            // Other feeds open the review input screen, using the feed's type or PLACE_REVIEW when
            // the type is not recognised.
            FeedType type = FeedType.fromType(data.getType(), FeedType.PLACE_REVIEW);
            Intent intent = new Intent().putExtra("PlaceListItem", place);
            FeedUtils.showServiceReviewInput(context(), type, data, intent, "Service");
        }
    }

    private void deleteFeed(McFeed data) {
        // After the delete confirmation, the callback records the changed flag and shows a toast;
        // the list itself is not reloaded here.
        FeedUtils.askDeleteServiceReview(context(), data, place, this, isChanged -> {
            this.isChanged = isChanged;
            MessageUtils.popupToast(R.string.toast_deleted);
        });
    }
}
