/*
 * Declares typed public references to the seven views of R.layout.activity_third_party_info_guide:
 * a close button, three TextViews, a next button, an image and a toolbar. It also declares the
 * static inflate and bind overloads for that layout. The overloads without a component add
 * DataBindingUtil's default component. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. ActivityThirdPartyInfoGuideBindingImpl finds the views
 * and passes them to the protected constructor in parameter order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityThirdPartyInfoGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView thirdPartyInfoImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityThirdPartyInfoGuideBindingImpl passes slots 1 to 7 in this order. The three TextView
   * parameters, descriptionLabel, label and titleLabel, could be reordered without a compile
   * error, so changes here and in that class must stay aligned.
   */
  protected ActivityThirdPartyInfoGuideBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      TextView descriptionLabel,
      TextView label,
      Button nextButton,
      ImageView thirdPartyInfoImage,
      TextView titleLabel,
      Toolbar toolbar) {
    // A 0 from ActivityThirdPartyInfoGuideBindingImpl means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.label = label;
    this.nextButton = nextButton;
    this.thirdPartyInfoImage = thirdPartyInfoImage;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityThirdPartyInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters; the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityThirdPartyInfoGuideBinding>inflateInternal(inflater, R.layout.activity_third_party_info_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned hierarchy is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPartyInfoGuideBinding>inflateInternal(inflater, R.layout.activity_third_party_info_guide, null, false, component);
  }

  public static ActivityThirdPartyInfoGuideBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_third_party_info_guide hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyInfoGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the lookup builds for the view.
    return (ActivityThirdPartyInfoGuideBinding)bind(component, view, R.layout.activity_third_party_info_guide);
  }
}
