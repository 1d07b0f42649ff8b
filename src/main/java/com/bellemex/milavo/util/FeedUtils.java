/*
 * Creates and copies feed objects, opens the screens that show, write or edit car reviews, info
 * posts and place, product and reservation reviews, and handles review deletion, content reports
 * and user blocking. Several entry points pass the feed to the next screen through static fields
 * on StaticUtils rather than through intent extras, so those fields must be set before the
 * activity starts. Review editing chains server callbacks and starts an activity only from the
 * innermost callback. Reports and blocks go through SlackUtils, and on success they are written to
 * the local report history that checkFeedReportHistory, checkBlockedUser and getValidFeedList read
 * back.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.modoo.CarReviewDetailActivity;
import com.bellemex.milavo.activity.modoo.CarReviewInputActivity;
import com.bellemex.milavo.activity.modoo.ModooInfosDetailActivity;
import com.bellemex.milavo.activity.modoo.ModooInfosInputActivity;
import com.bellemex.milavo.activity.service.ServiceRatingActivity;
import com.bellemex.milavo.activity.service.ServiceReviewDetailActivity;
import com.bellemex.milavo.activity.service.ServiceReviewInputActivity;
import com.bellemex.milavo.databinding.LayoutServiceReviewHeaderInfoBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.contextbase.SlackUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.worker.SlackReviewWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

import org.json.JSONObject;

/**
 * Holds only static helpers and no state of its own. The state it shares between screens lives in
 * StaticUtils.sEditableFeed and StaticUtils.sCurrentCarReview.
 */
public class FeedUtils {

    /**
     * With no original feed, the creation time, the author fields and the fixed tags come from the
     * current user and local car, and tagType selects how the car text, car type and tags are
     * built. With an original, its values are copied instead. In both cases the update time, type
     * and tags are then overwritten.
     */
    public static McFeed makeNewFeed(String tagType, FeedType feedType, String tags, McFeed originalFeed) {
        McFeed newFeed = new McFeed();

        if (originalFeed == null) {
            newFeed.setCreateTime(DateUtils.getNowTimestamp());

            newFeed.setAuthor(UserUtils.shared().nick());
            newFeed.setAuthorCar(getAuthorCar(tagType));
            newFeed.setAuthorCarType(getAuthorCarType(tagType));
            newFeed.setAuthorPhoto(UserUtils.shared().photo());

            newFeed.setTagsFix(getFixedTags(tagType));
        }
        else {
            // The copy keeps the original's creation time and author fields, so editing a feed
            // does not change who wrote it or when.
            newFeed.copy(originalFeed);
        }

        // This is set on both paths, so a new feed starts with equal creation and update times,
        // and an edited one gets a fresh update time.
        newFeed.setUpdateTime(DateUtils.getNowTimestamp());
        newFeed.setType(feedType.getType());
        newFeed.setTags(tags);

        return newFeed;
    }

    /**
     * When an object is passed in, that same object is changed and returned, so the caller's copy
     * gets the new contents too. Only a null argument produces a fresh object.
     */
    public static McSocialAttachedData makeAttachedData(McSocialAttachedData originalAttachedData, String contents) {
        McSocialAttachedData newAttachedData;
        if (originalAttachedData == null) {
            newAttachedData = new McSocialAttachedData();
        }
        else {
            newAttachedData = originalAttachedData;
        }
        newAttachedData.setContents(contents);
        return newAttachedData;
    }

    /**
     * Returns "" when no local car is stored. tagsId must not be null because equals and contains
     * are called on it directly.
     */
    public static String getAuthorCar(String tagsId) {
        DbMacar localMacar = MacarUtils.shared().macar();
        if (localMacar == null) {
            return "";
        }

        String grade = "";
        // "CarReview" and "Comment" must match exactly, while any id that contains "ModooInfos"
        // also matches. For those ids, " grade otherStaple" is appended after "company name".
        if (tagsId.equals("CarReview") || tagsId.contains("ModooInfos") || tagsId.equals("Comment")) {
            grade = " " + localMacar.grade() + " " + localMacar.otherStaple();
        }

        String result = localMacar.company + " " + localMacar.name + grade;
        // The birth year goes first only when a birthday is set. For example, a car review with a
        // birthday gives "birthYear company name grade otherStaple".
        if (!TextUtils.isEmpty(localMacar.birthday)) {
            result = localMacar.birthYear() + " " + result;
        }

        return result;
    }

    /**
     * Unlike getAuthorCar, this does not check for a missing local car, so every tag except
     * "CarReview" needs one to exist. A null tagsId would also fail in the string switch.
     */
    public static String getAuthorCarType(String tagsId) {
        long carType = 0;

        switch (tagsId) {
            case "Social":
                carType = MacarUtils.shared().macar().type;
                break;
            case "CarReview":
                carType = 11;
                break;
            default:
                carType = MacarUtils.shared().macar().type;
                // Tags other than "Social" and "CarReview" offset the stored type by 100. For
                // example, car type 3 under "ModooInfos" returns "103".
                carType += 100;
                break;
        }

        return "" + carType;
    }

    /**
     * Only an empty or null tagsId, or one that contains "ModooInfos", gets tags. Every other id
     * returns "" before the car is read.
     */
    public static String getFixedTags(String tagsId) {
        String result = "";
        if (!TextUtils.isEmpty(tagsId) && !tagsId.contains("ModooInfos")) {
            return result;
        }

        DbMacar localMacar = MacarUtils.shared().macar();
        if (localMacar == null) {
            return result;
        }

        if (!TextUtils.isEmpty(localMacar.company)) {
            // Each tag ends in a space so the pieces can be joined directly. For example, company
            // tag A, matched car B and name tag C give "#A #B #C ".
            result = MilavoString.format("#%s ", SocialUtils.makeTag(localMacar.company));
        }

        String matchedCar = MacarUtils.shared().matchedCar();
        // The car name tag is added only inside this block. With no matched car, only the company
        // tag can appear, and the name tag is skipped when it equals the matched car, so no tag
        // repeats.
        if (!TextUtils.isEmpty(matchedCar)) {
            result += MilavoString.format("#%s ", matchedCar);

            String carName = SocialUtils.makeTag(localMacar.name);
            if (!matchedCar.equals(carName)) {
                result += MilavoString.format("#%s ", carName);
            }
        }

        return result;
    }

    /**
     * concreteFeed must not be null. The method returns true as soon as either blog type matches
     * the feed or its attached data.
     */
    public static boolean isBlogType(McFeed concreteFeed) {
        FeedType[] blogTypes = new FeedType[]{ FeedType.BLOG_RECALL, FeedType.BLOG_CONTENT };
        for (FeedType e: blogTypes) {
            if (e.is(concreteFeed.getType())) {
                return true;
            }
            // Both the feed type and its attached data type are checked; a feed without attached
            // data is matched by its own type only.
            if (concreteFeed.getAttachedData() != null && e.is(concreteFeed.getAttachedData().getType())) {
                return true;
            }
        }
        return false;
    }

    public static void showCarReviewDetail(Context context, McFeed feed, int forceWrite, Intent finalIntent, String from) {
        // A null feed opens nothing, and a missing intent is replaced so the extras below can
        // always be added.
        if (feed == null) return;
        if (finalIntent == null) finalIntent = new Intent();
        // The detail screen gets the feed through this static field, not through an intent extra,
        // so the field must be set before the start call.
        StaticUtils.sCurrentCarReview = feed;
        ActivityUtils.start(CarReviewDetailActivity.class, context, 116,
                finalIntent.putExtra("comment_write", forceWrite).putExtra("from", from));
    }

    public static void showCarReviewInput(Context context, McFeed feed, String from) {
        // The event is tracked before the screen opens. The feed, which may be null, replaces
        // whatever sEditableFeed held.
        TrackingUtils.sendTrackedEvent("CarReview", "WritingFrom", from);
        StaticUtils.sEditableFeed = feed;
        ActivityUtils.start(CarReviewInputActivity.class, context, 116);
    }

    /**
     * Routes by feed type. Car reviews go to the car review detail screen, other review types go
     * to the service review detail screen with code 122, and everything else goes to the info
     * detail screen with code 117. The feed must not be null here.
     */
    public static void showModooInfosDetail(Context context, McFeed feed, int forceWrite, Intent finalIntent, String from) {
        if (feed.isType(FeedType.CAR_REVIEW)) {
            showCarReviewDetail(context, feed, forceWrite, finalIntent, from);
        } else if (feed.isReviewType()) {
            showServiceReviewDetail(context, 122, feed, finalIntent, from);
        } else {
            showModooInfosDetail(context, 117, feed, forceWrite, finalIntent, from);
        }
    }

    /**
     * Unlike the car review path, this overload sends the feed as the "McFeed" extra.
     */
    public static void showModooInfosDetail(Context context, int requestCode, McFeed feed, int forceWrite,
                                            Intent intent, String from) {
        if (null == intent)
            intent = new Intent();
        ActivityUtils.start(ModooInfosDetailActivity.class, context, requestCode,
                intent.putExtra("McFeed", feed).putExtra("comment_write", forceWrite).putExtra("from", from));
    }

    public static void showModooInfosInput(Context context, Intent finalIntent, String from) {
        showModooInfosInput(context, null, finalIntent, from);
    }

    public static void showModooInfosInput(Context context, McFeed editableFeed, Intent finalIntent, String from) {
        if (finalIntent == null) finalIntent = new Intent();
        // The field is overwritten even with null, which clears any feed left from an earlier
        // edit. "isNewFeed" is derived from the same null check.
        StaticUtils.sEditableFeed = editableFeed;
        ActivityUtils.start(ModooInfosInputActivity.class, context, 117,
                finalIntent.putExtra("isNewFeed", editableFeed == null).putExtra("from", from));
    }

    /**
     * Looks up the place and opens the review input for the first result. When auth() is called,
     * the whole method runs again with the same arguments. An empty result and any failure open
     * nothing.
     */
    public static void openPlaceReviewInput(Context context, String placeId, String from) {
        Server.place(new ServerPlaceCallback() {
            @Override
            public void auth() {
                openPlaceReviewInput(context, placeId, from);
            }

            @Override
            public void setPlaceList(List<PlaceListItem> places) {
                if (ObjectUtils.isEmpty(places))
                    return;
                PlaceListItem placeItem = places.get(0);
                Intent finalIntent = new Intent().putExtra("PlaceListItem", placeItem);
                // The place goes to the input screen as the "PlaceListItem" extra.
                // showServiceReviewInput then starts it as a new place review.
                showServiceReviewInput(context, finalIntent, from);
            }

            @Override
            public void failed(String message) {

            }
        }).getPlaceDetail(placeId);
    }

    public static void showServiceReviewDetail(Context context, int requestCode, McFeed feed, Intent finalIntent,
                                               String from) {
        if (null == finalIntent)
            finalIntent = new Intent();
        ActivityUtils.start(ServiceReviewDetailActivity.class, context, requestCode,
                finalIntent.putExtra("McFeed", feed).putExtra("from", from));
    }

    public static void showServiceReviewInput(Context context, Intent finalIntent, String from) {
        showServiceReviewInput(context, FeedType.PLACE_REVIEW, null, finalIntent, from);
    }

    /**
     * Writing a new review with a "Reservation" extra in the intent does not reach the code below.
     * It goes to openServiceReviewEditor with an empty suffix, which finds an existing review or
     * starts a new one.
     */
    public static void showServiceReviewInput(Context context, FeedType reviewType, McFeed editableFeed, Intent finalIntent, String from) {
        if (editableFeed == null) {
            McReservation reservation = finalIntent != null ? finalIntent.getParcelableExtra("Reservation") : null;
            // 예약 후 리뷰 등록
            if (reservation != null) {
                openServiceReviewEditor(context, reservation, "", from);
                return;
            }
        }

        if (null == finalIntent)
            finalIntent = new Intent();
        StaticUtils.sEditableFeed = editableFeed;
        // Keyword and reservation reviews open the rating flow, which needs a non-null
        // editableFeed for its reservation id. In this branch the intent's extras are not used.
        if (reviewType == FeedType.KEYWORD_REVIEW || reviewType == FeedType.RESERVATION_REVIEW) {
            showServiceReservationRatingReview(context, editableFeed.getReservationId(), from);
        } else {
            // Other types open the input screen with code 122. The screen reads the feed from
            // sEditableFeed and "isNewFeed" tells it whether one was given.
            ActivityUtils.start(ServiceReviewInputActivity.class, context, 122,
                    finalIntent.putExtra("feed_type", reviewType.getType()).putExtra("isNewFeed", editableFeed == null).putExtra("from", from));
        }
    }

    // 장소/상품 후기 작성 페이지를 엽니다.
    public static void openServiceReviewEditor(Context context, McReservation reservation, String suffixTitle, String from) {
        // 예약 시 선택한 상품리스트와 기존 후기 상품 리스트를 비교해야 함으로 여부를 체크한다.
        final boolean hasProducts;
        {
            // A plain text search for the quoted key "products" in the reservation's attached
            // maintenance string. The result decides below whether a multi-product review holding
            // products can be edited.
            String attachedString = reservation.getAttachedMaintenance("");
            hasProducts = attachedString.contains("\"products\"");
        }
        // Feeds are fetched by the reservation's server id. On failure the message "EMPTY" counts
        // as an empty list, so a new review opens, while any other failure opens nothing.
        Server.social(new ServerSocialCallback() {
            @Override
            public void success(String jsonString) {
                setFeedList(JsonSafeUtils.readValue(jsonString, new TypeToken<List<McFeed>>() {
                }));
            }
            @Override
            public void failed(String message) {
                super.failed(message);
                if ("EMPTY".equals(message)) {
                    setFeedList(new ArrayList<>());
                }
            }

            @Override
            public void setFeedList(List<McFeed> feedList) {
                // No earlier feed means a new review. Otherwise the first feed that passes the
                // checks below is opened for editing, and if none passes, a new review opens after
                // the loop.
                if (ObjectUtils.isEmpty(feedList)) {
                    showProductInputNewReview(context, reservation, suffixTitle, from);
                } else {
                    // For example, with one reserved product "X" and feeds named "Y" then "X", the
                    // first feed is skipped and the second is opened for editing.
                    for (McFeed feed : feedList) {
                        String productName = null;
                        if (null != feed.getAttachedData()) {
                            productName = feed.getAttachedData().getProductName();
                        }
                        // With a single reserved product, feeds are examined until one matches
                        // the reserved product name; otherwise a new review opens after the
                        // loop.
                        if (reservation.reservationProducts.size() == 1) {
                            if (productName != null && productName.equals(reservation.productName)) {
                                // 예약 상품과 후기 상품이 1건이고 단일상품일 경우 후기 상품이 예약 상품명과 동일할 경우
                                showProductEditReview(context, reservation, feed, from);
                                return;
                            } else {
                                // Not this product; check the next feed.
                                continue;
                            }
                        } else {
                            // 복수 상품
                            McSocialAttachedData attachedData = feed.getAttachedData();
                            // Feeds without attached data are never chosen with several products.
                            // A feed with no products matches only when its product name equals
                            // suffixTitle.
                            if (null != attachedData) {
                                // 상품 정보가 없고
                                if (ObjectUtils.isEmpty(attachedData.getProducts())) {
                                    // productName 이 동일하면 수정 팝업 처리
                                    if (null != productName && productName.equals(suffixTitle)) {
                                        showProductEditReview(context, reservation, feed, from);
                                        return;
                                    }
                                } else {
                                    // 계약상품 유무가 동일한
                                    if (hasProducts) {
                                        // 상품 정보가 있으면 해당 팝업 호출
                                        showProductEditReview(context, reservation, feed, from);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // 수정가능한 계약 상품을 못찾았을 경우 신규 리뷰 처리
                    showProductInputNewReview(context, reservation, suffixTitle, from);
                }

            }
        }).getFeedsByReservationId("" + reservation.serverId);
    }

    //신규 리뷰 등록
    public static void showProductInputNewReview(Context context, McReservation reservation, String suffixTitle, String from) {
        // The new review gets the reservation, its attached maintenance string and today's date as
        // extras, with code 122. sEditableFeed is not set here.
        Intent intent = new Intent(context, ServiceReviewInputActivity.class)
                .putExtra("feed_type", FeedType.PRODUCT_REVIEW.getType())
                .putExtra("feed_attached", reservation.getAttachedMaintenance(""))
                .putExtra("feed_date", DateUtils.getNowDate())
                .putExtra("Reservation", reservation)
                .putExtra("isNewFeed", true)
                .putExtra("from", from);
        ActivityUtils.start(ServiceReviewInputActivity.class, context, 122, intent);
    }

    // 기존 리뷰 수정
    public static void showProductEditReview(Context context, McReservation reservation, McFeed feed, String from) {
        // The feed being edited is passed only through sEditableFeed. The intent carries just the
        // type, the reservation and isNewFeed=false.
        StaticUtils.sEditableFeed = feed;
        Intent intent = new Intent(context, ServiceReviewInputActivity.class)
                .putExtra("feed_type", FeedType.PRODUCT_REVIEW.getType())
                .putExtra("Reservation", reservation)
                .putExtra("isNewFeed", false)
                .putExtra("from", from);
        ActivityUtils.start(ServiceReviewInputActivity.class, context, 122, intent);
    }

    // 장소 평가 페이지를 엽니다.
    public static void showServiceReservationRatingReview(Context context, String reservationId, String from) {
        // Runs three requests in a row: feeds for the reservation, then the reservation itself,
        // then its place. Only the last callback opens the rating screen, without a request code.
        Server.social(new ServerSocialCallback() {
            @Override
            public void success(String jsonString) {
                setFeedList(JsonSafeUtils.readValue(jsonString, new TypeToken<List<McFeed>>() {
                }));
            }
            @Override
            public void failed(String message) {
                super.failed(message);
                // Any failure still moves on to the reservation lookup. "EMPTY" gives an empty
                // list and other messages give null, and both leave the two review feeds null
                // below.
                setFeedList("EMPTY".equals(message) ? new ArrayList<>() : null);
            }

            @Override
            public void setFeedList(List<McFeed> feeds) {
                Server.reservation(new ServerReservationCallback() {
                    @Override
                    public void setReservation(McReservation reservation) {
                        Server.place(new ServerPlaceCallback() {
                            @Override
                            public void setPlaceList(List<PlaceListItem> places) {
                                // With no place found, nothing opens, even though the feeds and
                                // the reservation were already loaded.
                                if (ObjectUtils.isEmpty(places))
                                    return;
                                McFeed keywordReviewFeed = null;
                                McFeed reservationRatingFeed = null;
                                if (!ObjectUtils.isEmpty(feeds)) {
                                    // If several feeds have the same type, the last one in the
                                    // list is the one sent. A type that is missing is sent as a
                                    // null extra.
                                    for (McFeed feed : feeds) {
                                        if (feed.isType(FeedType.KEYWORD_REVIEW)) {
                                            keywordReviewFeed = feed;
                                        } else if (feed.isType(FeedType.RESERVATION_REVIEW)) {
                                            reservationRatingFeed = feed;
                                        }
                                    }
                                }
                                Intent intent = new Intent(context, ServiceRatingActivity.class)
                                        .putExtra(ServiceRatingActivity.ExtraName.PLACE_LIST_ITEM.name(), places.get(0))
                                        .putExtra(ServiceRatingActivity.ExtraName.RESERVATION.name(), reservation)
                                        .putExtra(ServiceRatingActivity.ExtraName.KEYWORD_REVIEW_FEED.name(), keywordReviewFeed)
                                        .putExtra(ServiceRatingActivity.ExtraName.RESERVATION_REVIEW_FEED.name(), reservationRatingFeed)
                                        .putExtra("from", from);
                                ActivityUtils.start(ServiceRatingActivity.class, context, intent);
                            }
                        }).getPlaceDetail("" + reservation.placeId);
                    }
                }).getReservation(reservationId, false);

            }
        }).getFeedsByReservationId(reservationId);
    }

    /**
     * Deletion starts only after the user confirms. A null reviewFeed still shows the dialog, but
     * confirming does nothing.
     */
    public static void askDeleteServiceReview(Context context, McFeed reviewFeed, PlaceListItem place, Object sender, BooleanCallback callback) {
        MessageUtils.showCancelDialog(context, "리뷰 삭제", "리뷰를 삭제하시겠습니까?",
                R.string.label_button_delete, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        if (reviewFeed == null) {
                            return;
                        }
                        JSONObject jsonObject = new JSONObject();
                        JsonSafeUtils.accumulateValue(jsonObject, "review", "");
                        Server.social(new ServerSocialCallback() {
                            @Override
                            public void success(String jsonString) {
                                // On success the callback runs first, then the place's review
                                // count is lowered, the deletion event is posted, and the
                                // in-memory feed's title is cleared.
                                if (callback != null) callback.result(true);
                                if (place != null) place.decreaseReviewCount();
                                EventUtils.post(new ServiceEvent("actionReviewDeleted", sender, place));
                                reviewFeed.setTitle("");
                            }

                            @Override
                            public void failed(String message) {
                                MessageUtils.popupToast("실패했습니다!");
                            }
                        }).deleteFeed(reviewFeed);
                    }
                });
    }

    /**
     * Always returns a new list, empty for null or empty input. Each feed needs its own report
     * history lookup, and feeds whose social id was blocked are dropped.
     */
    public static List<McFeed> getValidFeedList(List<McFeed> originalFeedList) {
        List<McFeed> result = new ArrayList<>();
        if (ObjectUtils.isEmpty(originalFeedList)) return result;
        for (final McFeed feed: originalFeedList) {
            // 차단한 사용자의 게시글 제거
            if (checkBlockedUser(feed)) continue;
            result.add(feed);
        }
        return result;
    }

    /**
     * Queues a Slack notice only for maintenance, place review and product review feeds. Any other
     * type or a null feed sends nothing.
     */
    public static void sendReviewUser(String placeName, McFeed concreteFeed, boolean isManage) {
        if (concreteFeed == null) return;

        // 등록한 후기 / 관리자 답글
        List<String> validTypes = new ArrayList<>(Arrays.asList(
                FeedType.MAINTENANCE.getType(), FeedType.PLACE_REVIEW.getType(), FeedType.PRODUCT_REVIEW.getType()));
        if (!validTypes.contains(concreteFeed.getType())) return;

        // For maintenance feeds, a non-empty place name from the attached data replaces the name
        // passed in.
        if (FeedType.MAINTENANCE.is(concreteFeed.getType())) {
            String attachedPlaceName = concreteFeed.getAttachedData() != null ? concreteFeed.getAttachedData().getPlaceName() : "";
            if (!TextUtils.isEmpty(attachedPlaceName)) {
                placeName = attachedPlaceName;
            }
        }

        if (isManage) {
            placeName = "[미음파트너] " + placeName;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("placeName", (placeName != null) ? placeName : "");
        map.put("title", (concreteFeed.getTitle() != null) ? concreteFeed.getTitle() : "");
        map.put("type", (concreteFeed.getType() != null) ? concreteFeed.getType() : "");
        // Null fields become "", so the worker always gets these five keys. "thumbUrl" is added
        // only when the first image has a URL.
        map.put("date", (concreteFeed.getCreateTime() != null) ? DateUtils.parseReviewDate(concreteFeed.getCreateTime()) : "");
        map.put("contents", SocialUtils.getContents(concreteFeed.getContents()));

        if (!ObjectUtils.isEmpty(concreteFeed.getImages())) {
            String thumbUrl = concreteFeed.getImages().get(0).getUrl();
            if (!TextUtils.isEmpty(thumbUrl)) {
                // For example, "a/b.jpg" becomes "a/b_t.jpg". String.replace changes every ".jpg"
                // in the string.
                thumbUrl = thumbUrl.replace(".jpg", "_t.jpg");
                map.put("thumbUrl", thumbUrl);
            }
        }

        SlackReviewWorker.enqueue(map);
    }

    /**
     * dataType "feed" checks the feed itself, and any other value checks the comment. The history
     * key is the server id with dataType, which sendFeedReport stores on success.
     */
    public static void askFeedReport(final Context context, final String dataType, final McFeed feed, final McFeed comment) {
        MessageUtils.showDialog(context, "", "신고하시겠습니까?", "신고하기", "취소", new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                McFeed sourceData = dataType.equals("feed") ? feed : comment;
                if (checkFeedReportHistory(sourceData, dataType)) {
                    MessageUtils.showOkDialog(context, "", "이미 신고하셨습니다.");
                } else {
                    sendFeedReport(context, feed, comment, dataType);
                }
            }

            @Override
            public void onNegative(MilavoDialog dialog) { }
        });
    }

    public static void sendFeedReport(final Context context, McFeed feed, McFeed comment, String dataType) {
        // A null feed sends nothing, and so does a comment report without a comment, since
        // setDataMap then returns true.
        if (feed == null) return;

        HashMap<String, String> map = new HashMap<>();

        if (setDataMap(feed, comment, dataType, map)) {
            return;
        }

        SlackUtils slackUtils = new SlackUtils(context, new BooleanCallback() {
            @Override
            public void result(boolean result) {
                if (!result) {
                    MessageUtils.showToast("전송을 실패했습니다.");
                    return;
                }

                String socialId;
                if (dataType.equals("feed")) {
                    socialId = feed.getServerId();
                } else {
                    socialId = comment.getServerId();
                }

                // Storing under the server id and dataType is what later makes askFeedReport
                // answer "already reported".
                RealmAs.reportHistory().closeAfter().updateFeedReport(socialId, dataType, null);
                MessageUtils.showToast("성공적으로 전송하였습니다.");
            }
        });
        slackUtils.sendBoardReport(dataType, map);
        // This confirmation appears right after the request is sent, before the result callback
        // reports success or failure by toast.
        MessageUtils.showOkDialog(context, "게시물 신고가 완료되었습니다",
                "게시판 운영정책에 위배될 경우 빠르게 조치하겠습니다.");
    }

    public static boolean checkFeedReportHistory(McFeed feed, String dataType) {
        return RealmAs.reportHistory().existFeedReport(feed.getServerId(), dataType);
    }

    /**
     * callback must not be null. It gets true both when the user is already blocked and after a
     * new block is confirmed.
     */
    public static void askUserBlock(final Context context, final String dataType, final McFeed feed, final McFeed comment, final BooleanCallback callback) {
        MessageUtils.showDialog(context, "", "이 사용자를 차단하시겠습니까?", "차단하기", "취소", new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                McFeed sourceData = dataType.equals("feed") ? feed : comment;
                if (checkBlockedUser(sourceData)) {
                    MessageUtils.showOkDialog(context, "", "이미 차단하셨습니다.");
                    callback.result(true);
                } else {
                    sendUserBlock(context, feed, comment, dataType, callback);
                }
            }

            @Override
            public void onNegative(MilavoDialog dialog) { }
        });
    }

    /**
     * When the Slack send fails, nothing is shown and the callback is not called.
     */
    public static void sendUserBlock(final Context context, McFeed feed, McFeed comment, String dataType, final BooleanCallback callback) {
        if (feed == null) return;

        HashMap<String, String> map = new HashMap<>();

        if (setDataMap(feed, comment, dataType, map)) {
            return;
        }

        SlackUtils slackUtils = new SlackUtils(context, new BooleanCallback() {
            @Override
            public void result(boolean result) {
                if (!result) return;

                // The stored value is the feed's or comment's social id under "user", which is
                // what checkBlockedUser looks up. Every feed with that social id is hidden from
                // then on.
                String socialId = dataType.equals("feed") ? feed.getSocialId() : comment.getSocialId();
                String userDataType = "user";
                RealmAs.reportHistory().closeAfter().updateFeedReport(socialId, userDataType,
                        reportResult -> MessageUtils.showOkDialog(context, "사용자를 차단하였습니다",
                                "더 이상 이 사용자가 작성한 글이 보이지 않습니다.", new MilavoButtonCallback() {
                                    @Override
                                    public void onPositive(MilavoDialog dialog) {
                                        callback.result(true);
                                    }
                                }));
            }
        });
        // The report type is always "user", whatever dataType the block came from.
        slackUtils.sendBoardReport("user", map);
    }

    public static boolean checkBlockedUser(McFeed feed) {
        return RealmAs.reportHistory().existFeedReport(feed.getSocialId(), "user");
    }

    /**
     * Returns true only when a comment report has no comment, telling the caller to stop. Null
     * fields become "". Comment reports also carry the parent feed's ids, title and contents.
     */
    private static boolean setDataMap(McFeed feed, McFeed comment, String dataType, HashMap<String, String> map) {
        if (dataType.equals("feed")) {
            map.put("feedsid", (feed.getSocialId() != null) ? feed.getSocialId() : "");
            map.put("feedid", (feed.getServerId() != null) ? feed.getServerId() : "");
            map.put("title", (feed.getTitle() != null) ? feed.getTitle() : "");
            map.put("contents", SocialUtils.getContents(feed.getContents()));
        } else {
            if (comment == null) return true;

            map.put("feedsid", (feed.getSocialId() != null) ? feed.getSocialId() : "");
            map.put("feedid", (feed.getServerId() != null) ? feed.getServerId() : "");
            map.put("commentid", (comment.getServerId() != null) ? comment.getServerId() : "");
            map.put("commentsid", (comment.getSocialId() != null) ? comment.getSocialId() : "");
            map.put("title", (feed.getTitle() != null) ? feed.getTitle() : "");
            map.put("contents", SocialUtils.getContents(feed.getContents()));
            map.put("comment", (comment.getTitle() != null) ? comment.getTitle() : "");
        }
        return false;
    }

    /**
     * A null count counts as "0" and returns "". "1" gives "첫 방문" and, for example, "3" gives "3번째
     * 방문". Any other string, even a non-numeric one, is put in front of "번째 방문".
     */
    public static String getVisitCountMessage(String beforeVisitCount) {
        String visitCountString = MilavoString.notNull(beforeVisitCount, "0");
        if (visitCountString.equals("0")) {
            return "";
        } else if (visitCountString.equals("1")) {
            return "첫 방문";
        } else {
            return visitCountString + "번째 방문";
        }
    }

    public static void setServiceReviewHeader(LayoutServiceReviewHeaderInfoBinding binding, McFeed feed, int photoSize, boolean isBeforeVisitCount) {
        // 모델, 등록 날짜, 프로필
        binding.modelLabel.setText(SocialUtils.getModooAuthorModel(feed.getAuthorCar(), null, feed.getTagsFix()));
        binding.dateLabel.setText(DateUtils.parseDate(feed.getCreateTime()));
        ImageUtils.setProfileThumbnail(binding.getRoot().getContext(), binding.photoImage, feed.getAuthorPhoto(), photoSize);
        // Half the size as the corner radius, with equal width and height, makes the photo card a
        // circle.
        binding.photoCard.setRadius((float)photoSize / 2);
        DimensionUtils.setLayoutWidthHeight(binding.photoCard, photoSize, photoSize);

        // 몇번째 방문
        binding.visitCountLabel.setVisibility(View.GONE);
        binding.beforeDateDot.setVisibility(View.GONE);
        binding.afterDateDot.setVisibility(View.GONE);
        binding.placeNameLabel.setVisibility(View.GONE);
        if (isBeforeVisitCount) {
            int cumulativeReservationCount = ParseUtils.parseInt(feed.getCumulativeReservationCount());
            // A count of 0 or below leaves the visit label and its dot hidden. A count of 1 shows
            // "첫 방문".
            if (cumulativeReservationCount > 0) {
                binding.visitCountLabel.setText(getVisitCountMessage(cumulativeReservationCount + ""));
                binding.visitCountLabel.setVisibility(View.VISIBLE);
                binding.beforeDateDot.setVisibility(View.VISIBLE);
            }
        } else {
            // Without attached data the place name is "", so the label and its dot stay hidden.
            String placeName = (feed.getAttachedData()!=null) ? feed.getAttachedData().getPlaceName() : "";
            if (!TextUtils.isEmpty(placeName)) {
                binding.placeNameLabel.setText(placeName);
                binding.placeNameLabel.setVisibility(View.VISIBLE);
                binding.afterDateDot.setVisibility(View.VISIBLE);
            }
        }
    }
}
