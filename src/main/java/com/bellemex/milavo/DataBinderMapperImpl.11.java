package com.bellemex.milavo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and layout tag strings to binding objects, and binding property ids to
 * their names. Lookups that miss give null from getDataBinder and convertBrIdToString and 0 from
 * getLayoutId rather than throwing. The one exception is a view with no tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. The value is a localized id that starts at 1, so the 0 that
   * SparseIntArray.get gives for an absent key means "not one of this mapper's layouts". The
   * capacity of 455 matches the number of tag entries in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(455);

  /**
   * A holder class, so the table below is filled only when convertBrIdToString first touches it.
   * Java runs a nested class's static initializer on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run 0 to 33 with no gaps, and the capacity of 34 matches that count. Any id outside the
     * range, including a negative one, makes SparseArray.get return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is reserved for "_all" and is not a property of any one object. Property names from 1
      // upward are listed in alphabetical order. A new name added in the middle would shift every
      // later id, so ids must stay in step with whatever code passes them in.
      sKeys.put(0, "_all");
      sKeys.put(1, "cardType");
      sKeys.put(2, "color");
      sKeys.put(3, "countdownText");
      sKeys.put(4, "coupon");
      sKeys.put(5, "couponData");
      sKeys.put(6, "distanceUnit");
      sKeys.put(7, "estimate");
      sKeys.put(8, "estimateDetail");
      sKeys.put(9, "estimateRequestStep");
      sKeys.put(10, "feed");
      sKeys.put(11, "firstItem");
      sKeys.put(12, "firstLoaded");
      sKeys.put(13, "footer");
      sKeys.put(14, "hasHeader");
      sKeys.put(15, "headerTitle");
      sKeys.put(16, "insurance");
      sKeys.put(17, "isOnsite");
      sKeys.put(18, "item");
      sKeys.put(19, "label");
      sKeys.put(20, "label1");
      sKeys.put(21, "label2");
      sKeys.put(22, "lowest");
      sKeys.put(23, "message");
      sKeys.put(24, "place");
      sKeys.put(25, "product");
      sKeys.put(26, "productGroup");
      sKeys.put(27, "region");
      sKeys.put(28, "reply");
      sKeys.put(29, "reservation");
      sKeys.put(30, "showDivider");
      sKeys.put(31, "subMessage");
      sKeys.put(32, "targetGroup");
      sKeys.put(33, "top");
    }
  }

  /**
   * A holder class, so the 455-entry map is built only on the first getLayoutId call, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 455 up to a 512-slot table. At the default 0.75 load
     * factor its resize threshold is 384, so putting all 455 entries grows the table once to 1024
     * slots. Entries must stay unique: a second put with the same tag would silently replace the
     * first value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(455);

    static {
      // Every key has the form "layout/<layout name>_0" and is matched exactly. A tag without the
      // "layout/" prefix, with a different numeric suffix, or with different case finds nothing,
      // and getLayoutId returns 0.
      sKeys.put("layout/activity_adbridge_web_0", com.bellemex.milavo.R.layout.activity_adbridge_web);
      sKeys.put("layout/activity_agreement_0", com.bellemex.milavo.R.layout.activity_agreement);
      sKeys.put("layout/activity_ask_engine_oil_change_interval_0", com.bellemex.milavo.R.layout.activity_ask_engine_oil_change_interval);
      sKeys.put("layout/activity_board_my_post_0", com.bellemex.milavo.R.layout.activity_board_my_post);
      sKeys.put("layout/activity_board_search_list_0", com.bellemex.milavo.R.layout.activity_board_search_list);
      sKeys.put("layout/activity_car_number_registration_0", com.bellemex.milavo.R.layout.activity_car_number_registration);
      sKeys.put("layout/activity_car_registration_done_0", com.bellemex.milavo.R.layout.activity_car_registration_done);
      sKeys.put("layout/activity_common_popup_dialog_0", com.bellemex.milavo.R.layout.activity_common_popup_dialog);
      sKeys.put("layout/activity_connected_reconnect_guide_0", com.bellemex.milavo.R.layout.activity_connected_reconnect_guide);
      sKeys.put("layout/activity_connected_setting_0", com.bellemex.milavo.R.layout.activity_connected_setting);
      sKeys.put("layout/activity_diary_input_auto_fillup_0", com.bellemex.milavo.R.layout.activity_diary_input_auto_fillup);
      sKeys.put("layout/activity_distance_input_0", com.bellemex.milavo.R.layout.activity_distance_input);
      sKeys.put("layout/activity_empty_0", com.bellemex.milavo.R.layout.activity_empty);
      sKeys.put("layout/activity_estimate_box_0", com.bellemex.milavo.R.layout.activity_estimate_box);
      sKeys.put("layout/activity_estimate_chat_0", com.bellemex.milavo.R.layout.activity_estimate_chat);
      sKeys.put("layout/activity_estimate_detail_0", com.bellemex.milavo.R.layout.activity_estimate_detail);
      sKeys.put("layout/activity_estimate_request_detail_0", com.bellemex.milavo.R.layout.activity_estimate_request_detail);
      sKeys.put("layout/activity_estimate_request_input_0", com.bellemex.milavo.R.layout.activity_estimate_request_input);
      sKeys.put("layout/activity_event_popup_0", com.bellemex.milavo.R.layout.activity_event_popup);
      sKeys.put("layout/activity_guide_browser_0", com.bellemex.milavo.R.layout.activity_guide_browser);
      sKeys.put("layout/activity_hana_card_settings_0", com.bellemex.milavo.R.layout.activity_hana_card_settings);
      sKeys.put("layout/activity_history_search_0", com.bellemex.milavo.R.layout.activity_history_search);
      sKeys.put("layout/activity_image_coupon_alert_0", com.bellemex.milavo.R.layout.activity_image_coupon_alert);
      sKeys.put("layout/activity_info_provision_0", com.bellemex.milavo.R.layout.activity_info_provision);
      sKeys.put("layout/activity_init_password_0", com.bellemex.milavo.R.layout.activity_init_password);
      sKeys.put("layout/activity_insurance_estimate_0", com.bellemex.milavo.R.layout.activity_insurance_estimate);
      sKeys.put("layout/activity_login_0", com.bellemex.milavo.R.layout.activity_login);
      sKeys.put("layout/activity_login_email_0", com.bellemex.milavo.R.layout.activity_login_email);
      sKeys.put("layout/activity_logo_0", com.bellemex.milavo.R.layout.activity_logo);
      sKeys.put("layout/activity_milavo_board_0", com.bellemex.milavo.R.layout.activity_milavo_board);
      sKeys.put("layout/activity_milavo_main_0", com.bellemex.milavo.R.layout.activity_milavo_main);
      sKeys.put("layout/activity_maintenance_base_input_0", com.bellemex.milavo.R.layout.activity_maintenance_base_input);
      sKeys.put("layout/activity_maintenance_list_0", com.bellemex.milavo.R.layout.activity_maintenance_list);
      sKeys.put("layout/activity_maintenance_report_list_0", com.bellemex.milavo.R.layout.activity_maintenance_report_list);
      sKeys.put("layout/activity_maintenance_type_edit_0", com.bellemex.milavo.R.layout.activity_maintenance_type_edit);
      sKeys.put("layout/activity_my_coupon_list_0", com.bellemex.milavo.R.layout.activity_my_coupon_list);
      sKeys.put("layout/activity_mibevik_car_info_0", com.bellemex.milavo.R.layout.activity_mibevik_car_info);
      sKeys.put("layout/activity_pager_0", com.bellemex.milavo.R.layout.activity_pager);
      sKeys.put("layout/activity_password_change_0", com.bellemex.milavo.R.layout.activity_password_change);
      sKeys.put("layout/activity_permission_0", com.bellemex.milavo.R.layout.activity_permission);
      sKeys.put("layout/activity_photo_pager_0", com.bellemex.milavo.R.layout.activity_photo_pager);
      sKeys.put("layout/activity_popup_action_0", com.bellemex.milavo.R.layout.activity_popup_action);
      sKeys.put("layout/activity_popup_web_0", com.bellemex.milavo.R.layout.activity_popup_web);
      sKeys.put("layout/activity_product_choice_0", com.bellemex.milavo.R.layout.activity_product_choice);
      sKeys.put("layout/activity_product_group_detail_base_0", com.bellemex.milavo.R.layout.activity_product_group_detail_base);
      sKeys.put("layout/activity_product_payment_0", com.bellemex.milavo.R.layout.activity_product_payment);
      sKeys.put("layout/activity_product_payment_browser_0", com.bellemex.milavo.R.layout.activity_product_payment_browser);
      sKeys.put("layout/activity_product_reservation_0", com.bellemex.milavo.R.layout.activity_product_reservation);
      sKeys.put("layout/activity_product_reservation_change_0", com.bellemex.milavo.R.layout.activity_product_reservation_change);
      sKeys.put("layout/activity_product_reservation_detail_0", com.bellemex.milavo.R.layout.activity_product_reservation_detail);
      sKeys.put("layout/activity_product_review_list_0", com.bellemex.milavo.R.layout.activity_product_review_list);
      sKeys.put("layout/activity_product_tab_select_0", com.bellemex.milavo.R.layout.activity_product_tab_select);
      sKeys.put("layout/activity_public_data_browser_0", com.bellemex.milavo.R.layout.activity_public_data_browser);
      sKeys.put("layout/activity_push_settings_0", com.bellemex.milavo.R.layout.activity_push_settings);
      sKeys.put("layout/activity_question_answer_0", com.bellemex.milavo.R.layout.activity_question_answer);
      sKeys.put("layout/activity_recommend_gas_station_list_0", com.bellemex.milavo.R.layout.activity_recommend_gas_station_list);
      sKeys.put("layout/activity_recycler_view_base_0", com.bellemex.milavo.R.layout.activity_recycler_view_base);
      sKeys.put("layout/activity_refund_account_input_0", com.bellemex.milavo.R.layout.activity_refund_account_input);
      sKeys.put("layout/activity_reservation_bridge_base_0", com.bellemex.milavo.R.layout.activity_reservation_bridge_base);
      sKeys.put("layout/activity_reservation_map_list_layout_0", com.bellemex.milavo.R.layout.activity_reservation_map_list_layout);
      sKeys.put("layout/activity_reservation_product_select_0", com.bellemex.milavo.R.layout.activity_reservation_product_select);
      sKeys.put("layout/activity_reservation_shop_map_list_0", com.bellemex.milavo.R.layout.activity_reservation_shop_map_list);
      sKeys.put("layout/activity_reservation_start_0", com.bellemex.milavo.R.layout.activity_reservation_start);
      sKeys.put("layout/activity_reservation_tire_loading_0", com.bellemex.milavo.R.layout.activity_reservation_tire_loading);
      sKeys.put("layout/activity_reservation_tire_size_0", com.bellemex.milavo.R.layout.activity_reservation_tire_size);
      sKeys.put("layout/activity_reservation_tire_size_confirm_0", com.bellemex.milavo.R.layout.activity_reservation_tire_size_confirm);
      sKeys.put("layout/activity_review_repost_request_0", com.bellemex.milavo.R.layout.activity_review_repost_request);
      sKeys.put("layout/activity_search_address_0", com.bellemex.milavo.R.layout.activity_search_address);
      sKeys.put("layout/activity_service_list_0", com.bellemex.milavo.R.layout.activity_service_list);
      sKeys.put("layout/activity_service_product_list_0", com.bellemex.milavo.R.layout.activity_service_product_list);
      sKeys.put("layout/activity_service_rating_0", com.bellemex.milavo.R.layout.activity_service_rating);
      sKeys.put("layout/activity_service_region_0", com.bellemex.milavo.R.layout.activity_service_region);
      sKeys.put("layout/activity_service_review_list_0", com.bellemex.milavo.R.layout.activity_service_review_list);
      sKeys.put("layout/activity_service_search_list_0", com.bellemex.milavo.R.layout.activity_service_search_list);
      sKeys.put("layout/activity_settings_0", com.bellemex.milavo.R.layout.activity_settings);
      sKeys.put("layout/activity_signup_email_0", com.bellemex.milavo.R.layout.activity_signup_email);
      sKeys.put("layout/activity_sms_error_0", com.bellemex.milavo.R.layout.activity_sms_error);
      sKeys.put("layout/activity_sms_set_auto_0", com.bellemex.milavo.R.layout.activity_sms_set_auto);
      sKeys.put("layout/activity_sms_set_keyword_0", com.bellemex.milavo.R.layout.activity_sms_set_keyword);
      sKeys.put("layout/activity_sms_settings_0", com.bellemex.milavo.R.layout.activity_sms_settings);
      sKeys.put("layout/activity_start_0", com.bellemex.milavo.R.layout.activity_start);
      sKeys.put("layout/activity_third_party_info_agreement_0", com.bellemex.milavo.R.layout.activity_third_party_info_agreement);
      sKeys.put("layout/activity_third_party_info_car_number_0", com.bellemex.milavo.R.layout.activity_third_party_info_car_number);
      sKeys.put("layout/activity_third_party_info_done_0", com.bellemex.milavo.R.layout.activity_third_party_info_done);
      sKeys.put("layout/activity_third_party_info_guide_0", com.bellemex.milavo.R.layout.activity_third_party_info_guide);
      sKeys.put("layout/activity_tire_size_loading_popup_0", com.bellemex.milavo.R.layout.activity_tire_size_loading_popup);
      sKeys.put("layout/activity_tutorial_0", com.bellemex.milavo.R.layout.activity_tutorial);
      sKeys.put("layout/bottom_reservation_check_0", com.bellemex.milavo.R.layout.bottom_reservation_check);
      sKeys.put("layout/bottom_reservation_store_list_0", com.bellemex.milavo.R.layout.bottom_reservation_store_list);
      sKeys.put("layout/bottom_sheet_engine_oil_alarm_0", com.bellemex.milavo.R.layout.bottom_sheet_engine_oil_alarm);
      sKeys.put("layout/bottom_sheet_third_party_info_agreement_0", com.bellemex.milavo.R.layout.bottom_sheet_third_party_info_agreement);
      sKeys.put("layout/custom_pin_ev_charger_0", com.bellemex.milavo.R.layout.custom_pin_ev_charger);
      sKeys.put("layout/custom_pin_gas_station_0", com.bellemex.milavo.R.layout.custom_pin_gas_station);
      sKeys.put("layout/custom_progressbar_0", com.bellemex.milavo.R.layout.custom_progressbar);
      sKeys.put("layout/dialog_with_kakao_button_0", com.bellemex.milavo.R.layout.dialog_with_kakao_button);
      sKeys.put("layout/fragment_ask_engineoil_change_interval_0", com.bellemex.milavo.R.layout.fragment_ask_engineoil_change_interval);
      sKeys.put("layout/fragment_auth_cell_number_0", com.bellemex.milavo.R.layout.fragment_auth_cell_number);
      sKeys.put("layout/fragment_auth_phone_number_0", com.bellemex.milavo.R.layout.fragment_auth_phone_number);
      sKeys.put("layout/fragment_car_number_registration_guide_0", com.bellemex.milavo.R.layout.fragment_car_number_registration_guide);
      sKeys.put("layout/fragment_common_bottom_sheet_0", com.bellemex.milavo.R.layout.fragment_common_bottom_sheet);
      sKeys.put("layout/fragment_engineoil_change_suggest_0", com.bellemex.milavo.R.layout.fragment_engineoil_change_suggest);
      sKeys.put("layout/fragment_engineoil_schedule_picker_0", com.bellemex.milavo.R.layout.fragment_engineoil_schedule_picker);
      sKeys.put("layout/fragment_estimate_detail_list_0", com.bellemex.milavo.R.layout.fragment_estimate_detail_list);
      sKeys.put("layout/fragment_estimate_request_input_base_0", com.bellemex.milavo.R.layout.fragment_estimate_request_input_base);
      sKeys.put("layout/fragment_estimate_request_input_photo_guide_0", com.bellemex.milavo.R.layout.fragment_estimate_request_input_photo_guide);
      sKeys.put("layout/fragment_home_event_popup_0", com.bellemex.milavo.R.layout.fragment_home_event_popup);
      sKeys.put("layout/fragment_home_reminder_popup_0", com.bellemex.milavo.R.layout.fragment_home_reminder_popup);
      sKeys.put("layout/fragment_milavo_home_0", com.bellemex.milavo.R.layout.fragment_milavo_home);
      sKeys.put("layout/fragment_main_floating_actions_0", com.bellemex.milavo.R.layout.fragment_main_floating_actions);
      sKeys.put("layout/fragment_maintenance_average_interval_chart_0", com.bellemex.milavo.R.layout.fragment_maintenance_average_interval_chart);
      sKeys.put("layout/fragment_maintenance_base_date_picker_0", com.bellemex.milavo.R.layout.fragment_maintenance_base_date_picker);
      sKeys.put("layout/fragment_maintenance_input_recent_engine_oil_0", com.bellemex.milavo.R.layout.fragment_maintenance_input_recent_engine_oil);
      sKeys.put("layout/fragment_maintenance_report_list_filter_0", com.bellemex.milavo.R.layout.fragment_maintenance_report_list_filter);
      sKeys.put("layout/fragment_map_0", com.bellemex.milavo.R.layout.fragment_map);
      sKeys.put("layout/fragment_menu_milavo_0", com.bellemex.milavo.R.layout.fragment_menu_milavo);
      sKeys.put("layout/fragment_mileage_guide_0", com.bellemex.milavo.R.layout.fragment_mileage_guide);
      sKeys.put("layout/fragment_modoo_milavo_0", com.bellemex.milavo.R.layout.fragment_modoo_milavo);
      sKeys.put("layout/fragment_my_coupon_detail_0", com.bellemex.milavo.R.layout.fragment_my_coupon_detail);
      sKeys.put("layout/fragment_permission_0", com.bellemex.milavo.R.layout.fragment_permission);
      sKeys.put("layout/fragment_photo_pager_0", com.bellemex.milavo.R.layout.fragment_photo_pager);
      sKeys.put("layout/fragment_product_group_detail_info_0", com.bellemex.milavo.R.layout.fragment_product_group_detail_info);
      sKeys.put("layout/fragment_product_group_detail_review_0", com.bellemex.milavo.R.layout.fragment_product_group_detail_review);
      sKeys.put("layout/fragment_product_payment_auth_cell_number_0", com.bellemex.milavo.R.layout.fragment_product_payment_auth_cell_number);
      sKeys.put("layout/fragment_product_payment_extra_info_0", com.bellemex.milavo.R.layout.fragment_product_payment_extra_info);
      sKeys.put("layout/fragment_product_reservation_additional_0", com.bellemex.milavo.R.layout.fragment_product_reservation_additional);
      sKeys.put("layout/fragment_product_reservation_bridge_0", com.bellemex.milavo.R.layout.fragment_product_reservation_bridge);
      sKeys.put("layout/fragment_product_reservation_option_select_0", com.bellemex.milavo.R.layout.fragment_product_reservation_option_select);
      sKeys.put("layout/fragment_public_data_agreement_0", com.bellemex.milavo.R.layout.fragment_public_data_agreement);
      sKeys.put("layout/fragment_public_data_complete_0", com.bellemex.milavo.R.layout.fragment_public_data_complete);
      sKeys.put("layout/fragment_public_data_inspection_guide_0", com.bellemex.milavo.R.layout.fragment_public_data_inspection_guide);
      sKeys.put("layout/fragment_registration_agreement_0", com.bellemex.milavo.R.layout.fragment_registration_agreement);
      sKeys.put("layout/fragment_reservation_date_picker_0", com.bellemex.milavo.R.layout.fragment_reservation_date_picker);
      sKeys.put("layout/fragment_reservation_product_info_0", com.bellemex.milavo.R.layout.fragment_reservation_product_info);
      sKeys.put("layout/fragment_reservation_product_suggest_additional_0", com.bellemex.milavo.R.layout.fragment_reservation_product_suggest_additional);
      sKeys.put("layout/fragment_reservation_shop_list_0", com.bellemex.milavo.R.layout.fragment_reservation_shop_list);
      sKeys.put("layout/fragment_reservation_shop_map_0", com.bellemex.milavo.R.layout.fragment_reservation_shop_map);
      sKeys.put("layout/fragment_reservation_tire_size_guide_0", com.bellemex.milavo.R.layout.fragment_reservation_tire_size_guide);
      sKeys.put("layout/fragment_schedule_compliance_check_alert_0", com.bellemex.milavo.R.layout.fragment_schedule_compliance_check_alert);
      sKeys.put("layout/fragment_service_alliance_apply_0", com.bellemex.milavo.R.layout.fragment_service_alliance_apply);
      sKeys.put("layout/fragment_service_complaint_0", com.bellemex.milavo.R.layout.fragment_service_complaint);
      sKeys.put("layout/fragment_service_search_category_0", com.bellemex.milavo.R.layout.fragment_service_search_category);
      sKeys.put("layout/fragment_service_search_detail_0", com.bellemex.milavo.R.layout.fragment_service_search_detail);
      sKeys.put("layout/fragment_service_search_detail_photo_0", com.bellemex.milavo.R.layout.fragment_service_search_detail_photo);
      sKeys.put("layout/fragment_service_search_pager_0", com.bellemex.milavo.R.layout.fragment_service_search_pager);
      sKeys.put("layout/fragment_tire_quantity_picker_0", com.bellemex.milavo.R.layout.fragment_tire_quantity_picker);
      sKeys.put("layout/fragment_tire_size_picker_0", com.bellemex.milavo.R.layout.fragment_tire_size_picker);
      sKeys.put("layout/fragment_tutorial_brand_select_0", com.bellemex.milavo.R.layout.fragment_tutorial_brand_select);
      sKeys.put("layout/fragment_tutorial_fuel_select_0", com.bellemex.milavo.R.layout.fragment_tutorial_fuel_select);
      sKeys.put("layout/fragment_tutorial_select_list_0", com.bellemex.milavo.R.layout.fragment_tutorial_select_list);
      sKeys.put("layout/fragment_url_share_0", com.bellemex.milavo.R.layout.fragment_url_share);
      sKeys.put("layout/layout_checkable_button_0", com.bellemex.milavo.R.layout.layout_checkable_button);
      sKeys.put("layout/layout_coupon_price_tooltip_0", com.bellemex.milavo.R.layout.layout_coupon_price_tooltip);
      sKeys.put("layout/layout_custom_snackbar_0", com.bellemex.milavo.R.layout.layout_custom_snackbar);
      sKeys.put("layout/layout_diary_input_auto_fillup_popup_0", com.bellemex.milavo.R.layout.layout_diary_input_auto_fillup_popup);
      sKeys.put("layout/layout_diary_input_auto_fillup_select_macar_0", com.bellemex.milavo.R.layout.layout_diary_input_auto_fillup_select_macar);
      sKeys.put("layout/layout_empty_container_0", com.bellemex.milavo.R.layout.layout_empty_container);
      sKeys.put("layout/layout_empty_page_0", com.bellemex.milavo.R.layout.layout_empty_page);
      sKeys.put("layout/layout_estimate_detail_contact_0", com.bellemex.milavo.R.layout.layout_estimate_detail_contact);
      sKeys.put("layout/layout_estimate_detail_description_0", com.bellemex.milavo.R.layout.layout_estimate_detail_description);
      sKeys.put("layout/layout_estimate_detail_info_0", com.bellemex.milavo.R.layout.layout_estimate_detail_info);
      sKeys.put("layout/layout_estimate_detail_menu_0", com.bellemex.milavo.R.layout.layout_estimate_detail_menu);
      sKeys.put("layout/layout_estimate_detail_place_0", com.bellemex.milavo.R.layout.layout_estimate_detail_place);
      sKeys.put("layout/layout_estimate_detail_summary_0", com.bellemex.milavo.R.layout.layout_estimate_detail_summary);
      sKeys.put("layout/layout_estimate_request_detail_contact_0", com.bellemex.milavo.R.layout.layout_estimate_request_detail_contact);
      sKeys.put("layout/layout_estimate_request_detail_options_0", com.bellemex.milavo.R.layout.layout_estimate_request_detail_options);
      sKeys.put("layout/layout_estimate_request_detail_photo_0", com.bellemex.milavo.R.layout.layout_estimate_request_detail_photo);
      sKeys.put("layout/layout_estimate_request_detail_region_0", com.bellemex.milavo.R.layout.layout_estimate_request_detail_region);
      sKeys.put("layout/layout_estimate_request_detail_requirements_0", com.bellemex.milavo.R.layout.layout_estimate_request_detail_requirements);
      sKeys.put("layout/layout_estimate_request_input_contact_0", com.bellemex.milavo.R.layout.layout_estimate_request_input_contact);
      sKeys.put("layout/layout_estimate_request_input_options_0", com.bellemex.milavo.R.layout.layout_estimate_request_input_options);
      sKeys.put("layout/layout_estimate_request_input_photo_0", com.bellemex.milavo.R.layout.layout_estimate_request_input_photo);
      sKeys.put("layout/layout_estimate_request_input_region_0", com.bellemex.milavo.R.layout.layout_estimate_request_input_region);
      sKeys.put("layout/layout_estimate_request_input_requirements_0", com.bellemex.milavo.R.layout.layout_estimate_request_input_requirements);
      sKeys.put("layout/layout_guide_location_setting_0", com.bellemex.milavo.R.layout.layout_guide_location_setting);
      sKeys.put("layout/layout_guide_not_service_location_0", com.bellemex.milavo.R.layout.layout_guide_not_service_location);
      sKeys.put("layout/layout_guide_permission_post_notification_0", com.bellemex.milavo.R.layout.layout_guide_permission_post_notification);
      sKeys.put("layout/layout_modoo_comment_count_area_0", com.bellemex.milavo.R.layout.layout_modoo_comment_count_area);
      sKeys.put("layout/layout_modoo_meta_info_area_0", com.bellemex.milavo.R.layout.layout_modoo_meta_info_area);
      sKeys.put("layout/layout_modoo_photo_area_0", com.bellemex.milavo.R.layout.layout_modoo_photo_area);
      sKeys.put("layout/layout_popup_dialog_0", com.bellemex.milavo.R.layout.layout_popup_dialog);
      sKeys.put("layout/layout_product_group_detail_0", com.bellemex.milavo.R.layout.layout_product_group_detail);
      sKeys.put("layout/layout_product_info_0", com.bellemex.milavo.R.layout.layout_product_info);
      sKeys.put("layout/layout_progressing_photo_0", com.bellemex.milavo.R.layout.layout_progressing_photo);
      sKeys.put("layout/layout_reservation_product_info_0", com.bellemex.milavo.R.layout.layout_reservation_product_info);
      sKeys.put("layout/layout_reservation_summary_info_0", com.bellemex.milavo.R.layout.layout_reservation_summary_info);
      sKeys.put("layout/layout_service_map_sub_header_0", com.bellemex.milavo.R.layout.layout_service_map_sub_header);
      sKeys.put("layout/layout_service_review_header_info_0", com.bellemex.milavo.R.layout.layout_service_review_header_info);
      sKeys.put("layout/layout_specialty_item_0", com.bellemex.milavo.R.layout.layout_specialty_item);
      sKeys.put("layout/layout_tutorial_pager_0", com.bellemex.milavo.R.layout.layout_tutorial_pager);
      sKeys.put("layout/layout_tutorial_select_list_footer_0", com.bellemex.milavo.R.layout.layout_tutorial_select_list_footer);
      sKeys.put("layout/layout_tutorial_select_list_header_0", com.bellemex.milavo.R.layout.layout_tutorial_select_list_header);
      sKeys.put("layout/layout_value_stepper_0", com.bellemex.milavo.R.layout.layout_value_stepper);
      sKeys.put("layout/listfooter_place_0", com.bellemex.milavo.R.layout.listfooter_place);
      sKeys.put("layout/listheader_board_search_list_0", com.bellemex.milavo.R.layout.listheader_board_search_list);
      sKeys.put("layout/listheader_question_title_0", com.bellemex.milavo.R.layout.listheader_question_title);
      sKeys.put("layout/listitem_additional_product_label_0", com.bellemex.milavo.R.layout.listitem_additional_product_label);
      sKeys.put("layout/listitem_additional_product_label_with_icon_0", com.bellemex.milavo.R.layout.listitem_additional_product_label_with_icon);
      sKeys.put("layout/listitem_app_0", com.bellemex.milavo.R.layout.listitem_app);
      sKeys.put("layout/listitem_bar_chart_0", com.bellemex.milavo.R.layout.listitem_bar_chart);
      sKeys.put("layout/listitem_car_company_0", com.bellemex.milavo.R.layout.listitem_car_company);
      sKeys.put("layout/listitem_commercial_banner_container_0", com.bellemex.milavo.R.layout.listitem_commercial_banner_container);
      sKeys.put("layout/listitem_coupon_detail_0", com.bellemex.milavo.R.layout.listitem_coupon_detail);
      sKeys.put("layout/listitem_coupon_detail_empty_0", com.bellemex.milavo.R.layout.listitem_coupon_detail_empty);
      sKeys.put("layout/listitem_coupon_detail_header_0", com.bellemex.milavo.R.layout.listitem_coupon_detail_header);
      sKeys.put("layout/listitem_coupon_information_0", com.bellemex.milavo.R.layout.listitem_coupon_information);
      sKeys.put("layout/listitem_coupon_select_item_0", com.bellemex.milavo.R.layout.listitem_coupon_select_item);
      sKeys.put("layout/listitem_daily_schedule_0", com.bellemex.milavo.R.layout.listitem_daily_schedule);
      sKeys.put("layout/listitem_daily_schedule_holiday_0", com.bellemex.milavo.R.layout.listitem_daily_schedule_holiday);
      sKeys.put("layout/listitem_daily_schedule_soldout_0", com.bellemex.milavo.R.layout.listitem_daily_schedule_soldout);
      sKeys.put("layout/listitem_datalink_menu_0", com.bellemex.milavo.R.layout.listitem_datalink_menu);
      sKeys.put("layout/listitem_datalink_section_footer_0", com.bellemex.milavo.R.layout.listitem_datalink_section_footer);
      sKeys.put("layout/listitem_datalink_section_header_0", com.bellemex.milavo.R.layout.listitem_datalink_section_header);
      sKeys.put("layout/listitem_datalink_simple_description_0", com.bellemex.milavo.R.layout.listitem_datalink_simple_description);
      sKeys.put("layout/listitem_datalink_title_description_0", com.bellemex.milavo.R.layout.listitem_datalink_title_description);
      sKeys.put("layout/listitem_estimate_0", com.bellemex.milavo.R.layout.listitem_estimate);
      sKeys.put("layout/listitem_estimate_box_header_0", com.bellemex.milavo.R.layout.listitem_estimate_box_header);
      sKeys.put("layout/listitem_estimate_custom_label_0", com.bellemex.milavo.R.layout.listitem_estimate_custom_label);
      sKeys.put("layout/listitem_estimate_detail_case_item_0", com.bellemex.milavo.R.layout.listitem_estimate_detail_case_item);
      sKeys.put("layout/listitem_estimate_detail_item_0", com.bellemex.milavo.R.layout.listitem_estimate_detail_item);
      sKeys.put("layout/listitem_estimate_detail_option_0", com.bellemex.milavo.R.layout.listitem_estimate_detail_option);
      sKeys.put("layout/listitem_estimate_detail_repair_case_0", com.bellemex.milavo.R.layout.listitem_estimate_detail_repair_case);
      sKeys.put("layout/listitem_estimate_detail_review_0", com.bellemex.milavo.R.layout.listitem_estimate_detail_review);
      sKeys.put("layout/listitem_estimate_detail_specialty_0", com.bellemex.milavo.R.layout.listitem_estimate_detail_specialty);
      sKeys.put("layout/listitem_estimate_request_history_0", com.bellemex.milavo.R.layout.listitem_estimate_request_history);
      sKeys.put("layout/listitem_home_banner_0", com.bellemex.milavo.R.layout.listitem_home_banner);
      sKeys.put("layout/listitem_home_basic_category_0", com.bellemex.milavo.R.layout.listitem_home_basic_category);
      sKeys.put("layout/listitem_home_basic_category_container_0", com.bellemex.milavo.R.layout.listitem_home_basic_category_container);
      sKeys.put("layout/listitem_home_car_profile_0", com.bellemex.milavo.R.layout.listitem_home_car_profile);
      sKeys.put("layout/listitem_home_connected_car_0", com.bellemex.milavo.R.layout.listitem_home_connected_car);
      sKeys.put("layout/listitem_home_coupon_promotion_0", com.bellemex.milavo.R.layout.listitem_home_coupon_promotion);
      sKeys.put("layout/listitem_home_header_0", com.bellemex.milavo.R.layout.listitem_home_header);
      sKeys.put("layout/listitem_home_highlight_0", com.bellemex.milavo.R.layout.listitem_home_highlight);
      sKeys.put("layout/listitem_home_history_container_0", com.bellemex.milavo.R.layout.listitem_home_history_container);
      sKeys.put("layout/listitem_home_honeytip_0", com.bellemex.milavo.R.layout.listitem_home_honeytip);
      sKeys.put("layout/listitem_home_honeytip_container_0", com.bellemex.milavo.R.layout.listitem_home_honeytip_container);
      sKeys.put("layout/listitem_home_insurance_banner_0", com.bellemex.milavo.R.layout.listitem_home_insurance_banner);
      sKeys.put("layout/listitem_home_maintenance_container_0", com.bellemex.milavo.R.layout.listitem_home_maintenance_container);
      sKeys.put("layout/listitem_home_maintenance_mileage_based_recommend_0", com.bellemex.milavo.R.layout.listitem_home_maintenance_mileage_based_recommend);
      sKeys.put("layout/listitem_home_maintenance_report_0", com.bellemex.milavo.R.layout.listitem_home_maintenance_report);
      sKeys.put("layout/listitem_home_managed_maintenance_container_0", com.bellemex.milavo.R.layout.listitem_home_managed_maintenance_container);
      sKeys.put("layout/listitem_home_managed_maintenance_sample_0", com.bellemex.milavo.R.layout.listitem_home_managed_maintenance_sample);
      sKeys.put("layout/listitem_home_menu_0", com.bellemex.milavo.R.layout.listitem_home_menu);
      sKeys.put("layout/listitem_home_modoo_summary_0", com.bellemex.milavo.R.layout.listitem_home_modoo_summary);
      sKeys.put("layout/listitem_home_my_maintenance_container_0", com.bellemex.milavo.R.layout.listitem_home_my_maintenance_container);
      sKeys.put("layout/listitem_home_onboarding_0", com.bellemex.milavo.R.layout.listitem_home_onboarding);
      sKeys.put("layout/listitem_home_product_review_0", com.bellemex.milavo.R.layout.listitem_home_product_review);
      sKeys.put("layout/listitem_home_product_review_container_0", com.bellemex.milavo.R.layout.listitem_home_product_review_container);
      sKeys.put("layout/listitem_home_product_review_menu_0", com.bellemex.milavo.R.layout.listitem_home_product_review_menu);
      sKeys.put("layout/listitem_home_product_review_product_0", com.bellemex.milavo.R.layout.listitem_home_product_review_product);
      sKeys.put("layout/listitem_home_report_benefit_0", com.bellemex.milavo.R.layout.listitem_home_report_benefit);
      sKeys.put("layout/listitem_home_reservation_info_0", com.bellemex.milavo.R.layout.listitem_home_reservation_info);
      sKeys.put("layout/listitem_home_service_history_multiple_0", com.bellemex.milavo.R.layout.listitem_home_service_history_multiple);
      sKeys.put("layout/listitem_home_service_history_single_0", com.bellemex.milavo.R.layout.listitem_home_service_history_single);
      sKeys.put("layout/listitem_home_today_service_0", com.bellemex.milavo.R.layout.listitem_home_today_service);
      sKeys.put("layout/listitem_home_today_service_container_0", com.bellemex.milavo.R.layout.listitem_home_today_service_container);
      sKeys.put("layout/listitem_home_top_banner_0", com.bellemex.milavo.R.layout.listitem_home_top_banner);
      sKeys.put("layout/listitem_home_video_0", com.bellemex.milavo.R.layout.listitem_home_video);
      sKeys.put("layout/listitem_insurance_estimate_0", com.bellemex.milavo.R.layout.listitem_insurance_estimate);
      sKeys.put("layout/listitem_maintenance_average_interval_0", com.bellemex.milavo.R.layout.listitem_maintenance_average_interval);
      sKeys.put("layout/listitem_maintenance_list_essential_maintenance_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_essential_maintenance);
      sKeys.put("layout/listitem_maintenance_list_footer_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_footer);
      sKeys.put("layout/listitem_maintenance_list_header_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_header);
      sKeys.put("layout/listitem_maintenance_list_managed_maintenance_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_managed_maintenance);
      sKeys.put("layout/listitem_maintenance_list_sample_non_target_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_sample_non_target);
      sKeys.put("layout/listitem_maintenance_list_sample_target_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_sample_target);
      sKeys.put("layout/listitem_maintenance_list_section_header_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_section_header);
      sKeys.put("layout/listitem_maintenance_list_section_sub_0", com.bellemex.milavo.R.layout.listitem_maintenance_list_section_sub);
      sKeys.put("layout/listitem_maintenance_mileage_based_recommend_0", com.bellemex.milavo.R.layout.listitem_maintenance_mileage_based_recommend);
      sKeys.put("layout/listitem_maintenance_report_filter_0", com.bellemex.milavo.R.layout.listitem_maintenance_report_filter);
      sKeys.put("layout/listitem_maintenance_report_header_0", com.bellemex.milavo.R.layout.listitem_maintenance_report_header);
      sKeys.put("layout/listitem_maintenance_report_partner_0", com.bellemex.milavo.R.layout.listitem_maintenance_report_partner);
      sKeys.put("layout/listitem_maintenance_report_period_0", com.bellemex.milavo.R.layout.listitem_maintenance_report_period);
      sKeys.put("layout/listitem_maintenance_report_previous_detail_0", com.bellemex.milavo.R.layout.listitem_maintenance_report_previous_detail);
      sKeys.put("layout/listitem_maintenance_report_service_info_0", com.bellemex.milavo.R.layout.listitem_maintenance_report_service_info);
      sKeys.put("layout/listitem_maintenance_report_summary_0", com.bellemex.milavo.R.layout.listitem_maintenance_report_summary);
      sKeys.put("layout/listitem_mycar_default_0", com.bellemex.milavo.R.layout.listitem_mycar_default);
      sKeys.put("layout/listitem_mycar_default_list_0", com.bellemex.milavo.R.layout.listitem_mycar_default_list);
      sKeys.put("layout/listitem_mycar_default_list_row_0", com.bellemex.milavo.R.layout.listitem_mycar_default_list_row);
      sKeys.put("layout/listitem_mycar_header_0", com.bellemex.milavo.R.layout.listitem_mycar_header);
      sKeys.put("layout/listitem_mycar_inspection_0", com.bellemex.milavo.R.layout.listitem_mycar_inspection);
      sKeys.put("layout/listitem_mycar_insurance_0", com.bellemex.milavo.R.layout.listitem_mycar_insurance);
      sKeys.put("layout/listitem_mycar_profile_0", com.bellemex.milavo.R.layout.listitem_mycar_profile);
      sKeys.put("layout/listitem_mycar_public_data_guide_0", com.bellemex.milavo.R.layout.listitem_mycar_public_data_guide);
      sKeys.put("layout/listitem_mycar_repair_detail_list_row_0", com.bellemex.milavo.R.layout.listitem_mycar_repair_detail_list_row);
      sKeys.put("layout/listitem_mycar_spec_0", com.bellemex.milavo.R.layout.listitem_mycar_spec);
      sKeys.put("layout/listitem_mycar_static_ad_0", com.bellemex.milavo.R.layout.listitem_mycar_static_ad);
      sKeys.put("layout/listitem_photo_card_0", com.bellemex.milavo.R.layout.listitem_photo_card);
      sKeys.put("layout/listitem_pickup_delivery_delete_0", com.bellemex.milavo.R.layout.listitem_pickup_delivery_delete);
      sKeys.put("layout/listitem_place_gasstation_0", com.bellemex.milavo.R.layout.listitem_place_gasstation);
      sKeys.put("layout/listitem_product_card_0", com.bellemex.milavo.R.layout.listitem_product_card);
      sKeys.put("layout/listitem_product_detail_review_0", com.bellemex.milavo.R.layout.listitem_product_detail_review);
      sKeys.put("layout/listitem_product_group_detail_product_0", com.bellemex.milavo.R.layout.listitem_product_group_detail_product);
      sKeys.put("layout/listitem_product_group_detail_size_select_0", com.bellemex.milavo.R.layout.listitem_product_group_detail_size_select);
      sKeys.put("layout/listitem_product_info_basic_0", com.bellemex.milavo.R.layout.listitem_product_info_basic);
      sKeys.put("layout/listitem_product_info_expansion_0", com.bellemex.milavo.R.layout.listitem_product_info_expansion);
      sKeys.put("layout/listitem_product_info_price_0", com.bellemex.milavo.R.layout.listitem_product_info_price);
      sKeys.put("layout/listitem_product_keyword_0", com.bellemex.milavo.R.layout.listitem_product_keyword);
      sKeys.put("layout/listitem_product_payment_additional_coupon_header_0", com.bellemex.milavo.R.layout.listitem_product_payment_additional_coupon_header);
      sKeys.put("layout/listitem_product_payment_additional_maintenance_period_0", com.bellemex.milavo.R.layout.listitem_product_payment_additional_maintenance_period);
      sKeys.put("layout/listitem_product_payment_additional_product_0", com.bellemex.milavo.R.layout.listitem_product_payment_additional_product);
      sKeys.put("layout/listitem_product_payment_additional_product_header_0", com.bellemex.milavo.R.layout.listitem_product_payment_additional_product_header);
      sKeys.put("layout/listitem_product_payment_additional_product_tip_0", com.bellemex.milavo.R.layout.listitem_product_payment_additional_product_tip);
      sKeys.put("layout/listitem_product_payment_address_0", com.bellemex.milavo.R.layout.listitem_product_payment_address);
      sKeys.put("layout/listitem_product_payment_addtional_maintenance_header_0", com.bellemex.milavo.R.layout.listitem_product_payment_addtional_maintenance_header);
      sKeys.put("layout/listitem_product_payment_commerce_0", com.bellemex.milavo.R.layout.listitem_product_payment_commerce);
      sKeys.put("layout/listitem_product_payment_coupon_0", com.bellemex.milavo.R.layout.listitem_product_payment_coupon);
      sKeys.put("layout/listitem_product_payment_coupon_container_0", com.bellemex.milavo.R.layout.listitem_product_payment_coupon_container);
      sKeys.put("layout/listitem_product_payment_coupon_header_0", com.bellemex.milavo.R.layout.listitem_product_payment_coupon_header);
      sKeys.put("layout/listitem_product_payment_delivery_0", com.bellemex.milavo.R.layout.listitem_product_payment_delivery);
      sKeys.put("layout/listitem_product_payment_info_0", com.bellemex.milavo.R.layout.listitem_product_payment_info);
      sKeys.put("layout/listitem_product_payment_info_method_0", com.bellemex.milavo.R.layout.listitem_product_payment_info_method);
      sKeys.put("layout/listitem_product_payment_info_method_extra_0", com.bellemex.milavo.R.layout.listitem_product_payment_info_method_extra);
      sKeys.put("layout/listitem_product_payment_info_price_0", com.bellemex.milavo.R.layout.listitem_product_payment_info_price);
      sKeys.put("layout/listitem_product_payment_main_product_0", com.bellemex.milavo.R.layout.listitem_product_payment_main_product);
      sKeys.put("layout/listitem_product_payment_requirement_0", com.bellemex.milavo.R.layout.listitem_product_payment_requirement);
      sKeys.put("layout/listitem_product_payment_reservation_0", com.bellemex.milavo.R.layout.listitem_product_payment_reservation);
      sKeys.put("layout/listitem_product_payment_simple_agreement_0", com.bellemex.milavo.R.layout.listitem_product_payment_simple_agreement);
      sKeys.put("layout/listitem_product_payment_tire_header_0", com.bellemex.milavo.R.layout.listitem_product_payment_tire_header);
      sKeys.put("layout/listitem_product_payment_user_0", com.bellemex.milavo.R.layout.listitem_product_payment_user);
      sKeys.put("layout/listitem_product_reservation_complete_header_0", com.bellemex.milavo.R.layout.listitem_product_reservation_complete_header);
      sKeys.put("layout/listitem_product_reservation_complete_show_detail_0", com.bellemex.milavo.R.layout.listitem_product_reservation_complete_show_detail);
      sKeys.put("layout/listitem_product_reservation_detail_address_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_address);
      sKeys.put("layout/listitem_product_reservation_detail_cancel_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_cancel);
      sKeys.put("layout/listitem_product_reservation_detail_delivery_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_delivery);
      sKeys.put("layout/listitem_product_reservation_detail_estimate_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_estimate);
      sKeys.put("layout/listitem_product_reservation_detail_footer_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_footer);
      sKeys.put("layout/listitem_product_reservation_detail_header_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_header);
      sKeys.put("layout/listitem_product_reservation_detail_info_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_info);
      sKeys.put("layout/listitem_product_reservation_detail_onsite_payment_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_onsite_payment);
      sKeys.put("layout/listitem_product_reservation_detail_partial_cancel_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_partial_cancel);
      sKeys.put("layout/listitem_product_reservation_detail_partial_cancel_product_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_partial_cancel_product);
      sKeys.put("layout/listitem_product_reservation_detail_payment_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_payment);
      sKeys.put("layout/listitem_product_reservation_detail_price_info_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_price_info);
      sKeys.put("layout/listitem_product_reservation_detail_product_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_product);
      sKeys.put("layout/listitem_product_reservation_detail_refund_account_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_refund_account);
      sKeys.put("layout/listitem_product_reservation_detail_requirement_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_requirement);
      sKeys.put("layout/listitem_product_reservation_detail_user_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_user);
      sKeys.put("layout/listitem_product_reservation_detail_vbank_payment_0", com.bellemex.milavo.R.layout.listitem_product_reservation_detail_vbank_payment);
      sKeys.put("layout/listitem_product_reservation_guide_banner_0", com.bellemex.milavo.R.layout.listitem_product_reservation_guide_banner);
      sKeys.put("layout/listitem_product_reservation_onsite_only_header_0", com.bellemex.milavo.R.layout.listitem_product_reservation_onsite_only_header);
      sKeys.put("layout/listitem_product_reservation_option_0", com.bellemex.milavo.R.layout.listitem_product_reservation_option);
      sKeys.put("layout/listitem_product_reservation_option_header_0", com.bellemex.milavo.R.layout.listitem_product_reservation_option_header);
      sKeys.put("layout/listitem_product_reservation_option_product_0", com.bellemex.milavo.R.layout.listitem_product_reservation_option_product);
      sKeys.put("layout/listitem_product_tab_select_expert_comment_0", com.bellemex.milavo.R.layout.listitem_product_tab_select_expert_comment);
      sKeys.put("layout/listitem_question_answer_choice_0", com.bellemex.milavo.R.layout.listitem_question_answer_choice);
      sKeys.put("layout/listitem_question_answer_input_0", com.bellemex.milavo.R.layout.listitem_question_answer_input);
      sKeys.put("layout/listitem_recommend_favorite_empty_0", com.bellemex.milavo.R.layout.listitem_recommend_favorite_empty);
      sKeys.put("layout/listitem_recommend_favorite_header_0", com.bellemex.milavo.R.layout.listitem_recommend_favorite_header);
      sKeys.put("layout/listitem_recommend_gasstation_0", com.bellemex.milavo.R.layout.listitem_recommend_gasstation);
      sKeys.put("layout/listitem_recommend_nearby_empty_0", com.bellemex.milavo.R.layout.listitem_recommend_nearby_empty);
      sKeys.put("layout/listitem_recommend_nearby_header_0", com.bellemex.milavo.R.layout.listitem_recommend_nearby_header);
      sKeys.put("layout/listitem_recommend_product_0", com.bellemex.milavo.R.layout.listitem_recommend_product);
      sKeys.put("layout/listitem_refund_account_input_0", com.bellemex.milavo.R.layout.listitem_refund_account_input);
      sKeys.put("layout/listitem_reservation_coupon_countdown_0", com.bellemex.milavo.R.layout.listitem_reservation_coupon_countdown);
      sKeys.put("layout/listitem_reservation_coupon_download_0", com.bellemex.milavo.R.layout.listitem_reservation_coupon_download);
      sKeys.put("layout/listitem_reservation_exterior_repair_0", com.bellemex.milavo.R.layout.listitem_reservation_exterior_repair);
      sKeys.put("layout/listitem_reservation_history_0", com.bellemex.milavo.R.layout.listitem_reservation_history);
      sKeys.put("layout/listitem_reservation_product_basic_0", com.bellemex.milavo.R.layout.listitem_reservation_product_basic);
      sKeys.put("layout/listitem_reservation_product_choice_basic_0", com.bellemex.milavo.R.layout.listitem_reservation_product_choice_basic);
      sKeys.put("layout/listitem_reservation_product_choice_expansion_0", com.bellemex.milavo.R.layout.listitem_reservation_product_choice_expansion);
      sKeys.put("layout/listitem_reservation_product_choice_header_0", com.bellemex.milavo.R.layout.listitem_reservation_product_choice_header);
      sKeys.put("layout/listitem_reservation_product_expansion_0", com.bellemex.milavo.R.layout.listitem_reservation_product_expansion);
      sKeys.put("layout/listitem_reservation_product_guide_event_0", com.bellemex.milavo.R.layout.listitem_reservation_product_guide_event);
      sKeys.put("layout/listitem_reservation_product_info_header_0", com.bellemex.milavo.R.layout.listitem_reservation_product_info_header);
      sKeys.put("layout/listitem_reservation_product_info_list_0", com.bellemex.milavo.R.layout.listitem_reservation_product_info_list);
      sKeys.put("layout/listitem_reservation_product_payment_price_0", com.bellemex.milavo.R.layout.listitem_reservation_product_payment_price);
      sKeys.put("layout/listitem_reservation_product_select_0", com.bellemex.milavo.R.layout.listitem_reservation_product_select);
      sKeys.put("layout/listitem_reservation_product_simple_0", com.bellemex.milavo.R.layout.listitem_reservation_product_simple);
      sKeys.put("layout/listitem_reservation_region_0", com.bellemex.milavo.R.layout.listitem_reservation_region);
      sKeys.put("layout/listitem_reservation_shop_0", com.bellemex.milavo.R.layout.listitem_reservation_shop);
      sKeys.put("layout/listitem_reservation_shop_car_wash_0", com.bellemex.milavo.R.layout.listitem_reservation_shop_car_wash);
      sKeys.put("layout/listitem_reservation_shop_header_0", com.bellemex.milavo.R.layout.listitem_reservation_shop_header);
      sKeys.put("layout/listitem_reservation_shop_more_0", com.bellemex.milavo.R.layout.listitem_reservation_shop_more);
      sKeys.put("layout/listitem_reservation_shop_simple_0", com.bellemex.milavo.R.layout.listitem_reservation_shop_simple);
      sKeys.put("layout/listitem_reservation_shop_v2_0", com.bellemex.milavo.R.layout.listitem_reservation_shop_v2);
      sKeys.put("layout/listitem_reservation_simple_header_0", com.bellemex.milavo.R.layout.listitem_reservation_simple_header);
      sKeys.put("layout/listitem_reservation_timeline_date_0", com.bellemex.milavo.R.layout.listitem_reservation_timeline_date);
      sKeys.put("layout/listitem_reservation_tire_size_0", com.bellemex.milavo.R.layout.listitem_reservation_tire_size);
      sKeys.put("layout/listitem_reservation_tire_size_custom_0", com.bellemex.milavo.R.layout.listitem_reservation_tire_size_custom);
      sKeys.put("layout/listitem_reservation_tire_size_more_0", com.bellemex.milavo.R.layout.listitem_reservation_tire_size_more);
      sKeys.put("layout/listitem_search_address_0", com.bellemex.milavo.R.layout.listitem_search_address);
      sKeys.put("layout/listitem_search_address_history_header_0", com.bellemex.milavo.R.layout.listitem_search_address_history_header);
      sKeys.put("layout/listitem_service_attached_data_0", com.bellemex.milavo.R.layout.listitem_service_attached_data);
      sKeys.put("layout/listitem_service_detail_detailing_price_0", com.bellemex.milavo.R.layout.listitem_service_detail_detailing_price);
      sKeys.put("layout/listitem_service_detail_ev_charger_info_0", com.bellemex.milavo.R.layout.listitem_service_detail_ev_charger_info);
      sKeys.put("layout/listitem_service_detail_ev_charger_info_item_0", com.bellemex.milavo.R.layout.listitem_service_detail_ev_charger_info_item);
      sKeys.put("layout/listitem_service_detail_event_0", com.bellemex.milavo.R.layout.listitem_service_detail_event);
      sKeys.put("layout/listitem_service_detail_gas_price_0", com.bellemex.milavo.R.layout.listitem_service_detail_gas_price);
      sKeys.put("layout/listitem_service_detail_pick_0", com.bellemex.milavo.R.layout.listitem_service_detail_pick);
      sKeys.put("layout/listitem_service_detail_product_basic_0", com.bellemex.milavo.R.layout.listitem_service_detail_product_basic);
      sKeys.put("layout/listitem_service_detail_product_expansion_0", com.bellemex.milavo.R.layout.listitem_service_detail_product_expansion);
      sKeys.put("layout/listitem_service_detail_product_extra_0", com.bellemex.milavo.R.layout.listitem_service_detail_product_extra);
      sKeys.put("layout/listitem_service_detail_product_footer_0", com.bellemex.milavo.R.layout.listitem_service_detail_product_footer);
      sKeys.put("layout/listitem_service_detail_product_header_0", com.bellemex.milavo.R.layout.listitem_service_detail_product_header);
      sKeys.put("layout/listitem_service_detail_product_list_header_0", com.bellemex.milavo.R.layout.listitem_service_detail_product_list_header);
      sKeys.put("layout/listitem_service_detail_recent_review_0", com.bellemex.milavo.R.layout.listitem_service_detail_recent_review);
      sKeys.put("layout/listitem_service_detail_review_area_0", com.bellemex.milavo.R.layout.listitem_service_detail_review_area);
      sKeys.put("layout/listitem_service_detail_review_contents_0", com.bellemex.milavo.R.layout.listitem_service_detail_review_contents);
      sKeys.put("layout/listitem_service_detail_review_footer_0", com.bellemex.milavo.R.layout.listitem_service_detail_review_footer);
      sKeys.put("layout/listitem_service_detail_review_summary_phrase_0", com.bellemex.milavo.R.layout.listitem_service_detail_review_summary_phrase);
      sKeys.put("layout/listitem_service_detail_shop_header_0", com.bellemex.milavo.R.layout.listitem_service_detail_shop_header);
      sKeys.put("layout/listitem_service_detail_shop_info_0", com.bellemex.milavo.R.layout.listitem_service_detail_shop_info);
      sKeys.put("layout/listitem_service_detail_shop_photo_layout_0", com.bellemex.milavo.R.layout.listitem_service_detail_shop_photo_layout);
      sKeys.put("layout/listitem_service_detail_statistics_0", com.bellemex.milavo.R.layout.listitem_service_detail_statistics);
      sKeys.put("layout/listitem_service_detail_statistics_item_0", com.bellemex.milavo.R.layout.listitem_service_detail_statistics_item);
      sKeys.put("layout/listitem_service_detail_trust_0", com.bellemex.milavo.R.layout.listitem_service_detail_trust);
      sKeys.put("layout/listitem_service_filter_brand_0", com.bellemex.milavo.R.layout.listitem_service_filter_brand);
      sKeys.put("layout/listitem_service_filter_brand_container_0", com.bellemex.milavo.R.layout.listitem_service_filter_brand_container);
      sKeys.put("layout/listitem_service_filter_charger_type_container_0", com.bellemex.milavo.R.layout.listitem_service_filter_charger_type_container);
      sKeys.put("layout/listitem_service_filter_ev_chargeable_only_0", com.bellemex.milavo.R.layout.listitem_service_filter_ev_chargeable_only);
      sKeys.put("layout/listitem_service_filter_ev_no_limitation_only_0", com.bellemex.milavo.R.layout.listitem_service_filter_ev_no_limitation_only);
      sKeys.put("layout/listitem_service_filter_gas_fuel_type_container_0", com.bellemex.milavo.R.layout.listitem_service_filter_gas_fuel_type_container);
      sKeys.put("layout/listitem_service_filter_organization_container_0", com.bellemex.milavo.R.layout.listitem_service_filter_organization_container);
      sKeys.put("layout/listitem_service_filter_search_range_0", com.bellemex.milavo.R.layout.listitem_service_filter_search_range);
      sKeys.put("layout/listitem_service_filter_type_0", com.bellemex.milavo.R.layout.listitem_service_filter_type);
      sKeys.put("layout/listitem_service_list_banner_pager_0", com.bellemex.milavo.R.layout.listitem_service_list_banner_pager);
      sKeys.put("layout/listitem_service_list_empty_0", com.bellemex.milavo.R.layout.listitem_service_list_empty);
      sKeys.put("layout/listitem_service_list_loading_0", com.bellemex.milavo.R.layout.listitem_service_list_loading);
      sKeys.put("layout/listitem_service_list_shop_0", com.bellemex.milavo.R.layout.listitem_service_list_shop);
      sKeys.put("layout/listitem_service_list_shop_logo_0", com.bellemex.milavo.R.layout.listitem_service_list_shop_logo);
      sKeys.put("layout/listitem_service_list_shop_prices_0", com.bellemex.milavo.R.layout.listitem_service_list_shop_prices);
      sKeys.put("layout/listitem_service_list_shop_statistics_0", com.bellemex.milavo.R.layout.listitem_service_list_shop_statistics);
      sKeys.put("layout/listitem_service_list_shop_tags_0", com.bellemex.milavo.R.layout.listitem_service_list_shop_tags);
      sKeys.put("layout/listitem_service_listview_change_header_0", com.bellemex.milavo.R.layout.listitem_service_listview_change_header);
      sKeys.put("layout/listitem_service_listview_ev_header_0", com.bellemex.milavo.R.layout.listitem_service_listview_ev_header);
      sKeys.put("layout/listitem_service_listview_gas_header_0", com.bellemex.milavo.R.layout.listitem_service_listview_gas_header);
      sKeys.put("layout/listitem_service_listview_search_header_0", com.bellemex.milavo.R.layout.listitem_service_listview_search_header);
      sKeys.put("layout/listitem_service_menu_banner_header_0", com.bellemex.milavo.R.layout.listitem_service_menu_banner_header);
      sKeys.put("layout/listitem_service_menu_product_0", com.bellemex.milavo.R.layout.listitem_service_menu_product);
      sKeys.put("layout/listitem_service_menu_product_header_0", com.bellemex.milavo.R.layout.listitem_service_menu_product_header);
      sKeys.put("layout/listitem_service_menu_product_home_header_0", com.bellemex.milavo.R.layout.listitem_service_menu_product_home_header);
      sKeys.put("layout/listitem_service_menu_product_promotion_0", com.bellemex.milavo.R.layout.listitem_service_menu_product_promotion);
      sKeys.put("layout/listitem_service_menu_trust_header_0", com.bellemex.milavo.R.layout.listitem_service_menu_trust_header);
      sKeys.put("layout/listitem_service_menu_type_empty_0", com.bellemex.milavo.R.layout.listitem_service_menu_type_empty);
      sKeys.put("layout/listitem_service_pager_shop_0", com.bellemex.milavo.R.layout.listitem_service_pager_shop);
      sKeys.put("layout/listitem_service_rating_keyword_0", com.bellemex.milavo.R.layout.listitem_service_rating_keyword);
      sKeys.put("layout/listitem_service_region_city_0", com.bellemex.milavo.R.layout.listitem_service_region_city);
      sKeys.put("layout/listitem_service_region_nearme_0", com.bellemex.milavo.R.layout.listitem_service_region_nearme);
      sKeys.put("layout/listitem_service_region_state_0", com.bellemex.milavo.R.layout.listitem_service_region_state);
      sKeys.put("layout/listitem_service_review_basic_0", com.bellemex.milavo.R.layout.listitem_service_review_basic);
      sKeys.put("layout/listitem_service_review_content_0", com.bellemex.milavo.R.layout.listitem_service_review_content);
      sKeys.put("layout/listitem_service_review_empty_0", com.bellemex.milavo.R.layout.listitem_service_review_empty);
      sKeys.put("layout/listitem_service_review_header_0", com.bellemex.milavo.R.layout.listitem_service_review_header);
      sKeys.put("layout/listitem_service_review_list_header_0", com.bellemex.milavo.R.layout.listitem_service_review_list_header);
      sKeys.put("layout/listitem_service_review_list_more_0", com.bellemex.milavo.R.layout.listitem_service_review_list_more);
      sKeys.put("layout/listitem_service_review_photo_0", com.bellemex.milavo.R.layout.listitem_service_review_photo);
      sKeys.put("layout/listitem_service_review_photo_footer_0", com.bellemex.milavo.R.layout.listitem_service_review_photo_footer);
      sKeys.put("layout/listitem_service_review_photo_preview_0", com.bellemex.milavo.R.layout.listitem_service_review_photo_preview);
      sKeys.put("layout/listitem_service_review_photo_preview_container_0", com.bellemex.milavo.R.layout.listitem_service_review_photo_preview_container);
      sKeys.put("layout/listitem_service_review_photo_preview_footer_0", com.bellemex.milavo.R.layout.listitem_service_review_photo_preview_footer);
      sKeys.put("layout/listitem_service_review_reply_0", com.bellemex.milavo.R.layout.listitem_service_review_reply);
      sKeys.put("layout/listitem_spot_0", com.bellemex.milavo.R.layout.listitem_spot);
      sKeys.put("layout/listitem_tutorial_select_car_0", com.bellemex.milavo.R.layout.listitem_tutorial_select_car);
      sKeys.put("layout/subitem_product_price_payment_info_0", com.bellemex.milavo.R.layout.subitem_product_price_payment_info);
      sKeys.put("layout/view_selected_product_0", com.bellemex.milavo.R.layout.view_selected_product);
    }
  }

  /**
   * Gives the binding for a single root view inflated from layoutId. Layouts not in
   * INTERNAL_LAYOUT_ID_LOOKUP return null without the view being read. For known layouts the view
   * must be non-null and carry a tag, or this throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each internal binder method handles a block of 50 localized layout ids
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout id was absent from the lookup. The test also rules out negative values
    // before they reach the division below.
    if (localizedLayoutId > 0) {
      // The tag is read once here and passed to the block method, so every block method sees the
      // same value the null check tested.
      final Object tag = view.getTag();
      // Only layouts this mapper knows about need a tag. Unknown layouts skip this check and fall
      // through to return null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are 1-based, so 1 is subtracted before dividing. For example, ids 1 to 50
      // give (0..49)/50 = 0, ids 51 to 100 give 1, id 50 gives 49/50 = 0, id 51 gives 50/50 = 1,
      // and ids 451 to 500 give 9. An id above 500 gives 10 or more, matches no case, and ends at
      // return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6:  {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7:  {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8:  {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9:  {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown or its localized id falls outside the ten blocks of 50.
    // Callers get null and no exception in both cases.
    return null;
  }

  /**
   * The array form, for a layout whose root is more than one view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 1-based localized id as in the single-view form. 0 means the layout is not this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views are never read here. A
      // null element at index 0 throws a NullPointerException, not this RuntimeException.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string into its layout resource id. 0 stands for "no such tag", so no real
   * layout id can be 0 here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away rather than being used as a map key.
    if (tag == null) {
      return 0;
    }
    // The result stays boxed until the null check below. Unboxing a missing entry straight into
    // int would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives 0, the same value as a null tag. Callers therefore cannot tell the two
    // cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for an id in 0 to 33, or null for any other id. The null is returned
   * as-is, so callers must handle it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with no default returns null for an absent key. It never throws for
    // out-of-range ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. A new list and new mapper instances are
   * made on every call. Nothing is cached, so instances from different calls are different
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Adding a third only grows the list;
    // it does not fail.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters' mapper is added first and the second module's mapper after it. The list
    // keeps that insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.milavo.android.mds.DataBinderMapperImpl());
    return result;
  }
}
