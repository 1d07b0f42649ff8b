/*
 * Runs the screen for writing a new feed post or editing one, leaving the actual submission to
 * subclasses through sendToServer and letting them add a title field, fixed tags and layout hooks.
 * onCreate clears the shared StaticUtils.sEditableFeed for a new post and then sets the screen up:
 * buttons and a text watcher are wired first, then doPreviousInitialization, initialization and
 * doAfterInitialization run in that order. A non-null sEditableFeed means edit mode; it seeds the
 * fields and is later handed the built feed. The done button leads through inputData,
 * inputAttachedData and checkData to sendToServer, and isChangedFeed decides whether closing asks
 * before discarding.
 */
package com.bellemex.milavo.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.FeedType;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import com.bellemex.milavo.activity.social.SocialProfileInputActivity;

public class FeedInputActivity extends SelectPictureActivity {

    /**
     * Request code for the profile input; onActivityResult acts only on results carrying it.
     */
    public static final int REQUEST_DETAIL_FEED = 500;

    @BindView(R.id.toolbar) public Toolbar                toolbar;
    @BindView(R.id.close_button) public ImageButton mBtnClose;
    @BindView(R.id.done_button) public Button      mBtnDone;

    @BindView(R.id.photo_button) public ImageButton          mBtnPhoto;
    @BindView(R.id.bottom_layout) public LinearLayout         mLlKeyboardAccessory;
    @BindView(R.id.attachment_layout) public RelativeLayout          mRlAttachment;
    @BindView(R.id.contents_edit) public EditText            mEtContents;
    @BindView(R.id.hidden_image) public ImageView           mIvHidden;

    /**
     * Null when the layout has no title_edit; checkData validates the title only when
     * editTextForTitle is this same object.
     */
    @Nullable
    @BindView(R.id.title_edit) public EditText            mEtTitle;

    @Nullable
    @BindView(R.id.contents_error_layout) public RelativeLayout          contentsErrorLayout;
    @Nullable
    @BindView(R.id.minmax_label) public TextView minMaxLabel;

    /**
     * Compared with "CarReview" and "ModooInfos" to skip the edit prompt, the shared-feed copy and
     * the accessory padding; also the category of the tracking event.
     */
    public String            eventCategory = "";
    public McFeed            mFeed;

    protected McSocialAttachedData mAttachmentData;

    public Intent intentResult = new Intent();

    public DbUser            mUser;
    public DbMacar mMacar;
    public TextWatcher textWatcher = null;
    /**
     * Set from the attached data's score when an existing feed is edited, otherwise left at 0.
     */
    public int   scoreOfStar = 0;

    /**
     * The type feedType falls back to when there is no attachment; the photo button and keyboard
     * accessory show only while feedType equals it.
     */
    public FeedType baseFeedType = FeedType.NORMAL;
    public FeedType feedType = baseFeedType;

    public String mAttachmentContents = "";
    public String mTags               = "";

    /**
     * Set by edits to the contents or title and cleared at the end of setup; while true, finish
     * asks before closing.
     */
    public boolean isChangedFeed    = false;
    private boolean isChangedProfile = false;

    /**
     * Title field supplied by a subclass; null means the screen has no separate title, so an
     * edited feed's title goes into the contents field.
     */
    public EditText editTextForTitle = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops any shared feed left over from an earlier screen so a new post opens in create
        // mode.
        if (intent().getBooleanExtra("isNewFeed", false)) {
            StaticUtils.sEditableFeed = null;
        }

        // setBindView is an empty hook here; setInitializeView comes last because it reads the
        // views and the intent.
        setBindView();
        setUserMacar();
        setInitializeView();
    }

    public void setInitializeView() {
        ActivityUtils.toolbarNull(this, toolbar, false);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Falls back to a tinted gray status bar when a white one cannot be applied.
        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        mBtnClose.setOnClickListener(view -> {
            // With no changes the shared feed is dropped at once; with changes, the prompt in
            // finish drops it on confirm.
            if (!isChangedFeed) {
                StaticUtils.sEditableFeed = null;
            }
            finish();
        });

        mBtnDone.setOnClickListener(view -> {
            // Disabled against double submission; re-enabled when the edit prompt is declined or
            // validation fails.
            mBtnDone.setClickable(false);

            // Only editing outside the CarReview and ModooInfos categories asks for confirmation
            // first.
            if (StaticUtils.sEditableFeed != null && !eventCategory.equals("CarReview") &&
                    !eventCategory.contains("ModooInfos")) {

                MessageUtils.showCancelDialog(context(), "글 수정", "정말 이 글을 수정하시겠습니까?", R.string.label_button_mod, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        inputData();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        mBtnDone.setClickable(true);
                    }
                });
            } else {
                inputData();
            }
        });

        mEtContents.setOnClickListener(view -> mEtContents.setError(null));

        // An already assigned watcher is kept instead of building a new one.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A callback with all zeros on empty text is not counted as an edit.
                    if (start == 0 && before == 0 && count == 0 && s.length() == 0) {
                        return;
                    }

                    isChangedFeed = true;

                    // Setting the padding one pixel larger and then back leaves it unchanged but
                    // makes the field lay itself out again.
                    int offset = mEtContents.getPaddingBottom();
                    mEtContents.setPadding(0, 0, 0, offset + 1);
                    mEtContents.setPadding(0, 0, 0, offset);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(minMaxLabel == null) return;

                    // The counter appears only above 900 characters: 950 shows the formatted
                    // length plus "/1,000" in gray, 1001 shows it in red, and 900 or fewer clears
                    // it.
                    int length = s.length();
                    if (length > 900) {
                        if (length > 1000) {
                            minMaxLabel.setTextColor(MDSColor.basic().red500);
                        } else {
                            minMaxLabel.setTextColor(MDSColor.basic().gray300);
                        }
                        minMaxLabel.setText(MilavoString.comma(length)+"/1,000");
                    } else {
                        minMaxLabel.setText("");
                    }

                }
            };
        }

        mEtContents.addTextChangedListener(textWatcher);

        // ### 첨부문서 설정 ###
        mRlAttachment.removeAllViews();
        ((RelativeLayout)mRlAttachment.getParent()).setVisibility(View.GONE);

        // ### 사진버튼 ###
        mBtnPhoto.setOnClickListener(view -> {
            // The keyboard is hidden before multiple-image selection starts.
            MilavoUtils.hideSoftKeyboard(mEtContents);

            setCropAspectOption(0, 0);
            startSelectMultipleImages();
        });

        setPhotoDialogButton();

        // The base version always returns true; an override returning false skips initialization
        // but not doAfterInitialization.
        if (doPreviousInitialization()) {
            initialization();
        }

        doAfterInitialization();

        // Reset last, because the setText calls during setup fire the watcher and would mark the
        // feed changed.
        isChangedFeed = false;
    }

    public void setUserMacar() {
        mUser  = UserUtils.shared().user();
        mMacar = MacarUtils.shared().macar();
    }

    public boolean doPreviousInitialization() {
        // ### 첨부문서 설정 ###
        feedType = FeedType.fromType(intent().getStringExtra("feed_type"));

        if (feedType != FeedType.CAR_REVIEW) {
            mAttachmentContents = MilavoString.notNull(intent().getStringExtra("feed_attached"));
            mAttachmentData     = SocialUtils.getAttachmentDataFromJson(mAttachmentContents);
        }

        // ### 기존 편집글 수정 ###
        if (StaticUtils.sEditableFeed != null) {
            // Edit mode overrides the intent's type and attachment with the shared feed's own.
            mTags = StaticUtils.sEditableFeed.getTags();

            // With a title field that is mEtTitle, title and contents go to their own fields; any
            // other case puts the title text into the contents field.
            if(editTextForTitle != null && editTextForTitle == mEtTitle){
                editTextForTitle.setText(StaticUtils.sEditableFeed.getTitle());
                mEtContents.setText(SocialUtils.getContents(StaticUtils.sEditableFeed.getContents()));
            }else{
                mEtContents.setText(StaticUtils.sEditableFeed.getTitle());
            }

            feedType = StaticUtils.sEditableFeed.feedType();

            mAttachmentData = StaticUtils.sEditableFeed.getAttachedData();
            if (mAttachmentData != null) {
                mAttachmentContents = mAttachmentData.toJsonString();
                // The attachment's score becomes the star rating.
                scoreOfStar         = ParseUtils.parseInt(mAttachmentData.getScore());
            } else {
                mAttachmentContents = "";
            }

            isChangedFeed = false;

        } else {
            // Only a new post sends the tracking event, labelled with launchFrom followed by
            // "Try".
            sendTrackedEvent(eventCategory, "Writing", launchFrom + "Try");
        }

        // Changes to the title field also mark the feed as changed.
        onTextChanged(editTextForTitle, (editable, s, start, before, count) -> isChangedFeed = true);

        return true;
    }

    public boolean canInitialization() {
        return true;
    }

    /**
     * Chooses one of three layouts: place review hides the attachment and keeps its type, car
     * review or an empty attachment hides it and resets the type to base, and anything else shows
     * an attachment card.
     */
    public void initialization() {
        if (canInitialization()) {
            if(feedType == FeedType.PLACE_REVIEW) {
                mRlAttachment.removeAllViews();
                ((RelativeLayout)mRlAttachment.getParent()).setVisibility(View.GONE);

                mAttachmentData     = null;
                // With no attachment shown, the typed contents stand in as the attachment text.
                mAttachmentContents = mEtContents.getText().toString();

                // Measuring with 0, 0 (unspecified) gives the accessory bar's natural height, used
                // as bottom padding so text stays clear of the bar; ModooInfos uses none. For
                // example, a 120px bar adds 120 to margin_short.
                mLlKeyboardAccessory.measure(0, 0);

                int bottomPadding = eventCategory.equals("ModooInfos") ? 0 : mLlKeyboardAccessory.getMeasuredHeight();
                mEtContents.setPadding(0, 0, 0, bottomPadding + getContentsBottomPadding());
                mEtContents.setMinLines(getContentsMinLines());
            } else if (feedType == FeedType.CAR_REVIEW || TextUtils.isEmpty(mAttachmentContents)) {
                mRlAttachment.removeAllViews();
                ((RelativeLayout)mRlAttachment.getParent()).setVisibility(View.GONE);

                // Resetting to the base type brings the photo button and accessory bar back
                // through setAttachButton.
                feedType            = baseFeedType;
                mAttachmentData     = null;
                mAttachmentContents = mEtContents.getText().toString();

                mLlKeyboardAccessory.measure(0, 0);

                int bottomPadding = eventCategory.equals("ModooInfos") ? 0 : mLlKeyboardAccessory.getMeasuredHeight();
                mEtContents.setPadding(0, 0, 0, bottomPadding + getContentsBottomPadding());
                mEtContents.setMinLines(getContentsMinLines());
            } else {
                mRlAttachment.removeAllViews();
                ((RelativeLayout)mRlAttachment.getParent()).setVisibility(View.VISIBLE);

                // A card is built from the attachment JSON; its view tag is read as a string
                // prefix for the title hint.
                View view = new SocialUtils(context()).getSocialFeedCard(mRlAttachment, feedType, mAttachmentContents, true);
                if (view != null) {
                    mRlAttachment.addView(view);

                    try {
                        String prefix = (String) view.getTag();

                        if(editTextForTitle != null)
                            editTextForTitle.setHint(MilavoString.format("예) %s 후기", prefix));
                        isChangedFeed = false;
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                } else {
                    ((RelativeLayout)mRlAttachment.getParent()).setVisibility(View.GONE);
                }
                // md_baseline is used as both top and bottom padding of the attachment area.
                int px = DimensionUtils.px(R.dimen.md_baseline);
                mRlAttachment.setPadding(0, px, 0, px);

                mEtContents.setPadding(0, 0, 0, DimensionUtils.px(R.dimen.margin_short));
                mEtContents.setMinLines(getContentsMinLines());
                // Filling the field fires the watcher; the isChangedFeed reset at the end of
                // setInitializeView clears that again.
                mEtContents.setText(SocialUtils.getContents(mAttachmentContents));
                try {
                    mEtContents.setSelection(mEtContents.length());
                } catch (Exception ignored) {
                }
            }
        }
        // These run even when canInitialization returns false.
        setAttachButton();
        setFixedTags();
    }

    /**
     * The cursor moves to the end of the contents; the title field, when present, takes focus
     * last, and the keyboard is requested (with 300L) only for the base type.
     */
    public void doAfterInitialization() {
        try {
            if (mEtContents.getText() != null) {
                mEtContents.setSelection(mEtContents.length());
            }
        } catch (Exception ignored) {
        }

        mEtContents.requestFocus();

        if (editTextForTitle != null) {
            if (editTextForTitle.getText() != null) {
                editTextForTitle.setSelection(editTextForTitle.length());
            }
            editTextForTitle.requestFocus();
            if (feedType.equals(baseFeedType)) {
                MilavoUtils.showSoftKeyboard(editTextForTitle, 300L);
            }
        }
    }

    public void inputData() {
        showProgressIndicator();
        mBtnDone.setClickable(false);

        // In edit mode the shared feed is passed to makeNewFeed along with category, type and
        // tags.
        mFeed = FeedUtils.makeNewFeed(eventCategory, feedType, mTags, StaticUtils.sEditableFeed);

        if (editTextForTitle != null)
            mFeed.setTitle(editTextForTitle.getText().toString().trim().replace("\n\n\n", "\n\n"));


        inputAttachedData();

        // The attachment JSON becomes the feed contents; checkData still reads the raw contents
        // field.
        mAttachmentContents = mAttachmentData.toJsonString();
        mFeed.setContents(mAttachmentContents);

        if (!checkData()) {
            hideProgressIndicator();
            mBtnDone.setClickable(true);
            return;
        }

        // Edit mode outside CarReview calls copy on the shared feed with the new feed before
        // sending.
        if (StaticUtils.sEditableFeed != null && !eventCategory.equals("CarReview")) {
            StaticUtils.sEditableFeed.copy(mFeed);
        }

        MilavoUtils.hideSoftKeyboard(mEtContents);

        sendToServer();
    }

    public void inputAttachedData() {
        mAttachmentData = FeedUtils.makeAttachedData(mAttachmentData, mEtContents.getText().toString());
    }

    /**
     * Checks run in order and a later failure overwrites the earlier view and message, so with 5
     * characters of contents and an empty title only the title tooltip shows.
     */
    public boolean checkData(){
        boolean hasError = false;
        View vError = null;
        String errorMessage = "";
        mEtContents.setError(null);

        // 9 characters fail and 10 pass; above this, 1000 pass and 1001 fail.
        if (TextUtils.isEmpty(mEtContents.getText()) || mEtContents.getText().length() < 10) {
            hasError = true;
            vError = contentsErrorLayout == null ? mEtContents : contentsErrorLayout;
            errorMessage = "내용을 10자 이상 입력하세요.";
        }
        if (mEtContents.getText().length() > 1000) {
            hasError = true;
            vError = contentsErrorLayout == null ? mEtContents : contentsErrorLayout;
            errorMessage = "1,000자 이내로 입력하세요.";
        }

        if (editTextForTitle == mEtTitle) {
            String title = MilavoString.notNull(mFeed.getTitle());
            // Spaces and newlines are stripped before counting, so "a b" counts 2 and fails, while
            // "abc" passes.
            if (TextUtils.isEmpty(title.replace(" ", "").replace("\n", ""))) {
                hasError = true;
                vError = editTextForTitle;
                errorMessage = "제목을 3자 이상 입력하세요.";
            } else if (title.replace(" ", "").replace("\n", "").length() < 3) {
                hasError = true;
                vError = editTextForTitle;
                errorMessage = "제목을 3자 이상 입력하세요.";
            }
        }

        if(hasError && vError != null) {
            MessageUtils.setErrorTooltip(context(), false, vError, errorMessage);
            vError.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Subclasses must override this; the base version throws.
     */
    public void sendToServer() {
        throw new NullPointerException("You must override sendToServer method.");
    }

    public void setAttachButton() {
        // The photo button is selected, unclickable and hidden for any type other than the base
        // one.
        boolean isBasicFeed = feedType.equals(baseFeedType);

        mBtnPhoto.setSelected(!isBasicFeed);
        mBtnPhoto.setClickable(isBasicFeed);

        mBtnPhoto.setVisibility(isBasicFeed ? View.VISIBLE : View.GONE);
        setKeyboardAccessory();
    }

    /**
     * Asks a user with no nickname for one (and a photo) in the profile input; its OK result comes
     * back as REQUEST_DETAIL_FEED and resubmits the post.
     */
    public void setProfile() {
        ActivityUtils.start(SocialProfileInputActivity.class, context(), REQUEST_DETAIL_FEED);
    }

    public void setKeyboardAccessory() {
        mLlKeyboardAccessory.setVisibility(feedType.equals(baseFeedType) ? View.VISIBLE : View.GONE);
    }

    /**
     * Hook for the extra bottom padding of the contents field; defaults to margin_short.
     */
    public int getContentsBottomPadding() {
        return DimensionUtils.px(R.dimen.margin_short);
    }

    /**
     * Hook for the contents field's minimum lines; defaults to 5.
     */
    public int getContentsMinLines() {
        return 5;
    }

    @Override
    public void onDoneEvent() {
        super.onDoneEvent();
        try {
            // Outside multiple-image mode the attachment area is hidden and initialization reruns
            // with the typed text as attachment contents; failures are ignored.
            if(!isMultipleImagesMode) {
                ((RelativeLayout)mRlAttachment.getParent()).setVisibility(View.GONE);
                mAttachmentContents = mEtContents.getText().toString();
                initialization();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the progress indicator that inputData shows, whatever the result.
        hideProgressIndicator();
        // An OK result from the profile input resubmits through the done button, including its
        // edit prompt. Any other result discards the edit and closes the screen.
        if (requestCode == REQUEST_DETAIL_FEED) {
            if (resultCode == RESULT_OK) {
                isChangedProfile = true;
                mBtnDone.performClick();
            } else {
                StaticUtils.sEditableFeed = null;
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the close button, so the shared feed is cleared, at once or after the
        // discard prompt is confirmed.
        mBtnClose.performClick();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden whenever the screen leaves the foreground.
        MilavoUtils.hideSoftKeyboard(mEtContents);

        super.onPause();
    }

    @Override
    public void finish() {
        hideProgressIndicator();
        MilavoUtils.hideSoftKeyboard(mEtContents);

        // On confirm the flag is cleared and finish is called again, which then takes the closing
        // branch.
        if (isChangedFeed) {
            MessageUtils.showYesNoDialog(context(),
                    "글 작성 취소",
                    "작성을 완료하지 않으면 내용이 삭제됩니다. 작성중인 글을 취소하시겠습니까?",
                    new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            isChangedFeed = false;
                            StaticUtils.sEditableFeed = null;
                            finish();
                        }
                    });
        } else {
            if (isChangedProfile) {
                // The caller is told of a profile change only after the profile input returned OK.
                intentResult.putExtra("changed_profile", true);
                setResult(RESULT_OK, intentResult);
            }
            super.finish();
        }
    }

    /**
     * Hook run before user and view setup; empty here.
     */
    public void setBindView() {

    }

    /**
     * Hook called at the end of initialization; empty here.
     */
    public void setFixedTags() {

    }

    private void setPhotoDialogButton() {
        initButtons();
    }
}
