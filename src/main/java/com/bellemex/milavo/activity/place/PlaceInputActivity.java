/*
 * Lets the user add or edit a place by moving the map under a fixed centre pin; when the camera
 * stops, the centre is reverse-geocoded into the address label. onCreate reads the category and id
 * extras, loads an existing place from Realm, and wires the listeners. Once the map is ready,
 * setUpMap calls start, which either requests location or attaches the camera-idle listener that
 * clicks the pin. The done button validates the fields and saves the map centre, not geoPoint. A
 * new place is returned in the result intent; an edited place is written to Realm and the server
 * first.
 */
package com.bellemex.milavo.activity.place;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedMapFragmentActivity;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.view.SpotListItemView;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerExternalCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.ByteLengthFilter;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.EvOrganization;
import com.bellemex.milavo.util.enums.GasStationBrand;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class PlaceInputActivity extends TrackedMapFragmentActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.title_label) TextView titleLabel;
  @BindView(R.id.frame_layout) RelativeLayout frameLayout;

  @BindView(R.id.name_title_label) TextView nameTitleLabel;
  @BindView(R.id.name_edit) AutoCompleteCustom nameEdit;

  @BindView(R.id.address_label) TextView addressLabel;
  @BindView(R.id.company_layout) RelativeLayout companyLayout;
  @BindView(R.id.company_title_label) TextView companyTitleLabel;
  @BindView(R.id.company_label) TextView companyLabel;

  @BindView(R.id.map_search_button) Button mapSearchButton;
  @BindView(R.id.address_edit) AutoCompleteCustom addressEdit;

  @BindView(R.id.pin_image) ImageView pinIconView;
  @BindView(R.id.spot_error_edit) AutoCompleteCustom spotErrorEdit;

  @BindView(R.id.done_button) Button doneButton;

  /**
   * The point the camera is moved to: the stored point of an edited place, a searched address, or
   * the first location fix.
   */
  private LatLng geoPoint;
  private GasStationBrand brands[] = GasStationBrand.brandList();
  private EvOrganization organizations[] = EvOrganization.organizationList();
  /**
   * "-1" marks a new place; any other value is looked up in Realm.
   */
  private String mObjectId = "-1";
  /**
   * Null means the save creates a new object id. This includes an id whose Realm lookup found
   * nothing.
   */
  private DbPlace mPlace = null;
  private PlaceCategory mCategory = PlaceCategory.ALL;
  private boolean isUsePosition = true;
  /**
   * True until the first location update has been handled, so the map re-centres only once.
   */
  private boolean locationTag = true;

  /**
   * Lets a successful address lookup suppress the "no address" toast that a failed lookup
   * scheduled one second earlier.
   */
  private boolean isToastCanceled = false;

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Both layouts must hold every id bound above, or the bindings fail.
    if (isOrientationPortrait) {
      setContentView(R.layout.activity_place_input);
    } else {
      setContentView(R.layout.activity_place_input_land);
    }

    Toolbar toolbar = ActivityUtils.toolbar(this, this.toolbar, false, MDSColor.basic().gray900);
    toolbar.setNavigationOnClickListener(newView -> {
      setResult(RESULT_CANCELED);
      finish();
    });

    setStatusColor(MDSColor.basic().gray300, 0.20f);
    init(R.id.mapView, savedInstanceState);
    setOnMapReadyCallback(onMapReadyCallback);
    frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

    isUsePosition = Prefs.getBoolean("position_check", true);
    // The initial ALL value is always replaced here; a missing extra gives GAS_STATION.
    mCategory = PlaceCategory.getPlaceCategory(MilavoString.notNull(
        intent().getStringExtra("category"),
        PlaceCategory.GAS_STATION.name()));

    mObjectId = MilavoString.notNull(intent().getStringExtra("id"), "-1");

    String glati = Prefs.getString("last_latitude", "37.4136878");
    String glongi = Prefs.getString("last_longitude", "127.099919");

    // Edit mode needs a Realm hit. If none is found, mPlace stays null and the screen acts like a
    // new entry.
    if ((!mObjectId.equals("-1"))) {
      mPlace = RealmAs.place(realm).getPlaceAsPojo(mObjectId);
      if (mPlace != null) {
        double gLatitude = ParseUtils.parseDouble(mPlace.gps_lat);
        double gLongitude = ParseUtils.parseDouble(mPlace.gps_lng);
        geoPoint = new LatLng(gLatitude, gLongitude);
        titleLabel.setText("장소 정보 수정");
        setExistPlace(mPlace);
      }
    } else {
      // Falls back to the default point only when a stored coordinate is an empty string.
      if (TextUtils.isEmpty(glati) || (TextUtils.isEmpty(glongi))) {
        geoPoint = McConstant.DEFAULT_GEO_POINT;
      }
    }

    addressEdit.setHint(Html.fromHtml("<small>주소를 입력하세요</small>"));
    // Enter released in the address box runs the search. Returning false lets the key event
    // continue normally.
    addressEdit.setOnKeyListener((v, keyCode, event) -> {
      if (event.getAction() == KeyEvent.ACTION_UP) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          mapSearchButton.performClick();
        }
      }
      return false;
    });

    spotErrorEdit.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        v.performClick();
        spotErrorEdit.setError(null);
      }
      return false;
    });
    spotErrorEdit.setOnClickListener(MilavoUtils::hideSoftKeyboard);
    // TYPE_NULL stops the soft keyboard, and a click hides any open keyboard, so this field only
    // shows errors.
    spotErrorEdit.setInputType(InputType.TYPE_NULL);

    // For accident spots the name becomes a read-only label, filled from the reverse-geocoded name
    // when the pin is clicked.
    if (mCategory.isAccidentSpot()) {
      titleLabel.setText("사고 지점");
      int padding = DimensionUtils.dp2px(16);
      addressLabel.setPadding(padding, 0, padding, padding);

      nameTitleLabel.setText("");
      nameEdit.setEnabled(false);
      nameEdit.setBackground(null);
      nameEdit.setGravity(Gravity.LEFT);
    } else {
      nameEdit.requestFocus();
      // For gas stations, Enter in the name moves on to the brand picker; in other categories it
      // just closes the keyboard.
      nameEdit.setOnKeyListener((v, keyCode, event) -> {
        if (event.getAction() == KeyEvent.ACTION_UP) {
          if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (mCategory.isStation()) {
              companyLabel.performClick();
            } else {
              MilavoUtils.hideSoftKeyboard(nameEdit);
            }
          }
        }
        return false;
      });

      nameEdit.setOnTouchListener((v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          v.performClick();
          nameEdit.setError(null);
        }
        return false;
      });
      // Caps the name at 40 bytes as counted by ByteLengthFilter in the KSC5601 charset, not at 40
      // characters.
      nameEdit.setFilters(new InputFilter[]{ new ByteLengthFilter(40, "KSC5601") });
      int width = DimensionUtils.dp2px(220);
      DimensionUtils.setLayoutWidth(nameEdit, width);
    }

    setCompanySelectView();

    // spotInfo[0] is used as a place name and spotInfo[1] as the address. Example: a lookup fails
    // and schedules the toast, then a lookup half a second later succeeds and sets
    // isToastCanceled, so no toast is shown.
    pinIconView.setOnClickListener(v -> {
      // 가운데 지도 중심위치가 바뀜
      LatLng geoPoint = getMapCenter();
      if (geoPoint == null) return;
      double lat = geoPoint.latitude;
      double lon = geoPoint.longitude;

      String spotInfo[] = PlaceUtils.findAddress(context(), lat, lon);
      if (! TextUtils.isEmpty(spotInfo[1])) {
        addressLabel.setText(spotInfo[1]);
        isToastCanceled = true;
        MessageUtils.cancelToast();
      } else {
        isToastCanceled = false;
        postDelayed(() -> {
          if (isToastCanceled) {
            return;
          }
          MessageUtils.showToast("주소를 가져올 수 없습니다", Toast.LENGTH_LONG);
        }, 1000);
      }

      if (mCategory.isAccidentSpot()) {
        if (! TextUtils.isEmpty(spotInfo[0])) {
          nameEdit.setText(spotInfo[0]);
        }
      }
    });

    // The pin is a static image drawn over the map centre, not a map overlay, so it stays put
    // while the camera moves.
    OverlayImage pin = PlaceUtils.markerDefault(null, true, false, "지도를 움직여\n핀을 놓아주세요", 1.25);
    if (pin != null) {
      pinIconView.setImageBitmap(pin.getBitmap(context()));
    }

    // Geocodes the typed text. Only valid coordinates move the camera, to zoom 13. The box is
    // cleared and the name field clicked in both cases.
    mapSearchButton.setOnClickListener(v -> {
      if (!TextUtils.isEmpty(addressEdit.getText())) {
        MilavoUtils.hideSoftKeyboard(v);
        PlaceUtils.findLocation(addressEdit.getText().toString(), new ServerExternalCallback() {
          @Override
          public void setLocation(double latitude, double longitude) {
            if (MilavoUtils.isValidLocation(latitude, longitude)) {
              geoPoint = new LatLng(latitude, longitude);
              try { setMapCenter(geoPoint, 13); } catch (Exception e) {}
            } else {
              MessageUtils.popupToast("주소검색 실패!", Toast.LENGTH_LONG);
            }
            addressEdit.setText("");
            nameEdit.performClick();
          }
        });
      }
    });

    doneButton.setOnClickListener(v -> {
      // Blocks repeated taps while saving. inputData re-enables the button when validation or
      // the save fails.
      doneButton.setClickable(false);
      inputData(v);
    });
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Map setup waits for this callback because setUpMap reads mNaverMap.
   */
  private final OnMapReadyCallback onMapReadyCallback = naverMap -> setUpMap();

  /**
   * With positioning on, the idle listener is attached later in onLocationChanged; with it off, it
   * is attached at once.
   */
  private void start() {
    if (isUsePosition) {
      requestLocation();
    } else {
      setOnCameraIdleListener(onCameraIdleListener);
    }
  }

  /**
   * Hidden for categories other than gas station and EV charger. The dialog puts the chosen
   * display name into companyLabel, and findCompany turns it back into a code on save. The
   * positive button only closes the dialog.
   */
  private void setCompanySelectView() {
    if (!mCategory.isStation() && !mCategory.isEvCharger()) {
      companyLayout.setVisibility(View.GONE);
    } else {
      companyLayout.setVisibility(View.VISIBLE);
      companyTitleLabel.setText(mCategory.isStation() ? "주유소 종류" : "충전소 운영기관");
      companyLabel.setOnClickListener(v -> {
        List<String> itemList = new ArrayList<>();
        if (mCategory.isStation()) {
          for (GasStationBrand gasBrand : brands) {
            itemList.add(gasBrand.fullName());
          }
        } else if (mCategory.isEvCharger()) {
          for (EvOrganization evOrg : organizations) {
            itemList.add(evOrg.organizationName());
          }
        } else {
          return;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context(), R.layout.listitem_single, itemList);

        int titleResId = mCategory.isStation() ? R.string.dialog_title_select_gasstation : R.string.dialog_title_select_ev_organization;
        new MilavoDialog.Builder(context())
          .title(titleResId)
          .positiveText(R.string.label_button_cancel)
          .callback(new MilavoButtonCallback() {
            @Override public void onPositive(MilavoDialog dialog) { }
            @Override public void onNegative(MilavoDialog dialog) { }
          })
          .adapter(arrayAdapter, (dialog, itemView, which, text) -> {
            companyLabel.setText(((TextView) itemView).getText().toString());
            MilavoUtils.hideSoftKeyboard(nameEdit);
            dialog.dismiss();
          })
          .show();
      });
    }
  }

  /**
   * geoPoint must be set before this runs, because it centres the map on it.
   */
  private void setExistPlace(DbPlace existPlace) {
    nameEdit.setText(existPlace.name);
    companyLabel.setText(findCompanyName(mCategory, existPlace.company));
    setMapCenter(geoPoint, 13);
  }

  /**
   * A denied permission closes the screen. A granted one needs no action here, because fixes
   * arrive through onLocationChanged.
   */
  public void requestLocation() {
    if (! isUsePosition) {
      return;
    }

    getCurrentLocation("현재 위치를 표시하기 위한 권한이 필요합니다.", new PermissionListener() {
      @Override
      public void onPermissionGranted() {
      }

      @Override
      public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        finish();
      }
    });
  }

  /**
   * The company check runs before the name check, so when both are empty the name's message and
   * focus win, although the picker was already opened. Every failure path re-enables the done
   * button, which the click listener disabled.
   */
  private void inputData(View view) {
    nameEdit.setError(null);
    companyLabel.setError(null);

    String msg = "";
    TextView editFocusView = null;
    boolean cancel = false;

    if (mCategory.isStation()) {
      if (TextUtils.isEmpty(companyLabel.getText())) {
        msg = "주유소 종류를 선택하세요";
        editFocusView = companyLabel;
        editFocusView.performClick();
        cancel = true;
      }
    } else if (mCategory.isEvCharger()) {
      if (TextUtils.isEmpty(companyLabel.getText())) {
        msg = "운영기관을 선택하세요";
        editFocusView = companyLabel;
        editFocusView.performClick();
        cancel = true;
      }
    }

    // Runs in every category. For accident spots this means a failed reverse lookup blocks saving,
    // because the name box cannot be edited.
    if (TextUtils.isEmpty(nameEdit.getText())) {
      msg = "장소 이름을 입력하세요";
      editFocusView = nameEdit;
      cancel = true;
    }

    if (cancel) {
      MessageUtils.setErrorTooltip(context(), false, editFocusView, msg);
      editFocusView.requestFocus();
      doneButton.setClickable(true);
    } else {
      // The saved coordinates come from the current map centre. geoPoint is not used here.
      LatLng geoPoint = getMapCenter();
      if (geoPoint == null) {
        doneButton.setClickable(true);
        return;
      }
      double latitude = geoPoint.latitude;
      double longitude = geoPoint.longitude;

      String _name = nameEdit.getText().toString();
      String spotInfo[] = PlaceUtils.findAddress(context(), latitude, longitude);
      String _company = findCompany(mCategory, companyLabel.getText().toString());
      String objectId;

      // A new id is the geo-derived prefix plus whole seconds from the clock. For example,
      // 1,234,567 ms gives the suffix 1234.
      if (mPlace == null) {
        Calendar cal = Calendar.getInstance();
        long id = cal.getTimeInMillis() / 1000L;
        objectId = PlaceUtils.objectIdFromGeoPoint(longitude, latitude) + id;
      } else {
        objectId = mPlace.oid;
      }

      // Coordinates are passed as strings built by concatenation, and customYn is always "Y".
      Intent newIntent = new Intent()
        .putExtra("objectid", objectId)
        .putExtra("name", _name)
        .putExtra("adrs", spotInfo[1])
        .putExtra("company", _company)
        .putExtra("latitude", "" + latitude)
        .putExtra("longitude", "" + longitude)
        .putExtra("customYn", "Y");

      if (mPlace == null) {
        setResult(RESULT_OK, newIntent);
        finish();
      } else {
        mPlace.name = _name;
        mPlace.addr = spotInfo[1];
        mPlace.company = _company;
        mPlace.gps_lat = "" + latitude;
        mPlace.gps_lng = "" + longitude;

        // With no shared list view, the edits stay only in mPlace in memory and the intent is
        // returned without a Realm or server write.
        SpotListItemView lii = SpotListItemView.shared();
        if (lii == null) {
          setResult(RESULT_OK, newIntent);
          finish();
          return;
        }

        // On success the server copy is updated, the list is told the oid, and the screen closes.
        // On failure it stays open for another try.
        RealmAs.place(realm).updatePlace(mPlace, success -> {
          if (success) {
            Server.data().update(mPlace);
            MessageUtils.showToast("수정되었습니다.");
            SpotListItemView.shared().onPostInput(mPlace.oid);

            setResult(RESULT_OK, newIntent);
            finish();
          } else {
            MessageUtils.showToast(R.string.toast_save_failed);
            doneButton.setClickable(true);
          }
        });
      }
    }
  }

  /**
   * Accident and maintenance categories return fixed codes whatever the name. Stations and EV
   * chargers map the display name to a code. An unmatched name, or any other category, gives "".
   */
  private String findCompany(PlaceCategory category, String name) {
    if (category.isAccidentSpot()) {
      return "ACCIDENT";
    }
    if (category.isMaintenanceStore()) {
      return "GR";
    }
    if (category.isStation()) {
      for (GasStationBrand brand : brands) {
        if (name.equals(brand.fullName())) {
          return brand.code();
        }
      }
    } else if (category.isEvCharger()) {
      for (EvOrganization organization : organizations) {
        if (name.equals(organization.organizationName())) {
          return organization.code();
        }
      }
    }

    return "";
  }

  /**
   * Reverses findCompany for the edit screen and returns "" when the code matches no entry.
   */
  private String findCompanyName(PlaceCategory category, String code) {
    if (category.isStation()) {
      for (GasStationBrand brand : brands) {
        if (code.equals(brand.code())) {
          return brand.fullName();
        }
      }
    } else if (category.isEvCharger()) {
      for (EvOrganization organization : organizations) {
        if (code.equals(organization.code())) {
          return organization.organizationName();
        }
      }
    }
    return "";
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // For request code 300, the screen closes if only the passive provider is available; otherwise
    // location is requested again.
    switch (requestCode) {
      case 300: {
        if (MilavoUtils.isLocationProviderPassive()) {
          finish();
        } else {
          requestLocation();
        }
        break;
      }
    }
  }

  /**
   * start runs first. The location overlay is shown only when permission is held and the map
   * exists.
   */
  @SuppressLint("MissingPermission")
  private void setUpMap() {
    start();

    if (MilavoPermission.isGrantedLocation()) {
      if (mNaverMap != null) {
        LocationOverlay locationOverlay = mNaverMap.getLocationOverlay();
        locationOverlay.setVisible(true);
      }
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    super.onLocationChanged(location);
    // Attached on every update, so reverse geocoding on camera idle starts after the first fix.
    setOnCameraIdleListener(onCameraIdleListener);

    // An existing place re-centers on its stored point at the first update only. A new place
    // follows only the first fix, because locationTag is cleared afterwards.
    if (mPlace != null) {
      if (locationTag) {
        setMapCenter(geoPoint, 13);
        locationTag = false;
      }
    } else {
      if (locationTag) {
        // Errors from moving the camera are ignored, but the flag is still cleared below.
        try {
          double latitude = location.getLatitude();
          double longitude = location.getLongitude();

          geoPoint = new LatLng(latitude, longitude);
          setMapCenter(geoPoint, 13);
        } catch (Exception e) {
        }

        locationTag = false;
      }
    }
  }

  /**
   * Each camera stop reruns the pin's reverse lookup for the new centre.
   */
  private final NaverMap.OnCameraIdleListener onCameraIdleListener = () -> pinIconView.performClick();
}
