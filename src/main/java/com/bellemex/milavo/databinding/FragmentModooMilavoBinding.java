/*
 * Abstract data-binding base for fragment_modoo_milavo. Its final fields hold the close button, an
 * ObservableWebView, a SeekBar, a SwipeRefreshLayout, several layouts and the included progress
 * bar's binding, all set once by the protected constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. The
 * overloads lacking a component argument supply DataBindingUtil.getDefaultComponent(), and a
 * concrete subclass finds the views and passes them in.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableWebView;

/**
 * Data-binding base for fragment_modoo_milavo. customProgressbar is a nested binding for an
 * included layout, not a view.
 */
public abstract class FragmentModooMilavoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ObservableWebView contentWebView;

  /**
   * Typed as a binding, so callers reach the included layout's views through it.
   * FragmentModooMilavoBindingImpl registers it as a contained binding.
   */
  @NonNull
  public final CustomProgressbarBinding customProgressbar;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final SeekBar gageSeek;

  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout toolbarBottomLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its per-field observer slots from
   * it. FragmentModooMilavoBindingImpl passes 1, for the included binding.
   */
  protected FragmentModooMilavoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ObservableWebView contentWebView,
      CustomProgressbarBinding customProgressbar, RelativeLayout frameLayout, SeekBar gageSeek,
      RelativeLayout loadingMessageLayout, LinearLayout progressLayout,
      SwipeRefreshLayout swipeRefreshLayout, RelativeLayout toolbarBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.customProgressbar = customProgressbar;
    this.frameLayout = frameLayout;
    this.gageSeek = gageSeek;
    this.loadingMessageLayout = loadingMessageLayout;
    this.progressLayout = progressLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBottomLayout = toolbarBottomLayout;
  }

  public static FragmentModooMilavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModooMilavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // fragment_modoo_milavo.
    return ViewDataBinding.<FragmentModooMilavoBinding>inflateInternal(inflater, R.layout.fragment_modoo_milavo, root, attachToRoot, component);
  }

  public static FragmentModooMilavoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModooMilavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the root unattached and without a parent's layout params.
    return ViewDataBinding.<FragmentModooMilavoBinding>inflateInternal(inflater, R.layout.fragment_modoo_milavo, null, false, component);
  }

  public static FragmentModooMilavoBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModooMilavoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_modoo_milavo.
    return (FragmentModooMilavoBinding)bind(component, view, R.layout.fragment_modoo_milavo);
  }
}
