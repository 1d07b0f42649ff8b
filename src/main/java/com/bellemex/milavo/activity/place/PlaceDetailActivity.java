/*
 * Shows one place's details over a map. onCreate copies the intent extras into fields and into a
 * PlaceListItem, then builds a PlaceDetailView from that item. On the first onResume, start()
 * draws a single marker at the parsed coordinates and wraps the detail view in a bottom sheet
 * whose slide moves the map upward. isDone makes start() run only once. In review-input mode,
 * onCreate sets isDone and opens review input instead, so no marker or sheet is built, and a
 * result for request code 106 then closes the screen.
 */
package com.bellemex.milavo.activity.place;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedMapFragmentActivity;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.MilavoBottomSheetBehavior;
import com.bellemex.milavo.ui.component.PlaceDetailView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

/**
 * 설명 : 주유소 상세정보 화면
 */
public class PlaceDetailActivity extends TrackedMapFragmentActivity {
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.map_layout)
	RelativeLayout mRlMap;

	@BindView(R.id.detail_place_layout)
	LinearLayout mLlDetailPlace;

	private PlaceDetailView mPlaceDetailView;

	private MilavoBottomSheet m_bottomSheet;
	private MilavoBottomSheetBehavior m_bottomSheetBehavior;

	/**
	 * getStringExtra returns null for a missing key, so any of these defaults is replaced by null
	 * when its extra is absent.
	 */
	private String placeObjectId = "0";
	private String name = "";
	private String company = "";
	private String adrs = "";
	private String star = "0";
	private String review = "";
	private String date = "";
	private String latitude = "";
	private String longitude = "";
	private String count_visitor = "";
	private String count_review = "";
	private String count_recommend = "";
	private String cost_sbz = "";
	private String cost_bz = "";
	private String cost_ds = "";
	private String cost_lpg = "";
	private String telephone = "";
	private String isViewer = "";

	private PlaceListItem mSelectedPlace;
	private long placeId = 0;
	private boolean input_review = false;
	/**
	 * True once start() has run, or from the start in review-input mode; onResume checks it so the
	 * map and sheet are built at most once.
	 */
	private boolean isDone = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place_detail);

		ActivityUtils.toolbar(this, toolbar, true);
		setStatusColor(0x20000000, 0.2f);
		init(R.id.mapView, savedInstanceState);

		isViewer = intent().getStringExtra("is_viewer");
		input_review = intent().getBooleanExtra("input_review", false);

		placeObjectId = intent().getStringExtra("placeObjectId");
		placeId = intent().getLongExtra("placeId", 0);
		name = intent().getStringExtra("name");
		star = intent().getStringExtra("star");
		review = intent().getStringExtra("review");
		date = intent().getStringExtra("date");
		adrs = intent().getStringExtra("adrs");
		company = intent().getStringExtra("company");
		latitude = intent().getStringExtra("latitude");
		longitude = intent().getStringExtra("longitude");
		count_visitor = intent().getStringExtra("count_visitor");
		count_review = intent().getStringExtra("count_review");
		count_recommend = intent().getStringExtra("count_recommend");
		cost_bz = intent().getStringExtra("cost_bz");
		cost_ds = intent().getStringExtra("cost_ds");
		cost_lpg = intent().getStringExtra("cost_lpg");
		cost_sbz = intent().getStringExtra("cost_sbz");
		telephone = intent().getStringExtra("telephone");

		// 넘어온 정보를 이용해서 PlaceListItem 채우기
		mSelectedPlace = new PlaceListItem();
		mSelectedPlace.name = name;
		mSelectedPlace.addr = adrs;
		mSelectedPlace.cost_bz = cost_bz;
		mSelectedPlace.cost_ds = cost_ds;
		mSelectedPlace.cost_lpg = cost_lpg;
		mSelectedPlace.cost_sbz = cost_sbz;
		mSelectedPlace.company = company;
		mSelectedPlace.objectId = placeObjectId;
		mSelectedPlace.serverId = placeId;
		mSelectedPlace.gps_lat = latitude;
		mSelectedPlace.gps_lng = longitude;
		mSelectedPlace.review = review;
		mSelectedPlace.visitCount = count_visitor;
		mSelectedPlace.reviewCount = count_review;
		mSelectedPlace.averagePoint = count_recommend;
		mSelectedPlace.date = date;
		mSelectedPlace.telephone = telephone;

		// PlaceDetailView 생성
		mPlaceDetailView = new PlaceDetailView(context(), mSelectedPlace, TextUtils.isEmpty(isViewer), true, action -> {
			if (action.contains("dismiss:")) {
				if (m_bottomSheet != null) {
					m_bottomSheet.hide();
				}
			} else if (action.contains("click:")) {
			}
		});

		// Empties two fields on the shared instance each time this screen is created.
		PlaceDetailView.shared().trackingAction = "";
		PlaceDetailView.shared().page = "";

		// Setting isDone here stops onResume from calling start(), so in this mode neither the
		// marker nor the bottom sheet is created.
		if (input_review) {
			isDone = true;
			mPlaceDetailView.inputReview(launchFrom);
		}
	}

	private void start()
	{
		try {
			LatLng location = new LatLng(ParseUtils.parseDouble(latitude), ParseUtils.parseDouble(longitude));
			// The center adds 0.0005 to the longitude, so the marker sits slightly off center. For
			// example, a longitude of 127.0 gives a center at 127.0005.
			LatLng center = new LatLng(ParseUtils.parseDouble(latitude), ParseUtils.parseDouble(longitude) + 0.0005);

			List<Marker> list = new ArrayList<>();

			Marker marker = new Marker();
			marker.setPosition(location);
			marker.setTag(placeObjectId);
			marker.setZIndex(0);

			OverlayImage image = PlaceUtils.markerDefault(mSelectedPlace, false, false, "", 1.25);
			if (image != null) marker.setIcon(image);

			list.add(marker);
			drawMarkers(list);
			setMapCenter(center, 16);
			// Centering is done now and again 100 ms later, both times at zoom 16.
			postDelayed(() -> setMapCenter(center, 16), 100);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}

		m_bottomSheet = new MilavoBottomSheet(context(), mPlaceDetailView, mLlDetailPlace, mPlaceDetailView.getHeaderHeight(), DimensionUtils.dp2px(200), action -> {
			if (action.contains("dismiss:")) {
			} else if (action.contains("scroll:")) {
			}
		});

		if (m_bottomSheet != null) {
			m_bottomSheetBehavior = m_bottomSheet.getBottomSheetBehavior();
			// Not hideable, so dragging down cannot remove the sheet completely.
			m_bottomSheetBehavior.setHideable(false);
			m_bottomSheet.setShowingToolbar(mSelectedPlace.name, -1, PlaceUtils.color(mSelectedPlace.company));

			m_bottomSheet.setBottomSheetCallback(new MilavoBottomSheetBehavior.BottomSheetCallback() {
				@Override
				public void onStateChanged(View bottomSheet, int newState)
				{
					if (mPlaceDetailView != null) {
						mPlaceDetailView.onStateChanged(m_bottomSheet, newState);
					}

					// 3: anchored state
					if (newState == 3) {
						// Centers on the exact place coordinates at zoom 13, not on the offset
						// center used in start().
						setMapCenter(new LatLng(ParseUtils.parseDouble(mSelectedPlace.gps_lat), ParseUtils.parseDouble(mSelectedPlace.gps_lng)), 13);
					}
				}

				@Override
				public void onSlide(View bottomSheet, float slideOffset)
				{
					// Offsets outside 0 to 1 are ignored, so the map is only moved for positions
					// between collapsed and expanded.
					if (slideOffset < 0 || slideOffset > 1.0) {
						return;
					}

					if (mPlaceDetailView != null) {
						mPlaceDetailView.onSlide(m_bottomSheet, slideOffset);
					}

					int scrollY = 0;
					try {
						// The distance the body can travel past the header. If measuring throws,
						// it stays 0 and the map does not move.
						scrollY = mLlDetailPlace.getMeasuredHeight() - mPlaceDetailView.getHeaderHeight();
					} catch(Exception e) {
						DLog.printStackTrace(e);
					}

					// Example: a layout of 1000 px with a 200 px header gives 800. At offset 0.5
					// that is 400, so the map moves up 400 px and its top is set to 200.
					scrollY = (int)(scrollY * slideOffset);
					setMapPosition(scrollY);
				}
			});

			// Opens in state 3, the same anchored state that recenters the map in the callback
			// above.
			m_bottomSheet.show(3);
		}

		// Posted with a 1 ms delay, so the peek height is set after the show call above and uses
		// the header height.
		postDelayed(() -> {
			if (mPlaceDetailView != null && m_bottomSheet != null) {
				m_bottomSheet.setPeekHeight(mPlaceDetailView.getHeaderHeight());
			}
		}, 1);

		isDone = true;
	}

	private void setMapPosition(final int scrollY)
	{
		DLog.d(context(), "setMapPosition scrollY: " + scrollY);
		if (mRlMap != null) {
			mRlMap.setTranslationY(-scrollY);
			// The map layout moves by the full scroll amount, while the map top moves by only half
			// of it.
			setMapTop(scrollY / 2);
		}
	}

	private void showProgressBar(final boolean show)
	{
		// The visibility change runs 10 ms later, and any exception from the lookup is swallowed.
		postDelayed(() -> {
			try { findViewById(R.id.progress_layout).setVisibility(show ? View.VISIBLE : View.GONE); } catch (Exception e) {}
		}, 10);
	}

	@Override
	public void showProgressIndicator()
	{
		showProgressBar(true);
	}

	@Override
	public void hideProgressIndicator()
	{
		showProgressBar(false);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		if (!isDone) {
			start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only in review-input mode does a result for request code 106 close the screen; in other
		// modes the result is ignored here.
		if (requestCode == 106 && input_review) {
			finish();
		}
	}
}
