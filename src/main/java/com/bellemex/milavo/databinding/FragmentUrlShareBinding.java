/*
 * Exposes the five id-tagged views of fragment_url_share as final fields and provides static ways
 * to obtain a binding for that layout. Inflating with an optional parent, inflating with no
 * parent, and wrapping an existing view are the three routes. Each route has a variant taking an
 * explicit component and a shorter one that supplies DataBindingUtil.getDefaultComponent(). The
 * views are assigned once, in constructor order, by a subclass that has already found them in the
 * tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentUrlShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout kakaoButton;

  @NonNull
  public final MaterialButton linkButton;

  @NonNull
  public final RelativeLayout linkIconBackground;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final RelativeLayout moreIconBackground;

  /**
   * Arguments are matched to fields by position, so a subclass passing them in a different order
   * would put a view in the wrong field or fail a cast earlier. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentUrlShareBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout kakaoButton,
      MaterialButton linkButton,
      RelativeLayout linkIconBackground,
      ImageButton moreButton,
      RelativeLayout moreIconBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kakaoButton = kakaoButton;
    this.linkButton = linkButton;
    this.linkIconBackground = linkIconBackground;
    this.moreButton = moreButton;
    this.moreIconBackground = moreIconBackground;
  }

  @NonNull
  public static FragmentUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated layout also becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_url_share and returns its binding. A non-null
    // root provides layout parameters even when the result is not attached.
    return ViewDataBinding.<FragmentUrlShareBinding>inflateInternal(inflater, R.layout.fragment_url_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrlShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached tree and must
    // attach it itself.
    return ViewDataBinding.<FragmentUrlShareBinding>inflateInternal(inflater, R.layout.fragment_url_share, null, false, component);
  }

  public static FragmentUrlShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrlShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_url_share, so the binding built for that layout
    // id is of this class.
    return (FragmentUrlShareBinding)bind(component, view, R.layout.fragment_url_share);
  }
}
