/*
 * Shows one of three lists of the user's own board posts (written, commented on, liked), paging
 * through them from the server in a ListView. initView wires pull-to-refresh, item clicks and
 * end-of-list scrolling, adds spacer header and footer rows, then initializeList resets the page
 * and calls getListFromServer. Its callback hands results to setModooInfosList, which fills the
 * adapter, reports a count to the listener and sets the empty-state text. mPage is shared state:
 * it is incremented before each request and stepped back on failure or on an auth retry. Whether
 * the footer has a child acts as the "loading more" flag, which blocks duplicate scroll requests
 * and the full-screen progress layout.
 */
package com.bellemex.milavo.activity.modoo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.list.adapter.ModooInfosListAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.InventoryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 내 게시글 목록 화면
 *
 */

public class BoardMyPostListFragment extends TrackedFragment {
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;   //Pull to refresh
    @BindView(R.id.social_feed_listview) ListView modooInfosListView;              //목록
    @BindView(R.id.empty_label) TextView emptyLabel;
    @BindView(R.id.empty_layout) LinearLayout emptyLayout;
    @BindView(R.id.progress_wheel) ProgressWheel progressWheel;                           //Loading 표시
    private LinearLayout mHeaderLayout;
    private CommercialView mCommercialView;
    private LinearLayout mFooter;
    private ModooInfosListAdapter mAdapterModooInfos = null;
    /**
     * -1 means no page has been requested yet; getListFromServer pre-increments and clamps to 0,
     * so the first request asks for page 0.
     */
    private int mPage = -1;
    /**
     * Receives the list type and the adjusted total count after each load.
     */
    private OnLoadFeedDataListener loadListener;
    /**
     * Last parsed response; its total is what gets reported. It keeps the previous value when a
     * later request fails.
     */
    private McFeedsWrapper feedResult = null;
    /**
     * Counts consecutive auth() retries; more than 10 stops the chain.
     */
    private int retryGetListCount = 0;
    /**
     * Counts 200 ms waits for the fragment's view in setModooInfosList.
     */
    private int retrySetModooInfo = 0;

    /**
     * Leaves loadListener null; it can be supplied later through setOnLoadFeedDataListener.
     */
    public BoardMyPostListFragment(){}

    /**
     *
     * @param listType 리스트 종류
     * 0 : 작성한 글
     * 1 : 댓글 남긴 글
     * 2 : 공감 누른 글
     */
    public BoardMyPostListFragment(int listType, OnLoadFeedDataListener loadListener) {
        // The list type is stored in the inherited savedFragmentPosition. It selects the server
        // list, the empty text, the tracking name and the class name.
        savedFragmentPosition = listType;
        this.loadListener = loadListener;
    }

    public void setOnLoadFeedDataListener(OnLoadFeedDataListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_board_my_post_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Appends the list type to the class name, e.g. "BoardMyPostListFragment1" for the
        // commented list. This happens before super.onViewCreated runs.
        setClassName(getClass().getSimpleName() + savedFragmentPosition);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        progressWheel.setBarColor(-16722455);
        // Stays disabled until the scroll listener sees the list at its top.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(-16722455);
        // Pushes the refresh spinner's end position down by the status bar height.
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight());
        // Pull-to-refresh reloads from page 0 without the full-screen progress layout; the swipe
        // and footer spinners show the load instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showRefreshing(true);
            initializeList(false);
        });

        //상세내용보기
        modooInfosListView.setOnItemClickListener((parent, view1, position, id) -> showDetail((McFeed) parent.getItemAtPosition(position), 0));

        modooInfosListView.setOnScrollListener(new OnObservableScrollListener() {
            int oldScrollY;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int count = view.getCount();
                // Fires once scrolling stops with the last row visible. The count includes the
                // header and footer, so the spacer footer being on screen is enough.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= count - 1) {
                    // A child in the footer means a load spinner is showing and a request is
                    // running, so a second request is not started.
                    if (mFooter != null && mFooter.getChildCount() > 0)
                        return;

                    showRefreshing(true);
                    getListFromServer();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int scrollY = getScroll(view);
                // Pull-to-refresh is only allowed while the list is scrolled to the top.
                swipeRefreshLayout.setEnabled(scrollY <= 0);

                int sensitive = 100;
                if (Math.abs(oldScrollY - scrollY) < sensitive)
                    return;

                oldScrollY = scrollY;
            }
        });

        // 상단 여백
        if (modooInfosListView.getHeaderViewsCount() < 1) {
            mHeaderLayout = new LinearLayout(context());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams headerLp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, DimensionUtils.dp2px(12));
            mHeaderLayout.setLayoutParams(headerLp);
            mHeaderLayout.setBackgroundColor(Color.TRANSPARENT);
            modooInfosListView.addHeaderView(mHeaderLayout);
        }

        //하단 여백
        if (modooInfosListView.getFooterViewsCount() < 1) {
            mFooter = new LinearLayout(context());
            mFooter.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, DimensionUtils.px(R.dimen.md_baseline) * 4);
            mFooter.setLayoutParams(lp);
            mFooter.setBackgroundColor(Color.TRANSPARENT);
            modooInfosListView.addFooterView(mFooter, null, false);
        }
        initializeList(true);
    }

    /**
     * progress true shows the full-screen progress layout; false, from pull-to-refresh, relies on
     * the swipe spinner.
     */
    private void initializeList(boolean progress) {
        if (mAdapterModooInfos == null) {
            mAdapterModooInfos = new ModooInfosListAdapter(context(), 1);
            // The car model is hidden only on the written-posts list (type 0).
            mAdapterModooInfos.setHideCarModel(savedFragmentPosition == 0);
        }
        // 페이지를 최소값으로 초기화한다.
        mPage = -1;
        if (null != mAdapterModooInfos) {
            // Clearing before the request keeps the new page 0 from being appended to old rows.
            mAdapterModooInfos.clear();
            mAdapterModooInfos.notifyDataSetChanged();
        }
        //로딩을 표시한다.
        if (progress) {
            showProgressIndicator();
        }

        getListFromServer();
    }

    /**
     * 서버로 부터 리스트 가져오기
     */
    private void getListFromServer() {
        // After more than 10 chained auth retries it gives up, resets the counter and stops the
        // spinners. setModooInfosList is not called, so the adapter and empty text are left as
        // they were.
        if (retryGetListCount > 10) {
            retryGetListCount = 0;
            showRefreshing(false);
            hideProgressIndicator();
            return;
        }

        if (emptyLabel != null) {
            emptyLabel.setText("잠시만 기다려 주세요!");
        }

        // success parses and calls setFeedList; failed calls setFeedList with an empty list or
        // null; auth retries the same page.
        Server.social(new ServerSocialCallback() {
            @Override
            public void success(String response) {
                // A parse failure gives null, which setModooInfosList shows as a server error.
                feedResult = JsonSafeUtils.readValue(response, new TypeReference<McFeedsWrapper>() {});
                if (feedResult == null) {
                    setFeedList(null);
                } else {
                    setFeedList(feedResult.getContent());
                }
                retryGetListCount = 0;
            }

            @Override
            public void setFeedList(List<McFeed> list) {
                setModooInfosList(list);
                showRefreshing(false);
                hideProgressIndicator();
            }

            @Override
            public void failed(String message) {
                showRefreshing(false);
                // 빈데이터는 fail에서 넘어온다.
                setFeedList(message.equals("EMPTY") ? new ArrayList<>() : null);
                if (!message.equals("EMPTY")) {
                    // Steps the page back so the next scroll asks for the same page again. For
                    // example, if the page 2 request fails, mPage becomes 1, and the next call
                    // sends 2 again. After "EMPTY" the page is not stepped back.
                    mPage = Math.max(--mPage, -1);
                }
                retryGetListCount = 0;
            }

            @Override
            public void auth() {
                // Stepping back and then pre-incrementing in the recursive call re-requests the
                // same page number.
                mPage = Math.max(--mPage, -1);
                retryGetListCount += 1;
                getListFromServer();
            }
        }).getMyFeedList(savedFragmentPosition, Math.max(++mPage, 0));
    }

    /**
     * 작성한 글 리스트 보여주기
     *
     * @param result 서버결과 데이터
     */
    private void setModooInfosList(List<McFeed> result) {
        // If the view is not attached yet, it retries up to 10 times, 200 ms apart (about 2 s),
        // and then drops the result.
        if (getView() == null) {
            if (retrySetModooInfo < 10) {
                retrySetModooInfo += 1;
                postDelayed(() -> setModooInfosList(result), 200);
            } else {
                retrySetModooInfo = 0;
            }
            return;
        } else {
            retrySetModooInfo = 0;
        }

        if (mAdapterModooInfos == null) {
            mAdapterModooInfos = new ModooInfosListAdapter(context(), 1);
        }

        // 데이터 처리
        if (result != null) {
            for (McFeed feed : result) {
                // Untitled feeds and review feeds are kept apart through addEmptyFeed, and their
                // number is subtracted from the reported count below.
                if (TextUtils.isEmpty(feed.getTitle())
                        || feed.isReviewType()) {
                    mAdapterModooInfos.addEmptyFeed(feed);
                } else {
                    // Marks the post as "myself" when its socialId matches the signed-in user's.
                    feed.setMyself(feed.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
                    mAdapterModooInfos.addItem(feed);
                }
            }
        }

        // The count is the server's total minus the separated feeds held by the adapter. For
        // example, a total of 25 with 3 separated feeds reports 22. A failed or unparsed response
        // counts as 0.
        int totalFsize = 0;
        if (feedResult == null) {
            totalFsize =  0;
        } else {
            totalFsize = feedResult.getTotalElements();
        }
        if (!ObjectUtils.isEmpty(mAdapterModooInfos.getEmptyFeeds()))
            totalFsize -= mAdapterModooInfos.getEmptyFeeds().size();
        if (loadListener != null) {
            loadListener.onFeedDataLoad(savedFragmentPosition, totalFsize);
        }

        showRefreshing(false);

        // If the views are already unbound, the empty-state handling and adapter attachment are
        // skipped.
        if (emptyLabel == null || emptyLayout == null)
            return;

        // 빈목록 처리
        if (mAdapterModooInfos.getCount() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            // null comes from a failed request or an unparsable response; an empty list means no
            // data.
            if (result == null) {
                // 오류일 경우
                emptyLayout.setVisibility(View.VISIBLE);
                if (null != emptyLabel) {
                    emptyLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
                }
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                if (null != emptyLabel) {
                    switch (savedFragmentPosition) {
                        case 0:         //작성한 글
                            emptyLabel.setText("작성한 글을 모아볼 수 있어요.");
                            break;
                        case 1:         //댓글 남긴 글
                            emptyLabel.setText("댓글 남긴 글을 모아볼 수 있어요.");
                            break;
                        case 2:         //공감 누른 글
                            emptyLabel.setText("공감 누른 글을 모아볼 수 있어요.");
                            break;
                    }
                }
            }
        }

        // The adapter is attached on the first result; the header and footer were already added in
        // initView.
        if (modooInfosListView.getAdapter() == null) {
            modooInfosListView.setAdapter(mAdapterModooInfos);
        } else {
            mAdapterModooInfos.notifyDataSetChanged();
        }
    }

    /**
     *  상세내용 보기
     * @param mcFeed 상세내용
     * @param listType 리스트 종류
     */
    private void showDetail(McFeed mcFeed, int listType) {
        // Null items are ignored. Exceptions from tracking or from opening the detail screen are
        // only logged.
        if (mcFeed != null) {
            try {
                sendTrackedEvent("Board", "ShowDetail", McConstant.MyPostMenu.Name(savedFragmentPosition));
                if (mcFeed.isReviewType()) {
                    FeedUtils.showServiceReviewDetail(context(), 120, mcFeed, null, McConstant.MyPostMenu.Name(savedFragmentPosition));
                } else {
                    FeedUtils.showModooInfosDetail(context(), mcFeed, listType, null, McConstant.MyPostMenu.Name(savedFragmentPosition));
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    private void reloadAd() {
        // The ad is added as a header only when the list has none; otherwise it only refreshes the
        // ad view.
        if (modooInfosListView.getHeaderViewsCount() < 1) {
            modooInfosListView.addHeaderView(getCommercialView());
        } else {
            getCommercialView();
        }
    }

    private CommercialView getCommercialView() {
        // The first call creates the view; later calls reload its ads, send a show event and
        // return the same instance.
        if (null == mCommercialView) {
            mCommercialView = new CommercialView(context(), InventoryType.BOARD_TOP, null);
        } else {
            mCommercialView.setAds();
            mCommercialView.sendEventShow();
        }
        return mCommercialView;
    }

    /**
     * refreshing 이 종료되면 loading 을 모두 제거한다.
     */
    private void showRefreshing(boolean refreshing) {
        // The footer spinner is the shared loading flag: true puts one progress wheel in the
        // footer and false empties it. removeAllViews runs first, so there is never more than one.
        try {
            if (null != swipeRefreshLayout) {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
            if (null == mFooter) return;

            mFooter.removeAllViews();
            if (refreshing) {
                LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                mFooter.addView(inflater.inflate(R.layout.custom_progressbar, mFooter, false));
                // This wheel is the footer's own copy, not the bound progressWheel field.
                ProgressWheel progressWheel = mFooter.findViewById(R.id.progress_wheel);
                progressWheel.setBarColor(-16722455);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * 로딩이 Infinite로 걸려있는지 3초간 체크한다.
     */
    @SuppressWarnings("unused")
    private void checkingInfiniteLoading() {
        // Waits for the view every 200 ms with no limit. It then checks once after 3 s whether the
        // progress layout is still visible, and only logs the outcome.
        if (getView() == null) {
            postDelayed(this::checkingInfiniteLoading, 200);
            return;
        }
        final View progress = getView().findViewById(R.id.progress_layout);
        if (null == progress) return;

        // 로딩이 표시되지 않았다.
        if (progress.getVisibility() != View.VISIBLE) return;

        DLog.d(getContext(), "checkingInfiniteLoading...");
        postDelayed(() -> {
            try {
                if (progress.getVisibility() != View.VISIBLE) {
                    DLog.d(getContext(), "checkingInfiniteLoading... Ok");

                } else {
                    DLog.d(getContext(), "checkingInfiniteLoading... Reload");
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 3000);
    }

    /**
     * 프로그레시브 보여주기
     */
    @Override
    public void showProgressIndicator() {
        // After 10 ms, the full-screen layout is shown only when neither the swipe spinner nor a
        // footer spinner is active, so only one loading indicator appears. If the views are
        // unbound, the resulting exception is swallowed.
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
                    if (null != getView() && getView().findViewById(R.id.progress_layout) != null) {
                        getView().findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignore) {
            }
        }, 10);
    }

    @Override
    public void hideProgressIndicator() {
        // Uses the same conditions as showing it. setFeedList calls showRefreshing(false) first,
        // so the footer is empty by the time this check runs.
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
                    if (null != getView() && getView().findViewById(R.id.progress_layout) != null) {
                        getView().findViewById(R.id.progress_layout).setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignore) {
            }
        }, 10);
    }

    /**
     * Called from setModooInfosList with the list type and the adjusted total count.
     */
    public interface OnLoadFeedDataListener {
        void onFeedDataLoad(int position, int size);
    }
}
