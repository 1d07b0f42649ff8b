/*
 * Declares the typed view references and the single bindable property, countdownText, for the
 * product tab-select layout. It is an abstract ViewDataBinding whose subclass supplies the setter
 * and the binding logic. Views are passed in once through the constructor and stored in final
 * fields. couponCountdownLayout differs from the rest: it holds a
 * ListitemReservationCouponCountdownBinding object instead of a View, so its views are reached
 * through that object. Each inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). It then forwards to a deprecated overload, which passes
 * R.layout.activity_product_tab_select to ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;

public abstract class ActivityProductTabSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final MaterialCardView couponCountdownContainer;

  @NonNull
  public final ListitemReservationCouponCountdownBinding couponCountdownLayout;

  @NonNull
  public final TextView discountPercentLabel;

  @NonNull
  public final View divide;

  @NonNull
  public final ConstraintLayout expertCommentContainer;

  @NonNull
  public final View expertCommentDivider;

  @NonNull
  public final TextView expertCommentLabel;

  @NonNull
  public final ViewPager2 expertCommentList;

  @NonNull
  public final ConstraintLayout expertCommentProgressbar;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView middlePrice;

  @NonNull
  public final TextView middlePriceInfoLabel;

  @NonNull
  public final LinearLayout middlePriceLayout;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView orgPriceLabel;

  @NonNull
  public final TextView priceInfoLabel;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final MaterialCardView tabCardLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topGradation;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @Bindable
  protected String mCountdownText;

  /**
   * Arguments arrive in alphabetical order of field name and are stored one to one, with
   * _localFieldCount passed unchanged to ViewDataBinding. Swapping two arguments of the same type,
   * such as two of the many TextView ones, would still compile but leave fields pointing at the
   * wrong views.
   */
  protected ActivityProductTabSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeImage, LinearLayout bottomLayout,
      ImageButton closeButton, WebView contentWebView, MaterialCardView couponCountdownContainer,
      ListitemReservationCouponCountdownBinding couponCountdownLayout, TextView discountPercentLabel,
      View divide, ConstraintLayout expertCommentContainer, View expertCommentDivider,
      TextView expertCommentLabel, ViewPager2 expertCommentList,
      ConstraintLayout expertCommentProgressbar, ConstraintLayout imageLayout, TextView middlePrice,
      TextView middlePriceInfoLabel, LinearLayout middlePriceLayout, MaterialButton okButton,
      TextView orgPriceLabel, TextView priceInfoLabel, ImageView productImage,
      TextView productLabel, NestedScrollView scrollLayout, MaterialCardView tabCardLayout,
      TabLayout tabLayout, LinearLayout textLayout, TextView title, Toolbar toolbar,
      View topGradation, TextView totalPrice, LinearLayout totalPriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.couponCountdownContainer = couponCountdownContainer;
    this.couponCountdownLayout = couponCountdownLayout;
    this.discountPercentLabel = discountPercentLabel;
    this.divide = divide;
    this.expertCommentContainer = expertCommentContainer;
    this.expertCommentDivider = expertCommentDivider;
    this.expertCommentLabel = expertCommentLabel;
    this.expertCommentList = expertCommentList;
    this.expertCommentProgressbar = expertCommentProgressbar;
    this.imageLayout = imageLayout;
    this.middlePrice = middlePrice;
    this.middlePriceInfoLabel = middlePriceInfoLabel;
    this.middlePriceLayout = middlePriceLayout;
    this.okButton = okButton;
    this.orgPriceLabel = orgPriceLabel;
    this.priceInfoLabel = priceInfoLabel;
    this.productImage = productImage;
    this.productLabel = productLabel;
    this.scrollLayout = scrollLayout;
    this.tabCardLayout = tabCardLayout;
    this.tabLayout = tabLayout;
    this.textLayout = textLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.topGradation = topGradation;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
  }

  /**
   * Abstract here; the concrete subclass decides how a new value is kept in mCountdownText and
   * when the views are refreshed.
   */
  public abstract void setCountdownText(@Nullable String countdownText);

  /**
   * Returns the stored field directly, so it shows only what the setter wrote, or null if nothing
   * was.
   */
  @Nullable
  public String getCountdownText() {
    return mCountdownText;
  }

  @NonNull
  public static ActivityProductTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only provides layout params and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument; component may be null.
    return ViewDataBinding.<ActivityProductTabSelectBinding>inflateInternal(inflater, R.layout.activity_product_tab_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and its own layout width and height attributes
    // are not applied until it is added to a container.
    return ViewDataBinding.<ActivityProductTabSelectBinding>inflateInternal(inflater, R.layout.activity_product_tab_select, null, false, component);
  }

  @NonNull
  public static ActivityProductTabSelectBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, without inflating it again, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductTabSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, so the cast holds only when view is
    // the root of activity_product_tab_select.
    return (ActivityProductTabSelectBinding)bind(component, view, R.layout.activity_product_tab_select);
  }
}
