/*
 * Shows one tab of the user's own board posts as a paged list, with the tab chosen by the
 * inherited savedFragmentPosition (0, 1 or 2, matching the empty-state texts for written,
 * commented and liked posts). initView sets up pull-to-refresh, paging at the bottom of the list,
 * a spacer header and a spinner footer, then calls initializeList, which clears the adapter and
 * starts getListFromServer. The server callback parses the reply into feedResult and passes the
 * feed list to setModooInfosList, which fills the adapter, reports a count to the listener and
 * picks the empty-state text. mPage holds the last requested page, and the footer's child count
 * serves as the "load in progress" flag read by the scroll listener and the progress indicator
 * methods.
 */
package com.bellemex.milavo.activity.board;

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

import net.milavo.android.mds.foundation.color.MDSColor;

public class BoardMyPostListFragment extends TrackedFragment {
    @BindView(R.id.swipe_refresh_layout)            SwipeRefreshLayout swipeRefreshLayout;      // 당겨서 새로고침
    @BindView(R.id.social_feed_listview)            ListView modooInfosListView;                // 모두의 정비소 리스트
    @BindView(R.id.empty_label)                     TextView emptyLabel;                        // 기본 메세지
    @BindView(R.id.empty_layout)                    LinearLayout emptyLayout;                   // 기본 메세지
    @BindView(R.id.progress_wheel)                  ProgressWheel progressWheel;                // 스피너
    private ModooInfosListAdapter mAdapterModooInfos = null;
    /**
     * Index of the last requested page; -1 means none yet, so the next request asks for page 0
     * because getListFromServer pre-increments it and clamps it at 0.
     */
    private int mPage = -1;
    /**
     * Last parsed server reply; only its total element count is read, in setModooInfosList, and it
     * is set to null when page 0 comes back EMPTY so the reported total drops to 0.
     */
    private McFeedsWrapper feedResult = null;

    /**
     * Counts consecutive auth retries of getListFromServer; any success or failure reply resets
     * it.
     */
    private int retryGetListCount = 0;
    /**
     * Counts the 200 ms waits in setModooInfosList for the view to exist.
     */
    private int retrySetModooInfo = 0;
    // ------------------------------------------------------------------------------------------------------------------------
    // listview
    private LinearLayout mFooter;                                   // listview의 footer용 뷰
    private LinearLayout mHeaderLayout;                             // listview의 header용 뷰
    private CommercialView mCommercialView;                         // 일반피드 리스트중 상단광고

    // ------------------------------------------------------------------------------------------------------------------------

    private OnLoadFeedDataListener onLoadFeedDataListener;

    /**
     * Called after each list load with the tab position and the server total minus the posts set
     * aside as empty feeds.
     */
    public interface OnLoadFeedDataListener{
        void onFeedDataLoad(int selectedPosition, int totalElements);
    }

    public BoardMyPostListFragment(){
    }

    /**
     * position is stored in the inherited savedFragmentPosition, which selects the server list,
     * the empty-state text and the tracked name, and decides whether car models are hidden.
     */
    public BoardMyPostListFragment(int position, OnLoadFeedDataListener listener){
        this.savedFragmentPosition = position;
        onLoadFeedDataListener = listener;
    }

    public void setOnLoadFeedDataListener(OnLoadFeedDataListener listener){
        onLoadFeedDataListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each tab gets its own tracked name, e.g. position 1 yields "BoardMyPostListFragment1";
        // it is set before super.onViewCreated is called.
        setClassName(getClass().getSimpleName() + savedFragmentPosition);
        super.onViewCreated(view, savedInstanceState);
    }

    // Fragment화면을 구성한다.
    @Override
    public void initView(View view) {
        progressWheel.setBarColor(MDSColor.basic().mint500);
        // 당겨서 새로고침
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
        // Moves the refresh spinner's end position down by the status bar height.
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight());
        // Pull-to-refresh shows the swipe and footer spinners and reloads from page 0 without the
        // full-screen progress layout.
        swipeRefreshLayout.setOnRefreshListener(()->{
            showRefreshing(true);
            initializeList(false);
        });
        // 모두의정비소 게시물 아이템 클릭(보여주기용)
        modooInfosListView.setOnItemClickListener((parent, view1, position, id) -> showDetail((McFeed) parent.getItemAtPosition(position), 0));
        // 리스트 스크롤
        modooInfosListView.setOnScrollListener(new OnObservableScrollListener() {
            int oldScrollY;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { //  사용자가 스크롤 상태를 변경할때 호출 되는 callback
                int count = view.getCount();
                // Loads the next page only when scrolling stops with the last row visible; the
                // count includes the header and footer, so this means the footer is on screen.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= count - 1) { // listview에서 스크롤이 멈추고, 리스트가 맨 마지막 일때,
                    // A spinner already in the footer means a request is running, so a second idle
                    // event does not send a duplicate page request.
                    if((mFooter == null || mFooter.getChildCount() <= 0)){                              //  footer에 로딩 표시가 없을때 실행
                        showRefreshing(true);                                                           // 상단 스와이프 새로고침을 돌려준다.
                        getListFromServer();                                                            // 리스트 더 불러오기
                    }
                }
            }

            //  Scrolling을 하는 동안 계속 호출되는 callback
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int scrollY = getScroll(view);                  // 스크롤 위치 값
                // Pull-to-refresh works only at the very top, so a downward drag in mid-list
                // scrolls instead of refreshing.
                swipeRefreshLayout.setEnabled(scrollY <= 0);    // 스크롤 위치값이 0 이하일때만 당겨서 새로고침 기능 동작시키기
                if (Math.abs(oldScrollY - scrollY) < 100){      // 최소 100 이상의 차이가 나야지만 갱신함
                    return;
                } else {
                    oldScrollY = scrollY;
                }
            }
        });

        // 리스트 상단 header 처리
        if(modooInfosListView.getHeaderViewsCount() < 1){   // header 가 없을 때
            // A transparent 12 dp spacer above the first post.
            mHeaderLayout = new LinearLayout(context());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, DimensionUtils.dp2px(12));
            mHeaderLayout.setLayoutParams(headerParams);
            mHeaderLayout.setBackgroundColor(Color.TRANSPARENT);
            modooInfosListView.addHeaderView(mHeaderLayout);
        }

        // 리스트의 footer 처리
        if(modooInfosListView.getFooterViewsCount() < 1){
            mFooter = new LinearLayout(context());
            mFooter.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams footerParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    DimensionUtils.px(R.dimen.md_baseline) * 4);
            mFooter.setLayoutParams(footerParams);
            mFooter.setBackgroundColor(Color.TRANSPARENT);
            // The footer cannot be selected; showRefreshing places a spinner in it while loading,
            // and its child count is read as the loading flag.
            modooInfosListView.addFooterView(mFooter, null, false);
        }

        // 최초 list생성
        initializeList(true);
    }

    // 모두의 정비소 리스트 최초 호출 함수
    // Adapter 생성 및 초기화, 서버에서 리스트 Get하도록 호출
    private void initializeList(boolean showProgress){
        if(mAdapterModooInfos == null) {
            // Created once and kept across refreshes; car models are hidden only on tab 0.
            mAdapterModooInfos = new ModooInfosListAdapter(context(), 1);
            mAdapterModooInfos.setHideCarModel(savedFragmentPosition == 0);
        }
        // The reset makes getListFromServer request page 0, and emptying the adapter makes the
        // reloaded page replace the old rows instead of appending to them.
        mPage = -1;
        if (mAdapterModooInfos != null) {
            mAdapterModooInfos.clear();
            mAdapterModooInfos.notifyDataSetChanged();
        }

        if(showProgress){
            showProgressIndicator();
        }
        getListFromServer();
    }

    // 모두의 정비소 리스트 호출 함수
    private void getListFromServer(){
        // Stops once the counter passes 10. Only auth replies raise it, so a repeating auth reply
        // ends with the spinners cleared instead of recursing.
        if(retryGetListCount > 10){
            retryGetListCount = 0;
            showRefreshing(false);
            hideProgressIndicator();
            return;
        }
        if(emptyLabel != null) {
            emptyLabel.setText("잠시만 기다려 주세요!");
        }

        // Reply handling: success parses and shows the page, failed shows an empty or error state,
        // and auth rolls the page back and retries.
        Server.social(new ServerSocialCallback() {
            @Override
            public void success(String responseBody) {

                // A reply that cannot be parsed leaves feedResult null and is passed on as a null
                // list, which shows the server-error text.
                feedResult = JsonSafeUtils.readValue(responseBody, new TypeReference<McFeedsWrapper>() {});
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
            public void failed(String ex) {
                // 리스트가 없는 경우(EMPTY)가 아닌 통신오류일 때만 페이지를 되돌린다.
                showRefreshing(false);
                // EMPTY on the first page means the tab has no posts, so the old total is dropped
                // and the reported count becomes 0.
                if(ex.equals("EMPTY") && mPage == 0){
                    feedResult = null;
                }
                // EMPTY gives an empty list, shown as the tab's hint text; any other error gives
                // null, shown as the server-error text.
                setFeedList(ex.equals("EMPTY") ? new ArrayList<>() : null);
                if(!ex.equals("EMPTY")){
                    // Rolls the page back so the next scroll retries it. For example, a failed
                    // request for page 2 leaves mPage at 1, and the next call asks for page 2
                    // again. The clamp keeps mPage at -1 or above.
                    mPage = Math.max(--mPage, -1);
                }
                retryGetListCount = 0;
            }

            @Override
            public void auth() {
                // Undoes the increment made for this request so the retry asks for the same page.
                mPage = Math.max(--mPage, -1);
                retryGetListCount ++;
                getListFromServer();
            }
        }).getMyFeedList(savedFragmentPosition, Math.max(++mPage, 0));
    }

    // 모두의 정비소 리스트 adapter에 생성한 feed 리스트 추가
    private void setModooInfosList(List<McFeed> list) {
        // A reply can arrive before the view exists or after it is gone. The list is retried every
        // 200 ms up to 10 times and then dropped.
        if (getView() == null) {
            if(retrySetModooInfo < 10){ // 10번 동안 리스트 세팅위해 반복
                retrySetModooInfo++;
                postDelayed(()->setModooInfosList(list), 200);
            } else {
                retrySetModooInfo = 0;
            }
            return;
        }
        retrySetModooInfo = 0;

        // adapter가 없으면 생성
        if(mAdapterModooInfos == null){
            mAdapterModooInfos = new ModooInfosListAdapter(context(), 1);
        }

        if(list != null){
            for(McFeed feed : list){ // 제목이 없거나 리뷰인 feed는 빈 feed로 분류
                // Posts with no title, or of review type, are kept apart as empty feeds and are
                // not shown as rows.
                if(TextUtils.isEmpty(feed.getTitle()) || feed.isReviewType()){
                    mAdapterModooInfos.addEmptyFeed(feed);
                    continue;
                }
                // Marks the current user's own posts with "myself" by comparing social ids.
                feed.setMyself(feed.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
                mAdapterModooInfos.addItem(feed);
            }
        }

        int totalSize = 0;
        if(feedResult == null){
            totalSize = 0;
        } else {
            totalSize = feedResult.getTotalElements();
        }
        // The reported count is the server total minus the set-aside feeds, e.g. a total of 25
        // with 3 empty feeds reports 22.
        if(!ObjectUtils.isEmpty(mAdapterModooInfos.getEmptyFeeds())){
            totalSize -= mAdapterModooInfos.getEmptyFeeds().size();
        }
        if(onLoadFeedDataListener != null){
            onLoadFeedDataListener.onFeedDataLoad(savedFragmentPosition, totalSize);
        }

        showRefreshing(false);

        if(emptyLabel != null && emptyLayout != null) {
            // 기본 텍스트메세지 영역 셋팅
            if (mAdapterModooInfos.getCount() > 0) { // adapter feed가 존재할 경우
                emptyLayout.setVisibility(View.GONE);

            } else if (list == null) {
                emptyLayout.setVisibility(View.VISIBLE); // 서버 오류 문구
                if (emptyLabel != null) {
                    emptyLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
                }

            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                if (emptyLabel != null) {
                    // Positions other than 0 to 2 keep the waiting text set in getListFromServer.
                    switch (savedFragmentPosition){
                        case 0 : emptyLabel.setText("작성한 글을 모아볼 수 있어요."); break;
                        case 1 : emptyLabel.setText("댓글 남긴 글을 모아볼 수 있어요."); break;
                        case 2 : emptyLabel.setText("공감 누른 글을 모아볼 수 있어요."); break;
                    }
                }
            }
            // adapter를 listview에 set하는 부분
            if(modooInfosListView.getAdapter() == null){
                modooInfosListView.setAdapter(mAdapterModooInfos);
            } else {
                mAdapterModooInfos.notifyDataSetChanged();
            }
        }
    }

    private void showDetail(McFeed feed, int position) {                                       // 모두의 정비소 글 상세보기
        if (feed != null) {
            try {
                sendTrackedEvent("Board", "ShowDetail", McConstant.MyPostMenu.Name(savedFragmentPosition));
                // Review posts open the service review screen and other posts open the board
                // detail, both tagged with the tab's menu name; any exception is logged, not
                // thrown.
                if (feed.isReviewType()) {
                    FeedUtils.showServiceReviewDetail(context(), 120, feed,null, McConstant.MyPostMenu.Name(savedFragmentPosition));
                } else {
                    FeedUtils.showModooInfosDetail(context(), feed, position, null, McConstant.MyPostMenu.Name(savedFragmentPosition));
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    private void reloadAd() {
        // Adds the ad view as the header only when no header exists; otherwise it only refreshes
        // the ad.
        if(modooInfosListView.getHeaderViewsCount() < 1){   // header가 없을 때 최초 셋팅
            modooInfosListView.addHeaderView(getCommercialView());
        } else {
            getCommercialView();
        }
    }

    /**
     * Creates the board-top ad view on first use; later calls reload its ads and send a show
     * event.
     */
    private CommercialView getCommercialView() {
        if(mCommercialView == null) {
            mCommercialView = new CommercialView(context(), InventoryType.BOARD_TOP, null);
        } else {
            mCommercialView.setAds();
            mCommercialView.sendEventShow();
        }
        return mCommercialView;
    }

    private void showRefreshing(boolean isRefersh) {
        try {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(isRefersh);
            }

            if (mFooter != null) {
                // The footer is always emptied first, so it holds at most one spinner; when
                // isRefersh is true, a newly inflated spinner is added and tinted.
                mFooter.removeAllViews();
                if (isRefersh) {
                    LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    mFooter.addView(inflater.inflate(R.layout.custom_progressbar, mFooter, false));
                    ProgressWheel progressWheel = mFooter.findViewById(R.id.progress_wheel);
                    progressWheel.setBarColor(MDSColor.basic().mint500);
                }
            }
        } catch (Exception e){
            DLog.printStackTrace(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_board_my_post_list;
    }

    /**
     * Waits in 200 ms steps for the view. Then, if the full-screen progress layout is visible, it
     * checks again after 3 s and logs whether the layout is still showing.
     */
    private void checkingInfiniteLoading() {
        if(getView() == null) {
            postDelayed(this::checkingInfiniteLoading, 200);
            return;
        }

        View layout = getView().findViewById(R.id.progress_layout);
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            DLog.d(getContext(), "checkingInfiniteLoading...");
            postDelayed(() -> {
                try {
                    if (layout.getVisibility() == View.VISIBLE) {
                        DLog.d(getContext(), "checkingInfiniteLoading... Reload");
                    } else {
                        DLog.d(getContext(), "checkingInfiniteLoading... Ok");
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }, 3000);
        }
    }

    @Override
    public void showProgressIndicator() {
        // Runs 10 ms later and shows the full-screen progress layout only when neither the swipe
        // spinner nor the footer spinner is active, so both are never shown at once. Exceptions,
        // such as a missing view, are ignored.
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
                    getView().findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {}
        }, 10);
    }

    @Override
    public void hideProgressIndicator() {
        // Uses the same guard as showProgressIndicator, so the layout is hidden only when the
        // swipe and footer spinners are off; setFeedList clears them with showRefreshing(false)
        // before calling this.
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
                    getView().findViewById(R.id.progress_layout).setVisibility(View.GONE);
                }
            } catch (Exception e) {}
        }, 10);
    }
}
