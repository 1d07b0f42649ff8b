/*
 * Declares the typed view holder for the layout_home_status_display layout, with one field per
 * view that has an id and one bindable product-group variable. The static inflate overloads build
 * a new view tree from the layout resource, and the bind overloads attach to a tree that is
 * already inflated. Both go through ViewDataBinding, which picks the concrete subclass for the
 * layout and passes it the views it has found. Callers then hand in a product group through
 * setProductGroup, and the concrete binding writes that group's banner text into the views on its
 * next binding pass.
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
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

/**
 * Stays abstract because the view lookup and the product-group setter live in a concrete subclass;
 * the fields only hold the views that constructor passes in.
 */
public abstract class LayoutHomeStatusDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final MaterialCardView bannerCardView;

  @NonNull
  public final ImageButton bannerCloseButton;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout cardContainerLayout;

  @NonNull
  public final TextView daysExtraLabel;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distanceEvLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final MaterialCardView dteCardView;

  @NonNull
  public final RelativeLayout dteContainer;

  @NonNull
  public final MaterialCardView dteEvCardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button myStationButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button reminderActionButton;

  @NonNull
  public final MaterialCardView reminderCardView;

  @NonNull
  public final RelativeLayout reminderContainer;

  @NonNull
  public final ImageButton suggestionCloseButton;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Holds the last value given to setProductGroup and stays null until a caller sets one; the
   * subclass setter writes it and getProductGroup reads it back.
   */
  @Bindable
  protected McProductGroup mProductGroup;

  /**
   * Receives views the subclass has already found in the inflated tree, so each argument must
   * match the field of the same name. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected LayoutHomeStatusDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, MaterialCardView bannerCardView, ImageButton bannerCloseButton,
      RelativeLayout bannerContainer, LinearLayout bannerLayout, LinearLayout cardContainerLayout,
      TextView daysExtraLabel, TextView daysLabel, TextView description, TextView distanceEvLabel,
      TextView distanceLabel, MaterialCardView dteCardView, RelativeLayout dteContainer,
      MaterialCardView dteEvCardView, ImageView icon, Button myStationButton, TextView name,
      Button reminderActionButton, MaterialCardView reminderCardView,
      RelativeLayout reminderContainer, ImageButton suggestionCloseButton,
      LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.bannerCardView = bannerCardView;
    this.bannerCloseButton = bannerCloseButton;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.cardContainerLayout = cardContainerLayout;
    this.daysExtraLabel = daysExtraLabel;
    this.daysLabel = daysLabel;
    this.description = description;
    this.distanceEvLabel = distanceEvLabel;
    this.distanceLabel = distanceLabel;
    this.dteCardView = dteCardView;
    this.dteContainer = dteContainer;
    this.dteEvCardView = dteEvCardView;
    this.icon = icon;
    this.myStationButton = myStationButton;
    this.name = name;
    this.reminderActionButton = reminderActionButton;
    this.reminderCardView = reminderCardView;
    this.reminderContainer = reminderContainer;
    this.suggestionCloseButton = suggestionCloseButton;
    this.textLayout = textLayout;
  }

  /**
   * Implementations store the group, mark the binding dirty and schedule a rebind, so the views
   * change on the next pass and not during this call.
   */
  public abstract void setProductGroup(@Nullable McProductGroup productGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  /**
   * Uses the process-wide component registered through DataBindingUtil.setDefaultComponent, which
   * may be null when none was set.
   */
  @NonNull
  public static LayoutHomeStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutHomeStatusDisplayBinding>inflateInternal(inflater, R.layout.layout_home_status_display, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeStatusDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout parameters from a parent are not
    // applied until the caller adds the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeStatusDisplayBinding>inflateInternal(inflater, R.layout.layout_home_status_display, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because bind looks the binding
   * up by this layout's id.
   */
  public static LayoutHomeStatusDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutHomeStatusDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind returns a plain ViewDataBinding for the given
    // layout id.
    return (LayoutHomeStatusDisplayBinding)bind(component, view, R.layout.layout_home_status_display);
  }
}
