/*
 * Builds a panel listing installed navigation apps and, when one is tapped, launches it toward a
 * fixed destination. The constructor finds activities that handle geo: URIs, keeps those whose
 * package matches NAVI_PACKAGE_ORDER, adds a fixed Kakao entry, sorts by seq and passes the list
 * to setList. setList draws a header row and a four-column grid. A grid tap stores selectedAppItem
 * and calls navigateToPlace, which waits for a location fix and then builds the app-specific
 * intent from the destination fields. The location callback reads the fields that the constructor
 * and setList filled in.
 */
package com.bellemex.milavo.ui.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationListener;
import com.kakao.sdk.navi.NaviClient;
import com.kakao.sdk.navi.model.CoordType;
import com.kakao.sdk.navi.model.NaviOption;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.AppListItem;
import com.bellemex.milavo.list.adapter.AppListAdapter;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.ui.ExpandableHeightGridView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.milavo.android.util.LocationUtils;

public class SelectNavigationView extends ContextLinearLayout {
    /**
     * The index of the first entry that a package name contains sets its sort rank as index + 1. A
     * package matching none of the entries is not listed.
     */
    private static final String[] NAVI_PACKAGE_ORDER = { "com.skt.tmap.ku", "com.skt.skaf", "2\u31503\u3154\uaca8\ub358\u3147\u3131;", "com.nhn.android.nmap" };

    /**
     * Destination coordinates, kept as strings and put unchanged into the launch URIs and the
     * Kakao destination.
     */
    private String mLatitude;
    private String mLongitude;

    private LayoutInflater inflater;
    private RelativeLayout mContainer;
    private ExpandableHeightGridView mGrdApp;
    private LinearLayout mMapAppList;
    /**
     * Assigned only when the geo: query returns a list. The generic-app branch of navigateToPlace
     * uses it to fetch launch intents.
     */
    private PackageManager mPackageManager;
    private Runnable dismissAction;

    private List<AppListItem> mItems;
    private String mPlaceName;
    private LocationListener mLocationListener = null;
    /**
     * The item from the latest grid tap. The location callback reads it when the fix arrives, not
     * when the tap happens.
     */
    private AppListItem selectedAppItem = null;
    /**
     * Current position from the latest fix. It is used only as the Kakao route start.
     */
    private double mCurrentLat;
    private double mCurrentLng;

    public SelectNavigationView(Context context) {
        super(context);
    }

    public SelectNavigationView(Context context, String latitude, String longitude, String placeName, Runnable dismissAction) {
        super(context);
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mPlaceName = placeName;
        this.dismissAction = dismissAction;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.activity_empty, this, true);

        mContainer = findViewById(R.id.container);
        if (mContainer != null) {
            mMapAppList = new LinearLayout(getContext());
            mMapAppList.setOrientation(LinearLayout.VERTICAL);

            // The eight radii are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Only the top two corners are rounded.
            GradientDrawable drawable = new GradientDrawable();
            float radius = DimensionUtils.dp2px(16);

            drawable.setCornerRadii(new float[]{ radius, radius, radius, radius, 0, 0, 0, 0 });
            drawable.setColor(Color.WHITE);
            mMapAppList.setBackground(drawable);
            mMapAppList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mMapAppList.setPadding(0, DimensionUtils.dp2px(24), 0, DimensionUtils.dp2px(24));
            mContainer.addView(mMapAppList);
        }

        List<AppListItem> items = new ArrayList<>();

        // A bare geo: view intent lists every activity that can show a location. This is the pool
        // the navigation apps are picked from.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:"));
        List<ResolveInfo> pkgAppsList = getContext().getPackageManager()
                .queryIntentActivities(mapIntent, 0);

        // This entry is always added, whether or not the app is installed. The tap handler later
        // chooses between the SDK launch and a download page.
        items.add(new AppListItem(
                ImageUtils.drawable(R.drawable.icon_app_kakaonavi),
                "카카오내비",
                "kakaonavi",
                2
        ));

        if (pkgAppsList != null) {
            mPackageManager = getContext().getPackageManager();

            for (ResolveInfo info : pkgAppsList) {
                // 100 marks "not in NAVI_PACKAGE_ORDER". For example, a package containing
                // "com.skt.tmap.ku" matches index 0 and gets seq 1, while an unmatched one keeps
                // 100 and is skipped.
                int seq = 100;
                try {
                    for (int i = 0; i < NAVI_PACKAGE_ORDER.length; i++) {
                        if (info.activityInfo.packageName.contains(NAVI_PACKAGE_ORDER[i])) {
                            seq = i + 1;
                            break;
                        }
                    }
                    if (seq != 100) {
                        ApplicationInfo ai = mPackageManager.getApplicationInfo(info.activityInfo.packageName, 0);
                        Resources resources = mPackageManager.getResourcesForApplication(ai);
                        // BitmapFactory returns null for non-bitmap icon resources, so the
                        // drawable from loadIcon stays as the fallback.
                        Bitmap bitmap = BitmapFactory.decodeResource(resources, ai.icon, ImageUtils.densityOptions());
                        Drawable drawable = ai.loadIcon(mPackageManager);
                        if (bitmap != null) {
                            drawable = new BitmapDrawable(bitmap);
                        }

                        String name = ai.loadLabel(mPackageManager).toString();
                        String packageName = info.activityInfo.packageName;
                        items.add(new AppListItem(drawable, name, packageName, seq));
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }

        // Sorts ascending by rank. Collections.sort is stable, so the Kakao entry (seq 2, added
        // first) stays ahead of an app that also ranks 2.
        Collections.sort(items, (o1, o2) -> Integer.compare(o1.seq, o2.seq));
        setList(items);

        // Measuring with two zero (UNSPECIFIED) specs gives the view its natural content size
        // before it is attached.
        measure(0, 0);
    }

    /**
     * Replaces mItems and appends rows to mMapAppList. A header row is always added first, then
     * either an empty-list notice or the app grid.
     */
    public void setList(List<AppListItem> items) {
        mItems = items;

        // With attachToRoot false, the row only takes the parent's layout params, so it can be set
        // up before addView.
        View view = inflater.inflate(R.layout.listitem_icon_list, mMapAppList, false);  // root파라미터 true로 하면 바인딩이 되서 붙임
        view.setBackground(null);
        TextView titleNameLabel = view.findViewById(R.id.title_label);

        ImageView placeImage = view.findViewById(R.id.icon_image);
        placeImage.setVisibility(View.GONE);

        if (ObjectUtils.isEmpty(mItems)) {
            titleNameLabel.setGravity(Gravity.CENTER);
            titleNameLabel.setPadding(0, 0, 0, 0);
            titleNameLabel.setText("지원 가능한 길 찾기 앱이 없습니다.");
            mMapAppList.addView(view);

            // A second, separate row is inflated for the supported-apps notice below the empty
            // message.
            view = inflater.inflate(R.layout.listitem_icon_list, mMapAppList, false);

            View guideBaseLayout = view;
            TextView guideTitleLabel = guideBaseLayout.findViewById(R.id.title_label);

            ImageView guideIconImage = view.findViewById(R.id.icon_image);
            guideIconImage.setVisibility(View.GONE);

            guideBaseLayout.setBackgroundColor(Color.WHITE);
            guideTitleLabel.setGravity(Gravity.CENTER);
            guideTitleLabel.setPadding(0, 0, 0, 0);
            guideTitleLabel.setText("(지원대상 : T map, 카카오내비, 네이버 지도)");
            mMapAppList.addView(guideBaseLayout);

            mMapAppList.setPadding(0, DimensionUtils.dp2px(16), 0, DimensionUtils.dp2px(16));
        }
        else {
            titleNameLabel.setText("길 찾기 앱을 선택해 주세요");
            titleNameLabel.setPadding(DimensionUtils.dp2px(20), 0, 0, 0);
            FontUtils.applyTypography(titleNameLabel, R.style.typography_heading3_bold);
            mMapAppList.addView(view);

            mMapAppList.setPadding(0, DimensionUtils.dp2px(8), 0, DimensionUtils.dp2px(8));

            mGrdApp = new ExpandableHeightGridView(getContext());
            mGrdApp.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            mGrdApp.setNumColumns(4);
            // Negative vertical spacing pulls the grid rows closer together than the cell layouts
            // would place them.
            mGrdApp.setVerticalSpacing(- DimensionUtils.dp2px(8));
            mGrdApp.setHorizontalSpacing(DimensionUtils.dp2px(8));
            mGrdApp.setPadding(DimensionUtils.dp2px(20), DimensionUtils.dp2px(8),
                    DimensionUtils.dp2px(20), DimensionUtils.dp2px(8));
            mGrdApp.setGravity(Gravity.CENTER);
            mGrdApp.setSelector(android.R.color.transparent);

            // The position indexes mItems directly. This holds because the adapter gets a copy of
            // the same list in the same order.
            mGrdApp.setOnItemClickListener((parent, view1, position, id) -> {
                selectedAppItem = mItems.get(position);
                navigateToPlace();
            });

            // With expansion on, the grid takes its full content height inside the panel.
            mGrdApp.setExpanded(true);

            AppListAdapter appListAdapter = new AppListAdapter(getContext());
            appListAdapter.setItems(new ArrayList<>(mItems));
            mGrdApp.setAdapter(appListAdapter);
            mMapAppList.addView(mGrdApp);
        }
    }

    /**
     * The listener is built once and reused. Each tap creates a new LocationUtils request, and
     * navigation starts only inside the location callback.
     */
    private void navigateToPlace() {
        if (mLocationListener == null) {
            mLocationListener = location -> {
                mCurrentLat = location.getLatitude();
                mCurrentLng = location.getLongitude();
                AppListItem item = selectedAppItem;
                try {
                    String uri;
                    Intent intent = null;
                    // Kakao entries go through the Kakao SDK instead of a URI. Both Kakao branches
                    // return before dismissAction runs.
                    if (item.packageName.contains("kakaonavi")) {
                        if (NaviClient.getInstance().isKakaoNaviInstalled(getContext())) {
                            com.kakao.sdk.navi.model.Location destination =
                                    new com.kakao.sdk.navi.model.Location(mPlaceName, mLongitude, mLatitude);
                            // Coordinates are WGS84, and the route start is the current fix,
                            // passed as strings.
                            NaviOption naviOption = new NaviOption(CoordType.WGS84, null, null, true, "" + mCurrentLng, "" + mCurrentLat);
                            Intent naviIntent = NaviClient.getInstance().navigateIntent(destination, naviOption);
                            startActivity(new Intent(naviIntent));
                            return;
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://kakaonavi.kakao.com/launch/index.do")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            return;
                        }
                    } else {
                        // This geo:lat,lng URI is the default. Only the final else branch keeps
                        // it, as data on that app's launch intent.
                        uri = MilavoString.format("geo:%s,%s", mLatitude, mLongitude);
                        if (item.packageName.contains("com.skt.skaf") || item.packageName.contains("com.skt.tmap.ku")) {
                            // This scheme takes goaly as latitude and goalx as longitude. Place
                            // names are URI-encoded so spaces and non-ASCII text survive in the
                            // query.
                            uri = MilavoString.format("tmap://route?goaly=%s&goalx=%s&goalname=%s", mLatitude, mLongitude, Uri.encode(mPlaceName));
                        } else if (item.packageName.contains("nmap")) {
                            uri = MilavoString.format("nmap://route/car?dlat=%s&dlng=%s&dname=%s&appname=com.bellemex.milavo", mLatitude, mLongitude, Uri.encode(mPlaceName));
                        } else if (item.packageName.contains("waze")) {
                            uri = MilavoString.format("waze://?ll=%s,%s&navigate=yes", mLatitude, mLongitude);
                        } else if (item.packageName.contains("com.google.android.apps.maps")) {
                            uri = MilavoString.format("geo:0,0?q=%s,%s(%s)", mLatitude, mLongitude, Uri.encode(mPlaceName));
                        } else {
                            intent = mPackageManager
                                    .getLaunchIntentForPackage(item.packageName)
                                    .setData(Uri.parse(uri))
                                    .setPackage(item.packageName);
                        }

                        // Every branch that only set a URI gets a VIEW intent pinned to the chosen
                        // package, so no chooser is shown.
                        if (intent == null) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                    .setPackage(item.packageName);
                        }
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    DLog.printStackTrace(e);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ item.packageName)));
                }
                dismissAction.run();
            };
        }
        LocationUtils mLocationUtils = new LocationUtils(mLocationListener);
        mLocationUtils.getCurrentLocation();
    }
}
