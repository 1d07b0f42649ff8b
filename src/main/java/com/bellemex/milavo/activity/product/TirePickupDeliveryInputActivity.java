/*
 * Collects a pickup or delivery address, a detail address and a request note for a tire order,
 * then returns them with the computed distance to the caller. onCreate restores the fields from
 * the intent or saved state and, if no base address is set yet, opens the address picker right
 * away. The picker's result comes back through onAppEvent to onReceivedAddress, which hands the
 * chosen zip code and address to checkDistance. Only a distance inside the allowed range is stored
 * and shown in the adapter. The adapter's callbacks write the edited detail address and
 * requirement into fields that resultFinish reads once the next button passes checkData.
 */
package com.bellemex.milavo.activity.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.AddressPickerBrowserActivity;
import com.bellemex.milavo.databinding.ActivityTirePickupDeliveryInputBinding;
import com.bellemex.milavo.list.PickupDeliveryItem;
import com.bellemex.milavo.list.adapter.PickupDeliveryInputAdapter;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.TireOrderMode;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TirePickupDeliveryInputActivity extends TrackedActivity {

    ActivityTirePickupDeliveryInputBinding binding;

    private PickupDeliveryInputAdapter mListAdapter = null;

    private String title = "";
    private String mode = "";
    /**
     * Fixed end of the route; checkDistance pairs it with the chosen address, and mode decides
     * which side each is on.
     */
    private String placeAddress = "";
    /**
     * Stays empty until a value arrives from the caller or a distance check succeeds; several
     * paths close the screen when it is still empty.
     */
    private String zipCode = "";
    private String defaultAddress;
    private String detailAddress;
    private String requirement;
    /**
     * Last accepted route distance from Server.place, sent back in the result.
     */
    private int distance;

    /**
     * Activity results arrive as an event whose data is requestCode, resultCode and the result
     * Intent, in that order; any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionActivityResult":
                Object[] data = (Object[]) event.getData();
                onReceivedAddress((int) data[0], (int) data[1], (Intent) data[2]);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields come from the launching intent on first creation and from onSaveInstanceState's
        // bundle afterwards; distance defaults to 0 when the extra is missing.
        if (savedInstanceState == null) {
            title = intent().getStringExtra("title");
            mode = intent().getStringExtra("mode");
            placeAddress = intent().getStringExtra("placeAddress");
            zipCode = intent().getStringExtra("zipCode");
            defaultAddress = intent().getStringExtra("defaultAddress");
            detailAddress = intent().getStringExtra("detailAddress");
            requirement = intent().getStringExtra("requirement");
            distance = intent().getIntExtra("distance", 0);
        } else {
            title = savedInstanceState.getString("title");
            mode = savedInstanceState.getString("mode");
            placeAddress = savedInstanceState.getString("placeAddress");
            zipCode = savedInstanceState.getString("zipCode");
            defaultAddress = savedInstanceState.getString("defaultAddress");
            detailAddress = savedInstanceState.getString("detailAddress");
            requirement = savedInstanceState.getString("requirement");
            distance = savedInstanceState.getInt("distance");
        }

        binding = (ActivityTirePickupDeliveryInputBinding) setDataBinding(R.layout.activity_tire_pickup_delivery_input);
        if (binding == null) {
            return;
        }

        ActivityUtils.toolbarGray(this,binding.toolbar,false).setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        // Tapping the toolbar hides the soft keyboard.
        binding.toolbar.setOnClickListener(view -> {MilavoUtils.hideSoftKeyboard(view);});

        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(Color.WHITE, 1.0f);
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        }

        initView();

        // With no base address yet, the picker opens at once; backing out of it without a choice
        // then closes this screen through onReceivedAddress.
        if(TextUtils.isEmpty(defaultAddress)){
            searchAddress();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("mode", mode);
        outState.putString("placeAddress", placeAddress);
        outState.putString("zipCode", zipCode);
        outState.putString("defaultAddress", defaultAddress);
        outState.putString("detailAddress", detailAddress);
        outState.putString("requirement", requirement);
        outState.putInt("distance", distance);
    }

    private void initView() {
        try {
            binding.titleLabel.setText(title);

            // The adapter is built once and seeded with the current values; its callbacks keep
            // detailAddress and requirement in step with what the user types.
            if (mListAdapter == null) {
                mListAdapter = new PickupDeliveryInputAdapter(context(), defaultAddress, detailAddress, requirement,
                        new PickupDeliveryInputAdapter.OnAdapterListener() {
                            @Override
                            public void onUpdateDetailAddress(String text) {
                                detailAddress = text;
                            }

                            @Override
                            public void onUpdateRequirement(String text) {
                                requirement = text;
                            }

                            @Override
                            public void onClickedChangeAddress() {
                                searchAddress();
                            }
                        }
                );
            }

            binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            binding.recyclerView.setAdapter(mListAdapter);

            setPickupDelivery();

            // The result is sent only after checkData accepts the input.
            binding.nextButton.setOnClickListener(view -> {
                if (checkData()) {
                    resultFinish();
                }
            });

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setPickupDelivery() {
        if (mListAdapter == null) {
            return;
        }

        mListAdapter.clear();

        // Three fixed rows with types 0, 1 and 2; only the last one receives mode.
        mListAdapter.addItem(new PickupDeliveryItem(0));

        mListAdapter.addItem(new PickupDeliveryItem(1));

        mListAdapter.addItem(new PickupDeliveryItem(2, mode));

        mListAdapter.notifyDataSetChanged();
    }

    private void searchAddress() {
        // Request code 141 is the one onReceivedAddress checks for.
        ActivityUtils.start(AddressPickerBrowserActivity.class,
                context(),
                141,
                new Intent()
                        .putExtra("title", "주소검색")
                        .putExtra("url", SessionUtils.homepageUrl("/services/postcode.html"))
        );
    }

    private void checkDistance(String zipCode, String defaultAddress) {
        // An empty zip code or address is not checked; the screen closes only if no earlier zip
        // code exists, and otherwise the previous address stays.
        if (TextUtils.isEmpty(zipCode) || TextUtils.isEmpty(defaultAddress)) {
            if (TextUtils.isEmpty(this.zipCode)) {
                finish();
            }
            return;
        }

        String fromPlace;
        String toPlace;

        // For Delivery the route runs from placeAddress to the new address; any other mode runs
        // from the new address to placeAddress.
        if ("Delivery".equals(mode)) {
            fromPlace = placeAddress;
            toPlace = defaultAddress;
        } else {
            fromPlace = defaultAddress;
            toPlace = placeAddress;
        }

        // The progress dialog is closed in success, which failed also reaches.
        MessageUtils.showProgressDialog("", "거리를 계산중입니다...");
        Server.place(new ServerPlaceCallback() {
            @Override
            public void success(String text) {
                MessageUtils.closeProgressDialog();
                final int newDistance = ParseUtils.parseInt(text);
                // A parsed value of 15000 is accepted, while 0, -5 or 20000 is rejected.
                if (newDistance <= 0 || newDistance >= 20000) {

                    final String message1 = "20km 이상은\n" + TireOrderMode.Online.getModeTitle() + "를\n이용할 수 없습니다";
                    final String message2 = "장착점 위치 확인 후 " + TireOrderMode.Online.getModeTitle() + " 받을 위치를 다시 입력해주세요.";

                    // 이전 주소 정보가 있으면 팝업만 보여주고 리턴
                    if (!TextUtils.isEmpty(TirePickupDeliveryInputActivity.this.zipCode)) {
                        MessageUtils.showOkDialog(context(), message1, message2, new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {
                                searchAddress();
                            }
                        });
                        return;
                    }

                    // 이전 주소 정보가 없으면 팝업 띄우고
                    // 확인 시 결제 화면에서 주소 검색을 다시 시작
                    postDelayed(() -> MessageUtils.showOkDialog(
                            MilavoUtils.currentContext(),
                            message1,
                            message2,
                            new MilavoButtonCallback() {
                                @Override
                                public void onPositive(MilavoDialog dialog) {
                                    // The dialog is built 500 ms later from
                                    // MilavoUtils.currentContext(), after this screen has
                                    // finished, so on confirm the address search restarts only if
                                    // the current screen is a ProductPaymentActivity.
                                    if (MilavoUtils.currentContext() instanceof ProductPaymentActivity) {
                                        ((ProductPaymentActivity) MilavoUtils.getActivityContext()).searchAddress(mode);
                                    }
                                }
                            }), 500);

                    // 창닫고
                    finish();

                } else {
                    // The fields change only for an accepted distance, so a rejected address
                    // leaves the previous zip code, address and distance in place.
                    TirePickupDeliveryInputActivity.this.zipCode = zipCode;
                    TirePickupDeliveryInputActivity.this.defaultAddress = defaultAddress;
                    TirePickupDeliveryInputActivity.this.distance = newDistance;

                    mListAdapter.updateDefaultAddress(TirePickupDeliveryInputActivity.this.defaultAddress);
                }
            }

            @Override
            public void failed(String failedMessage) {
                // A failed request counts as a distance of 0, which falls into the rejection
                // branch.
                success("0");
            }

            @Override
            public void auth() {
                // auth() repeats the same check with the same arguments.
                checkDistance(zipCode, defaultAddress);
            }
        }).getMapDirection(fromPlace, toPlace);
    }

    private boolean checkData() {
        // Only the detail address is required; requirement may be empty.
        if (TextUtils.isEmpty(detailAddress)) {
            MessageUtils.showOkDialog(context(), "", "상세 주소를 입력해 주세요!");
            return false;
        }

        return true;
    }

    private void resultFinish() {
        // Detail address and requirement go through MilavoString.notNull and are trimmed before
        // returning; the other values are sent back as stored.
        setResult(RESULT_OK, new Intent().putExtra("title", title)
                .putExtra("mode", mode)
                .putExtra("zipCode", zipCode)
                .putExtra("defaultAddress", defaultAddress)
                .putExtra("detailAddress", MilavoString.notNull(detailAddress).trim())
                .putExtra("requirement", MilavoString.notNull(requirement).trim())
                .putExtra("distance", distance));
        finish();
    }

    private void onReceivedAddress(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 141:
                if (resultCode == RESULT_OK) {
                    // Missing extras go through MilavoString.notNull before the distance check.
                    String zipcode = MilavoString.notNull(data.getStringExtra("zipcode"));
                    String address = MilavoString.notNull(data.getStringExtra("address"));
                    // The distance check starts 500 ms later rather than immediately.
                    postDelayed(() -> checkDistance(zipcode, address), 500);

                } else if (TextUtils.isEmpty(zipCode)) {
                    // 주소검색에서 주소를 선택하지 않고 창을 닫으면, 여태 이 액티비티에서 한 것도 없으니 그냥 닫아버림
                    finish();
                }
                break;
        }
    }

    @Override
    public void finish() {
        // binding is null when setDataBinding failed in onCreate, so the keyboard step is skipped
        // in that case.
        if (binding != null) {
            MilavoUtils.hideSoftKeyboard(binding.getRoot());
        }
        super.finish();
    }
}
