/*
 * Shows a home-screen list of service product groups and opens a reservation, a group detail
 * screen or a landing URL when one is tapped. initLayout builds the adapter and fills the menu
 * from the product helper's cache. onResume (when the stored navigation position is 0) and
 * "actionUpdate" events refetch from the server. Both the cache path and the server path share one
 * lazily created ServerProductHelper, and setMenuList always reads its products from that helper.
 * setMenuList rebuilds the rows and sets the RecyclerView's height to the sum of their row
 * heights. The helper's location updates are stopped on pause and on destroy.
 */
package com.bellemex.milavo.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.product.ProductGroupDetailActivity;
import com.bellemex.milavo.activity.product.ProductReservationActivity;
import com.bellemex.milavo.list.adapter.ServiceMenuListAdapter;
import com.bellemex.milavo.remote.RcReservationableProductGroup;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerProductHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeServiceCategoryFragment extends TrackedFragment {
    @BindView(R.id.frame_layout)
    RelativeLayout frameLayout;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;

    private ServiceMenuListAdapter mListAdapter;
    /**
     * Created on first use by either fetch method with the same Server.product(3) call, so the
     * cache read and the server fetch share one helper, its product list and its callback.
     */
    private ServerProductHelper mServerProduct = null;
    /**
     * Parsed from the stored JSON preference in initLayout; clickTargetProduction matches product
     * group codes against it and treats a null list as having no matches.
     */
    private List<RcReservationableProductGroup> mReservationableProductGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_service_category;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The server fetch runs only when the stored navigation position is 0, and it is posted
        // 500 ms after resume.
        if (Prefs.getInt("app_navigation_pos", 0) == 0) {
            postDelayed(() -> getTargetProductFromServer(), 500);
        }
    }

    @Override
    public void onPause() {
        // The helper is only created by a fetch, so the null check covers a pause that happens
        // before any fetch.
        if (mServerProduct != null) {
            mServerProduct.stopLocationUpdates();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mServerProduct != null) {
            mServerProduct.stopLocationUpdates();
        }
        super.onDestroy();
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread in posting order, which the view updates
     * in setMenuList need. Only "actionUpdate" triggers a refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionUpdate":
                getTargetProductFromServer();
                break;
            default:
                break;
        }
    }

    // 최초 초기화
    private void initLayout() {
        // Steps run in this order: parse the reservable list, create the adapter once, attach it
        // to the list, read the cached products, then build the menu from whatever products the
        // helper holds at that point.
        mReservationableProductGroup = JsonSafeUtils.readValue(
                Prefs.getString("direct_reservationable_productgroup", "")
                , new TypeReference<List<RcReservationableProductGroup>>() {
                }
        );

        if (mListAdapter == null) {
            // Tap handling: a null item is ignored, an offline device gets an OK dialog, and
            // otherwise the item's product group, if present, is opened.
            mListAdapter = new ServiceMenuListAdapter(context(), (item) -> {
                if (item == null) {
                    return;
                }
                if (!MilavoUtils.checkNetworkState()) {
                    MessageUtils.showOkDialog(context(), "인터넷 연결 실패", "인터넷 연결을 확인하고 다시 시도하시기 바랍니다.");
                }
                else if (item.getProductGroup() != null) {
                    clickTargetProduction(item.getProductGroup());
                }
            });
        }

        if (listview != null) {
            // Nested scrolling is off, and setMenuList gives the list an explicit height equal to
            // its total row height, so all rows are laid out at full height instead of scrolling
            // inside this view.
            listview.setNestedScrollingEnabled(false);
            listview.setLayoutManager(new LinearLayoutManager(context()));
            listview.setAdapter(mListAdapter);
        }

        // 정비예약 대상 업체 상품 리스트 가져오기
        getTargetProductFromCache();
        // 메뉴 설정
        setMenuList();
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

    // 정비예약 대상 업체 상품 리스트 캐시에서 가져오기
    private void getTargetProductFromCache() {
        if (mServerProduct == null) {
            mServerProduct = Server.product(3);
        }
        mServerProduct.GetCachedProduct();
    }

    // 정비예약 대상 업체 상품 서버에서 가져오기
    private void getTargetProductFromServer() {
        showLoading();
        if (mServerProduct == null) {
            mServerProduct = Server.product(3);
        }
        // The callback is installed only once, so repeated fetches reuse it. Success and failure
        // both rebuild the menu, which also hides the loading view.
        if (mServerProduct.getCallback() == null) {
            mServerProduct.setCallback(new ServerProductCallback() {
                @Override
                public void setProductGroup(List<McProductGroup> pojoList) {
                    // The received list is not used here; setMenuList reads the products back from
                    // the helper.
                    setMenuList();
                }

                @Override
                public void failed(String e) {
                    setMenuList();
                }
            });
        }
        mServerProduct.getTargetProduct();
    }


    // milavo service 메뉴 설정
    private void setMenuList() {
        try {
            // With no helper or no products, the whole section is hidden and the loader is
            // dismissed.
            if (mServerProduct == null || ObjectUtils.isEmpty(mServerProduct.getProducts())) {
                frameLayout.setVisibility(View.GONE);
                hideLoading();
                return;
            }

            // 리스트 뷰 갱신, 아이템 추가
            int mMainMenuCount = 0;
            // Accumulates the pixel height of the added rows. For example, 3 valid groups give
            // HEIGHT_HOME_HEADER + 3 × HEIGHT_HOME.
            int mHeight = 0;

            if (mListAdapter != null) {
                mListAdapter.clear();
                mListAdapter.notifyDataSetChanged();
                // 서비스 타이틀
                if (!ObjectUtils.isEmpty(mServerProduct.getProducts())) {
                    List<McProductGroup> milavoServiceProduct = new ArrayList<>();
                    for (McProductGroup productGroup : mServerProduct.getProducts()) {
                        if (productGroup.isValid()) {
                            milavoServiceProduct.add(productGroup);
                        }
                    }

                    // Read right after the clear, so this is the start index of the new rows. For
                    // example, 0 rows followed by 1 header and 3 groups gives
                    // notifyItemRangeChanged(0, 4).
                    mMainMenuCount = mListAdapter.getItemCount();
                    if (!ObjectUtils.isEmpty(milavoServiceProduct)) {
                        // The row added with 14 is counted at the header height, and each row
                        // added with 15 is counted at the per-item height.
                        mListAdapter.addItem(14);
                        mHeight += ServiceMenuListAdapter.HEIGHT_HOME_HEADER;
                        for (McProductGroup j : milavoServiceProduct) {
                            mListAdapter.addItem(15, j);
                            mHeight += ServiceMenuListAdapter.HEIGHT_HOME;
                        }
                        if (mListAdapter.getItemCount() > mMainMenuCount) {
                            mListAdapter.notifyItemRangeChanged(mMainMenuCount, (mListAdapter.getItemCount() - mMainMenuCount));
                        }
                    }
                }
            }
            if (listview != null) {
                // Runs even when no group passes isValid. In that case the height stays 0 and the
                // frame is still made visible.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listview.getLayoutParams();
                params.height = mHeight;
                listview.setLayoutParams(params);
                frameLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception during the rebuild is only logged, and hideLoading below still runs.
            DLog.printStackTrace(e);
        }
        hideLoading();
    }

    // 서비스 메뉴 클릭
    private void clickTargetProduction(McProductGroup item) {
        if (item == null) {
            return;
        }
        TrackingUtils.Service.eventHomeTabCategory("click", item.bannerTitle, item.code);
        // Only groups flagged reservationable can go to the reservation screen, and only when
        // their code also appears in the stored reservable list. Other reservationable groups open
        // the detail screen.
        if (item.reservationable) {
            // 정비 예약 가능한 업체인지 확인해서 예약 화면으로 이동
            TrackingUtils.Product.event("click", item, "home");
            boolean isReservationable = false;
            // Stops at the first matching code.
            if (mReservationableProductGroup != null) {
                for (RcReservationableProductGroup i : mReservationableProductGroup) {
                    if (i.getCode().equals(item.code)) {
                        isReservationable = true;
                        break;
                    }
                }
            }
            if (isReservationable) {
                startReservation(item);
                // Returning here skips the delayed tab-switch launch at the end of this method.
                return;
            }
            else {
                ActivityUtils.start(ProductGroupDetailActivity.class, context(), 130,
                        new Intent().putExtra("from", "home")
                                .putExtra("exposeAreaId", 3)
                                .putExtra("ProductGroup", item)
                );
            }
        }
        else {
            // Groups that are not reservationable open their landing URL, using the banner title
            // as the title.
            LaunchUtils.launchUrl(context(), item.bannerTitle, item.landingUrl, "Service", null);
        }
        // One second after the detail screen or landing URL is launched, the select-tab URL is
        // launched through the same launcher.
        postDelayed(() -> LaunchUtils.launchUrl(getContext(), "", "macarongapp:///selecttab/service", "Main", null), 1000);
    }

    // 업체의 첫 번째 상품을 정비예약 페이지로 띄운다.
    private void startReservation(McProductGroup productGroup) {
        // Checked again here because the tap listener's network check happens before the tracking
        // events and list lookup.
        if (!MilavoUtils.checkNetworkState()) {
            MessageUtils.showOkDialog(context(), "인터넷 연결 실패", "인터넷 연결을 확인하고 다시 시도하시기 바랍니다.");
            return;
        }
        if (productGroup != null) {
            // Passes the group's first target product, or null when the list is null or empty.
            ActivityUtils.start(ProductReservationActivity.class, context(), 131,
                    new Intent().putExtra("from", "home")
                            .putExtra("exposeAreaId", 3)
                            .putExtra("ProductGroup", productGroup)
                            .putExtra("TargetProduct", (productGroup.targetProducts != null && !productGroup.targetProducts.isEmpty() ? productGroup.targetProducts.get(0) : null))
            );
        }
    }
}
