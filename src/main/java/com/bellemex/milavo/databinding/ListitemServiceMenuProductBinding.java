/*
 * Holds the card, photo and progress views of the listitem_service_menu_product layout, together
 * with the one bindable variable, an McProductGroup, that drives its content. Callers set the
 * group through setProductGroup, whose concrete override marks the binding dirty and schedules a
 * rebind. getProductGroup returns the last value stored. Instances come from the static inflate
 * and bind factories, which resolve listitem_service_menu_product through the data binding
 * runtime.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemServiceMenuProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout photoProgress;

  /**
   * Only the subclass's setProductGroup writes this field. Null is allowed, and it leads the bound
   * views to receive null text and a null image value.
   */
  @Bindable
  protected McProductGroup mProductGroup;

  /**
   * The two RelativeLayout arguments are told apart only by order: photoLayout comes before
   * photoProgress.
   */
  protected ListitemServiceMenuProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView menuButton,
      ImageView photoImage,
      RelativeLayout photoLayout,
      RelativeLayout photoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.photoProgress = photoProgress;
  }

  /**
   * The subclass implements this so that setting a group also flags it for the next
   * executeBindings pass.
   */
  public abstract void setProductGroup(@Nullable McProductGroup productGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  @NonNull
  public static ListitemServiceMenuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuProductBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuProductBinding>inflateInternal(inflater, R.layout.listitem_service_menu_product, null, false, component);
  }

  /**
   * Wraps a root that is already inflated. The view must come from listitem_service_menu_product
   * for the cast to hold.
   */
  public static ListitemServiceMenuProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceMenuProductBinding)bind(component, view, R.layout.listitem_service_menu_product);
  }
}
