/*
 * Runs the board search screen: a SearchView, a list of past keywords, and a paged list of feed
 * results fetched from the server. Submitting a query or tapping a saved keyword goes through
 * doSearch, which resets paging, bumps searchGeneration and calls getSearchListFromServer; its
 * callback feeds setModooInfosList, which fills the adapter and chooses the empty-state text.
 * Scrolling to the bottom requests the next page, and the footer's spinner child acts as the "load
 * in flight" flag. Saved keywords are read from, added to and deleted from Realm under the "Board"
 * category, and focusing the search box brings the keyword list back.
 */
package com.bellemex.milavo.activity.board;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityBoardSearchListBinding;
import com.bellemex.milavo.databinding.ListheaderBoardSearchListBinding;
import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.list.adapter.KeywordHistoryListAdapter;
import com.bellemex.milavo.list.adapter.ModooInfosListAdapter;
import com.bellemex.milavo.realm.data.RmSearchKeyword;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.SearchViewUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.ModooInfosType;
import com.bellemex.milavo.util.event.FeedEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoardSearchListActivity extends TrackedActivity {

    private ActivityBoardSearchListBinding binding;

    // Search
    private ModooInfosListAdapter adapterModooSearch = null;
    private KeywordHistoryListAdapter adapterKeywordHistory = null;
    /**
     * Index of the last page requested, starting at -1 so the first request (pre-incremented and
     * clamped at 0) asks for page 0.
     */
    private int page = -1;
    /**
     * isLoaded is set after every result delivery; isFirstTime makes initView grab keyboard focus
     * only on its first run.
     */
    private boolean isLoaded = false, isFirstTime = true;
    /**
     * Last submitted keyword, reused by pull-to-refresh and by every next-page request; an empty
     * value makes pull-to-refresh do nothing.
     */
    private String latestKeyword = "";

    // Footer View
    private LinearLayout footerView;

    // Search
    private EditText searchEditText;

    // SearchListHeader
    private TextView searchResultCountLabel;

    /**
     * Delivered on the main thread in posting order. For "actionShowDetailInSearch" the event data
     * must be an Object[] holding a McFeed at index 0 and an Integer click position at index 1, or
     * the casts throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFeedEvent(FeedEvent event) {
        switch (event.getAction()) {
            case "actionShowDetailInSearch":
                Object[] data = (Object[]) event.getData();
                McFeed info = (McFeed) data[0];
                int itemClickPosition = (int) data[1];
                showDetail(info, itemClickPosition);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataBinding can return null, in which case the screen is left without any views wired
        // up.
        binding = setDataBinding(R.layout.activity_board_search_list);
        if (binding == null) return;

        ActivityUtils.toolbarGray(this, binding.toolbar, false)
                .setNavigationOnClickListener(view -> onBackPressed());

        setStatusBarColor(this, Color.WHITE);

        initView();
    }

    private void initView() {
        SearchViewUtils.initView(binding.searchView);
        searchEditText = SearchViewUtils.getSearchEditText(binding.searchView);

        // Focusing the text field only on the first pass keeps a later call to initView from
        // reopening the keyboard.
        if (isFirstTime) {
            isFirstTime = false;

            searchEditText.requestFocus();
        }

        // Whenever the search box regains focus the saved keyword list is shown again over the
        // results.
        binding.searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeywordHistoryList();

                searchEditText.requestFocus();
            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.searchView.clearFocus();
                sendTrackedEvent("Board", "Query", "New");
                doSearch(searchEditText, query);
                // Returning false leaves SearchView's own submit handling in place; the search
                // itself is already started by doSearch.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        if (adapterKeywordHistory == null) {
            adapterKeywordHistory = new KeywordHistoryListAdapter(this);
        }
        binding.keywordHistoryListView.setAdapter(adapterKeywordHistory);
        // Tapping a saved keyword fills the box with it, puts the cursor at its end, and runs the
        // same search as a typed query, tracked as "Exist" instead of "New".
        binding.keywordHistoryListView.setOnItemClickListener((parent, view, position, id) -> {
            String keyword = adapterKeywordHistory.getTitleOfItem(position);
            if (keyword != null) {
                searchEditText.setText(keyword);
                searchEditText.setSelection(keyword.length());
                searchEditText.clearFocus();
                sendTrackedEvent("Board", "Query", "Exist");
                doSearch(searchEditText, keyword);
            }
        });

        // A long press only opens a confirmation dialog; the keyword is removed in deleteKeyword's
        // positive callback. Returning true stops the press from also counting as a click.
        binding.keywordHistoryListView.setOnItemLongClickListener((parent, view, position, id) -> {
            String keyword1 = adapterKeywordHistory.getTitleOfItem(position);
            deleteKeyword(keyword1, position);
            return true;
        });

        // Posted so the Realm read happens after the list view is attached and laid out.
        binding.keywordHistoryListView.post(this::loadKeywordList);

        if (adapterModooSearch == null) {
            adapterModooSearch = new ModooInfosListAdapter(context(), ModooInfosType.SEARCH);
        }
        binding.searchListView.setAdapter(adapterModooSearch);
        binding.searchListView.setOnItemClickListener((parent, view, position, id) -> {
            // getItemAtPosition accounts for the header view, so position 0 is the header and the
            // first feed is position 1.
            McFeed info = (McFeed) parent.getItemAtPosition(position);
            showDetail(info, 0);
        });
        binding.searchListView.setOnScrollListener(new OnObservableScrollListener() {
            int oldScrollY;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int itemTotalCount = view.getCount();
                // Loads more only when scrolling stops with the last row, the footer included, in
                // view. An empty footer means no load is in flight; showRefreshing(true) adds a
                // spinner to it until the response clears it.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= itemTotalCount - 1) {
                    if (footerView == null || footerView.getChildCount() <= 0) {
                        showRefreshing(true);
                        getSearchListFromServer();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int y = getScroll(view);

                // Pull-to-refresh is enabled only while the list is scrolled to its very top, so a
                // downward drag mid-list scrolls the list instead.
                binding.swipeRefreshLayout.setEnabled(y <= 0);

                // oldScrollY is updated only after the position has moved by at least 100.
                if (Math.abs(oldScrollY - y) < 100) {
                    return;
                }

                oldScrollY = y;
            }
        });

        binding.progressWheel.setBarColor(MDSColor.basic().mint500);
        // Starts disabled; onScroll enables it once the list reports a top scroll position.
        binding.swipeRefreshLayout.setEnabled(false);
        binding.swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
        // Pushes the refresh spinner's resting point down by the status bar height.
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, binding.swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (latestKeyword.length() > 0) {
                showRefreshing(true);
                doSearch(searchEditText, latestKeyword);
            }
        });

        // The header and footer are added only if missing, so a repeated initView does not stack
        // duplicates. The header carries the total-count label.
        if (binding.searchListView.getHeaderViewsCount() < 1) {
            ListheaderBoardSearchListBinding listheaderBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context()), R.layout.listheader_board_search_list, binding.searchListView, false);

            searchResultCountLabel = listheaderBinding.searchResultCountLabel;

            binding.searchListView.addHeaderView(listheaderBinding.getRoot(), null, false);
        }

        if (binding.searchListView.getFooterViewsCount() < 1) {
            footerView = new LinearLayout(context());
            footerView.setGravity(Gravity.CENTER);
            // Footer height is four md_baseline units, enough to hold the progress spinner
            // inflated by showRefreshing.
            final AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.px(R.dimen.md_baseline) * 4);
            footerView.setLayoutParams(params);
            footerView.setBackgroundColor(Color.TRANSPARENT);
            binding.searchListView.addFooterView(footerView, null, false);
        }
    }

    /**
     * Starts a fresh search. page is set to -1 so the request asks for page 0, the count label and
     * adapter are cleared, and searchGeneration is bumped so any reply to an older search is
     * ignored.
     */
    private void doSearch(EditText searchEditText, String keyword) {
        page = -1;
        searchGeneration++;
        setKeyword(keyword);
        setTotalResultCountLabel(0);

        if (adapterModooSearch != null) {
            adapterModooSearch.clear();
            adapterModooSearch.notifyDataSetChanged();
        }

        showProgressIndicator();
        getSearchListFromServer();

        MilavoUtils.hideSoftKeyboard(searchEditText);
        addKeyword(keyword);
    }

    /**
     * Counts consecutive auth() retries; reset by each success or failure and once the limit is
     * passed.
     */
    private int retryGetSearchCount = 0;
    /**
     * Incremented on each new search; every request captures the current value and drops its reply
     * if the value has moved on. Example: searching "a" (generation 1) then "b" (generation 2)
     * before "a" replies makes "a"'s callback see 1 != 2 and return.
     */
    private int searchGeneration = 0;

    private void getSearchListFromServer() {
        // Once more than 10 auth retries have run, passing null shows the server-error text if no
        // results are listed yet and clears the spinner.
        if (retryGetSearchCount > 10) {
            retryGetSearchCount = 0;
            setModooInfosList(null);
            hideProgressIndicator();
            return;
        }

        final int requestGeneration = searchGeneration;

        // Sets a please-wait message on the empty label, shown if the empty layout is visible
        // while the request runs.
        binding.emptyLabel.setText(Html.fromHtml("잠시만 기다려 주세요!<br/><br/><font color='#878787'><small>검색 결과를 요청중입니다.</small></font>"));
        Server.social(new ServerSocialCallback() {
            @Override
            public void success(String response) {
                if (requestGeneration != searchGeneration) return;
                sendTrackedEvent("Board", "ShowList", "Search");

                McFeedsWrapper info = JsonSafeUtils.readValue(response, new TypeReference<McFeedsWrapper>() {
                });
                // An unparsable response is treated like a server failure: the count goes to 0 and
                // null is passed on.
                if (info == null) {
                    setTotalResultCountLabel(0);
                    setFeedList(null);
                } else {
                    setTotalResultCountLabel(info.getTotalElements());
                    setFeedList(info.getContent());
                }

                retryGetSearchCount = 0;
            }

            @Override
            public void setFeedList(List<McFeed> boards) {
                // showRefreshing(false) runs inside setModooInfosList and again here, before
                // hideProgressIndicator, so the footer is empty when the delayed hide checks it.
                setModooInfosList(boards);
                showRefreshing(false);
                hideProgressIndicator();
            }

            @Override
            public void failed(String code) {
                if (requestGeneration != searchGeneration) return;
                // The "EMPTY" code maps to an empty list, giving the no-posts message. Any other
                // code maps to null, giving the server-error message when nothing is listed yet.
                setFeedList(code.equals("EMPTY")
                        ? new ArrayList<>() : null);

                if (!code.equals("EMPTY")) {
                    // Steps page back so the next scroll re-requests the same page. Example: a
                    // failed request for page 1 leaves page at 0, and the next load asks for 1
                    // again.
                    page = Math.max(--page, -1);
                }

                retryGetSearchCount = 0;
            }

            @Override
            public void auth() {
                if (requestGeneration != searchGeneration) return;
                // Page is stepped back before retrying because the recursive call pre-increments
                // it, so the retry asks for the same page.
                page = Math.max(--page, -1);

                retryGetSearchCount++;
                getSearchListFromServer();
            }
        }).getSearchList(latestKeyword, Math.max(++page, 0));
    }

    private void setKeyword(final String keyword) {
        latestKeyword = keyword;
    }

    private void setTotalResultCountLabel(final int totalResultCount) {
        if (searchResultCountLabel != null) {
            // MilavoString.comma formats the number with comma grouping, e.g. 12345 as "12,345".
            searchResultCountLabel.setText(MilavoString.comma(String.valueOf(totalResultCount)));
        }
    }

    /**
     * Appends results rather than replacing them; doSearch clears the adapter for a new query. A
     * null list means failure and an empty list means no results. These only change the
     * empty-state text when the adapter holds nothing.
     */
    private void setModooInfosList(List<McFeed> boards) {
        if (adapterModooSearch == null) return;

        if (null != boards) {
            for (McFeed board : boards) {
                // Each feed is marked "myself" when its socialId matches the signed-in user's,
                // otherwise with an empty string.
                board.setMyself(board.getSocialId().equals(UserUtils.shared().socialId())
                        ? "myself"
                        : "");

                adapterModooSearch.addItem(board);
            }
            adapterModooSearch.notifyDataSetChanged();
        }

        if (adapterModooSearch.getCount() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            if (boards == null) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.emptyLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.emptyLabel.setText(Html.fromHtml("게시물이 없습니다."));
            }
        }

        isLoaded = true;

        showRefreshing(false);
    }

    private void showDetail(McFeed info, int itemClickPosition) {
        if (info != null) {
            try {
                sendTrackedEvent("Board", "ShowDetail", "Search");

                FeedUtils.showModooInfosDetail(context(), info, itemClickPosition, null, "BoardSearch");
                // The view count is raised only after the detail screen is opened without
                // throwing.
                adapterModooSearch.plusViewCount(info);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    private void loadKeywordList() {
        try {
            adapterKeywordHistory.clear();

            // Rebuilds the history list from every keyword Realm holds under the "Board" category,
            // each with its stored timestamp.
            for (RmSearchKeyword k : RealmAs.searchKeyword(realm).getAllKeywords("Board")) {
                KeywordItem item = new KeywordItem(k.getKeyword(), k.getTimestamp());
                adapterKeywordHistory.addItem(item);
            }
            adapterKeywordHistory.notifyDataSetChanged();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void addKeyword(final String keyword) {
        KeywordItem item = new KeywordItem(keyword);

        // The list is reloaded only when Realm reports the keyword was updated, and the reload is
        // posted to the list view's queue.
        RealmAs.searchKeyword(realm).updateKeyword("Board", item, updated -> {
            if (updated) {
                binding.keywordHistoryListView.post(BoardSearchListActivity.this::loadKeywordList);
            }
        });
    }

    private void deleteKeyword(final String keyword, final int position) {
        MessageUtils.showCancelDialog(context(), "검색어 삭제", "검색어를 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                sendTrackedEvent("Board", "Query", "Remove");
                // The adapter entry is removed by the long-pressed position, while Realm removes
                // by keyword text.
                adapterKeywordHistory.removeItem(position);
                adapterKeywordHistory.notifyDataSetChanged();

                RealmAs.searchKeyword(realm).deleteKeyword("Board", keyword);
            }
        });
    }

    /**
     * Drives both spinners at once: the pull-to-refresh spinner and a progress view in the list
     * footer. Emptying the footer on hide is what lets the scroll listener start the next page
     * load.
     */
    private void showRefreshing(boolean isShow) {
        try {
            binding.swipeRefreshLayout.setRefreshing(isShow);

            if (footerView != null) {
                footerView.removeAllViews();
                if (isShow) {
                    final LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    footerView.addView(inflater.inflate(R.layout.custom_progressbar, footerView, false));
                    ((ProgressWheel) footerView.findViewById(R.id.progress_wheel)).setBarColor(MDSColor.basic().mint500);
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    @Override
    public void showProgressIndicator() {
        // Runs 10 ms later. The full-screen progress layout appears only when neither the
        // pull-to-refresh nor the footer spinner is showing; the keyword list is hidden either
        // way, so results become visible.
        postDelayed(() -> {
            try {
                if (!binding.swipeRefreshLayout.isRefreshing() && footerView.getChildCount() == 0) {
                    binding.progressLayout.setVisibility(View.VISIBLE);
                }

                hideKeywordHistoryList();
            } catch (Exception e) {
            }
        }, 10L);
    }

    @Override
    public void hideProgressIndicator() {
        postDelayed(() -> {
            try {
                // Uses the same condition as showProgressIndicator, so the full-screen progress
                // layout is hidden only once the other spinners are gone.
                if (!binding.swipeRefreshLayout.isRefreshing() && footerView.getChildCount() == 0) {
                    binding.progressLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }, 10L);
    }

    /**
     * Called from showProgressIndicator whenever a search starts, and the focus listener reverses
     * it.
     */
    private void hideKeywordHistoryList() {
        if (binding.keywordHistoryListView.getVisibility() == View.VISIBLE) {
            binding.keywordHistoryListView.setVisibility(View.GONE);
        }
    }

    private void showKeywordHistoryList() {
        if (binding.keywordHistoryListView.getVisibility() == View.GONE) {
            binding.keywordHistoryListView.setVisibility(View.VISIBLE);
        }
    }
}
