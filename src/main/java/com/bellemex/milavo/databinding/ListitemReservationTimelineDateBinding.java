/*
 * Exposes the four id'd views of the listitem_reservation_timeline_date layout as final fields, so
 * an adapter can fill a date row without searching the view tree. The fields are a header title, a
 * message label with its LinearLayout container, and a TimelineView. Callers obtain instances
 * through the static inflate and bind overloads. Each overload resolves to a ViewDataBinding call
 * keyed by that layout id, and the subclass fills the fields through the protected constructor.
 * The forms without a component argument pass DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.datepicker.TimelineView;

public abstract class ListitemReservationTimelineDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitleLabel;

  @NonNull
  public final TextView messageLabel;

  /**
   * The container of messageLabel, held separately so the whole message block can be shown or
   * hidden apart from its text.
   */
  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Custom view from the app's datepicker package, held with its own type so callers need no cast.
   */
  @NonNull
  public final TimelineView mtiTimeline;

  /**
   * The four views arrive already cast by the subclass; the fields are final, so they are fixed
   * for the life of the binding.
   */
  protected ListitemReservationTimelineDateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView headerTitleLabel,
      TextView messageLabel,
      LinearLayout messageLayout,
      TimelineView mtiTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleLabel = headerTitleLabel;
    this.messageLabel = messageLabel;
    this.messageLayout = messageLayout;
    this.mtiTimeline = mtiTimeline;
  }

  @NonNull
  public static ListitemReservationTimelineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTimelineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row detached, as a RecyclerView adapter needs, while root still
    // supplies layout parameters.
    return ViewDataBinding.<ListitemReservationTimelineDateBinding>inflateInternal(inflater, R.layout.listitem_reservation_timeline_date, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationTimelineDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemReservationTimelineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ListitemReservationTimelineDateBinding>inflateInternal(inflater, R.layout.listitem_reservation_timeline_date, null, false, component);
  }

  public static ListitemReservationTimelineDateBinding bind(@NonNull View view) {
    // The view must be the root of this date row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationTimelineDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (ListitemReservationTimelineDateBinding)bind(component, view, R.layout.listitem_reservation_timeline_date);
  }
}
