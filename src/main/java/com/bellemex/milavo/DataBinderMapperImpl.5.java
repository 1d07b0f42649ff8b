package com.bellemex.milavo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.LayoutCheckableButtonBindingImpl;
import com.bellemex.milavo.databinding.LayoutCouponPriceTooltipBindingImpl;
import com.bellemex.milavo.databinding.LayoutCustomSnackbarBindingImpl;
import com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupPopupBindingImpl;
import com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupSelectMacarBindingImpl;
import com.bellemex.milavo.databinding.LayoutEmptyContainerBindingImpl;
import com.bellemex.milavo.databinding.LayoutEmptyPageBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateDetailContactBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateDetailDescriptionBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateDetailInfoBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateDetailMenuBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateDetailPlaceBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateDetailSummaryBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailContactBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailOptionsBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailPhotoBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailRegionBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailRequirementsBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputContactBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputOptionsBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputPhotoBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputRegionBindingImpl;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputRequirementsBindingImpl;
import com.bellemex.milavo.databinding.LayoutGuideLocationSettingBindingImpl;
import com.bellemex.milavo.databinding.LayoutGuideNotServiceLocationBindingImpl;
import com.bellemex.milavo.databinding.LayoutGuidePermissionPostNotificationBindingImpl;
import com.bellemex.milavo.databinding.LayoutModooCommentCountAreaBindingImpl;
import com.bellemex.milavo.databinding.LayoutModooMetaInfoAreaBindingImpl;
import com.bellemex.milavo.databinding.LayoutModooPhotoAreaBindingImpl;
import com.bellemex.milavo.databinding.LayoutPopupDialogBindingImpl;
import com.bellemex.milavo.databinding.LayoutProductGroupDetailBindingImpl;
import com.bellemex.milavo.databinding.LayoutProductInfoBindingImpl;
import com.bellemex.milavo.databinding.LayoutProgressingPhotoBindingImpl;
import com.bellemex.milavo.databinding.LayoutReservationProductInfoBindingImpl;
import com.bellemex.milavo.databinding.LayoutReservationSummaryInfoBindingImpl;
import com.bellemex.milavo.databinding.LayoutServiceMapSubHeaderBindingImpl;
import com.bellemex.milavo.databinding.LayoutServiceReviewHeaderInfoBindingImpl;
import com.bellemex.milavo.databinding.LayoutSpecialtyItemBindingImpl;
import com.bellemex.milavo.databinding.LayoutTutorialPagerBindingImpl;
import com.bellemex.milavo.databinding.LayoutTutorialSelectListFooterBindingImpl;
import com.bellemex.milavo.databinding.LayoutTutorialSelectListHeaderBindingImpl;
import com.bellemex.milavo.databinding.LayoutValueStepperBindingImpl;
import com.bellemex.milavo.databinding.ListfooterPlaceBindingImpl;
import com.bellemex.milavo.databinding.ListheaderBoardSearchListBindingImpl;
import com.bellemex.milavo.databinding.ListheaderQuestionTitleBindingImpl;
import com.bellemex.milavo.databinding.ListitemAdditionalProductLabelBindingImpl;
import com.bellemex.milavo.databinding.ListitemAdditionalProductLabelWithIconBindingImpl;
import com.bellemex.milavo.databinding.ListitemAppBindingImpl;
import com.bellemex.milavo.databinding.ListitemBarChartBindingImpl;
import com.bellemex.milavo.databinding.ListitemCarCompanyBindingImpl;

/**
 * Resolves a numeric layout id and the root view's tag to the generated binding class for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 151 to 200 to their generated bindings, checking each view's layout tag;
  // any other id gives null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties four things together: the id, the tag string, the binding class and the name
    // in the error message. Renaming a layout means changing all of them in its case. The compiler
    // rejects a repeated case label, but it does not catch a tag that names the wrong layout.
    switch (internalId) {
        // Ids run without gaps from 151 to 200, and the cases follow the alphabetical order of the
        // layout names.
        case 151: {
          // Calling equals on the literal rather than on tag means a null tag is just a mismatch.
          // It reaches the throw below instead of raising a NullPointerException here, and the
          // same holds in every case.
          if ("layout/layout_checkable_button_0".equals(tag)) {
            // A new binding object is built on every successful match; this method never caches or
            // reuses one.
            return new LayoutCheckableButtonBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so a missing tag reads
          // "Received: null". A view from another layout shows that layout's tag, e.g.
          // "layout/layout_empty_page_0" arriving under id 151.
          throw new IllegalArgumentException("The tag for layout_checkable_button is invalid. Received: " + tag);
        }
        case 152: {
          // Only the tag ending in _0 is accepted. The same layout name with any other ending
          // still throws.
          if ("layout/layout_coupon_price_tooltip_0".equals(tag)) {
            return new LayoutCouponPriceTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_price_tooltip is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/layout_custom_snackbar_0".equals(tag)) {
            return new LayoutCustomSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/layout_diary_input_auto_fillup_popup_0".equals(tag)) {
            return new LayoutDiaryInputAutoFillupPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diary_input_auto_fillup_popup is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/layout_diary_input_auto_fillup_select_macar_0".equals(tag)) {
            return new LayoutDiaryInputAutoFillupSelectMacarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diary_input_auto_fillup_select_macar is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/layout_empty_container_0".equals(tag)) {
            return new LayoutEmptyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_container is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/layout_empty_page_0".equals(tag)) {
            return new LayoutEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/layout_estimate_detail_contact_0".equals(tag)) {
            return new LayoutEstimateDetailContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_detail_contact is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/layout_estimate_detail_description_0".equals(tag)) {
            return new LayoutEstimateDetailDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_detail_description is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/layout_estimate_detail_info_0".equals(tag)) {
            return new LayoutEstimateDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_detail_info is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/layout_estimate_detail_menu_0".equals(tag)) {
            return new LayoutEstimateDetailMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_detail_menu is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/layout_estimate_detail_place_0".equals(tag)) {
            return new LayoutEstimateDetailPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_detail_place is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/layout_estimate_detail_summary_0".equals(tag)) {
            return new LayoutEstimateDetailSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_detail_summary is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/layout_estimate_request_detail_contact_0".equals(tag)) {
            return new LayoutEstimateRequestDetailContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_detail_contact is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/layout_estimate_request_detail_options_0".equals(tag)) {
            return new LayoutEstimateRequestDetailOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_detail_options is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/layout_estimate_request_detail_photo_0".equals(tag)) {
            return new LayoutEstimateRequestDetailPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_detail_photo is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/layout_estimate_request_detail_region_0".equals(tag)) {
            return new LayoutEstimateRequestDetailRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_detail_region is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/layout_estimate_request_detail_requirements_0".equals(tag)) {
            return new LayoutEstimateRequestDetailRequirementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_detail_requirements is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/layout_estimate_request_input_contact_0".equals(tag)) {
            return new LayoutEstimateRequestInputContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_input_contact is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/layout_estimate_request_input_options_0".equals(tag)) {
            return new LayoutEstimateRequestInputOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_input_options is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/layout_estimate_request_input_photo_0".equals(tag)) {
            return new LayoutEstimateRequestInputPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_input_photo is invalid. Received: " + tag);
        }
        // From here the layout names no longer start with layout_, yet the tags still begin with
        // "layout/". That leading part does not come from the name and must stay when a name
        // changes.
        case 172: {
          if ("layout/layout_estimate_request_input_region_0".equals(tag)) {
            return new LayoutEstimateRequestInputRegionBindingImpl(component, view);
          }
          // The match is on the whole string, not a prefix.
          // "layout/listitem_additional_product_label_0" from case 196 does not match here, and
          // this case's longer tag does not match there, so the two similar names cannot swap
          // bindings.
          throw new IllegalArgumentException("The tag for layout_estimate_request_input_region is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/layout_estimate_request_input_requirements_0".equals(tag)) {
            return new LayoutEstimateRequestInputRequirementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_estimate_request_input_requirements is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/layout_guide_location_setting_0".equals(tag)) {
            return new LayoutGuideLocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_location_setting is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/layout_guide_not_service_location_0".equals(tag)) {
            return new LayoutGuideNotServiceLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_not_service_location is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/layout_guide_permission_post_notification_0".equals(tag)) {
            return new LayoutGuidePermissionPostNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_permission_post_notification is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/layout_modoo_comment_count_area_0".equals(tag)) {
            return new LayoutModooCommentCountAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_modoo_comment_count_area is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/layout_modoo_meta_info_area_0".equals(tag)) {
            return new LayoutModooMetaInfoAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_modoo_meta_info_area is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/layout_modoo_photo_area_0".equals(tag)) {
            return new LayoutModooPhotoAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_modoo_photo_area is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/layout_popup_dialog_0".equals(tag)) {
            return new LayoutPopupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_dialog is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/layout_product_group_detail_0".equals(tag)) {
            return new LayoutProductGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_group_detail is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/layout_product_info_0".equals(tag)) {
            return new LayoutProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_info is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/layout_progressing_photo_0".equals(tag)) {
            return new LayoutProgressingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progressing_photo is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/layout_reservation_product_info_0".equals(tag)) {
            return new LayoutReservationProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reservation_product_info is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/layout_reservation_summary_info_0".equals(tag)) {
            return new LayoutReservationSummaryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reservation_summary_info is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/layout_service_map_sub_header_0".equals(tag)) {
            return new LayoutServiceMapSubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_map_sub_header is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/layout_service_review_header_info_0".equals(tag)) {
            return new LayoutServiceReviewHeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_review_header_info is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/layout_specialty_item_0".equals(tag)) {
            return new LayoutSpecialtyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_specialty_item is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/layout_tutorial_pager_0".equals(tag)) {
            return new LayoutTutorialPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tutorial_pager is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/layout_tutorial_select_list_footer_0".equals(tag)) {
            return new LayoutTutorialSelectListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tutorial_select_list_footer is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/layout_tutorial_select_list_header_0".equals(tag)) {
            return new LayoutTutorialSelectListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tutorial_select_list_header is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/layout_value_stepper_0".equals(tag)) {
            return new LayoutValueStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_value_stepper is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/listfooter_place_0".equals(tag)) {
            return new ListfooterPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listfooter_place is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/listheader_board_search_list_0".equals(tag)) {
            return new ListheaderBoardSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listheader_board_search_list is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/listheader_question_title_0".equals(tag)) {
            return new ListheaderQuestionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listheader_question_title is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/listitem_additional_product_label_0".equals(tag)) {
            return new ListitemAdditionalProductLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_additional_product_label is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/listitem_additional_product_label_with_icon_0".equals(tag)) {
            return new ListitemAdditionalProductLabelWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_additional_product_label_with_icon is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/listitem_app_0".equals(tag)) {
            return new ListitemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_app is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/listitem_bar_chart_0".equals(tag)) {
            return new ListitemBarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_bar_chart is invalid. Received: " + tag);
        }
        // 200 is the last id handled here. 201, or any id below 151, falls through to the null
        // return.
        case 200: {
          if ("layout/listitem_car_company_0".equals(tag)) {
            return new ListitemCarCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_car_company is invalid. Received: " + tag);
        }
    }
    // Only ids with no case reach this line, and they return before the tag is read. So a null
    // result never means a tag was wrong; a wrong tag for a known id always throws instead.
    return null;
  }

}
