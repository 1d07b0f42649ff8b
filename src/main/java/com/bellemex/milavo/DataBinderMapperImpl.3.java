package com.bellemex.milavo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.ActivityProductReviewListBindingImpl;
import com.bellemex.milavo.databinding.ActivityProductTabSelectBindingImpl;
import com.bellemex.milavo.databinding.ActivityPublicDataBrowserBindingImpl;
import com.bellemex.milavo.databinding.ActivityPushSettingsBindingImpl;
import com.bellemex.milavo.databinding.ActivityQuestionAnswerBindingImpl;
import com.bellemex.milavo.databinding.ActivityRecommendGasStationListBindingImpl;
import com.bellemex.milavo.databinding.ActivityRecyclerViewBaseBindingImpl;
import com.bellemex.milavo.databinding.ActivityRefundAccountInputBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationBridgeBaseBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationMapListLayoutBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationProductSelectBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationShopMapListBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationStartBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationTireLoadingBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationTireSizeBindingImpl;
import com.bellemex.milavo.databinding.ActivityReservationTireSizeConfirmBindingImpl;
import com.bellemex.milavo.databinding.ActivityReviewRepostRequestBindingImpl;
import com.bellemex.milavo.databinding.ActivitySearchAddressBindingImpl;
import com.bellemex.milavo.databinding.ActivityServiceListBindingImpl;
import com.bellemex.milavo.databinding.ActivityServiceProductListBindingImpl;
import com.bellemex.milavo.databinding.ActivityServiceRatingBindingImpl;
import com.bellemex.milavo.databinding.ActivityServiceRegionBindingImpl;
import com.bellemex.milavo.databinding.ActivityServiceReviewListBindingImpl;
import com.bellemex.milavo.databinding.ActivityServiceSearchListBindingImpl;
import com.bellemex.milavo.databinding.ActivitySettingsBindingImpl;
import com.bellemex.milavo.databinding.ActivitySignupEmailBindingImpl;
import com.bellemex.milavo.databinding.ActivitySmsErrorBindingImpl;
import com.bellemex.milavo.databinding.ActivitySmsSetAutoBindingImpl;
import com.bellemex.milavo.databinding.ActivitySmsSetKeywordBindingImpl;
import com.bellemex.milavo.databinding.ActivitySmsSettingsBindingImpl;
import com.bellemex.milavo.databinding.ActivityStartBindingImpl;
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoAgreementBindingImpl;
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoCarNumberBindingImpl;
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoDoneBindingImpl;
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoGuideBindingImpl;
import com.bellemex.milavo.databinding.ActivityTireSizeLoadingPopupBindingImpl;
import com.bellemex.milavo.databinding.ActivityTutorialBindingImpl;
import com.bellemex.milavo.databinding.BottomReservationCheckBindingImpl;
import com.bellemex.milavo.databinding.BottomReservationStoreListBindingImpl;
import com.bellemex.milavo.databinding.BottomSheetEngineOilAlarmBindingImpl;
import com.bellemex.milavo.databinding.BottomSheetThirdPartyInfoAgreementBindingImpl;
import com.bellemex.milavo.databinding.CustomPinEvChargerBindingImpl;
import com.bellemex.milavo.databinding.CustomPinGasStationBindingImpl;
import com.bellemex.milavo.databinding.CustomProgressbarBindingImpl;
import com.bellemex.milavo.databinding.DialogWithKakaoButtonBindingImpl;
import com.bellemex.milavo.databinding.FragmentAskEngineoilChangeIntervalBindingImpl;
import com.bellemex.milavo.databinding.FragmentAuthCellNumberBindingImpl;
import com.bellemex.milavo.databinding.FragmentAuthPhoneNumberBindingImpl;
import com.bellemex.milavo.databinding.FragmentCarNumberRegistrationGuideBindingImpl;
import com.bellemex.milavo.databinding.FragmentCommonBottomSheetBindingImpl;

/**
 * Maps a layout, identified by a localized id and the tag on its root view, to the binding class
 * for that layout's views. Every successful call creates a new binding; nothing is cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles localized ids 51 through 100 only, one layout per id, 50 in all. It returns a new
   * binding when the id is known and the tag matches. It throws IllegalArgumentException when the
   * id is known but the tag does not match. It returns null for any other id, including 0,
   * negatives and anything above 100, so a caller has to read null as "not handled here" rather
   * than as a failed match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The id picks the case and the tag then confirms it, so both must name the same layout. For
    // example, id 51 expects "layout/activity_product_review_list_0". A view tagged
    // "layout/activity_settings_0" passed with id 51 therefore throws, even though id 75 would
    // accept that same tag.
    switch (localizedLayoutId) {
      // Ids rise with the layout names in alphabetical order, from activity_product_review_list at
      // 51 to fragment_common_bottom_sheet at 100. Changing the number on one case without the
      // same change wherever localizedLayoutId is produced sends that id to a different binding
      // class, and the tag check then throws.
      case 51: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the exception below as "Received: null". The match is
        // exact: the "layout/" prefix, the layout name and the "_0" suffix must all agree, so a
        // tag with any other suffix is rejected as well.
        if ("layout/activity_product_review_list_0".equals(tag)) {
          // The component and view go to the binding constructor unchanged; the tag is the only
          // thing checked here.
          return new ActivityProductReviewListBindingImpl(bindingComponent, view);
        }
        // A known id with a different tag means the view did not come from this layout. Throwing
        // here stops a binding from being built over views it does not describe, and the message
        // carries the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_product_review_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_product_tab_select_0".equals(tag)) {
          return new ActivityProductTabSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_tab_select is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_public_data_browser_0".equals(tag)) {
          return new ActivityPublicDataBrowserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_data_browser is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_push_settings_0".equals(tag)) {
          return new ActivityPushSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_settings is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_question_answer_0".equals(tag)) {
          return new ActivityQuestionAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_answer is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_recommend_gas_station_list_0".equals(tag)) {
          return new ActivityRecommendGasStationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_gas_station_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_recycler_view_base_0".equals(tag)) {
          return new ActivityRecyclerViewBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler_view_base is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_refund_account_input_0".equals(tag)) {
          return new ActivityRefundAccountInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_account_input is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_reservation_bridge_base_0".equals(tag)) {
          return new ActivityReservationBridgeBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_bridge_base is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_reservation_map_list_layout_0".equals(tag)) {
          return new ActivityReservationMapListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_map_list_layout is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_reservation_product_select_0".equals(tag)) {
          return new ActivityReservationProductSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_product_select is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_reservation_shop_map_list_0".equals(tag)) {
          return new ActivityReservationShopMapListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_shop_map_list is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_reservation_start_0".equals(tag)) {
          return new ActivityReservationStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_start is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_reservation_tire_loading_0".equals(tag)) {
          return new ActivityReservationTireLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_tire_loading is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_reservation_tire_size_0".equals(tag)) {
          return new ActivityReservationTireSizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_tire_size is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_reservation_tire_size_confirm_0".equals(tag)) {
          return new ActivityReservationTireSizeConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_tire_size_confirm is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_review_repost_request_0".equals(tag)) {
          return new ActivityReviewRepostRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_repost_request is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_search_address_0".equals(tag)) {
          return new ActivitySearchAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_service_product_list_0".equals(tag)) {
          return new ActivityServiceProductListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_product_list is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_service_rating_0".equals(tag)) {
          return new ActivityServiceRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_rating is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_service_region_0".equals(tag)) {
          return new ActivityServiceRegionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_region is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_service_review_list_0".equals(tag)) {
          return new ActivityServiceReviewListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_review_list is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_service_search_list_0".equals(tag)) {
          return new ActivityServiceSearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_search_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_signup_email_0".equals(tag)) {
          return new ActivitySignupEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_email is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_sms_error_0".equals(tag)) {
          return new ActivitySmsErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_error is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_sms_set_auto_0".equals(tag)) {
          return new ActivitySmsSetAutoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_set_auto is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_sms_set_keyword_0".equals(tag)) {
          return new ActivitySmsSetKeywordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_set_keyword is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_sms_settings_0".equals(tag)) {
          return new ActivitySmsSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_settings is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_third_party_info_agreement_0".equals(tag)) {
          return new ActivityThirdPartyInfoAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_party_info_agreement is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_third_party_info_car_number_0".equals(tag)) {
          return new ActivityThirdPartyInfoCarNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_party_info_car_number is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_third_party_info_done_0".equals(tag)) {
          return new ActivityThirdPartyInfoDoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_party_info_done is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_third_party_info_guide_0".equals(tag)) {
          return new ActivityThirdPartyInfoGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_party_info_guide is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_tire_size_loading_popup_0".equals(tag)) {
          return new ActivityTireSizeLoadingPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tire_size_loading_popup is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/bottom_reservation_check_0".equals(tag)) {
          return new BottomReservationCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_reservation_check is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/bottom_reservation_store_list_0".equals(tag)) {
          return new BottomReservationStoreListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_reservation_store_list is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/bottom_sheet_engine_oil_alarm_0".equals(tag)) {
          return new BottomSheetEngineOilAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_engine_oil_alarm is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/bottom_sheet_third_party_info_agreement_0".equals(tag)) {
          return new BottomSheetThirdPartyInfoAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_third_party_info_agreement is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/custom_pin_ev_charger_0".equals(tag)) {
          return new CustomPinEvChargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_pin_ev_charger is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/custom_pin_gas_station_0".equals(tag)) {
          return new CustomPinGasStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_pin_gas_station is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/custom_progressbar_0".equals(tag)) {
          return new CustomProgressbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_progressbar is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_with_kakao_button_0".equals(tag)) {
          return new DialogWithKakaoButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_kakao_button is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_ask_engineoil_change_interval_0".equals(tag)) {
          return new FragmentAskEngineoilChangeIntervalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_engineoil_change_interval is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_auth_cell_number_0".equals(tag)) {
          return new FragmentAuthCellNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_cell_number is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_auth_phone_number_0".equals(tag)) {
          return new FragmentAuthPhoneNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_phone_number is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_car_number_registration_guide_0".equals(tag)) {
          return new FragmentCarNumberRegistrationGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_number_registration_guide is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method; 101 and above match no case and fall
      // through to the null return.
      case 100: {
        if ("layout/fragment_common_bottom_sheet_0".equals(tag)) {
          return new FragmentCommonBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, because every case either returns or throws. No binding
    // is created and no exception is raised.
    return null;
  }

}
