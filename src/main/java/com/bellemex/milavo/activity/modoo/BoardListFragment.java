/*
 * Shows one board tab's feed as a paged list, identified by the tab index in
 * savedFragmentPosition, with an ad header and a loading footer. A load runs from initializeList,
 * optionally through a list-ad inventory request, into getListFromServer, whose callback hands
 * each page to setModooInfosList. That method merges pages into mListModooInfos and rebuilds the
 * adapter from it. Event-bus actions carry a tab index and only the matching tab acts on them. The
 * footer's child count serves as the "page load in progress" flag for the scroll listener and the
 * progress indicators.
 */
package com.bellemex.milavo.activity.modoo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.main.MilavoBoardFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.adapter.ModooInfosListAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.BoardMenu;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoardListFragment extends TrackedFragment {

    /**
     * Bound by ButterKnife from fragment_board_list, so these are null until the view is bound;
     * several methods check for that before use.
     */
    @BindView(R.id.social_feed_listview) ListView                   modooInfosListView;
    @BindView(R.id.progress_wheel)       ProgressWheel              progressWheel;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout         swipeRefreshLayout;
    @BindView(R.id.model_filter_layout)  RelativeLayout             modelFilterLayout;
    @BindView(R.id.filter_model_button)  Button                     filterModelButton;
    @BindView(R.id.filter_brand_button)  Button                     filterBrandButton;
    @BindView(R.id.empty_layout)         LinearLayout               emptyLayout;
    @BindView(R.id.empty_label)          TextView                   emptyLabel;

    /**
     * Created once, lazily, in getCommercialTopView and added to the list as its only header view.
     */
    private CommercialView               mCommercialTopView;
    /**
     * Built in initListView. While it holds a child (the spinner added by showRefreshing(true)),
     * the scroll listener will not request another page.
     */
    private LinearLayout                 mFooter;

    /**
     * Every page received so far. It is cleared only when a first page (mPage <= 0) arrives, and
     * otherwise appended to; the adapter is rebuilt from it each time.
     */
    private List<McFeed>                 mListModooInfos       = new ArrayList<>();
    private ModooInfosListAdapter        mAdapterModooInfos    = null;
    /**
     * Car selection recorded at each list request. onResume and actionRefreshList compare the
     * current selection with it to decide on a full reload.
     */
    private DbMacar                      previousMacar         = null;
    /**
     * Index of the last requested page, -1 before any request. getListFromServer pre-increments
     * it, so the first request sends page 0. After pages 0 and 1 it is 1, and a failure rolls it
     * back to 0 so the next request asks for page 1 again.
     */
    private int                          mPage                 = -1;

    /**
     * True sends the selected model with each request; false sends an empty model so results cover
     * the whole brand.
     */
    private boolean                      isOnlyModel           = true;
    /**
     * Set after any result is applied, including a failure; actionChangeMenu then skips reloading
     * this tab.
     */
    private boolean                      isLoaded              = false;
    /**
     * Set when the inventory request starts, so only the default tab's first load goes through
     * getBoardListAd.
     */
    private boolean                      isFirstAd             = false;
    private boolean                      isTabSelected         = false;
    /**
     * Counts getListFromServer calls since the last reset. Counts 0 through 10 still send, so at
     * most eleven requests go out in a row, which bounds the auth retry loop. It is reset by
     * success, tab selection, swipe and scroll-to-bottom.
     */
    private int                          retryGetListCount     = 0;
    /**
     * May be null when the no-argument constructor was used; the scroll listener then looks it up
     * among the activity's fragments.
     */
    private MilavoBoardFragment        parentFragment;

    public BoardListFragment() { }
    /**
     * The tab index filters incoming events and is passed to the server request and the adapter.
     */
    public BoardListFragment(int fragmentPosition, MilavoBoardFragment parentFragment) {
        savedFragmentPosition   = fragmentPosition;
        this.parentFragment     = parentFragment;
    }

    @OnClick({ R.id.filter_brand_button, R.id.filter_model_button })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_brand_button:
                isOnlyModel = false;
                break;
            case R.id.filter_model_button:
                isOnlyModel = true;
                break;
        }
        sendTrackedEvent("ModooInfos", "MacarFilter", isOnlyModel ? "Model" : "Brand");
        initializeList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        // Only "actionActivityResult" is handled; its payload is [requestCode, resultCode, Intent]
        // and is forwarded unchanged.
        switch (event.getAction()) {
            case "actionActivityResult":
                Object[] data = (Object[]) event.getData();
                onActivityResult((int) data[0], (int) data[1], (Intent) data[2]);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFeedEvent(FeedEvent event) {

        // Runs on the main thread in posting order. Each case casts the payload to the shape its
        // sender uses.
        switch (event.getAction()) {
            case "actionShowDetail":
                // Payload is [feed, list position, tab index]; only the tab that raised it opens
                // the detail.
                Object[] detailData = (Object[]) event.getData();
                if (savedFragmentPosition == (int) detailData[2]) {
                    McFeed id = (McFeed)detailData[0];
                    showDetail(id, (int)detailData[1]);
                }
                break;

            case "actionRecommend":
                Object[] recommendData = (Object[]) event.getData();
                // The payload is [feed, like state, tab index]. Only the tab that raised it sends
                // the request; the car review list's rows name no tab and send their own.
                if (recommendData.length > 2 && savedFragmentPosition == (int) recommendData[2]) {
                    setRecommend((McFeed) recommendData[0], (String) recommendData[1]);
                }
                break;

            case "actionRefreshAd":
                try {
                    // Payload is the Integer tab index; a wrong type is caught and logged.
                    int noti = (Integer) event.getData();
                    if (savedFragmentPosition == noti) {
                        reloadAd();
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;

            case "actionChangeMenu":
                try {
                    // Payload is the newly selected tab index. Other tabs only clear their
                    // selected flag. The selected tab either reports ad impressions and checks for
                    // a stuck spinner (already loaded), or adds its footer and does its first
                    // load.
                    int position = (Integer) event.getData();
                    if (savedFragmentPosition != position) {
                        isTabSelected = false;
                        break;
                    }
                    isTabSelected = true;
                    retryGetListCount = 0;
                    if (isLoaded) {
                        sendBoardListAdEventShow();
                        checkingInfiniteLoading();
                    } else {
                        initListView();
                        initializeList(true);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;

            case "actionRefreshList":
                // Reloads silently only when the car brand or model changed since the last
                // request. With previousMacar null, nothing has loaded yet, so nothing happens.
                if (previousMacar != null && MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
                    initListView();
                    initializeList(false);
                }
                break;

            case "actionRefreshDetail":
                if (mAdapterModooInfos != null) {
                    // The updated feed is handed to the adapter's updateItemById; a null payload
                    // is ignored.
                    McFeed feed = (McFeed) event.getData();
                    if (feed != null) {
                        mAdapterModooInfos.updateItemById(feed);
                    }
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_board_list;
    }

    @Override
    public void initView(View rootView) {
        progressWheel.setBarColor(0xFF00D5E9);

        // Pull-to-refresh starts disabled; onScroll enables it only while the list is scrolled to
        // the top.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(0xFF00D5E9);
        // Moves the refresh spinner's resting position down by the status bar height.
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight());
        // Pull-to-refresh reloads from page 0 without the central indicator, since the swipe
        // spinner already shows.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showRefreshing(true);
            retryGetListCount = 0;
            initializeList(false);
        });

        // The brand/model filter bar appears only on the MACAR tab.
        modelFilterLayout.setVisibility(savedFragmentPosition == BoardMenu.MACAR.index() ? View.VISIBLE : View.GONE);

        mListModooInfos.clear();
        modooInfosListView.setOnItemClickListener((parent, view, position, id) -> {
            // The row id is used as an adapter position. Only view type 0 opens a detail; other
            // view types do nothing on click.
            int viewType = mAdapterModooInfos.getItemViewType((int) id);
            if (viewType == 0) {
                showDetail((McFeed) mAdapterModooInfos.getItem((int) id), 0);
            }
        });

        modooInfosListView.setOnScrollListener(new OnObservableScrollListener() {
            int oldScrollY;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The count includes the header and footer rows, so the check below passes only
                // when the footer row is visible after scrolling stops.
                int pos = view.getCount();
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    return;
                }
                if (view.getLastVisiblePosition() < (pos - 1)) {
                    return;
                }

                // A spinner already in the footer means a page request is in flight, so no second
                // request is made.
                if (mFooter != null && mFooter.getChildCount() > 0) {
                    return;
                }

                BoardListFragment.this.showRefreshing(true);
                retryGetListCount = 0;
                BoardListFragment.this.getListFromServer();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with oldScrollY 0, a scrollY of 60 is ignored. A scrollY of 150 counts
                // as scrolling down, collapses the write button and stores 150.
                int scrollY = getScroll(view);
                swipeRefreshLayout.setEnabled(scrollY <= 0);

                if (Math.abs(oldScrollY - scrollY) < 100) {
                    return;
                }

                // Looks up the board host among the activity's fragments; an exception, such as a
                // null activity, is logged and the lookup is left for the next scroll.
                if (parentFragment == null) {
                    try {
                        FragmentActivity activity = BoardListFragment.this.getActivity();
                        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof MilavoBoardFragment) {
                                parentFragment = (MilavoBoardFragment) fragment;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }

                if (parentFragment == null) {
                    return;
                }

                // Scrolling down collapses the host's write button and scrolling up expands it;
                // the flag checks avoid repeating the same call.
                if (oldScrollY < scrollY) {
                    if (parentFragment.isExpandedWrite) {
                        parentFragment.setWriteButton(false);
                    }
                } else {
                    if (!parentFragment.isExpandedWrite) {
                        parentFragment.setWriteButton(true);
                    }
                }
                oldScrollY = scrollY;
            }
        });

    }

    @Override
    public void onSelected() {
        try {
            // Jumps to the top with zero duration when the tab is reselected.
            modooInfosListView.smoothScrollToPositionFromTop(0, 0, 0);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private String selectedModel() {
        // Read from the shared current car on every call, so filter labels and requests follow any
        // change of car.
        return MacarUtils.shared().macar().name;
    }

    private String selectedBrand() {
        return MacarUtils.shared().macar().company;
    }

    private void initListView() {
        // Also resets the filter to model-only, so a reload after a car change starts from the
        // model view.
        isOnlyModel = true;

        // 하단 로딩 표시용 푸터 초기화
        if (modooInfosListView.getFooterViewsCount() < 1) {
            mFooter = new LinearLayout(context());
            mFooter.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.px(R.dimen.md_baseline) * 4);
            mFooter.setLayoutParams(lp);
            mFooter.setBackgroundColor(Color.TRANSPARENT);
            // Added as non-selectable so taps on the loading row are not treated as item clicks.
            modooInfosListView.addFooterView(mFooter, null, false);
        }
    }

    private void setFilterButton() {
        // Returns when the views are not bound yet. The active button gets white text on solid
        // green; the other gets translucent black text on a gray outline.
        if (filterModelButton == null) {
            return;
        }
        filterModelButton.setText(selectedModel());
        filterModelButton.setTextColor(isOnlyModel ? 0xFFFFFFFF : 0x67000000);
        filterModelButton.setBackgroundResource(isOnlyModel ? R.drawable.clickable_btn_solid_green : R.drawable.clickable_btn_stroke_gray);
        // Padding is set after the background because a background drawable can replace the view's
        // padding.
        filterModelButton.setPadding(DimensionUtils.dp2px(12), 0, DimensionUtils.dp2px(12), 0);

        // The brand button's label is the brand name followed by a fixed suffix.
        filterBrandButton.setText(MilavoString.format("%s 전체", selectedBrand()));
        filterBrandButton.setTextColor(isOnlyModel ? 0x67000000 : 0xFFFFFFFF);
        filterBrandButton.setBackgroundResource(isOnlyModel ? R.drawable.clickable_btn_stroke_gray : R.drawable.clickable_btn_solid_green);
        filterBrandButton.setPadding(DimensionUtils.dp2px(12), 0, DimensionUtils.dp2px(12), 0);
    }

    private void initializeList(final boolean showIndicator) {
        // Old rows stay in the list until page 0 arrives, because clearing happens in
        // setModooInfosList when mPage <= 0.
        setFilterButton();

        if (mAdapterModooInfos == null) {
            mAdapterModooInfos = new ModooInfosListAdapter(context(), savedFragmentPosition);
        }

        if ((modooInfosListView != null) && (modooInfosListView.getAdapter() == null)) {
            modooInfosListView.setAdapter(mAdapterModooInfos);
        }

        if (mListModooInfos == null) {
            mListModooInfos = new ArrayList<>();
        }
        // Resetting to -1 makes the next getListFromServer request page 0.
        mPage = -1;
        if (showIndicator) {
            showProgressIndicator();
        }
        reloadAd();

        // 기본 메뉴는 첫 로드 시 목록 광고 인벤토리를 먼저 받은 뒤 목록을 받는다.
        if (savedFragmentPosition != BoardMenu.defaultMenu().index() || isFirstAd) {
            getListFromServer();
        } else {
            getBoardListAd();
        }
    }

    private void getListFromServer() {
        // Past the limit the call returns with no request and no spinner change; the reset sites
        // re-enable it.
        if (retryGetListCount > 10) {
            return;
        }
        retryGetListCount++;

        if (emptyLabel != null) {
            String emptyMessage = "";
            BoardMenu menu = BoardMenu.fromId(savedFragmentPosition);
            if (menu != null) {
                emptyMessage = menu.emptyMessage();
            }
            emptyLabel.setText(Html.fromHtml("잠시만 기다려 주세요!<br/><br/><font color='#878787'><small>" + emptyMessage + "</small></font>"));
        }

        // Recorded before the request so a later car change can be detected against what this list
        // shows.
        previousMacar = MacarUtils.shared().macar();
        Server.social(new ServerSocialCallback() {
            @Override
            public void setFeedList(List<McFeed> feedList) {
                // Applies the page, then stops both the swipe and footer spinners and hides the
                // central indicator.
                BoardListFragment.this.setModooInfosList(feedList);
                BoardListFragment.this.showRefreshing(false);
                BoardListFragment.this.hideProgressIndicator();
            }

            @Override
            public void success(String json) {
                List<McFeed> feedList = JsonSafeUtils.readValue(json, new TypeReference<List<McFeed>>(){});
                setFeedList(feedList);
                retryGetListCount = 0;
            }

            @Override
            public void failed(String msg) {
                // "EMPTY" yields an empty list, which shows the "no posts" message and keeps the
                // page. Any other message yields null, which shows the server-error message when
                // no rows exist and rolls the page back. Math.max keeps mPage from dropping below
                // -1.
                List<McFeed> feedList = msg.equals("EMPTY") ? new ArrayList<>() : null;
                setFeedList(feedList);
                if (!msg.equals("EMPTY")) {
                    mPage = Math.max(--mPage, -1);
                }
            }

            @Override
            public void auth() {
                // Undoes the page increment and requests the same page again. Example: mPage 0
                // becomes -1, and the retry sends page 0. Each retry counts toward
                // retryGetListCount.
                mPage = Math.max(--mPage, -1);
                BoardListFragment.this.getListFromServer();
            }

        }).getInfosList(savedFragmentPosition, selectedBrand(), isOnlyModel ? selectedModel() : "", Math.max(++mPage, 0), 20);
    }

    private void setModooInfosList(List<McFeed> socialFeedList) {
        // Called from a network callback, it retries every 200 ms until the fragment's view
        // exists.
        if (getView() == null) {
            postDelayed(() -> setModooInfosList(socialFeedList), 200);
            return;
        }

        if (mAdapterModooInfos == null) {
            mAdapterModooInfos = new ModooInfosListAdapter(context(), savedFragmentPosition);
        }

        if (savedFragmentPosition == BoardMenu.MACAR.index()) {
            // Only the MACAR tab passes the brand and model filter to the adapter.
            mAdapterModooInfos.setFilter(selectedBrand(), (isOnlyModel ? selectedModel() : ""));
        }

        // A null list (failure) leaves the accumulated rows untouched; an empty list on page 0
        // clears them.
        if (socialFeedList != null) {
            if (mPage <= 0) {
                mListModooInfos.clear();
            }
            mListModooInfos.addAll(socialFeedList);
        }

        mAdapterModooInfos.clear();
        for (McFeed feed : mListModooInfos) {
            // Marks rows posted by the current user by comparing social ids.
            feed.setMyself(feed.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
            mAdapterModooInfos.addItem(feed);
        }

        if (emptyLabel != null && emptyLayout != null) {
            // Any rows hide the empty layout, even when a later page failed. With no rows, null
            // shows the server-error text and an empty list shows the tab's empty-result text.
            if (mAdapterModooInfos.getCount() > 0) {
                emptyLayout.setVisibility(View.GONE);
            } else {
                if (socialFeedList == null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (emptyLabel != null) {
                        emptyLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (emptyLabel != null) {
                        String message = "";
                        BoardMenu menu = BoardMenu.fromId(savedFragmentPosition);
                        if (menu != null) {
                            message = menu.emptyResult();
                        }
                        emptyLabel.setText(Html.fromHtml("게시물이 없습니다.<br/><br/><font color='#878787'><small>" + message + "</small></font>"));
                    }
                }
            }

            // The adapter is attached or refreshed only inside this bound-views block.
            if (modooInfosListView.getAdapter() == null) {
                modooInfosListView.setAdapter(mAdapterModooInfos);
            } else {
                mAdapterModooInfos.notifyDataSetChanged();
            }
        }

        // Set even after a failed request, so switching back to this tab does not reload it by
        // itself.
        isLoaded = true;
        showRefreshing(false);
    }

    private void showDetail(McFeed feed, int position) {
        // The selected model and brand travel to the detail screen as Intent extras, along with a
        // source label made of "Board" and the tab's tracking label.
        if (feed == null) {
            return;
        }
        try {
            sendTrackedEvent("Board", "ShowDetail", BoardMenu.trackingLabel(savedFragmentPosition));
            Intent data = new Intent()
                .putExtra("model", selectedModel())
                .putExtra("brand", selectedBrand());
            FeedUtils.showModooInfosDetail(context(), feed, position, data, "Board" + BoardMenu.trackingLabel(savedFragmentPosition));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void setRecommend(McFeed feed, String key) {
        // Updates the first row with the same server id at once, before the request. Example:
        // count "3" with a non-empty key becomes "4"; count "0" with an empty key becomes -1,
        // stored as "0".
        int numOfItems = mAdapterModooInfos.getCount();
        for (int i = 0; i < numOfItems; i++) {
            McFeed rec = (McFeed) mAdapterModooInfos.getItem(i);
            if (feed.getServerId().equals(rec.getServerId())) {
                rec.setDidRecommend(key);
                int likeCount = ParseUtils.parseInt(rec.getCountRecommend());
                if (!TextUtils.isEmpty(key)) {
                    likeCount++;
                    rec.setCountRecommend("" + likeCount);
                } else {
                    likeCount--;
                    rec.setCountRecommend("" + Math.max(likeCount, 0));
                }
                break;
            }
        }
        ServerSocialCallback callback = new ServerSocialCallback() {
            @Override
            public void auth() {
                // On auth only the request is sent again. The local count is not changed twice.
                if (!TextUtils.isEmpty(key)) {
                    Server.social(this).like(feed);
                } else {
                    Server.social(this).unlike(feed);
                }
            }
        };
        // A non-empty key sends like and an empty key sends unlike; the same callback is reused
        // for the retry on auth.
        if (!TextUtils.isEmpty(key)) {
            Server.social(callback).like(feed);
        } else {
            Server.social(callback).unlike(feed);
        }
    }

    private void reloadAd() {
        // The first call adds the ad view as the list header; later calls only reload its ads
        // through getCommercialTopView.
        if (modooInfosListView != null && modooInfosListView.getHeaderViewsCount() < 1) {
            modooInfosListView.addHeaderView(getCommercialTopView());
        } else {
            getCommercialTopView();
        }
    }

    private CommercialView getCommercialTopView() {
        // The first call only creates the BOARD_TOP view. Later calls reload its ads and report an
        // impression only while the board is the current main tab.
        if (mCommercialTopView == null) {
            mCommercialTopView = new CommercialView(context(), InventoryType.BOARD_TOP, null);
        } else {
            mCommercialTopView.setAds();
            if (MilavoUtils.isCurrentMainTab(MilavoBoardFragment.class)) {
                mCommercialTopView.sendEventShow();
            }
        }
        return mCommercialTopView;
    }

    private void showRefreshing(boolean show) {
        try {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(show);
            }

            if (mFooter != null) {
                // The footer is always emptied first, so it holds at most one spinner; the scroll
                // listener and the indicators read its child count.
                mFooter.removeAllViews();
                if (show) {
                    LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    mFooter.addView(inflater.inflate(R.layout.custom_progressbar, mFooter, false));

                    ProgressWheel pw = mFooter.findViewById(R.id.progress_wheel);
                    pw.setBarColor(0xFF00D5E9);
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void checkingInfiniteLoading() {
        // Waits for the view, then checks once whether the central progress layout is showing. If
        // it is still showing 3 seconds later, the list is rebuilt from page 0.
        if (getView() == null) {
            postDelayed(this::checkingInfiniteLoading, 200);
            return;
        }

        // 대기 표시 중이 아니면 종료
        View progressLayout = getView().findViewById(R.id.progress_layout);
        if (progressLayout == null) {
            return;
        }
        if (progressLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        DLog.d(getContext(), "checkingInfiniteLoading...");

        // 3초 후 문제 발견시 리로드
        postDelayed(() -> {
            try {
                if (progressLayout.getVisibility() != View.VISIBLE) {
                    DLog.d(getContext(),"checkingInfiniteLoading... Ok");
                    return;
                }
                DLog.d(getContext(),"checkingInfiniteLoading... Reload");
                initListView();
                initializeList(false);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 3000);
    }

    private void getBoardListAd() {
        // Set before the request, so a later initializeList skips the inventory step even if this
        // request fails.
        isFirstAd = true;
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void failed(String msg) {
                BoardListFragment.this.getListFromServer();
            }
            @Override
            public void success(String json) {
                // The success handler reads the cached BOARD_LIST items and places the list ad at
                // the first item's index. Both success and failure go on to load the list.
                List<McInventoryItem> items = CommercialUtils.getInventoryItemList(InventoryType.BOARD_LIST);
                if (mAdapterModooInfos != null && !ObjectUtils.isEmpty(items)) {
                    int adIndex = items.get(0).getIndex();
                    mAdapterModooInfos.setAdViewIndex(adIndex);
                }
                BoardListFragment.this.getListFromServer();
            }
        }).getInventory(InventoryType.BOARD_LIST);
    }

    private void sendBoardListAdEventShow() {
        // Reports list-ad impressions only when the board is the current main tab, this fragment
        // is resumed, and the adapter exists.
        if (!MilavoUtils.isCurrentMainTab(MilavoBoardFragment.class)) {
            return;
        }
        if (!isResumed()) {
            return;
        }
        if (mAdapterModooInfos == null) {
            return;
        }
        mAdapterModooInfos.sendAdEventShow();
    }

    @Override
    public void showProgressIndicator() {
        // After 10 ms, the central indicator is shown only when neither the swipe spinner nor a
        // footer spinner is showing. Errors from a missing view are ignored.
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
                    getView().findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                }
            } catch (Exception ignore) {
            }
        }, 10);
    }

    @Override
    public void hideProgressIndicator() {
        // Uses the same condition as showProgressIndicator. In setFeedList the footer is emptied
        // first, so this hide can take effect.
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
                    getView().findViewById(R.id.progress_layout).setVisibility(View.GONE);
                }
            } catch (Exception ignore) {
            }
        }, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 차종 변경되었을 땐 전체리스트 갱신
        if (previousMacar != null && MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
            initListView();
            initializeList(true);
        } else if (isTabSelected) {
            sendBoardListAdEventShow();
        }
        checkingInfiniteLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 117 with RESULT_OK.
        if (requestCode != 117) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (mAdapterModooInfos != null) {
            // Removes the row whose id matches the "deleted" extra; the extra defaults to 0 when
            // absent.
            int deletedIndex = mAdapterModooInfos.getItemFromId(data.getLongExtra("deleted", 0L));
            if (deletedIndex != -1) {
                mAdapterModooInfos.removeItem(deletedIndex);
                mAdapterModooInfos.notifyDataSetChanged();
            }
        }
        // With StaticUtils.sCurrentModooInfos set, the list reloads at once. Otherwise the
        // indicator shows for 2 seconds before the reload.
        if (StaticUtils.sCurrentModooInfos != null) {
            initializeList(true);
        } else {
            showProgressIndicator();
            postDelayed(() -> {
                hideProgressIndicator();
                initializeList(true);
            }, 2000);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the host reference so this fragment does not keep the board fragment after it is
        // destroyed.
        parentFragment = null;
        super.onDestroy();
    }
}
