/*
 * Holds typed references to the seven views of the listitem_home_maintenance_report layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload ends in inflateInternal with the layout id, passing either the
 * default binding component or one the caller supplies. Each bind overload ends in the inherited
 * bind with the same id. The abstract class only stores the views it is handed;
 * ListitemHomeMaintenanceReportBindingImpl locates them and passes them to the protected
 * constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeMaintenanceReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stores the seven view references once; they are final, so a binding keeps the same views for
   * its whole life. The local field count passed to super tells the parent how many observable
   * fields this binding tracks.
   */
  protected ListitemHomeMaintenanceReportBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cardView,
      TextView dateLabel,
      ImageView logoImage,
      ImageButton moreButton,
      PhotoAttacherView photoAttacher,
      TextView placeLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateLabel = dateLabel;
    this.logoImage = logoImage;
    this.moreButton = moreButton;
    this.photoAttacher = photoAttacher;
    this.placeLabel = placeLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeMaintenanceReportBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance_report, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeMaintenanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached and its root
    // layout_ attributes have no parent to apply to, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ListitemHomeMaintenanceReportBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance_report, null, false, component);
  }

  public static ListitemHomeMaintenanceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeMaintenanceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_home_maintenance_report; the inherited
    // bind uses the layout id to pick which binding to build.
    return (ListitemHomeMaintenanceReportBinding)bind(component, view, R.layout.listitem_home_maintenance_report);
  }
}
