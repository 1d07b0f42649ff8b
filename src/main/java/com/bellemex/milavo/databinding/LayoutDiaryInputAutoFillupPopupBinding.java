/*
 * Declares typed references to the views of the diary input auto-fill popup for the data binding
 * library: its labels, its next and skip buttons, and its images. Binding behaviour sits in a
 * subclass. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Each bind overload ends in ViewDataBinding.bind, which returns the binding registered for that
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutDiaryInputAutoFillupPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardGuideImage;

  @NonNull
  public final TextView popupAmountLabel;

  @NonNull
  public final TextView popupCategoryLabel;

  @NonNull
  public final TextView popupExpenseLabel;

  @NonNull
  public final TextView popupExpenseUnitLabel;

  @NonNull
  public final TextView popupMessageLabel;

  @NonNull
  public final Button popupNextButton;

  @NonNull
  public final ImageView popupPlaceImage;

  @NonNull
  public final TextView popupPlaceLabel;

  @NonNull
  public final Button popupSkipButton;

  @NonNull
  public final TextView popupTitleLabel;

  @NonNull
  public final ImageView touchlessImage;

  /**
   * Parameters come in alphabetical name order and mix three view types. Button extends TextView,
   * so a Button passed where a TextView label is expected still compiles; only matching the
   * caller's argument order keeps each field on the right view.
   */
  protected LayoutDiaryInputAutoFillupPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardGuideImage, TextView popupAmountLabel,
      TextView popupCategoryLabel, TextView popupExpenseLabel, TextView popupExpenseUnitLabel,
      TextView popupMessageLabel, Button popupNextButton, ImageView popupPlaceImage,
      TextView popupPlaceLabel, Button popupSkipButton, TextView popupTitleLabel,
      ImageView touchlessImage) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGuideImage = cardGuideImage;
    this.popupAmountLabel = popupAmountLabel;
    this.popupCategoryLabel = popupCategoryLabel;
    this.popupExpenseLabel = popupExpenseLabel;
    this.popupExpenseUnitLabel = popupExpenseUnitLabel;
    this.popupMessageLabel = popupMessageLabel;
    this.popupNextButton = popupNextButton;
    this.popupPlaceImage = popupPlaceImage;
    this.popupPlaceLabel = popupPlaceLabel;
    this.popupSkipButton = popupSkipButton;
    this.popupTitleLabel = popupTitleLabel;
    this.touchlessImage = touchlessImage;
  }

  @NonNull
  public static LayoutDiaryInputAutoFillupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiaryInputAutoFillupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, the view joins root only when attachToRoot is true, and the
    // binding is returned either way.
    return ViewDataBinding.<LayoutDiaryInputAutoFillupPopupBinding>inflateInternal(inflater, R.layout.layout_diary_input_auto_fillup_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiaryInputAutoFillupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiaryInputAutoFillupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach, so the popup view is returned unattached.
    return ViewDataBinding.<LayoutDiaryInputAutoFillupPopupBinding>inflateInternal(inflater, R.layout.layout_diary_input_auto_fillup_popup, null, false, component);
  }

  public static LayoutDiaryInputAutoFillupPopupBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiaryInputAutoFillupPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding chosen by layout id, hence the cast.
    return (LayoutDiaryInputAutoFillupPopupBinding)bind(component, view, R.layout.layout_diary_input_auto_fillup_popup);
  }
}
