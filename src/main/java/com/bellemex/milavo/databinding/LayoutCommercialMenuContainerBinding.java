/*
 * Binds the layout_commercial_menu_container layout, whose RelativeLayout root is exposed both
 * through getRoot and as adLayout, with one required LinearLayout child, menu_container. The
 * inflate overloads inflate the layout and pass the root to bind, which throws if that child is
 * missing.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class LayoutCommercialMenuContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LinearLayout menuContainer;

  private LayoutCommercialMenuContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommercialMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; the view is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutCommercialMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_commercial_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommercialMenuContainerBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of another type fails with ClassCastException
    // before menu_container is checked.
    RelativeLayout adLayout = (RelativeLayout) rootView;

    int id = R.id.menu_container;
    LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, R.id.menu_container);
    // Without menu_container no binding is built. The message carries the resource name of
    // R.id.menu_container.
    if (menuContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutCommercialMenuContainerBinding((RelativeLayout) rootView, adLayout,
        menuContainer);
  }
}
