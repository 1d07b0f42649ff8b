/*
 * Holds typed references to the seven named views of the activity_event_popup layout, among them
 * two buttons, two images, two labels and a card, and offers static ways to inflate the layout or
 * bind an existing tree of it. Each inflate and bind overload ends in a ViewDataBinding call that
 * carries the layout id, and the subclass created there fills the fields through the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityEventPopupBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps referring to the
   * same view while the binding lives.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Button noAgainButton;

  @NonNull
  public final MaterialCardView popupLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  /**
   * Arguments follow field order; closeButton and noAgainButton are both Buttons and contentImage
   * and touchlessImage both ImageViews, so swapping same-typed arguments would compile yet wire
   * the wrong view.
   */
  protected ActivityEventPopupBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button closeButton,
      ImageView contentImage,
      TextView descriptionLabel,
      Button noAgainButton,
      MaterialCardView popupLayout,
      TextView titleLabel,
      ImageView touchlessImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentImage = contentImage;
    this.descriptionLabel = descriptionLabel;
    this.noAgainButton = noAgainButton;
    this.popupLayout = popupLayout;
    this.titleLabel = titleLabel;
    this.touchlessImage = touchlessImage;
  }

  /**
   * root supplies layout params and becomes the parent of the new tree only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventPopupBinding>inflateInternal(inflater, R.layout.activity_event_popup, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static ActivityEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventPopupBinding>inflateInternal(inflater, R.layout.activity_event_popup, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout and casts the result to this type.
   */
  public static ActivityEventPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventPopupBinding)bind(component, view, R.layout.activity_event_popup);
  }
}
