/*
 * Drives the region step of an estimate request: it fills in an address from the device's
 * location, or from a place the user picks in a region screen, and stops the user from moving on
 * without a supported region. Location requests start from showKeyboard, and are rechecked in
 * onResume when the step is visible and the permission state has changed. A fix flows through
 * onLocationChanged into a reverse-geocoding call and then into setRegion. setRegion replaces this
 * step's adapter item. A non-null selectedAddress marks an address that came from the picker or
 * already existed, and it stops reverse-geocoded results from overwriting it. The last applied
 * address and the permission flag survive recreation through the saved state.
 */
package com.bellemex.milavo.activity.estimate;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.activity.service.ServiceRegionActivity;
import com.bellemex.milavo.list.EstimateRequestItem;
import com.bellemex.milavo.remote.RcEstimateRequestAvailableRegionInfo;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.EstimateRequestStep;
import com.bellemex.milavo.util.event.EstimateEvent;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EstimateRequestInputRegionFragment extends EstimateRequestInputBaseFragment {

    public EstimateRequestInputRegionFragment() {
        super(EstimateRequestStep.Region);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEstimateEvent(EstimateEvent event) {
        // Actions arrive as strings on the event bus; anything not handled here falls through to
        // the base fragment.
        switch (event.getAction()) {
            case "actionActivityResult":
                // For this action the data must be an Object[] holding requestCode, resultCode and
                // the result Intent, in that order.
                Object datas[] = (Object[]) event.getData();
                onActivityResult((Integer) datas[0], (Integer) datas[1], (Intent) datas[2]);
                break;

            case "actionSelectRegion":
                selectRegion();
                break;

            case "actionRequestLocation":
                // Clearing selectedAddress lets the reverse-geocoded address of the new fix be
                // applied in setAddress.
                selectedAddress = null;
                requestLocation();
                break;

            default:
                super.onEstimateEvent(event);
        }
    }

    /**
     * previousAddress is the last address applied by setRegion and is saved across recreation;
     * selectedAddress, when non-null, blocks reverse-geocoded addresses.
     */
    McAddress previousAddress, selectedAddress;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On a fresh start the permission is read live; after recreation the saved flag is used,
        // so onResume can still detect a change made while away.
        if (savedInstanceState == null) {
            previousGrantedLocation = MilavoPermission.isGrantedLocation();

        } else {
            previousAddress = savedInstanceState.getParcelable("Address");
            previousGrantedLocation = savedInstanceState.getBoolean("previousGrantedLocation");
        }

        // An address already on the request counts as chosen, so an empty McAddress is set just to
        // block reverse-geocoding from replacing it.
        if (!TextUtils.isEmpty(estimateRequest.address)) {
            selectedAddress = new McAddress();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("Address", previousAddress);
        outState.putBoolean("previousGrantedLocation", previousGrantedLocation);
    }

    /**
     * Permission state as last recorded; onResume compares it with the live state to see whether
     * the user changed it, for example in system settings.
     */
    boolean previousGrantedLocation = false;

    @Override
    public void onResume() {
        super.onResume();

        // Only the step currently shown in the parent pager reacts to resume.
        if (getParentActivity().getCurrentItem() != currentStep.getValue()) return;

        // A changed permission reruns showKeyboard for the current step, which records the new
        // state and may request location again.
        if (previousGrantedLocation != MilavoPermission.isGrantedLocation()) { // 위치 사용권한이 변경됨
            if (getActivity() instanceof EstimateRequestInputActivity)
                showKeyboard(EstimateRequestStep.valueOf(getParentActivity().getCurrentItem()));

        } else if (!previousGrantedLocation) {   // 위치 사용권한 못받았다
            // Still no permission: show the location-setting prompt in adapter item 2, then
            // restore the last address, or clear the current point when there is none.
            estimateRequestInputAdapter.setShowLocationSetting(true);
            estimateRequestInputAdapter.notifyChangedItem(2);

            if (previousAddress == null) {
                onLocationChanged(null);
            } else {
                setRegion(previousAddress);
            }
        }
    }

    LatLng originGeoPoint = null, currentGeoPoint = null;
    /**
     * Preference key that defaults to true; it is set to false after a denial, so later entries
     * show the prompt instead of asking again.
     */
    private final String PREF_LOCATION_CHECK = "service_position_check";

    @Override
    public void showKeyboard(@Nullable Object target) {
        super.showKeyboard(target);

        // The step is compared by identity, so calls aimed at other steps are ignored.
        if (target != currentStep) return;

        previousGrantedLocation = MilavoPermission.isGrantedLocation();

        if (previousGrantedLocation || Prefs.getBoolean(PREF_LOCATION_CHECK, true)) {
            // Location is requested when permission is held or has never been denied, with a 300
            // ms delay.
            postDelayed(this::requestLocation, 300);

        } else {
            estimateRequestInputAdapter.setShowLocationSetting(!previousGrantedLocation);
            estimateRequestInputAdapter.notifyChangedItem(2);
        }
    }

    @Override
    public boolean checkData() {
        if (TextUtils.isEmpty(estimateRequest.address)) {
            MessageUtils.showOkDialog(context(), "", "지역을 선택해 주세요.");
            return false;
        }

        // 테스트 상품은 지역체크안함
        if (!getParentActivity().productGroup.code.contains("_TEST")
                && !RcEstimateRequestAvailableRegionInfo.checkAvailableRegion(estimateRequest.address, null)) {
            MessageUtils.showOkDialog(context(), "죄송합니다", "아직 지원하지 않는 지역으로 견적요청이 불가능합니다.");
            return false;
        }

        return true;
    }

    @Override
    public boolean skipInput() {
        // The step is skipped only when the request holds a non-empty address with valid
        // coordinates, and the address and both coordinates equal those of getEstimateRequest().
        return !TextUtils.isEmpty(estimateRequest.address)
                && MilavoUtils.isValidLocation(estimateRequest.latitude, estimateRequest.longitude)
                && estimateRequest.address.equals(getEstimateRequest().address)
                && estimateRequest.latitude == getEstimateRequest().latitude
                && estimateRequest.longitude == getEstimateRequest().longitude;
    }

    private void selectRegion() {
        // Request code 121 is matched in onActivityResult; the last device fix (originGeoPoint) is
        // passed so the picker can start near the user, or null extras are passed when there is no
        // fix.
        ActivityUtils.start(ServiceRegionActivity.class, context(), 121,
                new Intent()
                        .putExtra("checkAvailableRegion", true)
                        .putExtra("Latitude", originGeoPoint == null ? null : originGeoPoint.latitude)
                        .putExtra("Longitude", originGeoPoint == null ? null : originGeoPoint.longitude));
    }

    private void requestLocation() {
        previousGrantedLocation = MilavoPermission.isGrantedLocation();

        getCurrentLocation("주변 업체에 견적을 요청하기 위해 위치 권한이 필요합니다.", new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                // After a denial the automatic request is turned off through the preference, and
                // onLocationChanged(null) clears the current point.
                Prefs.putBoolean(PREF_LOCATION_CHECK, false);
                onLocationChanged(null);
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        // An invalid or null location clears only currentGeoPoint; originGeoPoint keeps the last
        // good fix for the region picker.
        if (!MilavoUtils.isValidLocation(location)) {
            currentGeoPoint = null;
            return;
        }
        // Both points take the device position; only currentGeoPoint is later replaced by a picker
        // result.
        currentGeoPoint = originGeoPoint
                = new LatLng(location.getLatitude(), location.getLongitude());

        // The location here is always valid, so this hides the location-setting prompt in item 2.
        estimateRequestInputAdapter.setShowLocationSetting(!MilavoUtils.isValidLocation(location));
        estimateRequestInputAdapter.notifyChangedItem(2);

        getAddressByCoordinates(currentGeoPoint.latitude, currentGeoPoint.longitude);
    }

    private void getAddressByCoordinates(final double latitude, final double longitude) {
        Server.place(new ServerPlaceCallback() {

            @Override
            public void setAddress(McAddress address) {
                // The geocoded address is applied, and tracked, only while no picked or existing
                // address is held.
                if (selectedAddress == null) {
                    setRegion(address);
                    // 태깅
                    TrackingUtils.Estimate.updateRegion(address.getState(), address.getCity());
                }
            }

            @Override
            public void auth() {
                // auth() repeats the same lookup with the original coordinates.
                getAddressByCoordinates(latitude, longitude);
            }
        }).getAddressByCoordinates(latitude, longitude);
    }

    private void setRegion(McAddress address) {
        // Null or empty addresses leave both the adapter and previousAddress unchanged.
        if (address == null || address.isEmpty()) return;

        previousAddress = address;
        // The step's item is rebuilt from the request, the address and currentGeoPoint, so
        // currentGeoPoint must be set before this call.
        estimateRequestInputAdapter.setItemAndNotifyChanged(currentStep.getValue()
                , new EstimateRequestItem(currentStep.getValue()
                        , estimateRequest
                        , address
                        , currentGeoPoint));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 121 && resultCode == Activity.RESULT_OK && data != null) {
            // Missing coordinates default to 0; invalid pairs leave currentGeoPoint at its
            // previous value.
            double lat = data.getDoubleExtra("Latitude", 0);
            double lng = data.getDoubleExtra("Longitude", 0);

            if (MilavoUtils.isValidLocation(lat, lng))
                currentGeoPoint = new LatLng(lat, lng);

            // Setting selectedAddress here means later location fixes will not overwrite the
            // picked region.
            selectedAddress = data.getParcelableExtra("Address");
            setRegion(selectedAddress);
            // 태깅
            TrackingUtils.Estimate.updateAddress(selectedAddress.getState(), selectedAddress.getCity());
        }
    }
}
