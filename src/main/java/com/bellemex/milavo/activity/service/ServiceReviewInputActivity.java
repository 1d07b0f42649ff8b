/*
 * Screen for writing or editing a review of a place, or of a reservation-based service or
 * purchase, on top of the feed input flow of its base class. It resolves the target from intent
 * extras or saved state, and fetches place details when only an id is known, before filling hints,
 * title and any existing text. On Done it first stores the text and star score on the local Realm
 * copy of the place, then calls inputData; sendToServer posts the feed with reservation and
 * cumulative-use data attached. After a successful save, realFinish posts a created or updated
 * event and may load the reservation's product group. showReviewDone then returns RESULT_OK and, a
 * second later, shows a share popup, the onsite coupon flow or a completion dialog.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedInputActivity;
import com.bellemex.milavo.activity.common.PopupActionActivity;
import com.bellemex.milavo.activity.product.UrlShareFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.remote.RcOnsiteReportCouponInfo;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCouponCallback;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.RunnableUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.RunnableKey;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.json.JSONObject;

/**
 * Extends FeedInputActivity, whose fields and hooks (mFeed, mEtContents, mBtnDone,
 * mAttachmentData, isChangedFeed, inputData) this class fills in or overrides.
 */
public class ServiceReviewInputActivity extends FeedInputActivity {

    @BindView(R.id.input_scroll) ObservableScrollView scrollView;
    @BindView(R.id.contents_edit) EditText contentsEdit;
    @BindView(R.id.title_layout) LinearLayout titleLayout;
    @BindView(R.id.title_label2) TextView titleLabel;
    @BindView(R.id.title_divider) LinearLayout titleDivider;
    @BindView(R.id.frame_layout) FrameLayout frameLayout;
    @BindView(R.id.ad_layout) LinearLayout adLayout;
    @BindView(R.id.ad_title_label) TextView adTitleLabel;

    // Public
    public McInventoryItem eventItem = null;
    /**
     * Set while a setFeed request is in flight so that sendToServer cannot post twice.
     */
    public boolean isSendingFeed = false;
    public boolean isSaved = false;
    /**
     * True unless an existing feed is being edited (StaticUtils.sEditableFeed set); it picks the
     * created or updated event in realFinish and gates setCumulativeReservationCount.
     */
    public boolean isNewReview = true;

    /**
     * Completion text for place reviews; doPreviousInitialization replaces it with a service or
     * purchase variant when a reservation is present.
     */
    String doneMessage = "작성하신 후기는 업체 상세 > 리뷰 영역에서 확인하실 수 있습니다.";

    // Private
    private PlaceListItem mPlaceListItem = null;
    private McFeed mReviewFeed;
    private McReservation mReservation = null;
    /**
     * Stays empty until the reservation list reply yields at least one matching reservation, and
     * sendToServer only attaches it when non-empty.
     */
    private String cumulativeReservationCount = "";
    private String placeReviewContents = "", placeReviewDate = "";
    /**
     * Server id of the reviewed place as text. It can become null when no PlaceListItem,
     * reservation or "placeServerId" extra is given, and "0" is treated as no place.
     */
    private String placeId = "0";
    private String mCategoryCode = "";
    /**
     * Caps the automatic place-detail fetches started from setInitializeView at five.
     */
    private int retryGetDetailCount = 0;

    /**
     * Cancels the result, but finish still asks for confirmation when the text has changed.
     */
    @OnClick(R.id.close_button) void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                setResult(RESULT_CANCELED, null);
                finish();
                break;
        }
    }

    /**
     * Fields are filled from the launch intent on first start, or from the bundle written by
     * onSaveInstanceState, before super.onCreate runs the base setup.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            feedType = FeedType.fromType(intent().getStringExtra("feed_type"), FeedType.PLACE_REVIEW);
            placeReviewContents = MilavoString.notNull(intent().getStringExtra("contents"), "");
            mPlaceListItem = intent().getParcelableExtra("PlaceListItem");
            mReservation = intent().getParcelableExtra("Reservation");

            // placeId prefers the list item, then the reservation's place, then the raw extra,
            // which may be missing and leave placeId null.
            if (mPlaceListItem != null) {
                placeId = "" + mPlaceListItem.serverId;
            } else if (mReservation != null) {
                placeId = "" + mReservation.placeId;
            } else {
                placeId = intent().getStringExtra("placeServerId");
            }

            mReviewFeed = intent().getParcelableExtra("McFeed");
            mCategoryCode = intent().getStringExtra("categoryCode");
        } else {
            feedType = FeedType.fromType(savedInstanceState.getString("feed_type"));
            mPlaceListItem = savedInstanceState.getParcelable("PlaceListItem");

            if (mPlaceListItem != null) {
                placeId = "" + mPlaceListItem.serverId;
            } else {
                placeId = savedInstanceState.getString("placeServerId");
            }

            mReservation = savedInstanceState.getParcelable("Reservation");
            mReviewFeed = savedInstanceState.getParcelable("McFeed");
            placeReviewContents = MilavoString.notNull(savedInstanceState.getString("contents"));
        }

        super.onCreate(savedInstanceState);

        // When the status bar colour cannot be set, the content is pushed down by the status bar
        // height and the colour is applied another way.
        if (!setStatusBarColor(this, 0xFFFFFFFF)) {
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(0xFFFFFFFF, 1f);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("feed_type", feedType.getType());
        // Saves the live editor text, so typed text survives recreation and is read back as
        // placeReviewContents.
        outState.putString("contents", mEtContents.getText().toString());
        if (mPlaceListItem != null) {
            outState.putParcelable("PlaceListItem", mPlaceListItem);
        }
        if (placeId != null) {
            outState.putString("placeServerId", placeId);
        }
        if (mReservation != null) {
            outState.putParcelable("Reservation", mReservation);
        }
        if (mReviewFeed != null) {
            outState.putParcelable("McFeed", mReviewFeed);
        }
    }

    @Override public void setBindView() {
        setContentView(R.layout.activity_service_review_input);
        // Empty event category for this screen.
        eventCategory = "";
    }

    @Override public void setInitializeView() {
        super.setInitializeView();

        // Nothing identifies what to review, so the screen closes.
        if (mPlaceListItem == null && placeId == null && mReservation == null && StaticUtils.sEditableFeed == null) {
            finish();
            return;
        }

        // Only an id is known: fetch the place detail. Its success handler stores the item and
        // re-enters this method, which then passes this check. After five attempts this branch
        // just returns and the screen stays uninitialised. Because a reservation always yields a
        // non-null placeId, reservation reviews also go through this fetch.
        if (mPlaceListItem == null && placeId != null) {
            if (retryGetDetailCount < 5) {
                retryGetDetailCount++;
                getDetailFromServer();
            }
            return;
        }

        // Falls back to the place's category only when the intent had no "categoryCode" extra.
        if (mCategoryCode == null && mPlaceListItem != null) {
            mCategoryCode = mPlaceListItem.categoryCode;
        }
        TrackingUtils.Service.eventReview("write_show", mPlaceListItem, mCategoryCode);

        initFeedImages();
        // Starts an asynchronous count. sendToServer uses it only if the reply has already
        // arrived.
        setCumulativeReservationCount();

        // The event banner appears only while the editor is empty (length < 1), and it is hidden
        // if the inventory call fails or has no matching item.
        Server.inventory(new ServerInventoryCallback() {
            @Override public void success(String body) {
                eventItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE, "service_review_event");

                if (eventItem == null) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }

                if (adTitleLabel != null && adLayout != null) {
                    adTitleLabel.setText(eventItem.getTitle());
                    adLayout.setVisibility(mEtContents.length() < 1 ? View.VISIBLE : View.GONE);

                    // Schedules a local notification for the ad item and posts an app event only
                    // when one was added.
                    NotificationUtils.setLocalNotificationByAd(RealmAs.noti(realm), eventItem, added -> {
                        if (added) {
                            EventUtils.post(new AppEvent("actionNotification", null));
                        }
                    });
                }
            }

            @Override public void failed(String body) {
                adLayout.setVisibility(View.GONE);
            }
        }).getInventory(InventoryType.GUIDE);
    }

    @Override public boolean doPreviousInitialization() {
        // Attachment JSON from the launcher; when an existing feed is edited it is replaced below
        // by that feed's raw contents.
        mAttachmentContents = MilavoString.notNull(intent().getStringExtra("feed_attached"));

        // Tag, hint and completion text are set only for new reviews: purchase and service
        // reservations share one tag with different hints, and place reviews get another tag.
        if (StaticUtils.sEditableFeed == null) {
            String hint, tag;

            if (mReservation != null) {
                doneMessage = "작성하신 후기는 해당 서비스의 리뷰 영역에서 확인하실 수 있습니다.";

                if (isPurchaseType()) {
                    doneMessage = "작성하신 후기는 해당 상품의 리뷰 영역에서 확인하실 수 있습니다.";
                    tag = "#상품리뷰 ";
                    hint = "상품을 잘 받아보셨나요?\n고객님의 솔직한 후기를 들려주세요 :)";
                } else {
                    tag = "#상품리뷰 ";
                    hint = "서비스는 만족스러우셨나요?\n다른 사용자분들을 위해 후기를 남겨주세요.";
                }
            } else {
                tag = "#장소리뷰 ";
                hint = "업체에 대한 리뷰를 입력해주세요.";
            }

            mTags = tag;
            if (mEtContents != null) {
                mEtContents.setHint(hint);
                mEtContents.invalidate();
            }
        }

        if (titleLayout != null) {
            titleLayout.setVisibility(View.GONE);
        }
        if (titleDivider != null) {
            titleDivider.setVisibility(View.GONE);
        }
        if (titleLabel != null) {
            // Title priority: fixed text for purchases, then the place name, then the
            // reservation's place name; otherwise the layout text stays.
            if (isPurchaseType()) {
                titleLabel.setText("리뷰 쓰기");
            } else if (mPlaceListItem != null && !TextUtils.isEmpty(mPlaceListItem.name)) {
                titleLabel.setText(mPlaceListItem.name);
            } else if (mReservation != null && !TextUtils.isEmpty(mReservation.placeName)) {
                titleLabel.setText(mReservation.placeName);
            }
        }

        if (mReviewFeed != null && mReviewFeed.getContents() != null && contentsEdit != null) {
            contentsEdit.setText(mReviewFeed.getContents());
        }

        // The button is disabled first to block double taps. It is re-enabled only here or in the
        // send failure handler.
        mBtnDone.setOnClickListener(view -> {
            mBtnDone.setClickable(false);

            // inputPlaceReview shows the progress indicator and writes the review into the local
            // place record before inputData runs.
            if (inputPlaceReview()) {
                inputData();
            } else {
                hideProgressIndicator();
                mBtnDone.setClickable(true);
            }
        });

        if (StaticUtils.sEditableFeed != null) {
            // Edited feed contents may be JSON holding a "contents" key; if parsing yields no
            // object the raw string is shown as is.
            String contents = StaticUtils.sEditableFeed.getContents();
            if (!TextUtils.isEmpty(contents)) {
                JSONObject obj = JsonSafeUtils.getJsonObject(contents);
                if (obj != null) {
                    contents = JsonSafeUtils.getString(obj, "contents");
                }
            }
            if (contents != null) {
                mEtContents.setText(contents);
            }

            feedType = StaticUtils.sEditableFeed.feedType();
            mAttachmentContents = StaticUtils.sEditableFeed.getContents();
            // Loading the old text must not count as a change, or finish would ask for
            // confirmation right away.
            isChangedFeed = false;
            isNewReview = false;
        } else {
            isNewReview = true;
        }
        // Parses whichever attachment JSON applies, launcher extra or edited feed, into
        // mAttachmentData, which later supplies the reservation id.
        mAttachmentData = SocialUtils.getAttachmentDataFromJson(mAttachmentContents);

        return true;
    }

    @Override public int getContentsMinLines() {
        return 4;
    }

    @Override public int getContentsBottomPadding() {
        return 0;
    }

    @Override public void setAttachButton() {
        mBtnPhoto.setClickable(true);
        mBtnPhoto.setVisibility(View.VISIBLE);
        setKeyboardAccessory();
    }

    @Override public void setKeyboardAccessory() {
        mLlKeyboardAccessory.setVisibility(View.VISIBLE);
    }

    @Override public void sendToServer() {
        // Guards against double sending. Only failure or an auth retry clears the flag, so after a
        // success later calls are ignored.
        if (isSendingFeed) {
            return;
        }

        isSendingFeed = true;

        // The feed is posted under the current user's object id.
        mFeed.setObjectId(UserUtils.shared().user().oid);

        // Rewrites the attachment JSON with the count and makes it the feed contents, for example
        // "3" after three completed visits.
        if (!TextUtils.isEmpty(cumulativeReservationCount) && mAttachmentData != null) {
            mAttachmentData.setCumulativeReservationCount(cumulativeReservationCount);
            mAttachmentContents = mAttachmentData.toJsonString();
            mFeed.setContents(mAttachmentContents);
        }

        if (!TextUtils.isEmpty(placeId)) {
            mFeed.setMilavoPlaceServerId(placeId);
        }
        if (mReservation != null) {
            mFeed.setMacarServerId("" + mReservation.macarId);
            // Author car is "company grade fuelType" joined by single spaces.
            mFeed.setAuthorCar(mReservation.macarCompany + " " + mReservation.macarGrade + " " + mReservation.fuelType);
            mFeed.setReservationId("" + mReservation.serverId);
        }

        Server.social(new ServerSocialCallback() {
            @Override public void success(String body) {
                isChangedFeed = false;
                isSaved = true;
                MilavoUtils.hideSoftKeyboard(mEtContents);

                if (mPlaceListItem != null) {
                    TrackingUtils.Service.eventReview("write_done", mPlaceListItem, mCategoryCode);
                }

                // A true result means images are still being handled, and realFinish is left to
                // the callback passed to inputFeedImages.
                if (inputFeedImages(body)) {
                    return;
                }

                realFinish();
            }

            @Override public void failed(String body) {
                isSendingFeed = false;

                if (mPlaceListItem != null) {
                    TrackingUtils.Service.eventReview("write_fail", mPlaceListItem, mCategoryCode);
                }

                hideProgressIndicator();
                mBtnDone.setClickable(true);

                String errorMessage = McErrorResponse.getErrorMessage(body, getString(R.string.toast_save_failed));
                MessageUtils.showOkDialog(context(), "", errorMessage);
            }

            // Auth reply: after one second the flags are cleared and the same send is retried; no
            // limit applies.
            @Override public void auth() {
                postDelayed(() -> {
                    isChangedFeed = false;
                    isSendingFeed = false;
                    sendToServer();
                }, 1000);
            }
        }).setFeed(mFeed, StaticUtils.sEditableFeed == null ? false : true);
    }

    @Override public void finish() {
        hideProgressIndicator();
        MilavoUtils.hideSoftKeyboard(mEtContents);

        // With unsaved changes a confirm dialog opens; its positive button clears the flag and
        // calls finish again, which then closes.
        if (!isChangedFeed) {
            super.finish();
        } else {
            MessageUtils.showYesNoDialog(context(), "글 작성 취소", "작성을 완료하지 않으면 내용이 삭제됩니다. 작성중인 글을 취소하시겠습니까?", new MilavoButtonCallback() {
                @Override public void onPositive(MilavoDialog dialog) {
                    isChangedFeed = false;
                    finish();
                }
            });
        }
    }

    // 여기서 결과처리한다.
    public void realFinish() {
        // Only new reviews bump the cached place review count; edits post the update event
        // instead.
        if (isNewReview) {
            // update place cache if needs
            if (mPlaceListItem != null) {
                mPlaceListItem.increaseReviewCount();
            }

            EventUtils.post(new ServiceEvent("actionReviewCreated", ServiceReviewInputActivity.this, mPlaceListItem));
        } else {
            EventUtils.post(new ServiceEvent("actionReviewUpdated", ServiceReviewInputActivity.this, mPlaceListItem));
        }

        // 정비 리뷰가 아니면 끝낸다.
        if (mReservation == null) {
            showReviewDone(null);
            return;
        }

        // An empty product group list is routed to failed(""), so every outcome reaches
        // showReviewDone, with null when no group is found.
        Server.product(new ServerProductCallback() {
            @Override public void setProductGroups(List<McProductGroup> targetList) {
                if (!ObjectUtils.isEmpty(targetList)) {
                    showReviewDone(targetList.get(0));
                } else {
                    failed("");
                }
            }

            @Override public void failed(String body) {
                showReviewDone(null);
            }
        }).getTargetGroupById(mReservation.productGroupId);
    }

    public void showReviewDone(McProductGroup product) {
        // The dialog or popup is posted one second later, while setResult and finish below run at
        // once; isChangedFeed is already false after a save, so finish does not prompt.
        postDelayed(() -> {
            // 리뷰 작성 완료시 상품 공유 팝업 띄우는 코드. 서버에서 상품 공유 정보 내려주면 무조건 띄운다.
            if (product != null && !TextUtils.isEmpty(product.shareUrl)) {
                // 팝업 이후 동작을 미리 설정한다.
                RunnableUtils.setRunnable(RunnableKey.PopupAction, () -> postDelayed(() -> {
                    // Stored under PopupAction and run one second after it is triggered, it opens
                    // the share sheet for the product URL.
                    String title = "ProductGroup";
                    String referrer = "reviewcomplete";
                    UrlShareFragment.showSelf(product.shareUrl, title, referrer);
                }, 1000));

                // 팝업을 띄운다.
                Intent intent = new Intent()
                        .putExtra("from", launchFrom)
                        .putExtra("title", "리뷰 작성 완료!")
                        .putExtra("message", doneMessage)
                        .putExtra("actionMessage", "주변 운전자에게 마이클 '" + product.title + "'을 알려주세요!")
                        .putExtra("button", "상품 공유하기")
                        .putExtra("iconRes", R.drawable.ic_share);
                ActivityUtils.start(PopupActionActivity.class, context(), intent);
            } else if ("Onsite".equals(launchFrom)) {
                setCouponForOnsiteUser();
            } else {
                MessageUtils.showOkDialog(context(), "후기 작성 완료!", doneMessage);
            }
        }, 1000);

        setResult(RESULT_OK, intentResult);
        finish();
    }

    private void setCouponForOnsiteUser() {
        // Remote config for the onsite coupon. When it is null, the default title and doneMessage
        // are shown and an empty coupon code is sent.
        RcOnsiteReportCouponInfo data = RcOnsiteReportCouponInfo.getData();

        ServerCouponCallback callback = new ServerCouponCallback() {
            @Override public void setCouponList(List<McCoupon> targetList) {
                String alertTitle = data != null ? data.alertTitle : "후기 작성 완료!";
                String alertDescription = data != null ? data.alertDescription : doneMessage;
                MessageUtils.showDialog(context(), alertTitle, alertDescription, "쿠폰보기", "닫기", new MilavoButtonCallback() {
                    @Override public void onPositive(MilavoDialog dialog) {
                        // Opens the coupon list for the current car's sid before closing.
                        LaunchUtils.showCouponList(context(), launchFrom, true, Long.valueOf(mMacar.sid));
                        finish();
                    }

                    @Override public void onNegative(MilavoDialog dialog) {
                        finish();
                    }
                });
            }

            @Override public void failed(String body) {
                // On failure a coupon error dialog appears, and its negative button closes the
                // screen.
                MessageUtils.showCouponErrorDialog(context(), launchFrom, new MilavoButtonCallback() {
                    @Override public void onNegative(MilavoDialog dialog) {
                        finish();
                    }
                });
            }
        };

        String couponCode = "";
        if (data != null) {
            couponCode = data.couponCode;
        }

        // Registers the coupon code for the car sid; the result dialog comes from the callback
        // above.
        Server.coupon(callback).inputCouponCode("" + mMacar.sid, couponCode);
    }

    // 누적 이용횟수
    private void setCumulativeReservationCount() {
        // Runs only for new reviews whose attachment has a reservation id of at least 1 and that
        // have a real place id. isNewReview is read as it stands at call time.
        if (isNewReview && mAttachmentData != null && ParseUtils.parseLong(mAttachmentData.getReservationId()) >= 1 && !TextUtils.isEmpty(placeId) && !"0".equals(placeId)) {
            Server.reservation(new ServerReservationCallback() {
                @Override public void setReservationList(List<McReservation> targetList) {
                    List<McReservation> list = new ArrayList<>();
                    // Counts completed reservations at this place with a server id up to the
                    // reviewed one. For example, completed ids 10, 15 and 22 at the place with
                    // reviewed id 15 give "2".
                    for (McReservation item : targetList) {
                        if (item.completedService()) {
                            if (item.placeId == ParseUtils.parseLong(placeId) && item.serverId <= ParseUtils.parseLong(mAttachmentData.getReservationId())) {
                                list.add(item);
                            }
                        }
                    }
                    if (list.size() > 0) {
                        cumulativeReservationCount = "" + list.size();
                    }
                }
            }).getAllReservations();
        }
    }

    public boolean inputFeedImages(String body) {
        // Passes realFinish as the completion step; the extra action sends reviewer info only when
        // the place item is known.
        return inputFeedImages(body, this::realFinish, () -> {
            if (mPlaceListItem != null) {
                FeedUtils.sendReviewUser(mPlaceListItem.name, mFeed, mPlaceListItem.isTrustedPartner());
            }
        });
    }

    private boolean isPurchaseType() {
        if (mReservation == null) {
            return false;
        }

        // A reservation review is a purchase when its main product is of purchase type.
        return mReservation.getMainProduct().isPurchaseType();
    }

    /**
     * Writes the review text, star score and date onto the locally stored place when placeId is
     * not "0" and the place exists in Realm. The method returns true in every case.
     */
    private boolean inputPlaceReview() {
        showProgressIndicator();

        placeReviewContents = mEtContents.getText().toString();
        placeReviewDate = DateUtils.getNowDate();

        RealmPlaceHelper helper = RealmAs.place(realm);
        if (!("0").equals(placeId)) {
            // 장소 id가 있으면 함께 리뷰를 저장한다.
            DbPlace place = RealmConvertUtils.convert(helper.getPlaceByServerId(ParseUtils.parseLong(placeId)));

            if (place != null) {
                place.review = placeReviewContents;
                place.star = scoreOfStar;
                place.review_date = placeReviewDate;

                // The author is taken from the current car, or loaded from Realm by its id when
                // not cached.
                DbMacar macar = MacarUtils.shared().macar();
                if (macar == null) {
                    macar = RealmAs.macar(realm).getMacar(MacarUtils.shared().id());
                }

                if (macar != null) {
                    place.review_author = macar.company + " " + macar.name;
                    if (!TextUtils.isEmpty(macar.birthday)) {
                        // A known birthday prefixes the birth year, for example "1985 company
                        // name".
                        place.review_author = macar.birthYear() + " " + place.review_author;
                    }
                    // sync is cleared only when an author was set.
                    place.sync = "";
                }

                // After a successful local update the place is sent to the server and a saved
                // toast is shown.
                helper.updatePlace(place, result -> {
                    if (result) {
                        Server.data().update(place);
                        MessageUtils.popupToast("저장되었습니다.");
                    }
                });
            }
        }

        return true;
    }

    private void getDetailFromServer() {
        // A null or empty id skips the request, leaving the screen as it is.
        if (TextUtils.isEmpty(placeId)) {
            return;
        }

        Server.place(new ServerPlaceCallback() {
            @Override public void setPlaceList(List<PlaceListItem> targetList) {
                // The fetch fails only when no item exists yet and the reply is empty; if an item
                // is already set the reply is ignored.
                if (mPlaceListItem == null && ObjectUtils.isEmpty(targetList)) {
                    failToGetDetail();
                    return;
                }
                if (mPlaceListItem == null) {
                    mPlaceListItem = targetList.get(0);
                    setInitializeView();
                }
            }

            @Override public void failed(String body) {
                failToGetDetail();
            }

            @Override public void auth() {
                // An auth reply retries after one second without using the five-attempt limit.
                postDelayed(() -> getDetailFromServer(), 1000);
            }
        }).getPlaceDetail(placeId);
    }

    private void failToGetDetail() {
        // Yes retries directly, bypassing the retry counter; No closes the screen.
        MessageUtils.showYesNoDialog(context(), "", "연결에 실패하였습니다.\n다시 시도하시겠습니까?", new MilavoButtonCallback() {
            @Override public void onPositive(MilavoDialog dialog) {
                dialog.dismiss();
                getDetailFromServer();
            }

            @Override public void onNegative(MilavoDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
