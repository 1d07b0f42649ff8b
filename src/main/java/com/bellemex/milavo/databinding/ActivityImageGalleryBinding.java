/*
 * Holds typed references to the views of the image gallery layout, which has a photo pager, an
 * album title bar with its own close button, and an album area with a second close button and a
 * grid. It includes no nested layouts, so every field is a plain view. The inflate overloads end
 * in ViewDataBinding.inflateInternal, and the bind overloads end in the static bind, both with
 * R.layout.activity_image_gallery, and the concrete subclass fills the final fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoViewPager;

@SuppressWarnings("unchecked")
public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button albumButton;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final RelativeLayout albumTitleLayout;

  @NonNull
  public final RelativeLayout albumToolbarLayout;

  /**
   * Close button in the album title bar; closeButton2 is a separate button in the album toolbar
   * area, so both may need their own handlers.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton closeButton2;

  /**
   * The layout's root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final PhotoViewPager photoPager;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only assigns views the subclass has already located; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button albumButton, LinearLayout albumLayout, RelativeLayout albumTitleLayout,
      RelativeLayout albumToolbarLayout, ImageButton closeButton, ImageButton closeButton2,
      CoordinatorLayout coordinatorLayout, GridView gridView, PhotoViewPager photoPager,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumButton = albumButton;
    this.albumLayout = albumLayout;
    this.albumTitleLayout = albumTitleLayout;
    this.albumToolbarLayout = albumToolbarLayout;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
    this.coordinatorLayout = coordinatorLayout;
    this.gridView = gridView;
    this.photoPager = photoPager;
    this.titleLabel = titleLabel;
  }

  /**
   * root supplies layout parameters for the inflated tree; attachToRoot true also adds the tree to
   * root, false leaves it detached.
   */
  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_image_gallery instead of inflating a new one.
   */
  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
