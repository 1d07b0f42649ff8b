package com.bellemex.milavo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopInfoBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopPhotoLayoutBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailStatisticsBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailStatisticsItemBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailTrustBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterBrandBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterBrandContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterChargerTypeContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterEvChargeableOnlyBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterEvNoLimitationOnlyBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterGasFuelTypeContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterOrganizationContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterSearchRangeBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceFilterTypeBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListBannerPagerBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListEmptyBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListLoadingBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListShopBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListShopLogoBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListShopPricesBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListShopTagsBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListviewChangeHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListviewEvHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListviewGasHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceListviewSearchHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceMenuBannerHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductHomeHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductPromotionBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceMenuTrustHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceMenuTypeEmptyBindingImpl;
import com.bellemex.milavo.databinding.ListitemServicePagerShopBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceRatingKeywordBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceRegionCityBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceRegionNearmeBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceRegionStateBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewBasicBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewContentBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewEmptyBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewListHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewListMoreBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoFooterBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoPreviewBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoPreviewContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoPreviewFooterBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceReviewReplyBindingImpl;
import com.bellemex.milavo.databinding.ListitemSpotBindingImpl;
import com.bellemex.milavo.databinding.ListitemTutorialSelectCarBindingImpl;
import com.bellemex.milavo.databinding.SubitemProductPricePaymentInfoBindingImpl;
import com.bellemex.milavo.databinding.ViewSelectedProductBindingImpl;

/**
 * Turns a numeric layout id plus the root view's tag into the matching binding object. Each id is
 * handled in exactly one case. Inside a case, the id, the tag string, the name in the error text
 * and the binding class all refer to the same layout. Editing one of the four alone either makes
 * every valid view of that layout throw or builds a binding of the wrong type for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 401-450 to their generated binding classes, validating each view's tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
    // Callers can tell three outcomes apart. A matching tag for an id in 401-450 gives a new
    // binding. A non-matching tag for an id in that range gives an IllegalArgumentException. Any
    // id outside 401-450 gives null. The ids here are contiguous, so a new layout id that lands
    // inside this range needs its own case, or it falls through to null.
    switch(internalId) {
      case 401: {
        // The literal is the receiver of equals, so a view with no tag (null) does not raise a
        // NullPointerException here. It simply fails the match and reaches the throw below, whose
        // message then reads "Received: null". A tag that is not a String, such as an Integer,
        // never matches either, because String.equals only accepts another String with the same
        // characters.
        if ("layout/listitem_service_detail_shop_header_0".equals(tag)) {
          // A fresh instance is built on every call and nothing is cached in this method, so two
          // calls with the same view give two distinct binding objects.
          return new ListitemServiceDetailShopHeaderBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a wrong-view mistake from looking like an id
        // outside this method's range. Only the exact tag ending in "_0" is accepted; any other
        // suffix or prefix ends here. The tag is joined with +, so its toString output (or "null")
        // appears in the message.
        throw new IllegalArgumentException("The tag for listitem_service_detail_shop_header is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/listitem_service_detail_shop_info_0".equals(tag)) {
          return new ListitemServiceDetailShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_shop_info is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/listitem_service_detail_shop_photo_layout_0".equals(tag)) {
          return new ListitemServiceDetailShopPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_shop_photo_layout is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/listitem_service_detail_statistics_0".equals(tag)) {
          return new ListitemServiceDetailStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_statistics is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/listitem_service_detail_statistics_item_0".equals(tag)) {
          return new ListitemServiceDetailStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_statistics_item is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/listitem_service_detail_trust_0".equals(tag)) {
          return new ListitemServiceDetailTrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_trust is invalid. Received: " + tag);
      }
      case 407: {
        // This tag is a prefix of the one checked in case 408. Because the test is exact equality,
        // a view tagged for either layout is never accepted by the other's case.
        if ("layout/listitem_service_filter_brand_0".equals(tag)) {
          return new ListitemServiceFilterBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_brand is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/listitem_service_filter_brand_container_0".equals(tag)) {
          return new ListitemServiceFilterBrandContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_brand_container is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/listitem_service_filter_charger_type_container_0".equals(tag)) {
          return new ListitemServiceFilterChargerTypeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_charger_type_container is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/listitem_service_filter_ev_chargeable_only_0".equals(tag)) {
          return new ListitemServiceFilterEvChargeableOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_ev_chargeable_only is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/listitem_service_filter_ev_no_limitation_only_0".equals(tag)) {
          return new ListitemServiceFilterEvNoLimitationOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_ev_no_limitation_only is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/listitem_service_filter_gas_fuel_type_container_0".equals(tag)) {
          return new ListitemServiceFilterGasFuelTypeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_gas_fuel_type_container is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/listitem_service_filter_organization_container_0".equals(tag)) {
          return new ListitemServiceFilterOrganizationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_organization_container is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/listitem_service_filter_search_range_0".equals(tag)) {
          return new ListitemServiceFilterSearchRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_search_range is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/listitem_service_filter_type_0".equals(tag)) {
          return new ListitemServiceFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_filter_type is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/listitem_service_list_banner_pager_0".equals(tag)) {
          return new ListitemServiceListBannerPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_banner_pager is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/listitem_service_list_empty_0".equals(tag)) {
          return new ListitemServiceListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_empty is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/listitem_service_list_loading_0".equals(tag)) {
          return new ListitemServiceListLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_loading is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/listitem_service_list_shop_0".equals(tag)) {
          return new ListitemServiceListShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_shop is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/listitem_service_list_shop_logo_0".equals(tag)) {
          return new ListitemServiceListShopLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_shop_logo is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/listitem_service_list_shop_prices_0".equals(tag)) {
          return new ListitemServiceListShopPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_shop_prices is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/listitem_service_list_shop_statistics_0".equals(tag)) {
          return new ListitemServiceListShopStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_shop_statistics is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/listitem_service_list_shop_tags_0".equals(tag)) {
          return new ListitemServiceListShopTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_list_shop_tags is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/listitem_service_listview_change_header_0".equals(tag)) {
          return new ListitemServiceListviewChangeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_listview_change_header is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/listitem_service_listview_ev_header_0".equals(tag)) {
          return new ListitemServiceListviewEvHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_listview_ev_header is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/listitem_service_listview_gas_header_0".equals(tag)) {
          return new ListitemServiceListviewGasHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_listview_gas_header is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/listitem_service_listview_search_header_0".equals(tag)) {
          return new ListitemServiceListviewSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_listview_search_header is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/listitem_service_menu_banner_header_0".equals(tag)) {
          return new ListitemServiceMenuBannerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_menu_banner_header is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/listitem_service_menu_product_0".equals(tag)) {
          return new ListitemServiceMenuProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_menu_product is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/listitem_service_menu_product_header_0".equals(tag)) {
          return new ListitemServiceMenuProductHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_menu_product_header is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/listitem_service_menu_product_home_header_0".equals(tag)) {
          return new ListitemServiceMenuProductHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_menu_product_home_header is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/listitem_service_menu_product_promotion_0".equals(tag)) {
          return new ListitemServiceMenuProductPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_menu_product_promotion is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/listitem_service_menu_trust_header_0".equals(tag)) {
          return new ListitemServiceMenuTrustHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_menu_trust_header is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/listitem_service_menu_type_empty_0".equals(tag)) {
          return new ListitemServiceMenuTypeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_menu_type_empty is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/listitem_service_pager_shop_0".equals(tag)) {
          return new ListitemServicePagerShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_pager_shop is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/listitem_service_rating_keyword_0".equals(tag)) {
          return new ListitemServiceRatingKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_rating_keyword is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/listitem_service_region_city_0".equals(tag)) {
          return new ListitemServiceRegionCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_region_city is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/listitem_service_region_nearme_0".equals(tag)) {
          return new ListitemServiceRegionNearmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_region_nearme is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/listitem_service_region_state_0".equals(tag)) {
          return new ListitemServiceRegionStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_region_state is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/listitem_service_review_basic_0".equals(tag)) {
          return new ListitemServiceReviewBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_basic is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/listitem_service_review_content_0".equals(tag)) {
          return new ListitemServiceReviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_content is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/listitem_service_review_empty_0".equals(tag)) {
          return new ListitemServiceReviewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_empty is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/listitem_service_review_header_0".equals(tag)) {
          return new ListitemServiceReviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_header is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/listitem_service_review_list_header_0".equals(tag)) {
          return new ListitemServiceReviewListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_list_header is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/listitem_service_review_list_more_0".equals(tag)) {
          return new ListitemServiceReviewListMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_list_more is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/listitem_service_review_photo_0".equals(tag)) {
          return new ListitemServiceReviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_photo is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/listitem_service_review_photo_footer_0".equals(tag)) {
          return new ListitemServiceReviewPhotoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_photo_footer is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/listitem_service_review_photo_preview_0".equals(tag)) {
          return new ListitemServiceReviewPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_photo_preview is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/listitem_service_review_photo_preview_container_0".equals(tag)) {
          return new ListitemServiceReviewPhotoPreviewContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_photo_preview_container is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/listitem_service_review_photo_preview_footer_0".equals(tag)) {
          return new ListitemServiceReviewPhotoPreviewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_photo_preview_footer is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 401-450. Every listed case either returns or
    // throws, so null here always means the id is not handled by this method, never that a tag was
    // rejected.
    return null;
  }

  // Maps layout IDs 451-455 to their generated binding classes, validating each view's tag.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId, Object tag) {
    // Same contract as the 401-450 method, over 451-455. A matching tag gives a new binding, a
    // wrong tag for a listed id throws, and any other id gives null.
    switch(internalId) {
      case 451: {
        if ("layout/listitem_service_review_reply_0".equals(tag)) {
          return new ListitemServiceReviewReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_review_reply is invalid. Received: " + tag);
      }
      case 452: {
        // From here the layout names no longer share the listitem_service prefix. The lookup still
        // depends only on the exact tag string, so the prefix has no effect on matching.
        if ("layout/listitem_spot_0".equals(tag)) {
          return new ListitemSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_spot is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/listitem_tutorial_select_car_0".equals(tag)) {
          return new ListitemTutorialSelectCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_tutorial_select_car is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/subitem_product_price_payment_info_0".equals(tag)) {
          return new SubitemProductPricePaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subitem_product_price_payment_info is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/view_selected_product_0".equals(tag)) {
          return new ViewSelectedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selected_product is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 451-455. A listed id with a bad tag has already thrown before
    // this point.
    return null;
  }
}
