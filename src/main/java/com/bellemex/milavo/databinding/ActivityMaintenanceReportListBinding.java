/*
 * Exposes the toolbar, list, empty-state and loading views of the activity_maintenance_report_list
 * layout as typed fields. It declares no binding variables, so callers use it only for view
 * access. The inflate and bind overloads pass the layout resource to ViewDataBinding, which
 * returns the concrete subclass that locates the views. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityMaintenanceReportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * Empty-state container; it is a separate field from recyclerView and reportGuideButton, so a
   * caller can show or hide it on its own.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * loadingMessageLabel and loadingMessageSubLabel are separate from loadingMessageLayout, so
   * their texts can change while the container's visibility is handled apart.
   */
  @NonNull
  public final TextView loadingMessageLabel;

  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton reportGuideButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View toolbarUnderline;

  /**
   * Receives views the subclass has already located, in field order; every field is final and set
   * once here, and the subclass passes a local field count of 0 because nothing in this layout is
   * observed.
   */
  protected ActivityMaintenanceReportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, LinearLayout emptyLayout,
      FrameLayout frameLayout, TextView loadingMessageLabel,
      RelativeLayout loadingMessageLayout, TextView loadingMessageSubLabel,
      ProgressWheel progressWheel, RecyclerView recyclerView, MaterialButton reportGuideButton,
      TextView titleLabel, Toolbar toolbar, View toolbarUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.loadingMessageLabel = loadingMessageLabel;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingMessageSubLabel = loadingMessageSubLabel;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
    this.reportGuideButton = reportGuideButton;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarUnderline = toolbarUnderline;
  }

  @NonNull
  public static ActivityMaintenanceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_maintenance_report_list and returns the binding created for it;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMaintenanceReportListBinding>inflateInternal(inflater, R.layout.activity_maintenance_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityMaintenanceReportListBinding>inflateInternal(inflater, R.layout.activity_maintenance_report_list, null, false, component);
  }

  public static ActivityMaintenanceReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceReportListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_maintenance_report_list; the
    // cast assumes the view came from that layout.
    return (ActivityMaintenanceReportListBinding)bind(component, view, R.layout.activity_maintenance_report_list);
  }
}
