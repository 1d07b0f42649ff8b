/*
 * Runs the post-writing screen on top of the shared feed input base. setBindView reads the
 * infosType extra to choose tracking labels and the base feed type, then canInitialization sets
 * the type-specific tag and hints. setInitializeView wires text handlers that drive the ad banner
 * and a character counter, and starts an inventory request that fills eventItem, which
 * checkVisibleAdLayout reads. sendToServer, guarded by isSendingFeed, submits mFeed. On success it
 * either hands off to image upload or calls realFinish, which opens the list screen and posts the
 * result two seconds later before finishing.
 */
package com.bellemex.milavo.activity.modoo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.auth.AgreementActivity;
import com.bellemex.milavo.activity.common.FeedInputActivity;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.enums.BoardMenu;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.ModooInfosType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class ModooInfosInputActivity extends FeedInputActivity {

    @BindView(R.id.frame_layout) FrameLayout frameLayout;
    @BindView(R.id.ad_layout) LinearLayout adLayout;
    @BindView(R.id.ad_title_label) TextView adTitleLabel;
    @BindView(R.id.board_terms_layout) RelativeLayout boardTermsLayout;
    @BindView(R.id.board_terms_button) TextView boardTermsButton;
    @BindView(R.id.input_scroll) ObservableScrollView scrollView;

    /**
     * Stays GENERAL until setBindView parses the intent extra; a missing extra reaches getType as
     * a non-null string through notNull.
     */
    public ModooInfosType infosType = ModooInfosType.GENERAL;
    /**
     * Stays null until the inventory response contains the event item; while it is null the ad
     * banner stays hidden.
     */
    public McInventoryItem eventItem = null;
    /**
     * Set when a submission starts and reset only by the failure and auth callbacks, so after a
     * successful send further submits are ignored.
     */
    public boolean isSendingFeed = false;
    public boolean isSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the body text is restored, from the CONTENTS key that onSaveInstanceState writes;
        // notNull covers a bundle without that key.
        if (savedInstanceState != null) {
            String contents = MilavoString.notNull(savedInstanceState.getString("CONTENTS"));
            mEtContents.setText(contents);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Feed 대신 본문 텍스트만 저장합니다
        outState.putString("CONTENTS", mEtContents.getText().toString());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            String contents = MilavoString.notNull(savedInstanceState.getString("CONTENTS"));
            mEtContents.setText(contents);
        }
    }

    @Override public void setBindView() {
        setContentView(R.layout.activity_modoo_infos_input);

        infosType = ModooInfosType.getType(MilavoString.notNull(intent().getStringExtra("infosType")));
        // GENERAL keeps the base class's className; other types get a type-specific label followed
        // by InputActivity.
        if (infosType != ModooInfosType.GENERAL) {
            className = infosType.getTrackingLabel("Modoo") + "InputActivity";
        }
        eventCategory = infosType.getTrackingLabel("ModooInfos");
        editTextForTitle = mEtTitle;

        // Fault/recall maps to FAULT and maintenance to MAINTENANCE; GENERAL and any other type
        // fall through to NORMAL.
        if (infosType == ModooInfosType.FAULTRECALL) {
            baseFeedType = FeedType.FAULT;
        } else if (infosType == ModooInfosType.MAINTENANCE) {
            baseFeedType = FeedType.MAINTENANCE;
        } else {
            baseFeedType = FeedType.NORMAL;
        }
    }

    @Override
    public void setInitializeView() {
        super.setInitializeView();

        // When setStatusBarColor returns false, top padding of the status bar height keeps content
        // below it and the colour is set through setStatusColor.
        if (!setStatusBarColor(ModooInfosInputActivity.this, -1)) {
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(-1, 1.0f);
        }

        // Detaches any watcher held in textWatcher before the new handler is registered on the
        // contents field.
        if (textWatcher != null) {
            mEtContents.removeTextChangedListener(textWatcher);
        }

        onTextChanged(mEtContents, (s, sequence, start, before, count) -> {
            // A null sequence only marks the feed as changed; both padding calls also set left,
            // top and right padding to 0.
            if (s == null) {
                isChangedFeed = true;

                // 패딩을 잠시 바꿔 레이아웃을 다시 그리게 함
                int padding = mEtContents.getPaddingBottom();
                mEtContents.setPadding(0, 0, 0, padding + 1);
                mEtContents.setPadding(0, 0, 0, padding);
                return;
            }

            int length = s.length();
            checkVisibleAdLayout(length);
            if (minMaxLabel == null) {
                return;
            }

            // The counter shows only above 900 characters: 950 gives gray "950/1,000", 1,001 gives
            // red "1,001/1,000", and 900 or fewer clears it; length is not capped here.
            if (length > 900) {
                if (length > 1000) {
                    minMaxLabel.setTextColor(MDSColor.basic().red500);
                } else {
                    minMaxLabel.setTextColor(MDSColor.basic().gray300);
                }

                minMaxLabel.setText(MilavoString.comma(length) + "/1,000");
            } else {
                minMaxLabel.setText("");
            }
        });

        if (editTextForTitle != null) {
            // The title also drives the banner by its own length, so typing a title hides it even
            // while the contents are empty, and clearing the title shows it again whatever the
            // contents hold.
            afterTextChanged(editTextForTitle, s -> checkVisibleAdLayout(s.length()));

            // While the title has focus the parent is told not to intercept touches so the field
            // keeps its own scrolling; a scroll action hands interception back and is consumed.
            editTextForTitle.setOnTouchListener((view1, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view1.performClick();
                }

                if (editTextForTitle.hasFocus()) {
                    view1.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                        view1.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }
                return false;
            });
        }

        initFeedImages();

        Server.inventory(new ServerInventoryCallback() {
            @Override public void success(String response) {
                // The event item is read from CommercialUtils after the response arrives, not
                // parsed from the response string.
                eventItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE, "modoo_infos_event");
                if (eventItem == null) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }

                if (adTitleLabel == null || adLayout == null) {
                    return;
                }

                adTitleLabel.setText(eventItem.getTitle());
                // The banner appears only if the contents are still empty when the response lands.
                adLayout.setVisibility(mEtContents.length() < 1 ? View.VISIBLE : View.GONE);
                // Schedules a local notification for the ad item and broadcasts actionNotification
                // only when that succeeds.
                NotificationUtils.setLocalNotificationByAd(RealmAs.noti(ModooInfosInputActivity.this.realm), eventItem, success -> {
                    if (success) {
                        EventUtils.post(new AppEvent("actionNotification", null));
                    }
                });
            }

            @Override public void failed(String errorResponse) {
                adLayout.setVisibility(View.GONE);
            }
        }).getInventory(InventoryType.GUIDE);
    }

    @Override public int getContentsMinLines() {
        return 2;
    }

    /**
     * Always returns true; only MAINTENANCE and FAULTRECALL change the tag prefix and hints, and
     * other types keep the base defaults.
     */
    @Override public boolean canInitialization() {
        if (infosType == ModooInfosType.MAINTENANCE) {
            mTags = "#정비후기 ";
            editTextForTitle.setHint("무엇을 정비하셨나요?");
            mEtContents.setHint("증상이나 제품 정보를 함께 적어주세요.");
        } else if (infosType == ModooInfosType.FAULTRECALL) {
            mTags = "#결함리콜 ";
            editTextForTitle.setHint("차에 어떤 문제가 있나요?");
            mEtContents.setHint("증상이나 수리 경험을 함께 적어주세요.");
        }

        boardTermsLayout.setVisibility(View.VISIBLE);
        // The terms link opens the agreement screen with content_num 3.
        boardTermsButton.setOnClickListener(v -> ActivityUtils.start(AgreementActivity.class, context(),
                new Intent().putExtra("content_num", 3)));

        return true;
    }

    public void checkVisibleAdLayout(int length) {
        // Visible only when the given length is 0 and an event item was loaded.
        adLayout.setVisibility(length < 1 && eventItem != null ? View.VISIBLE : View.GONE);
    }

    @Override public void sendToServer() {
        // Drops repeat taps while a request is in flight.
        if (isSendingFeed) {
            return;
        }
        isSendingFeed = true;

        Server.social(new ServerSocialCallback() {
            @Override public void success(String response) {
                isChangedFeed = false;
                isSaved = true;
                MilavoUtils.hideSoftKeyboard(mEtContents);

                // Tracked only for new posts; an edit session, where sEditableFeed has a non-empty
                // title, sends no Done or Fail event.
                if (StaticUtils.sEditableFeed == null || TextUtils.isEmpty(StaticUtils.sEditableFeed.getTitle())) {
                    sendTrackedEvent(eventCategory, "Writing", launchFrom + "Done");
                }

                // inputFeedImages is given realFinish as its completion callback, so returning
                // true leaves finishing to the image upload.
                if (inputFeedImages(response)) {
                    return;
                }

                realFinish();
            }

            @Override public void failed(String errorResponse) {
                // Resetting the flag and re-enabling the done button let the user retry after the
                // error dialog.
                isSendingFeed = false;

                if (StaticUtils.sEditableFeed == null || TextUtils.isEmpty(StaticUtils.sEditableFeed.getTitle())) {
                    sendTrackedEvent(eventCategory, "Writing", launchFrom + "Fail");
                }

                hideProgressIndicator();
                mBtnDone.setClickable(true);
                // Falls back to the generic save-failed string when getErrorMessage finds no
                // message in the response.
                errorResponse = McErrorResponse.getErrorMessage(errorResponse, getString(R.string.toast_save_failed));
                MessageUtils.showOkDialog(ModooInfosInputActivity.this.context(), "", errorResponse);
            }

            // On the auth callback the send flag resets and inputData restarts the input flow.
            @Override public void auth() {
                isSendingFeed = false;
                inputData();
            }
        }).setFeed(mFeed, StaticUtils.sEditableFeed != null);
    }

    public void realFinish() {
        // A menu index below GENERAL's is raised to it; an id that fromId cannot match falls back
        // to the default menu.
        BoardMenu menu = BoardMenu.fromId(Math.max(intent().getIntExtra("menu_index", BoardMenu.GENERAL.index()),
                BoardMenu.GENERAL.index()));
        if (menu == null) {
            menu = BoardMenu.defaultMenu();
        }

        // The list screen is chosen by menu.lowercase() and opened with eventCategory as its
        // tracking label.
        LaunchUtils.launchUrl(context(), "", "macarongapp:///modoo/infos/list/" + menu.lowercase(), eventCategory, null);

        // 목록 화면을 띄운 뒤 잠시 후 결과를 전달하고 종료
        postDelayed(() -> {
            // Result code 117 with RESULT_OK and intentResult goes out as an app event; any
            // exception from posting or finishing is swallowed.
            try {
                EventUtils.post(new AppEvent("actionActivityResult", new Object[]{117, RESULT_OK, intentResult}));
                finish();
            } catch (Exception e) { }
        }, 2000);
    }

    public boolean inputFeedImages(String response) {
        // The second callback hands mFeed to FeedUtils.sendReviewUser.
        return inputFeedImages(response, this::realFinish, () -> FeedUtils.sendReviewUser("", mFeed, false));
    }
}
