/*
 * Shows one place's details: its header, its phone and navigation actions, and a review list built
 * from the locally stored review plus reviews fetched from the server. The five-argument
 * constructor inflates the layout, builds two parallel color tables for the header text, and
 * schedules a server fetch through setPlace. Each server reply, failure or local edit rebuilds the
 * list in setReviewListView, which reads the local database again on every call. The host forwards
 * bottom-sheet state and slide events to onStateChanged and onSlide, which switch the header
 * between a summary style and a colored detail style. A static field keeps the most recently built
 * instance reachable through shared().
 */
package com.bellemex.milavo.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedMapFragmentActivity;
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity;
import com.bellemex.milavo.activity.place.PlaceReviewInputActivity;
import com.bellemex.milavo.databinding.LayoutGasstationDetailBinding;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.list.adapter.PlaceReviewListAdapter;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.UIActionInterface;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SlackUtils;
import com.bellemex.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class PlaceDetailView extends ContextLinearLayout {

    /**
     * Set only by the five-argument constructor, so it holds the newest fully built instance; the
     * other constructors leave it unchanged.
     */
    private static PlaceDetailView sharedInstance;

    private LayoutGasstationDetailBinding mBinding;

    /**
     * Receives "click:" when the header is tapped; it may be null, and every call checks for that.
     */
    private UIActionInterface mCallback;

    /**
     * Both strings are appended to tracking event names. For example, page "Map" gives
     * "PhoneCalling_Map", and the empty default gives "PhoneCalling_".
     */
    public String trackingAction = "";
    public String page = "";

    /**
     * Decides whether the review button may be shown, both in the constructor and whenever the
     * list is rebuilt.
     */
    private boolean mIsReviewable = true;

    private ServerPlaceHelper mServer;

    /**
     * The white spacer added below the review rows; the field is replaced each time a new footer
     * is created.
     */
    private View mFooterView;

    private PlaceListItem mPlace;
    private PlaceReviewListAdapter mAdapterReview = null;
    /**
     * The last review list the server returned, or null before the first reply. A failed request
     * keeps it, so the rebuild after a failure still shows the earlier server reviews.
     */
    private List<PlaceReviewListItem> mListReviews = null;
    /**
     * The local user's review for this place. It is used to skip the server's copy of that review
     * and is sent to the review input screen.
     */
    private String star = "0";
    private String review = "";
    private String date = "";

    /**
     * Derived from the place's company in the constructor and used for the summary accents and the
     * detail background.
     */
    private int placeColor = 0;

    /**
     * Parallel arrays: view i gets mDetailTextColors[i] in detail style and mSummaryTextColors[i]
     * in summary style. All three need the same length and order, which is twelve entries here.
     */
    private Object[] mTextTargets;
    private int[] mDetailTextColors, mSummaryTextColors;

    /**
     * Whether the navigation button is currently shown. It is passed to each AnimUtils show or
     * hide call before it is updated.
     */
    private boolean mIsShownFab = true;
    /**
     * True while the header is in detail style; it makes each color animation run once per change
     * of style, not on every slide event.
     */
    private boolean mIsColored = false;
    /**
     * Makes the "detail" tracking event fire at most once per instance.
     */
    private boolean mIsTracked = false;

    /**
     * This constructor and the next inflate nothing and leave mBinding, mPlace and the color
     * arrays unset; only the five-argument constructor prepares the view for the other methods.
     */
    public PlaceDetailView(Context context) {
        this(context, null);
    }

    public PlaceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The place must not be null, because its company and objectId are read at once.
     */
    public PlaceDetailView(Context context, PlaceListItem place, boolean placeInput, boolean enableReview, UIActionInterface callback) {
        super(context);
        sharedInstance = this;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached to this view, and setHandlers(this) routes the layout's click
        // bindings to the onClick methods below.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_gasstation_detail, this, true);
        mBinding.setHandlers(this);

        mPlace = place;
        mCallback = callback;
        mIsReviewable = enableReview;
        mIsTracked = false;
        // This has to run before the arrays are built, because they copy the color's value, not a
        // reference to the field.
        placeColor = PlaceUtils.color(mPlace.company);

        mTextTargets = new Object[] {
                mBinding.layoutDetailTop.nameLabel,
                mBinding.layoutDetailTop.distanceLabel, mBinding.layoutDetailTop.distanceTitleLabel,
                mBinding.layoutDetailTop.tag0Label, mBinding.layoutDetailTop.tag1Label, mBinding.layoutDetailTop.tag2Label, mBinding.layoutDetailTop.tag5Label,
                mBinding.layoutDetailTop.popularLabel,
                mBinding.layoutDetailTop.countVisitorLabel, mBinding.layoutDetailTop.countReviewLabel, mBinding.layoutDetailTop.countRecommendLabel,
                mBinding.layoutDetailTop.naviLabel
        };
        mDetailTextColors = new int[] {
                Color.WHITE,
                Color.WHITE, Color.WHITE,
                placeColor, placeColor, 0xb3ffffff, 0xb3ffffff,
                0xb3ffffff,
                0xccffffff, 0xccffffff, 0xccffffff,
                Color.WHITE
        };
        mSummaryTextColors = new int[] {
                0xff2c2c2c,
                0xffa8a8a8, 0xffa8a8a8,
                Color.WHITE, Color.WHITE, 0xff52cd97, 0xff32c0e9,
                0xffff496b,
                0xffbbbbbb, 0xffbbbbbb, 0xffbbbbbb,
                placeColor
        };

        // The adapter has to exist before setPlace schedules a fetch, because setReviewListView
        // returns early while the adapter is null.
        initialzeList();
        setPlace(mPlace);

        // The input button appears only when the caller allows input and the place's type is 0.
        if (placeInput && PlaceUtils.type(mPlace.company) == 0) {
            mBinding.inputButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.inputButton.setVisibility(View.GONE);
        }

        if (mIsReviewable) {
            mBinding.reviewButton.setVisibility(View.VISIBLE);
            mBinding.emptyLabel.setText("아직 리뷰가 없습니다. 첫 리뷰를 남겨주세요.");
            // The flag is stored per user and per place and defaults to true, so only a flag
            // stored as false lowers the per-user count, which Math.max keeps at 0 or above. The
            // flag is then set to true so that later openings leave the count alone. Example:
            // count 3 with flag false becomes count 2 with flag true, and the next opening changes
            // nothing.
            if (!Prefs.getBoolean("new_place_expired_" + MacarUtils.shared().id() + "_" + mPlace.objectId, true)) {
                Prefs.putInt("new_place_count_" + MacarUtils.shared().id(), Math.max(Prefs.getInt("new_place_count_" + MacarUtils.shared().id(), 0) - 1, 0));
                Prefs.putBoolean("new_place_expired_" + MacarUtils.shared().id() + "_" + mPlace.objectId, true);
            }
        } else {
            mBinding.reviewButton.setVisibility(View.GONE);
        }

        mBinding.layoutDetailTop.placeHeaderLayout.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.action("click:");
            }
        });

        mBinding.infoErrorButton.setOnClickListener(v -> showPlaceError());

        // Measuring with UNSPECIFIED gives the header a measured height before layout, which
        // getHeaderHeight and setHeader depend on.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    }

    public static PlaceDetailView shared() {
        return sharedInstance;
    }

    public static void shared(PlaceDetailView value) {
        sharedInstance = value;
    }

    /**
     * Keeps an existing adapter and fills the list from local data right away, before any server
     * reply arrives.
     */
    private void initialzeList() {
        if (mAdapterReview == null) {
            mAdapterReview = new PlaceReviewListAdapter(getContext());
        }

        setReviewListView();
    }

    /**
     * A new server helper is created on every call. An auth callback starts the whole request
     * again, and a failure rebuilds the list from local data and the last server list.
     */
    private void getReviewListFromServer() {
        mServer = Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> list) {
            }

            @Override
            public void setPlaceReviewList(List<PlaceReviewListItem> list) {
                mListReviews = list;
                setReviewListView();
            }

            @Override
            public void auth() {
                getReviewListFromServer();
            }

            @Override
            public void failed(String error) {
                setReviewListView();
            }
        });

        // A serverId of 0 means the item has no server id of its own, so the stored record's
        // placeId is used instead, or an empty string if there is no record. Example: serverId 0
        // with a stored placeId of 42 sends "42".
        if (mPlace.serverId == 0) {
            DbPlace place = RealmAs.place().closeAfter().getPlaceAsPojo(mPlace.objectId);
            if (place != null) {
                mServer.getPlaceReview(mPlace.objectId, place.placeId + "");
            } else {
                mServer.getPlaceReview(mPlace.objectId, "");
            }
        } else {
            mServer.getPlaceReview(mPlace.objectId, mPlace.serverId + "");
        }
    }

    /**
     * Rebuilds the list in a fixed order: the local review first, then each server review except
     * the copy that matches the local one.
     */
    private void setReviewListView() {
        if (mAdapterReview == null) {
            return;
        }

        DbPlace place = RealmAs.place().closeAfter().getPlaceAsPojo(mPlace.objectId);

        mAdapterReview.clear();

        // When no local record exists, star, review and date keep their earlier values and the
        // review button is left as it is.
        if (place != null) {
            if (!TextUtils.isEmpty(place.review)) {
                star = place.star + "";
                review = place.review;
                date = place.review_date;

                // The local entry gets an empty id and is marked deletable. replace collapses each
                // pair of spaces once, so "a  b" becomes "a b", while four spaces become two.
                mAdapterReview.addItem(new PlaceReviewListItem("", place.review_author.replace("  ", " "), review, date, true));

                // The button is hidden once the user has a review, whatever mIsReviewable says.
                mBinding.reviewButton.setVisibility(View.GONE);
            } else {
                review = "";
                date = "";
                star = "0";

                if (mIsReviewable) {
                    mBinding.reviewButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // A server item is skipped only when its review text, date and author all match the local
        // record. With no local record, every server item is added.
        if (mListReviews != null) {
            for (PlaceReviewListItem item : mListReviews) {
                // Skip the server copy of the locally stored review
                if (!(item.review.equals(review)
                        && item.date.equals(date)
                        && place != null
                        && item.name.equals(place.review_author))) {

                    mAdapterReview.addItem(new PlaceReviewListItem(item.id, item.name.replace("  ", " "), item.review, item.date, item.deletable));
                }
            }
        }

        // Removing the footer first keeps at most one spacer. The 80dp white footer is added only
        // when there is at least one row.
        if (mAdapterReview.getCount() > 0) {
            mBinding.reviewListview.removeFooterView(mFooterView);
            if (mBinding.reviewListview.getFooterViewsCount() < 1) {
                mFooterView = new View(getContext());
                mFooterView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimensionUtils.dp2px(80)));
                mFooterView.setBackgroundColor(Color.WHITE);
                mBinding.reviewListview.addFooterView(mFooterView);
            }
        }

        if (mBinding.reviewListview != null) {
            // The adapter is set again after each rebuild, and the list is then resized to fit its
            // rows through DimensionUtils.
            mBinding.reviewListview.setAdapter(mAdapterReview);
            refreshListHeight();
        }

        try {
            // The count includes the local review but not the footer. Any formatting exception is
            // swallowed, and the label keeps its previous text.
            mBinding.layoutDetailTop.countReviewLabel.setText(MilavoString.comma(mAdapterReview.getCount() + "", 0));
        } catch (Exception e) {
            // Ignore
        }

        if (mAdapterReview.getCount() > 0) {
            mBinding.emptyLabel.setVisibility(View.GONE);
        } else {
            mBinding.emptyLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinds the place and restores the summary style. placeColor is not recomputed here, so it
     * stays the color derived in the constructor.
     */
    public void setPlace(PlaceListItem place) {
        mPlace = place;

        mBinding.setPlace(mPlace);

        mBinding.phoneLabel.setTextColor(placeColor);
        // false skips the color animation and applies the summary tints at once.
        setSummaryColor(false);
        mBinding.layoutDetailTop.naviLabel.setTextColor(placeColor);

        if (PlaceUtils.type(mPlace.company) != 0) {
            mBinding.inputButton.setVisibility(GONE);
        }

        // The 200 ms delay pushes the fetch past the current pass, and each call queues one more
        // fetch.
        postDelayed(PlaceDetailView.this::getReviewListFromServer, 200);
    }

    public void onClickNavigation(View view) {
        TrackingUtils.Place.eventAction(trackingAction, "PathFinding_Show_" + page);

        PlaceUtils.showSelectNavigationView(getContext(), mPlace.gps_lat, mPlace.gps_lng, mPlace.name);
    }

    public void onClickPhone(View view) {
        TrackingUtils.Place.eventAction(trackingAction, "PhoneCalling_" + page);

        try {
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call. A
            // null telephone or a missing dialer is only logged.
            String uri = "tel:" + mPlace.telephone.trim();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void onClickInput(View view) {
        inputDiary();
    }

    public void onClickReview(View view) {
        TrackingUtils.PlaceReview.eventAction("writing", "PlaceDetail");
        inputReview("PlaceDetail");
    }

    public void inputDiary() {
        TrackingUtils.Place.eventAction(trackingAction, "DiaryInput_Try_" + page);

        // The place reaches the diary screen through this static field, not through the intent,
        // and onPostInputDiary clears it again.
        StaticUtils.sPlaceItem = mPlace;

        ActivityUtils.start(DiaryInputActivity.class, getContext(),
                new Intent()
                        .putExtra("clsf", "0")
                        .putExtra("from", "PlaceDetail"));
    }

    public void onPostInputDiary() {
        TrackingUtils.Place.eventAction(trackingAction, "DiaryInput_Done_" + page);

        StaticUtils.sPlaceItem = null;

        // The cast assumes the host activity is a TrackedMapFragmentActivity; any other host
        // throws ClassCastException here.
        TrackedMapFragmentActivity activity = (TrackedMapFragmentActivity) getContext();
        activity.showFeedback();

        setResult(Activity.RESULT_OK, new Intent());
    }

    public void inputReview(String from) {
        String attachedData = makeAttachedPlace();

        // The request code is 106. The current star and review go along, so the input screen
        // receives the user's existing local review.
        ActivityUtils.start(PlaceReviewInputActivity.class, getContext(), 106,
                new Intent()
                        .putExtra("place_review", true)
                        .putExtra("feed_type", "5")
                        .putExtra("feed_attached", attachedData)
                        .putExtra("id", mPlace.objectId)
                        .putExtra("name", mPlace.name)
                        .putExtra("star", star)
                        .putExtra("review", review)
                        .putExtra("latitude", mPlace.gps_lat)
                        .putExtra("longitude", mPlace.gps_lng)
                        .putExtra("from_detail", true)
                        .putExtra("from", from));
    }

    /**
     * The values are only provisional: the rebuild after the fetch overwrites them from the local
     * record whenever one exists.
     */
    public void onPostInputReview(String review, String date) {
        this.review = review;
        this.date = date;
        getReviewListFromServer();
    }

    public void deleteReview() {
        MessageUtils.showCancelDialog(getContext(), "리뷰 삭제", "이 장소의 리뷰를 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                // Clears the review fields and sync on the local record and writes it back. The
                // record is pushed to the server only when the local update reports success.
                final DbPlace place = RealmAs.place().closeAfter().getPlaceAsPojo(mPlace.objectId);
                if (place == null) {
                    return;
                }

                place.review = "";
                place.review_date = "";
                place.review_author = "";
                place.sync = "";

                RealmAs.place().closeAfter().updatePlace(place, new SuccessFailedCallback() {
                    @Override
                    public void success(String message) {
                        Server.data().update(place);
                    }
                });
                // The toast and the refetch run straight away, without waiting for the database
                // update callback.
                MessageUtils.popupToast(R.string.toast_deleted);

                getReviewListFromServer();
            }
        });
    }

    /**
     * Builds the JSON by string concatenation, and every value, numbers included, is written as a
     * JSON string. Example: serverId 0 gives "placeServerId":"0", and type comes from
     * PlaceUtils.type, not from a stored field.
     */
    private String makeAttachedPlace() {
        return "{\"placeName\":\"" + mPlace.name +
                "\",\"placeId\":\"" + mPlace.objectId +
                "\",\"placeServerId\":\"" + mPlace.serverId +
                "\",\"company\":\"" + mPlace.company +
                "\",\"adrs\":\"" + mPlace.addr +
                "\",\"type\":\"" + PlaceUtils.type(mPlace.company) +
                "\",\"curr_unit\":\"" + MilavoUtils.currency() +
                "\",\"sbz\":\"" + mPlace.cost_sbz +
                "\",\"bz\":\"" + mPlace.cost_bz +
                "\",\"ds\":\"" + mPlace.cost_ds +
                "\",\"lpg\":\"" + mPlace.cost_lpg + "\"}";
    }

    private void showPlaceError() {
        // The report text is limited to 5 lines and 250 characters. Submitting it hides the
        // keyboard and sends the text with the place through SlackUtils, which shows a toast for
        // success or failure.
        new MilavoDialog.Builder(getContext())
                .title("잘못된 정보 신고")
                .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .inputMaxLines(5)
                .inputMaxLength(250, 0xfff44336)
                .input("잘못된 정보를 간단하게 입력해 주세요.\n\n예) 이름, 주소, 위치, 단가 등\n", "", false, (dialog, input) -> {
                    MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    new SlackUtils(getContext(), new SuccessFailedCallback() {
                        @Override
                        public void success(String message) {
                            MessageUtils.showToast("제보해 주셔서 감사드립니다!\n빠른 시일 내에 수정하겠습니다.");
                        }

                        @Override
                        public void failed() {
                            MessageUtils.showToast("전송을 실패했습니다.");
                        }
                    }).sendPlaceError(mPlace, input.toString());
                })
                .positiveText(R.string.label_button_send)
                .negativeText(R.string.label_button_cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    }
                })
                .show();
    }

    /**
     * Offsets above 0.7 hide the navigation button and label, and lower offsets show them.
     * Example: 0.8 hides them and 0.5 shows them.
     */
    private void setNaviVisibility(float slideOffset) {
        if (slideOffset > 0.7f) {
            AnimUtils.hideWithScaling(mBinding.layoutDetailTop.naviButton, mIsShownFab);
            AnimUtils.hideWithAlpha(mBinding.layoutDetailTop.naviLabel, mIsShownFab);
            mIsShownFab = false;
        } else {
            AnimUtils.showWithScaling(mBinding.layoutDetailTop.naviButton, mIsShownFab);
            AnimUtils.showWithAlpha(mBinding.layoutDetailTop.naviLabel, mIsShownFab);
            mIsShownFab = true;
        }
    }
    private void setHeader(float slideOffset) {
        // The offset is turned into a pixel height against the display height, and the style
        // switches at 8dp. Example: on a 2000px display, an offset of 0.003 gives 6px, which is
        // under 8dp, so the header stays in summary style.
        int height = (int) (DimensionUtils.displayHeight() * slideOffset);
        if (height > DimensionUtils.dp2px(8)) {
            if (!mIsColored) {
                DLog.d(getContext(), "setHeader detail");

                mBinding.layoutDetailTop.nameLabel.setMaxLines(2);
                // Passing mIsColored while it is false makes setDetailColor run its animation; the
                // flag is then set so the animation does not repeat.
                setDetailColor(mIsColored);
                mIsColored = true;
            }
        } else {
            if (mIsColored) {
                DLog.d(getContext(), "setHeader summary");

                mBinding.layoutDetailTop.nameLabel.setMaxLines(1);
                // Passing true makes setSummaryColor animate back from the detail colors.
                setSummaryColor(mIsColored);
                mIsColored = false;
            }
        }

        // The full shift pulls the header up by its height minus the action bar and status bar. It
        // is 0 up to an offset of 0.9 and then grows linearly to full at 1. Example: header 600,
        // bars 150 and 50 give -400; an offset of 0.95 gives -400×10×0.05 = -200.
        int marginTop = -(getHeaderHeight() - DimensionUtils.actionBarHeight() - DimensionUtils.statusBarHeight());
        if (slideOffset > 0.9f) {
            if (slideOffset < 1) {
                marginTop = (int) (marginTop * 10 * (slideOffset - 0.9f));
            }
        } else {
            marginTop = 0;
        }
        DimensionUtils.setLinearLayoutMargins(mBinding.layoutDetailTop.placeHeaderLayout, 0, marginTop, 0, 0);
    }

    /**
     * Acts only when isColored is false. It animates from the summary colors to the detail colors
     * and retints the icons, tags and navigation button.
     */
    private void setDetailColor(boolean isColored) {
        if (!isColored) {
            AnimUtils.animateBackgroundColor(mBinding.layoutDetailTop.placeSummaryLayout, Color.WHITE, placeColor);
            AnimUtils.animateTextColor(mTextTargets, mSummaryTextColors, mDetailTextColors);

            ImageUtils.setImageTint(mBinding.layoutDetailTop.countVisitorImage, 0xccffffff, null);
            ImageUtils.setImageTint(mBinding.layoutDetailTop.countReviewImage, 0xccffffff, null);
            ImageUtils.setImageTint(mBinding.layoutDetailTop.countRecommendImage, 0xccffffff, null);

            ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag0Label, 0xb3ffffff, null);
            ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag1Label, 0xb3ffffff, null);
            ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag2Label, 0xb3ffffff, null);
            ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag5Label, 0xb3ffffff, null);

            ImageUtils.setImageTint(mBinding.layoutDetailTop.popularImage, 0xb3ffffff, null);

            mBinding.layoutDetailTop.naviButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            mBinding.layoutDetailTop.naviButton.setRippleColor(0xffeeeeee);
            mBinding.layoutDetailTop.naviButton.setImageDrawable(ImageUtils.drawable("icon_directions", 0xff666666));
        }
    }

    /**
     * The color animation runs only when isColored is true, but the tints are applied every time,
     * which lets setPlace reset the style without any animation.
     */
    private void setSummaryColor(boolean isColored) {
        if (isColored) {
            AnimUtils.animateBackgroundColor(mBinding.layoutDetailTop.placeSummaryLayout, placeColor, Color.WHITE);
            AnimUtils.animateTextColor(mTextTargets, mDetailTextColors, mSummaryTextColors);
        }
        ImageUtils.setImageTint(mBinding.layoutDetailTop.countVisitorImage, 0xffbbbbbb, null);
        ImageUtils.setImageTint(mBinding.layoutDetailTop.countReviewImage, 0xffbbbbbb, null);
        ImageUtils.setImageTint(mBinding.layoutDetailTop.countRecommendImage, 0xffbbbbbb, null);

        ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag0Label, placeColor, null);
        ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag1Label, placeColor, null);
        ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag2Label, 0xff52cd97, null);
        ImageUtils.setBackgroundTint(mBinding.layoutDetailTop.tag5Label, 0xff32c0e9, null);

        ImageUtils.setImageTint(mBinding.layoutDetailTop.popularImage, 0xffff496b, null);

        mBinding.layoutDetailTop.naviButton.setBackgroundTintList(ColorStateList.valueOf(placeColor));
        mBinding.layoutDetailTop.naviButton.setRippleColor(ImageUtils.darker(placeColor, 0.90f));
        mBinding.layoutDetailTop.naviButton.setImageDrawable(ImageUtils.drawable("icon_directions", Color.WHITE));
    }

    /**
     * Reads the measured height, so it is valid only after a measure pass such as the one at the
     * end of the constructor.
     */
    public int getHeaderHeight() {
        return mBinding.layoutDetailTop.placeHeaderLayout.getMeasuredHeight();
    }

    private void refreshListHeight() {
        DimensionUtils.setListViewHeightBasedOnChildren(mBinding.reviewListview, 0, DimensionUtils.dp2px(160));
    }

    public void onStateChanged(View view, int newState) {
        // Only the first expansion is tracked; later expansions of the same instance are ignored.
        if (newState == BottomSheetBehavior.STATE_EXPANDED  && !mIsTracked) {
            mIsTracked = true;
            TrackingUtils.Place.eventAction("detail", trackingAction);
        }
    }

    public void onSlide(View view, float slideOffset) {
        // Offsets outside 0 to 1, such as the negative values BottomSheetBehavior reports below
        // the collapsed height, are ignored, which keeps the margin math in setHeader within
        // range.
        if (slideOffset >= 0 && slideOffset <= 1) {
            setNaviVisibility(slideOffset);
            setHeader(slideOffset);
        }
    }
}
