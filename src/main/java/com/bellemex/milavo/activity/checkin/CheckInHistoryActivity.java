/*
 * Shows the user's check-in history as a list that loads page by page, with per-category counts
 * above it. Each refresh resets paging, clears the list and requests the statistics and page 0 at
 * the same time. Update and delete CheckInEvents trigger a refresh and mark the result OK for the
 * caller. Scrolling to the bottom loads the next page under the same isLoading and isLastPage
 * rules as the badge list. listGeneration lets responses from an earlier refresh be recognised and
 * dropped. If the list is still empty after a page arrives, the screen closes.
 */
package com.bellemex.milavo.activity.checkin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityCheckInHistoryBinding;
import com.bellemex.milavo.list.CheckInListItem;
import com.bellemex.milavo.list.adapter.CheckInListAdapter;
import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInContent;
import com.bellemex.milavo.server.data.McCheckInStatistics;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCheckInCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.event.CheckInEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckInHistoryActivity extends TrackedActivity {
    ActivityCheckInHistoryBinding binding;

    private CheckInListAdapter listAdapter;


    int page = 0;
    boolean isLastPage = false;
    boolean isLoading = false;
    /**
     * Incremented on every refresh. Each request remembers the value it started with, and its
     * callbacks do nothing if the value has since changed. For example, a page 2 request sent at
     * generation 1 that returns after a refresh to generation 2 is discarded, so it is not mixed
     * into the new list.
     */
    private int listGeneration = 0;

    /**
     * MAIN_ORDERED delivers the event on the main thread through a queue, so the refresh always
     * touches the views from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onCheckInEvent(CheckInEvent event) {
        switch (event.getAction()) {
            case "actionUpdateCheckIn":
            case "actionDeleteCheckIn":
                // Tells the opening screen that check-ins changed, even if this screen later
                // closes on its own.
                setResult(Activity.RESULT_OK);
                refreshListView();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityCheckInHistoryBinding) setDataBinding(R.layout.activity_check_in_history);
        if (binding == null) {
            finish();
            return;
        }

        if (setStatusBarColor(this, Color.WHITE) == false) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1F);
        }

        initView();
    }


    //region # [변수] view 초기화
    private void initView() {
        if (listAdapter == null) {
            listAdapter = new CheckInListAdapter(context(), new CheckInListAdapter.OnAdapterListener() {
                @Override
                public void onClicked(CheckInListItem item) {

                }
            });
            listAdapter.setParentActivity(this);
            binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            binding.recyclerView.setAdapter(listAdapter);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }

                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() != listAdapter.getItemCount() - 1) {
                        return;
                    }

                    getCheckInListFromServer();
                }
            });
        }

        // The station count is hidden for EV cars, and its label switches between the LPG and fuel
        // wording based on the car type.
        binding.stationLayout.setVisibility(MacarUtils.shared().macar().isEvType() ? View.GONE : View.VISIBLE);
        binding.titleStationLabel.setText(MacarUtils.shared().macar().isLpgType() ? "충전소" : "주유소");

        binding.closeButton.setOnClickListener(v -> finish());

        refreshListView();
    }
    //endregion


    //region # [기능] Refresh ListView
    private void refreshListView() {
        if (listAdapter == null) {
            return;
        }

        page = 0;
        isLastPage = false;
        listGeneration++;
        // Cleared here because callbacks from the dropped request will never clear it, and page 0
        // could not be loaded otherwise.
        isLoading = false;
        if (listAdapter.getItemCount() > 0) {
            listAdapter.clear();
            listAdapter.notifyDataSetChanged();
        }

        binding.progressbarLayout.setVisibility(View.VISIBLE);
        // The statistics callback has no generation check, so a late answer from an earlier
        // refresh can still update the counts.
        getCheckInStatistics();
        getCheckInListFromServer();
    }
    //endregion

    //region # [네트워크] 서버에 요청
    private void getCheckInStatistics() {
        Server.checkIn(new ServerCheckInCallback() {
            @Override
            public void setCheckInStatistics(McCheckInStatistics statistics) {
                setStatistics(statistics);
            }
        }).getCheckInStatistics(MacarUtils.shared().serverId());
    }

    private void getCheckInListFromServer() {
        if (isLoading) {
            return;
        }

        if (isLastPage) {
            MessageUtils.debugToast("마지막 페이지에요~");
            return;
        }
        isLoading = true;
        // Copied into a final local so the callbacks compare against the generation that was
        // current when this request was sent.
        final int generation = listGeneration;

        Server.checkIn(new ServerCheckInCallback() {
            @Override
            public void setCheckInContent(McCheckInContent content) {
                if (generation != listGeneration) {
                    return;
                }
                // Advanced only for the current generation, so a stale response cannot skip a page
                // of the new list.
                page++;
                isLastPage = content.isLast();
                setCheckInList(content);
            }

            @Override
            public void failed(String errorMessage) {
                if (generation != listGeneration) {
                    return;
                }
                isLoading = false;
                MessageUtils.showErrorDialog(context(), errorMessage);
            }

            @Override
            public void auth() {
                if (generation != listGeneration) {
                    return;
                }
                isLoading = false;
                // Retries the same page, since page has not advanced.
                getCheckInListFromServer();
            }
        }).getCheckIns("", page);
    }
    //endregion

    private void setStatistics(McCheckInStatistics statistics) {
        binding.countCafeLabel.setText(MilavoString.commaNonZero(statistics.cafeCount));
        binding.countRestaurantLabel.setText(MilavoString.commaNonZero(statistics.restaurantCount));
        binding.countParkingLabel.setText(MilavoString.commaNonZero(statistics.parkingLotCount));
        binding.countCarwashLabel.setText(MilavoString.commaNonZero(statistics.carWashCount));
        binding.countStationLabel.setText(MilavoString.commaNonZero(statistics.fillingStationCount));
    }

    private void setCheckInList(McCheckInContent content) {
        binding.progressbarLayout.setVisibility(View.GONE);
        if (listAdapter == null) {
            return;
        }

        // index continues from the current item count, so each item gets its position in the whole
        // list. With 20 items loaded, the next page's items get 20, 21 and so on.
        int firstPosition = listAdapter.getItemCount();
        int index = firstPosition;
        for (McCheckIn item : content.getContent()) {
            CheckInListItem listItem = new CheckInListItem(201, item, index);
            listAdapter.addItem(listItem);
            index++;
        }
        listAdapter.notifyChangedRangeItem(firstPosition);
        isLoading = false;

        // Nothing checked in at all: close the screen
        if (index == 0) {
            finish();
        }
    }
}
