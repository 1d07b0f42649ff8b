/*
 * Home tab of the main screen. It renders the selected car's profile card, its efficiency and
 * distance figures, badges, a suggestion card and the point-card entry, and it drives a floating
 * speed-dial menu for writing records. Input arrives through event-bus subscriptions (AppEvent,
 * MacarEvent, ProductEvent) and through lifecycle hooks (onViewCreated, onResume, onSelected).
 * These lead into refreshHome or initUI and then the set* methods, which read the shared
 * MacarUtils and DiaryUtils singletons and Prefs. Guide, badge and seen states live in Prefs, many
 * keyed by car id or server id. Connected-car odometer data is fetched asynchronously, throttled
 * by a 1.5 s flag, and may open a loading popup followed by an accumulation screen. Much work runs
 * through postDelayed, so deferred blocks re-check bound views for null.
 */
package com.bellemex.milavo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.connected.ConnectedLoadingPopupActivity;
import com.bellemex.milavo.activity.connected.ConnectedCarAccumulationActivity;
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity;
import com.bellemex.milavo.activity.history.GraphActivity;
import com.bellemex.milavo.activity.history.HistoryActivity;
import com.bellemex.milavo.activity.maintenance.MaintenanceListActivity;
import com.bellemex.milavo.activity.maintenance.MaintenanceTodoActivity;
import com.bellemex.milavo.activity.mycar.MycarActivity;
import com.bellemex.milavo.activity.pointcard.PointCardViewerActivity;
import com.bellemex.milavo.activity.sample.SampleGraphActivity;
import com.bellemex.milavo.activity.sample.SampleHistoryActivity;
import com.bellemex.milavo.activity.sample.SampleTodoActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McOdometer;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerConnectedCallback;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.event.ProductEvent;
import com.bellemex.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.RectShape;

import net.milavo.android.ui.mutativefab.MutativeFab;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab fragment hosted by MilavoMainActivity; context() is cast to that type to enable or
 * disable bottom navigation. Views are annotated for ButterKnife and can be null once the view is
 * gone.
 */
@SuppressWarnings({"WeakerAccess", "StringOperationCanBeSimplified", "ConstantConditions"})
public class MilavoHomeFragment extends TrackedFragment {

    // Two tabs: position 0 shows the home content in fragmentFloatingLayout, and position 1 shows
    // the modoo child fragment in modooFragmentLayout; see onSelectTab.
    @BindView(R.id.sliding_tabs) TabLayout tabLayout;

    // 홈 화면
    @BindView(R.id.scrollView) ObservableScrollView scrollView;
    // Root content frame. It gets top padding equal to the status bar height when the status bar
    // colour is not applied, and it also posts the delayed point-card highlight.
    @BindView(R.id.frame_layout) RelativeLayout frameLayout;
    @BindView(R.id.fragment_floating_layout) RelativeLayout fragmentFloatingLayout;
    // Container that MilavoModooFragment is placed into on tab 1; it is hidden on tab 0.
    @BindView(R.id.modoo_fragment_layout) RelativeLayout modooFragmentLayout;

    // Shown until the profile is opened once; that dismissal is stored per car server id in Prefs.
    @BindView(R.id.profile_new_label) TextView profileNewLabel;
    @BindView(R.id.logo_image) ImageView logoImageView;
    @BindView(R.id.number_label) TextView numberLabel;
    @BindView(R.id.nick_label) TextView nickLabel;
    @BindView(R.id.name_label) TextView nameLabel;
    @BindView(R.id.profile_show_button) Button profileShowButton;

    @BindView(R.id.no_car_layout) RelativeLayout noCarLayout;
    @BindView(R.id.car_profile_layout) RelativeLayout carProfileLayout;
    @BindView(R.id.name_layout) RelativeLayout nameLayout;
    @BindView(R.id.main_info_layout) RelativeLayout mainInfoLayout;
    @BindView(R.id.efficiency_info_layout) LinearLayout efficiencyInfoLayout;

    @BindView(R.id.todo_count_label) TextView todoCountLabel;
    @BindView(R.id.modoo_new_label) TextView modooNewLabel;
    @BindView(R.id.maintenance_new_label) TextView maintenanceNewLabel;

    // The measure* labels show units from MacarUtils. The three value labels below show the
    // numbers, and their parent layouts serve as click targets set in setListener.
    @BindView(R.id.measure_recent_label) TextView measureRecentEfficiencyLabel;
    @BindView(R.id.measure_distance_label) TextView measureLastDistanceLabel;
    @BindView(R.id.measure_total_label) TextView measureTotalEfficiencyLabel;
    @BindView(R.id.recent_label) TextView recentEfficiencyLabel;
    @BindView(R.id.total_label) TextView totalEfficiencyLabel;
    @BindView(R.id.distance_label) TextView lastDistanceLabel;
    @BindView(R.id.coupon_count_label) TextView couponCountLabel;
    @BindView(R.id.using_duration_label) TextView usingDurationLabel;
    // Warning icons for an implausible average efficiency and for a last distance record 30 or
    // more days old; see setDisplayEfficiency.
    @BindView(R.id.efficiency_warning_image) ImageView efficiencyWarningImageView;
    @BindView(R.id.distance_warning_image) ImageView distanceWarningImageView;

    @BindView(R.id.car_add_button) Button carAddButton;
    @BindView(R.id.car_change_button) Button carChangeButton;
    @BindView(R.id.profile_bottom_layout) LinearLayout profileBottomLayout;
    @BindView(R.id.profile_bottom_linear) LinearLayout profileBottomLinear;
    @BindView(R.id.home_container) LinearLayout homeModulesContainer;

    @BindView(R.id.menu_history_button_layout) LinearLayout menuHistoryButtonLayout;
    @BindView(R.id.menu_graph_button_layout) LinearLayout menuGraphButtonLayout;
    @BindView(R.id.menu_todo_button_layout) LinearLayout menuTodoButtonLayout;
    @BindView(R.id.menu_separater_line_layout) View menuSeparaterLine;
    @BindView(R.id.point_card_button_layout) LinearLayout pointCardButtonLayout;
    @BindView(R.id.menu_maintenance_button_layout) LinearLayout menuMaintenanceButtonLayout;
    // Car background photo; scrolling shifts it vertically by a fraction of the scroll offset.
    @BindView(R.id.random_bg_image) ImageView macarPhotoView;
    // Speed-dial menu holding the four input actions. It stays transparent while closed, so
    // floatingActionDefault is the button the user actually sees and taps.
    @BindView(R.id.action_menu) SpeedDialView floatingActionMenu;
    // Dim backdrop behind the open menu; tapping it closes the menu.
    @BindView(R.id.action_back_image) ImageView floatingActionBackImageView;
    @BindView(R.id.action_back_layout) RelativeLayout floatingActionBackLayout;
    // Sample overlay shown instead of the backdrop while app_guide_input_button is still true,
    // that is, on the first open.
    @BindView(R.id.action_sample_layout) LinearLayout floatingActionSampleLayout;
    @BindView(R.id.action_default) MutativeFab floatingActionDefault;
    @BindView(R.id.main_menu_back_layout) RelativeLayout mainMenuBackLayout;
    @BindView(R.id.main_menu_layout) LinearLayout mainMenuLayout;
    @BindView(R.id.coupon_layout) RelativeLayout couponLayout;
    @BindView(R.id.coupon_button) MutativeFab couponButton;

    // Connected-car badge, shown only for a car that supports connection and is connected.
    @BindView(R.id.connected_icon) ImageView connectedIconView;
    // Suggestion card that invites the user to set up data connection or automatic fill-up
    // recording; driven by setSuggestionGuide.
    @BindView(R.id.suggestion_guide_layout) RelativeLayout suggestionGuideLayout;
    @BindView(R.id.suggestion_close_button) ImageButton suggestionCloseButton;
    @BindView(R.id.suggestion_close_button2) Button suggestionCloseButton2;
    @BindView(R.id.suggestion_image) ImageView suggestionImage;
    @BindView(R.id.suggestion_title_label) TextView suggestionTitleLabel;
    @BindView(R.id.suggestion_description_label) TextView suggestionDescriptionLabel;
    @BindView(R.id.suggestion_action_button) Button suggestionActionButton;
    @BindView(R.id.suggestion_event_text) TextView suggestionEventText;
    @BindView(R.id.suggestion_action_event_label) TextView suggestionEventLabel;

    // Value of new_todo_change_<car id> as last read by setTodoCount. onResume compares it with
    // the current pref to decide whether the changeable UI must be redrawn.
    private boolean prevTodoChange;
    private boolean isSettingListUI = false;
    // Last tab position reported by the tab listener; selectHomeTabByDefault reads it to force the
    // home tab back.
    private int selectedTab = 0;
    private int mMainMenuHeight;
    private int mInfoHeight;
    // Tracking label of the inventory item chosen for the suggestion card. It is sent with the
    // card's show, click and close events and with the point-card guide click, and it stays empty
    // until an item is found.
    private String suggestionTrackingLabel = "";

    // Child fragments declared in the layout. They are looked up in onViewCreated and cleared in
    // onDestroy, and setPointCard and setPointCardGuide do nothing while mHistoryFragment is null.
    private HomeTodoSummaryFragment mTodoFragment;
    private HomeHistoryFragment mHistoryFragment;
    // Created the first time tab 1 is selected and reused on later selections.
    private MilavoModooFragment mModooFragment;

    // Counts onSelected retries while the view does not exist yet; it is capped at 10, about two
    // seconds at 200 ms each.
    private int retrySelectedCount = 0;
    // Whether the write button shows its text label; scrolling up sets it and scrolling down
    // clears it.
    public boolean isExpandedWrite = false;

    public boolean isDeferredDeepLink = false;      // 설정되어 있으면 가이드 체크를 한 번 건너뛴다.
    private boolean flagConnectedCarSet = false;    // 연동 차량 정보를 짧은 간격으로 반복 요청하지 않도록 1.5초 동안 유지
    private boolean isAvailableAutoTripInput = false; // 반자동 주행 기록 팝업을 한 번만 띄우기 위한 플래그
    // Posts the delayed switch from the loading popup to the accumulation screen. It is non-null
    // once that popup has been opened, and onDestroy clears its pending callbacks.
    private Handler connectedCarLoadingHandler = null;

    // Handles app-wide events on the main thread, queued after the current work. It covers scroll
    // reset, a partial refresh after given screens return, guide updates, inner tab switching, the
    // point-card highlight and the connected-car refresh.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionInit": {
                if (scrollView != null) {
                    scrollView.smoothScrollTo(0, 0);
                }
                break;
            }
            case "actionUpdate": {
                if (event.getData() == null) {
                    break;
                }
                int nAccount = (int) event.getData();
                if (nAccount == 109 || nAccount == 114) {
                    setChangableUI();
                }
                break;
            }
            case "actionUpdateGuide": {
                setSuggestionGuide();
                break;
            }
            case "actionSelectTab": {
                try {
                    // Only a selection of index 0 refreshes the guide, the changeable UI and the
                    // point-card guide. A non-Integer payload throws ClassCastException, which is
                    // caught and logged.
                    if(event.getData() != null && (int) event.getData() == 0) {
                        setSuggestionGuide();
                        setChangableUI();
                        setPointCardGuide();
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
            }
            case "actionSelectSecondTab": {
                try {
                    if (event.getData() != null) {
                        // Switches only the inner content containers, without changing the
                        // TabLayout selection; other indices are ignored.
                        if ((int) event.getData() == 0) {
                            onSelectTab(0);
                        } else if ((int) event.getData() == 1) {
                            onSelectTab(1);
                        }
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
            }
            case "actionGuide": {// 홈 가이드버튼 중에 포인트카드 가이드 버튼
                // The payload is an Object[] holding a guide key and a Boolean shown flag, as
                // posted by setPointCardGuide.
                Object[] data = (Object[]) event.getData();
                if ("point_card_start".equals(data[0]) && (boolean) data[1]) { // 가이드 보여지면
                    // The upward walk starts at mainInfoLayout with offset 0, so the scroll target
                    // becomes that layout's y position inside the scroll view.
                    if (mainInfoLayout != null)
                        highlightPointcardButton(getActivity(), mainInfoLayout, scrollView, 0);
                }
                break;
            }
            case "actionUpdateConnected":
                // Called directly, so the 1.5 s throttle flag checked by refreshHome does not
                // apply here.
                setConnectedCar();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            // Re-renders profile and efficiency only, without reloading the child fragments or
            // fetching connected-car data.
            case "actionUpdate": setMacarProfile(MacarUtils.shared().macar()); setDisplayEfficiency(1); break;
            case "actionInit":
                try {
                    if (getActivity() != null) {
                        // Resets the onSelected retry counter and re-arms the one-time auto trip
                        // popup before the full refresh.
                        retrySelectedCount = 0;
                        isAvailableAutoTripInput = true;
                        // Subscriber delivery is already on the main thread, and runOnUiThread
                        // runs the action at once when called from the UI thread.
                        getActivity().runOnUiThread(() -> refreshHome());
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent event) {
        switch (event.getAction()) {
            // Only actionCouponRefresh is handled; it re-evaluates the coupon button's visibility.
            case "actionCouponRefresh": setCouponCount(); break;
        }
    }

    // Reapplies the tab font on every call, then forces tab 0 when another tab was last selected.
    // selectTab also fires the tab listener, which runs onSelectTab(0) and sets selectedTab to 0;
    // the extra direct call only repeats the same visibility changes.
    private void selectHomeTabByDefault() {
        // 첫번째 탭이 선택되어 있지 않으면 첫번째로 강제 선택
        if (tabLayout != null) {
            FontUtils.shared().setFont(context(), tabLayout);

            if (selectedTab != 0) {
                tabLayout.selectTab(tabLayout.getTabAt(0));
                onSelectTab(0);
            }
        }
    }

    // Swaps the visible container. Tab 1 also creates the modoo fragment on first use or notifies
    // the existing one, places it with a replace transaction, and marks the current main_top_ad
    // item as seen.
    private void onSelectTab(int position) {
        switch (position) {
            case 0:
                if (modooFragmentLayout != null)
                    modooFragmentLayout.setVisibility(View.GONE);
                if (fragmentFloatingLayout != null)
                    fragmentFloatingLayout.setVisibility(View.VISIBLE);
                break;
            case 1:

                if (mModooFragment == null) {
                    mModooFragment = new MilavoModooFragment();
                } else {
                    mModooFragment.onSelectTab();
                }

                // Uses the fragment manager this fragment belongs to, not the child manager.
                // commitAllowingStateLoss lets the commit run even after state was saved, but the
                // change can then be lost if the activity is recreated.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.modoo_fragment_layout, mModooFragment);
                transaction.commitAllowingStateLoss();

                if (modooFragmentLayout != null)
                    modooFragmentLayout.setVisibility(View.VISIBLE);
                if (fragmentFloatingLayout != null)
                    fragmentFloatingLayout.setVisibility(View.GONE);
                selectMainTopAd();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // checkApplyStatusBarColor comes from the base class. When it returns false, both the
        // content frame and the sample overlay are pushed down by the status bar height.
        if (!checkApplyStatusBarColor()) { // statusBarColor가 적용되지 않으면 상태바 높이만큼 padding 설정
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            floatingActionSampleLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        }

        // Selected before the listener is attached, so this first selection triggers no tab
        // callbacks.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) tab.select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        onSelectTab(0);
                        // Screen tracking is sent only when switching back to the home tab.
                        sendTrackedScreen();
                        break;
                    case 1:
                        onSelectTab(1);
                        break;
                }
                selectedTab = position;
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            // Scroll position at which the write button state last changed; starts at 0.
            int oldScrollY;

            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                try {
                    int thresh = Math.max(0, DimensionUtils.actionBarHeight() + DimensionUtils.statusBarHeight() - scrollY);

                    // Moves the background photo by a tenth of the scroll offset, with 0 and 40dp
                    // passed as bounds. This runs on every callback, before the threshold check.
                    macarPhotoView.setTranslationY(ScrollUtils.getFloat(scrollY / 10.f, 0, DimensionUtils.dp2px(40)));

                    // The write button waits for a 100 px change since the last toggle. From 0,
                    // scrolling to 80 does nothing; scrolling to 150 collapses the button and
                    // stores 150. oldScrollY is not updated on ignored callbacks.
                    if (Math.abs(oldScrollY - scrollY) < 100)
                        return;

                    // Scrolling down collapses the label and scrolling up expands it; the flag
                    // checks skip reposting when the button is already in that state.
                    if (oldScrollY < scrollY) {
                        if (isExpandedWrite)
                            setWriteButton(false, true);
                    } else {
                        if (!isExpandedWrite)
                            setWriteButton(true, true);
                    }

                    oldScrollY = scrollY;
                } catch (Exception e) {
                    // Ignored.
                }
            }
            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) { }
            @Override
            public void onDownMotionEvent() { }
        });

        if (scrollView != null)
            scrollView.smoothScrollTo(0, 0);

        // The child fragments are declared in the layout; these casts fail if the layout places
        // other fragment types under these ids.
        mTodoFragment = (HomeTodoSummaryFragment) getChildFragmentManager().findFragmentById(R.id.todo_fragment);
        mHistoryFragment = (HomeHistoryFragment) getChildFragmentManager().findFragmentById(R.id.history_fragment);

        if (floatingActionMenu != null) {
            // The menu starts invisible; floatingActionDefault is what the user sees until the
            // menu opens.
            floatingActionMenu.setAlpha(0.f);
        }

        isAvailableAutoTripInput = true; // 최초에는 true 설정
        // Click handlers and the speed-dial items are set up once per view; initUI then fills in
        // the content.
        setListener();
        initWriteButton();
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (prevTodoChange == Prefs.getBoolean("new_todo_change_" + MacarUtils.shared().id(), false)) {
            if (Prefs.getInt("app_navigation_pos", 0) == 0) {
                setSuggestionGuide();
            }
        } else {
            setChangableUI();
        }

        // Runs on every resume; setPointCardGuide posts its guide at most once because it sets
        // app_guide_main_point_card.
        setPointCardGuide();

        // The badge stays visible until app_new_badge_in_maintenance_menu becomes true.
        maintenanceNewLabel.setVisibility(Prefs.getBoolean("app_new_badge_in_maintenance_menu", false) ? View.GONE : View.VISIBLE);

        // Returning from the background re-arms the auto trip popup and requests a connected-car
        // refresh through the event bus, which onAppEvent handles.
        if(GlobalApplication.context().getAppStatus() == GlobalApplication.AppStatus.RETURNED_TO_FOREGROUND) {
            isAvailableAutoTripInput = true;
            EventUtils.post(new AppEvent("actionUpdateConnected", null));
        }
    }

    @Override
    public void onDestroy() {
        // If the loading popup was opened, it is asked to finish, and the pending start of the
        // accumulation screen is dropped so it cannot open after this fragment is destroyed.
        if (connectedCarLoadingHandler != null) {
            EventUtils.post(new AppEvent("actionFinish", "ConnectedLoadingPopupActivity"));
            connectedCarLoadingHandler.removeCallbacksAndMessages(null);
        }
        mTodoFragment = null;
        mHistoryFragment = null;

        super.onDestroy();
    }

    // Called when this fragment becomes the selected page. If its view does not exist yet, it
    // retries every 200 ms up to 10 times, then gives up and resets the counter; otherwise it
    // scrolls to the top and rebuilds the UI.
    @Override
    public void onSelected() {
        if (getView() == null) {
            if (retrySelectedCount < 10) {
                ++retrySelectedCount;
                postDelayed(this::onSelected, 200);
            } else {
                retrySelectedCount = 0;
            }
            return;
        }

        retrySelectedCount = 0;

        if (scrollView != null)
            scrollView.scrollTo(0, 0);

        initUI();
    }

    // Full rebuild. refreshHome gets -1 as the payload of its actionUpdate event, which this
    // fragment ignores because -1 is neither 109 nor 114. Then come the first-run guide check, the
    // forced home tab and the main_top_ad fetch.
    private void initUI() {
        isSettingListUI = false;

        refreshHome(-1);

        checkShowGuide();
        selectHomeTabByDefault();
        getMainTopAd();
    }

    // Builds the four speed-dial items, their listeners and the default button styling on the
    // first call. Later calls, made from setMacarProfile on every profile render, find four items
    // and only rebuild the fill-up item, and only when its label differs from the current car's
    // fill-up description plus " 기록".
    private void initWriteButton() {
        if (floatingActionMenu == null) {
            return;
        }

        // 이미 항목이 있으면 첫번째(주유) 항목만 현재 차량에 맞게 교체
        if (floatingActionMenu.getActionItems().size() == 4) {
            String fillupDescription = MacarUtils.shared().macar().fillupDescription() + " 기록";
            String fillUp1Title = floatingActionMenu.getActionItems().get(0).getLabel(context());

            if (fillupDescription.equals(fillUp1Title)) {
                return;
            }

            floatingActionMenu.removeActionItem(0);
            // Re-inserted at index 0 so fill-up stays the first item; the icon depends on whether
            // the car is an EV.
            floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_fillup,
                    (MacarUtils.shared().macar().isEvType() ? R.drawable.icon_write_ev_white : R.drawable.icon_write_gas_white)).
                    setFabImageTintColor(Color.WHITE).
                    setFabBackgroundColor(0xFF2BC6FF).
                    setLabel(MacarUtils.shared().macar().fillupDescription() + " 기록").
                    setLabelColor(Color.BLACK).
                    setLabelBackgroundColor(Color.WHITE).
                    create(), 0);
            return;
        }

        // Items are added in the order fill-up, maintenance, trip, accident; the count of four is
        // what later calls test.
        floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_fillup,
                R.drawable.icon_write_gas_white).
                setFabImageTintColor(Color.WHITE).
                setFabBackgroundColor(0xFF2BC6FF).
                setLabel(getString(R.string.title_input1)).
                setLabelColor(Color.BLACK).
                setLabelBackgroundColor(Color.WHITE).
                create());

        floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_maintenance,
                R.drawable.icon_write_maintenance_white).
                setFabImageTintColor(Color.WHITE).
                setFabBackgroundColor(0xFF2BC6FF).
                setLabel(getString(R.string.title_input2)).
                setLabelColor(Color.BLACK).
                setLabelBackgroundColor(Color.WHITE).
                create());

        floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_trip,
                R.drawable.icon_write_trip_white).
                setFabImageTintColor(Color.WHITE).
                setFabBackgroundColor(0xFF2BC6FF).
                setLabel(getString(R.string.title_input4)).
                setLabelColor(Color.BLACK).
                setLabelBackgroundColor(Color.WHITE).
                create());

        floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_accident,
                R.drawable.icon_write_accident_white).
                setFabImageTintColor(Color.WHITE).
                setFabBackgroundColor(0xFFFF646B).
                setLabel(getString(R.string.title_input5)).
                setLabelColor(Color.BLACK).
                setLabelBackgroundColor(Color.WHITE).
                create());

        // Each item opens DiaryInputActivity with request code 103 and a clsf of "0", "1", "3" or
        // "4", then closes the menu 300 ms later. Returning true keeps the menu open at selection
        // time, so the delayed close is what shuts it.
        floatingActionMenu.setOnActionSelectedListener(speedDialActionItem -> {
            switch (speedDialActionItem.getId()) {
                case R.id.action_input_fillup:
                    ActivityUtils.start(DiaryInputActivity.class, context(), 103, new Intent().putExtra("clsf", "0").putExtra("from", "Main"));
                    postDelayed(floatingActionMenu::close, 300);
                    break;
                case R.id.action_input_maintenance:
                    sendTrackedEvent("from", "inputmt", "floatingButton");
                    ActivityUtils.start(DiaryInputActivity.class, context(), 103, new Intent().putExtra("clsf", "1").putExtra("from", "Main"));
                    postDelayed(floatingActionMenu::close, 300);
                    break;
                case R.id.action_input_trip:
                    sendTrackedEvent("from", "inputdistance", "floatingButton");
                    ActivityUtils.start(DiaryInputActivity.class, context(), 103, new Intent().putExtra("clsf", "3").putExtra("from", "Main"));
                    postDelayed(floatingActionMenu::close, 300);
                    break;
                case R.id.action_input_accident:
                    ActivityUtils.start(DiaryInputActivity.class, context(), 103, new Intent().putExtra("clsf", "4").putExtra("from", "Main"));
                    postDelayed(floatingActionMenu::close, 300);
                    break;
            }
            return true;
        });

        // Returning false from onMainActionSelected keeps the main button's normal open and close
        // toggle.
        floatingActionMenu.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() { return false; }

            @Override
            public void onToggleChanged(boolean isOpen) {
                if(isOpen) {
                    // With no car, a toast is shown and the menu is closed again 100 ms after
                    // opening.
                    if (MacarUtils.shared().carCount() == 0) {
                        MessageUtils.popupToast(R.string.toast_select_car);
                        postDelayed(floatingActionMenu::close, 100);
                    } else {
                        // After 200 ms the visible roles swap: the real menu becomes opaque, the
                        // default button transparent, and the backdrop clickable. First-time users
                        // get the sample overlay and navigation stays as setSuggestionGuide left
                        // it; later opens show the plain backdrop and re-enable navigation.
                        postDelayed(() -> {
                            if (floatingActionDefault == null) return;
                            if (floatingActionMenu == null) return;

                            floatingActionDefault.setAlpha(0.f);
                            floatingActionMenu.setAlpha(1.f);
                            floatingActionBackImageView.setClickable(true);

                            if (Prefs.getBoolean("app_guide_input_button", true)) {
                                AnimUtils.showWithAlpha(floatingActionSampleLayout, false);
                            } else {
                                AnimUtils.showWithAlpha(floatingActionBackLayout, false);
                                if (context() != null)
                                    ((MilavoMainActivity) context()).setBottomNavigationEnable(true);
                            }
                        }, 200);

                        // Applied immediately through the non-delayed overload, so the label hides
                        // as the menu opens. isExpandedWrite is left unchanged, so closing can
                        // restore it.
                        setWriteButton(false);
                        floatingActionMenu.setAlpha(1.f);
                    }
                } else {
                    // Closing hides whichever overlay was shown, chosen by the same guide pref,
                    // which has not changed yet at this point.
                    if (floatingActionBackImageView != null) floatingActionBackImageView.setClickable(false);
                    if (Prefs.getBoolean("app_guide_input_button", true)) {
                        if (floatingActionSampleLayout != null) AnimUtils.hideWithAlpha(floatingActionSampleLayout, true);
                    } else {
                        if (floatingActionBackLayout != null) AnimUtils.hideWithAlpha(floatingActionBackLayout, true);
                    }

                    if (floatingActionDefault != null) floatingActionDefault.setAlpha(1.f);
                    // Restores the label state that was in effect before opening.
                    setWriteButton(isExpandedWrite);

                    // The menu returns to transparent at 50 ms and again at 200 ms. The later
                    // block marks the input-button guide as seen, so the sample overlay appears
                    // only on the first open, and it re-enables bottom navigation.
                    postDelayed(() -> {
                        if (floatingActionMenu != null) floatingActionMenu.setAlpha(0.f);
                    }, 50);

                    postDelayed(() -> {
                        if (floatingActionDefault == null) return;
                        if (floatingActionMenu == null) return;

                        floatingActionDefault.setAlpha(1.f);
                        floatingActionMenu.setAlpha(0.f);

                        if (Prefs.getBoolean("app_guide_input_button", true)) {
                            Prefs.putBoolean("app_guide_input_button", false);
                        }

                        if (context() != null)
                            ((MilavoMainActivity) context()).setBottomNavigationEnable(true);
                    }, 200);
                }
            }
        });

        // The default button starts blue with the write icon. Because isExpandedWrite starts
        // false, setWriteButton(true, true) then expands its label after 200 ms.
        floatingActionDefault.setFabBackgroundColor(0xFF2BC6FF);
        floatingActionDefault.setFabIcon(ImageUtils.drawable("icon_write_white", Color.WHITE));

        setWriteButton(true, true);
    }

    // Records the wanted label state. The delayed form returns early when nothing changes;
    // otherwise it applies after 200 ms using isExpandedWrite as it is then, so the latest of
    // several quick calls wins. The immediate form always applies.
    private void setWriteButton(boolean isExpand, boolean delayed) {
        if (floatingActionDefault == null) return;

        if (delayed && isExpandedWrite == isExpand)
            return;

        isExpandedWrite = isExpand;

        if (!delayed) {
            setWriteButton(isExpand);
        } else {
            postDelayed(() -> setWriteButton(isExpandedWrite, false), 200);
        }
    }

    // Applies the label visibility now. The colour and icon are set 10 ms later from whether the
    // menu is open at that moment: white with a close icon when open, blue with the write icon
    // when closed.
    private void setWriteButton(boolean isExpand) {
        if (floatingActionDefault == null) return;
        if (floatingActionMenu == null) return;

        floatingActionDefault.setFabTextVisibility(isExpand ? View.VISIBLE : View.GONE);

        postDelayed(() -> {
            if (floatingActionDefault == null) return;
            if (floatingActionMenu == null) return;

            floatingActionDefault.setFabBackgroundColor(floatingActionMenu.isOpen() ? Color.WHITE : 0xFF2BC6FF);

            if (floatingActionMenu.isOpen()) {
                floatingActionDefault.setFabIcon(ImageUtils.drawable("topbar_close_dark", Integer.MIN_VALUE));
            } else {
                floatingActionDefault.setFabIcon(ImageUtils.drawable("icon_write_white", Color.WHITE));
            }
        }, 10);
    }

    // Refresh without a payload; the actionUpdate event then carries null, which onAppEvent skips.
    private void refreshHome() {
        refreshHome(null);
    }

    // Child reload events are posted 10 ms later, while profile, efficiency and changeable UI are
    // redrawn at once. The connected-car fetch is throttled: the flag set here is cleared 1.5 s
    // later by setConnectedCar, so refreshes inside that window skip the fetch.
    private void refreshHome(final Object data) {
        postDelayed(() -> reloadFragments(data), 10);
        setMacarProfile(MacarUtils.shared().macar());
        setDisplayEfficiency(1);
        setChangableUI();

        // 연동 차량 정보는 플래그가 해제된 경우에만 다시 받아온다.
        if (!flagConnectedCarSet) {
            flagConnectedCarSet = true;
            setConnectedCar();
        }
    }

    // Returns early if any profile view is gone. Texts and click targets are filled only when oid
    // is not "0". The connected badge, write button, car count section and background are updated
    // in either case.
    private void setMacarProfile(DbMacar macar) {
        if (numberLabel == null || nickLabel == null || nameLabel == null || profileNewLabel == null ||
                profileShowButton == null || nameLayout == null || carProfileLayout == null) return;

        if (!macar.oid.equals("0")) {
            MacarUtils.shared().setBrandLogoInto(macar, logoImageView, "_l");

            numberLabel.setText(macar.number);
            numberLabel.setVisibility(TextUtils.isEmpty(macar.number) ? View.GONE : View.VISIBLE);
            // measure(0, 0) measures with an unspecified size, so getMeasuredWidth gives the
            // number label's natural width. That width plus 16dp becomes the name's right padding,
            // keeping the name clear of the number.
            numberLabel.measure(0, 0);
            nickLabel.setText(!TextUtils.isEmpty(macar.nick) ? macar.nick : macar.name);
            nameLabel.setText(macar.name);
            nameLabel.setPadding(0, 0, TextUtils.isEmpty(macar.number) ? 0 : numberLabel.getMeasuredWidth() + DimensionUtils.dp2px(16), 0);

            if (Prefs.getBoolean("macar_profile_display_new_label_" + MacarUtils.shared().serverId(), true)) {
                profileNewLabel.setVisibility(View.VISIBLE);
            } else {
                profileNewLabel.setVisibility(View.GONE);
            }

            profileShowButton.setOnClickListener(view -> showMacarProfile());
            nameLayout.setOnClickListener(view -> showMacarProfile());
            carProfileLayout.setOnClickListener(view -> showMacarProfile());
        }

        // Reset first, so switching to a car that is not connected removes the badge.
        connectedIconView.setVisibility(View.GONE);

        if (ConnectedCarUtils.isAvailable(macar)) {
            if (ConnectedCarUtils.isConnectedCar(macar)) { // 연동 가능한 차량이고 연동상태일 때만 표시
                ConnectedCarType connectedCarType = macar.connectType();
                if (connectedCarType != null) {
                    connectedCarType.setAutoLabel(connectedIconView);
                }
            }
        }

        initWriteButton();
        setCarCount(MacarUtils.shared().carCount());
        setBackground();
    }

    // Opening the profile dismisses the new label for this car's server id for good, then starts
    // MycarActivity with request code 101 and the car id.
    private void showMacarProfile() {
        profileNewLabel.setVisibility(View.GONE);
        Prefs.putBoolean("macar_profile_display_new_label_" + MacarUtils.shared().serverId(), false);

        sendTrackedEvent("from", "profile", "Main");
        ActivityUtils.start(MycarActivity.class, context(), 101, new Intent().putExtra("id", MacarUtils.shared().id()));
    }

    // A non-zero display reads live figures, and 0 writes zero placeholders. Both paths refresh
    // the unit labels and the 30-day distance warning. Callers in this class always pass 1.
    private void setDisplayEfficiency(int display) {
        if (display != 0) {
            double recent = DiaryUtils.shared().readEfficiencyRecent(0);
            double total = DiaryUtils.shared().readEfficiencyTotal(0);
            // Distance is the larger of the last recorded diary distance and the connected
            // odometer, so a connected car shows its newer reading.
            double distance = Math.max(DiaryUtils.shared().getLastDistance(), ConnectedCarUtils.getOdometer(MacarUtils.shared().macar()));

            // Efficiencies are formatted with 3 decimals and distance with 1. The
            // recent-efficiency block is set INVISIBLE, keeping its space, when recent is 0 or
            // less.
            recentEfficiencyLabel.setText(MilavoString.comma(recent + "", 3));
            totalEfficiencyLabel.setText(MilavoString.comma(total + "", 3));
            lastDistanceLabel.setText(MilavoString.comma(distance + "", 1));

            ((LinearLayout) recentEfficiencyLabel.getParent()).setVisibility((recent > 0) ? View.VISIBLE : View.INVISIBLE);

            // Cleared first, so the warning shows only while the condition below holds.
            efficiencyWarningImageView.setVisibility(View.GONE);

            // 평균 연비가 50 이상이거나 2 이하이고 주유 기록이 2회 이상이면 경고 표시
            if ((total >= 50 || total <= 2)
                    && MacarUtils.shared().macar().type == 0
                    && DiaryUtils.shared().getFillupCount() > 1) {
                // Example: an average of 1.5 with three fill-ups on a type-0 car shows the
                // warning; the same average with one fill-up does not.
                efficiencyWarningImageView.setVisibility(View.VISIBLE);
            }
        } else {
            recentEfficiencyLabel.setText("0.000");
            totalEfficiencyLabel.setText("0.000");
            lastDistanceLabel.setText("0");
        }

        measureRecentEfficiencyLabel.setText(MacarUtils.shared().efficiencyUnit());
        measureLastDistanceLabel.setText(MacarUtils.shared().distanceUnit());
        measureTotalEfficiencyLabel.setText(MacarUtils.shared().efficiencyUnit());

        // 가장 최근 기록한지 30일 이상 되면 표시
        String dte = DiaryUtils.shared().getDateByLastDistance();
        // Example: a last distance record dated 45 days ago gives a duration of at least 30 and
        // shows the warning.
        boolean check = DateUtils.getDuration(DateUtils.getNowDate(), dte) >= 30;
        distanceWarningImageView.setVisibility(check ? View.VISIBLE : View.GONE);
    }

    // No retry limit: while the view is missing, the method reschedules itself every 200 ms.
    private void setCarCount(int carCount) {
        if (getView() == null) { // View가 없으면 잠시 후 다시 시도
            postDelayed(() -> setCarCount(carCount), 200);
            return;
        }

        if (carCount != 0) {
            // Sample mode applies with exactly one car, no diary records and the main guide not
            // yet done. It hides the profile card and menu but keeps the efficiency block.
            boolean showSample = DiaryUtils.shared().getDiaryCount() < 1 && carCount == 1 && !Prefs.getBoolean("app_guide_main", false);
            noCarLayout.setVisibility(View.GONE);
            carProfileLayout.setVisibility(showSample ? View.GONE : View.VISIBLE);
            efficiencyInfoLayout.setVisibility(View.VISIBLE);
            mainMenuBackLayout.setVisibility(showSample ? View.GONE : View.VISIBLE);

            // Both buttons post the same select event; which one is visible depends only on
            // whether there is more than one car.
            if (carCount > 1) {
                carChangeButton.setOnClickListener(view -> EventUtils.post(new MacarEvent("actionSelect", "Main")));
                carChangeButton.setVisibility(View.VISIBLE);
                carAddButton.setVisibility(View.GONE);
            } else {
                carAddButton.setOnClickListener(view -> EventUtils.post(new MacarEvent("actionSelect", "Main")));
                carAddButton.setVisibility(View.VISIBLE);
                carChangeButton.setVisibility(View.GONE);
            }
        } else {
            noCarLayout.setVisibility(View.VISIBLE);
            carProfileLayout.setVisibility(View.GONE);
            efficiencyInfoLayout.setVisibility(View.GONE);
            mainMenuBackLayout.setVisibility(View.GONE);

            // With no car, tapping the placeholder opens the add-car flow.
            noCarLayout.setOnClickListener(view -> MacarUtils.shared().showAddMacar(context(), "NoCar")); // 자동차 추가하기
        }
    }

    // checkIncompleteMacar runs first. Then the method reads the macar_id pref (default "0") and
    // counts stored RmMacar rows. With no rows, the current car, diary list and background are
    // cleared. With rows, the car with that id is loaded and applied, and nothing changes if it is
    // not found.
    private void setBackground() {
        MacarUtils.shared().checkIncompleteMacar();

        String macarId = Prefs.getString("macar_id", "0");
        int count = RealmAs.macar().closeAfter().getCount("RmMacar");

        if (macarId.equals("0") && count < 1) {
            setBackground(null);

            MacarUtils.shared().setMacar(null);
            DiaryUtils.shared().setDiaryList(null);
        } else {
            if (count >= 1) {
                DbMacar macar = RealmAs.macar().closeAfter().getMacarAsPojo(macarId, 0);
                if (macar != null) {
                    MacarUtils.shared().setMacar(macar);
                    setBackground(macar);
                }
            } else {
                setBackground(null);

                MacarUtils.shared().setMacar(null);
                DiaryUtils.shared().setDiaryList(null);
            }
        }
    }

    // invalidate forces the photo view to redraw after its background is set.
    private void setBackground(DbMacar macar) {
        ImageUtils.setBackground(context(), macarPhotoView, macar);
        if (macarPhotoView != null) macarPhotoView.invalidate();
    }

    private void setChangableUI() {
        setDuration();
        setTodoCount();
        setPointCard();
    }

    private void setDuration() {
        // base_date is used, with birthday plus ".01" passed as the fallback.
        String birthday = MilavoString.notNull(MacarUtils.shared().macar().base_date, MacarUtils.shared().macar().birthday + ".01");
        // The +1 counts the start day as day one: a start date of today gives 0 + 1 = 1 and shows
        // day 1. A result of 0 or less leaves the label empty.
        long useDuration = DateUtils.getDuration(DateUtils.getNowDate(), birthday) + 1;

        String strDuration = "";

        if (useDuration > 0)
            strDuration = MilavoString.format("%s일 째", MilavoString.comma(useDuration + "", 0));

        usingDurationLabel.setText(strDuration);
    }

    private void setTodoCount() {
        todoCountLabel.setVisibility(View.GONE);
        // Stored for onResume's comparison. The badge shows only when the change flag is set and
        // the stored count is above 0.
        prevTodoChange = Prefs.getBoolean("new_todo_change_" + MacarUtils.shared().id(), false);
        if (prevTodoChange) {
            int preNewTodoCount = Prefs.getInt("new_todo_count_" + MacarUtils.shared().id(), 0);

            todoCountLabel.setText(MilavoString.format("%d", preNewTodoCount));
            if (preNewTodoCount > 0) todoCountLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 포인트카드 버튼이 보이는 상태에서 입력 버튼 가이드가 끝난 뒤 홈 탭에 있으면, 포인트카드 가이드를 최초 1회만 띄운다.
     */
    private void setPointCardGuide() {
        if (mHistoryFragment == null) {
            return;
        }

        if (pointCardButtonLayout == null) return;
        if (pointCardButtonLayout.getVisibility() == View.GONE) return;
        // All three conditions must hold: guide not shown yet, main navigation on position 0 (the
        // default -1 fails), and input-button guide already seen. onAppEvent handles the posted
        // event by highlighting the button, and the pref makes this a one-time guide.
        if (!Prefs.getBoolean("app_guide_main_point_card", false)
                && Prefs.getInt("app_navigation_pos", -1) == 0 && !Prefs.getBoolean("app_guide_input_button", true)) {
            EventUtils.post(new AppEvent("actionGuide", new Object[]{"point_card_start", true}));
            Prefs.putBoolean("app_guide_main_point_card", true);
        }
    }

    private void setPointCard() {
        if (mHistoryFragment == null) return;
        if (pointCardButtonLayout == null) return;

        // The button and its separator line always share the same visibility.
        boolean isShowGuideButton = PointCardUtils.isShowGuideButton();

        menuSeparaterLine.setVisibility(isShowGuideButton ? View.VISIBLE : View.GONE);
        pointCardButtonLayout.setVisibility(isShowGuideButton ? View.VISIBLE : View.GONE);

        // When a point card exists, the button opens its viewer with request code 114. Otherwise
        // it reports a suggestion click and opens the automatic fill-up guide with request code
        // 118.
        if (PointCardUtils.isExist()) {
            pointCardButtonLayout.setOnClickListener(view -> {
                sendTrackedEvent("from", "pointcard", "GS_Main");
                ActivityUtils.start(PointCardViewerActivity.class, context(), 114);
            });
        } else {
            pointCardButtonLayout.setOnClickListener(view -> {
                TrackingUtils.Suggestion.eventClick("AutoFillupGuide", suggestionTrackingLabel);
                ActivityUtils.start(AutoFillupGuideActivity.class, context(), 118);
            });
        }
    }

    // Walks up the parent chain from view, adding each view's getTop, until it reaches
    // parentScrollView or runs out of parents; the sum is the target's y offset in the scroll
    // content. Example: a layout at top 300 inside a container at top 50 gives 350. It scrolls
    // there after 100 ms and, 800 ms later, shows a dimmed overlay with a tooltip around the
    // point-card button.
    public void highlightPointcardButton(Activity activity, View view, ScrollView parentScrollView, int scrollY) {
        if (pointCardButtonLayout != null && pointCardButtonLayout.getVisibility() == View.GONE) return;

        if (view != null && view != parentScrollView) {
            highlightPointcardButton(activity, (View) view.getParent(), parentScrollView, scrollY + view.getTop());
        } else {
            if (parentScrollView != null) {
                new Handler().postDelayed(() -> {
                    if (parentScrollView == null) return;
                    if (frameLayout == null) return;

                    parentScrollView.smoothScrollTo(0, scrollY);

                    frameLayout.postDelayed(() -> {
                        // The highlight uses a 15dp corner radius and the tooltip is offset by
                        // 60dp; failures while showing the overlay are logged.
                        final int CORNER_RADIUS = DimensionUtils.dp2px(15);
                        final int TIP_OFFSET = DimensionUtils.dp2px(60);

                        try {
                            Lighter.with(activity)
                                    .setBackgroundColor(0xBB000000)
                                    .addHighlight(new LighterParameter.Builder()
                                            .setHighlightedView(pointCardButtonLayout)
                                            .setTipLayoutId(R.layout.layout_pointcard_home_guide_tooltip)
                                            .setLighterShape(new RectShape(CORNER_RADIUS, CORNER_RADIUS, 0))
                                            .setTipViewRelativeDirection(2)
                                            .setTipViewRelativeOffset(new MarginOffset(0, 0, 0, TIP_OFFSET))
                                            .build())
                                    .show();
                        } catch (Exception e) {
                            DLog.logExceptionToCrashlytics(e);
                        }
                    }, 800);
                }, 100);
            }
        }
    }

    /**
     * 홈화면에서 데이터연동, 자동기록 설정 유도 안내
     */
    private void setSuggestionGuide() {
        // Nothing is done once the view is gone.
        if (suggestionGuideLayout == null) return;

        // Until the input-button guide has been seen, opens the speed dial, which shows the sample
        // overlay, and disables bottom navigation; closing the menu re-enables it.
        if (Prefs.getBoolean("app_guide_input_button", true)) {
            initWriteButton();
            floatingActionMenu.open();
            if (context() != null)
                ((MilavoMainActivity) context()).setBottomNavigationEnable(false);
        }

        // 안내를 닫았거나 EV 차량이거나 알림 접근이 허용된 경우 숨긴다.
        if (!Prefs.getBoolean("app_guide_main_autocar_setting", false)
                && (Prefs.getBoolean("app_guide_main_sms_setting", false)
                        || MacarUtils.shared().macar().isEvType()
                        || MilavoUtils.isContainedInNotificationListeners())) {
            // hideWithScaling is told whether the card is currently visible. After
            // alertSuggestionClosing, sms is true and autocar false, which always lands here.
            AnimUtils.hideWithScaling(suggestionGuideLayout, suggestionGuideLayout.getVisibility() == View.VISIBLE);
            return;
        }

        // Both close buttons lead to the closing explanation. The action button, and a tap on the
        // card itself, open the automatic fill-up guide with request code 118.
        suggestionCloseButton.setOnClickListener(view -> alertSuggestionClosing());
        suggestionCloseButton2.setOnClickListener(view -> alertSuggestionClosing());
        suggestionActionButton.setOnClickListener(view -> {
            // 현재 자동기록 설정으로 이동
            TrackingUtils.Suggestion.eventClick("AutoFillupGuide", suggestionTrackingLabel);
            ActivityUtils.start(AutoFillupGuideActivity.class, context(), 118);
        });
        suggestionGuideLayout.setOnClickListener(view -> suggestionActionButton.performClick());
        suggestionGuideLayout.setAlpha(1.f);
        suggestionGuideLayout.setScaleX(1.f);
        suggestionGuideLayout.setScaleY(1.f);
        suggestionGuideLayout.setVisibility(View.VISIBLE);

        DbMacar macar = MacarUtils.shared().macar();
        // A car that supports connection but is not connected gets the data-connection text and
        // image; any other car gets the automatic recording text.
        if (ConnectedCarUtils.isAvailable(macar) && !ConnectedCarUtils.isConnectedCar(macar)) {
            // 데이터연동하세요.
            suggestionTitleLabel.setText("데이터연동 설정하기!");
            suggestionDescriptionLabel.setText("주유내역과 누적주행거리가\n자동으로 기록됩니다.");
            suggestionImage.setImageDrawable(getResources().getDrawable(R.drawable.img_main_guide_card_data_connected));
        } else {
            // 자동기록을 사용하세요.
            suggestionTitleLabel.setText("주유 기록을 자동으로!");
            suggestionDescriptionLabel.setText("자동기록을 설정하면 주유할 때마다\n주유내역이 자동으로 기록됩니다.");
            suggestionImage.setImageDrawable(getResources().getDrawable(R.drawable.img_main_guide_card_01));
        }

        // Fetches guide_ad inventory. On failure, success is called with an empty response, so
        // both outcomes read the items through CommercialUtils in the same way.
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String response) {
                // HD, GS 포인트 연결 순서로 우선순위
                McInventoryItem event;
                String eventItem = null;
                // The first listed item whose title is non-empty and whose point card type is not
                // yet available supplies the quoted event text. When neither qualifies, the event
                // line is hidden.
                if ((event = CommercialUtils.getInventoryItem("guide_ad", "hd_point_connection")) != null
                        && !TextUtils.isEmpty(event.getTitle()) && !PointCardUtils.isAvailable(McConstant.PointCardType.HD)) {
                    eventItem = event.getTitle();
                } else if ((event = CommercialUtils.getInventoryItem("guide_ad", "gs_point_connection")) != null
                        && !TextUtils.isEmpty(event.getTitle()) && !PointCardUtils.isAvailable(McConstant.PointCardType.GS)) {
                    eventItem = event.getTitle();
                }

                if (event != null) {
                    suggestionTrackingLabel = event.getTrackingLabel();
                }

                // The show event is sent before the view check, so it is reported even if the
                // event labels are gone.
                TrackingUtils.Suggestion.eventShow("AutoFillupGuide", suggestionTrackingLabel);

                if (suggestionEventText == null || suggestionEventLabel == null) {
                    return;
                }

                if (!TextUtils.isEmpty(eventItem)) {
                    suggestionEventText.setText("\"" + eventItem + "\"");
                    suggestionEventText.setVisibility(View.VISIBLE);
                    suggestionEventLabel.setVisibility(View.VISIBLE);
                } else {
                    suggestionEventText.setVisibility(View.GONE);
                    suggestionEventLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String response) {
                success("");
            }
        }).getInventory("guide_ad");
    }

    // Reports the close, then shows an explanation 300 ms later that matches the card text. It
    // then sets the prefs so the hide condition in setSuggestionGuide holds, and calls it to hide
    // the card.
    private void alertSuggestionClosing() {
        TrackingUtils.Suggestion.eventClose("AutoFillupGuide", suggestionTrackingLabel);

        // 차종이 가능하고 데이터연동이 안된 차량인 경우
        DbMacar macar = MacarUtils.shared().macar();
        if (ConnectedCarUtils.isAvailable(macar) && !ConnectedCarUtils.isConnectedCar(macar)) {
            postDelayed(() -> MessageUtils.showOkDialog(context(),
                "데이터연동 설정 안내를 닫습니다", "'주유내역과 누적주행거리 데이터 연동'은 더보기 메뉴에서 설정 가능합니다."), 300);
        } else { // 그 외의 경우
            postDelayed(() -> MessageUtils.showOkDialog(context(),
                    "주유 내역 연동 설정 안내를 닫습니다", "'주유 결제 알림 연동'과 '주유소 포인트 적립 연동'은 더보기 메뉴에서 설정 가능합니다."), 300);
        }

        // sms true with autocar false satisfies the hide condition whatever the car type or
        // notification access.
        Prefs.putBoolean("app_guide_main_sms_setting", true);
        Prefs.putBoolean("app_guide_main_autocar_setting", false);

        setSuggestionGuide();
    }

    // Asks subscribers to refresh: actionUpdate with the given payload, and actionTodoDone with
    // the current car id.
    private void reloadFragments(Object object) {
        EventUtils.post(new AppEvent("actionUpdate", object));
        EventUtils.post(new MacarEvent("actionTodoDone", MacarUtils.shared().id()));
    }

    // Click handlers that do not depend on the selected car. The parents of the distance and
    // efficiency labels are cast to RelativeLayout or LinearLayout, so the layout must keep those
    // parent types.
    private void setListener() {
        ((RelativeLayout) lastDistanceLabel.getParent()).setOnClickListener(view -> LaunchUtils.showDistance(context(), "Main"));

        ((RelativeLayout) totalEfficiencyLabel.getParent()).setOnClickListener(view -> showEfficiencyGuide("Average"));
        ((LinearLayout) recentEfficiencyLabel.getParent()).setOnClickListener(view -> showEfficiencyGuide("Recent"));

        menuHistoryButtonLayout.setOnClickListener(view -> {
            if (!ObjectUtils.isEmpty(DiaryUtils.shared().getDiaryList())) {
                sendTrackedEvent("from", "history", "Main");
                ActivityUtils.start(HistoryActivity.class, context(), 103);
            } else {
                ActivityUtils.start(SampleHistoryActivity.class, context(), 101);
            }
        });

        menuGraphButtonLayout.setOnClickListener(view -> {
            if (!ObjectUtils.isEmpty(DiaryUtils.shared().getDiaryList())) {
                sendTrackedEvent("from", "statistics", "Main");
                ActivityUtils.start(GraphActivity.class, context(), 103, new Intent().putExtra("graph", "graph"));
            } else {
                ActivityUtils.start(SampleGraphActivity.class, context(), 101);
            }
        });

        menuTodoButtonLayout.setOnClickListener(view -> {
            if (MacarUtils.shared().isActiveCar()) {
                sendTrackedEvent("from", "todo", "Main");
                ActivityUtils.start(MaintenanceTodoActivity.class, context(), 109);
            } else {
                ActivityUtils.start(SampleTodoActivity.class, context(), 101);
            }
        });

        menuMaintenanceButtonLayout.setOnClickListener(view -> {
            sendTrackedEvent("from", "allmtlist", "Main");
            ActivityUtils.start(MaintenanceListActivity.class, context(), 104);
        });

        floatingActionBackImageView.setOnClickListener(view -> floatingActionMenu.close());

        // The visible default button toggles the hidden real menu.
        floatingActionDefault.setOnClickListener(view -> {
            if (floatingActionMenu.isOpen()) {
                floatingActionMenu.close();
            } else {
                floatingActionMenu.open();
            }
        });

        // The coupon list opens with request code 139.
        couponButton.setOnClickListener(view -> LaunchUtils.showCouponList(context(), "Main", 139));
    }

    // Skipped while a deeplink_path is stored, and once when isDeferredDeepLink is set, which
    // consumes the flag. Otherwise, a non-device user, a finished guide or more than one car marks
    // the main guide and first flow as done and redraws the car section, which ends sample mode.
    private void checkShowGuide() {
        // 딥링크로 진입한 경우에는 체크하지 않는다.
        if (!TextUtils.isEmpty(Prefs.getString("deeplink_path", ""))) {
            return;
        }

        if (isDeferredDeepLink) {
            isDeferredDeepLink = false;
            return;
        }

        if (!UserUtils.shared().isDeviceUser() || Prefs.getBoolean("app_guide_main", false)
                || MacarUtils.shared().carCount() > 1) {
            Prefs.putBoolean("app_guide_main", true);
            Prefs.putBoolean("app_first_flow", true);
            setCarCount(MacarUtils.shared().carCount());
        }
    }

    // Shows the efficiency calculation help dialog. name ("Average" or "Recent") tells which
    // figure was tapped and is passed to the base input screen and the tracking label.
    private void showEfficiencyGuide(final String name) {
        MaterialDialog dialog = new MilavoDialog.Builder(context())
            .title("연비 계산 방법 안내")
            .customView(R.layout.dialog_efficiency_calculation_guide, true)
            .positiveText(R.string.label_button_close).show();

        // Without a custom view there are no guide buttons to wire.
        if (dialog.getCustomView() == null) {
            return;
        }

        Button guideButton1 = dialog.getCustomView().findViewById(R.id.guide_1_button);
        guideButton1.setOnClickListener(view -> ActivityUtils.start(EfficiencyBaseInputActivity.class, context(), 103, new Intent().putExtra("from", name)));

        Button guideButton2 = dialog.getCustomView().findViewById(R.id.guide_2_button);
        guideButton2.setOnClickListener(view -> {
            sendTrackedEvent("ChangeBase", "Efficiency", ("Help_" + name));
            LaunchUtils.launchUrl(context(), "연비에 대해 쉽게 알아볼까요?",
                    "http://guide-blog.example/entry/Guide3?utm_source=##os##&utm_campaign=Guide3&utm_medium=##from##&utm_term=##gender##&utm_content=##age##&InApp=dialog",
                    "Main", null);
        });
    }

    // Returns true when the back press was used to close the open menu, and false when the host
    // should handle it.
    public boolean onBackPressed() {
        if (floatingActionMenu == null)
            return false;

        if (floatingActionMenu.isOpen()) {
            floatingActionMenu.close();
            return true;
        }

        return false;
    }

    // Fetches the odometer only for a car that supports connection and is connected, but always
    // schedules the throttle flag to clear 1.5 s later.
    private void setConnectedCar() {
        final DbMacar macar = MacarUtils.shared().macar();
        if (ConnectedCarUtils.isAvailable(macar) && ConnectedCarUtils.isConnectedCar(macar)) {
            getOdometer(macar);
        }
        postDelayed(() -> flagConnectedCarSet = false, 1500);
    }

    // Asynchronous odometer fetch for the given car. On success the item is tagged with the car's
    // sid and dropped if the fragment is detached or another car has been selected since. A dte
    // update event follows 1 s later, then the auto trip check and the distance label. On failure
    // the label still shows the larger stored distance.
    private void getOdometer(DbMacar macar) {
        // 1. 주행거리 받아오기
        ConnectedCarUtils.getOdometer(macar, new ServerConnectedCallback() {
            @Override
            public void setOdometer(McOdometer item) {
                if (item == null) {
                    return;
                }

                if (getActivity() == null) return;

                item.macarServerId = macar.sid;

                // 그 사이 선택된 차량이 바뀐 경우 반영하지 않는다.
                if (MacarUtils.shared().macar().sid != macar.sid) return;

                postDelayed(() -> EventUtils.post(new AppEvent("actionUpdateDte", item)), 1000);

                // 2 - 1. 반자동 주행거리 입력
                showAutoTripInput(macar);

                // 2 - 2. 누적 주행거리 수치 반영
                setAccumulatedDistance();
            }

            @Override
            public void failed(String errorBody) {
                // 오도미터 받아 오는데 실패하였지만, 기존 누적 거리를 화면에 노출한다.
                setAccumulatedDistance();
            }
        });
    }

    // Runs only while the main activity's tab 0 is selected, the odometer is positive and auto
    // trip input is allowed. It reports the section since the last record (0 when there is none).
    // It opens the popup when the odometer exceeds both the last record and the skipped odometer
    // by at least 1 and the one-time flag is armed. Example: odometer 12500, last 12400, skip
    // 12450 gives 50, which opens it.
    private void showAutoTripInput(DbMacar macar) {
        if (MilavoMainActivity.selectedTabIndex != 0)
            return;

        final float odometer = ConnectedCarUtils.getOdometer(macar);

        // 2. 기록된 주행거리와 비교하기
        if (odometer > 0 && ConnectedCarUtils.canAutoTripInput(macar)) {
            final float lastDistance = (float) DiaryUtils.shared().getLastDistance();
            final float section = odometer - lastDistance;

            if (lastDistance > 0) {
                ConnectedCarUtils.putSection(macar, section);
            }
            else {
                // 기록이 없으면 0으로 보낸다.
                ConnectedCarUtils.putSection(macar, 0f);
            }

            // 마지막 기록(또는 건너뛴 오도미터)보다 1 이상 늘었으면 반자동 기록 팝업을 띄운다.
            if (odometer - Math.max(lastDistance, ConnectedCarUtils.getOdometerSkip(macar)) >= 1.f && isAvailableAutoTripInput) {
                // Disarmed so later fetches do not reopen it until actionInit or a return to the
                // foreground re-arms it.
                isAvailableAutoTripInput = false;
                // The loading popup stays for 1.5 s; then it is asked to finish and the
                // accumulation screen opens.
                ActivityUtils.start(ConnectedLoadingPopupActivity.class, getActivity());
                connectedCarLoadingHandler = new Handler();
                    connectedCarLoadingHandler.postDelayed(() -> {
                        EventUtils.post(new AppEvent("actionFinish", "ConnectedLoadingPopupActivity"));
                        ActivityUtils.start(ConnectedCarAccumulationActivity.class, getActivity());
                    }, 1500);
            }
        }
    }

    /**
     * 오도미터 값과 마지막 기록 거리 중 큰 값을 레이블에 표시
     */
    private void setAccumulatedDistance() {
        // Example: odometer 12500 with a last record of 12400 shows 12500; odometer 0 with a last
        // record of 12400 shows 12400. Any exception is logged and the label keeps its old text.
        try {
            float odometer = ConnectedCarUtils.getOdometer(MacarUtils.shared().macar());
            float lastDistance = (float) DiaryUtils.shared().getLastDistance();

            if (lastDistanceLabel != null) {
                lastDistanceLabel.setText(MilavoString.comma(Math.max(odometer, lastDistance) + "", 1));
            }
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    // Hides the badge, then fetches main_top_ad inventory; success and failure both run
    // setMainTopAd.
    private void getMainTopAd() {
        if (modooNewLabel == null) return;

        modooNewLabel.setVisibility(View.GONE);

        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String response) {
                setMainTopAd();
            }

            @Override
            public void failed(String response) {
                setMainTopAd();
            }
        }).getInventory("main_top_ad");
    }

    // Picks the valid item from the list. It stays hidden when already seen (its place key is
    // true), unless its code contains always_new. The badge and its show tracking appear only for
    // an item with index 1. Exceptions are logged.
    private void setMainTopAd() {
        try {
            if (modooNewLabel == null) {
                return;
            }

            List<McInventoryItem> items = CommercialUtils.getInventoryItemList("main_top_ad");
            if (ObjectUtils.isEmpty(items)) return;

            McInventoryItem item = CommercialUtils.getValidMainTop(items);
            String placeKey = CommercialUtils.getItemKey("main_top_ad", item);

            // 코드에 'always_new'가 포함된 항목은 확인한 뒤에도 매번 새로 표시
            boolean newNoticeInfo = !item.getCode().contains("always_new") && Prefs.getBoolean(placeKey, false);
            if (newNoticeInfo) {
                return;
            }

            if (item.getIndex() == 1) {
                TrackingUtils.Advertisement.eventShow("main_top_ad_" + item.getTrackingLabel());
                modooNewLabel.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    // Marks the current item as seen under its place key and hides the badge; runs when tab 1
    // opens.
    private void selectMainTopAd() {
        if (modooNewLabel == null) return;

        List<McInventoryItem> items = CommercialUtils.getInventoryItemList("main_top_ad");
        if (ObjectUtils.isEmpty(items)) return;

        McInventoryItem item = CommercialUtils.getValidMainTop(items);
        String placeKey = CommercialUtils.getItemKey("main_top_ad", item);

        Prefs.putBoolean(placeKey, true);
        modooNewLabel.setVisibility(View.GONE);
    }

    // Visible only when the coupon change flag is set and the coupon count is above 0, both keyed
    // by the car's server id.
    private void setCouponCount() {
        couponLayout.setVisibility(View.GONE);
        if (Prefs.getBoolean("app_service_coupon_change_" + MacarUtils.shared().serverId(), false)
            && Prefs.getInt("app_service_coupon_count_" + MacarUtils.shared().serverId(), 0) > 0) {
            couponLayout.setVisibility(View.VISIBLE);
        }
    }

    // Layout resource supplied to the base class.
    @Override
    public int getLayoutId() { return R.layout.fragment_home_milavo_new; }
}
