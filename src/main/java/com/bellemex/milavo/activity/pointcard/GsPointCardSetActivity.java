/*
 * Settings screen for a linked point card that shows the point balance, a switch stored in
 * preferences, the car that fuelling records default to, and actions to sync history or unlink the
 * card. onCreate runs initialize, initScrollView and updatePointCard in that order. onResume calls
 * getSettings to refill the car row and the switch each time the screen comes back. User changes
 * set isModified, and finish then sends the chosen car id to the server and returns RESULT_OK.
 * isInitialized stops the switch from counting a programmatic setChecked as a user edit.
 */
package com.bellemex.milavo.activity.pointcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCardCallback;
import com.bellemex.milavo.server.helper.ServerCardHelper;
import com.bellemex.milavo.ui.CountAnimationTextView;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.PositiveNeutralNegativeInterface;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DecimalFormat;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class GsPointCardSetActivity extends TrackedActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.frame_layout) RelativeLayout mFrame;
    @BindView(R.id.scrollView) ObservableScrollView mScrollView;
    @BindView(R.id.title_label) TextView mTvTitle;
    @BindView(R.id.card_title_label) TextView mTvCardTitle;

    @BindView(R.id.setting_point_card_layout) RelativeLayout mRlPointCard;
    @BindView(R.id.setting_point_card_check) SwitchMaterial mCbPointCard;
    @BindView(R.id.logo_image) ImageView logoImage;
    @BindView(R.id.name_label) TextView nameLabel;
    @BindView(R.id.model_label) TextView modelLabel;
    @BindView(R.id.car_change_button) Button mBtnCarChange;
    @BindView(R.id.point_label) CountAnimationTextView mTvPoint;
    @BindView(R.id.push_test_button) Button testButton;
    @BindView(R.id.push_test_button2) Button testButton2;

    @OnClick({R.id.delete_button, R.id.card_sync_button,
            R.id.push_test_button,
            R.id.push_test_button2
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.push_test_button:
                pushTest(false);
                return;

            case R.id.push_test_button2:
                pushTest(true);
                return;

            case R.id.delete_button:
                deleteCard();
                return;

            case R.id.card_sync_button:
                // A manual sync passes the Manual_Setting source label and a null callback, so
                // this screen does not refresh when the sync ends.
                PointCardUtils.syncCardHistory(cardType, "Manual_Setting", null);
                return;

        }
    }

    @OnCheckedChanged(R.id.setting_point_card_check)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback is ignored while isInitialized is true, so the setChecked in getSettings is
        // not saved or counted as a change. After that, the new state is stored under the card
        // type's preference key and marks the screen modified for finish.
        if (isInitialized) return;
        if (buttonView.getId() == R.id.setting_point_card_check) {
            isModified = true;
            Prefs.putBoolean(this.cardType.prefKeyPointCardCheck(), isChecked);
        }
    }

    /**
     * Kept as a field so the auth callback inside deleteCard can call deleteUser again on the same
     * helper.
     */
    private ServerCardHelper cardHelper;

    /**
     * Reset in setContentView; it tints the status bar and serves as the toolbar background color
     * that fades in on scroll.
     */
    protected int baseColor = ContextCompat.getColor(context(), R.color.point_card_gs);
    /**
     * Starts true so switch events are ignored until getSettings has run and cleared it.
     */
    protected boolean isInitialized = true;
    /**
     * Guards the car-change button against opening a second selector while one is open; every
     * dialog outcome clears it.
     */
    protected boolean isSelectingMacar = false;

    protected boolean isModified = false;
    protected PointCardType cardType = PointCardType.GS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {   // onCreate
        super.onCreate(savedInstanceState);

        initialize();
        initScrollView();
        updatePointCard();
    }

    /**
     * Called first in initialize, so the layout, the point lookup and every later server call use
     * the type set here.
     */
    protected void setPointCardType() {
        this.cardType = PointCardType.GS;
    }

    protected void setContentView() {
        setContentView(R.layout.activity_point_card_settings_gs);

        this.baseColor = ContextCompat.getColor(context(), R.color.point_card_gs);
    }

    protected void initialize() {
        setPointCardType();
        setContentView();

        ActivityUtils.toolbar(this, toolbar, false);

        if (!setStatusBarColor(this, baseColor, false)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
            mFrame.setPadding(0, DimensionUtils.statusBarHeight(),0,0);
        }

        // Shows the locally stored point total right away, formatted with thousands separators and
        // a P suffix; for example, 12345 is shown as 12,345 P.
        mTvPoint.setDecimalFormat(new DecimalFormat("#,### P")).setCount(PointCardUtils.point(cardType, ""));

        // The two push-test buttons are only made visible in test mode.
        if (ConfigurationUtils.isTestMode()) {
            testButton.setVisibility(View.VISIBLE);
            testButton2.setVisibility(View.VISIBLE);
        }
    }

    protected void initScrollView() {
        if (mScrollView == null) return;

        mScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                setTitleAlpha(scrollY);
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
        // Applies the look for a zero scroll offset once, so the toolbar is styled before any
        // scroll event arrives.
        setTitleAlpha(0);
    }

    private void setTitleAlpha(float alpha) {
        // The scroll offset is cut to an int. The toolbar background is blended from baseColor
        // with a 0.50 factor, and the title text color uses half the toolbar height as its range.
        int a = (int) alpha;
        ScrollUtils.changeBackgroundColor(toolbar, a, baseColor, 0.50);
        ScrollUtils.changeTextColor(mTvTitle, a, MDSColor.basic().white, toolbar.getHeight() / 2);
    }

    protected void getSettings() {
        // Raised before setChecked below so onCheckedChanged ignores it; it is cleared 200 ms
        // later at the end of this method.
        this.isInitialized = true;

        DbMacar car = MacarUtils.shared().selectedCarForPointCard(this.cardType);
        if (car != null) {
            MacarUtils.shared().setBrandLogoInto(car, logoImage, "");
            logoImage.setBackgroundResource(R.drawable.ic_notification_maintenance_bg);
            logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            logoImage.setAlpha(0.6f);
            nameLabel.setText(car.nick());
            modelLabel.setText(car.name);
        } else {
            logoImage.setImageDrawable(ImageUtils.drawable(R.drawable.ic_x, MDSColor.basic().gray400));
            logoImage.setBackgroundResource(R.drawable.icon_notification_default);
            logoImage.setScaleType(ImageView.ScaleType.CENTER);
            logoImage.setAlpha(1f);
            nameLabel.setText("선택 안함");
            modelLabel.setText("기록을 입력할 때 선택합니다.");
        }

        // Hidden when exactly one car exists; with zero or several cars the change button stays
        // visible.
        mBtnCarChange.setVisibility(MacarUtils.shared().carCount() == 1 ? View.GONE : View.VISIBLE);
        mBtnCarChange.setOnClickListener(v -> {
            if (this.isSelectingMacar) return;
            this.isSelectingMacar = true;

            // Every outcome clears isSelectingMacar and calls getSettings again to show the new
            // choice. Positive and negative also log Done or Later and mark the screen modified,
            // so finish sends the car to the server; neutral changes nothing.
            MacarUtils.shared().showSelectMacar(context(),
                    getString(R.string.dialog_content_select_car),
                    null,
                    "기록을 입력할 때 선택할게요",
                    new PositiveNeutralNegativeInterface() {
                        @Override
                        public void positive() {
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
                    }, className);

            // The Try event is logged after showSelectMacar has been called.
            TrackingUtils.Interconnect.eventChangeCar(this.cardType.name(), "Try");
        });

        mCbPointCard.setChecked(Prefs.getBoolean(this.cardType.prefKeyPointCardCheck(), false));

        postDelayed(() -> isInitialized = false, 200);
    }

    /**
     * Captures the stored points first so the counter can animate from the old total to the
     * refreshed one. getUser runs first, and only its success starts getCardList; the count is
     * updated when that second call succeeds. An auth response retries the whole sequence after
     * one second.
     */
    protected void updatePointCard() {
        long previousValue = PointCardUtils.point(this.cardType, "");
        Server.card(this.cardType, new ServerCardCallback() {
            @Override
            public void success(String message) {
                Server.card(cardType, new ServerCardCallback() {
                    @Override
                    public void success(String message) {
                        mTvPoint.setDecimalFormat(new DecimalFormat("#,### P")).setCount(previousValue, PointCardUtils.point(cardType, ""));
                    }
                }).getCardList();
            }

            @Override
            public void auth() {
                postDelayed(() -> updatePointCard(), 1000);
            }
        }).getUser();
    }

    /**
     * After confirmation, this shows a progress dialog and then waits 300 ms before asking the
     * server to delete the card user.
     */
    protected void deleteCard() {
        MessageUtils.showCancelDialog(context(), "카드 연동 해제",
            PointCardUtils.getDeleteCardMessage(this.cardType),
            R.string.label_button_unlink,
            new MilavoButtonCallback() {
                @Override
                public void onPositive(MilavoDialog dlg) {
                    showProgressIndicator();

                    MessageUtils.showProgressDialog("", "카드 연동을 해제중입니다.");
                    postDelayed(() -> {
                        // cardHelper is assigned before deleteUser is called, so the auth callback
                        // can reach the same helper and retry.
                        cardHelper = Server.card(cardType, new ServerCardCallback() {
                            @Override
                            public void success(String result) {
                                // On success, the local card user is removed from Realm and
                                // actionUpdate 114 is posted. The dialog, toast and finish follow
                                // one second later.
                                RealmAs.cardUser(realm).deleteUser(cardType);
                                EventUtils.post(new AppEvent("actionUpdate", 114));

                                postDelayed(() -> {
                                    MessageUtils.closeProgressDialog();
                                    MessageUtils.popupToast(R.string.toast_pointcard_unlinked);
                                    finish();
                                }, 1000);
                            }

                            @Override
                            public void failed(String result) {
                                // On failure, both progress indicators are closed and the screen
                                // stays open so the user can try again.
                                MessageUtils.closeProgressDialog();
                                MessageUtils.popupToast(R.string.toast_retry);
                                hideProgressIndicator();
                            }

                            @Override
                            public void auth() {
                                cardHelper.deleteUser();
                            }
                        });
                        cardHelper.deleteUser();
                    }, 300);
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Dismisses any progress dialog still showing before refreshing the settings.
        MessageUtils.closeProgressDialog();
        getSettings();
    }

    @Override
    public void finish() {
        // Only after a change: the selected car's server id, or 0 when no car is chosen, becomes
        // the card user's default car and is patched to the server. The switch state is logged as
        // On or Off and RESULT_OK is returned. The patch is skipped when no card user is stored.
        if (this.isModified) {
            DbMacar car = MacarUtils.shared().selectedCarForPointCard(this.cardType);
            long carSid = car != null ? car.sid : 0;

            McCardUser cardUser = PointCardUtils.user(this.cardType);
            if (cardUser != null) {
                cardUser.setDefaultMacarServerId(carSid);
                Server.card(this.cardType).patchUser(cardUser);
            }

            TrackingUtils.Interconnect.eventOnOff(this.cardType.name(), mCbPointCard.isChecked() ? "On" : "Off");
            setResult(Activity.RESULT_OK, new Intent());
        }
        super.finish();
    }

    protected void pushTest(boolean isFilledUp) {
        // After confirmation, this waits three seconds and then asks the server for a mock history
        // for the current car's socialId. isFilledUp tells the two test buttons apart.
        MessageUtils.showYesNoDialog(context(), "현대오일뱅크 ", "3초 후 테스트 푸쉬 발송", new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dlg) {
                DbMacar car = MacarUtils.shared().macar();
                postDelayed(() -> {
                    Server.card(cardType).mockHistory(car.socialId, isFilledUp);
                }, 3000);
            }
        });
    }
}
