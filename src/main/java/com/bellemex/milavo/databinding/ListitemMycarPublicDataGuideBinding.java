/*
 * Binds the listitem_mycar_public_data_guide layout, whose only id-carrying view is
 * publicDataCard. Creation goes through inflateInternal or the base bind with that layout id, and
 * the default component is used when none is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemMycarPublicDataGuideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView publicDataCard;

  /**
   * A subclass supplies the card view it found in the tree. _localFieldCount passes straight to
   * the base class.
   */
  protected ListitemMycarPublicDataGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView publicDataCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicDataCard = publicDataCard;
  }

  @NonNull
  public static ListitemMycarPublicDataGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToParent lets parent supply layout parameters without adding the
    // root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarPublicDataGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ListitemMycarPublicDataGuideBinding>inflateInternal(inflater, R.layout.listitem_mycar_public_data_guide, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemMycarPublicDataGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarPublicDataGuideBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ListitemMycarPublicDataGuideBinding>inflateInternal(inflater, R.layout.listitem_mycar_public_data_guide, null, false, component);
  }

  public static ListitemMycarPublicDataGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarPublicDataGuideBinding bind(View view, Object component) {
    // Wraps an already inflated tree. The cast assumes the binding resolved for
    // R.layout.listitem_mycar_public_data_guide has this type.
    return (ListitemMycarPublicDataGuideBinding)bind(component, view, R.layout.listitem_mycar_public_data_guide);
  }
}
