/*
 * Runs a scripted, animated walkthrough over a mock home screen, one step at a time. initView
 * builds the menu fragment, the bottom navigation and the write buttons, then waits one second and
 * calls nextStep. nextStep raises the shared state counter and runs the matching step. Each step
 * calls nextStep again when its animation ends or when the user taps, so steps 1 to 7 run strictly
 * in order. The last step fetches an inventory item to fill a suggestion card, slides it in, then
 * hands control back through the registered click listener and an app event.
 */
package com.bellemex.milavo.activity.main;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.SdkVersion;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.ui.mutativefab.MutativeFab;

/**
 * The public state counter is the only record of progress, so code that writes it moves the
 * walkthrough forward or back.
 */
public class HomeTutorialFragment extends TrackedFragment {
    @BindView(R.id.frame_layout) RelativeLayout frameLayout;
    @BindView(R.id.tab_layout) LinearLayout tabLayout;
    // 메인 메뉴
    @BindView(R.id.main_menu_layout) RelativeLayout mainMenuLayout;
    /**
     * Created and placed into main_menu_layout by setMainMenuLayout; step 3 hangs its click
     * listener on it and asks it to highlight itself.
     */
    HomeTutorialMenuFragment mainMenuFragment;
    // 차 정보
    @BindView(R.id.main_info_layout) RelativeLayout mainInfoLayout;
    // 기록내역
    @BindView(R.id.main_history_layout) RelativeLayout mainHistoryLayout;
    // 하단 네비게이션
    @BindView(R.id.navigation_layout) LinearLayout navigationLayout;
    /**
     * Filled with five fixed items in setBottomNavigation; it is only for show during the
     * walkthrough.
     */
    @BindView(R.id.bottom_navigation) AHBottomNavigation bottomNavigation;
    /**
     * Shown in step 4 to cover the bottom navigation while the write menu guide is up, then faded
     * out and hidden in step 5.
     */
    @BindView(R.id.bottom_navi_cover_layout) RelativeLayout bottomNaviCoverLayout;
    // 주행 기록 추가하기
    @BindView(R.id.fragment_floating_layout) RelativeLayout fragmentFloatingLayout;
    // 플로팅 버튼
    @BindView(R.id.main_floating_action_layout) RelativeLayout mainFloatingActionLayout;
    /**
     * This layout, the sample layout and the speed dial below are shown together in step 4 and
     * faded out together in step 5.
     */
    @BindView(R.id.action_background_layout) LinearLayout floatingActionBackgroundLayout;
    @BindView(R.id.action_sample_layout) LinearLayout floatingActionSampleLayout;
    /**
     * Holds the four write actions built by initWriteButton; it stays hidden until step 4 opens
     * it.
     */
    @BindView(R.id.action_menu) SpeedDialView floatingActionMenu;
    /**
     * Hidden at setup and made visible only when the step 5 fade ends, as the plain write button
     * that remains on screen.
     */
    @BindView(R.id.action_default) MutativeFab floatingActionDefault;
    @BindView(R.id.action_back_image) ImageView floatingActionBackImageView;
    @BindView(R.id.action_back_layout) RelativeLayout floatingActionBackLayout;
    // 더 잘편해지는 카랑
    @BindView(R.id.suggestion_guide_layout) RelativeLayout suggestionGuideLayout;
    @BindView(R.id.suggestion_title_label) TextView suggestionTitleLabel;
    @BindView(R.id.suggestion_description_label) TextView suggestionDescriptionLabel;
    @BindView(R.id.suggestion_image) ImageView suggestionImage;
    @BindView(R.id.suggestion_action_event_label) TextView suggestionEventLabel;
    @BindView(R.id.suggestion_event_text) TextView suggestionEventText;
    @BindView(R.id.suggestion_action_button) Button suggestionActionButton;
    @BindView(R.id.suggestion_close_button) ImageButton suggestionCloseButton;
    // 리스너
    private View.OnClickListener listener;
    // 상태값
    public int state = 0;

    /**
     * The listener is called once, in step 7, with frameLayout as the view; if none is set,
     * finishing only posts the app event.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tutorial;
    }

    @Override
    public void initView(View view) {

        // When checkApplyStatusBarColor returns false, the whole frame is pushed down by the
        // status bar height so its top is not drawn under the status bar.
        if (!checkApplyStatusBarColor()) {
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        }

        FontUtils.shared().setFont(context(), tabLayout);

        // These three must finish before the delayed nextStep call, because step 1 and later steps
        // animate views they prepare; state starts at 0, so that first call runs step 1.
        setMainMenuLayout();
        setBottomNavigation();
        initWriteButton();

        // next
        postDelayed(this::nextStep, 1000);
    }

    /**
     * Step 6. It resets the card's alpha and scale to 1 and shows it, then picks the title, text
     * and image by whether connected-car data is available for the current car. It then asks the
     * server for guide inventory and calls showSuggestionGuide from the callback, so the
     * walkthrough waits on that request before moving to step 7.
     */
    private void setSuggestionGuide() {
        // The views are unbound once the fragment's view is gone, and a delayed step can still
        // arrive after that; returning here ends the walkthrough at step 6.
        if (suggestionGuideLayout == null) {
            return;
        }

        suggestionGuideLayout.setAlpha(1);
        suggestionGuideLayout.setScaleX(1);
        suggestionGuideLayout.setScaleY(1);
        suggestionGuideLayout.setVisibility(View.VISIBLE);

        if (ConnectedCarUtils.isAvailable(MacarUtils.shared().macar())) {
            suggestionTitleLabel.setText("데이터연동 설정하기!");
            suggestionDescriptionLabel.setText(
                    "주유내역과 누적주행거리가\n" +
                            "자동으로 기록됩니다.");
            suggestionImage.setImageDrawable(
                    getResources().getDrawable(R.drawable.img_main_guide_card_data_connected));
        } else {
            suggestionTitleLabel.setText("주유 기록을 자동으로!");
            suggestionDescriptionLabel.setText(
                    "자동기록을 설정하면 주유할 때마다\n" +
                            "주유내역이 자동으로 기록됩니다.");
            suggestionImage.setImageDrawable(
                    getResources().getDrawable(R.drawable.img_main_guide_card_01));
        }

        // The json argument is not read; the event item is looked up through CommercialUtils by
        // slot and key after the request returns.
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String json) {
                String eventText = null;
                McInventoryItem hdEvent = CommercialUtils.getInventoryItem(
                        "guide_ad", "hd_point_connection");
                // The HD item wins when its title is non-empty and no HD point card is available
                // yet; only otherwise is the GS item tried the same way. For example, with an HD
                // card already available and a titled GS item, eventText becomes the GS title.
                if (hdEvent != null && !TextUtils.isEmpty(hdEvent.getTitle()) && !PointCardUtils.isAvailable(PointCardType.HD)) {
                    eventText = hdEvent.getTitle();
                } else {
                    McInventoryItem gsEvent = CommercialUtils.getInventoryItem(
                            "guide_ad", "gs_point_connection");
                    if (gsEvent != null && !TextUtils.isEmpty(gsEvent.getTitle()) && !PointCardUtils.isAvailable(PointCardType.GS)) {
                        eventText = gsEvent.getTitle();
                    }
                }

                // If either label is unbound, showSuggestionGuide is never called, and with it
                // step 7 never runs.
                if (suggestionEventText != null && suggestionEventLabel != null) {
                    // An empty eventText hides both the quoted event line and its label instead of
                    // showing empty quotes.
                    if (!TextUtils.isEmpty(eventText)) {
                        suggestionEventText.setText("\"" + eventText + "\"");
                        suggestionEventText.setVisibility(View.VISIBLE);
                        suggestionEventLabel.setVisibility(View.VISIBLE);
                    } else {
                        suggestionEventText.setVisibility(View.GONE);
                        suggestionEventLabel.setVisibility(View.GONE);
                    }
                    showSuggestionGuide();
                }
            }

            @Override
            public void failed(String text) {
                // A failed request is handled as a success, so the card still appears, without
                // event text unless an item is already stored, and the walkthrough continues.
                success("");
            }
        }).getInventory(InventoryType.GUIDE);
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after the activity has saved its
     * state; any exception is only printed, and no menu fragment is shown.
     */
    private void setMainMenuLayout() {
        try {
            mainMenuFragment = new HomeTutorialMenuFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_menu_layout, mainMenuFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The active tab text is 14dp and inactive tabs use 13dp, both converted to pixels before
     * being passed in.
     */
    private void setBottomNavigation() {
        // 메뉴 추가
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.label_bottom_navi_1, R.drawable.icon_main_tab_home_blue_selected, R.color.bottom_navigation_background);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.label_bottom_navi_2, R.drawable.icon_main_tab_service_blue_selected, R.color.bottom_navigation_background);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.label_bottom_navi_3, R.drawable.icon_main_tab_board_blue_selected, R.color.bottom_navigation_background);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.label_bottom_navi_4, R.drawable.icon_main_tab_alarm_blue_selected, R.color.bottom_navigation_background);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.label_bottom_navi_5, R.drawable.icon_main_tab_more_blue_selected, R.color.bottom_navigation_background);
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);
        bottomNavigation.addItem(item5);

        // 옵션
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setAccentColor(ContextCompat.getColor(context(), R.color.bottom_navigation_accent));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(context(), R.color.bottom_navigation_inactive));
        bottomNavigation.setDefaultBackgroundResource(R.color.bottom_navigation_background);
        bottomNavigation.setTitleTextSize(DimensionUtils.dp2px(14), DimensionUtils.dp2px(13));
        // 그림자 제거
        if (SdkVersion.available(Build.VERSION_CODES.LOLLIPOP)) {
            bottomNavigation.setElevation(0);
        }
    }

    /**
     * When the speed dial already holds four items, only the first item's label is brought up to
     * date, and the method returns early. That return also skips the hiding block at the end, so
     * those views keep their current visibility. Otherwise the four write actions are added in
     * order: fill-up, maintenance, trip, accident.
     */
    private void initWriteButton() {
        if (floatingActionMenu.getActionItems().size() == 4) {
            // The label is the current car's fill-up description followed by the word for record,
            // so it follows the car's fuel type.
            String fillupName = MacarUtils.shared().macar().fillupDescription() + " 기록";

            // Rebuilding happens only when the label text differs, which avoids replacing an item
            // that is already correct.
            if (!fillupName.equals(floatingActionMenu.getActionItems().get(0).getLabel(context()))) {
                // The item is removed and then re-added at index 0, which keeps fill-up as the
                // first action with an EV or gas icon chosen by the car's type.
                floatingActionMenu.removeActionItem(0);
                floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(
                        R.id.action_input_fillup,
                        MacarUtils.shared().macar().isEvType() ? R.drawable.icon_write_ev_white : R.drawable.icon_write_gas_white)
                        .setFabImageTintColor(0xFFFFFFFF)
                        .setFabBackgroundColor(0xFF2BC6FF)
                        .setLabel(fillupName)
                        .setLabelColor(0xFF000000)
                        .setLabelBackgroundColor(0xFFFFFFFF)
                        .create(), 0);
            }
            return;
        } else {
            // On a fresh menu the fill-up item always gets the gas icon and a label from
            // resources, whatever the car's type.
            floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_fillup, R.drawable.icon_write_gas_white)
                    .setFabImageTintColor(0xFFFFFFFF)
                    .setFabBackgroundColor(0xFF2BC6FF)
                    .setLabel(getString(R.string.title_input1))
                    .setLabelColor(0xFF000000)
                    .setLabelBackgroundColor(0xFFFFFFFF)
                    .create());
            floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_maintenance, R.drawable.icon_write_maintenance_white)
                    .setFabImageTintColor(0xFFFFFFFF)
                    .setFabBackgroundColor(0xFF2BC6FF)
                    .setLabel(getString(R.string.title_input2))
                    .setLabelColor(0xFF000000)
                    .setLabelBackgroundColor(0xFFFFFFFF)
                    .create());
            floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_trip, R.drawable.icon_write_trip_white)
                    .setFabImageTintColor(0xFFFFFFFF)
                    .setFabBackgroundColor(0xFF2BC6FF)
                    .setLabel(getString(R.string.title_input4))
                    .setLabelColor(0xFF000000)
                    .setLabelBackgroundColor(0xFFFFFFFF)
                    .create());
            floatingActionMenu.addActionItem(new SpeedDialActionItem.Builder(R.id.action_input_accident, R.drawable.icon_write_accident_white)
                    .setFabImageTintColor(0xFFFFFFFF)
                    .setFabBackgroundColor(0xFFFF646B)
                    .setLabel(getString(R.string.title_input5))
                    .setLabelColor(0xFF000000)
                    .setLabelBackgroundColor(0xFFFFFFFF)
                    .create());
        }

        // 튜토리얼 전용
        floatingActionMenu.setVisibility(View.GONE);
        // The default write button and the floating layout stay hidden here; step 2 fades the
        // floating layout in, and step 5 reveals the default button.
        floatingActionDefault.setFabBackgroundColor(0xFF2BC6FF);
        floatingActionDefault.setFabIcon(ImageUtils.drawable("icon_write_white", 0xFFFFFFFF));
        floatingActionDefault.setVisibility(View.GONE);
        fragmentFloatingLayout.setVisibility(View.GONE);
    }

    /**
     * The counter is raised before the switch, so a call from state 0 runs case 1, and the call
     * that ends step 6 runs case 7. Any call after state reaches 7 falls through to default and
     * does nothing.
     */
    private void nextStep() {
        switch (++state) {
            case 1:
                showBounceMyCarInfo();
                break;
            case 2:
                showFadeIn();
                break;
            case 3:
                showHighlightMyMenu();
                break;
            case 4:
                showFloatingButtonGuide();
                break;
            case 5:
                hideFloatingButtonGuide();
                break;
            case 6:
                setSuggestionGuide();
                break;
            case 7:
                finishTutorial();
                break;
            default:
                break;
        }
    }

    /**
     * Step 1. The car info layout is made visible and bounces, and the end of the bounce starts
     * step 2. Any exception is swallowed, which stops the chain.
     */
    private void showBounceMyCarInfo() {
        try {
            Animation bounce = AnimationUtils.loadAnimation(getActivity(), R.anim.tutorial_anim_bounce);
            bounce.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    nextStep();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mainInfoLayout.setVisibility(View.VISIBLE);
            mainInfoLayout.startAnimation(bounce);
        } catch (Exception e) {
        }
    }

    /**
     * Step 2. A single fade-in Animation is started on five layouts. Its one listener posts
     * actionFirstCarInitHome and then starts step 3.
     */
    private void showFadeIn() {
        try {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tutorial_anim_fade_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    EventUtils.post(new AppEvent("actionFirstCarInitHome", null));
                    nextStep();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.startAnimation(animation);

            mainMenuLayout.setVisibility(View.VISIBLE);
            mainMenuLayout.startAnimation(animation);

            mainHistoryLayout.setVisibility(View.VISIBLE);
            mainHistoryLayout.startAnimation(animation);

            navigationLayout.setVisibility(View.VISIBLE);
            navigationLayout.startAnimation(animation);

            fragmentFloatingLayout.setVisibility(View.VISIBLE);
            fragmentFloatingLayout.startAnimation(animation);

        } catch (Exception e) {
        }
    }

    /**
     * Step 3. After a one-second pause it wires the menu fragment's click listener and highlights
     * the menu. A tap then waits one more second before step 4. With no menu fragment, the
     * walkthrough stays at step 3.
     */
    private void showHighlightMyMenu() {
        postDelayed(() -> {
            if (mainMenuFragment == null) {
                return;
            }

            mainMenuFragment.setOnClickListener(view -> {
                postDelayed(this::nextStep, 1000);
            });
            mainMenuFragment.setHighlight();
        }, 1000);
    }

    /**
     * Step 4. It shows the cover and the guide layouts, and a full-screen touch layer whose tap
     * hides itself and runs step 5. The speed dial is opened 200 ms later, after it has become
     * visible, with a null check in case the view was unbound meanwhile.
     */
    private void showFloatingButtonGuide() {
        try {
            postDelayed(() -> {
                if (floatingActionMenu == null) {
                    return;
                }

                floatingActionMenu.setVisibility(View.VISIBLE);
                floatingActionMenu.open();
            }, 200);

            bottomNaviCoverLayout.setVisibility(View.VISIBLE);
            floatingActionBackgroundLayout.setVisibility(View.VISIBLE);
            floatingActionSampleLayout.setVisibility(View.VISIBLE);
            floatingActionMenu.setVisibility(View.VISIBLE);
            mainFloatingActionLayout.setVisibility(View.VISIBLE);
            mainFloatingActionLayout.setOnClickListener(view -> {
                mainFloatingActionLayout.setVisibility(View.GONE);
                nextStep();
            });
        } catch (Exception e) {
        }
    }

    /**
     * Step 5. One fade-out Animation is started on four views. When it ends, they are set to GONE
     * so they stay hidden after the animation. The default write button is then shown and step 6
     * starts.
     */
    private void hideFloatingButtonGuide() {
        try {
            Animation fadeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.tutorial_anim_fade_out);
            fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomNaviCoverLayout.setVisibility(View.GONE);
                    floatingActionBackgroundLayout.setVisibility(View.GONE);
                    floatingActionSampleLayout.setVisibility(View.GONE);
                    floatingActionMenu.setVisibility(View.GONE);

                    floatingActionDefault.setVisibility(View.VISIBLE);
                    nextStep();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            bottomNaviCoverLayout.startAnimation(fadeAnimation);
            floatingActionBackgroundLayout.startAnimation(fadeAnimation);
            floatingActionSampleLayout.startAnimation(fadeAnimation);
            floatingActionMenu.startAnimation(fadeAnimation);
        } catch (Exception e) {
        }
    }

    /**
     * The slide and fade animations are combined in an AnimationSet built with false, so each
     * keeps its own interpolator. The end listener is on the slide animation and calls nextStep
     * for step 7.
     */
    private void showSuggestionGuide() {
        try {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tutorial_anim_slide_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    nextStep();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            Animation fadeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_anim_slide_fade_in);
            AnimationSet slideFadeAnimation = new AnimationSet(false);
            slideFadeAnimation.addAnimation(animation);
            slideFadeAnimation.addAnimation(fadeAnimation);

            // INVISIBLE, unlike GONE, keeps the card in layout, so it still has a measured height
            // while it cannot be seen.
            suggestionGuideLayout.setVisibility(View.INVISIBLE);

            // 정확한 높이를 구하기 위해 레이아웃을 재설정
            suggestionGuideLayout.requestLayout();

            // slide down views
            suggestionGuideLayout.post(this::slideDownViews);

            // slide up
            postDelayed(() -> {
                // The 400 ms delay gives the views below time to start moving down before the card
                // slides in; the null check covers a view unbound while waiting.
                if (suggestionGuideLayout != null) {
                    suggestionGuideLayout.setVisibility(View.VISIBLE);
                    suggestionGuideLayout.startAnimation(slideFadeAnimation);
                }
            }, 400);
        } catch (Exception e) {

        }
    }

    /**
     * Moves the info, menu and history layouts down by the card's height over one second, opening
     * room for the card above them. For example, a card 300 px tall leaves each layout at
     * translationY 300. A height of 0 leaves them where they are.
     */
    private void slideDownViews() {
        if (suggestionGuideLayout == null) {
            return;
        }
        // With a single target value, each ObjectAnimator animates from the view's current
        // translationY to this height.
        int height = suggestionGuideLayout.getHeight();
        if (mainInfoLayout != null) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(mainInfoLayout, "translationY", height);
            animation.setDuration(1000);
            animation.start();
        }

        if (mainMenuLayout != null) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(mainMenuLayout, "translationY", height);
            animation.setDuration(1000);
            animation.start();
        }

        if (mainHistoryLayout != null) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(mainHistoryLayout, "translationY", height);
            animation.setDuration(1000);
            animation.start();
        }
    }

    /**
     * Step 7. The listener is told first, with frameLayout as the clicked view. The
     * actionFirstCarCheckEventPopup event is posted whether or not a listener is set.
     */
    private void finishTutorial() {
        if (listener != null) {
            listener.onClick(frameLayout);
        }

        EventUtils.post(new AppEvent("actionFirstCarCheckEventPopup", null));
    }
}
