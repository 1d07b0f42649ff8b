/*
 * Shows a grid of badges received for the active car, rebuilt from stored notifications on every
 * resume. onCreate shows a toast and finishes when no car is active. Otherwise it picks a portrait
 * or landscape layout and fades the toolbar in as the grid scrolls. setBadgeList keeps badge-type
 * notifications whose car id is "0", contains "t0" or equals the active car's id, and drops those
 * with no badge content. It shows an empty message when nothing is left. Tapping a badge opens the
 * badge screen with that item's contents.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.BadgeActivity;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.BadgeListItem;
import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.list.adapter.BadgeListAdapter;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.ScrollUtils;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

/**
 * 뱃지 컬렉션
 */
public class BadgeCollectionActivity extends TrackedActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.badge_grid)
    GridView mGvBadge;

    @BindView(R.id.empty_label)
    TextView mTvEmpty;

    @BindView(R.id.empty_layout)
    LinearLayout mLlEmpty;

    private BadgeListAdapter mAdapterBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!MacarUtils.shared().isActiveCar()) {
            MessageUtils.popupToast(R.string.toast_select_car);
            finish();
            return;
        }

        if (isOrientationPortrait) {
            setContentView(R.layout.activity_badge_collection);
        } else {
            setContentView(R.layout.activity_badge_collection_land);
        }

        ActivityUtils.toolbar(this, toolbar, true);

        setStatusColor(MDSColor.basic().gray300, 0.2f);

        // Pushes the grid's content down by the status bar height.
        mGvBadge.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        mGvBadge.setOnScrollListener(new OnObservableScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Any exception while recoloring the toolbar is swallowed, so it never escapes the
                // scroll callback.
                try {
                    // Doubled scroll offset, so the toolbar reaches full opacity after half as
                    // much scrolling.
                    int scrollY = getScroll(view) * 2;

                    int toolbarHeight = toolbar.getHeight();
                    final int baseColor = MDSColor.basic().gray900;
                    // Integer half of the toolbar height is the fade distance. With height 100 the
                    // half is 50: scrollY 0 gives alpha 0, scrollY 20 gives 1 - 30/50 = 0.4, and
                    // scrollY 50 or more gives 1.0.
                    final double alpha = 1.0 - (double) Math.max(0, toolbarHeight / 2 - scrollY) / (toolbarHeight / 2);
                    toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha((float) alpha, baseColor));
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Reloads badge items from stored notifications for the active car and switches between the
     * grid and the empty message.
     */
    private void setBadgeList() {
        List<DbNotify> realms = RealmAs.noti(realm).getAllNotifies(MacarUtils.shared().id(), 0);

        // The adapter is created once and cleared on later calls, so repeated resumes do not pile
        // up duplicate items.
        if (mAdapterBadge == null) {
            mAdapterBadge = new BadgeListAdapter(this);
        } else {
            mAdapterBadge.clear();
        }

        for (DbNotify notify : realms) {
            if (notify.isBadgeType()) {
                if (notify.macarid.equals("0") || notify.macarid.contains("t0") || MacarUtils.shared().id().equals(notify.macarid)) {

                    String title = "";
                    if (notify.title != null) {
                        // A null title stays empty. Otherwise one fixed word in the title is
                        // replaced with another.
                        title = notify.title.replace("마카롱", "마이클");
                    }

                    // Skips notifications whose icon id has no badge entry or an empty sub text.
                    // The content is looked up twice, once to test and once to store.
                    if (!TextUtils.isEmpty(getBadgeContent(notify.icon))) {
                        mAdapterBadge.addItem(new NotifyListItem(notify.icon, notify.type, "", title, getBadgeContent(notify.icon), notify.date, notify.oid, notify.read));
                    }
                }
            }
        }

        // When no items remain, an HTML message with line breaks and a smaller grey hint is shown,
        // and the grid adapter is left as it was.
        if (mAdapterBadge.getCount() < 1) {
            String data = "받은 뱃지가 없습니다.<br/><br/><font color='#636363'><small>마이클을 꾸준히 사용하시면<br/>많은 뱃지를 받을 수 있습니다.</small></font>";
            mTvEmpty.setText(Html.fromHtml(data));
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);

            // The first non-empty load attaches the adapter. Later loads only notify it that the
            // data changed.
            if (mGvBadge.getAdapter() == null) {
                mGvBadge.setAdapter(mAdapterBadge);
            } else {
                mAdapterBadge.notifyDataSetChanged();
            }
        }
    }

    @OnItemClick(R.id.badge_grid)
    void onItemClick(int position) {
        // Opens the badge screen with the tapped item's contents under the notifyid extra. A null
        // item is ignored.
        final NotifyListItem item = (NotifyListItem) mAdapterBadge.getItem(position);
        if (item != null) {
            final String contents = item.contents;
            BadgeActivity.showSelf(context(), new Intent().putExtra("notifyid", contents), -1);
        }
    }

    /**
     * Returns the sub text of the badge item for this icon id, or an empty string when no item
     * exists. setBadgeList treats empty as "not a known badge".
     */
    public String getBadgeContent(String id) {
        BadgeListItem data = NotificationUtils.getBadgeItem(id);
        return data == null ? "" : data.sub;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first fill of the grid happens here, after onCreate, and every later resume
        // refreshes it.
        setBadgeList();
    }
}
