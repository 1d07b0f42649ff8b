/*
 * Shows the given maintenance histories as ViewPager2 pages and opens a maintenance report when
 * one is tapped. initView binds the layout, creates the adapter and configures the pager, then
 * setHistory adds one item per history. For each history, a local place lookup starts a server
 * request for the place details. When a request returns, the first place is attached to its item
 * and only that page is redrawn. The adapter and the item objects are shared between the pager and
 * these callbacks.
 */
package com.bellemex.milavo.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.MaintenanceReportActivity;
import com.bellemex.milavo.databinding.FragmentHomeServiceHistoryBinding;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.HomeServiceItem;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.HomeServiceHistoryAdapter;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SdkVersion;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class HomeServiceHistoryFragment extends Fragment {

    FragmentHomeServiceHistoryBinding binding;

    private HomeServiceHistoryAdapter mListAdapter;
    /**
     * Set only by the one-argument constructor. A fragment created with the no-argument
     * constructor keeps it null and shows an empty pager.
     */
    private ArrayList<RmHistory> histories;

    public HomeServiceHistoryFragment() {
    }

    public HomeServiceHistoryFragment(ArrayList<RmHistory> histories) {
        this.histories = histories;
    }

    public Context context() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventUtils.register(this);

        View view = inflater.inflate(R.layout.fragment_home_service_history, container, false);
        initView(view);

        return view;
    }

    private void initView(View view) {
        binding = DataBindingUtil.bind(view);

        // Without histories, no adapter is created and the pager is left unconfigured.
        if (histories == null) return;

        // One history gives a single-row layout. Two or more histories give 2, which is passed to
        // the adapter and also turns on the side margin below.
        int rowCount = 2;
        if (histories.size() <= 1) rowCount = 1;
        mListAdapter = new HomeServiceHistoryAdapter(context(),
                rowCount,
                (item) -> {
                    // The report opens with the history's diary id and whatever place item has
                    // been attached so far, which is null until the place request returns.
                    final RmHistory history = item.getHistory();
                    if (history != null) {
                        ActivityUtils.start(MaintenanceReportActivity.class, context(),
                                new Intent()
                                        .putExtra("diaryId", history.getDiaryId())
                                        .putExtra("PlaceListItem", item.getPlaceListItem())
                                        .putExtra("from", "HomeService")
                        );
                    }
                });

        binding.reportPager.setClipToPadding(false);
        binding.reportPager.setClipChildren(false);
        // The neighbouring-page peek is 64 dp when rowCount is 2 and 0 otherwise.
        final int visibleMargin = rowCount == 2 ? DimensionUtils.dp2px(64) : 0;
        // Clipping is disabled above so that shifted neighbour pages can be drawn outside the
        // pager's padding.
        binding.reportPager.setPageTransformer((page, position) -> {
            final int direction = ViewCompat.getLayoutDirection(page);
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(0.0f);
            }
            else {
                // Shifts each page against its position. With a 64 dp margin, the next page
                // (position 1) moves 64 dp left and the previous page (position -1) moves 64 dp
                // right, so both edges peek into view. Right-to-left layouts get no shift.
                page.setTranslationX(position * -visibleMargin);
            }
        });
        // Keeps up to three pages on each side laid out, so the peeking neighbours stay drawn.
        binding.reportPager.setOffscreenPageLimit(3);
        if (SdkVersion.available(Build.VERSION_CODES.LOLLIPOP)) {
            binding.reportPager.setNestedScrollingEnabled(false);
        }
        binding.reportPager.setAdapter(mListAdapter);

        binding.reportPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Runs only after the adapter is attached to the pager, so the final notifyDataSetChanged
        // reaches the pager.
        setHistory();
    }

    private void setHistory() {
        int idx = 0;
        for (RmHistory history : histories) {
            // idx numbers the items 0, 1, 2 in list order. The place request for each item is
            // started right after the item is added, so it can later be found by getPosition.
            final HomeServiceItem item = new HomeServiceItem(history, idx++);
            mListAdapter.addItem(item);
            requestPlace(item, history.getPlaceId());
        }
        mListAdapter.notifyDataSetChanged();
    }

    private void requestPlace(HomeServiceItem item, String placeId) {
        // The place is looked up in the local Realm store by its string id. If no place is found,
        // no server request is made and the item keeps no place.
        final DbPlace place = RealmAs.place().closeAfter().getPlaceAsPojo(placeId);
        if (place != null) {
            // 장소
            getDetailFromServer(item, place.placeId);
        }
    }

    private void getDetailFromServer(HomeServiceItem item, long placeId) {
        // The numeric place id is converted back to a string for the detail request. auth and
        // failed leave the item unchanged.
        Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> list) {
                if (mListAdapter != null) {
                    if (item != null) {
                        if (!ObjectUtils.isEmpty(list)) {
                            item.setPlaceListItem(list.get(0));
                            // Looks the item up again at reply time and notifies only when it is
                            // still in the adapter (idx of 0 or more).
                            final int idx = mListAdapter.getPosition(item);
                            if (idx >= 0) {
                                mListAdapter.notifyItemChanged(idx);
                            }
                        }
                    }
                }
            }

            @Override
            public void auth() {
            }

            @Override
            public void failed(String e) {
            }
        }).getPlaceDetail("" + placeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
