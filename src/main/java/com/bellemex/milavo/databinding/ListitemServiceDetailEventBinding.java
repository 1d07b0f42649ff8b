/*
 * Provides the typed binding for the listitem_service_detail_event row, exposing five child views
 * and one bindable PlaceListItem variable. Callers create it through the static inflate or bind
 * factories, then hand it a place through setPlace. The concrete subclass turns that place into
 * the description text on the next binding pass. The other views, among them the icon button and
 * its label, are left for the calling code to set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

/**
 * Of the views exposed here, the concrete binding writes only description; the title, icon and
 * button are set by other code.
 */
public abstract class ListitemServiceDetailEventBinding extends ViewDataBinding {
  /**
   * Receives the place's info_event text, or null when no place is set, on each pass after place
   * changes.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * The button and its label are separate views, so code changing the button's caption updates
   * iconButtonLabel and not the Button's own text.
   */
  @NonNull
  public final Button iconButton;

  @NonNull
  public final TextView iconButtonLabel;

  @NonNull
  public final TextView title;

  /**
   * Holds the last item passed to setPlace; the concrete subclass stores it before it raises its
   * dirty bit.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * The view parameters must follow the order of the casts of bindings[1] through bindings[5] in
   * the concrete class.
   */
  protected ListitemServiceDetailEventBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView description,
      ImageView icon,
      Button iconButton,
      TextView iconButtonLabel,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.iconButton = iconButton;
    this.iconButtonLabel = iconButtonLabel;
    this.title = title;
  }

  /**
   * The override stores the item and schedules a rebind, so the description updates on the next
   * pass and not at once.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  /**
   * Returns null until setPlace has been called with an item.
   */
  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemServiceDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the list as root and attachToRoot false, the row gets the parent's layout parameters
    // but is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the binding class, so the result is already of this type.
    return ViewDataBinding.<ListitemServiceDetailEventBinding>inflateInternal(inflater, R.layout.listitem_service_detail_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row's root layout parameters unresolved.
    return ViewDataBinding.<ListitemServiceDetailEventBinding>inflateInternal(inflater, R.layout.listitem_service_detail_event, null, false, component);
  }

  public static ListitemServiceDetailEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the lookup by layout id will not give this
    // binding.
    return (ListitemServiceDetailEventBinding)bind(component, view, R.layout.listitem_service_detail_event);
  }
}
