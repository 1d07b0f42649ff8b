package com.bellemex.milavo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.ListitemRecommendNearbyHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemRecommendProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemRefundAccountInputBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationCouponDownloadBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationExteriorRepairBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationHistoryBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductBasicBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceBasicBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceExpansionBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductExpansionBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductInfoHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductInfoListBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductPaymentPriceBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductSelectBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationProductSimpleBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationRegionBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationShopBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationShopCarWashBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationShopHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationShopMoreBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationShopSimpleBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationShopV2BindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationSimpleHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationTimelineDateBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationTireSizeBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationTireSizeCustomBindingImpl;
import com.bellemex.milavo.databinding.ListitemReservationTireSizeMoreBindingImpl;
import com.bellemex.milavo.databinding.ListitemSearchAddressBindingImpl;
import com.bellemex.milavo.databinding.ListitemSearchAddressHistoryHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceAttachedDataBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailDetailingPriceBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailEvChargerInfoBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailEvChargerInfoItemBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailEventBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailGasPriceBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailPickBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductBasicBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductExpansionBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductExtraBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductFooterBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductListHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailRecentReviewBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewAreaBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewContentsBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewFooterBindingImpl;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewSummaryPhraseBindingImpl;

/**
 * Maps a numeric layout id, plus the tag found on the inflated root view, to the generated binding
 * class for that layout. The lookup is split into numbered chunk methods, each covering a fixed
 * block of ids; this one handles 351 to 400.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for layout ids 351 through 400, checking the
   * layout tag before creating each binding.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id maps to exactly one layout name and one binding class. Here the ids run
    // consecutively with the layout names in alphabetical order. An id and its expected tag must
    // be changed together; changing only one makes every inflation of that layout throw.
    switch(internalId) {
      // 351 is the lowest id in this chunk. Each case has its own braced block and ends in either
      // a return or a throw, so no case falls through into the next one.
      case 351: {
        // The literal is the receiver of equals, so a null tag fails the comparison instead of
        // raising a NullPointerException. It then reaches the throw below with "Received: null" in
        // the message. The match is exact: a tag with a different folder prefix or a suffix other
        // than "_0" is rejected like any unrelated string.
        if ("layout/listitem_recommend_nearby_header_0".equals(tag)) {
          return new ListitemRecommendNearbyHeaderBindingImpl(component, view);
        }
        // A known id with the wrong tag is a hard error rather than a null return. A mismatch
        // between the view and the requested layout therefore surfaces at bind time instead of
        // producing a binding over the wrong view hierarchy. The message carries both the layout
        // name and the received tag.
        throw new IllegalArgumentException("The tag for listitem_recommend_nearby_header is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/listitem_recommend_product_0".equals(tag)) {
          return new ListitemRecommendProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommend_product is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/listitem_refund_account_input_0".equals(tag)) {
          return new ListitemRefundAccountInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_refund_account_input is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/listitem_reservation_coupon_countdown_0".equals(tag)) {
          return new ListitemReservationCouponCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_coupon_countdown is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/listitem_reservation_coupon_download_0".equals(tag)) {
          return new ListitemReservationCouponDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_coupon_download is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/listitem_reservation_exterior_repair_0".equals(tag)) {
          return new ListitemReservationExteriorRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_exterior_repair is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/listitem_reservation_history_0".equals(tag)) {
          return new ListitemReservationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_history is invalid. Received: " + tag);
      }
      // Example: id 358 with tag "layout/listitem_reservation_product_basic_0" yields a
      // ListitemReservationProductBasicBindingImpl. The same id with
      // "layout/listitem_reservation_product_simple_0" throws, even though that tag is valid for
      // id 368. A tag is never used to look up a different id.
      case 358: {
        if ("layout/listitem_reservation_product_basic_0".equals(tag)) {
          return new ListitemReservationProductBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_basic is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/listitem_reservation_product_choice_basic_0".equals(tag)) {
          return new ListitemReservationProductChoiceBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_choice_basic is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/listitem_reservation_product_choice_expansion_0".equals(tag)) {
          return new ListitemReservationProductChoiceExpansionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_choice_expansion is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/listitem_reservation_product_choice_header_0".equals(tag)) {
          return new ListitemReservationProductChoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_choice_header is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/listitem_reservation_product_expansion_0".equals(tag)) {
          return new ListitemReservationProductExpansionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_expansion is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/listitem_reservation_product_guide_event_0".equals(tag)) {
          return new ListitemReservationProductGuideEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_guide_event is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/listitem_reservation_product_info_header_0".equals(tag)) {
          return new ListitemReservationProductInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_info_header is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/listitem_reservation_product_info_list_0".equals(tag)) {
          return new ListitemReservationProductInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_info_list is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/listitem_reservation_product_payment_price_0".equals(tag)) {
          return new ListitemReservationProductPaymentPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_payment_price is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/listitem_reservation_product_select_0".equals(tag)) {
          return new ListitemReservationProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_select is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/listitem_reservation_product_simple_0".equals(tag)) {
          return new ListitemReservationProductSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_product_simple is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/listitem_reservation_region_0".equals(tag)) {
          return new ListitemReservationRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_region is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/listitem_reservation_shop_0".equals(tag)) {
          return new ListitemReservationShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_shop is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/listitem_reservation_shop_car_wash_0".equals(tag)) {
          return new ListitemReservationShopCarWashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_shop_car_wash is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/listitem_reservation_shop_header_0".equals(tag)) {
          return new ListitemReservationShopHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_shop_header is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/listitem_reservation_shop_more_0".equals(tag)) {
          return new ListitemReservationShopMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_shop_more is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/listitem_reservation_shop_simple_0".equals(tag)) {
          return new ListitemReservationShopSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_shop_simple is invalid. Received: " + tag);
      }
      // The v2 shop layout has its own id and binding, separate from the plain shop layout at 370.
      // The two are not interchangeable, and each id accepts only its own tag.
      case 375: {
        if ("layout/listitem_reservation_shop_v2_0".equals(tag)) {
          return new ListitemReservationShopV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_shop_v2 is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/listitem_reservation_simple_header_0".equals(tag)) {
          return new ListitemReservationSimpleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_simple_header is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/listitem_reservation_timeline_date_0".equals(tag)) {
          return new ListitemReservationTimelineDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_timeline_date is invalid. Received: " + tag);
      }
      // The three tire size layouts at 378, 379 and 380 are distinct entries. A tag for one of
      // them is rejected under either of the other two ids.
      case 378: {
        if ("layout/listitem_reservation_tire_size_0".equals(tag)) {
          return new ListitemReservationTireSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_tire_size is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/listitem_reservation_tire_size_custom_0".equals(tag)) {
          return new ListitemReservationTireSizeCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_tire_size_custom is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/listitem_reservation_tire_size_more_0".equals(tag)) {
          return new ListitemReservationTireSizeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_reservation_tire_size_more is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/listitem_search_address_0".equals(tag)) {
          return new ListitemSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_search_address is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/listitem_search_address_history_header_0".equals(tag)) {
          return new ListitemSearchAddressHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_search_address_history_header is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/listitem_service_attached_data_0".equals(tag)) {
          return new ListitemServiceAttachedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_attached_data is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/listitem_service_detail_detailing_price_0".equals(tag)) {
          return new ListitemServiceDetailDetailingPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_detailing_price is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/listitem_service_detail_ev_charger_info_0".equals(tag)) {
          return new ListitemServiceDetailEvChargerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_ev_charger_info is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/listitem_service_detail_ev_charger_info_item_0".equals(tag)) {
          return new ListitemServiceDetailEvChargerInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_ev_charger_info_item is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/listitem_service_detail_event_0".equals(tag)) {
          return new ListitemServiceDetailEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_event is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/listitem_service_detail_gas_price_0".equals(tag)) {
          return new ListitemServiceDetailGasPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_gas_price is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/listitem_service_detail_pick_0".equals(tag)) {
          return new ListitemServiceDetailPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_pick is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/listitem_service_detail_product_basic_0".equals(tag)) {
          return new ListitemServiceDetailProductBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_product_basic is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/listitem_service_detail_product_expansion_0".equals(tag)) {
          return new ListitemServiceDetailProductExpansionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_product_expansion is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/listitem_service_detail_product_extra_0".equals(tag)) {
          return new ListitemServiceDetailProductExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_product_extra is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/listitem_service_detail_product_footer_0".equals(tag)) {
          return new ListitemServiceDetailProductFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_product_footer is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/listitem_service_detail_product_header_0".equals(tag)) {
          return new ListitemServiceDetailProductHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_product_header is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/listitem_service_detail_product_list_header_0".equals(tag)) {
          return new ListitemServiceDetailProductListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_product_list_header is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/listitem_service_detail_recent_review_0".equals(tag)) {
          return new ListitemServiceDetailRecentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_recent_review is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/listitem_service_detail_review_area_0".equals(tag)) {
          return new ListitemServiceDetailReviewAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_review_area is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/listitem_service_detail_review_contents_0".equals(tag)) {
          return new ListitemServiceDetailReviewContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_review_contents is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/listitem_service_detail_review_footer_0".equals(tag)) {
          return new ListitemServiceDetailReviewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_review_footer is invalid. Received: " + tag);
      }
      // 400 is the upper bound of this chunk. Any id above it that reaches this method ends in the
      // null return below, so such ids must be resolved by a different chunk method.
      case 400: {
        if ("layout/listitem_service_detail_review_summary_phrase_0".equals(tag)) {
          return new ListitemServiceDetailReviewSummaryPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_service_detail_review_summary_phrase is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 351 to 400. Null here means this method has no
    // binding for the id. That is distinct from the exceptions above, which mean a known id
    // arrived with a tag that does not match.
    return null;
  }

}
