/*
 * Runs a tabbed board screen with five BoardListFragment pages (four fixed boards plus a car
 * board), a tab strip, and write, search and "my posts" buttons. Event-bus messages drive it: a
 * car init or onSelected posts "actionRefreshList", which is handled here by reloadPager.
 * reloadPager builds the pager adapter once, wires the tabs, renames the car tab when the car's
 * brand or model changed, and restores the saved tab. previousMacar holds the car seen at the last
 * reload so onResume and reloadPager can detect a change, and isListing stops onSelected from
 * posting another refresh until reloadPager finishes.
 */
package com.bellemex.milavo.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.modoo.BoardListFragment;
import com.bellemex.milavo.activity.modoo.BoardMyPostListActivity;
import com.bellemex.milavo.activity.board.BoardSearchListActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.OnPageChangeListener;
import com.bellemex.milavo.util.OnTabLayoutListener;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.enums.BoardMenu;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DataEvent;
import com.bellemex.milavo.util.event.FeedEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Arrays;
import java.util.List;

import net.milavo.android.ui.mutativefab.MutativeFab;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MilavoBoardFragment extends TrackedFragment {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.pager)
    CustomViewPager mPager;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.write_button)
    MutativeFab writeButton;
    @BindView(R.id.board_search_button) ImageButton boardSearchButton;
    @BindView(R.id.board_my_button)
    ImageView boardMyImageView;
    @BindView(R.id.notificationMyBoard) ImageView notificationMyBoardImageView;

    /**
     * Mirrors the last value passed to setWriteButton, so it tells whether the write button's text
     * label is showing.
     */
    public boolean isExpandedWrite = false;

    /**
     * Car snapshot taken at the end of each reloadPager; while it is null, the changed-car checks
     * in onResume and reloadPager are skipped.
     */
    private DbMacar previousMacar = null;

    /**
     * One page per tab title, created lazily by the adapter's getItem and then reused; only
     * allocated while null, so cached pages outlive an adapter rebuild.
     */
    private BoardListFragment[] fragments;
    /**
     * Set when onSelected posts a refresh and cleared at the end of reloadPager, so repeated
     * selections before the reload finishes post nothing.
     */
    private boolean isListing = false;
    /**
     * Counts delayed onSelected retries while the view is missing; capped at 10, which is about 2
     * seconds at 200 ms per retry.
     */
    private int retrySelectedCount = 0;
    /**
     * Last tab the user picked; used only for the tracking label in onSelected.
     */
    private int selectedTabPosition = 0;
    private ScreenSlidePagerAdapter mPagerAdapter = null;

    private OnTabLayoutListener tabSelectedListener = new OnTabLayoutListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab){
            super.onTabSelected(tab);
            selectedTabPosition = tab.getPosition();

            BoardMenu menu = BoardMenu.fromId(tab.getPosition());
            if (menu != null) {
                // Persisting the index lets reloadPager restore this tab through
                // BoardMenu.savedIndex; a position with no matching menu is not saved.
                menu.saveIndex(); // 유저 디폴트에 Board 인덱스 저장
            }

            sendTrackedEvent("ModooInfos", "SelectTab", "Board"+ BoardMenu.trackingLabel(tab.getPosition()));

            // Tells the pages which board is now active and asks them to refresh the ad for that
            // position.
            EventUtils.post(new FeedEvent("actionChangeMenu", tab.getPosition()));
            EventUtils.post(new FeedEvent("actionRefreshAd", tab.getPosition()));
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            // Asks every page created so far to reselect itself; slots the adapter has not filled
            // yet are null and skipped.
            case "actionInit" :
                if (fragments != null) {
                    for (BoardListFragment boardListFragment : fragments) {
                        if (boardListFragment != null) {
                            boardListFragment.onSelected();
                        }
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFeedEvent(FeedEvent event) {
        switch (event.getAction()) {
            case "actionRefreshList" :
                reloadPager();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionInit" :
                // A car init becomes a list refresh, which comes back through onFeedEvent into
                // reloadPager so the car tab title follows the new car.
                EventUtils.post(new FeedEvent("actionRefreshList", null));
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDataEvent(DataEvent event) {
        switch (event.getAction()) {
            case "actionUserImageUpdate":
                setProfilePhoto();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_milavo_board;
    }

    @Override
    public void initView(View view) {
        // When the status bar colour is not applied, the layout is padded by the status bar height
        // so its content starts below the bar.
        if (!checkApplyStatusBarColor()) {
            coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        }

        initWriteButton();

        writeButton.setOnClickListener((v) -> {
            sendTrackedEvent("ModooInfos", "WritingFrom", "Board"+ BoardMenu.trackingLabel(mPager.getCurrentItem()));
            // Passing the current pager index as "menu_index" tells the input screen which board
            // the post is for.
            Intent intent = new Intent()
                    .putExtra("menu_index", mPager.getCurrentItem());

            FeedUtils.showModooInfosInput(context(), intent, "Board"+ BoardMenu.trackingLabel(mPager.getCurrentItem()));
        });

        boardSearchButton.setOnClickListener((v) -> {
            sendTrackedEvent("Board", "Click", "Search");
            ActivityUtils.start(BoardSearchListActivity.class, context(), 117,
                    new Intent().putExtra("from", "BoardSearch"));
        });

        setProfilePhoto();
        // The dot on "my posts" stays visible until the user opens that screen once. The flag is
        // read here, and the click handler uses this captured value.
        boolean isMyBoardChecked = Prefs.getBoolean("modoo_my_board_checked", false);
        notificationMyBoardImageView.setVisibility(isMyBoardChecked ? View.GONE : View.VISIBLE);
        boardMyImageView.setOnClickListener((v) -> {
            sendTrackedEvent("Board", "Click", "MyPost");
            ActivityUtils.start(BoardMyPostListActivity.class, context(), 117,
                    new Intent().putExtra("from", "BoardMyPost"));

            if (!isMyBoardChecked) {
                Prefs.putBoolean("modoo_my_board_checked", true);
                notificationMyBoardImageView.setVisibility(View.GONE);
            }
        });

        // A freshly created view starts unguarded so the next onSelected can post a refresh.
        isListing = false;

        if (MilavoUtils.isCurrentMainTab(getClass())) {
            onSelected();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While another main tab is showing, neither the list nor the ad is refreshed.
        if (!MilavoUtils.isCurrentMainTab(getClass())) {
            return;
        }

        if (previousMacar != null) {
            // A brand or model change since the last reload triggers a list refresh, which
            // rebuilds the car tab title.
            if (MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
                EventUtils.post(new FeedEvent("actionRefreshList", null));
            }
        }

        refreshBoardTopAd();
    }

    @Override
    public void onDestroy() {
        // Dropping the adapter and the car snapshot makes a recreated view build a fresh adapter
        // and skip the changed-car check on its first reload.
        mPagerAdapter = null;
        previousMacar = null;

        super.onDestroy();
    }

    @Override
    public void onSelected() {
        // The view may not be created yet; retry a limited number of times
        if (getView() == null) {
            // Example: if the view stays null, ten retries run 200 ms apart. After that the
            // counter resets and the call is dropped, so a later onSelected gets a fresh ten
            // tries.
            if (retrySelectedCount < 10) {
                retrySelectedCount++;
                postDelayed(this::onSelected, 200L);
            } else {
                retrySelectedCount = 0;
            }
            return;
        } else {
            retrySelectedCount = 0;
        }

        if (isListing) {
            return;
        }

        isListing = true;

        sendTrackedEvent("Board", "ShowList", BoardMenu.trackingLabel(selectedTabPosition));

        EventUtils.post(new FeedEvent("actionRefreshList", null));
    }

    public void reloadPager() {
        // Skips work when the views are not bound, before initView or after unbind.
        if (mPager == null) {
            return;
        }

        if (mPagerAdapter == null) {
            // Four fixed boards plus a car board whose title is the current car's name, falling
            // back to the car board's description.
            List<String> titles = Arrays.asList(BoardMenu.GENERAL.description(), BoardMenu.TIPS.description(), BoardMenu.QNA.description(), BoardMenu.HOT.description(),
                    MilavoString.notNull(MacarUtils.shared().macar().name, BoardMenu.MACAR.description()));
            // Sized from the title list, which gives five slots.
            if (fragments == null) {
                fragments = new BoardListFragment[titles.size()];
            }
            mPagerAdapter = new ScreenSlidePagerAdapter(getFragmentManager(), titles) {
                @Override
                public Fragment getItem(int position) {
                    // Reuses a cached page for this position, or creates and caches one that
                    // points back to this fragment, then records it in the adapter's
                    // pageFragments.
                    BoardListFragment boardListFragment = fragments[position];
                    if (boardListFragment == null) {
                        boardListFragment = new BoardListFragment(position, MilavoBoardFragment.this);
                        fragments[position] = boardListFragment;
                    }

                    pageFragments.put(position, boardListFragment);
                    return boardListFragment;
                }
            };

            initTabLayout();

            DLog.d(className, "reloadPager() new pager adapter = "+ MacarUtils.shared().macar().name);
        }

        // If an adapter already exists but the pager has none attached, it is reattached and the
        // tabs are wired again.
        if (mPager.getAdapter() == null) {
            initTabLayout();

            DLog.d(className, "reloadPager() pager empty = "+ MacarUtils.shared().macar().name);

        }
        // Renames only the car tab's text instead of rebuilding the adapter when the car changed.
        if (previousMacar != null) {
            if (MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
                refreshTabLayout();
            }
        }
        // Setting the font after tab setup and retitling makes it cover every tab view as it now
        // stands.
        FontUtils.shared().setViewFont(tabLayout, "Pretendard-SemiBold.otf");

        // The snapshot is taken only after the comparisons above, so they compare against the
        // previous reload.
        previousMacar = MacarUtils.shared().macar();

        DLog.d(className, "reloadPager() reloaded pager = "+ MacarUtils.shared().macar().name);

        int indexBoard = BoardMenu.savedIndex(); // 유저 디폴트에 저장되어진 Board 인덱스

        // ViewPager does not fire a page change when the target equals the current item, so the
        // menu change is posted by hand in that case.
        if (mPager.getCurrentItem() == indexBoard) {
            EventUtils.post(new FeedEvent("actionChangeMenu", indexBoard));
        }

        mPager.setCurrentItem(indexBoard); // 마지막 메뉴 선택
        isListing = false;

        refreshBoardTopAd();
    }

    /**
     * Loads the board-top inventory only while the fragment is visible, then asks the current page
     * to refresh its ad. If the pager is unbound by then, the saved board index is used.
     */
    private void refreshBoardTopAd() {
        if (checkIfVisible()) {
            Server.inventory(new ServerInventoryCallback() {
                @Override
                public void success(String response) {
                    int indexBoard = BoardMenu.savedIndex(); // 유저 디폴트에 저장되어진 Board 인덱스
                    int index = mPager != null ? mPager.getCurrentItem() : indexBoard;
                    EventUtils.post(new FeedEvent("actionRefreshAd", index));
                }
            }).getInventory(InventoryType.BOARD_TOP);
        }
    }

    private void initTabLayout() {
        // A limit of 5 keeps all five board pages alive while switching tabs.
        mPager.setOffscreenPageLimit(5);
        if (mPager.getAdapter() == null) {
            mPager.setAdapter(mPagerAdapter);
        }
        // Each call adds another page-change listener that applies the tab font and tracks the
        // page being shown.
        mPager.addOnPageChangeListener(new OnPageChangeListener(tabLayout, "Pretendard-SemiBold.otf") {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                sendTrackedEvent("Board", "ShowList", BoardMenu.trackingLabel(i));
            }
        });
        tabLayout.setupWithViewPager(mPager);
        // Added after setupWithViewPager, so selecting a tab also saves its index and posts the
        // menu and ad events.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private void refreshTabLayout() {
        // The car board's tab, located by its fixed BoardMenu index; null if the tabs are not set
        // up yet.
        TabLayout.Tab tab = tabLayout.getTabAt(BoardMenu.MACAR.index());
        if (tab != null) {
            tab.setText(MilavoString.notNull(MacarUtils.shared().macar().name, BoardMenu.MACAR.description()));
        }
    }

    private void initWriteButton() {
        writeButton.setFabIcon(ImageUtils.drawable(R.drawable.icon_write_white, Color.WHITE));
        setWriteButton(true);
    }

    private void setProfilePhoto() {
        ImageUtils.setProfileImage(context(), boardMyImageView);
    }

    /**
     * True only when the view, activity and adapter all exist, the fragment is resumed, and it is
     * the current main tab.
     */
    private boolean checkIfVisible() {
        if (getView() == null) {
            return false;
        }
        if (getActivity() == null) {
            return false;
        }
        if (mPagerAdapter == null) {
            return false;
        }
        if (!isResumed()) {
            return false;
        }
        return MilavoUtils.isCurrentMainTab(getClass());
    }

    public void setWriteButton(boolean visible) {
        // Called from initView, so it returns quietly when the views are unbound.
        if (writeButton == null) return;

        this.isExpandedWrite = visible;
        writeButton.setFabTextVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
