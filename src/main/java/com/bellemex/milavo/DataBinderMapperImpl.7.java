package com.bellemex.milavo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.ListitemHomeReservationInfoBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeServiceHistoryMultipleBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeServiceHistorySingleBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeTodayServiceBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeTodayServiceContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeTopBannerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeVideoBindingImpl;
import com.bellemex.milavo.databinding.ListitemInsuranceEstimateBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceAverageIntervalBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListEssentialMaintenanceBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListFooterBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListManagedMaintenanceBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListSampleNonTargetBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListSampleTargetBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListSectionHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceListSectionSubBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceMileageBasedRecommendBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportFilterBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportPartnerBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportPeriodBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportPreviousDetailBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportServiceInfoBindingImpl;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportSummaryBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarDefaultBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarDefaultListBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarDefaultListRowBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarInspectionBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarInsuranceBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarProfileBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarPublicDataGuideBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarRepairDetailListRowBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarSpecBindingImpl;
import com.bellemex.milavo.databinding.ListitemMycarStaticAdBindingImpl;
import com.bellemex.milavo.databinding.ListitemPhotoCardBindingImpl;
import com.bellemex.milavo.databinding.ListitemPickupDeliveryDeleteBindingImpl;
import com.bellemex.milavo.databinding.ListitemPlaceGasstationBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductCardBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductDetailReviewBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductGroupDetailProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductGroupDetailSizeSelectBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductInfoBasicBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductInfoExpansionBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductInfoPriceBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductKeywordBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalCouponHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalMaintenancePeriodBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalProductBindingImpl;

/**
 * Only this one slice of the layout-id space is shown: ids 251 to 300 go through
 * internalGetViewDataBinding5. Each id must stay paired with the one layout whose tag its case
 * checks, so renumbering a case without its tag string sends views to the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 251 to 300 to their generated binding implementations,
   * validating the layout tag and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every case block either returns or throws, so no case falls through and none needs a break.
    // Ids below 251 or above 300 match no case and reach the final return null.
    switch(layoutId) {
      // The id alone is not enough. The view's tag must also match exactly, so a view inflated
      // from a different layout that is handed this id fails loudly instead of being bound with
      // the wrong field layout.
      case 251: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and lands on the throw below. The whole string must match,
        // including the "layout/" prefix and the "_0" suffix; a tag without either is rejected.
        if ("layout/listitem_home_reservation_info_0".equals(tag)) {
          return new ListitemHomeReservationInfoBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null", so a view with no tag at all still
        // produces a readable message here instead of a second exception.
        throw new IllegalArgumentException("The tag for listitem_home_reservation_info is invalid. Received: " + tag);
      }
      // Ids 252 and 253 are neighbouring variants of one layout family. Each accepts only its own
      // tag, so swapping the two case numbers would make both throw for correctly tagged views.
      case 252: {
        if ("layout/listitem_home_service_history_multiple_0".equals(tag)) {
          return new ListitemHomeServiceHistoryMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_service_history_multiple is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/listitem_home_service_history_single_0".equals(tag)) {
          return new ListitemHomeServiceHistorySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_service_history_single is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/listitem_home_today_service_0".equals(tag)) {
          return new ListitemHomeTodayServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_today_service is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/listitem_home_today_service_container_0".equals(tag)) {
          return new ListitemHomeTodayServiceContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_today_service_container is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/listitem_home_top_banner_0".equals(tag)) {
          return new ListitemHomeTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_top_banner is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/listitem_home_video_0".equals(tag)) {
          return new ListitemHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_video is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/listitem_insurance_estimate_0".equals(tag)) {
          return new ListitemInsuranceEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_insurance_estimate is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/listitem_maintenance_average_interval_0".equals(tag)) {
          return new ListitemMaintenanceAverageIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_average_interval is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/listitem_maintenance_list_essential_maintenance_0".equals(tag)) {
          return new ListitemMaintenanceListEssentialMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_essential_maintenance is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/listitem_maintenance_list_footer_0".equals(tag)) {
          return new ListitemMaintenanceListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_footer is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/listitem_maintenance_list_header_0".equals(tag)) {
          return new ListitemMaintenanceListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_header is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/listitem_maintenance_list_managed_maintenance_0".equals(tag)) {
          return new ListitemMaintenanceListManagedMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_managed_maintenance is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/listitem_maintenance_list_sample_non_target_0".equals(tag)) {
          return new ListitemMaintenanceListSampleNonTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_sample_non_target is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/listitem_maintenance_list_sample_target_0".equals(tag)) {
          return new ListitemMaintenanceListSampleTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_sample_target is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/listitem_maintenance_list_section_header_0".equals(tag)) {
          return new ListitemMaintenanceListSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_section_header is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/listitem_maintenance_list_section_sub_0".equals(tag)) {
          return new ListitemMaintenanceListSectionSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_list_section_sub is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/listitem_maintenance_mileage_based_recommend_0".equals(tag)) {
          return new ListitemMaintenanceMileageBasedRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_mileage_based_recommend is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/listitem_maintenance_report_filter_0".equals(tag)) {
          return new ListitemMaintenanceReportFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_report_filter is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/listitem_maintenance_report_header_0".equals(tag)) {
          return new ListitemMaintenanceReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_report_header is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/listitem_maintenance_report_partner_0".equals(tag)) {
          return new ListitemMaintenanceReportPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_report_partner is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/listitem_maintenance_report_period_0".equals(tag)) {
          return new ListitemMaintenanceReportPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_report_period is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/listitem_maintenance_report_previous_detail_0".equals(tag)) {
          return new ListitemMaintenanceReportPreviousDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_report_previous_detail is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/listitem_maintenance_report_service_info_0".equals(tag)) {
          return new ListitemMaintenanceReportServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_report_service_info is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/listitem_maintenance_report_summary_0".equals(tag)) {
          return new ListitemMaintenanceReportSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_maintenance_report_summary is invalid. Received: " + tag);
      }
      // The tags for 276, 277 and 278 share the prefix "listitem_mycar_default". Because equals
      // compares whole strings, "layout/listitem_mycar_default_0" never matches
      // "layout/listitem_mycar_default_list_0". Switching to a prefix or contains check would let
      // 276 accept the tags of 277 and 278.
      case 276: {
        if ("layout/listitem_mycar_default_0".equals(tag)) {
          return new ListitemMycarDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_default is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/listitem_mycar_default_list_0".equals(tag)) {
          return new ListitemMycarDefaultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_default_list is invalid. Received: " + tag);
      }
      // The longest of the three related tags, "layout/listitem_mycar_default_list_row_0", is
      // matched only here. A row view passed with id 277 throws instead of being bound as a list.
      case 278: {
        if ("layout/listitem_mycar_default_list_row_0".equals(tag)) {
          return new ListitemMycarDefaultListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_default_list_row is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/listitem_mycar_header_0".equals(tag)) {
          return new ListitemMycarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_header is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/listitem_mycar_inspection_0".equals(tag)) {
          return new ListitemMycarInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_inspection is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/listitem_mycar_insurance_0".equals(tag)) {
          return new ListitemMycarInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_insurance is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/listitem_mycar_profile_0".equals(tag)) {
          return new ListitemMycarProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_profile is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/listitem_mycar_public_data_guide_0".equals(tag)) {
          return new ListitemMycarPublicDataGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_public_data_guide is invalid. Received: " + tag);
      }
      // Ids 264 and 265 differ only by "non_target" against "target" in the tag. Since
      // "layout/listitem_maintenance_list_sample_target_0" is not equal to the non_target tag,
      // neither case can accept the other's view.
      case 284: {
        if ("layout/listitem_mycar_repair_detail_list_row_0".equals(tag)) {
          return new ListitemMycarRepairDetailListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_repair_detail_list_row is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/listitem_mycar_spec_0".equals(tag)) {
          return new ListitemMycarSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_spec is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/listitem_mycar_static_ad_0".equals(tag)) {
          return new ListitemMycarStaticAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mycar_static_ad is invalid. Received: " + tag);
      }
      // The case numbers run in the same order as the layout names sorted alphabetically, from
      // listitem_home_reservation_info at 251 to listitem_product_payment_additional_product at
      // 300. Inserting a layout inside this range shifts every later id by one, so the ids and
      // tags in this block must move together.
      case 287: {
        if ("layout/listitem_photo_card_0".equals(tag)) {
          return new ListitemPhotoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_photo_card is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/listitem_pickup_delivery_delete_0".equals(tag)) {
          return new ListitemPickupDeliveryDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_pickup_delivery_delete is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/listitem_place_gasstation_0".equals(tag)) {
          return new ListitemPlaceGasstationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_place_gasstation is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/listitem_product_card_0".equals(tag)) {
          return new ListitemProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_card is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/listitem_product_detail_review_0".equals(tag)) {
          return new ListitemProductDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_detail_review is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/listitem_product_group_detail_product_0".equals(tag)) {
          return new ListitemProductGroupDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_group_detail_product is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/listitem_product_group_detail_size_select_0".equals(tag)) {
          return new ListitemProductGroupDetailSizeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_group_detail_size_select is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/listitem_product_info_basic_0".equals(tag)) {
          return new ListitemProductInfoBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_info_basic is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/listitem_product_info_expansion_0".equals(tag)) {
          return new ListitemProductInfoExpansionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_info_expansion is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/listitem_product_info_price_0".equals(tag)) {
          return new ListitemProductInfoPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_info_price is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/listitem_product_keyword_0".equals(tag)) {
          return new ListitemProductKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_keyword is invalid. Received: " + tag);
      }
      // The three payment_additional tags at 298, 299 and 300 share a long common prefix. Only the
      // exact full string for each id is accepted.
      case 298: {
        if ("layout/listitem_product_payment_additional_coupon_header_0".equals(tag)) {
          return new ListitemProductPaymentAdditionalCouponHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_additional_coupon_header is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/listitem_product_payment_additional_maintenance_period_0".equals(tag)) {
          return new ListitemProductPaymentAdditionalMaintenancePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_additional_maintenance_period is invalid. Received: " + tag);
      }
      // Id 300 is the upper end of this method's range. Id 301 is not handled here and returns
      // null from this method.
      case 300: {
        if ("layout/listitem_product_payment_additional_product_0".equals(tag)) {
          return new ListitemProductPaymentAdditionalProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_additional_product is invalid. Received: " + tag);
      }
    }
    // Returning null means this id is not covered by this method, which is different from the
    // exceptions above, where the id was known but the tag was wrong. A tag check that fails never
    // reaches this line.
    return null;
  }
}
