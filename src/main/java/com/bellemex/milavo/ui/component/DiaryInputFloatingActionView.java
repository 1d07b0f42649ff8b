/*
 * Builds a writing button plus a speed-dial menu from one inflated layout, offering four
 * diary-entry shortcuts that each open the diary input screen with a type code and the caller's
 * origin. After construction, initWriteButton must be called: the first call creates the menu
 * items and attaches all listeners, and later calls only refresh visibility and tracking and
 * relabel the first item. Opening hides the writing button, reveals the menu and shows either a
 * first-run sample layout or a dimmed backdrop depending on a stored flag; closing reverses this
 * in delayed steps and sets that flag. refreshWriteButton switches the button between expanded and
 * collapsed text as a list scrolls, with a 200 ms debounce.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.main.MilavoMainActivity;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MyPrefs;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.ui.mutativefab.MutativeFab;
import net.milavo.android.util.LaunchUtils;

public class DiaryInputFloatingActionView extends ContextLinearLayout {
    /**
     * Its open state is what isOpen reports and what setWriteButton reads to pick the icon and
     * background.
     */
    SpeedDialView floatingActionMenu;
    /**
     * The button seen while the menu is closed; its click toggles the menu.
     */
    MutativeFab floatingActionDefault;

    ImageView floatingActionBackImageView;
    RelativeLayout floatingActionBackLayout;
    LinearLayout floatingActionSampleLayout;

    /**
     * Origin given to initWriteButton and passed unchanged to every diary input launch.
     */
    String from = "";
    /**
     * "diaryinput" when the origin is "Main", "historyinput" for any other origin; sent with every
     * tracking event.
     */
    String trackingCode = "diaryinput";
    int fabForegroundColor = MDSColor.getTextOnColor();
    int fabBackgroundColor = MDSColor.getBackgroundInverse();

    /**
     * Whether the writing button shows its text; the scroll path compares against it to skip calls
     * that would not change anything.
     */
    public boolean isExpandedWrite = false;


    public DiaryInputFloatingActionView(Context context) {
        super(context);
        init(context, null);
    }

    public DiaryInputFloatingActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DiaryInputFloatingActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DiaryInputFloatingActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * from must be non-null, since a switch on a String dereferences it. With origin "Main" both
     * buttons show only if existManualDiaries is true; every other origin always shows them.
     */
    public void initWriteButton(String from) {
        this.from = from;

        boolean enable = true;

        switch (this.from) {
            case "Main":
                enable = DiaryUtils.shared().existManualDiaries();
                this.trackingCode = "diaryinput";
                break;
            default:
                this.trackingCode = "historyinput";
                enable = true;
                break;
        }

        floatingActionMenu.setVisibility(enable ? View.VISIBLE : View.GONE);
        floatingActionDefault.setVisibility(enable ? View.VISIBLE : View.GONE);

        if (enable) {
            TrackingUtils.Home.eventSectionShow("기록하기", this.trackingCode);
        }

        // The menu starts transparent, so only the writing button is visible until the menu opens.
        floatingActionMenu.setAlpha(0);
        // Built from the current car's fill-up description; it is also the value compared against
        // the existing first item below.
        final String addFillUpLabel = MacarUtils.shared().macar().fillupDescription() + " 기록";

        final SpeedDialActionItem addFillUp = createActionItem(
                R.id.action_input_fillup,
                MacarUtils.shared().macar().isEvType() ?
                        R.drawable.ic_evstation_fill : R.drawable.ic_gasstation_fill,
                MDSColor.basic().blue500, addFillUpLabel);


        // Four items means an earlier call already built the menu and its listeners, so only item
        // 0 is replaced when its label differs, for example after switching between an EV and a
        // fuel car, which also changes its icon. Returning here skips re-adding items and
        // listeners.
        if (floatingActionMenu.getActionItems().size() == 4) {

            // 충전소, 주유소 명칭 변경
            final String newLabelName = addFillUpLabel;
            final String currentLabelName = floatingActionMenu.getActionItems().get(0).getLabel(getContext());
            if (!newLabelName.equals(currentLabelName)) {
                floatingActionMenu.removeActionItem(0);

                try {
                    // Reinserted at index 0 so the fill-up action stays first; a failure is logged
                    // and leaves the menu with three items.
                    floatingActionMenu.addActionItem(addFillUp, 0).getFab().setRippleColor(Color.TRANSPARENT);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }

            return;
        }


        final SpeedDialActionItem addMaintenance = createActionItem(
                R.id.action_input_maintenance, R.drawable.ic_repair_fill,
                MDSColor.basic().blue500, getString(R.string.title_input2));
        final SpeedDialActionItem addTrip = createActionItem(
                R.id.action_input_trip, R.drawable.ic_distance_fill,
                MDSColor.basic().blue500, getString(R.string.title_input4));
        final SpeedDialActionItem addAccident = createActionItem(
                R.id.action_input_accident, R.drawable.ic_car_accident_fill,
                MDSColor.basic().red500, getString(R.string.title_input5));


        // This order fixes the item indexes; the relabel path above relies on fill-up being index
        // 0.
        final SpeedDialActionItem[] addedItems = {addFillUp, addMaintenance, addTrip, addAccident};
        for (SpeedDialActionItem item : addedItems) {
            try {
                // Each failed add is logged and that item is skipped, so the menu can end up with
                // fewer than four items.
                floatingActionMenu.addActionItem(item).getFab().setRippleColor(Color.TRANSPARENT);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        floatingActionMenu.setMainFabClosedBackgroundColor(fabBackgroundColor);
        floatingActionMenu.setMainFabClosedIconColor(fabForegroundColor);
        // Every selection is tracked by label, then opens diary input with type "0" fill-up, "1"
        // maintenance, "3" trip or "4" accident, and closes the menu 300 ms later. Ids outside
        // these four launch nothing.
        floatingActionMenu.setOnActionSelectedListener(actionItem -> {

            TrackingUtils.Home.eventItemClick(actionItem.getLabel(getContext()), trackingCode);

            switch (actionItem.getId()) {
                case R.id.action_input_fillup:
                    LaunchUtils.showDiaryInput(getContext(), "0", null, from);
                    this.postDelayed(this.floatingActionMenu::close, 300);
                    break;

                case R.id.action_input_maintenance:
                    TrackingUtils.From.eventAction("InputMt", "floatingButton");
                    LaunchUtils.showDiaryInput(getContext(), "1", null, from);
                    this.postDelayed(this.floatingActionMenu::close, 300);
                    break;
                case R.id.action_input_trip:
                    TrackingUtils.From.eventAction("InputDistance", "floatingButton");
                    LaunchUtils.showDiaryInput(getContext(), "3", null, from);
                    this.postDelayed(this.floatingActionMenu::close, 300);
                    break;
                case R.id.action_input_accident:
                    LaunchUtils.showDiaryInput(getContext(), "4", null, from);
                    this.postDelayed(this.floatingActionMenu::close, 300);
                    break;
            }

            return true;
        });



        floatingActionMenu.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                return false;
            }

            @Override
            public void onToggleChanged(boolean open) {

                if (open) {
                    // With no car registered, a toast is shown and the menu is closed after 100
                    // ms; none of the open-state changes below run.
                    if (MacarUtils.shared().carCount() == 0) {
                        MessageUtils.popupToast(R.string.toast_select_car);
                        DiaryInputFloatingActionView.this.postDelayed(DiaryInputFloatingActionView.this.floatingActionMenu::close, 100);
                        return;
                    }

                    // After 200 ms the writing button is hidden, the menu made fully visible and
                    // the backdrop image made tappable. While the guide flag is false the sample
                    // layout is shown; otherwise the backdrop layout is shown and the host's
                    // bottom navigation disabled.
                    DiaryInputFloatingActionView.this.postDelayed(() -> {
                        if (DiaryInputFloatingActionView.this.floatingActionDefault == null
                                || DiaryInputFloatingActionView.this.floatingActionMenu == null) {
                            return;
                        }

                        DiaryInputFloatingActionView.this.floatingActionDefault.setAlpha(0f);
                        DiaryInputFloatingActionView.this.floatingActionMenu.setAlpha(1f);
                        DiaryInputFloatingActionView.this.floatingActionBackImageView.setClickable(true);

                        if (!MyPrefs.AppGuideInputButton.getBoolean()) {
                            AnimUtils.showWithAlpha(DiaryInputFloatingActionView.this.floatingActionSampleLayout, false);
                        }
                        else {
                            AnimUtils.showWithAlpha(DiaryInputFloatingActionView.this.floatingActionBackLayout, false);
                            setParentEnable(false);
                        }
                    }, 200);

                    // Collapses the button text at once; because the menu now reports open, the
                    // follow-up 10 ms later swaps in the white background and close icon.
                    DiaryInputFloatingActionView.this.setWriteButton(false);
                    DiaryInputFloatingActionView.this.floatingActionMenu.setAlpha(1f);
                    // An impression is logged for every item on each open.
                    for(SpeedDialActionItem item : DiaryInputFloatingActionView.this.floatingActionMenu.getActionItems()) {
                        TrackingUtils.Home.eventItemShow(item.getLabel(DiaryInputFloatingActionView.this.getContext()), DiaryInputFloatingActionView.this.trackingCode);
                    }
                }
                else {
                    // Stops backdrop taps first, then fades out whichever layout the guide flag
                    // had chosen when opening.
                    DiaryInputFloatingActionView.this.floatingActionBackImageView.setClickable(false);
                    if (!MyPrefs.AppGuideInputButton.getBoolean()) {
                        AnimUtils.hideWithAlpha(DiaryInputFloatingActionView.this.floatingActionSampleLayout, true);
                    }
                    else {
                        AnimUtils.hideWithAlpha(DiaryInputFloatingActionView.this.floatingActionBackLayout, true);
                    }

                    DiaryInputFloatingActionView.this.floatingActionDefault.setAlpha(1f);
                    // Restores the text state from before opening; since the menu now reports
                    // closed, the write icon and normal background return.
                    DiaryInputFloatingActionView.this.setWriteButton(DiaryInputFloatingActionView.this.isExpandedWrite);

                    // The menu is made transparent at 50 ms and again at 200 ms, alongside the
                    // guide flag write and re-enabling bottom navigation.
                    DiaryInputFloatingActionView.this.postDelayed(() -> {
                        if (DiaryInputFloatingActionView.this.floatingActionMenu != null) {
                            DiaryInputFloatingActionView.this.floatingActionMenu.setAlpha(0f);
                        }
                    }, 50);

                    DiaryInputFloatingActionView.this.postDelayed(() -> {
                        if (DiaryInputFloatingActionView.this.floatingActionDefault == null
                                || DiaryInputFloatingActionView.this.floatingActionMenu == null) {
                            return;
                        }

                        DiaryInputFloatingActionView.this.floatingActionDefault.setAlpha(1f);
                        DiaryInputFloatingActionView.this.floatingActionMenu.setAlpha(0f);
                        if (!MyPrefs.AppGuideInputButton.getBoolean()) {
                            // Marks the guide as seen, so later opens show the backdrop layout
                            // instead of the sample.
                            MyPrefs.AppGuideInputButton.putBoolean(true);
                        }

                        DiaryInputFloatingActionView.this.setParentEnable(true);
                    }, 200);
                }
            }
        });

        floatingActionDefault.setFabBackgroundColor(fabBackgroundColor);
        floatingActionDefault.setFabTextColor(fabForegroundColor);
        floatingActionDefault.setFabIcon(ImageUtils.drawable(R.drawable.ic_write_fill, fabForegroundColor));
        floatingActionDefault.setOnClickListener(v -> {
            if (isOpen()) {
                close();
            } else {
                open();
            }
        });
        // Tapping the dimmed backdrop closes the menu, which runs the closed branch above.
        floatingActionBackImageView.setOnClickListener(v -> DiaryInputFloatingActionView.this.close());


        // isExpandedWrite starts false, so this marks it true and applies the expanded text 200 ms
        // later.
        setWriteButton(true, true);
    }

    /**
     * A first visible item below heightChange collapses the button, anything else expands it; e.g.
     * heightChange 3 with item 5 expands, with item 1 collapses. Calls that would not change the
     * state do nothing.
     */
    public void refreshWriteButton(int firstVisibleItem, int heightChange) {
        if (firstVisibleItem < heightChange) {
            if (isExpandedWrite) {
                setWriteButton(false, true);
            }
        } else {
            if (!isExpandedWrite) {
                setWriteButton(true, true);
            }
        }
    }

    public boolean isOpen() {
        return floatingActionMenu.isOpen();
    }

    public void open() {
        // Tracked before opening; all visual changes happen in onToggleChanged.
        TrackingUtils.Home.eventSectionClick("기록하기", this.trackingCode);
        floatingActionMenu.open();
    }

    public void close() {
        floatingActionMenu.close();
    }

    /**
     * Inflates the shared layout into this view and caches its children; the delayed steps check
     * the button and menu for null before using them.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.fragment_main_floating_actions, this, true);
        }

        this.floatingActionMenu = findViewById(R.id.action_menu);
        this.floatingActionDefault = findViewById(R.id.action_default);
        this.floatingActionBackImageView = findViewById(R.id.action_back_image);
        this.floatingActionBackLayout = findViewById(R.id.action_back_layout);
        this.floatingActionSampleLayout = findViewById(R.id.action_sample_layout);


        this.measure(0, 0);
    }

    /**
     * All items share a white icon tint and a white label chip with black text; only the id, icon,
     * background and label vary.
     */
    private SpeedDialActionItem createActionItem(int itemId, int iconId, int backgroundColor, String label) {
        return new SpeedDialActionItem.Builder(itemId, iconId)
                .setFabImageTintColor(Color.WHITE)
                .setFabBackgroundColor(backgroundColor)
                .setLabel(label)
                .setLabelColor(Color.BLACK)
                .setLabelBackgroundColor(Color.WHITE)
                .create();
    }

    /**
     * With fromScroll, a call that matches the current state is ignored; otherwise the new state
     * is recorded and applied 200 ms later using whatever isExpandedWrite holds then, so quick
     * flips settle on the last value. Without fromScroll the state is recorded and applied at
     * once.
     */
    private void setWriteButton(boolean expand, boolean fromScroll) {
        if (this.floatingActionDefault == null) {
            return;
        }

        if (fromScroll && this.isExpandedWrite == expand) {
            return;
        } else {
            this.isExpandedWrite = expand;
        }

        if (fromScroll) {
            this.postDelayed(() -> DiaryInputFloatingActionView.this.setWriteButton(DiaryInputFloatingActionView.this.isExpandedWrite, false), 200);
        } else {
            setWriteButton(this.isExpandedWrite);
        }
    }

    /**
     * Text visibility changes at once; background and icon change 10 ms later and depend on
     * whether the menu is open at that moment: open gives white with a close icon, closed gives
     * the normal color with the write icon.
     */
    private void setWriteButton(boolean isExpandedWrite) {
        if (this.floatingActionDefault == null || floatingActionMenu == null) {
            return;
        }

        this.floatingActionDefault.setFabTextVisibility(isExpandedWrite ? View.VISIBLE : View.GONE);
        this.postDelayed(() -> {
            if (this.floatingActionDefault == null || floatingActionMenu == null) {
                return;
            }

            this.floatingActionDefault.setFabBackgroundColor(isOpen() ? Color.WHITE : this.fabBackgroundColor);
            if (isOpen()) {
                this.floatingActionDefault.setFabIcon(ImageUtils.drawable(R.drawable.ic_x, fabForegroundColor));
            } else {
                this.floatingActionDefault.setFabIcon(ImageUtils.drawable(R.drawable.ic_write_fill, fabForegroundColor));
            }
        }, 10);
    }


    private void setParentEnable(boolean enable) {
        // Has an effect only when hosted in MilavoMainActivity.
        final MilavoMainActivity parentActivity = ContextExtensionKt.findContext(getContext(), MilavoMainActivity.class);
        if (parentActivity != null) {
            parentActivity.setBottomNavigationEnable(enable);
        }
    }
}
