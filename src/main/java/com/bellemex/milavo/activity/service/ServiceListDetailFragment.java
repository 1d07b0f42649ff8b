/*
 * Shows the detail of one place chosen in ServiceListActivity as a RecyclerView list. A
 * ServiceDetailAdapter is filled one section at a time, and in portrait the list is driven as a
 * bottom sheet over the activity's map. onViewCreated takes the place from the parent activity,
 * and the Observer update can later swap it, which clears and rebuilds the list. Filling runs as a
 * chain: header, pick, fuel price, events and maintenance items are added locally, then the place
 * detail, product groups, each group's target products and finally the reviews are fetched in
 * turn, each reply appending items at the end of the adapter. Sheet slides move the map, fade the
 * toolbar, title and photo area, and show or hide the bottom call or reservation bar, and helpers
 * kept in fields are shut down in onDestroyView, where the observer is also removed.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.product.ProductReservationActivity;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ServiceDetailListItem;
import com.bellemex.milavo.list.adapter.ServiceDetailAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceReviews;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerProductHelper;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.server.helper.ServerSocialHelper;
import com.bellemex.milavo.ui.SlideBottomBehavior;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ServiceListDetailFragment extends TrackedFragment implements Observer {
    /**
     * Scroll distance, in the pixel units returned by computeVerticalScrollOffset, over which
     * setTitleAlpha fades the title from transparent to opaque.
     */
    private final static float TOOLBAR_THRESOLD = 300f;
    /**
     * Slide offset above which setBottomToolbar may show the bottom bar and at or below which it
     * may hide it. It is also the starting value of mSlideOffset, so the first slide is compared
     * against it.
     */
    private final static float BOTTOM_BAR_THRESOLD = 0.4f;
    private final static float HEADER_VIEW_THRESOLD = 0.025f;

    /**
     * Set in onViewCreated by casting getActivity(), so the fragment expects to be hosted by
     * ServiceListActivity; it supplies the place, view mode, category code and map position.
     */
    private ServiceListActivity parentActivity = null;
    /**
     * The place shown. It is replaced by the first item of each detail reply and by SelectPlace
     * updates, and it is the same object sent in posted ServiceEvents, so count changes made on it
     * are visible to whoever receives the event.
     */
    private PlaceListItem mPlaceListItem = null;
    /**
     * Helper for the fetch by server id used when the view mode is 4; mServerPlaceDetail serves
     * the refetch of the current place. Both are shut down in onDestroyView.
     */
    private ServerPlaceHelper mServerPlace = null;
    private ServerPlaceHelper mServerPlaceDetail = null;
    /**
     * Product-group helper, replaced on each getTargetProductFromServer call. setTargetProduct,
     * setCallButton and onReservationButtonClicked read its loaded groups, so they always see the
     * groups from the latest call.
     */
    private ServerProductHelper mServerProductGroup = null;
    /**
     * Fetches the target products of each group; a fresh instance is made on every
     * getTargetProduct call.
     */
    private ServerProductHelper mServerProduct = null;
    private ServerPlaceHelper mServerRecommend = null;
    private ServerPlaceHelper mServerRecommendAction = null;
    private ServiceDetailAdapter mAdapterDetail = null;
    private ServiceListDetailHeaderFragment headerFragment = null;
    private ServiceListDetailPhotoFragment photoFragment = null;

    /**
     * Initial sheet state handed to the adapter by initListView unless mDefaultAnimation asks for
     * state 6. The default 4 is the collapsed state per the note in the sheet callback; the value
     * 3 also makes the toolbar start shown.
     */
    private int mDefaulBottomSheetState = 4;
    private boolean mDefaultAnimation = false;
    /**
     * When set, initListView hides the loading layout at once instead of leaving it for
     * setCallButton to hide after the product groups arrive.
     */
    private boolean mDefaultScrollUp = false;
    /**
     * Last offset seen by setBottomToolbar; comparing it with the new offset tells whether the
     * sheet is moving up or down.
     */
    private float mSlideOffset = BOTTOM_BAR_THRESOLD;
    private int mViewMode;
    /**
     * The bottom sheet behavior and its slide callbacks are attached only in portrait, so in
     * landscape none of the slide-driven fades run.
     */
    private boolean isDisplayPortrait = true;
    /**
     * True in view modes 3 and 4. Then collapsing the sheet shows the header view instead of
     * posting actionListCollapsed, and each slide also toggles the header.
     */
    private boolean disableScrollDownToList = false;
    /**
     * Set by setPhotoLayout when the place gets no photo area, so setPhotoLayout(float) stops
     * changing the alpha of the hidden layout.
     */
    private boolean disableDisplayPhotoLayout = false;
    /**
     * True means the bottom button works as a call button. setCallButton sets it only when no
     * group is reservable and a telephone number exists.
     */
    private boolean disableReservationButton = false;

    /**
     * Built lazily by setBottomToolbar once frameLayout and the bottom bar have a height, then
     * reused for every later slide.
     */
    private SlideBottomBehavior slideBottomBehavior;

    @BindView(R.id.frame_layout) RelativeLayout frameLayout;
    @BindView(R.id.listview) RecyclerView listView;
    @BindView(R.id.list_layout) RelativeLayout listLayout;
    @BindView(R.id.photo_frag_layout) LinearLayout photoFragLayout;
    @BindView(R.id.header_frag_layout) LinearLayout headerFragLayout;
    @BindView(R.id.header_layout) LinearLayout headerLayout;
    @BindView(R.id.bottom_toolbar) LinearLayout bottomToolbarLayout;
    @BindView(R.id.toolbar_layout) LinearLayout toolbarLayout;
    @BindView(R.id.loading_layout) RelativeLayout loadingLayout;
    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.recommend_button) Button recommendButton;
    @BindView(R.id.close_button) ImageButton closeButton;
    @BindView(R.id.call_button) Button callButton;

    /**
     * The call button either tracks and posts actionCallClicked (call mode) or opens the
     * reservation screen, depending on what setCallButton decided; both close buttons share
     * clickedCloseButton.
     */
    @OnClick({R.id.call_button, R.id.close_button, R.id.close_button2})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_button:
                if (disableReservationButton) {
                    TrackingUtils.Service.eventCall(
                            "click", mPlaceListItem, parentActivity.getCategoryCode());
                    EventUtils.post(new ServiceEvent("actionCallClicked", this, mPlaceListItem));
                } else {
                    onReservationButtonClicked();
                }
                break;
            case R.id.close_button:
            case R.id.close_button2:
                clickedCloseButton();
                break;
        }
    }

    /**
     * In view mode 4 the whole activity is finished. In other modes onBackPressed posts
     * actionBackPressed after 400 ms, and the receiver of that event decides what closes.
     */
    public void clickedCloseButton() {
        if (mViewMode == 4) {
            if (parentActivity != null) {
                parentActivity.finish();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_search_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer added here is removed in onDestroyView, so update can run for as long as
        // the view exists.
        parentActivity = (ServiceListActivity) getActivity();
        if (parentActivity != null) {
            mViewMode = parentActivity.getViewMode();
            mPlaceListItem = parentActivity.getSelectedPlaceListItem();
            parentActivity.addObserver(this);

            TrackingUtils.Service.eventDetail("show",
                    mPlaceListItem, parentActivity.getCategoryCode());
        }

        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isDisplayPortrait = true;
        } else {
            isDisplayPortrait = false;
        }
        disableScrollDownToList = (mViewMode == 4 || mViewMode == 3) ? true : false;

        // View mode 4 builds nothing yet and needs a selected item, since its serverId is read
        // here: the detail is fetched first and the reply calls initListView(false). Other modes
        // build the list from the selected item at once, and initListView(true) fetches the detail
        // 500 ms later.
        if (mViewMode != 4) {
            initListView(true);
            initView();
        } else {
            getDetailFromServer(mPlaceListItem.serverId);
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread in posting order, so the adapter changes below
     * always run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(ServiceEvent event) {
        // Events without a sender are dropped before the action is read.
        if (event.getSender() == null)
            return;

        String action = event.getAction();
        switch (action) {
            case "actionReviewUpdated":
            case "actionReviewDeleted":
            case "actionReviewCreated":
                if (listView != null && mPlaceListItem != null) {
                    PlaceListItem item = (PlaceListItem) event.getData();
                    // Matching by serverId ignores review changes for other places. Only
                    // reviewCount is copied onto the shown item before the list is cleared,
                    // rebuilt and refetched.
                    if (item != null && mPlaceListItem.serverId == item.serverId) {
                        mPlaceListItem.reviewCount = item.reviewCount;
                        refreshListView();
                    }
                }
                break;
            case "actionRecommendUpdated":
                // Rebinds only position 0, the same position that getRecommend and setRecommend
                // rebind after changing the recommend state.
                refreshRecommendCountLabel((PlaceListItem) event.getData());
                break;
        }
    }

    /**
     * Affects the first layout only if called before onViewCreated runs initListView; defaultUp
     * makes the sheet start at state 6 whatever state is passed.
     */
    public void setDefaultBottomSheetState(int defaunBottomSheetState, boolean defaultUp) {
        mDefaulBottomSheetState = defaunBottomSheetState;
        mDefaultAnimation = defaultUp;
    }

    /**
     * Same as the two-argument form, and also decides whether initListView hides the loading
     * layout at once.
     */
    public void setDefaultBottomSheetState(int defaulBottomSheetState, boolean defaultUp, boolean defaultScrollUp) {
        mDefaulBottomSheetState = defaulBottomSheetState;
        mDefaultAnimation = defaultUp;
        mDefaultScrollUp = defaultScrollUp;
    }

    /**
     * Called again after every detail reply, so the title follows the refreshed item. Each call
     * installs a new click listener and posts another getRecommend request.
     */
    private void initView() {
        if (mPlaceListItem == null) {
            return;
        }

        // 타이틀 라벨
        if (mPlaceListItem.name != null) {
            titleLabel.setText(mPlaceListItem.name);
        }

        // 추천 버튼
        if (recommendButton != null) {
            // The action follows the button's selected state: a selected button sends unlike, an
            // unselected one sends like, and the reply then sets the selection.
            recommendButton.setOnClickListener(v -> setRecommend(mPlaceListItem.serverId, recommendButton.isSelected() ? "unlike" : "like"));
            // Posted to the button so the recommend request starts after the current layout pass.
            recommendButton.post(() -> getRecommend(mPlaceListItem.serverId));
        }
    }

    /**
     * The item is only checked for null; the rebind reads the adapter's own place.
     */
    private void refreshRecommendCountLabel(PlaceListItem item) {
        if (mAdapterDetail == null || item == null || mAdapterDetail.getItemCount() <= 0) {
            return;
        }

        mAdapterDetail.notifyItemChanged(0);
    }

    /**
     * Turns sheet state numbers into names for logs; unlisted values become STATE_ELSE_ followed
     * by the number, so 5 gives STATE_ELSE_5.
     */
    private String logHelper(int state) {
        switch (state) {
            case 1:
                return "STATE_DRAGGING";
            case 2:
                return "STATE_SETTLING";
            case 3:
                return "STATE_EXPANDED";
            case 4:
                return "STATE_COLLAPSED";
            case 6:
                return "STATE_ANCHORED";
        }

        return "STATE_ELSE_" + state;
    }

    /**
     * Creates the adapter once and adds the sections that need no server data. isFirst true starts
     * the server chain after a delay; the mode 4 detail reply passes false because its fetch has
     * already run. Any exception is logged and the list stays as far as it got.
     */
    private void initListView(boolean isFirst) {
        try {
            // With no place or no list there is nothing to show, so the host activity is finished.
            if (mPlaceListItem == null || listView == null) {
                parentActivity.finish();
                return;
            }

            // The adapter is created only once, so a repeated call reuses it, but the bottom sheet
            // callback and scroll listener below are attached again on every call.
            if (mAdapterDetail == null) {
                mAdapterDetail = new ServiceDetailAdapter(context(), mPlaceListItem, parentActivity.getCategoryCode(), new ServiceDetailAdapter.OnListAdapterListener() {
                    @Override
                    public void onItemClicked(ServiceDetailListItem item) {

                    }

                    @Override
                    public void onScrolledBottom() {

                    }

                    @Override
                    public void onNavigationClicked(ServiceDetailListItem item) {
                        PlaceListItem item2 = ServiceListDetailFragment.this.mPlaceListItem;
                        EventUtils.post(new ServiceEvent("actionNavigationClicked", ServiceListDetailFragment.this, item2));
                    }

                    @Override
                    public void onModifyReviewButtonClicked(McFeed item) {
                        modifyFeed(item);
                    }

                    @Override
                    public void onDeleteReviewButtonClicked(McFeed item) {
                        deleteFeed(item);
                    }

                    @Override
                    public void onReservationButtonClicked(McProductGroup group, McProductGroup.TargetProduct target) {
                        // With viaReservation set the activity is finished instead of opening
                        // another reservation screen; otherwise the screen opens with request code
                        // 131 and the same extras the bottom reservation button sends.
                        if (parentActivity != null && parentActivity.viaReservation) {
                            parentActivity.finish();
                        } else {
                            ActivityUtils.start(
                                    ProductReservationActivity.class, context(), 131,
                                    new Intent()
                                            .putExtra("from", "placeDetail")
                                            .putExtra("PlaceListItem", mPlaceListItem)
                                            .putExtra("exposeAreaId", 1)
                                            .putExtra("ProductGroup", group)
                                            .putExtra("TargetProduct", target));

                            TrackingUtils.Product.event("detail",
                                    "select", group, target, launchFrom);
                        }
                    }
                });
            }

            // 포트레잇일 경우
            if (isDisplayPortrait) {
                mAdapterDetail.setViewMode(mViewMode);
                // The initial state passed last is 6 when mDefaultAnimation is set, else
                // mDefaulBottomSheetState.
                mAdapterDetail.addBottomSheetBehavior(listLayout, new AnchorBottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int oldstate, int newstate) {
                        // 4: collapsed, 3: expanded
                        if (newstate == 4) {
                            // In modes 3 and 4 a collapse shows the header view; in other modes
                            // actionListCollapsed is posted for others to handle.
                            if (disableScrollDownToList) {
                                showHeaderView();
                            } else {
                                EventUtils.post(new ServiceEvent("actionListCollapsed", ServiceListDetailFragment.this, null));
                            }
                        } else if (newstate == 3) {
                            showToolbar(true);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        if (parentActivity == null || listView == null) {
                            return;
                        }

                        // The map is offset by the visible share of the list height; a 1200 px
                        // list at offset 0.5 gives 600.
                        parentActivity.setMapPosition((int) (listView.getHeight() * slideOffset));
                        setToolbar(slideOffset);
                        setBottomToolbar(slideOffset);
                        setPhotoLayout(slideOffset);
                        if (disableScrollDownToList) {
                            setHeaderViewAlpha(slideOffset);
                        }
                    }
                }, (mDefaultAnimation) ? 6 : mDefaulBottomSheetState);
            }

            if (listView != null) {
                listView.setLayoutManager(new LinearLayoutManager(context()));
                listView.setAdapter(mAdapterDetail);
                listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // The last scroll state is kept so onScrolled can tell a fling (settling) from
                    // a finger drag.
                    private int state = RecyclerView.SCROLL_STATE_IDLE;

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        this.state = newState;
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // An upward fling that reaches the top, where canScrollVertically(-1) is
                        // false, moves the sheet to state 6 and hides the toolbar.
                        if (state == RecyclerView.SCROLL_STATE_SETTLING && dy < 0 && !recyclerView.canScrollVertically(-1)) {
                            if (mAdapterDetail != null) {
                                mAdapterDetail.setBottomSheetState(6);
                                showToolbar(false);
                            }
                        }

                        // The title alpha follows the total scroll distance from the top, not the
                        // per-event dy.
                        float offset = listView.computeVerticalScrollOffset();
                        setTitleAlpha(offset);
                    }
                });
            }

            // This order fixes the adapter order: header, pick, fuel price, events and reliable
            // maintenance. Sections built from server replies are appended after these.
            setHeader();
            setPick();
            setGasPrice();
            setEvents(mPlaceListItem.getEvents());
            setReliableMaintenance();
            setPhotoLayout();

            // Per the note in the sheet callback, 3 is the expanded state, so the toolbar starts
            // visible only when the sheet starts expanded.
            if (mDefaulBottomSheetState == 3) {
                showToolbar(true);
            } else {
                showToolbar(false);
            }

            if (isFirst) {
                // The delay gives the list time to be laid out, so its height can place the map;
                // the detail fetch then starts the product and review chain.
                postDelayed(() -> {
                    if (listView != null) {
                        parentActivity.setMapPosition(listView.getHeight() - ServiceDetailAdapter.MIDDLE_HEIGHT);
                    }
                    getDetailFromServer();
                }, 500);
            }

            if (mDefaultScrollUp)
                loadingLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Toggles visibility rather than alpha. At offset 0 the header shows and setToolbar(1f) forces
     * the toolbar into its shown state, since 1 is above 0.85; any other offset hides the header.
     */
    private void setHeaderViewAlpha(float slideOffset) {
        if (headerLayout == null)
            return;

        if (slideOffset == 0) {
            headerLayout.setVisibility(View.VISIBLE);
            setToolbar(1f);
        } else {
            if (headerLayout.getVisibility() == View.VISIBLE) {
                headerLayout.setVisibility(View.GONE);
            }
        }

        if (headerFragment == null) {
            showDetailHeaderFragment();
        }
    }

    private void showHeaderView() {
        if (headerLayout == null)
            return;

        headerLayout.setVisibility(View.VISIBLE);
        if (headerFragment == null) {
            showDetailHeaderFragment();
        }
    }

    /**
     * Replaces whatever sits in header_frag_layout. commitAllowingStateLoss lets the commit go
     * through even after the activity has saved its state, at the cost of the change not being
     * part of that saved state; exceptions are only printed.
     */
    private void showDetailHeaderFragment() {
        try {
            headerFragment = new ServiceListDetailHeaderFragment(mViewMode, mPlaceListItem);
            FragmentTransaction transaction = parentActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.header_frag_layout, headerFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for the photo area. The map button moves the map to the list height minus
     * MIDDLE_HEIGHT, the same position initListView sets after its first delay.
     */
    private void showDetailPhotoFragment() {
        try {
            photoFragment = new ServiceListDetailPhotoFragment(mViewMode, mPlaceListItem, new ServiceListDetailPhotoFragment.OnItemClickedListener() {
                @Override
                public void onCloseButton() {
                    clickedCloseButton();
                }

                @Override
                public void onMapViewButton() {
                    if (listView != null) {
                        parentActivity.setMapPosition(listView.getHeight() - ServiceDetailAdapter.MIDDLE_HEIGHT);
                    }
                }
            });
            FragmentTransaction transaction = parentActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.photo_frag_layout, photoFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the height of the first laid-out child as the peek height; nothing changes when there
     * is no child yet or its height is still 0.
     */
    public void setPeekHeight() {
        if (mAdapterDetail != null && listView != null) {
            View child = ((LinearLayoutManager) listView.getLayoutManager()).getChildAt(0);
            if (child != null) {
                int height = child.getHeight();
                if (height > 0) {
                    mAdapterDetail.setBottomSheetPeekHeight(height);
                }
            }
        }
    }

    /**
     * Clears the adapter and re-adds only the local sections for the current item. The
     * server-driven sections return through the posted getDetailFromServer chain, and posting lets
     * the list apply the clear first.
     */
    private void refreshListView() {
        if (mAdapterDetail != null) {
            mAdapterDetail.clear();
            mAdapterDetail.notifyDataSetChanged();
            mAdapterDetail.setPlaceListItem(mPlaceListItem);
            setHeader();
            setPick();
            setGasPrice();
            setEvents(mPlaceListItem.getEvents());
            setReliableMaintenance();
        }

        if (listView != null) {
            listView.post(() -> getDetailFromServer());
        }
    }

    // 패널 상태에 따른 상단 toolbar 알파값 조정
    private void showToolbar(boolean isShow) {
        if (toolbarLayout == null || closeButton == null) {
            return;
        }

        // The toolbar and close button show in turn: a shown toolbar hides the close button. The
        // title goes to 0 in both cases, and only setTitleAlpha raises it again.
        if (isShow) {
            toolbarLayout.setAlpha(1f);
            closeButton.setAlpha(0);
            titleLabel.setAlpha(0);
        } else {
            titleLabel.setAlpha(0);
            toolbarLayout.setAlpha(0);
            closeButton.setAlpha(1f);
        }
    }

    // 패널 상태에 따른 상단 toolbar 표시 조절 (표시/비표시)
    private void setToolbar(float slideOffset) {
        // Strictly above 0.85 shows the toolbar: 0.9 shows it, 0.85 hides it.
        if (slideOffset > 0.85f) {
            showToolbar(true);
        } else {
            showToolbar(false);
        }
    }

    // 스크롤 상태에 따른 타이틀 알파값 설정
    private void setTitleAlpha(float offset) {
        if (toolbarLayout == null || closeButton == null) {
            return;
        }

        // This works out to offset / 300: 150 px gives 0.5, 0 gives 0, and 450 gives 1.5, which is
        // clamped to 1. Values outside the range are written only when the current alpha differs.
        float alpha = 1 - (((TOOLBAR_THRESOLD - offset) / TOOLBAR_THRESOLD));
        if (alpha < 0) {
            if (titleLabel.getAlpha() > 0) {
                titleLabel.setAlpha(0);
            }
        } else if (alpha > 1) {
            if (titleLabel.getAlpha() < 1) {
                titleLabel.setAlpha(1f);
            }
        } else {
            titleLabel.setAlpha(alpha);
        }
    }

    /**
     * Retries every 20 ms until the bar is bound and measured, then shifts it down by its own
     * height so it sits just below its laid-out position.
     */
    private void hideBottomToolbar() {
        if (bottomToolbarLayout == null || bottomToolbarLayout.getMeasuredHeight() == 0) {
            postDelayed(() -> hideBottomToolbar(), 20);
            return;
        }

        bottomToolbarLayout.setTranslationY(bottomToolbarLayout.getMeasuredHeight());
    }

    // 패널 상태에 따른 하단 toolbar 표시 조절 (표시/비표시)
    private void setBottomToolbar(float slideOffset) {
        // The retry passes the same offset, so the first slide is not lost, and mSlideOffset stays
        // unchanged until the behavior exists.
        if (slideBottomBehavior == null) {
            // 레이아웃 크기가 정해질 때까지 다시 시도
            if (frameLayout == null || frameLayout.getHeight() <= 0 ||
                    bottomToolbarLayout == null || bottomToolbarLayout.getHeight() <= 0) {
                postDelayed(() -> setBottomToolbar(slideOffset), 200);
                return;
            }

            slideBottomBehavior = new SlideBottomBehavior(frameLayout, bottomToolbarLayout, 200);
        }

        // Shows the bar only while moving up above the threshold and hides it only while moving
        // down at or below it. Going 0.3→0.5 shows it, 0.5→0.45 changes nothing, and 0.45→0.35
        // hides it.
        if (slideOffset > BOTTOM_BAR_THRESOLD) {
            if (mSlideOffset < slideOffset) {
                slideBottomBehavior.show();
            }
        } else {
            if (mSlideOffset > slideOffset) {
                slideBottomBehavior.hide();
            }
        }
        mSlideOffset = slideOffset;
    }

    /**
     * The photo area is used only for a trusted partner with images. The photo fragment has its
     * own close callback, so the toolbar close button is hidden while the photo area shows and
     * shown otherwise.
     */
    private void setPhotoLayout() {
        // 매카롱 추천 제휴 업체가 아니거나 이미지가 없을 경우 포토 뷰 제거
        if (!mPlaceListItem.isTrustedPartner() || ObjectUtils.isEmpty(mPlaceListItem.getImages())) {
            disableDisplayPhotoLayout = true;

            photoFragLayout.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            return;
        }

        disableDisplayPhotoLayout = false;

        // Retries every 20 ms until the photo layout is bound.
        if (photoFragLayout == null) {
            postDelayed(() -> setPhotoLayout(), 20);
            return;
        }

        photoFragLayout.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);

        if (photoFragment == null) {
            showDetailPhotoFragment();
        }
    }

    private void setPhotoLayout(float slideOffset) {
        if (disableDisplayPhotoLayout) {
            return;
        }

        // The photo area reaches full opacity at offset 0.7: 0.35 gives 0.5, and 0.84 gives 1.2,
        // which is clamped to 1.
        float alpha = slideOffset / 0.7f;
        if (alpha > 1f) {
            alpha = 1f;
        }

        if (photoFragLayout != null) {
            photoFragLayout.setAlpha(alpha);
        }
    }

    /**
     * Refetches the current place. A reply with items replaces the place with the first one, posts
     * actionItemClicked and rewires the title and recommend button. A missing place, an empty
     * reply or a failure still goes on to the product step, so the list gets its remaining
     * sections; auth retries after 1 s.
     */
    private void getDetailFromServer() {
        if (mPlaceListItem == null) {
            getTargetProductFromServer(null);
            return;
        }

        mServerPlaceDetail = Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> items) {
                if (!ObjectUtils.isEmpty(items)) {
                    mPlaceListItem = items.get(0);

                    PlaceListItem item = mPlaceListItem;
                    EventUtils.post(new ServiceEvent("actionItemClicked", ServiceListDetailFragment.this, item));
                }

                initView();
                getTargetProductFromServer(items);
            }

            @Override
            public void failed(String message) {
                getTargetProductFromServer(null);
            }

            @Override
            public void auth() {
                postDelayed(() -> getDetailFromServer(), 1000);
            }
        });
        mServerPlaceDetail.getPlaceDetailV3("" + mPlaceListItem.serverId);
    }

    /**
     * Used only by view mode 4. It posts actionMapZoomInDetail instead of actionItemClicked and
     * builds the list with isFirst false, so no second detail fetch is scheduled; auth retries
     * after 1 s with the same id.
     */
    private void getDetailFromServer(long serverId) {
        mServerPlace = Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> items) {
                if (!ObjectUtils.isEmpty(items)) {
                    mPlaceListItem = items.get(0);

                    PlaceListItem point = mPlaceListItem;
                    EventUtils.post(new ServiceEvent("actionMapZoomInDetail", ServiceListDetailFragment.this, point));
                }
                initListView(false);
                initView();
                getTargetProductFromServer(items);
            }

            @Override
            public void failed(String message) {
                getTargetProductFromServer(null);
            }

            @Override
            public void auth() {
                postDelayed(() -> getDetailFromServer(serverId), 1000);
            }
        });
        mServerPlace.getPlaceDetailV3("" + serverId);
    }

    private void getTargetProductFromServer(List<PlaceListItem> places) {
        // The helper and its callback are created again on each call, for the current place and
        // `places` value.
        if (mServerProductGroup != null) {
            mServerProductGroup.shutdown();
            mServerProductGroup = null;
        }
        if (mServerProductGroup == null) {
            // Without a place no product request is made, and the remaining sections are added
            // directly.
            if (mPlaceListItem == null) {
                setDetailListView();
                return;
            }

            mServerProductGroup = Server.product(1, mPlaceListItem.serverId);
        }
        if (mServerProductGroup.getCallback() == null) {
            mServerProductGroup.setCallback(new ServerProductCallback() {
                @Override
                public void setProductGroup(List<McProductGroup> items) {
                    // When places is null, because the detail fetch failed or no place existed,
                    // groups are not expanded into target products and the remaining sections are
                    // added at once. setCallButton runs after either branch.
                    if (places != null && !ObjectUtils.isEmpty(items)) {
                        getTargetProduct(items);
                    } else {
                        setDetailListView();
                    }

                    setCallButton();
                }

                @Override
                public void failed(String message) {
                    setDetailListView();
                    setCallButton();
                }

                @Override
                public void auth() {
                    setDetailListView();
                    setCallButton();
                }
            });
        }
        // Starts the group request; the reply arrives through the callback set above.
        mServerProductGroup.getTargetProduct();
    }

    private void getTargetProduct(List<McProductGroup> items) {
        // This copy is counted down as each group's reply arrives. The list is filled when every
        // group has answered, or at once on failure or auth. A new helper is made on each call,
        // so its callback counts down this call's copy.
        final List<McProductGroup> targetGroups = new ArrayList<>(items);

        if (mServerProduct != null) {
            mServerProduct.shutdown();
            mServerProduct = null;
        }
        if (mServerProduct == null) {
            mServerProduct = Server.product(1);
        }

        if (mServerProduct.getCallback() == null) {
            mServerProduct.setCallback(new ServerProductCallback() {
                @Override
                public void setTargetProduct(McProductGroup group, List<McProductGroup.TargetProduct> list) {
                    targetGroups.remove(group);
                    if (ObjectUtils.isEmpty(targetGroups)) {
                        setDetailListView();
                    }
                }

                @Override
                public void failed(String message) {
                    setDetailListView();
                }

                @Override
                public void auth() {
                    setDetailListView();
                }
            });
        }
        // Sends one GetProduct request for each group in the passed list.
        for (McProductGroup item : items) {
            mServerProduct.GetProduct(item);
        }
    }

    /**
     * The view mode decides first: mode 2 adds type 0 and mode 1 adds type 1; other modes add type
     * 0 when the place has a fuel cost and type 1 otherwise. The header is the first item added,
     * both in initListView and after the clear in refreshListView, so position 0 is rebound.
     */
    private void setHeader() {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        if (mViewMode == 2) {
            mAdapterDetail.addItem(new ServiceDetailListItem(0));
        } else if (mViewMode == 1) {
            mAdapterDetail.addItem(new ServiceDetailListItem(1));
        } else if (mPlaceListItem.hasFuelCost()) {
            mAdapterDetail.addItem(new ServiceDetailListItem(0));
        } else {
            mAdapterDetail.addItem(new ServiceDetailListItem(1));
        }

        mAdapterDetail.notifyItemChanged(0);
    }

    /**
     * Adds a type 4 item only when the pick exists and its content is non-empty.
     */
    private void setPick() {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        if (mPlaceListItem.getMilavoPick() == null || TextUtils.isEmpty(mPlaceListItem.getMilavoPick().getContent())) {
            return;
        }

        // Each appender records the count before adding and notifies only the new range; with 5
        // items and one added this is notifyItemRangeChanged(5, 1).
        int index = mAdapterDetail.getItemCount();
        mAdapterDetail.addItem(new ServiceDetailListItem(4));

        if (mAdapterDetail.getItemCount() > index) {
            mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
        }
    }

    private void setGasPrice() {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        int index = mAdapterDetail.getItemCount();
        // Type 8 is added in view mode 2 or when the place has a fuel cost, and nothing is added
        // otherwise.
        if (mViewMode == 2 || mPlaceListItem.hasFuelCost()) {
            mAdapterDetail.addItem(new ServiceDetailListItem(8));

            if (mAdapterDetail.getItemCount() > index) {
                mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
            }
        }
    }

    /**
     * Adds a type 5 item only when review contents exist; it runs after the product sections.
     */
    private void setReviewContents() {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        if (mPlaceListItem.getReviewContents() == null) {
            return;
        }

        int index = mAdapterDetail.getItemCount();
        mAdapterDetail.addItem(new ServiceDetailListItem(5));

        if (mAdapterDetail.getItemCount() > index) {
            mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
        }
    }

    /**
     * Adds a type 6 item only when a detailing price exists.
     */
    private void setPrice() {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        if (mPlaceListItem.getDetailingPrice() == null) {
            return;
        }

        int index = mAdapterDetail.getItemCount();
        mAdapterDetail.addItem(new ServiceDetailListItem(6));

        if (mAdapterDetail.getItemCount() > index) {
            mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
        }
    }

    private void setShopInfo() {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        int index = mAdapterDetail.getItemCount();
        // Type 3 is added only when statistics are present, and type 2 is always added, so this
        // call adds one or two items.
        if (!mPlaceListItem.isEmptyStatics()) {
            mPlaceListItem.setStatistic(mPlaceListItem.getStatistic());
            mAdapterDetail.addItem(new ServiceDetailListItem(3));
        }

        mAdapterDetail.addItem(new ServiceDetailListItem(2));

        if (mAdapterDetail.getItemCount() > index) {
            mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
        }
    }

    // 이벤트 개수에 따라 단일/처음/중간/마지막/빈 항목 타입으로 추가
    private void setEvents(List<McPlace.Event> events) {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        int index = mAdapterDetail.getItemCount();
        if (!ObjectUtils.isEmpty(events)) {
            int size = events.size();
            // The type marks an item's place in the run and the second argument is the event
            // index. Three events give types 61, 62 and 63 with indexes 0, 1 and 2; one event
            // gives 64; a null or empty list adds a single 65 item.
            if (size == 1) {
                mAdapterDetail.addItem(new ServiceDetailListItem(64, 0));
            } else {
                int max = size - 1;
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        mAdapterDetail.addItem(new ServiceDetailListItem(61, i));
                    } else if (i == max) {
                        mAdapterDetail.addItem(new ServiceDetailListItem(63, i));
                    } else {
                        mAdapterDetail.addItem(new ServiceDetailListItem(62, i));
                    }
                }
            }
        } else {
            mAdapterDetail.addItem(new ServiceDetailListItem(65, 0));
        }

        if (mAdapterDetail.getItemCount() > index) {
            mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
        }
    }

    private void setReliableMaintenance() {
        if (mAdapterDetail == null || mPlaceListItem == null) return;

        // Adds a type 7 item only when reliable maintenance data exists.
        if (mPlaceListItem.getReliableMaintenance() == null) {
            return;
        }

        int index = mAdapterDetail.getItemCount();
        mAdapterDetail.addItem(new ServiceDetailListItem(7));

        if (mAdapterDetail.getItemCount() > index) {
            mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
        }
    }

    /**
     * Builds the product sections from the groups the group helper holds. Groups without a target
     * product list, and groups that are not valid, add nothing.
     */
    private void setTargetProduct() {
        if (mAdapterDetail == null || mServerProductGroup == null || mServerProductGroup.getProducts() == null) return;

        int nStart = mAdapterDetail.getItemCount();
        int LINE_PRODUCT_ITEM_MAX = 4;
        for (McProductGroup group : mServerProductGroup.getProducts()) {
            if (group.getTargetProducts() == null) {
                continue;
            }

            if (group.isValid()) {
                int count = 0;
                int dataType = 0;
                // Layout type 1 adds a type 9 header and layout type 2 a type 10 header;
                // reservationable picks the row type. Any other layout adds no header and rows
                // keep type 0.
                switch (McConstant.ProductLayoutType.intValue(group.layoutType)) {
                    case 1:
                        if (group.reservationable) {
                            dataType = 14;
                            mAdapterDetail.addItem(new ServiceDetailListItem(9, group));
                        } else {
                            dataType = 12;
                            mAdapterDetail.addItem(new ServiceDetailListItem(9, group));
                        }
                        break;
                    case 2:
                        if (group.reservationable) {
                            dataType = 15;
                            mAdapterDetail.addItem(new ServiceDetailListItem(10, group));
                        } else {
                            dataType = 13;
                            mAdapterDetail.addItem(new ServiceDetailListItem(10, group));
                        }
                        break;
                    default:
                        break;
                }

                for (McProductGroup.TargetProduct item : group.getTargetProducts()) {
                    ServiceDetailListItem adapterItem = new ServiceDetailListItem(dataType, count);
                    adapterItem.setProduction(item);
                    adapterItem.setProductGroup(group);
                    mAdapterDetail.addItem(adapterItem);

                    // At most four rows per group: with six products, rows with counts 0 to 3 are
                    // added and the loop stops.
                    if (++count >= LINE_PRODUCT_ITEM_MAX) {
                        break;
                    }
                }

                // This compares against the count at the start of the whole method, so it holds
                // once any group has added an item.
                if (mAdapterDetail.getItemCount() > nStart) {
                    if (!TextUtils.isEmpty(group.detailingNotice)) {
                        mAdapterDetail.addItem(new ServiceDetailListItem(20, group));
                    }

                    // A type 21 item is added when a group has more than four products, such as
                    // six.
                    if (group.getTargetProducts().size() > LINE_PRODUCT_ITEM_MAX) {
                        mAdapterDetail.addItem(new ServiceDetailListItem(21, group));
                    }
                }

                // Sends a show event for each valid group, whether or not it added rows.
                TrackingUtils.Product.event("detail", "show", group, launchFrom);
            }
        }

        if (mAdapterDetail.getItemCount() > nStart) {
            mAdapterDetail.notifyItemRangeChanged(nStart, mAdapterDetail.getItemCount() - nStart);
        }
    }

    /**
     * Reached at the end of the product step on every path. It appends the products and the
     * remaining sections, then posts the review fetch, whose reply adds the last items.
     */
    private void setDetailListView() {
        if (mAdapterDetail == null || listView == null) {
            return;
        }

        setTargetProduct();
        setReviewContents();
        setPrice();
        setShopInfo();

        listView.post(() -> {
            getReviewListFromServer();
        });
    }

    private void setCallButton() {
        // Without loaded groups it returns early, leaving the bottom bar and the loading layout as
        // they were.
        if (mServerProductGroup == null || mServerProductGroup.getProducts() == null)
            return;

        if (callButton == null)
            return;

        if (bottomToolbarLayout != null) {
            bottomToolbarLayout.setVisibility(View.VISIBLE);
        }

        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }

        // 예약 가능한 상품이 있으면 예약 버튼, 없으면 전화 버튼 노출
        boolean reservationable = false;
        // Any reservable group is enough for the reservation label.
        for (McProductGroup group : mServerProductGroup.getProducts()) {
            if (group.reservationable) {
                reservationable = true;
                break;
            }
        }

        if (reservationable) {
            disableReservationButton = false;
            callButton.setText("예약하기");
            callButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_event_check_white, 0, 0, 0);
            callButton.setVisibility(View.VISIBLE);
        } else {
            // Without a reservation the button becomes a call button only when the place has a
            // telephone number.
            if (!TextUtils.isEmpty(mPlaceListItem.telephone)) {
                disableReservationButton = true;
                callButton.setText("전화걸기");
                callButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_call_white, 0, 0, 0);
                callButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the button's space in the bottom bar.
                callButton.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void onReservationButtonClicked() {
        if (parentActivity == null || mServerProductGroup == null || mServerProductGroup.getProducts() == null) {
            return;
        }

        // With viaReservation set the activity is finished instead of opening another reservation
        // screen.
        if (parentActivity.viaReservation) {
            parentActivity.finish();
        } else {
            // Only the first target product of the first reservable group that has any is opened.
            for (McProductGroup group : mServerProductGroup.getProducts()) {
                if (group.targetProducts == null || !group.reservationable) {
                    continue;
                }

                for (McProductGroup.TargetProduct target : group.targetProducts) {
                    ActivityUtils.start(
                            ProductReservationActivity.class, context(), 131,
                            new Intent()
                                    .putExtra("from", "placeDetail")
                                    .putExtra("PlaceListItem", mPlaceListItem)
                                    .putExtra("exposeAreaId", 1)
                                    .putExtra("ProductGroup", group)
                                    .putExtra("TargetProduct", target));

                    TrackingUtils.Product.event("detail",
                            "click", group, target, launchFrom);

                    return;
                }
            }
        }
    }

    /**
     * Runs last in the chain. Failure passes null so the empty-review items are still appended;
     * auth retries after 1 s.
     */
    private void getReviewListFromServer() {
        if (mPlaceListItem == null)
            return;

        ServerSocialHelper helper = Server.social(new ServerSocialCallback() {
            @Override
            public void setPlaceReviews(McPlaceReviews item) {
                setReviewListView(item);
            }

            @Override
            public void failed(String message) {
                setReviewListView(null);
            }

            @Override
            public void auth() {
                postDelayed(() -> getReviewListFromServer(), 1000);
            }
        });

        // Sends service code 0 and the user id as the string form of
        // MacarUtils.shared().serverId().
        int serveCode = 0;
        String userId = "" + MacarUtils.shared().serverId();
        helper.GetPlaceReview(mPlaceListItem.serverId, serveCode, userId);
    }

    /**
     * With reviews it adds a type 50 item, up to five feeds (the first as 51, the rest as 52) and
     * then 53. Without reviews it adds 56. Both cases end with a type 71 item.
     */
    private void setReviewListView(McPlaceReviews items) {
        if (mAdapterDetail == null) {
            return;
        }

        int index = mAdapterDetail.getItemCount();
        if (items == null || ObjectUtils.isEmpty(items.getContent())) {
            mAdapterDetail.addItem(new ServiceDetailListItem(56));
        } else {
            try {
                // The total count is stored as a string in reviewCount; a failure here is logged
                // and does not stop the items from being added.
                mPlaceListItem.reviewCount = Integer.toString(items.getTotalElements());
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
            mAdapterDetail.addItem(new ServiceDetailListItem(50));

            int count = 0;
            for(McFeed item : items.getContent()) {
                // Marks the user's own reviews by comparing social ids, setting "myself" or an
                // empty string.
                item.setMyself(item.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
                if (count > 0) {
                    mAdapterDetail.addItem(new ServiceDetailListItem(52, item));
                } else {
                    mAdapterDetail.addItem(new ServiceDetailListItem(51, item));
                }
                count++;

                // Stops after five feeds, so eight reviews still give five rows.
                if (count >= 5) {
                    break;
                }
            }

            mAdapterDetail.addItem(new ServiceDetailListItem(53));
        }
        mAdapterDetail.addItem(new ServiceDetailListItem(71));

        if (mAdapterDetail.getItemCount() > index) {
            mAdapterDetail.notifyItemRangeChanged(index, mAdapterDetail.getItemCount() - index);
        }
    }

    /**
     * Feeds of type "204" or "302" are stored in StaticUtils.sCurrentModooInfos and opened through
     * LaunchUtils. Any other feed is stored in sEditableFeed before ServiceReviewInputActivity
     * starts with request code 122.
     */
    private void modifyFeed(McFeed feed) {
        if (!TextUtils.isEmpty(feed.getType()) && (feed.getType().equals("204") || feed.getType().equals("302"))) {
            StaticUtils.sCurrentModooInfos = feed;
            LaunchUtils.showModooFeedback(context(), feed.contents, feed.createTime, "Service");
        } else {
            StaticUtils.sEditableFeed = feed;
            ActivityUtils.start(ServiceReviewInputActivity.class, context(), 122,
                    new Intent()
                            .putExtra("feed_type", "301")
                            .putExtra("PlaceListItem", mPlaceListItem));
        }
    }

    private void deleteFeed(McFeed item) {
        // Nothing is deleted until the user confirms in the dialog.
        MessageUtils.showCancelDialog(context(), "리뷰 삭제", "리뷰를 삭제하시겠습니까?", R.string.label_button_delete, new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                // The null check runs only after confirmation, so the dialog still shows for a
                // null item.
                if (item == null) {
                    return;
                }

                showProgressIndicator();

                JSONObject param = new JSONObject();
                JsonSafeUtils.accumulateValue(param, "review", "");

                Server.social(new ServerSocialCallback() {
                    @Override
                    public void success(String message) {
                        // On success the shown item's review count drops by one, and the posted
                        // event carries that same item; onServiceEvent matches it by serverId and
                        // rebuilds the list.
                        isChanged = true;
                        MessageUtils.popupToast(R.string.toast_deleted);
                        mPlaceListItem.decreaseReviewCount();
                        EventUtils.post(new ServiceEvent("actionReviewDeleted", ServiceListDetailFragment.this, mPlaceListItem));

                        // Clears the title on the deleted feed object itself.
                        item.setTitle("");
                        hideProgressIndicator();
                    }

                    @Override
                    public void failed(String message) {
                        hideProgressIndicator();
                        MessageUtils.popupToast("실패했습니다!");
                    }
                }).deleteFeed(item);
            }
        });
    }

    /**
     * Reads the current recommend state, sets the button selection and the item flag, and rebinds
     * position 0. Failure deselects the button, and auth retries after 1 s with the same id.
     */
    private void getRecommend(long id) {
        mServerRecommend = Server.place(new ServerPlaceCallback() {
            @Override
            public void setRecommend(boolean result) {
                if (mPlaceListItem == null || mAdapterDetail == null) {
                    return;
                }

                if (recommendButton != null) {
                    recommendButton.setSelected(result);
                }
                mPlaceListItem.setRecommended(result);
                mAdapterDetail.notifyItemChanged(0);
            }

            @Override
            public void failed(String response) {
                if (recommendButton != null) {
                    recommendButton.setSelected(false);
                }
            }

            @Override
            public void auth() {
                postDelayed(() -> getRecommend(id), 1000);
            }
        });
        mServerRecommend.getRecommend(id);
    }

    /**
     * The reply carries the new state: true raises the item's recommend count by one and false
     * lowers it. The item is then tracked and posted as actionRecommendUpdated; failure or auth
     * only deselects the button, with no retry.
     */
    private void setRecommend(long id, String action) {
        mServerRecommendAction = Server.place(new ServerPlaceCallback() {
            @Override
            public void setRecommend(boolean result) {
                if (mPlaceListItem == null || mAdapterDetail == null) {
                    return;
                }

                if (recommendButton != null) {
                    recommendButton.setSelected(result);
                }
                if (result) {
                    mPlaceListItem.increaseCountRecommend();
                } else {
                    mPlaceListItem.decreaseCountRecommend();
                }
                mPlaceListItem.setRecommended(result);
                mAdapterDetail.notifyItemChanged(0);

                if (result) {
                    TrackingUtils.Service.eventLike("like",
                            mPlaceListItem, parentActivity.getCategoryCode());
                } else {
                    TrackingUtils.Service.eventLike("unlike",
                            mPlaceListItem, parentActivity.getCategoryCode());
                }

                PlaceListItem item = mPlaceListItem;
                EventUtils.post(new ServiceEvent("actionRecommendUpdated", ServiceListDetailFragment.this, item));
            }

            @Override
            public void failed(String response) {
                if (recommendButton != null) {
                    recommendButton.setSelected(false);
                }
            }

            @Override
            public void auth() {
                if (recommendButton != null) {
                    recommendButton.setSelected(false);
                }
            }
        });
        mServerRecommendAction.setRecommend(id, action);
    }

    /**
     * Called by the parent activity's observable. Only SelectPlace events are handled, which read
     * the new place from the observable and rebuild the list; a null arg is ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg == null) {
            return;
        }

        ServiceListActivity.ObservableItem item = (ServiceListActivity.ObservableItem) o;
        Map<String, Object> map = (Map<String, Object>) arg;
        if (map == null) {
            return;
        }

        String event = (String) map.get("event");
        if (event.equals("SelectPlace")) {
            mPlaceListItem = (PlaceListItem) item.getData("SelectPlace");

            // Without a place or a bound list the new item is stored but nothing is rebuilt.
            if (mPlaceListItem == null || listView == null) {
                return;
            }

            refreshListView();
        }
    }

    /**
     * The event is posted 400 ms later rather than at once.
     */
    public void onBackPressed() {
        postDelayed(() -> EventUtils.post(new ServiceEvent("actionBackPressed", ServiceListDetailFragment.this, null)), 400);
    }

    @Override
    public void onPause() {
        // Stops location updates on the product-group helper while the fragment is paused.
        if (mServerProductGroup != null) {
            mServerProductGroup.stopLocationUpdates();
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Each helper kept in a field is shut down so its callback cannot touch the views after
        // they are gone.
        if (mServerPlace != null) {
            mServerPlace.shutdown();
        }
        if (mServerPlaceDetail != null) {
            mServerPlaceDetail.shutdown();
        }

        if (mServerProductGroup != null) {
            mServerProductGroup.shutdown();
        }
        if (mServerProduct != null) {
            mServerProduct.shutdown();
        }
        if (mServerRecommend != null) {
            mServerRecommend.shutdown();
        }
        if (mServerRecommendAction != null) {
            mServerRecommendAction.shutdown();
        }

        if (mServerProductGroup != null) {
            mServerProductGroup.stopLocationUpdates();
        }

        // Removing the observer stops the activity from calling update on this fragment after its
        // view is destroyed.
        if (parentActivity != null) {
            parentActivity.deleteObserver(this);
        }
    }
}
