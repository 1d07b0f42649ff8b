/*
 * Declares typed public references to the four views of
 * R.layout.activity_third_party_info_agreement: a WebView, two buttons and a toolbar. It also
 * declares the static inflate and bind overloads for that layout. The shorter overloads add
 * DataBindingUtil's default component and pass it to the deprecated component-taking versions.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ActivityThirdPartyInfoAgreementBindingImpl finds the views and passes them to the protected
 * constructor in parameter order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityThirdPartyInfoAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the slots ActivityThirdPartyInfoAgreementBindingImpl reads:
   * contentWebView from slot 1 through toolbar from slot 4. nextButton and skipButton share a
   * type, so a swap would compile unnoticed.
   */
  protected ActivityThirdPartyInfoAgreementBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView contentWebView,
      Button nextButton,
      Button skipButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the top view's layout parameters; the view is attached to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityThirdPartyInfoAgreementBinding>inflateInternal(inflater, R.layout.activity_third_party_info_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPartyInfoAgreementBinding>inflateInternal(inflater, R.layout.activity_third_party_info_agreement, null, false, component);
  }

  public static ActivityThirdPartyInfoAgreementBinding bind(@NonNull View view) {
    // Expects the root view of a hierarchy inflated from activity_third_party_info_agreement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyInfoAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup builds the binding class for this layout.
    return (ActivityThirdPartyInfoAgreementBinding)bind(component, view, R.layout.activity_third_party_info_agreement);
  }
}
