/*
 * Declares typed fields for the seventeen views of fragment_service_search_detail, along with
 * static factories that inflate or bind that layout. The layout's root is exposed as frameLayout.
 * The other views include a list with a header, a bottom toolbar with a call button, a progress
 * wheel and a top toolbar. Each factory ends in ViewDataBinding's inflate or bind with this layout
 * id, and the library decides which concrete subclass to build.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

import net.milavo.android.ui.mutativefab.MutativeFab;

/**
 * Subclasses supply every view through the constructor; the fields are final and set once, so no
 * view reference changes after binding.
 */
public abstract class FragmentServiceSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A second close button, kept separate from closeButton; the two sit under different ids in the
   * layout.
   */
  @NonNull
  public final ImageButton closeButton2;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Receives the layout's root view, which the subclass passes from bindings slot 0.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout headerFragLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final MutativeFab locationButton;

  @NonNull
  public final LinearLayout photoFragLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout topFragLayout;

  /**
   * Parameters arrive in field-name order, not layout order, so a subclass must match positions
   * exactly; swapping two views of the same type, such as closeButton and closeButton2, would
   * still compile.
   */
  protected FragmentServiceSearchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomToolbar, MaterialButton callButton,
      ImageButton closeButton, ImageButton closeButton2, CoordinatorLayout coordinatorLayout,
      RelativeLayout frameLayout, LinearLayout headerFragLayout, LinearLayout headerLayout,
      RelativeLayout listLayout, RelativeLayout loadingLayout, MutativeFab locationButton,
      LinearLayout photoFragLayout, ProgressWheel progressWheel, RecyclerView recyclerView,
      TextView titleLabel, LinearLayout toolbarLayout, LinearLayout topFragLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.callButton = callButton;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.headerFragLayout = headerFragLayout;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.loadingLayout = loadingLayout;
    this.locationButton = locationButton;
    this.photoFragLayout = photoFragLayout;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbarLayout = toolbarLayout;
    this.topFragLayout = topFragLayout;
  }

  @NonNull
  public static FragmentServiceSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so the deprecated overload below carries the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root and the binding is still
    // returned for it.
    return ViewDataBinding.<FragmentServiceSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_service_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params from a container are applied to the root.
    return ViewDataBinding.<FragmentServiceSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_service_search_detail, null, false, component);
  }

  public static FragmentServiceSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceSearchDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; any other root makes the library hand back
    // a different binding type, and the cast throws.
    return (FragmentServiceSearchDetailBinding)bind(component, view, R.layout.fragment_service_search_detail);
  }
}
