package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * A view Binding object for the layout file {@code layout/view_distribution_bar_chart.xml}.
 */
public final class ViewDistributionBarChartBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, not a view created from the layout.
   */
  private final View rootView;

  public final LinearLayout containerBarChart;

  private ViewDistributionBarChartBinding(View rootView, LinearLayout containerBarChart) {
    this.rootView = rootView;
    this.containerBarChart = containerBarChart;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @param parent The ViewGroup view to insert the current layout into
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static ViewDistributionBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time. A null parent is rejected here, because the layout can
    // only be inflated into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added straight into the parent, and the parent itself is then bound.
    // Each call adds another set of children.
    inflater.inflate(R.layout.view_distribution_bar_chart, parent);
    return ViewDistributionBarChartBinding.bind(parent);
  }

  /**
   * Binds the layout file corresponding to this binding class, against the provided view.
   *
   * @param rootView The view to bind against
   * @return The view binding object instance of this Binding class
   */
  @NonNull
  public static ViewDistributionBarChartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // container_bar_chart is searched among the children of the view given, the parent when
      // called from inflate.
      id = R.id.container_bar_chart;
      LinearLayout containerBarChart = ViewBindings.findChildViewById(rootView, id);
      if (containerBarChart == null) {
        break missingId;
      }

      return new ViewDistributionBarChartBinding((View) rootView, containerBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
