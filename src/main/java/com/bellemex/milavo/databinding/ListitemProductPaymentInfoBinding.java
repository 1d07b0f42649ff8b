/*
 * Holds final references to the named views of one large layout. These are four numbered
 * checkboxes plus a separate checkbox, three buttons, labels, containers, cards, and three nested
 * bindings for included sub-layouts. It declares no bindable variable, so its job is to give
 * callers direct typed access to those views. Static inflate and bind overloads create or attach
 * it through ViewDataBinding using this layout's resource id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductPaymentInfoBinding extends ViewDataBinding {
    /**
     * agree1CheckButton has no matching Button. agree2 to agree4 each pair a CheckBox with a
     * Button.
     */
    @NonNull
    public final android.widget.CheckBox agree1CheckButton;
    @NonNull
    public final android.widget.CheckBox agree2CheckButton;
    @NonNull
    public final android.widget.Button agree2ViewButton;
    @NonNull
    public final android.widget.CheckBox agree3CheckButton;
    @NonNull
    public final android.widget.Button agree3ViewButton;
    @NonNull
    public final android.widget.CheckBox agree4CheckButton;
    @NonNull
    public final android.widget.Button agree4ViewButton;
    /**
     * A CheckBox separate from the four numbered ones. Nothing in this class links their checked
     * states, so callers handle any coordination.
     */
    @NonNull
    public final android.widget.CheckBox agreeAllCheckButton;
    /**
     * Both discount fields share the ListitemProductPaymentInfoPriceBinding type, so each is its
     * own instance of that sub-layout with its own views.
     */
    @NonNull
    public final com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBinding discountCouponLayout;
    @NonNull
    public final com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBinding discountMibevikLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView eventLayout;
    /**
     * eventLayout is the card view, while eventView is a nested binding. Code that needs the inner
     * views goes through eventView's fields.
     */
    @NonNull
    public final com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding eventView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView extraInfoButton;
    @NonNull
    public final android.widget.TextView extraInfoLabel;
    @NonNull
    public final android.widget.RelativeLayout extraInfoLayout;
    /**
     * Typed as LinearLayout, so children can be added or removed through the ViewGroup methods.
     */
    @NonNull
    public final android.widget.LinearLayout extraPriceContainer;
    @NonNull
    public final android.widget.ImageView infoTooltipIcon;
    /**
     * Typed as a plain View rather than an ImageView, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View infoTooltipIconClick;
    @NonNull
    public final android.widget.LinearLayout noticeBannerContainer;
    @NonNull
    public final android.widget.LinearLayout noticeHeader;
    @NonNull
    public final android.widget.TextView orgPriceLabel;
    @NonNull
    public final android.widget.LinearLayout paymentMethodContainer;
    @NonNull
    public final android.widget.LinearLayout productPriceListLayout;
    @NonNull
    public final android.widget.TextView productTitleLabel;
    @NonNull
    public final android.widget.TextView totalDiscountPercent;
    @NonNull
    public final android.widget.TextView totalInfoTitle;
    @NonNull
    public final android.widget.TextView totalLabel;
    @NonNull
    public final android.widget.TextView wonLabel;

    /**
     * The subclass must pass views and nested bindings in exactly this sequence. Neighbouring
     * parameters such as the CheckBox and Button runs share types, so a swap would compile but put
     * the wrong view in a field.
     */
    protected ListitemProductPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agree1CheckButton
        , android.widget.CheckBox agree2CheckButton
        , android.widget.Button agree2ViewButton
        , android.widget.CheckBox agree3CheckButton
        , android.widget.Button agree3ViewButton
        , android.widget.CheckBox agree4CheckButton
        , android.widget.Button agree4ViewButton
        , android.widget.CheckBox agreeAllCheckButton
        , com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBinding discountCouponLayout
        , com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBinding discountMibevikLayout
        , com.google.android.material.card.MaterialCardView eventLayout
        , com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding eventView
        , com.google.android.material.card.MaterialCardView extraInfoButton
        , android.widget.TextView extraInfoLabel
        , android.widget.RelativeLayout extraInfoLayout
        , android.widget.LinearLayout extraPriceContainer
        , android.widget.ImageView infoTooltipIcon
        , android.view.View infoTooltipIconClick
        , android.widget.LinearLayout noticeBannerContainer
        , android.widget.LinearLayout noticeHeader
        , android.widget.TextView orgPriceLabel
        , android.widget.LinearLayout paymentMethodContainer
        , android.widget.LinearLayout productPriceListLayout
        , android.widget.TextView productTitleLabel
        , android.widget.TextView totalDiscountPercent
        , android.widget.TextView totalInfoTitle
        , android.widget.TextView totalLabel
        , android.widget.TextView wonLabel
    ) {
        // The parent class receives the component, the root and the count of observed local fields
        // before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.agree1CheckButton = agree1CheckButton;
        this.agree2CheckButton = agree2CheckButton;
        this.agree2ViewButton = agree2ViewButton;
        this.agree3CheckButton = agree3CheckButton;
        this.agree3ViewButton = agree3ViewButton;
        this.agree4CheckButton = agree4CheckButton;
        this.agree4ViewButton = agree4ViewButton;
        this.agreeAllCheckButton = agreeAllCheckButton;
        this.discountCouponLayout = discountCouponLayout;
        this.discountMibevikLayout = discountMibevikLayout;
        this.eventLayout = eventLayout;
        this.eventView = eventView;
        this.extraInfoButton = extraInfoButton;
        this.extraInfoLabel = extraInfoLabel;
        this.extraInfoLayout = extraInfoLayout;
        this.extraPriceContainer = extraPriceContainer;
        this.infoTooltipIcon = infoTooltipIcon;
        this.infoTooltipIconClick = infoTooltipIconClick;
        this.noticeBannerContainer = noticeBannerContainer;
        this.noticeHeader = noticeHeader;
        this.orgPriceLabel = orgPriceLabel;
        this.paymentMethodContainer = paymentMethodContainer;
        this.productPriceListLayout = productPriceListLayout;
        this.productTitleLabel = productTitleLabel;
        this.totalDiscountPercent = totalDiscountPercent;
        this.totalInfoTitle = totalInfoTitle;
        this.totalLabel = totalLabel;
        this.wonLabel = wonLabel;
    }

    /**
     * root may be null. attachToRoot controls whether the inflated view is added to it.
     */
    public static ListitemProductPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemProductPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resource mapping to this binding type, including its
        // nested bindings.
        return (ListitemProductPaymentInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_payment_info, root, attachToRoot, component);
    }

    public static ListitemProductPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemProductPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a view that is not yet part of any hierarchy.
        return (ListitemProductPaymentInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product_payment_info, null, false, component);
    }

    public static ListitemProductPaymentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemProductPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view. The layout id selects the binding type before the
        // cast.
        return (ListitemProductPaymentInfoBinding)bind(component, view, R.layout.listitem_product_payment_info);
    }
}
