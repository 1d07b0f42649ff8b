package com.bellemex.milavo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.FragmentEngineoilChangeSuggestBindingImpl;
import com.bellemex.milavo.databinding.FragmentEngineoilSchedulePickerBindingImpl;
import com.bellemex.milavo.databinding.FragmentEstimateDetailListBindingImpl;
import com.bellemex.milavo.databinding.FragmentEstimateRequestInputBaseBindingImpl;
import com.bellemex.milavo.databinding.FragmentEstimateRequestInputPhotoGuideBindingImpl;
import com.bellemex.milavo.databinding.FragmentHomeEventPopupBindingImpl;
import com.bellemex.milavo.databinding.FragmentHomeReminderPopupBindingImpl;
import com.bellemex.milavo.databinding.FragmentMilavoHomeBindingImpl;
import com.bellemex.milavo.databinding.FragmentMainFloatingActionsBindingImpl;
import com.bellemex.milavo.databinding.FragmentMaintenanceAverageIntervalChartBindingImpl;
import com.bellemex.milavo.databinding.FragmentMaintenanceBaseDatePickerBindingImpl;
import com.bellemex.milavo.databinding.FragmentMaintenanceInputRecentEngineOilBindingImpl;
import com.bellemex.milavo.databinding.FragmentMaintenanceReportListFilterBindingImpl;
import com.bellemex.milavo.databinding.FragmentMapBindingImpl;
import com.bellemex.milavo.databinding.FragmentMenuMilavoBindingImpl;
import com.bellemex.milavo.databinding.FragmentMileageGuideBindingImpl;
import com.bellemex.milavo.databinding.FragmentModooMilavoBindingImpl;
import com.bellemex.milavo.databinding.FragmentMyCouponDetailBindingImpl;
import com.bellemex.milavo.databinding.FragmentPermissionBindingImpl;
import com.bellemex.milavo.databinding.FragmentPhotoPagerBindingImpl;
import com.bellemex.milavo.databinding.FragmentProductGroupDetailInfoBindingImpl;
import com.bellemex.milavo.databinding.FragmentProductGroupDetailReviewBindingImpl;
import com.bellemex.milavo.databinding.FragmentProductPaymentAuthCellNumberBindingImpl;
import com.bellemex.milavo.databinding.FragmentProductPaymentExtraInfoBindingImpl;
import com.bellemex.milavo.databinding.FragmentProductReservationAdditionalBindingImpl;
import com.bellemex.milavo.databinding.FragmentProductReservationBridgeBindingImpl;
import com.bellemex.milavo.databinding.FragmentProductReservationOptionSelectBindingImpl;
import com.bellemex.milavo.databinding.FragmentPublicDataAgreementBindingImpl;
import com.bellemex.milavo.databinding.FragmentPublicDataCompleteBindingImpl;
import com.bellemex.milavo.databinding.FragmentPublicDataInspectionGuideBindingImpl;
import com.bellemex.milavo.databinding.FragmentRegistrationAgreementBindingImpl;
import com.bellemex.milavo.databinding.FragmentReservationDatePickerBindingImpl;
import com.bellemex.milavo.databinding.FragmentReservationProductInfoBindingImpl;
import com.bellemex.milavo.databinding.FragmentReservationProductSuggestAdditionalBindingImpl;
import com.bellemex.milavo.databinding.FragmentReservationShopListBindingImpl;
import com.bellemex.milavo.databinding.FragmentReservationShopMapBindingImpl;
import com.bellemex.milavo.databinding.FragmentReservationTireSizeGuideBindingImpl;
import com.bellemex.milavo.databinding.FragmentScheduleComplianceCheckAlertBindingImpl;
import com.bellemex.milavo.databinding.FragmentServiceAllianceApplyBindingImpl;
import com.bellemex.milavo.databinding.FragmentServiceComplaintBindingImpl;
import com.bellemex.milavo.databinding.FragmentServiceSearchCategoryBindingImpl;
import com.bellemex.milavo.databinding.FragmentServiceSearchDetailBindingImpl;
import com.bellemex.milavo.databinding.FragmentServiceSearchDetailPhotoBindingImpl;
import com.bellemex.milavo.databinding.FragmentServiceSearchPagerBindingImpl;
import com.bellemex.milavo.databinding.FragmentTireQuantityPickerBindingImpl;
import com.bellemex.milavo.databinding.FragmentTireSizePickerBindingImpl;
import com.bellemex.milavo.databinding.FragmentTutorialBrandSelectBindingImpl;
import com.bellemex.milavo.databinding.FragmentTutorialFuelSelectBindingImpl;
import com.bellemex.milavo.databinding.FragmentTutorialSelectListBindingImpl;
import com.bellemex.milavo.databinding.FragmentUrlShareBindingImpl;

/**
 * Maps generated layout ids to their binding classes. Each entry checks that the view tag names
 * the expected layout before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 101 to 150 to their generated binding classes, checking
   * each view tag and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // The cases run from 101 to 150 without gaps, one per imported binding class. An id, its tag
    // literal and its class must stay in step. Pairing an id with the wrong literal makes every
    // inflation of that layout throw.
    switch(localizedLayoutId) {
          // Each case is its own braced block that ends in return or throw. No case falls through
          // into the next, and the blocks keep their scopes apart.
          case 101: {
            // equals is called on the literal, so a null tag simply fails the match and reaches
            // the throw below. It never raises a NullPointerException here.
            if ("layout/fragment_engineoil_change_suggest_0".equals(tag)) {
              // A new binding is built from the component and view passed in on every call.
              // Nothing is cached here, so two calls with the same view give two instances.
              return new FragmentEngineoilChangeSuggestBindingImpl(component, view);
            }
            // A known id with a missing or foreign tag is treated as an error, not a miss. It
            // throws instead of breaking out to the final return, so null can only come back for
            // ids that have no case at all. The message carries the received tag so the mismatch
            // can be seen.
            throw new IllegalArgumentException("The tag for fragment_engineoil_change_suggest is invalid. Received: " + tag);
          }
          // Tags are compared exactly and case-sensitively, with no prefix or pattern matching.
          // For example, "layout/fragment_engineoil_schedule_picker_1" or
          // "Layout/fragment_engineoil_schedule_picker_0" would not match and would throw.
          case 102: {
            if ("layout/fragment_engineoil_schedule_picker_0".equals(tag)) {
              return new FragmentEngineoilSchedulePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_engineoil_schedule_picker is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/fragment_estimate_detail_list_0".equals(tag)) {
              return new FragmentEstimateDetailListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_estimate_detail_list is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/fragment_estimate_request_input_base_0".equals(tag)) {
              return new FragmentEstimateRequestInputBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_estimate_request_input_base is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/fragment_estimate_request_input_photo_guide_0".equals(tag)) {
              return new FragmentEstimateRequestInputPhotoGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_estimate_request_input_photo_guide is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/fragment_home_event_popup_0".equals(tag)) {
              return new FragmentHomeEventPopupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_event_popup is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/fragment_home_reminder_popup_0".equals(tag)) {
              return new FragmentHomeReminderPopupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_reminder_popup is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/fragment_milavo_home_0".equals(tag)) {
              return new FragmentMilavoHomeBindingImpl(component, view);
            }
            // "layout/fragment_map_0" is matched as a whole string. The tag for
            // fragment_reservation_shop_map, which also ends in "map_0", does not satisfy this
            // case.
            throw new IllegalArgumentException("The tag for fragment_milavo_home is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/fragment_main_floating_actions_0".equals(tag)) {
              return new FragmentMainFloatingActionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_floating_actions is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/fragment_maintenance_average_interval_chart_0".equals(tag)) {
              return new FragmentMaintenanceAverageIntervalChartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_maintenance_average_interval_chart is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/fragment_maintenance_base_date_picker_0".equals(tag)) {
              return new FragmentMaintenanceBaseDatePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_maintenance_base_date_picker is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/fragment_maintenance_input_recent_engine_oil_0".equals(tag)) {
              return new FragmentMaintenanceInputRecentEngineOilBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_maintenance_input_recent_engine_oil is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/fragment_maintenance_report_list_filter_0".equals(tag)) {
              return new FragmentMaintenanceReportListFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_maintenance_report_list_filter is invalid. Received: " + tag);
          }
          // This literal and the one in the case before it differ only in "size" versus
          // "quantity". Both are full-string matches, so neither tag can be taken for the other.
          case 114: {
            if ("layout/fragment_map_0".equals(tag)) {
              return new FragmentMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/fragment_menu_milavo_0".equals(tag)) {
              return new FragmentMenuMilavoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_menu_milavo is invalid. Received: " + tag);
          }
          case 116: {
            if ("layout/fragment_mileage_guide_0".equals(tag)) {
              return new FragmentMileageGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mileage_guide is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/fragment_modoo_milavo_0".equals(tag)) {
              return new FragmentModooMilavoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_modoo_milavo is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/fragment_my_coupon_detail_0".equals(tag)) {
              return new FragmentMyCouponDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_coupon_detail is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/fragment_permission_0".equals(tag)) {
              return new FragmentPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/fragment_photo_pager_0".equals(tag)) {
              return new FragmentPhotoPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photo_pager is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/fragment_product_group_detail_info_0".equals(tag)) {
              return new FragmentProductGroupDetailInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_group_detail_info is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/fragment_product_group_detail_review_0".equals(tag)) {
              return new FragmentProductGroupDetailReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_group_detail_review is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/fragment_product_payment_auth_cell_number_0".equals(tag)) {
              return new FragmentProductPaymentAuthCellNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_payment_auth_cell_number is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/fragment_product_payment_extra_info_0".equals(tag)) {
              return new FragmentProductPaymentExtraInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_payment_extra_info is invalid. Received: " + tag);
          }
          case 125: {
            if ("layout/fragment_product_reservation_additional_0".equals(tag)) {
              return new FragmentProductReservationAdditionalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_reservation_additional is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/fragment_product_reservation_bridge_0".equals(tag)) {
              return new FragmentProductReservationBridgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_reservation_bridge is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/fragment_product_reservation_option_select_0".equals(tag)) {
              return new FragmentProductReservationOptionSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_reservation_option_select is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/fragment_public_data_agreement_0".equals(tag)) {
              return new FragmentPublicDataAgreementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_data_agreement is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/fragment_public_data_complete_0".equals(tag)) {
              return new FragmentPublicDataCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_data_complete is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/fragment_public_data_inspection_guide_0".equals(tag)) {
              return new FragmentPublicDataInspectionGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_data_inspection_guide is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/fragment_registration_agreement_0".equals(tag)) {
              return new FragmentRegistrationAgreementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_agreement is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/fragment_reservation_date_picker_0".equals(tag)) {
              return new FragmentReservationDatePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_date_picker is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/fragment_reservation_product_info_0".equals(tag)) {
              return new FragmentReservationProductInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_product_info is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/fragment_reservation_product_suggest_additional_0".equals(tag)) {
              return new FragmentReservationProductSuggestAdditionalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_product_suggest_additional is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/fragment_reservation_shop_list_0".equals(tag)) {
              return new FragmentReservationShopListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_shop_list is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/fragment_reservation_shop_map_0".equals(tag)) {
              return new FragmentReservationShopMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_shop_map is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/fragment_reservation_tire_size_guide_0".equals(tag)) {
              return new FragmentReservationTireSizeGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_tire_size_guide is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/fragment_schedule_compliance_check_alert_0".equals(tag)) {
              return new FragmentScheduleComplianceCheckAlertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schedule_compliance_check_alert is invalid. Received: " + tag);
          }
          case 139: {
            if ("layout/fragment_service_alliance_apply_0".equals(tag)) {
              return new FragmentServiceAllianceApplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_alliance_apply is invalid. Received: " + tag);
          }
          case 140: {
            if ("layout/fragment_service_complaint_0".equals(tag)) {
              return new FragmentServiceComplaintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_complaint is invalid. Received: " + tag);
          }
          case 141: {
            if ("layout/fragment_service_search_category_0".equals(tag)) {
              return new FragmentServiceSearchCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_search_category is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/fragment_service_search_detail_0".equals(tag)) {
              return new FragmentServiceSearchDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_search_detail is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/fragment_service_search_detail_photo_0".equals(tag)) {
              return new FragmentServiceSearchDetailPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_search_detail_photo is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/fragment_service_search_pager_0".equals(tag)) {
              return new FragmentServiceSearchPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_search_pager is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/fragment_tire_quantity_picker_0".equals(tag)) {
              return new FragmentTireQuantityPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tire_quantity_picker is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/fragment_tire_size_picker_0".equals(tag)) {
              return new FragmentTireSizePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tire_size_picker is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/fragment_tutorial_brand_select_0".equals(tag)) {
              return new FragmentTutorialBrandSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tutorial_brand_select is invalid. Received: " + tag);
          }
          case 148: {
            if ("layout/fragment_tutorial_fuel_select_0".equals(tag)) {
              return new FragmentTutorialFuelSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tutorial_fuel_select is invalid. Received: " + tag);
          }
          case 149: {
            if ("layout/fragment_tutorial_select_list_0".equals(tag)) {
              return new FragmentTutorialSelectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tutorial_select_list is invalid. Received: " + tag);
          }
          // This is the top of the range handled here. An id of 151 or more, or below 101, matches
          // no case and yields null.
          case 150: {
            if ("layout/fragment_url_share_0".equals(tag)) {
              return new FragmentUrlShareBindingImpl(component, view);
            }
            // The message names the layout without the "layout/" prefix and "_0" suffix used in
            // the compared literal. A layout rename has to touch both the literal and the message.
            throw new IllegalArgumentException("The tag for fragment_url_share is invalid. Received: " + tag);
          }
      }
      // Reached only when localizedLayoutId matched no case. Every case either returns a new
      // binding or throws, so no id in 101 to 150 ever gets here.
      return null;
    }

}
