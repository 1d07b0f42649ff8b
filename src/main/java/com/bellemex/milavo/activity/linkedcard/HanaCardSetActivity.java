/*
 * Settings screen for a linked Hana card: it shows the car that card records go to, an on/off
 * toggle stored in Prefs, and a manual sync button. initialize calls the protected hooks
 * setLinkedCardType and setContentView first, so a subclass can swap the card type, layout and
 * base color before any view is wired. Each onResume fetches the linked-card user from the server
 * and redraws the car and toggle state through getSettings. User changes set isModified; finish
 * then sends the selected car to LinkedCardUtils.updateUser, logs the toggle state and returns
 * RESULT_OK.
 */
package com.bellemex.milavo.activity.linkedcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityHanaCardSettingsBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McHanaCardUser;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerLinkedCardCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.LinkedCardUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PositiveNeutralNegativeInterface;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class HanaCardSetActivity extends TrackedActivity {

    /**
     * Assigned in setContentView. Every view access goes through it, so setContentView must run
     * before the rest of initialize.
     */
    ActivityHanaCardSettingsBinding binding;

    protected int baseColor = 0;
    /**
     * While this is true, the checkbox listener ignores changes, so values set from code are not
     * stored as user edits. It is cleared 200 ms after getSettings applies the stored value.
     */
    protected boolean isInitialized = true;
    /**
     * Blocks a second car dialog from opening on repeated taps until one of the dialog callbacks
     * clears it.
     */
    protected boolean isSelectingMacar = false;
    /**
     * Decides whether finish pushes the update, logs tracking and sets a result.
     */
    protected boolean isModified = false;
    protected LinkedCardType cardType = LinkedCardType.HANA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        initScrollView();
    }

    /**
     * This is the first hook called by initialize; this class fixes the card type to HANA.
     */
    protected void setLinkedCardType() {
        cardType = LinkedCardType.HANA;
    }

    protected void setContentView() {
        binding = (ActivityHanaCardSettingsBinding) setDataBinding(R.layout.activity_hana_card_settings);
        baseColor = ContextCompat.getColor(context(), R.color.linked_card_hana);
    }

    protected void initialize() {
        setLinkedCardType();
        setContentView();
        ActivityUtils.toolbar(this, binding.toolbar, false);

        // Fallback when setStatusBarColor returns false: a gray tint at 0.2, and the frame is
        // padded by the status bar height so the content starts below the bar.
        if (!setStatusBarColor(this, baseColor, false)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        }

        binding.setCardType(cardType);
        binding.cardSyncButton.setOnClickListener(v -> {
            // "Manual_Setting" is passed as the source of this sync.
            LinkedCardUtils.syncCardHistory(cardType, "Manual_Setting");
        });
        binding.settingCardCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isInitialized) {
                return;
            }
            isModified = true;
            Prefs.putBoolean(cardType.prefKeyLinkedCardCheck(), isChecked);
        });

        // The test button is only made visible here; its click listener is attached later, after a
        // successful user fetch in updateLinkedCard.
        if (ConfigurationUtils.isTestMode()) {
            binding.pushTestButton.setVisibility(View.VISIBLE);
            binding.pushTestButton.setOnClickListener(v -> {
                pushTest();
            });

            binding.testButton.setVisibility(View.VISIBLE);
        }
    }

    protected void initScrollView() {
        binding.scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Passes scrollY to ScrollUtils so the toolbar background moves toward baseColor
                // with a factor of 0.5, and the title moves toward white with half the toolbar
                // height as its threshold.
                ScrollUtils.changeBackgroundColor(binding.toolbar, scrollY, baseColor, 0.5);
                ScrollUtils.changeTextColor(binding.titleLabel, scrollY,
                        MDSColor.basic().white, binding.toolbar.getHeight() / 2);
            }
            @Override
            public void onDownMotionEvent() {}
            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {}
        });
    }

    protected void getSettings() {
        // Set again before the setChecked call below, so restoring the stored value is not counted
        // as a user change.
        isInitialized = true;
        DbMacar macar = MacarUtils.shared().selectedCarForLinkedCard(cardType);
        // With no car selected, a placeholder icon and "선택 안함" (none selected) are shown instead.
        if (macar != null) {
            MacarUtils.shared().setBrandLogoInto(macar, binding.logoImage, "");
            binding.logoImage.setBackgroundResource(R.drawable.ic_notification_maintenance_bg);
            binding.logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            binding.logoImage.setAlpha(0.6f);
            binding.nameLabel.setText(macar.nick());
            binding.modelLabel.setText(macar.name);
        }
        else {
            binding.logoImage.setImageDrawable(ImageUtils.drawable(R.drawable.ic_x, MDSColor.basic().gray400));
            binding.logoImage.setBackgroundResource(R.drawable.icon_notification_default);
            binding.logoImage.setScaleType(ImageView.ScaleType.CENTER);
            binding.logoImage.setAlpha(1f);
            binding.nameLabel.setText("선택 안함");
            binding.modelLabel.setText("기록을 입력할 때 선택합니다.");
        }
        // The button is hidden only when exactly one car exists; with zero or several cars it
        // shows.
        binding.carChangeButton.setVisibility(MacarUtils.shared().carCount() == 1 ? View.GONE : View.VISIBLE);
        binding.carChangeButton.setOnClickListener(v -> {
            if (isSelectingMacar) {
                return;
            }
            isSelectingMacar = true;
            MacarUtils.shared().showSelectMacar(
                    context(),
                    getString(R.string.dialog_content_select_car_in_linked_card),
                    null,
                    "기록을 입력할 때 선택할게요",
                    new PositiveNeutralNegativeInterface() {
                        @Override
                        public void positive() {
                            // Positive and negative both mark the screen modified, while neutral
                            // only redraws. All three clear the guard and call getSettings to show
                            // the new choice.
                            TrackingUtils.Interconnect.eventChangeCar(cardType.name(), "Done");
                            isModified = true;
                            isSelectingMacar = false;
                            getSettings();
                        }
                        @Override
                        public void negative() {
                            TrackingUtils.Interconnect.eventChangeCar(cardType.name(), "Later");
                            isModified = true;
                            isSelectingMacar = false;
                            getSettings();
                        }
                        @Override
                        public void neutral() {
                            isSelectingMacar = false;
                            getSettings();
                        }
                    },
                    className
            );
            // "Try" is logged as soon as the dialog is requested, before any choice is made.
            TrackingUtils.Interconnect.eventChangeCar(cardType.name(), "Try");
        });
        // The stored toggle value is read with a default of false, and 200 ms later the guard is
        // lifted so later taps are stored.
        binding.settingCardCheck.setChecked(Prefs.getBoolean(cardType.prefKeyLinkedCardCheck(), false));
        postDelayed(() -> isInitialized = false, 200);
    }

    protected void updateLinkedCard() {
        Server.linkedCard(cardType, new ServerLinkedCardCallback() {
            @Override
            public void success(String response) {
                // Only HANA is handled; for other card types the views stay as they are.
                switch (cardType) {
                    case HANA: {
                        McHanaCardUser user = LinkedCardUtils.hanaCardUser();
                        // With no cached user after the fetch, the screen closes.
                        if (user == null) {
                            finish();
                            return;
                        }
                        // While the card is waiting, the settings are hidden, the waiting layout
                        // is shown, and the sync button is dimmed to 0.3 and disabled.
                        boolean isWaiting = user.getStep().isWaitingCard();
                        binding.cardWaitingLayout.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
                        binding.settingLayout.setVisibility(isWaiting ? View.GONE : View.VISIBLE);
                        binding.cardSyncButton.setAlpha(isWaiting ? 0.3f : 0.8f);
                        binding.cardSyncButton.setEnabled(!isWaiting);
                        // The test button requests a mock issuance for the user's cell number and
                        // then reloads the user.
                        binding.testButton.setOnClickListener(v -> {
                            Server.linkedCard(cardType, new ServerLinkedCardCallback() {
                                @Override
                                public void success(String response) {
                                    updateLinkedCard();
                                }
                            }).mockIssuance(user.getCellNumber());
                        });
                    } break;
                    default: {

                    } break;
                }
            }
            @Override
            public void auth() {
                // On auth the fetch is retried after 1000 ms; each further auth callback schedules
                // another retry.
                postDelayed(() -> {
                    updateLinkedCard();
                }, 1000);
            }
        }).getUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any open progress dialog, then refreshes the server state and the local settings.
        MessageUtils.closeProgressDialog();
        updateLinkedCard();
        getSettings();
    }

    @Override
    public void finish() {
        if (isModified) {
            DbMacar carForLinkedCard = MacarUtils.shared().selectedCarForLinkedCard(cardType);
            // A sid of 0 is sent when no car is selected for the card.
            long sid = carForLinkedCard != null ? carForLinkedCard.sid : 0;
            LinkedCardUtils.updateUser(
                    cardType,
                    sid
            );
            TrackingUtils.Interconnect.eventOnOff(
                    cardType.name(),
                    binding.settingCardCheck.isChecked() ? "On" : "Off"
            );
            // The result is set before super.finish so the caller receives it; it is set only when
            // something changed.
            setResult(Activity.RESULT_OK, new Intent());
        }
        super.finish();
    }

    protected void pushTest() {
        MessageUtils.showYesNoDialog(context(), "하나카드 ", "3초 후 테스트 푸쉬 발송", new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                // After the user confirms, the code waits 3000 ms, then requests a mock approval
                // for cardType.cardNumber() and shows the server response as a toast.
                postDelayed(() -> {
                    Server.linkedCard(cardType, new ServerLinkedCardCallback() {
                        @Override
                        public void success(String response) {
                            MessageUtils.popupToast(response);
                        }
                    }).mockApproval(cardType.cardNumber());
                }, 3000);
            }
        });
    }
}
