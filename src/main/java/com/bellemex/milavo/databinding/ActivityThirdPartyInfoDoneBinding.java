/*
 * Declares typed public references to the four views of R.layout.activity_third_party_info_done:
 * two TextViews, a button and a toolbar. It also declares the static inflate and bind overloads
 * for that layout. The shorter overloads use DataBindingUtil's default component and forward to
 * the component-taking versions. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. ActivityThirdPartyInfoDoneBindingImpl supplies the
 * views to the protected constructor in parameter order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityThirdPartyInfoDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeDescriptionLabel;

  @NonNull
  public final TextView completeTitleLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Order must match the slots ActivityThirdPartyInfoDoneBindingImpl reads. The two TextView
   * parameters would compile even if swapped, which would put the title in
   * completeDescriptionLabel.
   */
  protected ActivityThirdPartyInfoDoneBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView completeDescriptionLabel,
      TextView completeTitleLabel,
      Button nextButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeDescriptionLabel = completeDescriptionLabel;
    this.completeTitleLabel = completeTitleLabel;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityThirdPartyInfoDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies the top view's layout parameters; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityThirdPartyInfoDoneBinding>inflateInternal(inflater, R.layout.activity_third_party_info_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyInfoDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated hierarchy is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPartyInfoDoneBinding>inflateInternal(inflater, R.layout.activity_third_party_info_done, null, false, component);
  }

  public static ActivityThirdPartyInfoDoneBinding bind(@NonNull View view) {
    // Wraps the root view of an already inflated activity_third_party_info_done hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyInfoDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build.
    return (ActivityThirdPartyInfoDoneBinding)bind(component, view, R.layout.activity_third_party_info_done);
  }
}
