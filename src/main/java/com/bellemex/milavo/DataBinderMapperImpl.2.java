package com.bellemex.milavo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.databinding.ActivityAdbridgeWebBindingImpl;
import com.bellemex.milavo.databinding.ActivityAgreementBindingImpl;
import com.bellemex.milavo.databinding.ActivityAskEngineOilChangeIntervalBindingImpl;
import com.bellemex.milavo.databinding.ActivityBoardMyPostBindingImpl;
import com.bellemex.milavo.databinding.ActivityBoardSearchListBindingImpl;
import com.bellemex.milavo.databinding.ActivityCarNumberRegistrationBindingImpl;
import com.bellemex.milavo.databinding.ActivityCarRegistrationDoneBindingImpl;
import com.bellemex.milavo.databinding.ActivityCommonPopupDialogBindingImpl;
import com.bellemex.milavo.databinding.ActivityConnectedReconnectGuideBindingImpl;
import com.bellemex.milavo.databinding.ActivityConnectedSettingBindingImpl;
import com.bellemex.milavo.databinding.ActivityDiaryInputAutoFillupBindingImpl;
import com.bellemex.milavo.databinding.ActivityDistanceInputBindingImpl;
import com.bellemex.milavo.databinding.ActivityEmptyBindingImpl;
import com.bellemex.milavo.databinding.ActivityEstimateBoxBindingImpl;
import com.bellemex.milavo.databinding.ActivityEstimateChatBindingImpl;
import com.bellemex.milavo.databinding.ActivityEstimateDetailBindingImpl;
import com.bellemex.milavo.databinding.ActivityEstimateRequestDetailBindingImpl;
import com.bellemex.milavo.databinding.ActivityEstimateRequestInputBindingImpl;
import com.bellemex.milavo.databinding.ActivityEventPopupBindingImpl;
import com.bellemex.milavo.databinding.ActivityGuideBrowserBindingImpl;
import com.bellemex.milavo.databinding.ActivityHanaCardSettingsBindingImpl;
import com.bellemex.milavo.databinding.ActivityHistorySearchBindingImpl;
import com.bellemex.milavo.databinding.ActivityImageCouponAlertBindingImpl;
import com.bellemex.milavo.databinding.ActivityInfoProvisionBindingImpl;
import com.bellemex.milavo.databinding.ActivityInitPasswordBindingImpl;
import com.bellemex.milavo.databinding.ActivityInsuranceEstimateBindingImpl;
import com.bellemex.milavo.databinding.ActivityLoginBindingImpl;
import com.bellemex.milavo.databinding.ActivityLoginEmailBindingImpl;
import com.bellemex.milavo.databinding.ActivityLogoBindingImpl;
import com.bellemex.milavo.databinding.ActivityMilavoBoardBindingImpl;
import com.bellemex.milavo.databinding.ActivityMilavoMainBindingImpl;
import com.bellemex.milavo.databinding.ActivityMaintenanceBaseInputBindingImpl;
import com.bellemex.milavo.databinding.ActivityMaintenanceListBindingImpl;
import com.bellemex.milavo.databinding.ActivityMaintenanceReportListBindingImpl;
import com.bellemex.milavo.databinding.ActivityMaintenanceTypeEditBindingImpl;
import com.bellemex.milavo.databinding.ActivityMyCouponListBindingImpl;
import com.bellemex.milavo.databinding.ActivityMibevikCarInfoBindingImpl;
import com.bellemex.milavo.databinding.ActivityPagerBindingImpl;
import com.bellemex.milavo.databinding.ActivityPasswordChangeBindingImpl;
import com.bellemex.milavo.databinding.ActivityPermissionBindingImpl;
import com.bellemex.milavo.databinding.ActivityPhotoPagerBindingImpl;
import com.bellemex.milavo.databinding.ActivityPopupActionBindingImpl;
import com.bellemex.milavo.databinding.ActivityPopupWebBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductChoiceBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductGroupDetailBaseBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductPaymentBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductPaymentBrowserBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductReservationBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductReservationChangeBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductReservationDetailBindingImpl;

/**
 * Resolves a layout id plus the view's tag to a binding implementation. Ids 1..50 are handled by
 * the private method below, whose contract is: null for an unknown id, an exception for a known id
 * with a mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 1..50 and their tag to the matching generated binding implementation,
  // returning null when the id is not in this range.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case number and its tag literal must stay paired. Changing a case id without its
    // string, or the reverse, makes valid views throw here. In this block the ids run in the
    // alphabetical order of the layout names, so inserting a layout in the middle shifts every
    // later id by one.
    switch(layoutId) {
      case 1: {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException. A
        // null tag falls through to the IllegalArgumentException below. The match is exact and
        // case-sensitive, so "layout/activity_adbridge_web_1" or a differently cased tag is
        // rejected.
        if ("layout/activity_adbridge_web_0".equals(tag)) {
          // A fresh binding is built on every call, and nothing is cached here. The component and
          // view are passed through unchanged, so a null component reaches the binding as null.
          return new ActivityAdbridgeWebBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as "not handled", so it throws
        // instead of returning null. The message names the expected layout and echoes the received
        // tag, which may be null. For example, id 27 with "layout/activity_login_email_0" throws
        // here, even though that tag is correct for id 28.
        throw new IllegalArgumentException("The tag for activity_adbridge_web is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_ask_engine_oil_change_interval_0".equals(tag)) {
          return new ActivityAskEngineOilChangeIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_engine_oil_change_interval is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_board_my_post_0".equals(tag)) {
          return new ActivityBoardMyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_my_post is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_board_search_list_0".equals(tag)) {
          return new ActivityBoardSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_search_list is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_car_number_registration_0".equals(tag)) {
          return new ActivityCarNumberRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_number_registration is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_car_registration_done_0".equals(tag)) {
          return new ActivityCarRegistrationDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_registration_done is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_common_popup_dialog_0".equals(tag)) {
          return new ActivityCommonPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_popup_dialog is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_connected_reconnect_guide_0".equals(tag)) {
          return new ActivityConnectedReconnectGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connected_reconnect_guide is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_connected_setting_0".equals(tag)) {
          return new ActivityConnectedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connected_setting is invalid. Received: " + tag);
      }
      case 11: {
        // "fillup" appears as one word in the tag, the message and the class name. A split
        // spelling in any one of them breaks the match for id 11.
        if ("layout/activity_diary_input_auto_fillup_0".equals(tag)) {
          return new ActivityDiaryInputAutoFillupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_input_auto_fillup is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_distance_input_0".equals(tag)) {
          return new ActivityDistanceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distance_input is invalid. Received: " + tag);
      }
      case 13: {
        // activity_empty follows the same rule as every other case. A matching tag gets a binding,
        // and any other tag, including null, throws.
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_estimate_box_0".equals(tag)) {
          return new ActivityEstimateBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_box is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_estimate_chat_0".equals(tag)) {
          return new ActivityEstimateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_chat is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_estimate_detail_0".equals(tag)) {
          return new ActivityEstimateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_detail is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_estimate_request_detail_0".equals(tag)) {
          return new ActivityEstimateRequestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_request_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_estimate_request_input_0".equals(tag)) {
          return new ActivityEstimateRequestInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_request_input is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_event_popup_0".equals(tag)) {
          return new ActivityEventPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_popup is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_guide_browser_0".equals(tag)) {
          return new ActivityGuideBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_browser is invalid. Received: " + tag);
      }
      case 21: {
        // The tag must be exactly "layout/activity_hana_card_settings_0". Any other value for id
        // 21, including another layout's valid tag, raises IllegalArgumentException.
        if ("layout/activity_hana_card_settings_0".equals(tag)) {
          return new ActivityHanaCardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hana_card_settings is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_history_search_0".equals(tag)) {
          return new ActivityHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_search is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_image_coupon_alert_0".equals(tag)) {
          return new ActivityImageCouponAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_coupon_alert is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_info_provision_0".equals(tag)) {
          return new ActivityInfoProvisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_provision is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_init_password_0".equals(tag)) {
          return new ActivityInitPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_password is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_insurance_estimate_0".equals(tag)) {
          return new ActivityInsuranceEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_estimate is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 28: {
        // activity_login (id 27) and activity_login_email (id 28) differ only by a suffix.
        // Swapping either tag between the two cases would make both layouts throw.
        if ("layout/activity_login_email_0".equals(tag)) {
          return new ActivityLoginEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_logo_0".equals(tag)) {
          return new ActivityLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_milavo_board_0".equals(tag)) {
          return new ActivityMilavoBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_milavo_board is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_milavo_main_0".equals(tag)) {
          return new ActivityMilavoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_milavo_main is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_maintenance_base_input_0".equals(tag)) {
          return new ActivityMaintenanceBaseInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_base_input is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_maintenance_list_0".equals(tag)) {
          return new ActivityMaintenanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_list is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_maintenance_report_list_0".equals(tag)) {
          return new ActivityMaintenanceReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_report_list is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_maintenance_type_edit_0".equals(tag)) {
          return new ActivityMaintenanceTypeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_type_edit is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_my_coupon_list_0".equals(tag)) {
          return new ActivityMyCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon_list is invalid. Received: " + tag);
      }
      case 37: {
        // "mibevik" is spelled this way in the tag, the message and the class name alike. All three
        // must keep that exact spelling to stay in step with the layout name.
        if ("layout/activity_mibevik_car_info_0".equals(tag)) {
          return new ActivityMibevikCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mibevik_car_info is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_pager_0".equals(tag)) {
          return new ActivityPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pager is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_password_change_0".equals(tag)) {
          return new ActivityPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_photo_pager_0".equals(tag)) {
          return new ActivityPhotoPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_pager is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_popup_action_0".equals(tag)) {
          return new ActivityPopupActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup_action is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_popup_web_0".equals(tag)) {
          return new ActivityPopupWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup_web is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_product_choice_0".equals(tag)) {
          return new ActivityProductChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_choice is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_product_group_detail_base_0".equals(tag)) {
          return new ActivityProductGroupDetailBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_group_detail_base is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_product_payment_0".equals(tag)) {
          return new ActivityProductPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_payment is invalid. Received: " + tag);
      }
      case 47: {
        // activity_product_payment (id 46) and activity_product_payment_browser (id 47) overlap by
        // prefix. Only the full string for each id passes.
        if ("layout/activity_product_payment_browser_0".equals(tag)) {
          return new ActivityProductPaymentBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_payment_browser is invalid. Received: " + tag);
      }
      case 48: {
        // Exact equality matters where names share a prefix.
        // "layout/activity_product_reservation_0" does not match the _change or _detail layouts at
        // ids 49 and 50, and each of those is accepted only under its own id.
        if ("layout/activity_product_reservation_0".equals(tag)) {
          return new ActivityProductReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_reservation is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_product_reservation_change_0".equals(tag)) {
          return new ActivityProductReservationChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_reservation_change is invalid. Received: " + tag);
      }
      case 50: {
        // This is the last id handled here. Any id above 50, or 0 and negatives, skips every case
        // and reaches the null return below.
        if ("layout/activity_product_reservation_detail_0".equals(tag)) {
          return new ActivityProductReservationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_reservation_detail is invalid. Received: " + tag);
      }
    }
    // This is the only path that yields null: every listed id either returns a new binding or
    // throws. A null result therefore means only "id not in 1..50", never "tag did not match". For
    // example, id 51 with any tag, even a valid-looking one, ends here.
    return null;
  }
}
