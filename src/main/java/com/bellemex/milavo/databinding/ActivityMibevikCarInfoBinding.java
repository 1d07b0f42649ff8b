package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

/**
 * Base binding for activity_mibevik_car_info. The field menu is a nested binding for an included
 * layout, not a plain view.
 */
public abstract class ActivityMibevikCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The subclass forwards invalidation, pending-state checks and the lifecycle owner to this
   * nested binding.
   */
  @NonNull
  public final ListitemMycarHeaderBinding menu;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * For this layout the subclass passes 1 as _localFieldCount, the one slot observed for menu.
   */
  protected ActivityMibevikCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ListitemMycarHeaderBinding menu, ProgressWheel progressWheel,
      RelativeLayout progressbarLayout, RecyclerView recyclerView, ImageView selectedImage,
      TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.menu = menu;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.selectedImage = selectedImage;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMibevikCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityMibevikCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The nested menu binding is
    // created during the same inflation.
    return ViewDataBinding.<ActivityMibevikCarInfoBinding>inflateInternal(inflater, R.layout.activity_mibevik_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMibevikCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityMibevikCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityMibevikCarInfoBinding>inflateInternal(inflater, R.layout.activity_mibevik_car_info, null, false, component);
  }

  public static ActivityMibevikCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @Deprecated
  public static ActivityMibevikCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_mibevik_car_info.
    return (ActivityMibevikCarInfoBinding)bind(component, view, R.layout.activity_mibevik_car_info);
  }
}
