package com.bellemex.milavo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.ListitemCommercialBannerContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemCouponDetailBindingImpl;
import com.bellemex.milavo.databinding.ListitemCouponDetailEmptyBindingImpl;
import com.bellemex.milavo.databinding.ListitemCouponDetailHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemCouponInformationBindingImpl;
import com.bellemex.milavo.databinding.ListitemCouponSelectItemBindingImpl;
import com.bellemex.milavo.databinding.ListitemDailyScheduleBindingImpl;
import com.bellemex.milavo.databinding.ListitemDailyScheduleHolidayBindingImpl;
import com.bellemex.milavo.databinding.ListitemDailyScheduleSoldoutBindingImpl;
import com.bellemex.milavo.databinding.ListitemDatalinkMenuBindingImpl;
import com.bellemex.milavo.databinding.ListitemDatalinkSectionFooterBindingImpl;
import com.bellemex.milavo.databinding.ListitemDatalinkSectionHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemDatalinkSimpleDescriptionBindingImpl;
import com.bellemex.milavo.databinding.ListitemDatalinkTitleDescriptionBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateBoxHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateCustomLabelBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateDetailCaseItemBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateDetailItemBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateDetailOptionBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateDetailRepairCaseBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateDetailReviewBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateDetailSpecialtyBindingImpl;
import com.bellemex.milavo.databinding.ListitemEstimateRequestHistoryBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeBannerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeBasicCategoryBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeBasicCategoryContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeCarProfileBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeConnectedCarBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeCouponPromotionBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeHighlightBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeHistoryContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeHoneytipBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeHoneytipContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeInsuranceBannerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceMileageBasedRecommendBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceReportBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeManagedMaintenanceContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeManagedMaintenanceSampleBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeMenuBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeModooSummaryBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeMyMaintenanceContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeOnboardingBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeProductReviewBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeProductReviewContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeProductReviewMenuBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeProductReviewProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemHomeReportBenefitBindingImpl;

/**
 * Data binding mapper that turns a layout id plus the tag on a root view into the matching
 * ViewDataBinding. Each id is tied to exactly one tag string and one binding class, and all three
 * must stay in step. Changing the id, the tag literal or the constructed class without the others
 * makes that layout either throw or bind to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps the layout tags of the list item layouts with ids 201 to 250 to their generated
  // binding classes; returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has three outcomes. It returns a new binding when id and tag agree. It throws
    // IllegalArgumentException when the id is listed but the tag differs. It returns null when the
    // id is not listed at all. Null and the exception therefore carry different meanings and
    // should not be folded together.
    switch(internalId) {
      // Every case follows the same pattern: an exact comparison against "layout/<name>_0", then
      // construction of that layout's binding class. The ids run in alphabetical order of layout
      // name, from listitem_commercial_banner_container at 201 to listitem_home_report_benefit at
      // 250.
      case 201: {
        // The literal is the receiver of equals, so a null tag does not raise
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below,
        // whose message then reads "Received: null". The comparison is exact and case-sensitive. A
        // tag with another folder prefix, such as "layout-land/...", or with another numeric
        // suffix is rejected even if it names the same layout.
        if ("layout/listitem_commercial_banner_container_0".equals(tag)) {
          // A new binding object is constructed on every call. Two calls for the same view
          // therefore give two distinct instances.
          return new ListitemCommercialBannerContainerBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a tag mismatch on a listed id from
        // looking the same as an unlisted id. The message names the expected layout and echoes the
        // tag actually received.
        throw new IllegalArgumentException("The tag for listitem_commercial_banner_container is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/listitem_coupon_detail_0".equals(tag)) {
          return new ListitemCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coupon_detail is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/listitem_coupon_detail_empty_0".equals(tag)) {
          return new ListitemCouponDetailEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coupon_detail_empty is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/listitem_coupon_detail_header_0".equals(tag)) {
          return new ListitemCouponDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coupon_detail_header is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/listitem_coupon_information_0".equals(tag)) {
          return new ListitemCouponInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coupon_information is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/listitem_coupon_select_item_0".equals(tag)) {
          return new ListitemCouponSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coupon_select_item is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/listitem_daily_schedule_0".equals(tag)) {
          return new ListitemDailyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_daily_schedule is invalid. Received: " + tag);
      }
      // Neighbouring ids are not interchangeable. Id 207 with tag
      // "layout/listitem_daily_schedule_holiday_0" throws, even though that exact tag is accepted
      // under id 208. Only 208 paired with that tag yields
      // ListitemDailyScheduleHolidayBindingImpl.
      case 208: {
        if ("layout/listitem_daily_schedule_holiday_0".equals(tag)) {
          return new ListitemDailyScheduleHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_daily_schedule_holiday is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/listitem_daily_schedule_soldout_0".equals(tag)) {
          return new ListitemDailyScheduleSoldoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_daily_schedule_soldout is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/listitem_datalink_menu_0".equals(tag)) {
          return new ListitemDatalinkMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_datalink_menu is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/listitem_datalink_section_footer_0".equals(tag)) {
          return new ListitemDatalinkSectionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_datalink_section_footer is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/listitem_datalink_section_header_0".equals(tag)) {
          return new ListitemDatalinkSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_datalink_section_header is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/listitem_datalink_simple_description_0".equals(tag)) {
          return new ListitemDatalinkSimpleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_datalink_simple_description is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/listitem_datalink_title_description_0".equals(tag)) {
          return new ListitemDatalinkTitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_datalink_title_description is invalid. Received: " + tag);
      }
      // listitem_estimate is a prefix of several later layout names, but equals does no prefix
      // matching. For example, "layout/listitem_estimate_box_header_0" never satisfies this case
      // and is only accepted under 216.
      case 215: {
        if ("layout/listitem_estimate_0".equals(tag)) {
          return new ListitemEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/listitem_estimate_box_header_0".equals(tag)) {
          return new ListitemEstimateBoxHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_box_header is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/listitem_estimate_custom_label_0".equals(tag)) {
          return new ListitemEstimateCustomLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_custom_label is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/listitem_estimate_detail_case_item_0".equals(tag)) {
          return new ListitemEstimateDetailCaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_detail_case_item is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/listitem_estimate_detail_item_0".equals(tag)) {
          return new ListitemEstimateDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_detail_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/listitem_estimate_detail_option_0".equals(tag)) {
          return new ListitemEstimateDetailOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_detail_option is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/listitem_estimate_detail_repair_case_0".equals(tag)) {
          return new ListitemEstimateDetailRepairCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_detail_repair_case is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/listitem_estimate_detail_review_0".equals(tag)) {
          return new ListitemEstimateDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_detail_review is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/listitem_estimate_detail_specialty_0".equals(tag)) {
          return new ListitemEstimateDetailSpecialtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_detail_specialty is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/listitem_estimate_request_history_0".equals(tag)) {
          return new ListitemEstimateRequestHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_estimate_request_history is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/listitem_home_banner_0".equals(tag)) {
          return new ListitemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_banner is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/listitem_home_basic_category_0".equals(tag)) {
          return new ListitemHomeBasicCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_basic_category is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/listitem_home_basic_category_container_0".equals(tag)) {
          return new ListitemHomeBasicCategoryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_basic_category_container is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/listitem_home_car_profile_0".equals(tag)) {
          return new ListitemHomeCarProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_car_profile is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/listitem_home_connected_car_0".equals(tag)) {
          return new ListitemHomeConnectedCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_connected_car is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/listitem_home_coupon_promotion_0".equals(tag)) {
          return new ListitemHomeCouponPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_coupon_promotion is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/listitem_home_header_0".equals(tag)) {
          return new ListitemHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_header is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/listitem_home_highlight_0".equals(tag)) {
          return new ListitemHomeHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_highlight is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/listitem_home_history_container_0".equals(tag)) {
          return new ListitemHomeHistoryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_history_container is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/listitem_home_honeytip_0".equals(tag)) {
          return new ListitemHomeHoneytipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_honeytip is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/listitem_home_honeytip_container_0".equals(tag)) {
          return new ListitemHomeHoneytipContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_honeytip_container is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/listitem_home_insurance_banner_0".equals(tag)) {
          return new ListitemHomeInsuranceBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_insurance_banner is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/listitem_home_maintenance_container_0".equals(tag)) {
          return new ListitemHomeMaintenanceContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_maintenance_container is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/listitem_home_maintenance_mileage_based_recommend_0".equals(tag)) {
          return new ListitemHomeMaintenanceMileageBasedRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_maintenance_mileage_based_recommend is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/listitem_home_maintenance_report_0".equals(tag)) {
          return new ListitemHomeMaintenanceReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_maintenance_report is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/listitem_home_managed_maintenance_container_0".equals(tag)) {
          return new ListitemHomeManagedMaintenanceContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_managed_maintenance_container is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/listitem_home_managed_maintenance_sample_0".equals(tag)) {
          return new ListitemHomeManagedMaintenanceSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_managed_maintenance_sample is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/listitem_home_menu_0".equals(tag)) {
          return new ListitemHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_menu is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/listitem_home_modoo_summary_0".equals(tag)) {
          return new ListitemHomeModooSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_modoo_summary is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/listitem_home_my_maintenance_container_0".equals(tag)) {
          return new ListitemHomeMyMaintenanceContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_my_maintenance_container is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/listitem_home_onboarding_0".equals(tag)) {
          return new ListitemHomeOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_onboarding is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/listitem_home_product_review_0".equals(tag)) {
          return new ListitemHomeProductReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_product_review is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/listitem_home_product_review_container_0".equals(tag)) {
          return new ListitemHomeProductReviewContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_product_review_container is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/listitem_home_product_review_menu_0".equals(tag)) {
          return new ListitemHomeProductReviewMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_product_review_menu is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/listitem_home_product_review_product_0".equals(tag)) {
          return new ListitemHomeProductReviewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_product_review_product is invalid. Received: " + tag);
      }
      // Last id handled here. An id of 251 or more matches no case and falls through to the null
      // return.
      case 250: {
        if ("layout/listitem_home_report_benefit_0".equals(tag)) {
          return new ListitemHomeReportBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_home_report_benefit is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is below 201 or above 250. Every matched
    // case either returns a binding or throws, so no id from 201 to 250 can ever arrive here.
    return null;
  }

}
