/*
 * Turns place company codes into icons, colors and type labels, and draws map marker bitmaps by
 * inflating pin layouts and rendering them off screen. Marker builders call icon(), color() and
 * setEvChargerPin(), which in turn read the current vehicle's EV flag through MacarUtils and the
 * current context through MilavoUtils. Server, intent and geocoder data are turned into DbPlace
 * and PlaceListItem models: listItemsFromPlaces() runs listItemFromPlace() on each place, then
 * adds the icon and fuel type. findLocation() chains two getLocationFrom() lookups, address first
 * and keyword second, and each one reports back through a ServerExternalCallback.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.naver.maps.map.overlay.OverlayImage;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.CustomPinEvChargerBinding;
import com.bellemex.milavo.databinding.CustomPinGasStationBinding;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.KakaoSearchDocument;
import com.bellemex.milavo.server.data.KakaoSearchDocumentsWrapper;
import com.bellemex.milavo.server.data.McEvChargerInfo;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McPlaceDetail;
import com.bellemex.milavo.server.data.McPlaceEvent;
import com.bellemex.milavo.server.data.McPlaceEventFilter;
import com.bellemex.milavo.server.data.McPlaceProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerExternalCallback;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.component.SelectNavigationView;
import com.bellemex.milavo.util.enums.GasStationBrand;
import com.bellemex.milavo.util.enums.ItemYN;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.apache.commons.lang3.StringUtils;

/**
 * Stateless holder of static helpers; every method reads its inputs from arguments, preferences or
 * app-wide utilities and keeps no fields.
 */
public class PlaceUtils {

	/**
	 * Uses iconRes(), and loads a drawable by the company string itself only when iconRes()
	 * returns 0, which happens only in its "insurance" branch.
	 */
	public static Drawable icon(String company) {
		int iconRes = iconRes(company);

		// A zero id reaches this point only for codes that contain the lowercase "insurance" and
		// match none of the earlier fallbacks in iconRes().
		if (iconRes == 0 && company.contains("insurance"))
			return ImageUtils.drawable(company);

		return ImageUtils.drawable(iconRes);
	}

	/**
	 * Unlike iconRes() there is no fallback here: a missing drawable, or one that resolves to the
	 * generic garage icon, gives null so that callers can skip the icon.
	 */
	public static Drawable iconForService(String company) {
		if (company == null)
			company = "";
		String iconName = "drawable/icon_spot_" + company.toLowerCase();
		int res = MilavoUtils.resources().getIdentifier(iconName, null, MilavoUtils.packageName());
		if (res == 0 || res == R.drawable.icon_spot_garage)
			return null;
		return ImageUtils.drawable(res);
	}

	/**
	 * Looks up a drawable named "icon_spot_" plus the lowercased code, for example "SK" gives
	 * "drawable/icon_spot_sk", and uses the fallback chain below only when no such resource
	 * exists.
	 */
	public static int iconRes(String company) {
		String drawableName;

		if (company == null)
			company = "";

		String companyLc = company.toLowerCase();
		drawableName = "drawable/icon_spot_" + companyLc;

		// The exact code "etc" is redirected to the common EV or oil icon depending on whether the
		// current vehicle is an EV type.
		if (companyLc.equals("etc"))
			if (MacarUtils.shared().macar().isEvType())
				drawableName = "drawable/icon_spot_ev_common";
			else
				drawableName = "drawable/icon_spot_oil_common";

		int res = MilavoUtils.resources().getIdentifier(drawableName, null, MilavoUtils.packageName());
		// Fallbacks are tested in order, so a code such as "PETRO" with no drawable matches
		// neither "MAINTENANCE" nor "TRI" but does contain "ET" and gets the common oil icon;
		// moving a branch changes which icon overlapping codes receive.
		if (0 == res) {
			if (company.equals("GR") || company.equals("GARAGE"))
				return R.drawable.icon_spot_garage;
			else if (company.equals("STORE"))
				return R.drawable.icon_spot_milavo_store;
			else if (company.equals("COMMON") || TextUtils.isEmpty(company))
				return R.drawable.icon_spot_common;
			else if (company.equals("ACCIDENT"))
				return R.drawable.icon_spot_accident;
			else if (company.contains("MAINTENANCE"))
				return R.drawable.icon_spot_garage;
			else if (company.contains("TRI"))
				return R.drawable.icon_spot_trip;
			else if (company.contains("ET"))
				return R.drawable.icon_spot_oil_common;
			else if (company.contains("EV"))
				return R.drawable.icon_spot_ev_common;
			else if (company.contains("insurance"))
				return res;

			// Any other unknown code follows the vehicle type, so the same place can show
			// different icons for EV and non-EV users.
			if (MacarUtils.shared().macar().isEvType())
				return R.drawable.icon_spot_ev_common;
			else
				return R.drawable.icon_spot_oil_common;
		}
		return res;
	}

	/**
	 * Resolves a color in three stages: a table of fixed repair and tire brand substrings, then
	 * GasStationBrand, then generic substring and exact-code fallbacks; every fixed constant has a
	 * full alpha byte.
	 */
	public static int color(String company) {
		if (company == null)
			company = "";

		int color;

		// Substring matching means a code like "REPAIR_KIA_X" still matches; the first matching
		// branch wins.
		if (company.contains("TIREPRO")) {
			color = 0xFFEA2D2E;
		} else if (company.contains("TIREBANK")) {
			color = 0xFFD82128;
		} else if (company.contains("TSTATION")) {
			color = 0xFFF05828;
		} else if (company.contains("CARZEN")) {
			color = 0xFFFF7636;
		} else if (company.contains("AUTOOASIS")) {
			color = 0xFF63A13B;
		} else if (company.contains("SPEEDMATE")) {
			color = 0xFFE5173F;
		} else if (company.contains("REPAIR_CHEVROLET")) {
			color = 0xFFF8BE00;
		} else if (company.contains("REPAIR_HYUNDAI")) {
			color = 0xFF213775;
		} else if (company.contains("REPAIR_KIA")) {
			color = 0xFFE50000;
		} else if (company.contains("REPAIR_RENAULTSAMSUNG")) {
			color = 0xFF024CA1;
		} else if (company.contains("REPAIR_BMW")) {
			color = 0xFF0044CC;
		} else if (company.contains("REPAIR_BENZ")) {
			color = 0xFF2C2D30;
		} else if (company.contains("REPAIR_AUDI")) {
			color = 0xFFE7002A;
		} else if (company.contains("REPAIR_TOYOTA")) {
			color = 0xFFE50B31;
		} else if (company.contains("REPAIR_NISSAN")) {
			color = 0xFFCE002C;
		} else if (company.contains("REPAIR_PORSCHE")) {
			color = 0xFFAD152A;
		} else if (company.contains("REPAIR_EPEUGEOT")) {
			color = 0xFF0059B6;
		} else if (company.contains("REPAIR_VOLKSWAGEN")) {
			color = 0xFF006DBD;
		} else {
			// 0 is used only as a no-match marker; it cannot clash with a real constant because
			// each one has alpha 0xFF.
			color = 0;
		}
		if (color != 0)
			return color;

		GasStationBrand brand = GasStationBrand.brand(company);
		if (brand != null)
			return brand.color();

		// The "SK" test uses contains, so any code holding those two letters that GasStationBrand
		// did not resolve gets this color.
		if (company.contains("SK")) {
			color = MDSColor.basic().red500;
		} else if (company.contains("ET")) {
			color = 0xFF77ABCB;
		} else if (company.contains("EV")) {
			color = 0xFF79DDDD;
		} else if (company.equals("GR") || company.equals("GARAGE")) {
			color = 0xFF7E8990;
		} else if (company.equals("STORE")) {
			color = 0xFF00CADD;
		} else if (company.equals("COMMON") || TextUtils.isEmpty(company)) {
			color = 0xFF8B8B8B;
		} else {
			color = 0xFF77ABCB;
		}
		return color;
	}

	/**
	 * Classifies a code as 1 for garage or repair brands, 2 for empty or "COMMON", and 0 for
	 * everything else; the repair test runs first, and typeRaw() depends on these exact numbers.
	 */
	public static int type(String company) {
		if (company == null)
			company = "";

		if (company.equals("GR") || company.equals("GARAGE")
				|| company.contains("TIREPRO") || company.contains("TIREBANK") || company.contains("TSTATION")
				|| company.contains("CARZEN") || company.contains("AUTOOASIS") || company.contains("SPEEDMATE")
				|| company.contains("REPAIR_CHEVROLET") || company.contains("REPAIR_HYUNDAI")
				|| company.contains("REPAIR_KIA") || company.contains("REPAIR_RENAULTSAMSUNG")
				|| company.contains("REPAIR_BMW") || company.contains("REPAIR_BENZ")
				|| company.contains("REPAIR_AUDI") || company.contains("REPAIR_TOYOTA")
				|| company.contains("REPAIR_NISSAN") || company.contains("REPAIR_PORSCHE")
				|| company.contains("REPAIR_EPEUGEOT") || company.contains("REPAIR_VOLKSWAGEN"))
			return 1;

		if (TextUtils.isEmpty(company) || company.equals("COMMON"))
			return 2;

		return 0;
	}

	/**
	 * Maps type() to a display label, with the type-0 label "주유소" as the default, so unknown codes
	 * read as that label.
	 */
	public static String typeRaw(String code) {
		String result = "주유소";

		if (code == null)
			code = "";

		if (type(code) == 1)
			result = "정비소";
		else if (type(code) == 2)
			result = "기타";

		return result;
	}

	/**
	 * Returns "" for an empty code, otherwise a remote logo URL built from the lowercased code.
	 */
	public static String iconUrl(String company) {
		if (TextUtils.isEmpty(company))
			return "";
		return "https://cdn.example/resources/images/place/logo/ic_spot_" + company.toLowerCase() + ".png";
	}

	/**
	 * The EV pin is used only when the EV toggle is on and the item is an EV charger; every other
	 * case, selected or not, falls through to markerDefault().
	 */
	public static OverlayImage markerOverlay(PlaceListItem item, boolean isSelected, boolean showInfo, boolean isevToggle, String lowestCost, double scale) {
		return (isevToggle && item.isEvCharger()) ? markerEvCharger(item, isSelected, scale) : markerDefault(item, isSelected, showInfo, lowestCost, scale);
	}

	/**
	 * Inflates the gas station pin layout, styles it for the selected state, renders it to a
	 * bitmap and wraps it for the map; any exception is logged and gives null.
	 */
	public static OverlayImage markerDefault(PlaceListItem item, boolean isSelected, boolean showInfo, String lowestCost, double scale) {
		OverlayImage fromBitmap = null;
		Bitmap bitmap = null;
		try {
			// Inflation goes through MilavoUtils.currentContext(), so a context has to be
			// available when markers are built.
			LayoutInflater layoutInflater = (LayoutInflater) MilavoUtils.currentContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (layoutInflater != null) {
				CustomPinGasStationBinding gasStationPinBinding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_pin_gas_station, null, false);
				gasStationPinBinding.pinLayout.setBackgroundResource(isSelected ? R.drawable.pin_balloon_bg_darkgray : R.drawable.pin_balloon_bg_white);
				gasStationPinBinding.directLabel.setBackgroundResource(isSelected ? R.drawable.round_solid_stroke_opacity_black : R.drawable.round_stroke_black);
				gasStationPinBinding.directLabel.setTextColor(isSelected ? MDSColor.basic().white : MDSColor.basic().red500);
				gasStationPinBinding.selfLabel.setBackgroundResource(isSelected ? R.drawable.round_solid_stroke_opacity_black : R.drawable.round_stroke_black);
				gasStationPinBinding.selfLabel.setTextColor(isSelected ? MDSColor.basic().white : ContextCompat.getColor(MilavoUtils.currentContext(), R.color.tag_green));
				gasStationPinBinding.lowestCostLabel.setTextColor(isSelected ? MDSColor.basic().gray100 : MDSColor.basic().gray500);
				gasStationPinBinding.fuelCostLabel.setTextColor(isSelected ? MDSColor.basic().white : MDSColor.basic().gray900);
				gasStationPinBinding.placeNameLabel.setTextColor(isSelected ? MDSColor.basic().white : MDSColor.basic().gray900);
				if (item != null) {
					if (item.getIcon() != null) {
						gasStationPinBinding.gasStationIcon.setImageDrawable(item.getIcon());
					} else {
						gasStationPinBinding.gasStationIcon.setImageDrawable(icon(item.company));
					}
				} else {
					((RelativeLayout)gasStationPinBinding.gasStationIcon.getParent()).setVisibility(View.GONE);
				}
				// The info mode shows price and the direct, trust and self badges; without it
				// those views are hidden and a selected pin shows the place name instead.
				if (showInfo) {
					if (item != null) {
						// Unselected pins color the badge text with the company color; selected
						// pins keep the white set earlier, while the tint below is applied in both
						// states.
						if (!isSelected) {
							gasStationPinBinding.directLabel.setTextColor(PlaceUtils.color(item.company));
						}

						ImageUtils.setBackgroundTint(gasStationPinBinding.directLabel, PlaceUtils.color(item.company), null);
						// DIRECT takes priority over TRUST when both flags are set; the badge
						// layout is shown when either is present.
						if (item.hasItem(ItemYN.DIRECT)) {
							gasStationPinBinding.directLabel.setText("직");
						} else if (item.hasItem(ItemYN.TRUST)) {
							gasStationPinBinding.directLabel.setText("믿");
						}
						gasStationPinBinding.fuelCostLabel.setText(MilavoString.comma(item.getFuelCost()));
						gasStationPinBinding.directLayout.setVisibility(item.hasItem(ItemYN.DIRECT) || item.hasItem(ItemYN.TRUST) ? View.VISIBLE : View.GONE);
						gasStationPinBinding.selfLayout.setVisibility(item.hasItem(ItemYN.SELF) ? View.VISIBLE : View.GONE);
					}
					ImageUtils.setBackgroundTint(gasStationPinBinding.selfLabel, ContextCompat.getColor(MilavoUtils.currentContext(), R.color.tag_green), null);
					gasStationPinBinding.fuelCostLabel.setVisibility(View.VISIBLE);
				} else {
					gasStationPinBinding.directLayout.setVisibility(View.GONE);
					gasStationPinBinding.selfLayout.setVisibility(View.GONE);
					gasStationPinBinding.fuelCostLabel.setVisibility(View.GONE);
					if (isSelected && item != null) {
						gasStationPinBinding.placeNameLabel.setVisibility(View.VISIBLE);
						gasStationPinBinding.placeNameLabel.setText(item.name);
					}
				}
				// A non-empty lowest-cost text adds a label and, for unselected pins in info mode,
				// switches to the highlighted balloon background.
				if (!TextUtils.isEmpty(lowestCost)) {
					gasStationPinBinding.lowestCostLabel.setText(lowestCost);
					gasStationPinBinding.lowestCostLabel.setVisibility(View.VISIBLE);
					if (!isSelected && showInfo) {
						gasStationPinBinding.pinLayout.setBackgroundResource(R.drawable.pin_balloon_bg_whiteblue);
					}
				} else {
					gasStationPinBinding.lowestCostLabel.setVisibility(View.GONE);
				}
				gasStationPinBinding.pinLayout.invalidate();
				// The drawing cache has to be enabled, and the view measured and laid out with
				// unspecified specs, before buildDrawingCache(), because the detached view has no
				// size until then.
				gasStationPinBinding.pinLayout.setDrawingCacheEnabled(true);
				gasStationPinBinding.pinLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				gasStationPinBinding.pinLayout.layout(0, 0, gasStationPinBinding.pinLayout.getMeasuredWidth(), gasStationPinBinding.pinLayout.getMeasuredHeight());
				gasStationPinBinding.pinLayout.buildDrawingCache(true);
				Bitmap bitmap1 = Bitmap.createBitmap(gasStationPinBinding.pinLayout.getRootView().getDrawingCache());
				if (bitmap1 != null) {
					// The output is 0.8 of the measured size times scale, rounded, for example a
					// 100x50 layout at scale 1.5 gives 120x60.
					bitmap = Bitmap.createScaledBitmap(bitmap1, (int) Math.round(gasStationPinBinding.pinLayout.getMeasuredWidth() * 0.8f * scale), (int) Math.round(gasStationPinBinding.pinLayout.getMeasuredHeight() * 0.8f * scale), true);
					// The unscaled copy is released at once because only the scaled bitmap is
					// kept.
					bitmap1.recycle();
				}
				gasStationPinBinding.pinLayout.setDrawingCacheEnabled(false);
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		if (bitmap != null) {
			fromBitmap = OverlayImage.fromBitmap(bitmap);
		}

		return fromBitmap;
	}

	/**
	 * Builds the EV charger pin by the same inflate, measure and render steps as markerDefault(),
	 * with fast and slow status rows filled in by setEvChargerPin().
	 */
	public static OverlayImage markerEvCharger(PlaceListItem item, boolean isSelected, double scale) {
		OverlayImage fromBitmap = null;
		Bitmap bitmap = null;
		try {
			LayoutInflater layoutInflater = (LayoutInflater) MilavoUtils.currentContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (layoutInflater != null) {
				CustomPinEvChargerBinding evChargerPinBinding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_pin_ev_charger, null, false);
				evChargerPinBinding.pinLayout.setBackgroundResource(isSelected ? R.drawable.pin_balloon_bg_darkgray : R.drawable.pin_balloon_bg_white);
				evChargerPinBinding.evChargerIcon.setImageDrawable(icon(item.company));
				boolean hasFastCharger = setEvChargerPin(item, false, evChargerPinBinding.fastChargerLayout, evChargerPinBinding.fastLabel, evChargerPinBinding.fastCountLabel);
				boolean hasSlowCharger = setEvChargerPin(item, true, evChargerPinBinding.slowChargerLayout, evChargerPinBinding.slowLabel, evChargerPinBinding.slowCountLabel);
				// setEvChargerPin() returns false when a row has no available or in-use charger,
				// so a pin with neither gets white count text and, if unselected, a light gray
				// balloon.
				if ((!hasFastCharger && !hasSlowCharger) || isSelected) {
					evChargerPinBinding.fastCountLabel.setTextColor(MDSColor.basic().white);
					evChargerPinBinding.slowCountLabel.setTextColor(MDSColor.basic().white);
					if (!isSelected) {
						evChargerPinBinding.pinLayout.setBackgroundResource(R.drawable.pin_balloon_bg_lightgray);
					}
				}
				evChargerPinBinding.pinLayout.invalidate();
				evChargerPinBinding.pinLayout.setDrawingCacheEnabled(true);
				evChargerPinBinding.pinLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				evChargerPinBinding.pinLayout.layout(0, 0, evChargerPinBinding.pinLayout.getMeasuredWidth(), evChargerPinBinding.pinLayout.getMeasuredHeight());
				evChargerPinBinding.pinLayout.buildDrawingCache(true);
				Bitmap bitmap1 = Bitmap.createBitmap(evChargerPinBinding.pinLayout.getRootView().getDrawingCache());
				if (bitmap1 != null) {
					// The EV pin scales by 0.9 instead of 0.8, for example 100x50 at scale 1.5
					// becomes 135x68 after rounding 67.5.
					bitmap = Bitmap.createScaledBitmap(bitmap1, (int) Math.round(evChargerPinBinding.pinLayout.getMeasuredWidth() * 0.9f * scale), (int) Math.round(evChargerPinBinding.pinLayout.getMeasuredHeight() * 0.9f * scale), true);
					bitmap1.recycle();
				}
				evChargerPinBinding.pinLayout.setDrawingCacheEnabled(false);
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		if (bitmap != null) {
			fromBitmap = OverlayImage.fromBitmap(bitmap);
		}
		return fromBitmap;
	}

	/**
	 * The selected state changes both the drawable and the size, 64dp against 36dp; a failed load
	 * gives null.
	 */
	public static OverlayImage markerReservationShop(boolean isSelected) {
		OverlayImage fromBitmap = null;
		Bitmap bitmap = null;
		int day_icon = isSelected ? R.drawable.ic_map_pin_selected_color : R.drawable.ic_map_pin_unselected_color;

		try {
			Drawable r = ImageUtils.drawable(day_icon);

			if (r != null) {
				int s = isSelected ? DimensionUtils.dp2px(64) : DimensionUtils.dp2px(36);
				bitmap = ImageUtils.resizedBitmap(r, s, s);
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		if (bitmap != null) {
			fromBitmap = OverlayImage.fromBitmap(bitmap);
		}

		return fromBitmap;
	}

	/**
	 * When the resized bitmap cannot be made, it falls back to loading the same drawable directly,
	 * so this method does not return null.
	 */
	public static OverlayImage markerMyLocation() {
		Bitmap bitmap = null;

		try {
			Drawable r = ImageUtils.drawable(R.drawable.ic_map_marker_red);
			if (r != null) {
				int s = DimensionUtils.dp2px(40);
				bitmap = ImageUtils.resizedBitmap(r, s, s);
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}

		if (bitmap != null) {
			return OverlayImage.fromBitmap(bitmap);
		}

		return OverlayImage.fromResource(R.drawable.ic_map_marker_red);
	}

	/**
	 * 지도 종류
	 *
	 * @return String - 설정한 지도 종류 (기본값 NAVER_MAP)
	 */
	public static String mapType() {
		return Prefs.getString("place_map_type", "NAVER_MAP");
	}

	/**
	 * 현재 설정한 지도가 네이버 지도 인지 판단
	 *
	 * @return boolean - 네이버 지도 사용이면 true, 아니면 false
	 */
	public static boolean isNaverMap() {
		return mapType().equals("NAVER_MAP");
	}

	/**
	 * Shortens a province name: names not ending in "도" lose "특별시" or "광역시" ("서울특별시" gives "서울"),
	 * "경상남도" gives "경남", and other "도" names drop the last character ("경기도" gives "경기").
	 */
	public static String getSimpleSido(String sido) {
		String simpleSido;
		if (!sido.endsWith("도")) {
			simpleSido = sido.replace("특별시", "").replace("광역시", "");
		}
		else if (sido.contains("남도")) {
			simpleSido = sido.charAt(0) + "남";
		}
		else if (sido.contains("북도")) {
			simpleSido = sido.charAt(0) + "북";
		}
		else {
			simpleSido = sido.substring(0, sido.length() - 1);
		}
		return simpleSido;
	}

	/**
	 * 좌표값으로 주소 찾기
	 *
	 * @param context
	 * @param latitude
	 * 		- 지도 위도값
	 * @param longitude
	 * 		- 지도 경도값
	 * @return {간단 주소, 전체 주소}
	 */
	public static String[] findAddress(Context context, double latitude, double longitude) {
		// The geocoder is set to the Korean locale so that the component and address-line text
		// match the Korean suffixes handled below and in getSimpleSido().
		Geocoder geocoder = new Geocoder(context, Locale.KOREA);
		String addrStr = "";
		String simpleAddressStr = "";

		try {
			// Only the first geocoder match is used; no match, or an exception, leaves both
			// returned strings empty.
			List<Address> loc = geocoder.getFromLocation(latitude, longitude, 1);
			if (!ObjectUtils.isEmpty(loc)) {
				Address addr = loc.get(0);
				if (!TextUtils.isEmpty(addr.getAdminArea())) {
					// Each present component is added with a leading space, and trim() later
					// removes the extra space at the start.
					addrStr += " " + addr.getAdminArea();
				}
				if (!TextUtils.isEmpty(addr.getLocality())) {
					addrStr += " " + addr.getLocality();
				}
				if (!TextUtils.isEmpty(addr.getSubLocality())) {
					addrStr += " " + addr.getSubLocality();
				}
				if (!TextUtils.isEmpty(addr.getThoroughfare())) {
					addrStr += " " + addr.getThoroughfare();
				}
				if (!TextUtils.isEmpty(addr.getSubThoroughfare())) {
					addrStr += " " + addr.getSubThoroughfare();
				}
				// The address line with the country name removed replaces the assembled string
				// only when it is longer, so the more detailed of the two forms is kept.
				String addressLine = addr.getAddressLine(0).replace(addr.getCountryName(), "");
				if (addressLine.length() > addrStr.length()) {
					addrStr = addressLine;
				}
				addrStr = addrStr.replace(",", " ").trim();

				// 간단한 지번 주소 추출
				String road = MilavoString.notNull(addr.getThoroughfare(), addr.getSubLocality());

				// 시도
				String sido = addrStr.split(" ")[0];
				// Example: "서울특별시 강남구 역삼동 123" with road "역삼동" splits into "강남구", "역삼동" and "123",
				// and sido becomes "서울".
				String[] addrs = addrStr.replace(sido, "").trim().split(" ");
				sido = getSimpleSido(sido);

				StringBuilder stringBuilder = new StringBuilder();
				for (String s : addrs) {
					// Purely numeric tokens such as lot numbers are dropped from the short
					// address.
					if (MilavoString.isNumeric(s)) {
						continue;
					}
					if (s.equals(road)) {
						// A road ending in "번길" has the suffix and all digits removed, so
						// "테헤란로10번길" becomes "테헤란로".
						if (s.endsWith("번길")) {
							s = s.replace("번길", "");
							s = s.replaceAll("[0-9]", "");
						}
						stringBuilder.append(" ").append(s);
						break;
					}
					stringBuilder.append(" ").append(s);
				}
				simpleAddressStr = stringBuilder.toString();
				// Fewer than two spaces means fewer than three words, so the short province is put
				// in front; the example above gives "서울 강남구 역삼동".
				if (StringUtils.countMatches(simpleAddressStr.trim(), " ") < 2) {
					simpleAddressStr = sido + simpleAddressStr;
				}
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}

		return new String[]{simpleAddressStr.trim(), addrStr.trim()};
	}

	/**
	 * 주소, 장소명으로 좌표 찾기
	 *
	 * @param query
	 */
	public static void findLocation(final String query, final ServerExternalCallback callback) {
		// Tries an address search first and falls back to a keyword search only when the first
		// result is not a valid location, such as the (0, 0) that getLocationFrom() reports on
		// failure.
		getLocationFrom("address", query, new ServerExternalCallback() {
			@Override
			public void setLocation(double gpsX, double gpsY) {
				if (MilavoUtils.isValidLocation(gpsX, gpsY)) {
					callback.setLocation(gpsX, gpsY);
				} else {
					getLocationFrom("keyword", query, new ServerExternalCallback() {
						@Override
						public void setLocation(double gpsX, double gpsY) {
							// The keyword result goes to the caller unchecked, so a failed
							// fallback also arrives as (0, 0).
							callback.setLocation(gpsX, gpsY);
						}
					});
				}
			}
		});
	}

	/**
	 * 주소 or 장소명 타입, 쿼리문자열을 이용여 좌표 찾기
	 *
	 * @param type
	 * 		 - 주소 or 장소명 (address | keyword)
	 * @param query
	 * 		- 주소 or 장소명
	 */
	public static void getLocationFrom(final String type, final String query, final ServerExternalCallback callback) {
		// Only the first search document is used; an empty result, or any server failure, is
		// turned into (0, 0) and not an error.
		Server.external(new ServerExternalCallback() {
			@Override
			public void setKakaoSearchDocumentsWrapper(KakaoSearchDocumentsWrapper data) {
				if (ObjectUtils.isEmpty(data.getDocuments())) {
					failed("");
					return;
				}

				KakaoSearchDocument document = data.getDocuments().get(0);
				setLocation(document.getLatitude(), document.getLongitude());
			}

			@Override
			public void setLocation(double gpsX, double gpsY) {
				callback.setLocation(gpsX, gpsY);
			}

			@Override
			public void failed(String errorMessage) {
				callback.setLocation(0.0, 0.0);
			}

			@Override
			public void auth() {
				// When the server helper calls auth(), the same lookup starts again from the
				// beginning with the same arguments and callback.
				PlaceUtils.getLocationFrom(type, query, callback);
			}
		}).getKakaoSearchDocuments(type, query, 1, 1);
	}

	/**
	 * Copies string extras into a new DbPlace; a null intent gives an empty place, and oid keeps
	 * its default when the "objectid" extra is missing.
	 */
	public static DbPlace placeFromIntent(Intent intent) {
		DbPlace place = new DbPlace();

		if (intent != null) {
			place.oid = MilavoString.notNull(intent.getStringExtra("objectid"), place.oid);
			place.name = MilavoString.notNull(intent.getStringExtra("name"));
			place.addr = MilavoString.notNull(intent.getStringExtra("adrs"));
			place.company = MilavoString.notNull(intent.getStringExtra("company"));

			// The extras "fuel1" to "fuel5" map in order to premium gasoline, gasoline, diesel,
			// LPG and EV prices.
			place.cost_sbz = ParseUtils.parseDouble(MilavoString.notNull(intent.getStringExtra("fuel1")));
			place.cost_bz = ParseUtils.parseDouble(MilavoString.notNull(intent.getStringExtra("fuel2")));
			place.cost_ds = ParseUtils.parseDouble(MilavoString.notNull(intent.getStringExtra("fuel3")));
			place.cost_lpg = ParseUtils.parseDouble(MilavoString.notNull(intent.getStringExtra("fuel4")));
			place.cost_ev = ParseUtils.parseDouble(MilavoString.notNull(intent.getStringExtra("fuel5")));

			place.gps_lat = MilavoString.notNull(intent.getStringExtra("latitude"));
			place.gps_lng = MilavoString.notNull(intent.getStringExtra("longitude"));

			place.latestReview = MilavoString.notNull(intent.getStringExtra("latestReview"));
			place.visitCount = MilavoString.notNull(intent.getStringExtra("visitCount"));
			place.reviewCount = MilavoString.notNull(intent.getStringExtra("reviewCount"));
			// The "recommendCount" extra fills averagePoint, so senders must use that key for the
			// rating field.
			place.averagePoint = MilavoString.notNull(intent.getStringExtra("recommendCount"));
			place.phone = MilavoString.notNull(intent.getStringExtra("phone"));
			place.customYn = MilavoString.notNull(intent.getStringExtra("customYn"));
			place.placeId = ParseUtils.parseLong(MilavoString.notNull(intent.getStringExtra("placeid")));
		}

		return place;
	}

	/**
	 * @param p
	 * 		- 장소 데이터 타입
	 * @return PlaceListItem
	 */
	public static PlaceListItem listItemFromPlace(McPlace p) {
		// Copies the server place into a list item; later blocks can overwrite earlier values, for
		// example the details and statistics override the telephone and the counts.
		PlaceListItem item = new PlaceListItem();

		item.serverId = p.getServerId();
		item.name = p.getPlaceName();
		item.company = p.getCompanyCode();
		item.companyName = p.getCompanyName();
		// The business phone is preferred over the general one, and dashes are removed, so
		// "02-123-4567" becomes "021234567".
		item.telephone = MilavoString.notNull(MilavoString.notNull(p.getBizTelephone(), p.getTelephone())).replace("-", "");
		item.visitCount = p.getVisitCount();
		item.reviewCount = p.getReviewCount();
		item.averagePoint = p.getLikeCount();
		item.latestReview = p.getLatestReview();
		item.distance = p.getDistance();
		// Places without a business number get an id of "s" plus the server id, such as "s42".
		item.objectId = MilavoString.notNull(p.getBizno(), "s" + item.serverId);
		item.introduction = p.getIntroduction();
		item.trustedPartner = p.isTrustedPartner();
		item.oilFilters = p.getOilFilters();
		item.customLabel = p.getCustomLabel();
		item.customLabels = p.getCustomLabels();
		if (p.getLogoImage() != null) {
			item.logoImage = p.getLogoImage().getUrl();
		}
		if (p.getCoordinates() != null) {
			item.addr = p.getCoordinates().getAddress();
			// The coordinates are parsed and turned back into strings so that they are stored in a
			// normalized numeric form.
			item.gps_lng = "" + ParseUtils.parseDouble(p.getCoordinates().getLongitude());
			item.gps_lat = "" + ParseUtils.parseDouble(p.getCoordinates().getLatitude());
		}
		if (p.getProducts() != null) {
			for (McPlaceProduct product : p.getProducts()) {
				// Product codes that MacarFuel does not recognize are skipped; each known fuel
				// fills its price and its additional info.
				MacarFuel types = MacarFuel.fuel(product.getProductCode());
				if (types == null)
					continue;

				switch (types) {
					case SBZ:
						item.cost_sbz = product.getPrice();
						item.update_sbz = product.getAdditionalInfo();
						break;
					case BZ:
						item.cost_bz = product.getPrice();
						item.update_bz = product.getAdditionalInfo();
						break;
					case DS:
						item.cost_ds = product.getPrice();
						item.update_ds = product.getAdditionalInfo();
						break;
					case LPG:
						item.cost_lpg = product.getPrice();
						item.update_lpg = product.getAdditionalInfo();
						break;
					case EV:
						item.cost_ev = product.getPrice();
						item.update_ev = product.getAdditionalInfo();
						break;
					default:
						break;
				}
			}
		}

		if (p.getDetails() != null) {
			List<McPlaceDetail> details = p.getDetails();
			ItemYN[] itms = ItemYN.values();
			for (McPlaceDetail detail : details) {
				if (detail.isCode("UNI_ID")) {
					item.uni_id = detail.getDescription();
				} else if (detail.isCode("BIZ_NO")) {
					item.biz_no = detail.getDescription();
				} else if (detail.isCode("DISC_IF_CONTS")) {
					item.info_discount = detail.getDescription();
				} else if (detail.isCode("REP_EVENT_CONTS")) {
					item.info_event = detail.getDescription();
				} else if (detail.isCode("ETC_BIZ_CONTS")) {
					item.info_etc = detail.getDescription();
				} else if (detail.isCode("biz_telephone")) {
					item.telephone = detail.getDescription();
				} else if (detail.isCode("_LIMIT_DETAIL")) {
					item.limitDetail = detail.getDescription();
				} else if (detail.isCode("_USE_TIME")) {
					item.useTime = detail.getDescription();
				} else if (detail.isCode("_UPDATED_AT")) {
					item.evUpdateAt = detail.getDescription();
				} else if (detail.isCode(ItemYN.PARKINGFREE.getCode())) {
					// For parking and limit, "Y" and "N" set two separate tags, and any other
					// value sets neither.
					if ("Y".equals(detail.getDescription())) {
						item.tags[ItemYN.PARKINGFREE.getIndex()] = true;
					} else if ("N".equals(detail.getDescription())) {
						item.tags[ItemYN.PARKINGPAID.getIndex()] = true;
					}
				} else if (detail.isCode(ItemYN.LIMIT.getCode())) {
					if ("Y".equals(detail.getDescription())) {
						item.tags[ItemYN.LIMIT.getIndex()] = true;
					} else if ("N".equals(detail.getDescription())) {
						item.tags[ItemYN.NOLIMIT.getIndex()] = true;
					}
				} else {
					// Every other code is matched against all ItemYN codes, and a tag is true when
					// the description contains "Y".
					for (ItemYN itm : itms) {
						if (detail.isCode(itm.getCode())) {
							item.tags[itm.getIndex()] = detail.getDescription() != null && detail.getDescription().contains("Y");
						}
					}
				}
			}
		}

		if (p.getTags() != null) {
			item.setInfoLabel(p.getTags());
		}

		if (p.getEvents() != null) {
			item.setEvents(p.getEvents());
		}

		if (p.getEvChargerInfo() != null) {
			item.setEvChargerInfos(p.getEvChargerInfo());
		}

		if (p.getImages() != null) {
			item.setImages(p.getImages());
		}

		// Statistics, when present, replace the visit, review and like counts taken from the place
		// itself.
		if (p.getStatistic() != null) {
			item.setStatistic(p.getStatistic());
			item.visitCount = "" + p.getStatistic().getDiaryCount();
			item.reviewCount = "" + p.getStatistic().getReviewCount();
			item.averagePoint = "" + p.getStatistic().getLikeCount();
			item.ceoCount = "" + p.getStatistic().getCeoCommentCount();
		}

		if (!ObjectUtils.isEmpty(p.getCategories())) {
			item.categoryCodes = p.getCategories().stream().map(McPlace.Category::getCategoryCode).collect(Collectors.toList());
			// The first category is used as the primary code, and all of them are kept in
			// categoryCodes.
			item.categoryCode = p.getCategories().get(0).getCategoryCode();
		}

		if (p.getMilavoPick() != null) {
			item.setMilavoPick(p.getMilavoPick());
		}

		if (p.getReliableMaintenance() != null) {
			item.setReliableMaintenance(p.getReliableMaintenance());
		}

		if (p.getReviewContents() != null) {
			item.setReviewContents(p.getReviewContents());
		}
		
		if (p.getDetailingPrice() != null) {
			item.setDetailingPrice(p.getDetailingPrice());
		}
		
		if (p.getBusinessHours() != null) {
			item.setBusinessHours(p.getBusinessHours());
		}

		// These two setters run even when the source values are null.
		item.setReviewSummaryPhrase(p.getReviewComment());
		item.setMechanicInfo(p.getMechanicInfo());
		return item;
	}

	/**
	 * A null content wrapper gives an empty list; items without an object id are left out.
	 */
	public static ArrayList<PlaceListItem> listItemsFromPlaces(McPlaceContent p) {
		ArrayList<PlaceListItem> items = new ArrayList<>();
		if (p != null && p.getContent() != null) {
			for (McPlace place : p.getContent()) {
				PlaceListItem item = listItemFromPlace(place);
				if (TextUtils.isEmpty(item.objectId)) {
					continue;
				}
				item.setIcon(icon(item.company));
				item.fuel_type = MacarUtils.shared().macar().staple();
				// The hot flag uses visitCount, which is the statistics diary count when
				// statistics were present, for example "1200" sets it and "999" does not.
				item.hot = ParseUtils.parseInt(item.visitCount) >= 1000;
				items.add(item);
			}
		}
		return items;
	}

	//장소 좌표를 OID로 변환
	public static String objectIdFromGeoPoint(double latitude, double longitude) {
		// Each converted coordinate is truncated to an int and the two are joined as text, for
		// example x 123.9 and y 45.2 give "12345".
		GeoPoint src = new GeoPoint(latitude, longitude);
		GeoPoint tar = GeoTrans.convert(0, 1, src);
		return  "" + (int) tar.getX() + (int) tar.getY();
	}

	public static void setShopLogo(PlaceListItem item, ImageView view) {
		//가게로고 표시
		String logoUrl = item.getLogoImage();
		// A remote logo URL is loaded asynchronously with the common icon as placeholder;
		// otherwise the company icon is used, or the common icon when there is no company.
		if (ImageUtils.isRemote(logoUrl)) {
			ImageUtils.load(logoUrl).placeholder(R.drawable.icon_spot_common).into(view);
		} else  {
			if (!TextUtils.isEmpty(item.company)) {
				view.setImageDrawable(icon(item.company));
			} else {
				view.setImageDrawable(ImageUtils.drawable(R.drawable.icon_spot_common));
			}
		}
	}

	/**
	 * Each price label is shown with its prefix only when its parsed price is above zero; zero or
	 * unparsable prices hide the view.
	 */
	public static void setFuelInfo(PlaceListItem item, TextView sbz, TextView bz, TextView ds, TextView lpg) {
		double cost_sbz    = ParseUtils.parseDouble(item.cost_sbz);
		double cost_bz     = ParseUtils.parseDouble(item.cost_bz);
		double cost_ds     = ParseUtils.parseDouble(item.cost_ds);
		double cost_lpg    = ParseUtils.parseDouble(item.cost_lpg);

		sbz.setText(cost_sbz  > 0 ? "고급 " + MilavoString.comma(item.cost_sbz) : "");
		sbz.setVisibility(cost_sbz   > 0 ?  View.VISIBLE : View.GONE);

		bz.setText(cost_bz  > 0 ? "휘발유 " + MilavoString.comma(item.cost_bz) : "");
		bz.setVisibility(cost_bz   > 0 ?  View.VISIBLE : View.GONE);

		ds.setText(cost_ds  > 0 ? "경유 " + MilavoString.comma(item.cost_ds) : "");
		ds.setVisibility(cost_ds   > 0 ?  View.VISIBLE : View.GONE);

		lpg.setText(cost_lpg  > 0 ? "LPG " + MilavoString.comma(item.cost_lpg) : "");
		lpg.setVisibility(cost_lpg > 0 ?  View.VISIBLE : View.GONE);
	}

	/**
	 * Counts available and in-use chargers of one speed; chargers in neither state are ignored,
	 * and the label is hidden when none are counted.
	 */
	public static void setAvailableChargers(PlaceListItem item, boolean isSlowCharge, TextView label) {
		List<McEvChargerInfo> chargers = item.getEvChargers(isSlowCharge);
		if (chargers.isEmpty()) {
			label.setVisibility(View.GONE);
			return;
		}

		List<McEvChargerInfo> availableList = new ArrayList<>(); // 대기 중
		List<McEvChargerInfo> usingList = new ArrayList<>(); // 사용 중

		for (McEvChargerInfo charger : chargers) {
			if (charger.isAvailable()) {
				availableList.add(charger);
			} else if (charger.isInUse()) {
				usingList.add(charger);
			}
		}

		if (availableList.isEmpty() && usingList.isEmpty()) {
			label.setVisibility(View.GONE);
			return;
		}
		label.setVisibility(View.VISIBLE);

		String text = isSlowCharge ? "완속 " : "급속 ";
		int textColor = MDSColor.basic().gray500;
		int background = 0;
		// Example: three available slow chargers give "완속 3대 가능" in the slow style; when none are
		// available but some are in use, the text ends in "사용중" and the in-use background is used.
		if (!availableList.isEmpty()) {
			text += availableList.size() + "대 가능";
			textColor = isSlowCharge ? MDSColor.basic().blue500 : MDSColor.basic().white;
			background = isSlowCharge ? R.drawable.ev_charger_status_slow : R.drawable.ev_charger_status_fast;
		} else {
			text += "사용중";
			background = R.drawable.ev_charger_status_using;
		}
		label.setTextColor(textColor);
		label.setBackgroundResource(background);
		label.setText(text);
	}

	public static boolean setEvChargerPin(PlaceListItem item, boolean isSlowCharge,
										  LinearLayout layout, TextView label, TextView count) {
		// The row is hidden first so that every early return leaves it hidden.
		layout.setVisibility(View.GONE);

		if (item == null) {
			return false;
		}

		List<McEvChargerInfo> chargers = item.getEvChargers(isSlowCharge);
		if (chargers.isEmpty()) {
			return false;
		}

		List<McEvChargerInfo> availableList = new ArrayList<>(); // 대기 중
		List<McEvChargerInfo> usingList = new ArrayList<>(); // 사용 중

		for (McEvChargerInfo charger : chargers) {
			if (charger.isAvailable()) {
				availableList.add(charger);
			} else if (charger.isInUse()) {
				usingList.add(charger);
			}
		}

		// 충전 상태
		int textColor = MDSColor.basic().gray500;
		int background;
		if (!ObjectUtils.isEmpty(availableList)) {
			textColor = isSlowCharge ? MDSColor.basic().blue500 : MDSColor.basic().white;
			background = isSlowCharge ? R.drawable.ev_charger_status_slow : R.drawable.ev_charger_status_fast;
		} else {
			background = R.drawable.ev_charger_status_using;
		}
		label.setTextColor(textColor);
		label.setBackgroundResource(background);

		// 가능 수 / 전체, 대기·사용 중인 충전기가 없으면 dash(-)
		boolean empty = ObjectUtils.isEmpty(availableList) && ObjectUtils.isEmpty(usingList);

		// The count reads available over total, for example 2 available of 5 gives "2/5", or "-/5"
		// when no charger is available or in use.
		String text = (empty ? "-/" : availableList.size() + "/") + chargers.size();
		count.setText(text);
		count.setTextColor(empty ? MDSColor.basic().white : ObjectUtils.isEmpty(availableList) ? MDSColor.basic().gray500 : MDSColor.basic().gray700);
		layout.setVisibility(View.VISIBLE);
		// Returns true only when at least one charger is available or in use; markerEvCharger()
		// uses this to decide whether to grey out the whole pin.
		return !empty;
	}

	public static void showSelectNavigationView(Context context, String fromPlaceName, String toPlaceName, String pathType) {
		// A one-element array lets the close lambda refer to the sheet, which is only created
		// after the view that holds the lambda.
		final MilavoBottomSheet[] bottomSheet = new MilavoBottomSheet[1];
		SelectNavigationView navigationView = new SelectNavigationView(context, fromPlaceName, toPlaceName, pathType, () -> {
			bottomSheet[0].hide();
		});
		bottomSheet[0] = new MilavoBottomSheet(context, navigationView);
		// The anchor point is the display height minus the sheet's peek height.
		bottomSheet[0].setAnchorPoint(DimensionUtils.displayHeight() - bottomSheet[0].getBottomSheetBehavior().getPeekHeight());
		bottomSheet[0].show();
	}

	/**
	 * Keeps events that have a label and filters, and adds each event at most once, when its first
	 * matching filter is found.
	 */
	public static List<McPlaceEvent> filterPlaceEvents(List<McPlaceEvent> events, McProductGroup productGroup, String keyword) {
		List<McPlaceEvent> result = new ArrayList<>();
		for (McPlaceEvent event : events) {
			if (TextUtils.isEmpty(event.getLabel()) || ObjectUtils.isEmpty(event.getFilters()))
				continue;

			boolean isAppend = false;
			for (McPlaceEventFilter filter : event.getFilters()) {
				if ("ProductGroup".equals(filter.getType())) {
					// A ProductGroup filter matches when the group's server id, as text, equals
					// the filter value.
					if (productGroup != null && (productGroup.serverId + "").equals(filter.getValue()))
						isAppend = true;
				} else if ("ProductGroupType".equals(filter.getType())) {
					if (productGroup != null) {
						if ((productGroup.groupType + "").equals(filter.getValue()))
							isAppend = true;
					} else if (!TextUtils.isEmpty(keyword)) {
						if (filter.getValue().contains(keyword))
							isAppend = true;
					}
				}

				if (!isAppend)
					continue;

				result.add(event);
				break;
			}
		}

		return result;
	}
}
