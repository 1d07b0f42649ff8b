/*
 * Declares typed, non-null handles to 16 views of the activity_product_payment layout, plus the
 * static entry points that produce them. The inflate overloads inflate
 * R.layout.activity_product_payment, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions, so every path ends in inflateInternal or ViewDataBinding.bind. The concrete
 * subclass fills every field through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

public abstract class ActivityProductPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView couponNudgeLabel;

  /**
   * A LinearLayout container, not a TextView, so text must be set on its children.
   */
  @NonNull
  public final LinearLayout discountInfoLabel;

  @NonNull
  public final TextView discountPrice;

  /**
   * The layout root; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * This ProgressWheel comes from com.bellemex.materialdialogs.util, so it is a different type
   * from the one used by the browser binding.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView timeoutNudgeCloseButton;

  @NonNull
  public final TextView timeoutNudgeLabel;

  @NonNull
  public final LinearLayout timeoutNudgeLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbarUnderline;

  /**
   * Parameter order here fixes the order the subclass must pass its casted slots in;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityProductPaymentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout bottomToolbar,
      @NonNull ImageButton closeButton, @NonNull TextView couponNudgeLabel,
      @NonNull LinearLayout discountInfoLabel, @NonNull TextView discountPrice,
      @NonNull RelativeLayout frameLayout, @NonNull Button paymentButton,
      @NonNull RelativeLayout progressLayout, @NonNull ProgressWheel progressWheel,
      @NonNull RecyclerView recyclerView, @NonNull ImageView timeoutNudgeCloseButton,
      @NonNull TextView timeoutNudgeLabel, @NonNull LinearLayout timeoutNudgeLayout,
      @NonNull TextView titleLabel, @NonNull Toolbar toolbar, @NonNull View toolbarUnderline) {
    // The superclass must be built before the final fields are assigned, and the count passes
    // straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.closeButton = closeButton;
    this.couponNudgeLabel = couponNudgeLabel;
    this.discountInfoLabel = discountInfoLabel;
    this.discountPrice = discountPrice;
    this.frameLayout = frameLayout;
    this.paymentButton = paymentButton;
    this.progressLayout = progressLayout;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
    this.timeoutNudgeCloseButton = timeoutNudgeCloseButton;
    this.timeoutNudgeLabel = timeoutNudgeLabel;
    this.timeoutNudgeLayout = timeoutNudgeLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarUnderline = toolbarUnderline;
  }

  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no parent
    // layout params, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityProductPaymentBinding>inflateInternal(inflater, R.layout.activity_product_payment, null, false, component);
  }

  @NonNull
  public static ActivityProductPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library method returns the general binding type; the layout
    // id decides which concrete binding is built, so the view must come from
    // activity_product_payment.
    return (ActivityProductPaymentBinding)bind(component, view, R.layout.activity_product_payment);
  }

  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding still holds the
    // inflated layout's own views.
    return ViewDataBinding.<ActivityProductPaymentBinding>inflateInternal(inflater, R.layout.activity_product_payment, root, attachToRoot, component);
  }
}
