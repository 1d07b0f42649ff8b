/*
 * Exposes the seventeen id-carrying views of the listitem_mycar_profile layout, along with the
 * static calls that inflate or attach a binding for it. These views include the car preview and
 * selected images, the nickname label with its edit button, the photo button, and two cards with
 * their close buttons. Inflating goes through ViewDataBinding.inflateInternal and attaching goes
 * through the base bind, both keyed by R.layout.listitem_mycar_profile. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor receives the
 * views already found by a subclass and keeps them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemMycarProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carPreviewImage;

  @NonNull
  public final MaterialCardView connectedCarCard;

  @NonNull
  public final ImageButton connectedCarCloseButton;

  @NonNull
  public final ImageView connectedCarIcon;

  @NonNull
  public final TextView connectedCarTitleLabel;

  @NonNull
  public final ImageView connectedIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton nickEditButton;

  @NonNull
  public final TextView nickLabel;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final Button photoButton;

  @NonNull
  public final Button publicDataButton;

  @NonNull
  public final ImageButton publicDataCloseButton;

  @NonNull
  public final MaterialCardView publicDataGuideCard;

  @NonNull
  public final LinearLayout publicDataGuideLayout;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final RelativeLayout userPhotoLayout;

  /**
   * The argument order is the alphabetical field order. This order differs from the tree order the
   * subclass uses for lookup, so the subclass must remap slots to parameters. Several parameters
   * share ImageView, ImageButton or TextView types, so a reordering would not be caught at compile
   * time.
   */
  protected ListitemMycarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carPreviewImage, MaterialCardView connectedCarCard,
      ImageButton connectedCarCloseButton, ImageView connectedCarIcon,
      TextView connectedCarTitleLabel, ImageView connectedIcon, ImageView logoImage,
      ImageButton nickEditButton, TextView nickLabel, TextView numberLabel, Button photoButton,
      Button publicDataButton, ImageButton publicDataCloseButton,
      MaterialCardView publicDataGuideCard, LinearLayout publicDataGuideLayout,
      ImageView selectedImage, RelativeLayout userPhotoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carPreviewImage = carPreviewImage;
    this.connectedCarCard = connectedCarCard;
    this.connectedCarCloseButton = connectedCarCloseButton;
    this.connectedCarIcon = connectedCarIcon;
    this.connectedCarTitleLabel = connectedCarTitleLabel;
    this.connectedIcon = connectedIcon;
    this.logoImage = logoImage;
    this.nickEditButton = nickEditButton;
    this.nickLabel = nickLabel;
    this.numberLabel = numberLabel;
    this.photoButton = photoButton;
    this.publicDataButton = publicDataButton;
    this.publicDataCloseButton = publicDataCloseButton;
    this.publicDataGuideCard = publicDataGuideCard;
    this.publicDataGuideLayout = publicDataGuideLayout;
    this.selectedImage = selectedImage;
    this.userPhotoLayout = userPhotoLayout;
  }

  @NonNull
  public static ListitemMycarProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated root becomes a child of parent. Otherwise parent only
    // sizes it through its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // This is the form every inflate path reaches. The component may be the default one supplied
    // by the shorter overloads.
    return ViewDataBinding.<ListitemMycarProfileBinding>inflateInternal(inflater, R.layout.listitem_mycar_profile, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemMycarProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarProfileBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root keeps only its own attributes and stays unattached.
    return ViewDataBinding.<ListitemMycarProfileBinding>inflateInternal(inflater, R.layout.listitem_mycar_profile, null, false, component);
  }

  public static ListitemMycarProfileBinding bind(View view) {
    // Binds the default component to a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarProfileBinding bind(View view, Object component) {
    // The cast depends on the base bind returning the binding registered for
    // R.layout.listitem_mycar_profile.
    return (ListitemMycarProfileBinding)bind(component, view, R.layout.listitem_mycar_profile);
  }
}
