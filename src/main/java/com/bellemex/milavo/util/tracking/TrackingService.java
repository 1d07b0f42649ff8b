/*
 * Sends place and service-screen analytics events under the Service category. Each action string
 * is a fixed prefix plus the caller's action, and the label is usually the place name. Private
 * helpers build the parameter bundles: a bare categoryCode, a set of "y" flags describing what a
 * PlaceListItem offers, one key/value pair, a promotion flag alone, or alliance details. Most
 * item-based methods return without sending when the item or a required value is missing. Call and
 * intro-call events reuse eventDetail, so they get the full flag bundle.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McPlaceEvent;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.List;

public class TrackingService {

	public final String CATEGORY = "Service";

	/**
	 * categoryCode is stored even when null or empty, unlike the other helpers.
	 */
	private Bundle categoryCodeBundle(String categoryCode) {
		Bundle param = new Bundle();
		param.putString("categoryCode", categoryCode);
		return param;
	}

	private Bundle analyticsKeyBundle(PlaceListItem item, String categoryCode) {
		return analyticsKeyBundle(item, categoryCode, null);
	}

	/**
	 * Each flag is set only when present, so a missing key means the place lacks that feature;
	 * promotion means a non-empty event list, the others a non-empty title.
	 */
	private Bundle analyticsKeyBundle(PlaceListItem item, String categoryCode, String filter) {
		Bundle param = new Bundle();

		if (!TextUtils.isEmpty(categoryCode))
			param.putString("categoryCode", categoryCode);

		if (item != null) {
			if (!ObjectUtils.isEmpty(item.getEvents())) {
				param.putString("promotion", "y");
			}

			if (item.getReviewContents() != null && !TextUtils.isEmpty(item.getReviewContents().getTitle())) {
				param.putString("contents", "y");
			}

			if (item.getDetailingPrice() != null && !TextUtils.isEmpty(item.getDetailingPrice().getTitle())) {
				param.putString("detailing", "y");
			}

			if (item.getReliableMaintenance() != null && !TextUtils.isEmpty(item.getReliableMaintenance().getTitle())) {
				param.putString("reliable", "y");
			}
		}

		if (!TextUtils.isEmpty(filter))
			param.putString("filter", filter);

		return param;
	}

	/**
	 * The pair is added only when both key and value are non-empty; passing empty strings yields a
	 * bundle with at most categoryCode.
	 */
	private Bundle analyticsKeyBundleByKeyValue(String key, String value, String categoryCode) {
		Bundle param = new Bundle();

		if (!TextUtils.isEmpty(categoryCode)) {
			param.putString("categoryCode", categoryCode);
		}

		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
			param.putString(key, value);
		}

		return param;
	}

	private Bundle analyticsKeyBundleOnlyPromotion(List<McPlaceEvent> events, String categoryCode) {
		Bundle param = new Bundle();

		if (!TextUtils.isEmpty(categoryCode))
			param.putString("categoryCode", categoryCode);

		if (!ObjectUtils.isEmpty(events)) {
			param.putString("promotion", "y");
		}

		return param;
	}

	/**
	 * All three values are stored unconditionally, including nulls.
	 */
	private Bundle allianceBundle(String categoryCode, String location, String type) {

		Bundle param = new Bundle();
		param.putString("categoryCode", categoryCode);
		param.putString("location", location);
		param.putString("type", type);
		return param;
	}

	/**
	 * Example: action "click" sends the action "category_click" with name as the label.
	 */
	public void eventCategory(String action, String name, String categoryCode) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "category_" + action, name, categoryCodeBundle(categoryCode));
	}

	public void eventHomeTabCategory(String action, String name, String categoryCode) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "home_category_" + action, name, categoryCodeBundle(categoryCode));
	}

	public void eventMaintenanceDetail(String action, String name, String categoryCode) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "maintenance_detail_" + action, name, categoryCodeBundle(categoryCode));
	}

	/**
	 * A like or unlike of a place. A null item sends nothing.
	 */
	public void eventLike(String action, PlaceListItem item, String categoryCode) {
		if (item == null) {
			return;
		}

		// Likes use the full flag bundle, so the event records which features the liked place has.
		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_" + action, item.name, analyticsKeyBundle(item, categoryCode));
	}

	public void eventCategoryContents(String button, String value) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "home_contents_" + button, value);
	}

	public void eventListShow(String name, String categoryCode) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "list_show", name, categoryCodeBundle(categoryCode));
	}

	public void eventList(String action, PlaceListItem item, String categoryCode) {
		if (item == null) {
			return;
		}

		// List events carry only the promotion flag, never the content or maintenance flags.
		TrackingUtils.sendTrackedEvent(CATEGORY, "list_" + action, item.name,
				analyticsKeyBundleOnlyPromotion(item.getEvents(), categoryCode));
	}

	/**
	 * The caller's bundle is passed through unchanged.
	 */
	public void eventListFilter(String filter, Bundle bundle) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "list_filter", filter, bundle);
	}

	public void eventDetail(String action, PlaceListItem item, String categoryCode) {
		if (item == null) {
			return;
		}

		// Only the "show" action gets the lighter promotion-only bundle; every other action,
		// including the call prefixes below, gets the full flag bundle.
		if (action.equals("show")) {
			TrackingUtils.sendTrackedEvent(CATEGORY, "detail_" + action, item.name,
					analyticsKeyBundleOnlyPromotion(item.getEvents(), categoryCode));
		} else {
			TrackingUtils.sendTrackedEvent(CATEGORY, "detail_" + action, item.name,
					analyticsKeyBundle(item, categoryCode));
		}
	}

	/**
	 * Overload for callers without a PlaceListItem: no bundle is attached.
	 */
	public void eventDetail(String action, String name) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_" + action, name);
	}

	public void eventMap(String action, String name, String eventFrom) {
		Bundle param = new Bundle();
		param.putString("from", eventFrom);

		TrackingUtils.sendTrackedEvent(CATEGORY, "map_" + action, name, param);
	}

	public void eventIntroCall(String action, PlaceListItem item, String categoryCode) {
		// Sent as "detail_intro_call_" plus the action, which never matches "show".
		eventDetail("intro_call_" + action, item, categoryCode);
	}

	public void eventCall(String action, PlaceListItem item, String categoryCode) {
		eventDetail("call_" + action, item, categoryCode);
	}

	public void eventDetailMap(String action, PlaceListItem item, String categoryCode) {
		// Empty key and value leave only categoryCode; unlike its neighbours this method has no
		// null check, so item must be non-null.
		Bundle param = analyticsKeyBundleByKeyValue("", "", categoryCode);

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_map_" + action, item.name, param);
	}

	/**
	 * Same bundle as eventDetailMap; item must be non-null here too.
	 */
	public void eventNavi(String action, PlaceListItem item, String categoryCode) {
		Bundle param = analyticsKeyBundleByKeyValue("", "", categoryCode);

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_navi_" + action, item.name, param);
	}

	public void eventPromotion(String action, PlaceListItem item, String categoryCode, String promotion) {
		// An empty promotion value suppresses the event entirely rather than sending it without
		// the pair.
		if (item == null || TextUtils.isEmpty(promotion)) {
			return;
		}

		Bundle param = analyticsKeyBundleByKeyValue("promotion", promotion, categoryCode);

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_promotion_" + action, item.name, param);
	}

	public void eventDetailingPrice(String action, PlaceListItem item, String categoryCode) {
		if (item == null || item.getDetailingPrice() == null) {
			return;
		}

		// If the title is empty, the pair is dropped and only categoryCode is sent.
		Bundle param = analyticsKeyBundleByKeyValue("detailing", item.getDetailingPrice().getTitle(), categoryCode);

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_detailingprice_" + action, item.name, param);
	}

	public void eventReviewContents(String action, PlaceListItem item, String categoryCode) {
		if (item == null || item.getReviewContents() == null) {
			return;
		}

		Bundle param = analyticsKeyBundleByKeyValue("contents", item.getReviewContents().getTitle(), categoryCode);

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_reviewcontents_" + action, item.name, param);
	}

	public void eventReliableMaintenance(String action, PlaceListItem item, String categoryCode) {
		if (item == null || item.getReliableMaintenance() == null) {
			return;
		}

		Bundle param = analyticsKeyBundleByKeyValue("reliable", item.getReliableMaintenance().getTitle(), categoryCode);

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_reliablemaintenance_" + action, item.name, param);
	}

	public void eventReview(String action, PlaceListItem item, String categoryCode) {
		if (item == null) {
			return;
		}

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_review_" + action, item.name,
				analyticsKeyBundle(item, categoryCode));
	}

	/**
	 * Same as the three-argument form, plus a filter entry when filter is non-empty.
	 */
	public void eventReview(String action, PlaceListItem item, String categoryCode, String filter) {
		if (item == null) {
			return;
		}

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_review_" + action, item.name,
				analyticsKeyBundle(item, categoryCode, filter));
	}

	/**
	 * Example: action "review" with position "top" sends "detail_review_scroll" with type "top"
	 * and the store's ID and name.
	 */
	public void eventScroll(String action, PlaceListItem item, String position) {
		if (item == null || TextUtils.isEmpty(position)) {
			return;
		}

		Bundle param = new Bundle();
		param.putString("type", position);
		param.putString("store_id", item.serverId + "");
		param.putString("store_name", item.name);
		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_" + action + "_scroll", item.name, param);
	}

	public void eventDetailPlacePhoto(String action, PlaceListItem item, Bundle param) {
		if (item == null) {
			return;
		}

		// A caller-supplied bundle is modified in place: store_id and store_name are added to it,
		// overwriting any existing values.
		if (param == null) {
			param = new Bundle();
		}

		param.putString("store_id", item.serverId + "");
		param.putString("store_name", item.name);
		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_place_photo_" + action, item.name, param);
	}

	/**
	 * source is stored as location and from as type.
	 */
	public void eventAlliancePopup(String action, String name, String categoryCode, String source, String from) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "list_alliance_apply_" + action, name,
				allianceBundle(categoryCode, source, from));
	}

	public void eventAllianceButton(String action, String name, String categoryCode, String source, String from) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "list_alliance_apply_button_" + action, name,
				allianceBundle(categoryCode, source, from));
	}

	public void eventDetailTarget(String action, PlaceListItem item, String categoryCode, String target) {
		if (item == null || TextUtils.isEmpty(target)) {
			return;
		}

		// target is non-empty here, so the pair is always included.
		Bundle param = analyticsKeyBundleByKeyValue("target", target, categoryCode);

		TrackingUtils.sendTrackedEvent(CATEGORY, "detail_target_" + action, item.name, param);
	}
}
