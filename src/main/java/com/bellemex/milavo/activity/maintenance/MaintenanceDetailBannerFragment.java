/*
 * Shows a list of product groups for the maintenance detail screen, limited to the groups whose
 * section matches the parent activity's maintenance icon name. Loading starts on resume or on a
 * matching event bus event: it shows a progress view and requests the current location.
 * onLocationChanged asks a fresh product helper for target groups at that location. Both the
 * success and failure callbacks call setMenuList. setMenuList reads the groups from the helper,
 * refills the adapter, sizes the RecyclerView to fit every row and shows or hides the whole frame.
 */
package com.bellemex.milavo.activity.maintenance;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.list.adapter.MilavoServiceTabAdapter;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerProductHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.ProductEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceDetailBannerFragment extends TrackedFragment {
    /**
     * Replaced on each location update; setMenuList reads the groups from this helper, so it stays
     * null until the first location arrives.
     */
    private ServerProductHelper mServerProduct = null;
    private MilavoServiceTabAdapter mListAdapter;
    /**
     * An empty value makes initLayout hide the frame and skip creating the adapter, which later
     * keeps setMenuList from adding any row.
     */
    private String mMaintenanceIconName = "";
    private MaintenanceDetailActivity parentActivity = null;

    /**
     * Runs on the main thread in posting order, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionUpdate":
                getTargetProductFromServer();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent event) {
        switch (event.getAction()) {
            case "actionProductRefresh":
                try {
                    // The cast sits inside the try: event data that is not a TargetExposureArea
                    // throws, and the exception is only logged.
                    TargetExposureArea exposureArea = (TargetExposureArea) event.getData();
                    // Only refreshes for the maintenance detail area, so refreshes aimed at other
                    // screens leave this banner alone.
                    if (exposureArea == TargetExposureArea.mtDetail)
                        getTargetProductFromServer();
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
        }
    }

    @BindView(R.id.frame_layout)
    RelativeLayout frameLayout;

    @BindView(R.id.section_header)
    LinearLayout headerLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;

    @BindView(R.id.banner_title_label)
    TextView bannerTitleLabel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_maintenance_detail_banner;
    }

    @Override
    public void initView(View view) {
        // The cast assumes the fragment is hosted by MaintenanceDetailActivity; initLayout and
        // setMenuList both read the icon name from it.
        parentActivity = (MaintenanceDetailActivity) getActivity();

        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        getTargetProductFromServer();
    }

    private void initLayout() {
        mMaintenanceIconName = parentActivity.getMaintenanceIconName();

        if (TextUtils.isEmpty(mMaintenanceIconName)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }

        // The adapter is built only once, so calling initLayout again keeps the same click handler
        // and list.
        if (mListAdapter == null)
            mListAdapter = new MilavoServiceTabAdapter(context(), item -> {
                // A null item is ignored; otherwise the click forwards the item's product group
                // with the mtDetail area.
                if (item == null)
                    return;
                TargetProductUtils.shared().clickTargetProduct(context(), item.getProductGroup(), TargetExposureArea.mtDetail, null);
            });

        if (recyclerView != null) {
            // Nested scrolling is off because setMenuList sets the height explicitly, so every row
            // is shown without scrolling inside the list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            recyclerView.setAdapter(mListAdapter);
        }
        // The title is the active car's name followed by a fixed suffix.
        bannerTitleLabel.setText(MacarUtils.shared().macar().name + " 혜택");
    }

    private void showLoading() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    private void getTargetProductFromServer() {
        // The loading view stays visible until setMenuList finishes, because that is the only
        // place that calls hideLoading.
        showLoading();
        getCurrentLocation();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both branches call setMenuList, which reads the helper rather than the callback
        // argument, so a failure still ends with the loading view hidden.
        ServerProductCallback serverProductCallback = new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> productGroups) {
                setMenuList();
            }

            @Override
            public void failed(String message) {
                setMenuList();
            }
        };
        mServerProduct = Server.product(TargetExposureArea.mtDetail);
        mServerProduct.setCallback(serverProductCallback)
                .getTargetGroups(location);
    }

    private void setMenuList() {
        try {
            // With no helper or no groups, the frame is hidden and the loading view cleared before
            // returning.
            if (mServerProduct == null || ObjectUtils.isEmpty(mServerProduct.getProductGroups())) {
                frameLayout.setVisibility(View.GONE);
                hideLoading();
                return;
            }

            if (parentActivity != null) {
                int typeSize = mServerProduct.getProductGroups().size();
                boolean hasMenu = false;

                if (mListAdapter != null) {
                    // The adapter is cleared before groups are added again, so repeated fetches do
                    // not pile up duplicate rows.
                    mListAdapter.clear();
                    mListAdapter.notifyDataSetChanged();

                    String maintenanceIconName = parentActivity.getMaintenanceIconName();
                    if (!TextUtils.isEmpty(maintenanceIconName) && typeSize > 0) {
                        // Taken right after the clear, this count marks where the new rows start
                        // for the range notification.
                        int posiStatus = mListAdapter.getItemCount();

                        for (McProductGroup productGroup : mServerProduct.getProductGroups()) {
                            // Only groups whose section equals the icon name are added. For
                            // example, with 5 groups of which 2 match, 2 rows are added and
                            // hasMenu becomes true.
                            if (maintenanceIconName.equals(productGroup.section)) {
                                mListAdapter.addItem(new ServiceMenuItem(23, productGroup));
                                hasMenu = true;
                            }
                        }

                        mListAdapter.notifyChangedRangeItem(posiStatus);
                    }
                }

                if (recyclerView != null && hasMenu) {
                    // The height is one 87dp row per added group. For example, 4 added groups give
                    // 4 × 87 = 348dp, converted to pixels.
                    int itemSize = mListAdapter.getItemCount() * DimensionUtils.dp2px(87);

                    // The cast relies on the RecyclerView's parent being a RelativeLayout.
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                    rlp.height = itemSize;
                    recyclerView.setLayoutParams(rlp);

                    headerLayout.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.VISIBLE);
                } else if (!hasMenu) {
                    frameLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Runs after the try, so the loading view is hidden even when filtering throws.
        hideLoading();
    }
}
