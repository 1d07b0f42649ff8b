/*
 * Sends tire-purchase analytics events under the Tire category, with the action named
 * section_action, for example "Size_" followed by the action name. Every event's bundle starts
 * from an optional extra-info map and always adds the flow start. It then adds the car's tire
 * size, the reservation shop mode and the origin screen, each only when non-empty.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.util.Map;

public class TrackingTire {

	public final String CATEGORY = "Tire";

	private Bundle analyticsKeyBundle(Map<String, Object> map, String from) {
		Bundle param = TrackingUtils.bundleFromObjectMap(new Bundle(), map);

		param.putString("flow_start", TrackingUtils.Product.getParameterFlowStart());

		// 타이어 크기는 없을 수 있음
		String tireSize = MacarUtils.shared().macar().tireSize();
		if (!TextUtils.isEmpty(tireSize)) {
			param.putString("macar_info", tireSize);
			TrackingUtils.Product.setParameterMacarInfo(tireSize);
		}

		String shopMode = MyPrefs.ProductReservationShopMode.getString();
		if (!TextUtils.isEmpty(shopMode))
			param.putString("shop_mode", shopMode);

		if (!TextUtils.isEmpty(from))
			param.putString("from", from);

		return param;
	}

	public void eventSize(TrackingEnum.TireAction action, String label, String carId, String from) {
		// The car ID goes in as extra info under "status".
		event(TrackingEnum.TireSection.Size, action.name(), label, TrackingUtils.createExtraInfo("status", carId), from);
	}

	public void eventSize(TrackingEnum.TireAction action, String label, String from) {
		event(TrackingEnum.TireSection.Size, action.name(), label, null, from);
	}

	public void eventQuantity(TrackingEnum.TireAction action, String label, String from) {
		event(TrackingEnum.TireSection.Quantity, action.name(), label, null, from);
	}

	private void event(TrackingEnum.TireSection section, String action, String label, Map<String, Object> map, String from) {
		TrackingUtils.sendTrackedEvent(CATEGORY, section.name() + "_" + action, label,
				analyticsKeyBundle(map, from));
	}
}
