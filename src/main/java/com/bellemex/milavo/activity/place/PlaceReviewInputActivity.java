/*
 * Drives a post-writing screen that doubles as a place-review editor, switching between the two by
 * the "place_review" intent extra. doPreviousInitialization wires the listeners, reads the feed
 * type and review extras, and pre-fills from StaticUtils.sEditableFeed when an existing post is
 * edited. The hashtag field shares mTextWatcher, which hands every edit to setHashTag; that method
 * rewrites the text into "#tag " tokens and detaches the watcher around its own setText calls so
 * it does not run again on them. In review mode the done button runs inputPlaceReview, which saves
 * the review to the local place record and the server, then either posts through inputData or
 * closes the screen after a delay. Fixed tags accumulate in mFixedTags from the user's car
 * (canInitialization) and from the attached feed data (setFixedTags), and are shown in
 * mEtFixedTags.
 */
package com.bellemex.milavo.activity.place;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedInputActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.component.PlaceDetailView;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;

import net.milavo.android.util.LaunchUtils;

public class PlaceReviewInputActivity extends FeedInputActivity {
    // NOTE: bindView
    @BindView(R.id.sub_label) TextView mTvSub;
    /**
     * Views bound by ButterKnife; the place-review views (recommend button, place name, option
     * row) are shown or hidden in doPreviousInitialization depending on the mode.
     */
    @BindView(R.id.title_label) TextView mTvTitle;
    @BindView(R.id.place_title_label) TextView mTvPlaceName;
    @BindView(R.id.option_image) ImageView mIvOption;
    @BindView(R.id.option_layout) LinearLayout mLlOption;
    @BindView(R.id.top_tags_layout) RelativeLayout mRlTopTags;
    @BindView(R.id.bottom_tags_layout) RelativeLayout mRlBottomTags;
    @BindView(R.id.recommend_layout) RelativeLayout mRlRecommend;
    @BindView(R.id.recommend_button) Button mBtnRecommend;
    @BindView(R.id.hashtag_layout) LinearLayout mLlHash;
    @BindView(R.id.efficiency_button) ImageButton mBtnEfficiency;
    @BindView(R.id.maintenance_button) ImageButton mBtnMaintenance;
    @BindView(R.id.place_button) ImageButton mBtnPlace;
    @BindView(R.id.hashtag_button) ImageButton mBtnHash;
    // NOTE: custom
    private TextWatcher mTextWatcher;
    /**
     * Inflated once by setHashTagLayout and then moved between the top and bottom tag containers,
     * so the tag fields keep their text when it is re-placed.
     */
    private View mTagView;
    // #태그 컨트롤
    private TextView mEtFixedTags;
    /**
     * Both tag fields are looked up inside mTagView rather than bound, so they are null until
     * setHashTagLayout has run.
     */
    private AutoCompleteCustom mEtTags;
    // Feed type, its fixed tags and attached image, and the car type: the older FeedInputActivity held these.
    private String mType = "0", mFixedTags = "", mAttachmentImage;
    /**
     * Copied from the car's type in setUserMacar when a car is present.
     */
    private int articleType;
    /**
     * Feed type of an ordinary post; any other value marks a special post carrying attached data.
     */
    private static final String typeNormal = "0";
    // MARK: Custom Override
    @Override
    public void setBindView() {
        // Points editTextForTitle at the content field and sets "Social" as the event category,
        // which is later used for tracking, for the registration guide and as a review tracking
        // label.
        setContentView(R.layout.activity_social_feed_input);
        // Set the frequently used views
        editTextForTitle = mEtContents;
        eventCategory = "Social";
    }

    /**
     * Runs the base car setup first, so mMacar is filled before its type is read; with no car,
     * articleType keeps its previous value.
     */
    @Override
    public void setUserMacar()
    {
        super.setUserMacar();
        if (mMacar != null) {
            articleType = mMacar.type;
        }
    }

    private String placeId = "0";
    private String placeReviewContents = "";
    private String placeReviewDate = "";
    /**
     * Ordinary posts keep the default EVEN_SOCIAL; review mode switches this to ONLY_PLACE in
     * doPreviousInitialization.
     */
    private int indexReviewOption = ReviewOption.EVEN_SOCIAL.index();
    /**
     * Option labels indexed by ReviewOption.index(), so the order must match the enum values.
     */
    private String[] mReviewOptions = {
            "모두의 차고에도 게시",
            "모두의 차고에는 게시하지 않음",
    };

    /**
     * Each value's index is both the stored value of indexReviewOption and the position of its
     * label in mReviewOptions.
     */
    public enum ReviewOption {
        EVEN_SOCIAL(0),
        ONLY_PLACE(1);

        private final int index;

        private ReviewOption(int index) {
            this.index = index;
        }

        public int index() { return index; }
    }

    /**
     * Returns false in review mode and when a profile must be created first, and true otherwise.
     * The order matters: the tag layout must exist before the watcher can act, mType is read
     * before the tag layout is placed a second time, and the editable feed overrides the intent
     * values.
     */
    @Override
    public boolean doPreviousInitialization() {
        // Set the listeners
        mTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Keeps the cursor at the end of the tag text before each change; any
                    // exception from setSelection is swallowed.
                    mEtTags.setSelection(mEtTags.length());
                } catch (Exception e) {
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any tag edit marks the post as changed, then normalizes the tags.
                isChangedFeed = true;
                setHashTag();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        // 추천 여부 선택
        mBtnRecommend.setOnClickListener(v -> {
            mBtnRecommend.setSelected(!mBtnRecommend.isSelected());
            // Recommending is stored as a score of 5 and not recommending as 0; there is no value
            // in between.
            scoreOfStar = mBtnRecommend.isSelected() ? 5 : 0;
        });

        // 효율 기록
        mBtnEfficiency.setOnClickListener(v -> {

        });

        // 점검 내역
        mBtnMaintenance.setOnClickListener(v -> {

        });

        // 장소 첨부
        mBtnPlace.setOnClickListener(v -> {

        });

        // 태그#
        mBtnHash.setOnClickListener(v -> {
            // Appends "#" and moves the cursor to the end; the watcher then runs setHashTag, so
            // pressing the button twice leaves "##", which is trimmed back to one "#".
            if (mEtTags != null) {
                String str = mEtTags.getText().toString();
                mEtTags.setText(str + "#");
                mEtTags.setSelection(mEtTags.length());
            }
        });

        // set the tag layout
        setHashTagLayout();

        // The feed type comes from the "feed_type" extra, with "0" passed as the fallback; only
        // special types read the attached JSON and image, and setFixedTags later parses that JSON.
        mType = MilavoString.notNull(intent().getStringExtra("feed_type"), "0");
        if (!mType.equals(typeNormal)) {
            mAttachmentContents = intent().getStringExtra("feed_attached");
            mAttachmentImage = intent().getStringExtra("feed_image");
        }

        /** 장소 리뷰 관련 항목 **/
        mRlRecommend.setVisibility(View.GONE);
        // Defaults for an ordinary post: the review controls stay hidden and the option row cannot
        // be tapped.
        mTvSub.setVisibility(View.GONE);
        mIvOption.setVisibility(View.GONE);
        mLlOption.setClickable(false);
        mTvTitle.setText("모두의 차고에 게시");
        // Review mode switches the option to place-only before initPlaceReview, so the tag fields,
        // attachment row and 14-line minimum follow ONLY_PLACE.
        boolean isPlaceReview = intent().getBooleanExtra("place_review", false);
        if (isPlaceReview) {
            indexReviewOption = ReviewOption.ONLY_PLACE.index();
            initPlaceReview();

            placeId = intent().getStringExtra("id");
            String placeName = intent().getStringExtra("name");
            String review = intent().getStringExtra("review");
            String star = intent().getStringExtra("star");
            boolean fromDetail = intent().getBooleanExtra("from_detail", false);

            // Only "5" and "0" change the recommend state; any other non-empty star value leaves
            // the button and score unchanged.
            if (!TextUtils.isEmpty(star)) {
                if (star.equals("5")) {
                    mBtnRecommend.setSelected(true);
                    scoreOfStar = 5;
                } else if (star.equals("0")) {
                    mBtnRecommend.setSelected(false);
                    scoreOfStar = 0;
                }
            }

            mRlRecommend.setVisibility(View.VISIBLE);
            mTvTitle.setText("장소 리뷰");
            mTvPlaceName.setText(placeName);
            mEtContents.setText(review);
            //re-review
            if (!TextUtils.isEmpty(review)) {
                mTvSub.setVisibility(View.GONE);
                mIvOption.setVisibility(View.GONE);
                mLlOption.setClickable(false);
                mEtTags.setVisibility(View.GONE);
                mEtFixedTags.setVisibility(View.GONE);
                mRlAttachment.setVisibility(View.GONE);
                mEtContents.setMinLines(14);
                mEtContents.setHint("내용을 입력해 주세요.");
                mEtContents.invalidate();
                indexReviewOption = ReviewOption.ONLY_PLACE.index();
            }

            // The button disables itself first so a second tap cannot save twice; on a validation
            // failure it is re-enabled and the progress indicator, which inputPlaceReview shows,
            // is hidden.
            mBtnDone.setOnClickListener(v -> {
                mBtnDone.setClickable(false);
                if (inputPlaceReview()) {
                    // With EVEN_SOCIAL the review is also posted through the base inputData;
                    // otherwise the screen closes on its own.
                    if (indexReviewOption == ReviewOption.EVEN_SOCIAL.index()) {
                        inputData();
                    } else {
                        // Clears the change flag and hides the keyboard, then after 1000 ms passes
                        // the saved text and date to the shared place detail view (only when
                        // opened from it) and finishes with RESULT_OK; exceptions in that delayed
                        // block are ignored.
                        isChangedFeed = false;
                        MilavoUtils.hideSoftKeyboard(mEtContents);
                        postDelayed(() -> {
                            try {
                                if (fromDetail && PlaceDetailView.shared() != null) {
                                    PlaceDetailView.shared().onPostInputReview(placeReviewContents, placeReviewDate);
                                }

                                setResult(RESULT_OK, intentResult);
                                finish();
                            } catch (Exception e) {
                                // ignored
                            }
                        }, 1000);
                    }
                } else {
                    hideProgressIndicator();
                    mBtnDone.setClickable(true);
                }
            });
        }

        // Set the editable values
        if (StaticUtils.sEditableFeed != null) {
            // Editing an existing post: the saved title, tags, fixed tags, type and attachment
            // replace the values read from the intent.
            mEtContents.setText(StaticUtils.sEditableFeed.getTitle());
            mEtTags.setText(StaticUtils.sEditableFeed.getTags());
            mEtFixedTags.setText(StaticUtils.sEditableFeed.getTagsFix());
            mType = StaticUtils.sEditableFeed.getType();
            mAttachmentContents = StaticUtils.sEditableFeed.getContents();
            mAttachmentImage = StaticUtils.sEditableFeed.getImageUrl();
            if (!mType.equals(typeNormal)) {
            }
            // Setting the tag text above fires the watcher, which sets isChangedFeed, so the flag
            // is reset here to count only the user's own edits.
            isChangedFeed = false;
        } else {
            // Tracking
            sendTrackedEvent(eventCategory, "Writing", "Try");
        }

        // set the tag layout
        setHashTagLayout();

        // 닉네임이 없고 장소 리뷰가 아니면 프로필을 생성한다.
        if (TextUtils.isEmpty(mUser.nick) && !isPlaceReview) {
            // A user without a nickname is sent to profile creation, except in review mode; the
            // editable feed is cleared first so it is not carried over.
            StaticUtils.sEditableFeed = null;
            setProfile();
            return false;
        }

        return !isPlaceReview;
    }

    // 초기화 하기 전에 해야할 일
    @Override
    public boolean canInitialization()
    {
        // A new post builds fixed tags from the car: the maker tag, then the matched car, then the
        // car's own name when it differs. For example, maker "A", matched car "B" and name "C"
        // give "#A #B #C ". Returns true only while the option is EVEN_SOCIAL.
        if (mMacar != null) {
            if (StaticUtils.sEditableFeed == null) {
                // 제조사 태그
                if (!TextUtils.isEmpty(mMacar.company)) {
                    mFixedTags = MilavoString.format("#%s ", SocialUtils.makeTag(mMacar.company));
                }
                // Car/Name 태그
                String carString = MacarUtils.shared().matchedCar();
                // Without a maker, mFixedTags keeps its initial empty value and the car tags are
                // appended to it; without a matched car, the name tag is skipped as well.
                if (!TextUtils.isEmpty(carString)) {
                    mFixedTags += MilavoString.format("#%s ", carString); // car
                    String macarString = SocialUtils.makeTag(mMacar.name);
                    if (!carString.equals(macarString)) {
                        mFixedTags += MilavoString.format("#%s ", macarString); // macar
                    }
                }
            } else {
                // 수정시는 기존의 고정 태그 사용한다.
                mFixedTags = StaticUtils.sEditableFeed.getTagsFix();
            }
        }

        mEtFixedTags.setText(mFixedTags);

        return indexReviewOption == ReviewOption.EVEN_SOCIAL.index();
    }

    // 태그 입력시 처리해야 할 일
    // hook of the older FeedInputActivity; nothing calls it now
    public void inputTags() {
        // Takes the fixed tags from their field; the added space makes setHashTag treat the last
        // token as finished, so the stored tags are normalized.
        mFeed.setTagsFix(mEtFixedTags.getText().toString());

        // set the hashtag
        mEtTags.setText(mEtTags.getText().toString() + " ");
        setHashTag();

        mFeed.setTags(mEtTags.getText().toString());
    }

    /**
     * Device users are shown the registration guide with the current event category; all other
     * users get the base profile flow.
     */
    @Override
    public void setProfile()
    {
        if (UserUtils.shared().isDeviceUser()) {
            LaunchUtils.showRegistrationGuide(context(), eventCategory, 500);
        } else {
            super.setProfile();
        }
    }

    // 하단 태그 입력 레이아웃/액세서리 뷰 처리
    @Override
    public void setKeyboardAccessory() {
        // The hashtag bar is shown only while the tag field has focus. Special posts also hide the
        // photo button's container and show the accessory bar only together with the hashtag bar;
        // ordinary posts always show both.
        boolean isSpecial = !mType.equals(typeNormal);
        // show/hide the auto complete
        mLlHash.setVisibility(mEtTags.isFocused() ? View.VISIBLE : View.GONE);
        if (isSpecial) {
            ((LinearLayout) mBtnPhoto.getParent()).setVisibility(View.GONE);
            if (mLlHash.getVisibility() == View.GONE) {
                mLlKeyboardAccessory.setVisibility(View.GONE);
            } else {
                mLlKeyboardAccessory.setVisibility(View.VISIBLE);
            }
        } else {
            ((LinearLayout) mBtnPhoto.getParent()).setVisibility(View.VISIBLE);
            mLlKeyboardAccessory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skipped when editing a special post, since its saved fixed tags already contain these tags
     * and would otherwise be added twice. Types "3" to "6" map to cases 0 to 3; any other type
     * adds nothing, but the field is still refreshed.
     */
    @Override
    public void setFixedTags() {
        if (StaticUtils.sEditableFeed != null) {
            if (!StaticUtils.sEditableFeed.getType().equals(typeNormal))
                return;
        }

        int i = -1;
        switch (mType) {
            case "3" : i = 0; break;
            case "4" : i = 1; break;
            case "5" : i = 2; break;
            case "6" : i = 3; break;
        }

        // 자동으로 태그달기
        switch (i) {
            case 0:     // 내차 프로필
                mFixedTags += MilavoString.format("#%s ", "내차프로필");
                break;
            case 1:     // 정비 내역
                mFixedTags += MilavoString.format("#%s ", "정비내역");
                McSocialAttachedData attachedData = SocialUtils.getAttachmentDataFromJson(mAttachmentContents);
                if (attachedData != null && !TextUtils.isEmpty(attachedData.getMaintenances())) {
                    // One maintenance entry per line, tagged by the text before its first ':'. The
                    // loop reads at most 10 entries and stops when the index equals the count;
                    // count "2" tags entries 0 and 1. Entries that are missing or malformed are
                    // skipped by the catch.
                    String[] str = attachedData.getMaintenances().split("\n");
                    for (int ii = 0; ii < 10; ii++) {
                        if (attachedData.getCount().equals("" + ii)) {
                            break;
                        }
                        try {
                            String[] data = str[ii].split(":");
                            mFixedTags += MilavoString.format("#%s ", SocialUtils.makeTag(data[0]));
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                }
                break;
            case 2:     // 장소 리뷰
                mFixedTags += MilavoString.format("#%s ", "장소리뷰");
                McSocialAttachedData attachedData2 = SocialUtils.getAttachmentDataFromJson(mAttachmentContents);
                if (attachedData2 != null && !TextUtils.isEmpty(attachedData2.getAdrs())) {
                    // Only the first three space-separated address words are used: count passes 0,
                    // 1 and 2, then breaks on the fourth. "A B C D" gives "#A #B #C ". Empty words
                    // still use up one of the three places.
                    String[] str = attachedData2.getAdrs().split(" ");
                    int count = 0;
                    for (String s : str) {
                        if (count++ > 2) {
                            break;
                        }
                        if (!s.isEmpty())
                            mFixedTags += MilavoString.format("#%s ", SocialUtils.makeTag(s));
                    }
                }
                if (attachedData2 != null && !TextUtils.isEmpty(attachedData2.getPlaceName())) {
                    // The place name is tagged with its spaces and the two listed markers removed.
                    mFixedTags += MilavoString.format("#%s ", SocialUtils.makeTag(attachedData2.getPlaceName().replace(" ", "").replace("(주)", "").replace("㈜", "")));
                }
                break;
            case 3:     // 연비 인증
                mFixedTags += MilavoString.format("#%s ", "연비인증");
                break;
        }

        // Every case only appends to mFixedTags, so the tags from canInitialization are kept in
        // front.
        mEtFixedTags.setText(mFixedTags);
    }

    /**
     * Reuses mTagView once inflated; both containers are emptied before adding it, since Android
     * does not allow adding a view that already has a parent. The watcher is removed before it is
     * added so repeated calls do not register it twice.
     */
    private void setHashTagLayout() {
        boolean isNormal = mType.equals(typeNormal);

        LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mTagView == null) {
            mTagView = inflater.inflate(R.layout.listitem_social_feed_input_hashtag, isNormal ? mRlBottomTags : mRlTopTags, false);
        }
        mEtFixedTags = mTagView.findViewById(R.id.fix_tags_edit);
        mEtTags = mTagView.findViewById(R.id.tags_edit);
        mEtTags.removeTextChangedListener(mTextWatcher);
        mEtTags.addTextChangedListener(mTextWatcher);
        mEtTags.setOnFocusChangeListener((view, b) -> {
            mEtTags.setSelection(mEtTags.length());
            setKeyboardAccessory();
        });
        mEtTags.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Turns a finished touch into a click so the click listener below moves the cursor
                // to the end; returning false lets the field still handle the touch.
                view.performClick();
            }
            return false;
        });
        mEtTags.setOnClickListener(view -> mEtTags.setSelection(mEtTags.length()));
        mRlTopTags.removeAllViews();
        mRlBottomTags.removeAllViews();
        if (isNormal)
            mRlBottomTags.addView(mTagView);
        else
            mRlTopTags.addView(mTagView);

        // Clears the token buffer that setHashTag builds.
        mTags = "";
    }

    private void setHashTag() {
        // Normalizes the tag text as it is typed. "(" becomes "_" and ")" is dropped, so "x(y)"
        // becomes "x_y". Returns on empty text.
        String str = mEtTags.getText().toString().replace("(", "_").replace(")", "");

        if (TextUtils.isEmpty(str)) {
            return;
        }

        String last = str.substring(str.length() - 1);

        if (str.length() > 1 && last.equals("#")) {
            try {
                String last2 = str.substring(str.length() - 2, str.length() - 1);
                // Two "#" in a row are read as a repeat press, and the second one is removed.
                if (last2.equals("#")) {
                    //한번 더 눌렀으므로 삭제 처리한다.
                    str = str.substring(0, str.length() - 1);
                    mEtTags.removeTextChangedListener(mTextWatcher);
                    mEtTags.setText(str);
                    mEtTags.addTextChangedListener(mTextWatcher);
                    mEtTags.setSelection(mEtTags.length());
                }
            } catch (Exception e) {
            }
        }

        // A trailing space finishes the tags: each token gets a leading "#", and any "#" inside a
        // token starts a new tag. "foo #bar " becomes "#foo #bar ", and "a#b " becomes "#a #b ".
        // The watcher is detached around setText so this rewrite does not run again.
        if (last.equals(" ")) {
            String[] splited = str.split(" ");
            if (splited != null) {
                for (String string : splited) {
                    if (!string.isEmpty()) {
                        String tag;
                        if (string.startsWith("#")) {
                            tag = string + " ";
                        } else {
                            tag = "#" + string + " ";
                        }
                        tag = tag.replace("#", " #").substring(1);
                        mTags += tag;
                    }
                }
            }
            mEtTags.removeTextChangedListener(mTextWatcher);
            mEtTags.setText(mTags);
            mEtTags.addTextChangedListener(mTextWatcher);
            // Cleared after use because mTags is a field and would otherwise keep the previous
            // tokens.
            mTags = "";
            try {
                mEtTags.setSelection(mEtTags.length());
            } catch (Exception e) {
            }
        }
    }

    private void initPlaceReview() {
        // Fills the option label and shows the tag fields and attachment only for EVEN_SOCIAL,
        // then starts the base initialization itself; the caller sets indexReviewOption first.
        mTvSub.setText(mReviewOptions[indexReviewOption]);
        // 옵션에 따라 #태그 관련 항목들 보임/감춤 처리한다.
        mEtTags.setVisibility(indexReviewOption == ReviewOption.EVEN_SOCIAL.index() ? View.VISIBLE : View.GONE);
        mEtFixedTags.setVisibility(indexReviewOption == ReviewOption.EVEN_SOCIAL.index() ? View.VISIBLE : View.GONE);
        mRlAttachment.setVisibility(indexReviewOption == ReviewOption.EVEN_SOCIAL.index() ? View.VISIBLE : View.GONE);
        String hint = "내용을 입력해 주세요.";
        if (indexReviewOption == ReviewOption.EVEN_SOCIAL.index()) {
            // Only the combined option gets the tag hint and no minimum; place-only uses a 14-line
            // minimum, the same as getContentsMinLines.
            hint += "\n(태그는 아래 태그란에 추가해 주세요.)";
            mEtContents.setMinLines(0);
        } else {
            mEtContents.setMinLines(14);
        }
        mEtContents.setHint(hint);

        initialization();
    }

    // 장소 리뷰 입력
    private boolean inputPlaceReview() {
        // Shows progress before validating and leaves hiding it to the caller when it returns
        // false. Content must have at least 3 characters; empty and shorter text get the same
        // tooltip.
        showProgressIndicator();

        placeReviewContents = mEtContents.getText().toString();

        if (TextUtils.isEmpty(placeReviewContents)) {
            MessageUtils.setErrorTooltip(context(), false, mEtContents, "내용을 3자 이상 입력하세요.");
            mEtContents.requestFocus();
            return false;
        }

        if (placeReviewContents.length() < 3) {
            MessageUtils.setErrorTooltip(context(), false, mEtContents, "내용을 3자 이상 입력하세요.");
            mEtContents.requestFocus();
            return false;
        }

        placeReviewDate = DateUtils.getNowDate();

        RealmPlaceHelper helper = RealmAs.place(realm);

        // A true result only means the text passed validation: with placeId "0", or no local place
        // with that id, nothing is saved.
        if (!placeId.equals("0")) {
            DbPlace dbPlace = helper.getPlaceAsPojo(placeId);
            if (dbPlace != null) {
                // 리뷰 작성 완료를 추적한다 (Depth: All)
                sendTrackedEvent("PlaceReview", "DoneFrom", launchFrom + "_All");
                // 리뷰 작성 완료를 추적한다 (Depth: NoLike/Like)
                sendTrackedEvent("PlaceReview", "DoneFrom", launchFrom + "_" + (scoreOfStar == 0 ? "NoLike" : "Like"));
                // 소셜에 함께 올리지 않으면 Depth를 다르게 처리한다
                sendTrackedEvent("PlaceReview",
                        "DoneFrom",
                        launchFrom + "_" + (indexReviewOption == ReviewOption.EVEN_SOCIAL.index() ? eventCategory : "NoSocial"));
                // 신규와 리뷰 수정을 구분하여 추적한다.
                sendTrackedEvent("PlaceReview", "InputReview", TextUtils.isEmpty(dbPlace.review) ? "New" : "Edit");

                dbPlace.review = placeReviewContents;
                dbPlace.star = scoreOfStar;
                dbPlace.review_date = placeReviewDate;
                // The author comes from the current car, or from the stored car when none is
                // loaded: maker and name, with the birth year in front when a birthday is set. The
                // sync marker is cleared only when a car is found.
                DbMacar macar = MacarUtils.shared().macar();
                if (macar == null) {
                    macar = RealmAs.macar(realm).getMacarAsPojo(MacarUtils.shared().id(), 0);
                }
                if (macar != null) {
                    dbPlace.review_author = macar.company + " " + macar.name;
                    if (!TextUtils.isEmpty(macar.birthday)) {
                        dbPlace.review_author = macar.birthYear() + " " + dbPlace.review_author;
                    }
                    dbPlace.sync = "";
                }

                // The Realm update reports back through a callback; the place is sent to the
                // server and the toast shown only when the update succeeds.
                helper.updatePlace(dbPlace, result -> {
                    if (result) {
                        Server.data().update(dbPlace);

                        MessageUtils.popupToast("저장되었습니다.");
                    }
                });
            }
        }

        return true;
    }

    /**
     * The content area gets no bottom padding on this screen.
     */
    @Override
    public int getContentsBottomPadding() {
        return 0;
    }

    /**
     * Fourteen lines, the same minimum that initPlaceReview uses for a place-only review.
     */
    @Override
    public int getContentsMinLines() {
        return 14;
    }

}
