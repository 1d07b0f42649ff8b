/*
 * Declares the view fields of a popup-dialog layout and gives static factories that inflate or
 * bind it through ViewDataBinding. There are two buttons, two labels, an image and a card. Every
 * factory uses the same layout resource. The overloads without a component fill in
 * DataBindingUtil's default component and then call the deprecated overloads that take one
 * explicitly. Subclasses pass the found views to the protected constructor, which only stores
 * them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class LayoutPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton okButton;

  /**
   * Filled from slot 0 of the mapped views, the root, so it is the card that holds the other
   * views.
   */
  @NonNull
  public final MaterialCardView popupDialog;

  @NonNull
  public final TextView titleLabel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. It is passed on to
   * ViewDataBinding unchanged.
   */
  protected LayoutPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextView descriptionLabel, ImageView imageView,
      MaterialButton okButton, MaterialCardView popupDialog, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.descriptionLabel = descriptionLabel;
    this.imageView = imageView;
    this.okButton = okButton;
    this.popupDialog = popupDialog;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. The parent and attach flag go through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root, attaching it when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<LayoutPopupDialogBinding>inflateInternal(inflater, R.layout.layout_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the dialog view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupDialogBinding>inflateInternal(inflater, R.layout.layout_popup_dialog, null, false, component);
  }

  public static LayoutPopupDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (LayoutPopupDialogBinding)bind(component, view, R.layout.layout_popup_dialog);
  }
}
