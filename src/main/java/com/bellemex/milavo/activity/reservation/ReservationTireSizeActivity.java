/*
 * Lets the user choose a tire size for a reservation and starts the product lookup for that size.
 * onCreate reads its inputs from the intent, or from saved state after recreation.
 * makeTireSizeList merges the car's front tire size and any passed sizes into an ordered set
 * without duplicates, and refreshItems rebuilds the adapter rows from that set and the expanded
 * and custom flags. The next button opens ReservationTireLoadingActivity and requests the
 * location; onLocationChanged then asks TargetProductUtils for tire groups. An
 * "actionProductChange" event opens ReservationProductSelectActivity 2.5 seconds later, and a
 * non-canceled result from it finishes this screen with RESULT_OK.
 */
package com.bellemex.milavo.activity.reservation;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.product.TireSizePickerFragment;
import com.bellemex.milavo.databinding.ActivityReservationTireSizeBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.ReservationTireSizeAdapter;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.ProductEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReservationTireSizeActivity extends TrackedActivity implements View.OnClickListener {
    ActivityReservationTireSizeBinding binding;
    /**
     * Created once in initListAdapter; refreshItems, setEnableNextButton and the adapter callbacks
     * all use it, so none of them may run before initView.
     */
    ReservationTireSizeAdapter adapter = null;

    // dataset
    long macarId = 0L;
    HashMap<String, Object> extraInfo = null;
    ArrayList<String> tireSizeList = new ArrayList<>();
    /**
     * When true, the list holds only the custom input row and the next button needs only a
     * non-empty size. makeTireSizeList also turns it on when there is no car size and no passed
     * size.
     */
    boolean isCustomMode = false;
    TargetExposureArea exposureArea;

    // state data
    boolean isExpanded = false;
    /**
     * Set while the custom input screen is open and cleared on any activity result; onProductEvent
     * drops events while it is set.
     */
    boolean isDisabledMode = false;
    /**
     * Insertion order keeps the car's own size first and drops duplicates: car size A plus a
     * passed list [A, B] gives A, B.
     */
    LinkedHashSet<String> tireSizeSet = new LinkedHashSet<>();
    /**
     * Not saved in onSaveInstanceState; after recreation makeTireSizeList sets it again from the
     * car's front tire size, or leaves it empty.
     */
    String selectedTireSize = "";
    McReservation reservation;
    PlaceListItem selectedPlace;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent event) {
        switch (event.getAction()) {
            case "actionProductChange":
                if (isDisabledMode) return;
                try {
                    McProductGroup productGroup = (McProductGroup) event.getData();
                    if (productGroup == null) return;
                    // The group waits 2.5 seconds before product selection opens; a payload of
                    // another type fails the cast, and the exception is only logged below.
                    postDelayed(() -> goToProductSelect(productGroup), 2500);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityReservationTireSizeBinding) setDataBinding(R.layout.activity_reservation_tire_size);
        if (binding == null) return;

        setStatusBarColor(this, Color.WHITE);

        // A fresh start reads the intent extras; a recreated activity reads the same keys back
        // from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            exposureArea = TargetExposureArea.fromId(intent().getIntExtra("exposeAreaId", TargetExposureArea.none.getId()));
            reservation = intent().getParcelableExtra("Reservation");
            selectedPlace = intent().getParcelableExtra("PlaceListItem");
            macarId = intent().getLongExtra("macarId", 0L);
            extraInfo = (HashMap<String, Object>) intent().getSerializableExtra("ExtraInfo");
            // Can be null when the extra is missing; makeTireSizeList replaces null with an empty
            // list.
            tireSizeList = intent().getStringArrayListExtra("tireSizeList");
            isCustomMode = intent().getBooleanExtra("isCustomMode", false);
        } else {
            exposureArea = TargetExposureArea.fromId(savedInstanceState.getInt("exposeAreaId", TargetExposureArea.none.getId()));
            reservation = savedInstanceState.getParcelable("Reservation");
            selectedPlace = savedInstanceState.getParcelable("PlaceListItem");
            macarId = savedInstanceState.getLong("macarId", 0L);
            extraInfo = (HashMap<String, Object>) savedInstanceState.getSerializable("ExtraInfo");
            tireSizeList = savedInstanceState.getStringArrayList("tireSizeList");
            isCustomMode = savedInstanceState.getBoolean("isCustomMode", false);
        }

        // makeTireSizeList must run before initView because refreshItems reads the set, the
        // selection and both mode flags. The adapter does not exist yet at this point, so
        // makeTireSizeList keeps its own isExpanded value.
        setOnListeners();
        makeTireSizeList();
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("exposeAreaId", exposureArea.getId());
        outState.putParcelable("Reservation", reservation);
        outState.putParcelable("PlaceListItem", selectedPlace);
        outState.putLong("macarId", macarId);
        outState.putSerializable("ExtraInfo", extraInfo);
        outState.putStringArrayList("tireSizeList", tireSizeList);
        outState.putBoolean("isCustomMode", isCustomMode);
    }

    private void initView() {
        initListAdapter();
        initRecyclerView();
    }

    private void initListAdapter() {
        if (adapter == null) {
            adapter = new ReservationTireSizeAdapter(context(), new ReservationTireSizeAdapter.OnAdapterListener() {
                @Override
                public void onSizeSelected(String selectedTireSize) {
                    ReservationTireSizeActivity.this.selectedTireSize = selectedTireSize;
                    setEnableNextButton();
                }

                @Override
                public void onMoreClicked() {
                    // In custom mode the more row opens a separate custom input screen instead of
                    // expanding the list.
                    if (adapter.isCustomMode()) showCustomTireSizeInput();
                    else {
                        // The expansion state is read back from the adapter, so refreshItems and
                        // getStatus use the value the adapter reports.
                        isExpanded = adapter.isExpanded();
                        refreshItems();
                        sendTrackingEventTireSize(TrackingEnum.TireAction.Show);
                    }
                }

                @Override
                public void onPickerClicked() {
                    showTireSizePicker(selectedTireSize);
                }
            });
        }

        refreshItems();
        sendTrackingEventTireSize(TrackingEnum.TireAction.Show);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                setTopBottomBorders();
            }

            private void setTopBottomBorders() {
                // The top line shows while content remains above the visible rows, and the bottom
                // line shows while content remains below them.
                binding.listTopLine.setVisibility(binding.recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
                binding.listBottomLine.setVisibility(binding.recyclerView.canScrollVertically(1) ? View.VISIBLE : View.GONE);
            }
        });

        int bottomPadding = DimensionUtils.dp2px(72); // 하단 버튼의 높이
        binding.recyclerView.setPadding(0, 0, 0, bottomPadding);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setOnListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.tireSizeGuideButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
    }

    private void makeTireSizeList() {
        tireSizeSet.clear();
        // A null list from the intent or saved state becomes empty here, so tireSizeList is
        // non-null from this point on.
        if (tireSizeList == null) tireSizeList = new ArrayList<>();
        // Custom mode leaves the set empty, and refreshItems adds only the input row.
        if (isCustomMode) return;

        // Spaces are removed so the car's size compares equal to picker results, which are
        // stripped the same way: "245/40 R18" becomes "245/40R18".
        String tireFront = MacarUtils.shared().macar().tireFront().replace(" ", "");
        if (!TextUtils.isEmpty(tireFront)) {
            binding.titleLabel.setText("내 차의 타이어 사이즈는");
            binding.subTitleLabel.setText(tireFront + "로 확인돼요");
            tireSizeSet.add(tireFront);
            // Preselecting the car's size puts it in the set as the selection, so the next button
            // starts enabled.
            selectedTireSize = tireFront;
            if (adapter != null) {
                isExpanded = adapter.isExpanded();
            }
        } else if (!ObjectUtils.isEmpty(tireSizeList)) {
            String text = MacarUtils.shared().model(16) + "에";
            binding.titleLabel.setText(text);
            binding.subTitleLabel.setText("장착되는 타이어 사이즈예요");
            selectedTireSize = "";
            // With several candidate sizes and none preselected, the list opens expanded and the
            // next button stays disabled until a size is picked.
            isExpanded = true;
        } else {
            // With no car size and no passed sizes, the screen falls back to the custom input row.
            isCustomMode = true;
        }
        // In the car-size case the passed sizes are appended after the car's size, without
        // duplicates.
        tireSizeSet.addAll(tireSizeList);
    }

    private void refreshItems() {
        // With a single size the adapter and the tracked status report "expand" even if the list
        // was collapsed.
        if (tireSizeSet.size() == 1) isExpanded = true; // 타이어 사이즈가 하나일 경우 펼친 상태로 표시
        adapter.clear();
        adapter.setSelectedTireSize(selectedTireSize);
        adapter.setExpanded(isExpanded);
        adapter.setCustomMode(isCustomMode);
        setEnableNextButton();

        if(adapter.isCustomMode()) { // 직접 선택 모드
            adapter.addItem(new ProductListItem(30));
            adapter.notifyDataSetChanged();
            return;
        }

        // 기본 정보
        for(String item : tireSizeSet) {
            ProductListItem listItem = new ProductListItem(10);
            listItem.setItem("TireSize", item);
            adapter.addItem(listItem);
            if(!adapter.isExpanded()) break;
        }

        // 더보기/사이즈 변경 액션
        adapter.addItem(new ProductListItem(20));

        // 데이터 갱신
        adapter.notifyDataSetChanged();
    }

    private void setEnableNextButton() {
        // Custom mode accepts any non-empty size. List mode requires the size to be in
        // tireSizeSet, so a picked size that neither the car nor the passed list has leaves the
        // button disabled.
        if(adapter.isCustomMode()) {
            binding.nextButton.setText("다음");
            binding.nextButton.setEnabled(!TextUtils.isEmpty(selectedTireSize));
        } else {
            binding.nextButton.setText("선택하기");
            binding.nextButton.setEnabled(tireSizeSet.contains(selectedTireSize));
        }
    }

    private void showTireSizePicker(String tireSize) {
        TireSizePickerFragment.showSelf(getSupportFragmentManager(), tireSize, null, launchFrom, size -> {
            // Stripped like the car's size, so the contains check in setEnableNextButton compares
            // the same format.
            selectedTireSize = size.replace(" ", "").trim();
            refreshItems();
        });
    }

    private void showCustomTireSizeInput() {
        // The same reservation extras are passed on with isCustomMode always true.
        boolean customMode = true;
        isDisabledMode = true; // 상품 변경 이벤트를 처리하지 않기 위해서
        Intent bundle = new Intent()
                .putExtra("from", launchFrom)
                .putExtra("Reservation", reservation)
                .putExtra("PlaceListItem", selectedPlace)
                .putExtra("macarId", macarId)
                .putExtra("ExtraInfo", extraInfo)
                .putExtra("exposeAreaId", exposureArea.getId())
                .putExtra("tireSizeList", tireSizeList)
                .putExtra("isCustomMode", customMode);
        ReservationUtils.showSelectTireSize(context(), bundle, null);
    }

    /**
     * The Click is tracked with the size before leaving, and the loading screen opens to wait for
     * a result. The location request leads to onLocationChanged, which issues the tire group
     * lookup.
     */
    private void doNext() {
        sendTrackingEventTireSize(TrackingEnum.TireAction.Click);
        // 진행 중 로딩 화면 시작
        ActivityUtils.start(ReservationTireLoadingActivity.class, this, new Intent().putExtra("tireSize", selectedTireSize));
        // 현재 위치 요청
        getCurrentLocation();
    }

    private void goToProductSelect(McProductGroup productGroup) {
        // Request code 131 is the one onActivityResult checks before finishing this screen.
        Intent bundle = ReservationUtils.createReservationIntent(macarId, reservation, selectedPlace, extraInfo, exposureArea, launchFrom);
        bundle.putExtra("ProductGroup", productGroup);
        ActivityUtils.start(ReservationProductSelectActivity.class, context(), 131, bundle);
    }

    private void sendTrackingEventTireSize(TrackingEnum.TireAction eventType) {
        TrackingUtils.Tire.eventSize(eventType, MilavoString.notNull(selectedTireSize, "-"), getStatus(), launchFrom);
    }

    private String getStatus() {
        // Custom input reports "input" first, then a collapsed list reports "collapse", and
        // anything else reports "expand".
        String status = "expand";
        if(isCustomMode) status = "input";
        else if(!isExpanded) status = "collapse";
        return status;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            onBackPressed();
        } else if (v == binding.tireSizeGuideButton) {
            sendTrackingEventTireSize(TrackingEnum.TireAction.Guide_Click);
            ReservationTireSizeGuideFragment.showSelf(getSupportFragmentManager(), selectedTireSize);
        } else if (v == binding.nextButton) {
            awhileDisabledClick(this, this::doNext);
        } else if (ConfigurationUtils.isTestMode()) {
            MessageUtils.showToast("아직 액션이 정의되지 않았습니다!");
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // -1 stands for no selected place; an exposure area that cannot have products is replaced
        // by serviceRecommend.
        long placeId = selectedPlace != null ? selectedPlace.serverId : -1;
        TargetExposureArea area = exposureArea.canHasProducts() ? exposureArea : TargetExposureArea.serviceRecommend;
        TargetProductUtils.getOtherSizeTireGroups(location, selectedTireSize, placeId, null, reservation, area);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning screen, including the custom input screen, re-enables product-change
        // handling.
        isDisabledMode = false; // 상품 변경 이벤트 처리가 가능하도록 함
        // Only a non-canceled result for request 131 gets past this check, and it is passed on as
        // RESULT_OK with no data.
        if (resultCode == RESULT_CANCELED || requestCode != 131) return;

        setResult(RESULT_OK, null);
        finish();
    }

    @Override
    public void finish() {
        // Every finish path clears the car info tracking parameter first.
        TrackingUtils.Product.setParameterMacarInfo("");
        super.finish();
    }

} /* end class */
