/*
 * Form for writing or editing a car review: a score picked on a seek bar plus free text, submitted
 * through the same review endpoint the detail screen uses for deletion. It fills in the hooks of
 * FeedInputActivity and shares that base's fields such as scoreOfStar, mEtContents and mFeed.
 * Within this class, scoreOfStar is set only by setScore, which updates the hint, the bar width
 * and the label together. An optional event banner from the inventory service is shown only while
 * the text is empty.
 */
package com.bellemex.milavo.activity.modoo;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedInputActivity;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerModooCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.json.JSONObject;

public class CarReviewInputActivity extends FeedInputActivity
{
    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.score_seek) SeekBar scoreSeek;
    @BindView(R.id.score_layout) RelativeLayout scoreLayout;
    @BindView(R.id.score_label) TextView scoreLabel;
    @BindView(R.id.ad_title_label) TextView adTitleLabel;
    @BindView(R.id.ad_layout) LinearLayout adLayout;

    private McInventoryItem eventItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is applied both here and in onRestoreInstanceState; both set the same score
        // and text, so running both leaves the same result.
        if (savedInstanceState != null) {
            setScore(savedInstanceState.getInt("SCORE_OF_STAR"));
            mEtContents.setText(MilavoString.notNull(savedInstanceState.getString("CONTENTS")));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // These keys are read back in onCreate and onRestoreInstanceState.
        outState.putInt("SCORE_OF_STAR", scoreOfStar);
        outState.putString("CONTENTS", mEtContents.getText().toString());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            setScore(savedInstanceState.getInt("SCORE_OF_STAR"));
            mEtContents.setText(MilavoString.notNull(savedInstanceState.getString("CONTENTS")));
        }
    }

    @Override
    public void setBindView()
    {
        setContentView(R.layout.activity_car_review_input);
        // The contents field doubles as the title source, and sendToServer sends the feed title as
        // the review text.
        editTextForTitle = mEtContents;
        eventCategory = "CarReview";
        baseFeedType = FeedType.CAR_REVIEW;
    }

    @Override
    public void setInitializeView()
    {
        super.setInitializeView();

        titleLabel.setText(MacarUtils.shared().macar().name + " 리뷰 쓰기");

        // Removes any earlier watcher so that re-initialising does not attach a second one.
        if (textWatcher != null)
            mEtContents.removeTextChangedListener(textWatcher);
        onTextChanged(mEtContents, (s, sequence, start, before, count) -> {
            // max length
            if (s == null)
            {
                // For null text the input is marked changed, and the bottom padding is moved up by
                // one and back; this makes the view lay out again while keeping the padding
                // unchanged.
                isChangedFeed = true;
                int p =  mEtContents.getPaddingBottom();
                mEtContents.setPadding(0, 0, 0, p + 1);
                mEtContents.setPadding(0, 0, 0, p);
            }
            else
            {
                int length = s.length();
                // The banner shows only while the text is empty and an event item has loaded.
                adLayout.setVisibility( length < 1 && eventItem != null ? View.VISIBLE : View.GONE );
                if (minMaxLabel != null)
                {
                    // The counter appears only past 900 characters: 950 shows "950/1,000" in gray,
                    // 1,050 shows red, and 900 or fewer clears it.
                    if (length > 900)
                    {
                        if (length > 1000)
                            minMaxLabel.setTextColor(MDSColor.basic().red500);
                        else
                            minMaxLabel.setTextColor(MDSColor.basic().gray300);
                        minMaxLabel.setText(MilavoString.comma(length) + "/1,000");
                    }
                    else
                    {
                        minMaxLabel.setText("");
                    }
                }
            }
        });

        scoreSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Math.max turns progress 0 into 1, so once the bar is moved the score can never
                // drop back to 0.
                if (seekBar.getProgress() != progress)
                    seekBar.setProgress(progress);
                setScore(Math.max(progress, 1));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 인벤토리
        Server.inventory(new ServerInventoryCallback()
        {
            @Override
            public void success(String response)
            {
                // The event item is looked up by its key once the inventory loads; when there is
                // none, the banner is hidden for good.
                eventItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE, "modoo_car_review_event");
                if (eventItem == null)
                {
                    adLayout.setVisibility(View.GONE);
                    return;
                }
                else
                {
                    if (adTitleLabel != null && adLayout != null)
                    {
                        adTitleLabel.setText(eventItem.getTitle());
                        // Applies the same empty-text rule the text watcher uses.
                        adLayout.setVisibility( mEtContents.length() < 1 ? View.VISIBLE : View.GONE );
                    }
                }
            }
            @Override
            public void failed(String errorType)
            {
                adLayout.setVisibility(View.GONE);
            }
        }).getInventory(InventoryType.GUIDE);
    }

    @Override
    public void doAfterInitialization()
    {
        super.doAfterInitialization();
        // Applies the current score after base setup so the hint, bar and label match it; at 0 the
        // hint is the generic one and the label is empty.
        setScore(scoreOfStar);
    }

    @Override
    public void inputAttachedData()
    {
        super.inputAttachedData();
        // The score is stored as a string in the attachment.
        mAttachmentData.setScore(String.valueOf(scoreOfStar));
    }

    @Override
    public boolean checkData()
    {
        // A score of 0 means not rated yet: a tooltip is shown, the score row gets focus, and the
        // base checks are skipped.
        if (scoreOfStar < 1)
        {
            MessageUtils.setErrorTooltip(context(), false, scoreLayout, "만족도를 점수로 매겨 주세요!");
            scoreLayout.requestFocus();
            return false;
        }

        return super.checkData();
    }

    @Override
    public void setKeyboardAccessory()
    {
        mLlKeyboardAccessory.setVisibility(View.GONE);
    }

    @Override
    public void sendToServer()
    {
        JSONObject attachedData = new JSONObject();

        // The review text comes from the feed title and the score is sent as an int; review id 0
        // matches the detail screen's call.
        JsonSafeUtils.accumulateValue(attachedData, "review", mFeed.getTitle());
        JsonSafeUtils.accumulateValue(attachedData, "score", scoreOfStar);

        Server.modoo(new ServerModooCallback()
        {
            @Override
            public void success(String response)
            {
                // Marks the input as saved before leaving.
                isChangedFeed = false;
                MilavoUtils.hideSoftKeyboard(mEtContents);

                // 편집하기가 아닌 경우 이벤트 보냄
                if (StaticUtils.sEditableFeed == null || TextUtils.isEmpty(StaticUtils.sEditableFeed.getTitle()))
                    sendTrackedEvent(eventCategory, "Writing", "Done");

                // changed
                postDelayed(() -> {
                    try
                    {
                        // After 2000 ms this posts the same request-code-116 event that
                        // CarReviewDetailActivity.finish posts, then closes; any exception here is
                        // swallowed.
                        EventUtils.post(new AppEvent("actionActivityResult", new Object[]{116, RESULT_OK, intentResult}));
                        finish();
                    }
                    catch (Exception e)
                    {
                    }
                }, 2000);
            }

            @Override
            public void failed(String errorType)
            {
                // 편집하기가 아닌 경우 이벤트 보냄
                if (StaticUtils.sEditableFeed == null || TextUtils.isEmpty(StaticUtils.sEditableFeed.getTitle()))
                    sendTrackedEvent(eventCategory, "Writing", "Fail");

                // Re-enables the done button so the user can retry.
                hideProgressIndicator();
                mBtnDone.setClickable(true);

                MessageUtils.popupToast(R.string.toast_save_failed);
            }

            @Override
            public void auth()
            {
                // When authentication is required, inputData runs again.
                inputData();
            }
        }).manageMyReview(0, attachedData);
    }

    private void setScore(int score)
    {
        scoreOfStar = score;

        String hintString = mMacar.name + " 어떠세요? 장단점에 대해 오너분들과 의견을 나눠 보세요.";
        // Scores 4 and 5 ask what the user liked, scores 1 to 3 ask what they disliked, and 0
        // keeps the generic hint; Html.fromHtml renders the big and br tags.
        if (scoreOfStar > 3)
            hintString = "<big>어떤 점이 가장 맘에 드시나요?</big><br/>" + mMacar.name + " 오너분들과 만족스러운 점을 공유해 보세요.";
        else if (scoreOfStar > 0)
            hintString = "<big>어떤 점이 별로이신가요?</big><br/>" + mMacar.name + " 오너분들께 문제점을 공유해 보세요.";
        mEtContents.setHint(Html.fromHtml(hintString));

        // The bar grows 24dp per point, so a score of 3 gives 72dp; a score of 0 collapses the bar
        // and empties the label.
        DimensionUtils.setLayoutWidth(scoreLayout, DimensionUtils.dp2px(scoreOfStar * 24));
        if (scoreOfStar < 1)
            scoreLabel.setText("");
        else
            scoreLabel.setText(MilavoString.notNull(scoreOfStar + "점"));
    }
}
