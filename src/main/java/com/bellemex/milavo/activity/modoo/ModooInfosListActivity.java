/*
 * Shows a paged list of community posts of one info type for one car brand and model, and opens a
 * post's detail screen from the list or from launch extras. onCreate reads the intent, sets up the
 * views and starts the first fetch. getListFromServer sends the next page request and passes the
 * result through setModooInfosList, which rebuilds the adapter from the accumulated list and sets
 * the empty state. After each list result a second request fetches the total count. mPage and the
 * footer's tag are shared by the scroll listener, the server callbacks and the progress helpers;
 * together they decide which page is fetched next and whether a load is already running. Event bus
 * subscriptions forward activity results, detail requests and recommend toggles from other screens
 * into this activity.
 */
package com.bellemex.milavo.activity.modoo;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.adapter.ModooInfosListAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.ModooInfosType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.ui.mutativefab.MutativeFab;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModooInfosListActivity extends TrackedActivity {

    /**
     * Goes through the overridden finish, so the close button does nothing until the first list
     * result has arrived.
     */
    @OnClick(R.id.toolbar_close_button)
    void onClick(View view) { finish(); }

    @BindView(R.id.frame_layout) LinearLayout frameLabel;
    @BindView(R.id.toolbar_title_label) TextView titleLabel;
    @BindView(R.id.toolbar_infos_type_label) TextView infosTypeLabel;
    @BindView(R.id.toolbar_count_label) TextView countLabel;
    @BindView(R.id.empty_label) TextView emptyLabel;
    @BindView(R.id.empty_layout) LinearLayout emptyLayout;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.social_feed_listview) ListView modooInfosListView;
    @BindView(R.id.write_button) MutativeFab writeButton;
    @BindView(R.id.progress_wheel) ProgressWheel progressWheel;

    /**
     * Defaults to GENERAL and is replaced in onCreate from the "infosType" extra; it selects the
     * server query, the labels and the empty-state text.
     */
    private ModooInfosType infosType   = ModooInfosType.GENERAL;
    /**
     * Holds every page loaded so far; the adapter is refilled from this list on each result.
     */
    private List<McFeed>         mListModooInfos     = new ArrayList<>();
    private ModooInfosListAdapter  mAdapterModooInfos  = null;
    /**
     * Snapshot of the user's car taken at each fetch; onResume compares against it to detect a
     * brand or model change.
     */
    private DbMacar                previousMacar       = null;

    private String selectedModel     = "";
    private String selectedBrand     = "";
    private String feedId            = "";
    private String trackingLabel     = "ModooInfos";
    private McFeed mItem;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionActivityResult":
                // The event data is expected as an Object array of request code, result code and
                // Intent, in that order.
                Object[] params = (Object[]) event.getData();
                onActivityResult((int) params[0], (int) params[1], (Intent) params[2]);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFeedEvent(FeedEvent event) {
        switch (event.getAction()) {
            case "actionShowDetail":
                // Data is an array of the post and its list position.
                Object[] params = (Object[]) event.getData();
                showDetail((McFeed) params[0], (int) params[1]);
                break;
            case "actionRecommend":
                // Data is an array of the post and the new recommend flag, where an empty string
                // means the recommendation was removed.
                Object[] params2 = (Object[]) event.getData();
                setRecommend((McFeed) params2[0], (String) params2[1]);
                break;
            case "actionRefreshDetail":
                if (mAdapterModooInfos != null) {
                    McFeed item = (McFeed) event.getData();
                    if (item != null) {
                        mAdapterModooInfos.updateItemById(item);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_modoo_infos_list);
        // When the status bar colour cannot be set, the top frame is padded by the status bar
        // height instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            frameLabel.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        }

        mItem = intent().getParcelableExtra("McFeed");
        // Extras are URL-decoded; when absent, the current car's name and company are used.
        selectedModel = HttpUtils.decode(MilavoString.notNull(intent().getStringExtra("model"), MacarUtils.shared().macar().name));
        selectedBrand = HttpUtils.decode(MilavoString.notNull(intent().getStringExtra("brand"), MacarUtils.shared().macar().company));
        infosType = ModooInfosType.getType(MilavoString.notNull(intent().getStringExtra("infosType")));
        if (infosType != ModooInfosType.GENERAL) {
            className = infosType.getTrackingLabel("Modoo") + "ListActivity";
        }
        trackingLabel = infosType.getTrackingLabel("ModooInfos");

        // A post passed in the intent is kept only if its server id matches the "feedid" extra;
        // otherwise it is dropped and no detail screen opens.
        feedId = MilavoString.notNull(intent().getStringExtra("feedid"));
        // 잘못된 데이터 예외처리
        if (mItem == null || (mItem != null && !mItem.getServerId().equals(feedId))) {
            mItem = null;
        }
        else {
            String authorModel = SocialUtils.getModooAuthorModel(mItem.getAuthorCar(), selectedModel, mItem.getTagsFix());
            String authorBrand = SocialUtils.getModooAuthorBrand(mItem.getAuthorCar(), selectedBrand, mItem.getTagsFix());
            // 블로그 글은 선택된 차량을 그대로 사용
            if (!FeedUtils.isBlogType(mItem)) {
                // For non-blog posts the list switches to the author's car, which SocialUtils
                // derives from the author car, the current selection and the fixed tags.
                selectedModel = authorModel;
                selectedBrand = authorBrand;
            }
            showDetail(mItem, 0);
        }

        // Stays disabled until onScroll finds the list at the top.
        swipeRefreshLayout.setEnabled(false); // 초기 안보이도록...
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showRefreshing(true);
            initializeList(false);
        });

        progressWheel.setBarColor(MDSColor.basic().mint500);
        swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
        // Moves the refresh spinner's resting point down by the status bar height so it is not
        // hidden under it.
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight());

        initWriteButton();
        writeButton.setOnClickListener(v -> {
            sendTrackedEvent(trackingLabel, "WritingFrom", "Main");
            Intent data = new Intent().putExtra("infosType", infosType.getTrackingLabel());
            FeedUtils.showModooInfosInput(context(), data, className);
        });

        titleLabel.setText(selectedModel);
        infosTypeLabel.setText(infosType.getDescription());

        // Clearing here and initializeList resetting mPage make the first fetch request page 0 and
        // replace the list contents.
        mListModooInfos.clear();
        initListView();
        initializeList(true);
        modooInfosListView.smoothScrollToPositionFromTop(0, 0, 10);
        TrackingUtils.From.eventAction(trackingLabel, launchFrom);
    }

    private void initWriteButton() {
        writeButton.setFabIcon(ImageUtils.drawable(R.drawable.ic_write_fill, Color.WHITE));
        writeButton.setFabText(MilavoString.format("%s 작성", infosType.getDescription()));
    }

    /**
     * Footer whose tag is "" while a page is loading and null otherwise; the scroll listener and
     * progress helpers read this tag to avoid overlapping loads.
     */
    private LinearLayout mFooter;
    private void initListView() {
        // Adds the footer only once, since onResume can call this method again.
        if (modooInfosListView.getFooterViewsCount() < 1) {
            mFooter = new LinearLayout(context());
            mFooter.setTag(null);
            mFooter.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mFooter.setLayoutParams(lp);
            mFooter.setBackgroundColor(Color.TRANSPARENT);
            int padding = DimensionUtils.dp2px(16);
            mFooter.setPadding(padding, padding, padding, padding);
            mFooter.setMinimumHeight(padding * 4);
            modooInfosListView.addFooterView(mFooter, null, false);
        }
        modooInfosListView.setOnItemClickListener((parent, view, position, id) -> {
            showDetail((McFeed) parent.getItemAtPosition(position), 0);
        });

        modooInfosListView.setOnScrollListener(new OnObservableScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int itemCount = view.getCount();

                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // getCount includes the footer, so this is true when the last row or the
                        // footer is visible after scrolling stops.
                        if (view.getLastVisiblePosition() >= itemCount - 1) {
                            // A null tag means no load is running, so reaching the end fetches the
                            // next page only once.
                            if (mFooter == null || mFooter.getTag() == null) {
                                showRefreshing(true);
                                getListFromServer();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is allowed only while getScroll reports zero or less.
                int scroll = getScroll(view);
                swipeRefreshLayout.setEnabled(scroll <= 0);
            }
        });
    }

    /**
     * Resets paging so the next fetch asks for page 0; progress controls whether the full-screen
     * indicator is shown, while swipe refresh shows its own spinner instead.
     */
    private void initializeList(boolean progress) {
        if (mAdapterModooInfos == null) {
            mAdapterModooInfos = new ModooInfosListAdapter(context(), infosType);
        }

        if (modooInfosListView != null) {
            if (modooInfosListView.getAdapter() == null) {
                modooInfosListView.setAdapter(mAdapterModooInfos);
            }
        }

        if (mListModooInfos == null) {
            mListModooInfos = new ArrayList<>();
        }

        mPage = -1;

        if (progress) {
            showProgressIndicator();
        }
        getListFromServer();
    }

    /**
     * Index of the last page requested; -1 means nothing is loaded yet.
     */
    private int mPage = -1;
    /**
     * The request pre-increments mPage and sends at least 0, 20 items per page; for example, from
     * -1 it sends page 0 and from 1 it sends page 2. The failure and auth paths step mPage back,
     * never below -1, so the same page is asked for again.
     */
    private void getListFromServer() {
        if (emptyLabel != null) {
            emptyLabel.setText(Html.fromHtml("잠시만 기다려 주세요!<br/><br/><font color='#878787'><small>다른 운전자들의 생생한 차량 관리<br/>이야기들을 불러오고 있습니다.</small></font>"));
        }

        // Taken before the request so onResume reloads only when the car changes after this fetch.
        previousMacar = MacarUtils.shared().macar();
        Server.social(new ServerSocialCallback() {
            @Override
            public void success(String response) {
                // The response is parsed as a JSON array of posts; the result goes through
                // setFeedList like a failure does.
                List<McFeed> list = JsonSafeUtils.readValue(response, new TypeReference<List<McFeed>>(){});
                setFeedList(list);
            }

            @Override
            public void setFeedList(final List<McFeed> list) {
                setModooInfosList(list);
                showRefreshing(false);
                hideProgressIndicator();
                // Clearing the flag lets finish close the screen from now on.
                flagFirst = false;

                // 개수 카운트 얻기
                Server.social(new ServerSocialCallback() {
                    // The count label shows the raw response text, and is blanked on failure.
                    @Override
                    public void success(String response) {
                        countLabel.setText(response);
                    }

                    @Override
                    public void failed(String errorMsg) {
                        countLabel.setText("");
                    }
                }).getInfosCount(infosType, selectedBrand, selectedModel);
            }

            @Override
            public void failed(String response) {
                // An "EMPTY" failure is handled as an empty page; any other failure passes null,
                // which keeps the current list and shows the server-error state if it is empty.
                setFeedList(response.equals("EMPTY") ? new ArrayList<McFeed>() : null);
                if (!response.equals("EMPTY")) {
                    mPage = Math.max(--mPage, -1);
                }
            }

            @Override
            public void auth() {
                // An auth callback rolls back the page increment and repeats the same request.
                mPage = Math.max(--mPage, -1);
                getListFromServer();
            }
        }).getInfosList(infosType, selectedBrand, selectedModel, Math.max(++mPage, 0), 20);
    }

    // 게시물을 리스트뷰에 설정
    private void setModooInfosList(List<McFeed> list) {
        // The adapter is rebuilt from the full accumulated list, so earlier pages stay visible
        // after each new page.
        if (mAdapterModooInfos == null) {
            mAdapterModooInfos = new ModooInfosListAdapter(context(), infosType);
        }
        mAdapterModooInfos.setFilter(selectedBrand, selectedModel);

        if (list != null) {
            // Page 0 replaces the contents, which is how a pull-to-refresh or reload discards old
            // rows.
            if (mPage <= 0) {
                mListModooInfos.clear();
            }
            // An empty page steps mPage back, so the next scroll asks for the same page again; for
            // example, with pages 0 and 1 loaded, page 2 is requested, comes back empty, mPage
            // returns to 1, and the next scroll requests page 2 again.
            if (ObjectUtils.isEmpty(list)) {
                mPage--;
            }
            else {
                mListModooInfos.addAll(list);
            }
        }
        mAdapterModooInfos.clear();
        for (McFeed item : mListModooInfos) {
            // Marks a post "myself" when its author's social id equals the signed-in user's, and
            // clears the mark otherwise.
            item.setMyself(item.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
            mAdapterModooInfos.addItem(item);
        }

        if (emptyLabel != null && emptyLayout != null) {
            if (mAdapterModooInfos.getCount() > 0) {
                emptyLayout.setVisibility(View.GONE);
            }
            else {
                // A null list comes only from a failed request, so the server-error text and toast
                // are shown; an empty but valid list gets a type-specific prompt instead.
                if (list == null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (emptyLabel != null) {
                        emptyLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
                    }
                    MessageUtils.showToast(getString(R.string.toast_temporary_server_error));
                }
                else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (emptyLabel != null) {
                        String html;
                        if (infosType == ModooInfosType.MAINTENANCE) {
                            // 정비후기
                            html = "아직 정비후기가 없습니다.<br/><br/><font color='#878787'><small>첫 정비후기를 남겨주세요!</small></font>";
                        }
                        else if (infosType == ModooInfosType.FAULTRECALL) {
                            // 결함 공유/ 리콜
                            html = "아직 결함 공유/리콜 정보가 없습니다.<br/><br/><font color='#878787'><small>결함 공유/리콜이 있다면 첫 글을 남겨주세요!</small></font>";
                        }
                        else {
                            html = "게시물이 없습니다.<br/><br/><font color='#878787'><small>이 차량의 첫 글을 남겨주세요!</small></font>";
                        }
                        emptyLabel.setText(Html.fromHtml(html));
                    }
                }
            }
            // Attaching or notifying the adapter happens only inside the branch where both empty
            // views exist.
            if (modooInfosListView.getAdapter() == null) {
                modooInfosListView.setAdapter(mAdapterModooInfos);
            }
            else {
                mAdapterModooInfos.notifyDataSetChanged();
            }
        }
        showRefreshing(false);
    }

    /**
     * True until the first list result arrives; finish ignores calls while it is set.
     */
    private boolean flagFirst = true;

    private void showDetail(McFeed item, int position) {
        if (item != null) {
            try {
                Intent data = new Intent()
                        .putExtra("model", selectedModel)
                        .putExtra("brand", selectedBrand)
                        .putExtra("infosType", infosType.getTrackingLabel());
                // The launch source is forwarded only when the screen was started with a feed id;
                // any exception from opening the detail is logged and ignored.
                FeedUtils.showModooInfosDetail(context(), item, position, data, TextUtils.isEmpty(feedId) ? "" : launchFrom);
            }
            catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Updates the matching row in place before calling the server: a non-empty flag adds one to
     * the count and an empty flag subtracts one, floored at zero. For example, "3" becomes "4" on
     * recommend, and "0" stays "0" on removal.
     */
    private void setRecommend(final McFeed item, final String did_recommend) {
        int count = mAdapterModooInfos.getCount();
        for (int i = 0; i < count; i++) {
            McFeed temp = (McFeed) mAdapterModooInfos.getItem(i);
            if (item.getServerId().equals(temp.getServerId())) {
                temp.setDidRecommend(did_recommend);
                // The stored count is a string and is parsed to an int before it is adjusted.
                int n = ParseUtils.parseInt(temp.getCountRecommend());
                if (!TextUtils.isEmpty(did_recommend)) {
                    ++n;
                    temp.setCountRecommend("" + n);
                }
                else {
                    --n;
                    temp.setCountRecommend("" + Math.max(n, 0));
                }
                break;
            }
        }

        // On an auth callback only the server call is repeated, not the local count change.
        ServerSocialCallback callback = new ServerSocialCallback() {
            @Override
            public void auth() {
                if (!TextUtils.isEmpty(did_recommend)) {
                    Server.social(this).like(item);
                }
                else {
                    Server.social(this).unlike(item);
                }
            }
        };
        // The same non-empty test as above decides between like and unlike.
        if (!TextUtils.isEmpty(did_recommend)) {
            Server.social(callback).like(item);
        }
        else {
            Server.social(callback).unlike(item);
        }
    }

    /**
     * Rebuilds the footer on every call. While refreshing it shows a spinner and sets the tag to
     * ""; otherwise the tag is null and the footer is empty, except for the fault and recall
     * prompt below.
     */
    private void showRefreshing(boolean refreshing) {
        try {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(refreshing);
            }

            if (mFooter != null) {
                mFooter.removeAllViews();
                mFooter.setTag(null);
                LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    if (refreshing) {
                        mFooter.addView(inflater.inflate(R.layout.custom_progressbar, mFooter, false));
                        mFooter.setTag("");
                        ((ProgressWheel) mFooter.findViewById(R.id.progress_wheel)).setBarColor(MDSColor.basic().mint500);
                        return;
                    }
                    else {
                        // The prompt appears only for fault and recall lists on the first page
                        // holding one to five posts.
                        if (infosType == ModooInfosType.FAULTRECALL && mPage < 1 && mListModooInfos.size() < 6 && mListModooInfos.size() > 0) {
                            mFooter.addView(inflater.inflate(R.layout.layout_empty, mFooter, false));
                            ((TextView) mFooter.findViewById(R.id.empty_label)).setText(Html.fromHtml("차에 어떤 문제가 있나요?<br/><br/><font color='#878787'><small>증상이나 수리 경험을 공유해 주세요.</small></font>"));
                            return;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 when the user's car brand or model differs from the one used for the
        // last fetch.
        if (previousMacar != null && MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
            initListView();
            initializeList(true);
        }
    }

    @Override
    public void finish() {
        // Ignores the request until the first list result has arrived, so the screen cannot close
        // while the initial load is pending.
        if (flagFirst) {
            return;
        }
        mPage = -1;
        super.finish();
    }

    /**
     * Runs 10 ms later and shows the full-screen progress layout only when neither swipe refresh
     * nor a footer load is active; any exception is ignored.
     */
    @Override
    public void showProgressIndicator() {
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getTag() == null) {
                    findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                }
            }
            catch (Exception ignore) {
            }
        }, 10);
    }

    /**
     * Uses the same delay and conditions as showProgressIndicator, so a load marked by the footer
     * or swipe refresh leaves the layout unchanged.
     */
    @Override
    public void hideProgressIndicator() {
        postDelayed(() -> {
            try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getTag() == null) {
                    findViewById(R.id.progress_layout).setVisibility(View.GONE);
                }
            }
            catch (Exception ignore) {
            }
        }, 10);
    }

    /**
     * Also reached through onAppEvent when another component posts an activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 117:
                if (resultCode == RESULT_OK) {
                    // Reads the id in the "deleted" extra, 0 when absent, and removes that row if
                    // the adapter finds it, so a deleted post disappears before the reload.
                    long deleted = data.getLongExtra("deleted", 0);
                    int position = mAdapterModooInfos.getItemFromId(deleted);
                    if (position != -1) {
                        mAdapterModooInfos.removeItem(position);
                        mAdapterModooInfos.notifyDataSetChanged();
                    }
                    // When StaticUtils.sCurrentModooInfos is set the list reloads at once;
                    // otherwise the progress indicator is shown and the reload waits 2000 ms.
                    if (StaticUtils.sCurrentModooInfos != null) {
                        initializeList(true);
                    }
                    else {
                        // 글 등록 후 2초 후에 리프레시 한다.
                        showProgressIndicator();
                        postDelayed(() -> {
                            hideProgressIndicator();
                            initializeList(true);
                        }, 2000);
                    }
                }
                break;
        }
    }

}
