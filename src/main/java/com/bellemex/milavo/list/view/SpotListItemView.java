/*
 * Renders one saved place as a list row and handles its actions: opening the diary search for the
 * place, writing a review, and a popup menu for deleting it or, for custom places, editing it.
 * setItem fills the labels and wires every listener from a PlaceListItem. That item is stored as
 * the tag of the buttons, so each listener reads back the item bound at click time. Editing goes
 * through the static sharedInstance, which modifyPlace sets and onPostInput clears on a matching
 * objectId. Deleting asks for confirmation, removes the place locally and on the server, refreshes
 * histories and posts an actionUpdateSpotList event.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.place.PlaceInputActivity;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class SpotListItemView extends MilavoListItemView {
    @BindView(R.id.place_layout) LinearLayout mLlPlace;
    @BindView(R.id.place_image) ImageView mIvIcon;
    @BindView(R.id.new_place_image) ImageView mIvNew;
    @BindView(R.id.name_label) TextView mTvName;
    @BindView(R.id.address_label) TextView mTvAddress;
    @BindView(R.id.count_visitor_label) TextView mTvCountVisitor;
    @BindView(R.id.count_review_label) TextView mTvCountReview;
    @BindView(R.id.count_recommend_label) TextView mTvCountRecommend;
    @BindView(R.id.button_layout) RelativeLayout mRlHistory;
    @BindView(R.id.date_label) TextView mTvDate;
    @BindView(R.id.visit_label) TextView mTvVisit;
    @BindView(R.id.visited_history_button) Button mBtnVisitedHistory;
    @BindView(R.id.review_edit_button) Button mBtnReviewEdit;
    @BindView(R.id.overflow_button) Button mBtnOverflow;

    /**
     * Set only while an edit started from this row is pending, so the result can be routed back
     * through shared().onPostInput. It is cleared when a matching objectId comes back or when this
     * row is detached from its window.
     */
    private static SpotListItemView sharedInstance;
    public static SpotListItemView shared() { return sharedInstance; }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the row that started the edit clears the reference, so detaching any other row
        // leaves a pending edit intact.
        if (sharedInstance == this)
            sharedInstance = null;
    }

    public SpotListItemView(Context context) {
        super(context);
    }

    public SpotListItemView(Context context, PlaceListItem item) {
        super(context);
        // setItem writes into the view fields, so the layout is set before it runs.
        setContentView(R.layout.listitem_spot);
        setItem(item);
    }

    /**
     * Can be called again to rebind a reused row; each step overwrites text, visibility and
     * listeners from the new item.
     */
    public void setItem(PlaceListItem item) {
        setPlaceInfo(item);
        setCountInfo(item);
        setReviewInfo(item);
        setListener(item);
    }

    public void setClick(int pos, OnClickListener listener) {
        // The position is stored as a String tag on the place layout (pos 3 becomes "3") for the
        // shared click listener to read back.
        mLlPlace.setTag("" + pos);
        mLlPlace.setOnClickListener(listener);
    }

    private void setPlaceInfo(PlaceListItem item) {
        mTvName.setText(item.name);
        mTvAddress.setText(item.addr);

        PlaceUtils.setShopLogo(item, mIvIcon);

        // The badge is visible only when the stored flag is false; a missing key reads as true, so
        // the badge stays hidden until that per-car, per-place key is written as false.
        boolean b = Prefs.getBoolean("new_place_expired_" + MacarUtils.shared().id() + "_" + item.objectId, true);
        mIvNew.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    private void setReviewInfo(PlaceListItem item) {
        // The label depends only on whether item.review is non-empty; whether the button is
        // visible at all is decided later in setListener.
        if (!TextUtils.isEmpty(item.review)) {
            mBtnReviewEdit.setText("리뷰 수정");
        } else {
            mBtnReviewEdit.setText("리뷰 작성");
        }
    }

    private void setCountInfo(PlaceListItem item) {
        mTvCountVisitor.setText(item.getCountVisit());
        mTvCountReview.setText(item.getCountReview());
        mTvCountRecommend.setText(item.getCountRecommend());

        mTvDate.setText(DateUtils.getMilavoDate(item.date));
        // Shows the comma-formatted visit count followed by a fixed suffix.
        mTvVisit.setText(MilavoString.comma(item.visit) + "회 방문");
    }

    private void setListener(PlaceListItem item) {
        mBtnOverflow.setTag(item);
        // The item travels as the view tag, and the lambda reads it back from v instead of
        // capturing it.
        mBtnOverflow.setOnClickListener((v) -> showMoreMenu((PlaceListItem) v.getTag()));

        mBtnVisitedHistory.setTag(item);
        mBtnVisitedHistory.setOnClickListener((v) -> {
            TrackingUtils.From.eventAction("HistorySearch", "MyPlaceList");
            viewHistory((PlaceListItem) v.getTag());
        });

        // Hidden first so a reused row never keeps a visible button; it is shown only for places
        // with a positive serverId whose customYn is not "Y".
        mBtnReviewEdit.setVisibility(View.GONE);
        if (item.serverId <= 0) {
            return;
        } else if ("Y".equals(item.customYn)) {
            return;
        }

        mBtnReviewEdit.setVisibility(View.VISIBLE);
        mBtnReviewEdit.setTag(item);
        mBtnReviewEdit.setOnClickListener((v) -> {
            TrackingUtils.PlaceReview.eventAction("writing", "MyPlaceList");
            PlaceListItem pItem = (PlaceListItem) v.getTag();
            Intent intent = new Intent().putExtra("categoryCode", pItem.categoryCode)
                    .putExtra("PlaceListItem", pItem);
            FeedUtils.showServiceReviewInput(getContext(), intent, "MyPlaceList");
        });
    }

    private void viewHistory(PlaceListItem item) {
        // The place name becomes the search query, and the mode is fixed to place.
        String query = MilavoString.format("query=%s&mode=%s", item.name, "place");
        LaunchUtils.showDiarySearch(getContext(), query, "MyPlaceList");
    }

    private void showMoreMenu(PlaceListItem item) {
        final MilavoPopupMenu menu;
        String[] items;

        // Every place can be deleted; only custom places (customYn "Y") also get the edit entry.
        items = new String[]{"장소 삭제"};
        if ("Y".equals(item.customYn)) {
            items = new String[]{"장소 삭제", "장소 정보 수정"};
        }

        menu = new MilavoPopupMenu(getContext(), mBtnOverflow, items, menuItem -> {
            // Dispatch is by item order: 0 deletes and 1 edits, matching the array positions
            // above.
            switch (menuItem.getOrder()) {
                case 0:
                    deletePlace(item);
                    break;
                case 1:
                    modifyPlace(item);
                    break;
            }
            return false;
        });

        menu.show();
    }

    private void modifyPlace(PlaceListItem item) {
        // Set before launching so the edit result can be routed back to this row through shared().
        sharedInstance = this;

        Intent intent = new Intent().putExtra("id", item.objectId);
        // When the company maps to a value other than 0, 1 or 2, the input screen starts with no
        // category extra.
        switch (PlaceUtils.type(item.company)) {
            case 0:
                intent.putExtra("category", PlaceCategory.GAS_STATION.name());
                break;
            case 1:
                intent.putExtra("category", PlaceCategory.MAINTENANCE_STORE.name());
                break;
            case 2:
                intent.putExtra("category", PlaceCategory.MISC_STORE.name());
                break;
        }

        // Started with request code 100.
        ActivityUtils.start(PlaceInputActivity.class, getContext(), 100, intent);
    }

    /**
     * Results for other places are ignored. Here, only a matching objectId clears sharedInstance
     * and triggers the refresh.
     */
    public void onPostInput(String objectId) {
        // The tag set in setListener holds the item currently bound to this row.
        PlaceListItem item = (PlaceListItem) mBtnOverflow.getTag();
        if (!item.objectId.equals(objectId))
            return;

        // The event label is the type plus one, so type 0 logs Modify_1.
        TrackingUtils.Place.eventAction("myplace", "Modify_" + (PlaceUtils.type(item.company) + 1));

        sharedInstance = null;

        // Histories are updated from the current diary list, and the helper is closed in the same
        // chain before the list-update event is posted.
        RealmAs.history().updateHistories(DiaryUtils.shared().getDiaryList()).close();
        EventUtils.post(new PlaceEvent("actionUpdateSpotList", null));
    }

    private void deletePlace(PlaceListItem item) {
        StringBuilder sb = new StringBuilder();
        sb.append("삭제하려는 장소의 기록이 있습니다. 해당 기록의 장소 정보도 함께 삭제됩니다.");
        // The extra note is added only when more than one car exists.
        sb.append(MacarUtils.shared().carCount() > 1 ? " (다른 차량 기록도 포함)" : "");
        sb.append("\n그래도 삭제하시겠습니까?");

        MessageUtils.showCancelDialog(getContext(), "장소 삭제", sb.toString(), R.string.label_button_delete, new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                // Deletion runs 100 ms after the positive button through this view's message
                // queue, not inside the dialog callback.
                postDelayed(() -> deleteData(item), 100);
            }
        });
    }

    private void deleteData(PlaceListItem item) {
        RealmPlaceHelper helper = RealmAs.place();

        // The local record is deleted only if it exists, and the helper is closed either way.
        DbPlace bean = helper.getPlaceAsPojo(item.objectId);
        if (bean != null)
            helper.deletePlace(bean);
        helper.close();

        // The server delete gets a fresh DbPlace with only oid set, so it is sent even when no
        // local copy was found.
        DbPlace dbPlace = new DbPlace();
        dbPlace.oid = item.objectId;
        Server.data().delete(dbPlace);

        RealmAs.history()
                .updateHistories(DiaryUtils.shared().getDiaryList())
                .close();

        // Same label scheme as the edit event: type 1 logs Delete_2.
        TrackingUtils.Place.eventAction("myplace", "Delete_" + (PlaceUtils.type(item.company) + 1));

        MessageUtils.popupToast(R.string.toast_deleted);

        EventUtils.post(new PlaceEvent("actionUpdateSpotList", null));
    }
}
