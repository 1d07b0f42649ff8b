/*
 * Shows a star-rating popup for the user's current car and, depending on the mode and where it was
 * launched from, moves on to a review input screen, a thank-you message or the garage tab. On
 * create it fetches the user's existing review, checkExistMyReview rewrites the mode from that
 * result, and startProcess shows the first popup. The mode string mMode is the shared state: the
 * popup's Next button calls nextStep, which dispatches on mMode, and most steps set the following
 * mode themselves. Results from the review input come back through onActivityResult, which also
 * funnels into nextStep.
 */
package com.bellemex.milavo.activity.modoo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerModooCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.event.AppEvent;

import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.json.JSONObject;

public class CarRatingInputActivity extends TrackedActivity {
    @BindView(R.id.popup_dialog_layout)
    RelativeLayout popupDialogLayout;
    @BindView(R.id.popup_title_label)
    TextView popupTitleLabel;
    @BindView(R.id.popup_message_label)
    TextView popupMessageLabel;
    @BindView(R.id.popup_skip_button)
    Button popupSkipButton;
    @BindView(R.id.popup_next_button)
    Button popupNextButton;
    @BindView(R.id.popup_score_layout)
    LinearLayout popupScoreLayout;
    @BindView(R.id.score_seek)
    SeekBar scoreSeek;
    @BindView(R.id.score_layout)
    RelativeLayout scoreLayout;
    @BindView(R.id.score_label)
    TextView scoreLabel;
    @BindView(R.id.score_desc_label)
    TextView scoreDescLabel;

    /**
     * Current step of the flow, read by startProcess and nextStep; the values used are "Rating",
     * "RatingDone", "Review", "ReviewDone", "GoModoo", "Finish" and "", where the last two fall
     * into the default branches and finish the activity.
     */
    private String mMode = "Rating";
    /**
     * When false, Review mode skips the review popup and opens the review input directly.
     */
    private boolean needPopup = true;
    /**
     * Last seek bar value, kept by setScore; below 1 means no rating was chosen, which inputRating
     * refuses to submit.
     */
    private int scoreOfStar = 0;
    /**
     * The user's review, from the initial fetch or the saved rating response; null means none, and
     * it is handed to the review input screen.
     */
    private McFeed myReview;

    /**
     * Five labels for scores 1 to 5, indexed by score minus 1 in setScore.
     */
    private final String[] scoreDescriptions = {"최악이에요", "별로에요", "보통이에요", "만족해요", "최고에요"};

    /**
     * Handles both popup buttons and the touchless image; the image case does nothing, so taps on
     * it are consumed without effect.
     */
    @OnClick({R.id.popup_skip_button, R.id.popup_next_button, R.id.touchless_image})
    void onClick(View view) {
        switch (view.getId()) {
        case R.id.popup_skip_button: {
            sendTrackedEvent("Modoo", mMode + "Popup", "Cancel_" + launchFrom);

            // Skipping the review popup when launched from the garage opens the review list with
            // clear-top and single-top flags and request code 116 before closing.
            if (launchFrom.equals("Modoo") && mMode.equals("Review")) {
                ActivityUtils.start(CarReviewListActivity.class, context(), 116,
                    new Intent()
                        .putExtra("from", "Modoo")
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }

            finish();
            break;
        }
        case R.id.popup_next_button: {
            nextStep();
            break;
        }
        case R.id.touchless_image: {
            break;
        }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFadeIn = true;
        isPreventedBackPress = true;
        setContentView(R.layout.activity_car_rating_input);
        setStatusBarColor(this, Color.TRANSPARENT);

        // With no extras the popup is shown and the mode is "Rating"; notNull also yields "Rating"
        // when the mode extra is null.
        needPopup = intent().getBooleanExtra("need_popup", true);
        mMode = MilavoString.notNull(intent().getStringExtra("mode"), "Rating");

        scoreSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar.getProgress() != progress) {
                    seekBar.setProgress(progress);
                }

                // Every change, including programmatic ones, goes through setScore, so scoreOfStar
                // and the score bar stay in step with the seek bar.
                setScore(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // 모두의 차고 리뷰 이벤트
        Server.inventory(new ServerInventoryCallback() {
            // Only when the guide inventory holds the review event item is a local notification
            // scheduled, and an actionNotification event is posted if scheduling succeeds; a
            // missing item ends the callback.
            public void success(String response) {
                McInventoryItem item = CommercialUtils.getInventoryItem(InventoryType.GUIDE, "modoo_car_review_event");
                if (item == null) return;

                NotificationUtils.setLocalNotificationByAd(RealmAs.noti(realm), item, isSuccess -> {
                    if (isSuccess) EventUtils.post(new AppEvent("actionNotification", null));
                });
            }
        }).getInventory(InventoryType.GUIDE);

        Server.modoo(new ServerModooCallback() {
            public void success(String response) {
                // Only the first review in the list is kept; an empty or null list leaves myReview
                // null.
                List<McFeed> arr = Server.modoo().getReviewsFromJson(response);
                if (!ObjectUtils.isEmpty(arr)) myReview = arr.get(0);
                // Both success and failure rewrite the mode and call startProcess, so the flow
                // starts whichever way the fetch ends.
                mMode = checkExistMyReview(mMode);
                startProcess();
            }

            public void failed(String response) {
                mMode = checkExistMyReview(mMode);
                startProcess();
            }
        }).manageMyReview(1, null);
    }

    /**
     * Picks the first screen: Rating shows the score popup, Review shows the review popup or, when
     * needPopup is false, opens the input, and any other mode, such as "Finish" from
     * checkExistMyReview, closes the activity.
     */
    private void startProcess() {
        switch (mMode) {
        case "Rating": {
            popupRating();
            break;
        }
        case "Review": {
            if (needPopup) popupReview();
            else inputReview();
            break;
        }
        default: {
            finish();
            break;
        }
        }
    }

    /**
     * Advances the flow from the current mode when Next is pressed or a result returns; an empty
     * or unknown mode finishes the activity.
     */
    private void nextStep() {
        switch (mMode) {
        case "Rating": {
            inputRating();
            break;
        }
        case "RatingDone": {
            ratingDone();
            break;
        }
        case "Review": {
            inputReview();
            break;
        }
        case "ReviewDone": {
            reviewDone();
            break;
        }
        case "GoModoo": {
            goModoo();
            break;
        }
        default: {
            finish();
            break;
        }
        }
    }

    private void popupRating() {
        popupScoreLayout.setVisibility(View.VISIBLE);
        popupMessageLabel.setVisibility(View.GONE);
        popupSkipButton.setVisibility(View.VISIBLE);

        String title = "'" + MacarUtils.shared().macar().name + "'\n" +
                       "얼마나 만족하시나요?";
        popupTitleLabel.setText(MilavoString.notNull(title));

        // Fades the dialog in; the second argument tells whether it is already visible.
        AnimUtils.showWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
        sendTrackedEvent("Modoo", "RatingPopup", "Show_" + launchFrom);
    }

    private void popupReview() {
        // When launched from Main the review popup is not shown and the activity closes.
        if (launchFrom.equals("Main")) {
            finish();
            return;
        }

        popupScoreLayout.setVisibility(View.GONE);
        popupMessageLabel.setVisibility(View.VISIBLE);
        popupSkipButton.setVisibility(View.VISIBLE);

        popupTitleLabel.setText("리뷰를 남겨주세요");
        popupMessageLabel.setText("먼저 리뷰를 남기시고 더 많은 오너들의 리뷰를 확인하세요!");
        popupNextButton.setText("리뷰 작성하기");
        popupSkipButton.setText("나중에 할게요");
        AnimUtils.showWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
        sendTrackedEvent("Modoo", "ReviewPopup", "Show_" + launchFrom);
    }

    private void inputRating() {
        // With the seek bar untouched scoreOfStar is 0, so a dialog asks for a score and nothing
        // is sent.
        if (scoreOfStar < 1) {
            MessageUtils.showOkDialog(context(), "", "만족도를 점수로 매겨 주세요!");
            return;
        }

        inputData();
    }

    private void inputData() {
        showProgressIndicator();
        // Next stays disabled while the score is saving so repeated taps cannot send it twice;
        // both success and failure re-enable it.
        popupNextButton.setClickable(false);

        JSONObject params = new JSONObject();
        JsonSafeUtils.accumulateValue(params, "score", scoreOfStar);

        Server.modoo(new ServerModooCallback() {
            public void success(String json) {
                myReview = JsonSafeUtils.readValue(json, McFeed.class);

                hideProgressIndicator();
                popupNextButton.setClickable(true);
                // Posts an activity-result event carrying request code 116 and RESULT_OK, with no
                // data.
                EventUtils.post(new AppEvent("actionActivityResult",
                    new Object[]{116, Activity.RESULT_OK, null}));

                sendTrackedEvent("Modoo", "RatingPopup", "Done_" + launchFrom);
                inputNext(json);
            }

            public void failed(String json) {
                myReview = null;
                hideProgressIndicator();
                popupNextButton.setClickable(true);

                sendTrackedEvent("Modoo", "RatingPopup", "Fail_" + launchFrom);
                MessageUtils.popupToast(R.string.toast_save_failed);
            }

            public void auth() {
                // Re-runs the whole save after 1000 ms, keeping the progress indicator and the
                // disabled button from the first attempt.
                postDelayed(CarRatingInputActivity.this::inputData, 1000);
            }
        }).manageMyReview(0, params);
    }

    private void inputNext(String response) {
        myReview = JsonSafeUtils.readValue(response, McFeed.class);

        // From Main the review input opens first and the mode is set afterwards, because
        // inputReview clears mMode; when that screen returns with anything other than 116 and OK,
        // onActivityResult's nextStep reaches ratingDone.
        if (launchFrom.equals("Main")) {
            inputReview();
            mMode = "RatingDone";
        }
        else {
            // Other launch sources go straight on to ratingDone.
            mMode = "RatingDone";
            nextStep();
        }
    }

    private void inputReview() {
        // Clearing the mode makes a later nextStep finish the activity unless the caller or
        // onActivityResult sets a new mode first.
        mMode = "";
        FeedUtils.showCarReviewInput(context(), myReview, "Popup");
    }

    private void ratingDone() {
        // From Modoo the dialog fades out and an OK dialog finishes on confirm; from Main the
        // popup is reused to offer the garage tab in GoModoo mode; any other source continues to
        // the review step.
        if (launchFrom.equals("Modoo")) {
            AnimUtils.hideWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
            MessageUtils.showOkDialog(context(), "평가 감사합니다", "모두의 차고에서 다른 오너들과 정보를 공유하세요.",
                new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        finish();
                    }
                });
        }
        else if (launchFrom.equals("Main")) {
            popupScoreLayout.setVisibility(View.GONE);
            popupMessageLabel.setVisibility(View.VISIBLE);
            popupSkipButton.setVisibility(View.VISIBLE);

            popupTitleLabel.setText("평가 감사합니다");
            popupMessageLabel.setText("모두의 차고에서 다른 오너들의 리뷰를 살펴볼 수 있어요.\n\n모두의 차고로 이동할까요?");
            popupNextButton.setText("모두의 차고로 이동");
            popupSkipButton.setText("닫기");
            mMode = "GoModoo";
            AnimUtils.showWithAlpha(popupDialogLayout, popupDialogLayout.getVisibility() == View.VISIBLE);
        }
        else {
            mMode = "Review";
            nextStep();
        }
    }

    private void reviewDone() {
        finish();
    }

    private void goModoo() {
        LaunchUtils.launchUrl(context(), "", "macarongapp:///selecttab/modoo", "CarRating", null);
        finish();
    }

    /**
     * An existing review replaces Rating mode with "Finish" when launched from Modoo, which
     * startProcess treats as close, and with "Review" otherwise; all other modes pass through
     * unchanged.
     */
    private String checkExistMyReview(String mode) {
        if (mode.equals("Rating") && myReview != null) {
            if (launchFrom.equals("Modoo")) return "Finish";
            else return "Review";
        }
        return mode;
    }

    private void setScore(int score) {
        scoreOfStar = score;

        // The bar grows 36 dp per point, so a score of 3 gives 108 dp converted to pixels and a
        // score of 0 gives zero width.
        DimensionUtils.setLayoutWidth(scoreLayout, DimensionUtils.dp2px(score * 36));
        if (score < 1) {
            scoreLabel.setText("");
            scoreDescLabel.setText("");
        }
        else {
            scoreLabel.setText(MilavoString.notNull(score + "점"));
            // A score above 5 would index past the array; the exception then leaves the
            // description empty.
            try {
                scoreDescLabel.setText(scoreDescriptions[score - 1]);
            }
            catch (Exception e) {
                scoreDescLabel.setText("");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 116 with RESULT_OK marks the review done, so the following nextStep
        // finishes; every other result still calls nextStep with the current mode.
        if (requestCode == 116 && resultCode == Activity.RESULT_OK) {
            mMode = "ReviewDone";
        }
        nextStep();
    }

    @Override
    public void finish() {
        // Closing also hides any progress indicator and progress dialog still showing, so neither
        // outlives the activity.
        hideProgressIndicator();
        MessageUtils.closeProgressDialog();
        super.finish();
    }
}
