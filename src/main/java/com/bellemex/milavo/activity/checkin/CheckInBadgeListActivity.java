/*
 * Shows the user's check-in mission badges as a list that loads page by page, with a title giving
 * the total badge count. onCreate binds the layout and sets up the status bar, then initView
 * builds the adapter and scroll listener and calls refreshListView, which resets paging and
 * requests page 0. Each successful response advances page, records whether it was the last page
 * and appends its items. Reaching the bottom of the list requests the next page, unless a request
 * is already running or the last page has arrived. The check-in button opens the place list with
 * request code 600, and an OK result from it closes this screen with the same result.
 */
package com.bellemex.milavo.activity.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityCheckInBadgeListBinding;
import com.bellemex.milavo.list.CheckInListItem;
import com.bellemex.milavo.list.adapter.CheckInListAdapter;
import com.bellemex.milavo.server.data.McCheckInMissionHistory;
import com.bellemex.milavo.server.data.McCheckInMissionHistoryContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCheckInCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;

import net.milavo.android.util.ActivityUtils;

public class CheckInBadgeListActivity extends TrackedActivity {
    ActivityCheckInBadgeListBinding binding;

    private CheckInListAdapter listAdapter;


    /**
     * Index of the next page to request; it only advances when a response arrives, so a failed or
     * retried request asks for the same page again.
     */
    int page = 0;
    /**
     * Set from the server's isLast flag; once true, no further page is requested until
     * refreshListView resets it.
     */
    boolean isLastPage = false;
    /**
     * Stays true from the moment a request is sent until its items are appended or it fails, so at
     * most one page request is pending at a time.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step uses the binding, so the screen closes at once if it could not be
        // created.
        binding = (ActivityCheckInBadgeListBinding) setDataBinding(R.layout.activity_check_in_badge_list);
        if (binding == null) {
            finish();
            return;
        }

        // When setStatusBarColor reports false, the frame is pushed down by the status bar height
        // and the fallback status color is applied instead.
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
            binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            binding.recyclerView.setAdapter(listAdapter);
            // A new page is requested only when the adapter's last item is completely visible;
            // with 20 items, position 19 must be fully on screen.
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }

                    // findLastCompletelyVisibleItemPosition gives -1 when no item is fully
                    // visible, and an empty adapter also gives -1 here, so the two sides can match
                    // on an empty list.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() != listAdapter.getItemCount() - 1) {
                        return;
                    }

                    // Scroll events arrive many times in a row; repeat calls are dropped by the
                    // isLoading check in getMissionHistoriesFromServer.
                    getMissionHistoriesFromServer();
                }
            });
        }

        binding.emptyLayout.setSubMessage("매주 달라지는 미션 장소를 체크인하면\n뱃지를 받을 수 있어요");

        binding.checkInButton.setOnClickListener(v -> showCheckInInput());
        binding.closeButton.setOnClickListener(v -> finish());

        refreshListView();
    }
    //endregion


    //region # [기능] Refresh ListView
    private void refreshListView() {
        if (listAdapter == null) {
            return;
        }

        // Paging is reset before the first request so it asks for page 0 and is not blocked by an
        // earlier isLastPage. isLoading is not reset, so a request still running keeps this call
        // from sending a new one.
        page = 0;
        isLastPage = false;
        if (listAdapter.getItemCount() > 0) {
            listAdapter.clear();
            listAdapter.notifyDataSetChanged();
        }

        // Hidden again in setMissionHistoryList or in failed.
        binding.progressbarLayout.setVisibility(View.VISIBLE);
        getMissionHistoriesFromServer();
    }
    //endregion

    //region # [네트워크] 서버에 요청
    private void getMissionHistoriesFromServer() {
        if (isLoading) {
            return;
        }

        if (isLastPage) {
            MessageUtils.debugToast("마지막 페이지에요~");
            return;
        }
        isLoading = true;

        // On success, isLoading is cleared in setMissionHistoryList. On failure, it is cleared and
        // an error dialog is shown. On auth, it is cleared and the same page is requested again,
        // because page has not advanced.
        Server.checkIn(new ServerCheckInCallback() {
            @Override
            public void setCheckInMissionHistoryContent(McCheckInMissionHistoryContent content) {
                // Advanced before the items are appended, so the next scroll asks for the
                // following page.
                page++;
                isLastPage = content.isLast();
                setMissionHistoryList(content);
            }

            @Override
            public void failed(String errorMessage) {
                isLoading = false;
                binding.progressbarLayout.setVisibility(View.GONE);
                MessageUtils.showErrorDialog(context(), errorMessage);
            }

            @Override
            public void auth() {
                isLoading = false;
                getMissionHistoriesFromServer();
            }
        }).getCheckInMissionHistories(page);
    }
    //endregion

    private void setMissionHistoryList(McCheckInMissionHistoryContent content) {
        binding.progressbarLayout.setVisibility(View.GONE);
        if (listAdapter == null) {
            return;
        }

        // The count comes from totalElements across all pages, formatted with MilavoString.comma,
        // not from the number of items loaded so far.
        String messageFormat = "내가 받은\n체크인 뱃지는 %s개";
        String message = String.format(messageFormat, MilavoString.comma(content.getTotalElements()));
        binding.titleLabel.setText(message);

        // New items start after the ones already shown. With 20 items loaded, the new page starts
        // at position 20 and notifyChangedRangeItem(20) refreshes from there.
        int firstPosition = listAdapter.getItemCount();
        for (McCheckInMissionHistory history : content.getContent()) {
            CheckInListItem item = new CheckInListItem(301, history);
            listAdapter.addItem(item);
        }
        listAdapter.notifyChangedRangeItem(firstPosition);
        // Cleared only after the new items are in the adapter, so a scroll event while items are
        // being added cannot request a page twice.
        isLoading = false;

        // The empty-state layout depends on the whole list, so it only appears when the first page
        // returns no items.
        binding.noBadgeLayout.setVisibility(listAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }



    private void showCheckInInput() {
        // Request code 600 is matched in onActivityResult.
        ActivityUtils.start(CheckInPlaceListActivity.class, context(), 600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful check-in is passed back to whoever opened this screen, and the badge list
        // closes as well.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }
}
