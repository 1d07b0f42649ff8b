/*
 * Declares typed fields for the eight views of the activity_hana_card_guide layout, plus the
 * static entry points that create or attach a binding for it. Every inflate and bind overload ends
 * in ViewDataBinding, which picks the concrete binding class from the layout id. The shorter
 * overloads fill in DataBindingUtil's default component and then delegate to the deprecated forms
 * that take one explicitly. The fields are final and set once in the constructor, so a binding
 * always refers to the views it was built from.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableWebView;

public abstract class ActivityHanaCardGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final Button checkExistButton;

  @NonNull
  public final LinearLayout checkExistLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SeekBar gageSeek;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObservableWebView webView;

  /**
   * Takes views that a subclass has already located. _localFieldCount is the number of observable
   * fields the subclass watches, and it is passed straight on to ViewDataBinding.
   */
  protected ActivityHanaCardGuideBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout bottomToolbar,
      Button checkExistButton,
      LinearLayout checkExistLayout,
      ImageButton closeButton,
      SeekBar gageSeek,
      Button nextButton,
      Toolbar toolbar,
      ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.checkExistButton = checkExistButton;
    this.checkExistLayout = checkExistLayout;
    this.closeButton = closeButton;
    this.gageSeek = gageSeek;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHanaCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHanaCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id. The type argument only fixes the return
    // type.
    return ViewDataBinding.<ActivityHanaCardGuideBinding>inflateInternal(inflater, R.layout.activity_hana_card_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHanaCardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHanaCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached tree that the caller must add to a
    // window or parent itself.
    return ViewDataBinding.<ActivityHanaCardGuideBinding>inflateInternal(inflater, R.layout.activity_hana_card_guide, null, false, component);
  }

  public static ActivityHanaCardGuideBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating one, using the default component as the
    // other overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHanaCardGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the class from the layout id, so the cast holds only for a view
    // inflated from activity_hana_card_guide.
    return (ActivityHanaCardGuideBinding)bind(component, view, R.layout.activity_hana_card_guide);
  }
}
