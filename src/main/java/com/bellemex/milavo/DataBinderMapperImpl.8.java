package com.bellemex.milavo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalProductHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalProductTipBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentAddressBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentAddtionalMaintenanceHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentCommerceBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentCouponBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentCouponContainerBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentCouponHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentDeliveryBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoMethodBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoMethodExtraBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentMainProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentRequirementBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentReservationBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentSimpleAgreementBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentTireHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductPaymentUserBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationCompleteHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationCompleteShowDetailBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailAddressBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailCancelBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailDeliveryBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailEstimateBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailFooterBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailInfoBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailOnsitePaymentBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailPartialCancelBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailPartialCancelProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailPaymentBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailPriceInfoBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailRefundAccountBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailRequirementBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailUserBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationDetailVbankPaymentBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationGuideBannerBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationOnsiteOnlyHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationOptionBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationOptionHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductReservationOptionProductBindingImpl;
import com.bellemex.milavo.databinding.ListitemProductTabSelectExpertCommentBindingImpl;
import com.bellemex.milavo.databinding.ListitemQuestionAnswerChoiceBindingImpl;
import com.bellemex.milavo.databinding.ListitemQuestionAnswerInputBindingImpl;
import com.bellemex.milavo.databinding.ListitemRecommendFavoriteEmptyBindingImpl;
import com.bellemex.milavo.databinding.ListitemRecommendFavoriteHeaderBindingImpl;
import com.bellemex.milavo.databinding.ListitemRecommendGasstationBindingImpl;
import com.bellemex.milavo.databinding.ListitemRecommendNearbyEmptyBindingImpl;

/**
 * Resolves a layout id, together with the tag read from an inflated view, into the matching
 * binding class. The method shown covers one contiguous block of ids, 301 through 350. That is 350
 * - 301 + 1 = 50 layouts, each with exactly one case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps localized layout ids 301..350 to their binding, validating the view tag first.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next,
    // and the order of the cases has no effect on the result. Ids in this block are consecutive
    // with no gaps. Any id outside 301..350 reaches the default branch.
    switch(localizedLayoutId) {
      // The braces give each case its own scope. Each case ties one id to one tag string and one
      // binding class, and all three have to change together. If the id and the tag disagree,
      // every lookup for that layout becomes an exception.
      case 301: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It fails the comparison and reaches the throw below. The
        // comparison is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix, so a tag that differs in any character is rejected.
        if ("layout/listitem_product_payment_additional_product_header_0".equals(tag)) {
          // A fresh binding object is built on every call. Nothing here caches or reuses an
          // earlier instance for the same view.
          return new ListitemProductPaymentAdditionalProductHeaderBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps two situations apart. An id this method does
        // not know yields null from the default branch, while a known id whose view carries the
        // wrong tag fails loudly. The message concatenates the tag, so a null tag reads as
        // "Received: null" and any other object appears through its toString.
        throw new IllegalArgumentException("The tag for listitem_product_payment_additional_product_header is invalid. Received: " + tag);
      }
      case 302: {
        // The component and the view are passed unchanged to the binding constructor. This method
        // inspects neither of them, so only the id and the tag decide which class is built.
        if ("layout/listitem_product_payment_additional_product_tip_0".equals(tag)) {
          return new ListitemProductPaymentAdditionalProductTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_additional_product_tip is invalid. Received: " + tag);
      }
      case 303: {
        // For example, id 303 with the tag "layout/listitem_product_payment_address_0" returns a
        // ListitemProductPaymentAddressBindingImpl. Id 303 with another layout's tag, such as
        // "layout/listitem_product_payment_user_0", throws IllegalArgumentException, even though
        // that string is the accepted tag for id 319.
        if ("layout/listitem_product_payment_address_0".equals(tag)) {
          return new ListitemProductPaymentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_address is invalid. Received: " + tag);
      }
      case 304: {
        // The tag string, the class name and the layout name in the message all use the same
        // spelling. Renaming any one of them alone makes this case throw for every view of this
        // layout.
        if ("layout/listitem_product_payment_addtional_maintenance_header_0".equals(tag)) {
          return new ListitemProductPaymentAddtionalMaintenanceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_addtional_maintenance_header is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/listitem_product_payment_commerce_0".equals(tag)) {
          return new ListitemProductPaymentCommerceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_commerce is invalid. Received: " + tag);
      }
      case 306: {
        // Matching is whole-string, not by prefix. Id 306 accepts only the coupon tag and rejects
        // the coupon_container and coupon_header tags, which belong to ids 307 and 308
        // respectively.
        if ("layout/listitem_product_payment_coupon_0".equals(tag)) {
          return new ListitemProductPaymentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_coupon is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/listitem_product_payment_coupon_container_0".equals(tag)) {
          return new ListitemProductPaymentCouponContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_coupon_container is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/listitem_product_payment_coupon_header_0".equals(tag)) {
          return new ListitemProductPaymentCouponHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_coupon_header is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/listitem_product_payment_delivery_0".equals(tag)) {
          return new ListitemProductPaymentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_delivery is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/listitem_product_payment_info_0".equals(tag)) {
          return new ListitemProductPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_info is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/listitem_product_payment_info_method_0".equals(tag)) {
          return new ListitemProductPaymentInfoMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_info_method is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/listitem_product_payment_info_method_extra_0".equals(tag)) {
          return new ListitemProductPaymentInfoMethodExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_info_method_extra is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/listitem_product_payment_info_price_0".equals(tag)) {
          return new ListitemProductPaymentInfoPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_info_price is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/listitem_product_payment_main_product_0".equals(tag)) {
          return new ListitemProductPaymentMainProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_main_product is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/listitem_product_payment_requirement_0".equals(tag)) {
          return new ListitemProductPaymentRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_requirement is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/listitem_product_payment_reservation_0".equals(tag)) {
          return new ListitemProductPaymentReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_reservation is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/listitem_product_payment_simple_agreement_0".equals(tag)) {
          return new ListitemProductPaymentSimpleAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_simple_agreement is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/listitem_product_payment_tire_header_0".equals(tag)) {
          return new ListitemProductPaymentTireHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_tire_header is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/listitem_product_payment_user_0".equals(tag)) {
          return new ListitemProductPaymentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_payment_user is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/listitem_product_reservation_complete_header_0".equals(tag)) {
          return new ListitemProductReservationCompleteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_complete_header is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/listitem_product_reservation_complete_show_detail_0".equals(tag)) {
          return new ListitemProductReservationCompleteShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_complete_show_detail is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/listitem_product_reservation_detail_address_0".equals(tag)) {
          return new ListitemProductReservationDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_address is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/listitem_product_reservation_detail_cancel_0".equals(tag)) {
          return new ListitemProductReservationDetailCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_cancel is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/listitem_product_reservation_detail_delivery_0".equals(tag)) {
          return new ListitemProductReservationDetailDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_delivery is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/listitem_product_reservation_detail_estimate_0".equals(tag)) {
          return new ListitemProductReservationDetailEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_estimate is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/listitem_product_reservation_detail_footer_0".equals(tag)) {
          return new ListitemProductReservationDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_footer is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/listitem_product_reservation_detail_header_0".equals(tag)) {
          return new ListitemProductReservationDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_header is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/listitem_product_reservation_detail_info_0".equals(tag)) {
          return new ListitemProductReservationDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_info is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/listitem_product_reservation_detail_onsite_payment_0".equals(tag)) {
          return new ListitemProductReservationDetailOnsitePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_onsite_payment is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/listitem_product_reservation_detail_partial_cancel_0".equals(tag)) {
          return new ListitemProductReservationDetailPartialCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_partial_cancel is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/listitem_product_reservation_detail_partial_cancel_product_0".equals(tag)) {
          return new ListitemProductReservationDetailPartialCancelProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_partial_cancel_product is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/listitem_product_reservation_detail_payment_0".equals(tag)) {
          return new ListitemProductReservationDetailPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_payment is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/listitem_product_reservation_detail_price_info_0".equals(tag)) {
          return new ListitemProductReservationDetailPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_price_info is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/listitem_product_reservation_detail_product_0".equals(tag)) {
          return new ListitemProductReservationDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_product is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/listitem_product_reservation_detail_refund_account_0".equals(tag)) {
          return new ListitemProductReservationDetailRefundAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_refund_account is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/listitem_product_reservation_detail_requirement_0".equals(tag)) {
          return new ListitemProductReservationDetailRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_requirement is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/listitem_product_reservation_detail_user_0".equals(tag)) {
          return new ListitemProductReservationDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_user is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/listitem_product_reservation_detail_vbank_payment_0".equals(tag)) {
          return new ListitemProductReservationDetailVbankPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_detail_vbank_payment is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/listitem_product_reservation_guide_banner_0".equals(tag)) {
          return new ListitemProductReservationGuideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_guide_banner is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/listitem_product_reservation_onsite_only_header_0".equals(tag)) {
          return new ListitemProductReservationOnsiteOnlyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_onsite_only_header is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/listitem_product_reservation_option_0".equals(tag)) {
          return new ListitemProductReservationOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_option is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/listitem_product_reservation_option_header_0".equals(tag)) {
          return new ListitemProductReservationOptionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_option_header is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/listitem_product_reservation_option_product_0".equals(tag)) {
          return new ListitemProductReservationOptionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_reservation_option_product is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/listitem_product_tab_select_expert_comment_0".equals(tag)) {
          return new ListitemProductTabSelectExpertCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_product_tab_select_expert_comment is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/listitem_question_answer_choice_0".equals(tag)) {
          return new ListitemQuestionAnswerChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_question_answer_choice is invalid. Received: " + tag);
      }
      case 346: {
        // Ids 345 and 346 differ only in the last word of their tags. The exact comparison keeps
        // them apart, so a view tagged for choice is never bound by the input binding, and the
        // reverse also holds.
        if ("layout/listitem_question_answer_input_0".equals(tag)) {
          return new ListitemQuestionAnswerInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_question_answer_input is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/listitem_recommend_favorite_empty_0".equals(tag)) {
          return new ListitemRecommendFavoriteEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommend_favorite_empty is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/listitem_recommend_favorite_header_0".equals(tag)) {
          return new ListitemRecommendFavoriteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommend_favorite_header is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/listitem_recommend_gasstation_0".equals(tag)) {
          return new ListitemRecommendGasstationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommend_gasstation is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/listitem_recommend_nearby_empty_0".equals(tag)) {
          return new ListitemRecommendNearbyEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommend_nearby_empty is invalid. Received: " + tag);
      }
      // Ids below 301 or above 350 return null instead of throwing. A caller that receives null
      // should read it as "not handled by this block", not as a tag error. For instance, id 300 or
      // id 351 always comes back null, whatever tag is passed, including a tag that one of the
      // cases above would accept.
      default:
        return null;
    }
  }
}
