/*
 * Shows the estimates returned for one estimate request, which must arrive as the
 * "EstimateRequest" extra; without it the screen closes at once. Once chat login completes,
 * initView builds the list and starts the first fetch. Every fetch result, or an empty list on
 * failure, passes through sortEstimateList to the main thread. setEstimateList then rebuilds the
 * adapter from scratch. EventBus events can trigger a full reload or rebind only the row whose
 * chat channel changed. An "Estimate" extra, given at launch or through a later intent, opens the
 * detail screen for that estimate.
 */
package com.bellemex.milavo.activity.estimate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityEstimateBoxBinding;
import com.bellemex.milavo.list.EstimateItem;
import com.bellemex.milavo.list.adapter.EstimateBoxAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.event.EstimateEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reacts to EventBus estimate events and to the intent extras that deep-link into one estimate.
 */
public class EstimateBoxActivity extends TrackedActivity {

    ActivityEstimateBoxBinding binding;
    /**
     * Created lazily in initView, so it stays null until chat login finishes; refreshListView,
     * setEstimateList and refreshChatCount all return early while it is null.
     */
    private EstimateBoxAdapter mListAdapter;

    private McEstimateRequest estimateRequest = null;

    /**
     * MAIN_ORDERED delivers on the main thread, so adapter changes here are done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEstimateEvent(EstimateEvent event) {
        switch (event.getAction()) {
            case "actionChatMessageReceived":
                try {
                    // The cast can throw if the event carries non-String data; the catch below
                    // logs that and leaves the list unchanged.
                    String channelUrl = (String) event.getData();
                    // An empty URL is ignored here, unlike onResume, where refreshChatCount("")
                    // rebinds every row.
                    if (TextUtils.isEmpty(channelUrl)) {
                        break;
                    }
                    refreshChatCount(channelUrl);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
            case "actionRefreshEstimate":
                refreshListView();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets an "Estimate" extra on an intent delivered to the already open screen still open
        // its detail screen.
        checkIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateRequest = intent().getParcelableExtra("EstimateRequest");
        if (estimateRequest == null) {
            finish();
            return;
        }

        binding = (ActivityEstimateBoxBinding) setDataBinding(R.layout.activity_estimate_box);
        if (binding == null) {
            return;
        }

        ActivityUtils.toolbarGray(this, binding.toolbar, false).setNavigationOnClickListener(v -> onBackPressed());

        if (!setStatusBarColor(this, MDSColor.basic().gray100)) {
            setStatusColor(MDSColor.basic().gray100, 1.0f);
        }

        // Runs before chat login, so a deep link opens the detail screen without waiting for the
        // list.
        checkIntent(intent());
        checkAndLoginMilavoChat(this::initView);
    }

    @Override
    public void onResume() {
        super.onResume();
        MilavoUtils.hideSoftKeyboard(binding.getRoot());
        // The empty URL makes refreshChatCount rebind every estimate row, so their chat state is
        // redrawn when the user returns.
        refreshChatCount("");
    }

    private void initView() {
        if (mListAdapter == null) {
            mListAdapter = new EstimateBoxAdapter(context());
        }

        binding.swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshListView);
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(mListAdapter);

        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override
            public void onScrolled(int offset) {
                setTitleAlpha(offset);
            }
        });

        getEstimateListFromServer();
    }

    private void setTitleAlpha(float offset) {
        // The scroll offset is truncated to whole pixels; the toolbar background uses a fixed 0.5
        // factor, and the title color uses half the toolbar height as its range.
        final int offsetInt = (int) offset;

        ScrollUtils.changeBackgroundColor(binding.toolbar, offsetInt, MDSColor.basic().gray100, 0.5);
        ScrollUtils.changeTextColor(binding.titleLabel, offsetInt, MDSColor.basic().gray900, binding.toolbar.getHeight() / 2);
    }

    private void refreshListView() {
        if (mListAdapter == null) {
            return;
        }

        // Clearing first removes the old rows while the progress layout is shown for the new
        // fetch.
        if (mListAdapter.getItemCount() > 0) {
            mListAdapter.clear();
            mListAdapter.notifyDataSetChanged();
        }

        getEstimateListFromServer();
    }

    private void setEstimateList(List<McEstimate> estimateList) {
        if (mListAdapter == null) {
            return;
        }

        binding.progressbarLayout.setVisibility(View.GONE);

        mListAdapter.clear();
        // Set before the header item is built, so the header sees the new count. For example, 3
        // estimates give a header, three type-2 items with indexes 0 to 2, and a type-999 item,
        // for 5 rows in all.
        estimateRequest.estimateCount = estimateList.size();

        mListAdapter.addItem(new EstimateItem(1, estimateRequest));

        if (!ObjectUtils.isEmpty(estimateList)) {
            int index = 0;
            for (McEstimate estimate : estimateList) {
                mListAdapter.addItem(new EstimateItem(2, estimate, index));
                index++;
            }
            mListAdapter.addItem(new EstimateItem(999));
        } else {
            // An empty or failed result still gets the header, followed by a single type-99 item.
            mListAdapter.addItem(new EstimateItem(99));
        }

        // Stops the pull-to-refresh spinner for reloads started by a swipe.
        binding.swipeRefreshLayout.setRefreshing(false);
        mListAdapter.notifyDataSetChanged();
    }

    private void getEstimateListFromServer() {
        binding.progressbarLayout.setVisibility(View.VISIBLE);

        Server.estimate(new ServerEstimateCallback() {
            @Override
            public void setEstimateList(List<McEstimate> estimateList) {
                sortEstimateList(estimateList);
            }

            @Override
            public void failed(String s) {
                sortEstimateList(new ArrayList<>());
            }

            @Override
            public void auth() {
                // On an auth callback the same fetch is retried after 1000 ms. No retry limit is
                // kept here.
                postDelayed(() -> getEstimateListFromServer(), 1000L);
            }
        }).getEstimates(estimateRequest.serverId);
    }

    /**
     * With a non-empty URL, only the first row whose sendbirdChannelUrl matches is rebound, and
     * then the loop stops. With an empty URL, every row that holds an estimate is rebound.
     */
    private void refreshChatCount(String channelUrl) {
        if (mListAdapter == null || ObjectUtils.isEmpty(mListAdapter.getItems())) {
            return;
        }

        for (MilavoRecyclerItem item : mListAdapter.getItems()) {
            if (!(item instanceof EstimateItem)) {
                continue;
            }

            final McEstimate estimate = ((EstimateItem) item).getEstimate();
            // The header and footer items carry no estimate, so they are skipped.
            if (estimate == null) {
                continue;
            }

            if (!TextUtils.isEmpty(channelUrl) && !channelUrl.equals(estimate.sendbirdChannelUrl)) {
                continue;
            }

            mListAdapter.notifyChangedItem(item);

            if (!TextUtils.isEmpty(channelUrl)) {
                break;
            }
        }
    }

    /**
     * Copies the items into a new list on a new thread and delivers it to setEstimateList on the
     * main thread. Errors are sent to the crash log instead of updating the list.
     */
    private void sortEstimateList(List<McEstimate> estimateList) {
        Observable.fromIterable(estimateList)
                .subscribeOn(Schedulers.newThread())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setEstimateList, DLog::logExceptionToCrashlytics);
    }

    private void checkIntent(Intent intent) {
        McEstimate estimate = intent.getParcelableExtra("Estimate");
        if (estimate == null) {
            return;
        }

        // Passes the estimate on together with the optional "channelUrl" extra, which may be null.
        ActivityUtils.start(EstimateDetailActivity.class, context(), new Intent().putExtra("Estimate", estimate).putExtra("channelUrl", intent.getStringExtra("channelUrl")));
    }
}
