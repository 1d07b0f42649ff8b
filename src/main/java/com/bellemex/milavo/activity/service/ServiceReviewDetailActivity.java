/*
 * Shows one service review feed item, with its images and comments, as a vertical list, on top of
 * FeedDetailActivity's mItem, menus and change flag. onCreate takes the feed from the "McFeed"
 * extra and closes without one. initView then either refetches the feed (when launchFrom starts
 * with "Board") or renders it at once, and in both cases requests the comments. setReview rebuilds
 * all rows, while setReply appends comments and keeps them so later rebuilds include them. Image
 * taps arrive from the adapter as ServiceEvent and open a viewer over imageList.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedDetailActivity;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ServiceReviewItem;
import com.bellemex.milavo.list.adapter.ServiceReviewDetailAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceReviewDetailActivity extends FeedDetailActivity {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private ServiceReviewDetailAdapter mAdapterDetail = null;
    private PlaceListItem mPlaceListItem;
    /**
     * Holds image URLs in the same order as the image rows, so a row's index is also its position
     * in this list.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    private String mCategoryCode = "";
    /**
     * Kept so a rebuild after an edit or refetch re-adds the comments without another request.
     */
    private List<McFeed> mReplyList = null;

    @OnClick({R.id.close_button})
    void onClick(View v) {
        switch(v.getId()) {
            case R.id.close_button:
                finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(ServiceEvent event) {

        // Events whose sender is not a ServiceReviewDetailAdapter are ignored; a "actionViewImage"
        // event carries the tapped ServiceReviewItem.
        if (event.getSender() == null) {
            return;
        }

        if (!(event.getSender() instanceof ServiceReviewDetailAdapter)) {
            return;
        }

        switch (event.getAction()) {
            case "actionViewImage": {
                showImages((ServiceReviewItem) event.getData());
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_review);

        if (!setStatusBarColor(this, Color.WHITE)) {
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1f);
        }

        if (mItem == null) {
            // The feed is read whenever none is held yet, including after recreation. Without it
            // the screen closes.
            mItem = intent().getParcelableExtra("McFeed");
        }

        if (mItem == null) {
            finish();
            return;
        }

        initView();

        // tracking event
        mPlaceListItem = intent().getParcelableExtra("PlaceListItem");
        mCategoryCode = intent().getStringExtra("categoryCode");
        if (mPlaceListItem != null)
            TrackingUtils.Service.eventReview("detail_show", mPlaceListItem, mCategoryCode);

    }

    private void initView() {
        try {
            // Without a bound list, initView returns before the more-button listener and the
            // comment request.
            if (recyclerView == null)
                return;

            // Header
            moreButton.setOnClickListener(v -> showMoreMenu());

            if (mAdapterDetail == null) {
                mAdapterDetail = new ServiceReviewDetailAdapter(context(), v -> {
                });
            }

            recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            recyclerView.setAdapter(mAdapterDetail);

            // Board launches refetch the feed before rendering; other launches render the feed
            // from the intent right away.
            if (launchFrom.startsWith("Board")) {
                getFeedFromServer(false);
            } else {
                setReview();
            }

            // The comment request runs beside any feed refetch; whichever finishes first, the
            // comments end up shown through either setReply or mReplyList.
            getCommentListFromServer();

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void setReview() {
        if (mItem == null || mAdapterDetail == null) {
            return;
        }

        // A non-empty adapter is replaced rather than cleared, so each rebuild starts from a fresh
        // adapter.
        if (mAdapterDetail.getItemCount() > 0) {
            mAdapterDetail = new ServiceReviewDetailAdapter(context(), v -> {
            });
            recyclerView.setAdapter(mAdapterDetail);
        }

        // The range start is taken from the adapter now in use.
        int position = mAdapterDetail.getItemCount();
        int index = 0;

        // Row order: header (0), category (5, only for a product review with attached data), body
        // (2), one type-1 row per image with index 0, 1, and so on, a type-6 row after the images,
        // then comments (4). Two images give 0, 2, 1, 1, 6 before the comments.
        mAdapterDetail.addItem(new ServiceReviewItem(0, mItem));

        if (imageList != null) {
            imageList.clear();
        }

        // 상단 카테고리
        if (mItem.getAttachedData() != null && mItem.isType(FeedType.PRODUCT_REVIEW)) {
            mAdapterDetail.addItem(new ServiceReviewItem(5, mItem));
        }

        // 본문
        mAdapterDetail.addItem(new ServiceReviewItem(2, mItem));

        // 사진
        if (!ObjectUtils.isEmpty(mItem.getImages())) {
            for (McImage image : mItem.getImages()) {
                mAdapterDetail.addItem(new ServiceReviewItem(1, mItem, index++));
                if (imageList != null) {
                    imageList.add(image.getUrl());
                }
            }
            mAdapterDetail.addItem(new ServiceReviewItem(6, mItem));
        }

        if (mReplyList != null) {
            for (McFeed it : mReplyList) {
                mAdapterDetail.addItem(new ServiceReviewItem(4, it));
            }
        }

        mAdapterDetail.notifyChangedRangeItem(position);
    }

    private void setReply(List<McFeed> list) {
        if (list == null) {
            return;
        }

        // Stored before the rows are added so later rebuilds include them; a failed request passes
        // null, which leaves both the stored list and the rows as they were.
        mReplyList = list;
        int position = mAdapterDetail.getItemCount();
        for (McFeed it : list) {
            mAdapterDetail.addItem(new ServiceReviewItem(4, it));
        }

        mAdapterDetail.notifyChangedRangeItem(position);
    }

    private void showImages(ServiceReviewItem item) {
        if (item == null || imageList == null) {
            return;
        }
        // The item's index selects the starting image in imageList.
        ImageUtils.showImages(context(), imageList, item.getIndex());
    }

    private void getFeedFromServer(boolean doRefresh) {
        if (mItem == null) {
            return;
        }

        Server.social(new ServerSocialCallback() {
            @Override
            public void setFeedList(List<McFeed> list) {
                if (doRefresh) {
                    // The refresh event carries the feed as it was before the server copy replaces
                    // it.
                    EventUtils.post(new FeedEvent("actionRefreshDetail", mItem));
                }

                // The first element of the response becomes the displayed feed.
                mItem = ObjectUtils.get(list, 0);
                setReview();
            }

            @Override
            public void auth() {
                // An auth response retries immediately, with no cap.
                getFeedFromServer(doRefresh);
            }

        }).getFeed(mItem.getServerId());
    }

    @Override
    protected void getCommentListFromServer() {
        Server.social(new ServerSocialCallback() {
            @Override
            public void setCommentList(List<McFeed> list) {
                setReply(list);
            }

            @Override
            public void failed(String errorMessage) {
                setReply(null);
            }

            @Override
            public void auth() {
                getCommentListFromServer();
            }
        }).getCommentList(mItem.getServerId());
    }

    @Override
    protected void modifyFeed() {
        sendTrackedEvent("ServiceReview", "WritingFrom","Detail");
        // The feed type comes from mItem's type, with PLACE_REVIEW given as the default.
        FeedType feedType = FeedType.fromType(mItem.getType(), FeedType.PLACE_REVIEW);
        Intent intent = new Intent().putExtra("PlaceListItem", mPlaceListItem);
        FeedUtils.showServiceReviewInput(context(), feedType, mItem, intent, "Service");
    }

    @Override
    protected void doAfterBlockUser(boolean doRefresh) {
        // After a block, the feed is refetched and doRefresh decides whether a refresh event is
        // posted.
        getFeedFromServer(doRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Code 122 is an edit result: the static edited feed is copied in and cleared so it is
            // not applied twice, the review is redrawn at once, marked changed, and then refetched
            // from the server.
            case 122: {
                if (StaticUtils.sEditableFeed != null) {
                    mItem.copy(StaticUtils.sEditableFeed);
                    StaticUtils.sEditableFeed = null;
                }

                setReview();
                isChanged = true;
                getFeedFromServer(false);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void finish() {

        // When changed, the result is posted as an AppEvent carrying request code 120, RESULT_OK
        // and the "deleted" id, not through setResult.
        if (isChanged) {
            Intent intent = new Intent().putExtra("deleted", deletedServerId);
            EventUtils.post(new AppEvent("actionActivityResult", new Object[]{120, RESULT_OK, intent}));
        }

        super.finish();
    }
}
