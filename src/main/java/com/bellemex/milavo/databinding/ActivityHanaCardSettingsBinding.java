/*
 * Declares the data-binding holder for the activity_hana_card_settings layout: the views as public
 * final fields plus one bindable variable, the linked card type. The static inflate and bind
 * overloads all pass this layout ID to ViewDataBinding, which returns a generated concrete
 * subclass such as ActivityHanaCardSettingsBindingImpl. That subclass fills the fields, implements
 * setCardType and turns card-type changes into text updates. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.util.enums.LinkedCardType;

public abstract class ActivityHanaCardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button carChangeButton;

  @NonNull
  public final ImageView cardLogoImage;

  @NonNull
  public final ImageView cardNameImage;

  @NonNull
  public final RelativeLayout cardSyncButton;

  @NonNull
  public final RelativeLayout cardWaitingLayout;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final Button pushTestButton;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RelativeLayout selectedCarLayout;

  @NonNull
  public final SwitchMaterial settingCardCheck;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View settingLayout;

  @NonNull
  public final ImageView syncImage;

  @NonNull
  public final Button testButton;

  @NonNull
  public final TextView titleCardLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setCardType and read by getCardType and the subclass's binding
   * pass. It stays null until a card type is set.
   */
  @Bindable
  protected LinkedCardType mCardType;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The Impl passes 0 because
   * it observes none.
   */
  protected ActivityHanaCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button carChangeButton, ImageView cardLogoImage, ImageView cardNameImage,
      RelativeLayout cardSyncButton, RelativeLayout cardWaitingLayout, RelativeLayout footer,
      RelativeLayout frameLayout, ImageView logoImage, TextView modelLabel, TextView nameLabel,
      RelativeLayout nameLayout, Button pushTestButton, ObservableScrollView scrollView,
      RelativeLayout selectedCarLayout, SwitchMaterial settingCardCheck, View settingLayout,
      ImageView syncImage, Button testButton, TextView titleCardLabel, TextView titleLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carChangeButton = carChangeButton;
    this.cardLogoImage = cardLogoImage;
    this.cardNameImage = cardNameImage;
    this.cardSyncButton = cardSyncButton;
    this.cardWaitingLayout = cardWaitingLayout;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.logoImage = logoImage;
    this.modelLabel = modelLabel;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.pushTestButton = pushTestButton;
    this.scrollView = scrollView;
    this.selectedCarLayout = selectedCarLayout;
    this.settingCardCheck = settingCardCheck;
    this.settingLayout = settingLayout;
    this.syncImage = syncImage;
    this.testButton = testButton;
    this.titleCardLabel = titleCardLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setCardType(@Nullable LinkedCardType cardType);

  @Nullable
  public LinkedCardType getCardType() {
    return mCardType;
  }

  @NonNull
  public static ActivityHanaCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanaCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. When attachToRoot is true the
    // view is added to root.
    return ViewDataBinding.<ActivityHanaCardSettingsBinding>inflateInternal(inflater, R.layout.activity_hana_card_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHanaCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanaCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityHanaCardSettingsBinding>inflateInternal(inflater, R.layout.activity_hana_card_settings, null, false, component);
  }

  @NonNull
  public static ActivityHanaCardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanaCardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells data binding which generated class to build for the view. The cast
    // relies on that class being this type.
    return (ActivityHanaCardSettingsBinding)bind(component, view, R.layout.activity_hana_card_settings);
  }
}
