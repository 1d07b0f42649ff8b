/*
 * Hosts a tabbed board: a pager of BoardListFragment pages, one per tab, with a floating write
 * button and buttons for search and the user's own posts. onCreate sets up the toolbar and
 * buttons, then posts a FeedEvent "actionRefreshList". When that event is handled, reloadPager
 * builds the adapter and tabs on its first run and moves to the saved tab. Tab selection saves the
 * index and posts "actionChangeMenu" and "actionRefreshAd" FeedEvents. Each fragment gets a scroll
 * listener that expands or collapses the write button through the shared isExpandedWrite flag.
 */
package com.bellemex.milavo.activity.board

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AbsListView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityMilavoBoardBinding
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerInventoryCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.OnObservableScrollListener
import com.bellemex.milavo.util.ScreenSlidePagerAdapter
import com.bellemex.milavo.util.SimpleOnPageChangeListener
import com.bellemex.milavo.util.SimpleOnTabSelectedListener
import com.bellemex.milavo.util.contextbase.FontUtils.applyFontTabLayoutWithViewPager
import com.bellemex.milavo.util.enums.BoardMenu
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.DataEvent
import com.bellemex.milavo.util.event.FeedEvent
import com.bellemex.milavo.util.event.MacarEvent
import com.pixplicity.easyprefs.library.Prefs

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.start
import net.milavo.android.util.toolbarGray

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs

class MilavoBoardActivity : TrackedActivity() {
    private lateinit var binding: ActivityMilavoBoardBinding

    /**
     * Built once, on first access. The second title is the user's macar name, or the menu
     * description when that name is null or empty. Because the list is lazy, a later name change
     * does not retitle the tabs.
     */
    private val tabTitles: List<String> by lazy {
        val myMacarName = MacarUtils.shared().macar().name
        val macarName = if (myMacarName.isNullOrEmpty()) BoardMenu.MACAR.description() else myMacarName
        listOf(
            BoardMenu.TIPS.description(),
            macarName,
            BoardMenu.QNA.description(),
            BoardMenu.GENERAL.description()
        )
    }

    private var isExpandedWrite = false
    private var selectedTabPosition = 0

    /**
     * Holds one slot per tab title. A slot stays null until the pager asks for that position and
     * createBoardListFragment fills it.
     */
    internal val fragments: Array<BoardListFragment?> by lazy { arrayOfNulls(tabTitles.size) }

    private val pagerAdapter by lazy {
        object : ScreenSlidePagerAdapter(supportFragmentManager, tabTitles) {
            override fun getItem(position: Int): Fragment {
                // Reuses the fragment already made for this position. Otherwise it creates one,
                // which also stores it in fragments.
                return fragments.getOrNull(position) ?: createBoardListFragment(position)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        when (event.action) {
            "actionInit" -> {
                // Calls onSelected on every fragment created so far. Null slots, for pages not yet
                // built, are skipped.
                for (fragment in fragments) {
                    fragment?.onSelected()
                }
            }
            "actionUpdate" -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onFeedEvent(event: FeedEvent) {
        when (event.action) {
            "actionRefreshList" -> reloadPager()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMacarEvent(event: MacarEvent) {
        // A macar init becomes a list refresh, so reloadPager runs again through onFeedEvent.
        when (event.action) {
            "actionInit" -> EventUtils.post(FeedEvent("actionRefreshList", null))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDataEvent(event: DataEvent) {
        when (event.action) {
            "actionUserImageUpdate" -> setProfilePhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            setDataBinding(R.layout.activity_milavo_board) as ActivityMilavoBoardBinding
        toolbarGray(binding.toolbar, false).setNavigationOnClickListener { onBackPressed() }
        setStatusBarColor(this, MDSColor.backgroundBasePrimary)

        initView()
        // selectedTabPosition is still 0 at this point, so this first label is for position 0
        // whatever index was saved.
        sendTrackedEvent("Board", "ShowList", BoardMenu.trackingLabel(selectedTabPosition))

        // The pager has no adapter until this event reaches onFeedEvent and reloadPager runs.
        EventUtils.post(FeedEvent("actionRefreshList", null))
    }

    override fun onResume() {
        super.onResume()

        // Requests the top-ad inventory again on every resume. Its success callback tells the
        // fragments to refresh their ad.
        refreshBoardTopAd()
    }

    fun initView() {
        // When the status bar colour is not applied, padding equal to the status bar height keeps
        // the content below the bar.
        if (!applyStatusBarColor) {
            binding.coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
        }
        initWriteButton()
        binding.writeButton.setOnClickListener {
            // The current page index is passed to the writing screen as "menu_index" and is also
            // used in the tracking label.
            val position = binding.pager.currentItem
            sendTrackedEvent("ModooInfos", "WritingFrom", "Board"+ BoardMenu.trackingLabel(position))
            val intent = Intent()
                .putExtra("menu_index", position)
            FeedUtils.showModooInfosInput(context(), intent, "Board" + BoardMenu.trackingLabel(position))
        }
        binding.boardSearchButton.setOnClickListener {
            sendTrackedEvent("Board", "Click", "Search")
            start(BoardSearchListActivity::class.java, context(), 117,
                    Intent().putExtra("from", "BoardSearch"))
        }

        setProfilePhoto()

        // The new badge shows until the user opens their post list once. The flag then persists in
        // Prefs.
        val boardMyChecked = Prefs.getBoolean("modoo_my_board_checked", false)
        binding.boardMyNewBadge.visibility = if (boardMyChecked) View.GONE else View.VISIBLE
        binding.boardMyButton.setOnClickListener {
            sendTrackedEvent("Board", "Click", "MyPost")
            start(BoardMyPostListActivity::class.java, context(), 117,
                    Intent().putExtra("from", "BoardMyPost"))
            Prefs.putBoolean("modoo_my_board_checked", true)
            binding.boardMyNewBadge.visibility = View.GONE
        }
    }

    private fun reloadPager() {
        // Only the first call builds the adapter and tabs. This keeps initTabLayout's listeners
        // from being added more than once on this path.
        if (binding.pager.adapter == null) {
            initTabLayout()
            DLog.d(className, "reloadPager() pager empty = ${MacarUtils.shared().macar().name}")
        }
        DLog.d(className, "reloadPager() reloaded pager = ${MacarUtils.shared().macar().name}")

        val savedIndex = BoardMenu.savedIndex()
        // Setting the pager to the page it already shows does not change the tab, so
        // tabSelectedListener would not post the menu change. For example, with saved index 2 and
        // the pager already on 2, the event is posted here. With the pager on 0, setCurrentItem(2)
        // selects the tab, and the listener posts it instead.
        if (binding.pager.currentItem == savedIndex) {
            EventUtils.post(FeedEvent("actionChangeMenu", savedIndex))
        }
        binding.pager.setCurrentItem(savedIndex)

        refreshBoardTopAd()
    }

    private fun refreshBoardTopAd() {
        // 광고 로드
        Server.inventory(object : ServerInventoryCallback() {
            override fun success(message: String) {
                // The position is read when the inventory response arrives, so the ad refresh
                // targets whatever page is current then.
                val position = binding.pager.currentItem
                EventUtils.post(FeedEvent("actionRefreshAd", position))
            }
        }).getInventory(InventoryType.BOARD_TOP)
    }

    private fun createBoardListFragment(position: Int): BoardListFragment {
        val listener: OnObservableScrollListener = object : OnObservableScrollListener() {
            // Each fragment's listener keeps its own scroll baseline.
            var oldScrollY = 0
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                val scrollY = getScroll(view)
                // Movements under 100 from the baseline are ignored, and the baseline is not
                // moved. Small scrolls therefore add up. Starting from 0, a scroll to 60 is
                // ignored, and a scroll to 130 counts as down, collapses the button and sets the
                // baseline to 130.
                if (abs(oldScrollY - scrollY) < 100) {
                    return
                }
                val isScrollingDown = oldScrollY < scrollY
                // The button changes only when its state differs from the scroll direction, so
                // repeated scrolls the same way do nothing.
                if (isScrollingDown && isExpandedWrite) {
                    setWriteButton(false)
                } else if (!isScrollingDown && !isExpandedWrite) {
                    setWriteButton(true)
                }
                oldScrollY = scrollY
            }
        }

        val fragment = BoardListFragment(position, listener)
        fragments[position] = fragment
        // Registers the fragment with the adapter's pageFragments as well as in fragments.
        pagerAdapter.pageFragments.put(position, fragment)
        return fragment
    }

    private fun initTabLayout() {
        // The offscreen limit equals the tab count, so every page stays loaded when switching
        // tabs.
        binding.pager.offscreenPageLimit = tabTitles.size
        if (binding.pager.adapter == null) {
            binding.pager.adapter = pagerAdapter
        }
        binding.pager.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                sendTrackedEvent("Board", "ShowList", BoardMenu.trackingLabel(position))
            }
        })
        binding.slidingTabs.setupWithViewPager(binding.pager)
        binding.slidingTabs.addOnTabSelectedListener(tabSelectedListener)

        applyFontTabLayoutWithViewPager(binding.slidingTabs, binding.pager)
    }

    private val tabSelectedListener: SimpleOnTabSelectedListener = object : SimpleOnTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Saving the index through BoardMenu is what lets reloadPager restore this tab later.
            // If fromId returns null, nothing is saved.
            selectedTabPosition = tab.position
            BoardMenu.fromId(tab.position)?.saveIndex()
            sendTrackedEvent("ModooInfos", "SelectTab", "Board"+BoardMenu.trackingLabel(tab.position))
            // Fragments receive the selected tab index in both events and decide for themselves
            // what to reload.
            EventUtils.post(FeedEvent("actionChangeMenu", tab.position))
            EventUtils.post(FeedEvent("actionRefreshAd", tab.position))
        }
    }

    private fun initWriteButton() {
        val fabIcon = ImageUtils.drawable(R.drawable.ic_write_fill, Color.WHITE)
        binding.writeButton.setFabIcon(fabIcon)
        // The button starts expanded with its text visible, which matches the scroll listener's
        // view of an unscrolled list.
        setWriteButton(true)
    }

    private fun setWriteButton(expand: Boolean) {
        // The scroll listeners read this flag to decide whether a direction change needs a toggle.
        isExpandedWrite = expand
        binding.writeButton.setFabTextVisibility(if (isExpandedWrite) View.VISIBLE else View.GONE)
    }

    private fun setProfilePhoto() {
        // Called from initView and again on "actionUserImageUpdate", so the my-post button shows
        // the current profile image.
        ImageUtils.setProfileImage(context(), binding.boardMyButton)
    }
}
