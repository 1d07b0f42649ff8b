/*
 * Holds direct references to the views of one insurance history row, so callers skip repeated
 * lookups. inflate builds the row from the listitem_insurance_history layout and hands it to bind.
 * bind finds each required child by id and fails with the name of the first id it cannot find. The
 * root row itself serves as insuranceLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * A ViewBinding that holds a reference to a layout with id and caches the views for faster access.
 */
public final class ListitemInsuranceHistoryBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also exposed as insuranceLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView insuranceCompanyLabel;

  @NonNull
  public final TextView insuranceDateLabel;

  @NonNull
  public final TextView insuranceExpenseLabel;

  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final RelativeLayout insuranceLayout;

  private ListitemInsuranceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView insuranceCompanyLabel, @NonNull TextView insuranceDateLabel,
      @NonNull TextView insuranceExpenseLabel, @NonNull ImageView insuranceImage,
      @NonNull RelativeLayout insuranceLayout) {
    this.rootView = rootView;
    this.insuranceCompanyLabel = insuranceCompanyLabel;
    this.insuranceDateLabel = insuranceDateLabel;
    this.insuranceExpenseLabel = insuranceExpenseLabel;
    this.insuranceImage = insuranceImage;
    this.insuranceLayout = insuranceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params, while
    // attaching is done separately by addView only when asked.
    View root = inflater.inflate(R.layout.listitem_insurance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so the code after it can still name the failing
    // lookup.
    missingId: {
      id = R.id.insurance_company_label;
      TextView insuranceCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyLabel == null) {
        break missingId;
      }

      id = R.id.insurance_date_label;
      TextView insuranceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDateLabel == null) {
        break missingId;
      }

      id = R.id.insurance_expense_label;
      TextView insuranceExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpenseLabel == null) {
        break missingId;
      }

      id = R.id.insurance_image;
      ImageView insuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly instead of
      // being looked up; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout insuranceLayout = (RelativeLayout) rootView;

      return new ListitemInsuranceHistoryBinding((RelativeLayout) rootView, insuranceCompanyLabel,
          insuranceDateLabel, insuranceExpenseLabel, insuranceImage, insuranceLayout);
    }
    // Example: if insurance_image is absent, id still holds that id and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
