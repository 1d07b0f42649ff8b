/*
 * Shows the active car's visited places as a list and as map markers, and opens a place's detail
 * screen when one is picked. When the map is ready, setSpotList reads visited spots from Realm,
 * builds list items with icons on an IO thread and fills the adapter on the main thread.
 * drawSpotMarkers then redraws every marker and asks the server for place statistics, which
 * setSpotListForCount merges into the adapter rows and into stored Realm places. In portrait,
 * mMapMode moves between list (-1), map (1) and detail (2), and list clicks and marker taps both
 * end in the same selection logic. okResult collects whether anything changed, finish reports it,
 * and onResume uses isChangedHistory to choose a full reload or a review-only refresh.
 */
package com.bellemex.milavo.activity.place;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedMapFragmentActivity;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbSpot;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.list.adapter.SpotListAdapter;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on inherited map helpers (init, drawMarkers, setMapCenter, setMapTop, postDelayed) and on
 * the inherited realm, isOrientationPortrait and launchFrom members.
 */
public class PlaceHistoryMapActivity extends TrackedMapFragmentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_label)
    TextView mTvTitle;

    @BindView(R.id.map_layout)
    RelativeLayout mRlMap;
    @BindView(R.id.detail_place_layout)
    LinearLayout mLlDetailPlace;
    @BindView(R.id.empty_layout)
    LinearLayout mLlEmpty;
    @BindView(R.id.empty_image)
    ImageView mIvEmpty;
    @BindView(R.id.toggle_button)
    ImageButton mBtnToggleMode;

    @BindView(R.id.place_history_layout)
    RelativeLayout mRlPlaceMap;
    @BindView(R.id.place_history_listview)
    ListView mLvPlace;

    /**
     * Kept so the auth callback can repeat the request and onDestroy can shut it down; it holds
     * the helper returned by the chained getPlaceHistories call.
     */
    private ServerPlaceHelper mServer = null;
    /**
     * Holds the Realm-to-list conversion subscriptions; onDestroy disposes them so results are not
     * delivered to a destroyed activity.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private SpotListAdapter mAdapterPlace = null;

    /**
     * -1 is the list, 1 the map and 2 the detail state; any value above -1 means the list is
     * hidden. Only portrait ever changes it.
     */
    private int mMapMode = -1;
    /**
     * Mode in force before the last setMapMode call; the detail state returns to it right after
     * launching the detail screen.
     */
    private int mMapModePrevious = -1;
    /**
     * Set by the update event, by any activity result and by a changed new-place count; finish
     * returns RESULT_OK only when it is true.
     */
    public boolean okResult = false;

    /**
     * Adapter index of the highlighted marker, or -1 for none; drawMarker compares against it to
     * skip redrawing the same selection.
     */
    private int selectedMarker = -1;
    private PlaceListItem mSelectedPlace = null;

    /**
     * The first checkChangedNewCount call loads countNewOriginal from prefs and sets this flag;
     * later calls compare against that baseline.
     */
    private boolean isCheckedNewCount = false;
    private int countNewOriginal = 0;

    /**
     * MAIN_ORDERED delivers on the main thread, so setSpotList can touch Realm and the adapter
     * here; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onPlaceEvent(PlaceEvent event) {
        switch (event.getAction()) {
            case "actionUpdateSpotList":
                okResult = true;
                setSpotList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every Realm query and pref key below is keyed by the active car's id, so without one the
        // activity closes before inflating any layout.
        if (!MacarUtils.shared().isActiveCar()) {
            MessageUtils.popupToast(R.string.toast_select_car);
            finish();
            return;
        }

        if (isOrientationPortrait) {
            setContentView(R.layout.activity_place_history);
        } else {
            setContentView(R.layout.activity_place_history_land);
        }

        ActivityUtils.toolbar(this, toolbar, true, MDSColor.basic().gray900)
                .setNavigationOnClickListener(v -> {
                    // RESULT_CANCELED is set only when nothing changed; finish may still turn this
                    // into RESULT_OK, or, in map mode, switch back to the list instead of closing.
                    if (okResult == false) {
                        setResult(Activity.RESULT_CANCELED);
                    }
                    finish();
                });
        setStatusColor(MDSColor.basic().gray300, 0.2f);
        initView();

        // Callbacks are registered after init; the map-ready callback triggers the first data
        // load.
        init(R.id.mapView, savedInstanceState);

        setOnMapReadyCallback(onMapReadyCallback);
        setOnCameraChangeListener(onCameraChangeListener);
        setOnOverlayClickListener(onOverlayClickListener);
    }

    private void initView() {
        mAdapterPlace = new SpotListAdapter(this);
        // Actions look like "click:<pos>"; "click:3" parses to 3 and selects row 3, while actions
        // containing ":info" are ignored here.
        mAdapterPlace.setActionCallback(action -> {
            if (action.contains("click:") && !action.contains(":info")) {
                final int pos = ParseUtils.parseInt(action.replace("click:", ""));
                mSelectedPlace = (PlaceListItem) mAdapterPlace.getItem(pos);
                if (mSelectedPlace != null) {
                    selectMarker(mSelectedPlace.objectId);
                }
            }
        });

        // Keeps the first onResume on the review-only path, which returns early while the adapter
        // is still empty; the real load comes from the map-ready callback.
        isChangedHistory = false;

        mLvPlace.setEmptyView(mLlEmpty);

        // Hidden by default; landscape keeps it hidden and returns before wiring a listener, so
        // mode switching exists only in portrait.
        mBtnToggleMode.setVisibility(View.GONE);

        if (!isOrientationPortrait) {
            return;
        }

        mBtnToggleMode.setVisibility(View.VISIBLE);
        // Map or detail both go back to the list; the list goes to the map.
        mBtnToggleMode.setOnClickListener(v -> {
            if (mMapMode > -1) {
                setMapMode(-1);
            } else {
                setMapMode(1);
            }
        });
    }

    /**
     * In landscape only the markers are redrawn and mMapMode never changes. Otherwise the old mode
     * is saved before switching so the detail state can return to it.
     */
    private void setMapMode(int mode) {
        if (!isOrientationPortrait) {
            showAllMarkers();
            return;
        }

        mMapModePrevious = mMapMode;
        mMapMode = mode;
        DLog.d(context(), "MAP_MODE: " + mMapMode);

        switch (mMapMode) {
            case -1: // 장소이력리스트
                // Leaving detail refreshes the rows after 500 ms and recomputes the new-place
                // count, which may set okResult.
                if (mMapModePrevious == 2) { // 장소이력상세에서 돌아온 경우
                    postDelayed(() -> {
                        try {
                            mAdapterPlace.notifyDataSetChanged();
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    }, 500);

                    checkChangedNewCount();
                }

                // Cleared so later switches do not repeat the refresh from the block above.
                mMapModePrevious = -1;
                setToolbar(true);
                setMapPosition(0);
                setPlaceDetailInfo(false);

                // The list fades in and the map layer fades out; in the list mode only the list is
                // on screen.
                AnimUtils.showWithAlpha(mLvPlace, mLvPlace.getVisibility() == View.VISIBLE);
                AnimUtils.hideWithAlpha(mRlPlaceMap, mRlPlaceMap.getVisibility() == View.VISIBLE);

                mBtnToggleMode.setImageResource(R.drawable.ic_map_fill);
                break;
            case 1: // 장소이력지도
                setMapPosition(0);
                setToolbar(true);
                // 장소이력상세(2)와 공통 처리로 이어짐

            case 2: // 장소이력상세
                // Map and detail both switch the toggle icon to the list icon.
                mBtnToggleMode.setImageResource(R.drawable.ic_list);

                // mMapMode is read before setPlaceDetailInfo, which switches it back to the
                // previous mode whenever a place is selected.
                if (mMapMode == 2) {
                    sendTrackedEvent("Place", "MyPlace", mMapModePrevious == -1 ? "ListClick" : "MapClick");
                }
                // Map mode swaps the list for the map; detail mode launches the detail screen.
                // From the list, tapping a marker calls setMapMode(2) with previous -1, sends
                // "ListClick", launches, then setMapMode(-1) runs with previous 2 and triggers the
                // delayed refresh.
                setPlaceDetailInfo(true);
                break;
        }
    }

    /**
     * The toolbar colour is animated only when the title's visibility shows a real change: hiding
     * while the title is visible, showing while it is gone.
     */
    private void setToolbar(boolean show) {
        if (!show) {
            if (mTvTitle.getVisibility() == View.VISIBLE) {
                AnimUtils.animateBackgroundColor(
                        toolbar, MDSColor.basic().gray900, Color.TRANSPARENT);
            }

            AnimUtils.hideWithAlpha(mTvTitle, mTvTitle.getVisibility() == View.VISIBLE);
            AnimUtils.hideWithAlpha(mBtnToggleMode, mBtnToggleMode.getVisibility() == View.VISIBLE);
        } else {
            if (mTvTitle.getVisibility() == View.GONE) {
                AnimUtils.animateBackgroundColor(
                        toolbar, Color.TRANSPARENT, MDSColor.basic().gray900);
            }

            AnimUtils.showWithAlpha(mTvTitle, mTvTitle.getVisibility() == View.VISIBLE);
            AnimUtils.showWithAlpha(mBtnToggleMode, mBtnToggleMode.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Shifts the map container up by scrollY and the map top by 40% of it; scrollY 100 gives
     * translation -100 and top 40. Every call here passes 0, which resets both.
     */
    private void setMapPosition(int scrollY) {
        if (!isOrientationPortrait) {
            return;
        }

        DLog.d(context(), "setMapPosition scrollY: " + scrollY);
        if (mRlMap != null) {
            mRlMap.setTranslationY(-scrollY);
            setMapTop((int) Math.round(scrollY * 0.4));
        }
    }

    /**
     * The in-screen detail panel is always hidden; passing false also clears the selection.
     */
    private void setPlaceDetailInfo(boolean show) {
        if (mLlDetailPlace != null) {
            mLlDetailPlace.setVisibility(View.GONE);
        }

        if (show) {
            if (mMapMode == 1) { // 장소이력지도
                AnimUtils.hideWithAlpha(mLvPlace, mLvPlace.getVisibility() == View.VISIBLE);
                AnimUtils.showWithAlpha(mRlPlaceMap, mRlPlaceMap.getVisibility() == View.VISIBLE);
            } else { // 장소이력상세
                if (mSelectedPlace != null) {
                    // A server id above 0 selects the server detail path with that id; otherwise
                    // the custom detail path with the local object id is used. Both get the same
                    // query parameter.
                    String url = mSelectedPlace.serverId > 0L ?
                            "macarongapp:///service/detail/" + mSelectedPlace.serverId :
                            "macarongapp:///service/customdetail/" + mSelectedPlace.objectId;
                    url += "?hasProductGroup=true";
                    LaunchUtils.launchUrl(context(), "", url, launchFrom, null);
                    // Returns to the mode saved before detail; with no selected place the mode
                    // stays at 2.
                    setMapMode(mMapModePrevious);
                }
            }
        } else {
            mSelectedPlace = null;
        }
    }

    /**
     * Realm is read on the calling thread; a null result leaves the current rows and markers
     * untouched.
     */
    private void setSpotList() {
        List<DbSpot> list = RealmAs.place(realm).getAllVisitedPlaces(MacarUtils.shared().id());
        if (list == null) {
            return;
        }

        // Runs on an IO thread because each icon is loaded with a blocking get(); the result is
        // observed on the main thread, where the adapter and markers are updated.
        mDisposables.add(Observable.fromCallable(() -> {
            List<PlaceListItem> items = new ArrayList<>();
            for (DbSpot row : list) {
                PlaceListItem item = row.convertToListItem();
                // Names containing either keyword take their logo from the company, with "ETC"
                // passed as the fallback for a missing company.
                if (row.name.contains("주유") || row.name.contains("충전")) {
                    row.company = MilavoString.notNull(row.company, "ETC");
                    item.setLogoImage(PlaceUtils.iconUrl(row.company));
                }
                // A failed icon load is logged and replaced by a company-based icon, so one bad
                // image does not drop the whole list.
                try {
                    Drawable icon = ImageUtils.loadDrawable(item.getLogoImage()).submit().get();
                    item.setIcon(icon);
                } catch (Exception e) {
                    DLog.logExceptionToCrashlytics(e);
                    item.setIcon(PlaceUtils.icon(row.company));
                }

                item.date = row.date;
                item.visit = row.visit + "";
                items.add(item);
            }
            return items;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(items -> {
                    // Clearing first makes repeated loads replace the rows instead of appending
                    // duplicates.
                    mAdapterPlace.clear();
                    items.forEach(item -> mAdapterPlace.addItem(item));
                    drawSpotMarkers();
                }));
    }

    /**
     * Reattaches the adapter, toggles the empty views, redraws markers unselected, then fetches
     * server statistics when any rows exist.
     */
    private void drawSpotMarkers() {
        if (mLvPlace != null) {
            mLvPlace.setAdapter(mAdapterPlace);
        }

        if (mAdapterPlace.getCount() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mRlPlaceMap.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mIvEmpty.setVisibility(View.VISIBLE);
            mRlPlaceMap.setVisibility(View.GONE);
        }

        // Always redraws, because the early return in drawMarker needs a selection other than -1.
        drawMarker(-1);

        isChangedHistory = false;
        if (mAdapterPlace.getCount() == 0) {
            return;
        }

        showProgressIndicator();
        // While true, onResume skips its reload; every callback except setPlaceContent clears it,
        // and setPlaceContent hands off to setPlaceList.
        flagListing = true;
        getPlaceHistories();
    }

    private void getPlaceHistories() {
        // The auth callback repeats the request through mServer.
        mServer = Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> items) {
                setSpotListForCount(items);
                flagListing = false;
                hideProgressIndicator();
            }

            @Override
            public void setPlaceContent(McPlaceContent content) {
                setPlaceList(PlaceUtils.listItemsFromPlaces(content));
            }

            @Override
            public void failed(String message) {
                flagListing = false;
                hideProgressIndicator();
            }

            @Override
            public void setPlaceReviewList(List<PlaceReviewListItem> items) {
                flagListing = false;
            }

            @Override
            public void auth() {
                mServer.getPlaceHistories();
            }
        }).getPlaceHistories();
    }

    /**
     * Matches each server item to an adapter row, first by server id and then by object id;
     * unmatched items are skipped. Visit count, review count and average point are also written
     * back to the stored Realm place.
     */
    private void setSpotListForCount(List<PlaceListItem> items) {
        if (mAdapterPlace == null) {
            return;
        }

        for (PlaceListItem item : items) {
            PlaceListItem data = getPlaceListItem(item.serverId, item.objectId);
            if (data == null) {
                continue;
            }

            data.telephone = item.telephone;
            data.visitCount = item.visitCount;
            data.reviewCount = item.reviewCount;
            data.averagePoint = item.averagePoint;
            data.cost_sbz = item.cost_sbz;
            data.cost_bz = item.cost_bz;
            data.cost_ds = item.cost_ds;
            data.cost_lpg = item.cost_lpg;
            data.cost_ev = item.cost_ev;
            data.update_sbz = item.update_sbz;
            data.update_bz = item.update_bz;
            data.update_ds = item.update_ds;
            data.update_lpg = item.update_lpg;
            data.update_ev = item.update_ev;
            data.hot = item.hot;
            data.tags = item.tags;
            data.info_discount = item.info_discount;
            data.info_event = item.info_event;
            data.info_etc = item.info_etc;

            RealmPlaceHelper helper = RealmAs.place(realm);
            DbPlace place = helper.getPlaceAsPojo(data.objectId);
            if (place != null) {
                place.visitCount = item.visitCount;
                place.reviewCount = item.reviewCount;
                place.averagePoint = item.averagePoint;
                helper.updatePlace(place, null);
            }
        }

        // Row fields are changed in place, so only a notify is needed; the list stays hidden while
        // the map or detail is showing.
        runOnUiThread(() -> mAdapterPlace.notifyDataSetChanged());
        if (mMapMode > -1) {
            mLvPlace.setVisibility(View.GONE);
        }
    }

    /**
     * Copies only the review fields from Realm into existing rows without rebuilding them, then
     * requests server statistics again. Unlike drawSpotMarkers, it shows no progress indicator.
     */
    private void setSpotListForReview() {
        if (mAdapterPlace == null) {
            return;
        }

        List<DbSpot> items = RealmAs.place(realm).getAllVisitedPlaces(MacarUtils.shared().id());
        if (items == null) {
            return;
        }

        for (DbSpot item : items) {
            PlaceListItem data = getPlaceListItem(item.sid, item.oid);
            if (data == null) {
                continue;
            }

            data.latestReview = item.latestReview;
            data.review = item.review;
        }

        runOnUiThread(() -> mAdapterPlace.notifyDataSetChanged());
        if (mMapMode > -1) {
            mLvPlace.setVisibility(View.GONE);
        }
        if (mAdapterPlace.getCount() == 0) {
            return;
        }

        flagListing = true;
        getPlaceHistories();
    }

    /**
     * Returns null when both lookups give -1, which callers treat as "skip this item".
     */
    private PlaceListItem getPlaceListItem(long sid, String oid) {
        if (mAdapterPlace == null) {
            return null;
        }

        int pos = mAdapterPlace.getItemFromServerId(sid);
        if (pos == -1) {
            pos = mAdapterPlace.getItemFromId(oid);
            if (pos == -1) {
                return null;
            }
        }

        return (PlaceListItem) mAdapterPlace.getItem(pos);
    }

    /**
     * Counts rows whose "new_place_expired_<car>_<objectId>" pref is false; a missing key defaults
     * to true and is not counted. With baseline 3 and 2 now, okResult becomes true. The current
     * count is always stored for next time.
     */
    private void checkChangedNewCount() {
        if (mAdapterPlace == null) {
            return;
        }

        int countNewNow = 0;
        for (int i = 0; i < mAdapterPlace.getCount(); i++) {
            PlaceListItem item = (PlaceListItem) mAdapterPlace.getItem(i);
            if (Prefs.getBoolean("new_place_expired_" + MacarUtils.shared().id() +
                    "_" + item.objectId, true) == false) {
                countNewNow++;
            }
        }

        if (isCheckedNewCount) {
            if (countNewNow != countNewOriginal) {
                okResult = true;
            }
        } else {
            countNewOriginal = Prefs.getInt("new_place_count_" +
                    MacarUtils.shared().id(), 0);
            isCheckedNewCount = true;
        }

        Prefs.putInt("new_place_count_" + MacarUtils.shared().id(), countNewNow);
    }

    /**
     * Posted 10 ms later; a failure such as a missing progress view is swallowed.
     */
    private void showProgressBar(boolean show) {
        postDelayed(() -> {
            try {
                findViewById(R.id.progress_layout).setVisibility(
                        show ? View.VISIBLE : View.GONE);
            } catch (Exception ignore) {
            }
        }, 10);
    }

    @Override
    public void showProgressIndicator() {
        showProgressBar(true);
    }

    @Override
    public void hideProgressIndicator() {
        showProgressBar(false);
    }

    //------------------------------------------------------------------------------
    private final OnMapReadyCallback onMapReadyCallback = (NaverMap naverMap) -> setSpotList();

    private final NaverMap.OnCameraChangeListener onCameraChangeListener = (reason, animated) -> {

    };

    /**
     * The tag is the object id set in drawMarker; an unknown id returns false, leaving the click
     * unhandled. Otherwise the marker is highlighted, the map centres on it, portrait opens the
     * detail and landscape scrolls the list to the row.
     */
    private final Overlay.OnClickListener onOverlayClickListener = (overlay) -> {
        mSelectedPlace = (PlaceListItem) mAdapterPlace.getItemByObjectId((String) overlay.getTag());
        if (mSelectedPlace == null) {
            return false;
        }

        drawMarker(mAdapterPlace.getPosition(mSelectedPlace));

        double lat = ParseUtils.parseDouble(mSelectedPlace.gps_lat);
        double lng = ParseUtils.parseDouble(mSelectedPlace.gps_lng);
        setMapCenter(new LatLng(lat, lng), true);

        if (isOrientationPortrait) {
            if (mMapMode == 2) { // 장소이력상세
                setPlaceDetailInfo(true); // 선택한 장소의 상세 화면 열기
            } else {
                setMapMode(2); // 장소이력상세
            }
        } else {
            mLvPlace.smoothScrollToPosition(mAdapterPlace.getPosition(mSelectedPlace));
        }

        return true;
    };

    /**
     * Rebuilds every marker; the selected one is scaled 1.2 rather than 0.9 and has z-index 1 so
     * it draws on top. Rows without coordinates are skipped, but i still counts them, so indices
     * match adapter positions.
     */
    private void drawMarker(int selected) {
        if (selected != -1 && selectedMarker == selected) {
            return;
        }

        selectedMarker = selected;

        List<Marker> overlays = new ArrayList<>();

        int size = mAdapterPlace.getCount();
        for (int i = 0; i < size; i++) {
            PlaceListItem item = (PlaceListItem) mAdapterPlace.getItem(i);
            boolean isSelected = i == selected;
            if (TextUtils.isEmpty(item.gps_lat) || TextUtils.isEmpty(item.gps_lng)) {
                continue;
            }

            double lat = ParseUtils.parseDouble(item.gps_lat);
            double lng = ParseUtils.parseDouble(item.gps_lng);
            double scale = isSelected ? 1.2 : 0.9;

            Marker marker = new Marker();
            marker.setPosition(new LatLng(lat, lng));
            marker.setTag(item.objectId);
            // selectedMarker was just set to selected, so this equals isSelected.
            marker.setZIndex(i == selectedMarker ? 1 : 0);

            OverlayImage overlayImage =
                    PlaceUtils.markerDefault(item, isSelected, false, "", scale);
            if (overlayImage != null) {
                marker.setIcon(overlayImage);
            }

            overlays.add(marker);
        }

        drawMarkers(overlays);

        if (!ObjectUtils.isEmpty(overlays)) {
            // The bounds are refit whenever any marker exists, including after a selection.
            setMapCenterBound(null);
        }
    }

    //------------------------------------------------------------------------------

    private boolean flagListing = false;
    /**
     * Set when a launched screen returns RESULT_OK; onResume then reloads everything instead of
     * refreshing only reviews.
     */
    private boolean isChangedHistory = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned result sets okResult, but only RESULT_OK forces the full reload.
        if (resultCode == Activity.RESULT_OK) {
            isChangedHistory = true;
        }
        okResult = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both paths wait 50 ms, skip while a server request is pending, and recompute the
        // new-place count.
        if (isChangedHistory) {
            postDelayed(() -> {
                if (flagListing == false) {
                    setSpotList();
                    checkChangedNewCount();
                }
            }, 50);
        } else {
            postDelayed(() -> {
                if (flagListing == false) {
                    setSpotListForReview();
                    checkChangedNewCount();
                }
            }, 50);
        }
    }

    @Override
    public void onDestroy() {
        // The server helper is shut down before the subscriptions are disposed, so neither can
        // reach views after destruction.
        if (mServer != null) {
            mServer.shutdown();
        }
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The list, the detail state and any other value outside 0 and 1 close the screen with
        // RESULT_OK when okResult is set. Map mode (1) only switches back to the list, so back
        // from the map returns to the list first.
        if (mMapMode > 1 || mMapMode <= -1) {
            if (okResult)
                setResult(Activity.RESULT_OK, new Intent());
            super.finish();
        } else {
            setMapMode(-1);
        }
    }
}
