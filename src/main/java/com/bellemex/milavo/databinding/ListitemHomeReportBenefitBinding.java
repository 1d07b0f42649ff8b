/*
 * Base binding type for the report-and-benefit section of the home list. It exposes three
 * RecyclerViews, three labels and an icon image of that layout as public final fields. Static
 * inflate overloads inflate R.layout.listitem_home_report_benefit, and bind attaches to a view
 * already inflated from it. The overloads without a component supply DataBindingUtil's default and
 * delegate to the deprecated overloads that accept one, which call into ViewDataBinding with this
 * layout id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeReportBenefitBinding extends ViewDataBinding {
  /**
   * Although named like a card, this field is typed as a RecyclerView, as are benefitLabelView and
   * reportCardView. Callers need to treat all three as lists needing an adapter.
   */
  @NonNull
  public final RecyclerView benefitCardView;

  @NonNull
  public final TextView benefitDescriptionLabel;

  @NonNull
  public final ImageView benefitIconImage;

  @NonNull
  public final RecyclerView benefitLabelView;

  @NonNull
  public final TextView benefitTitleLabel;

  @NonNull
  public final RecyclerView reportCardView;

  @NonNull
  public final TextView sectionLabel;

  /**
   * The subclass passes the seven views already cast to these types. The superclass records the
   * root and _localFieldCount, and each field is then fixed.
   */
  protected ListitemHomeReportBenefitBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView benefitCardView,
      TextView benefitDescriptionLabel,
      ImageView benefitIconImage,
      RecyclerView benefitLabelView,
      TextView benefitTitleLabel,
      RecyclerView reportCardView,
      TextView sectionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitCardView = benefitCardView;
    this.benefitDescriptionLabel = benefitDescriptionLabel;
    this.benefitIconImage = benefitIconImage;
    this.benefitLabelView = benefitLabelView;
    this.benefitTitleLabel = benefitTitleLabel;
    this.reportCardView = reportCardView;
    this.sectionLabel = sectionLabel;
  }

  @NonNull
  public static ListitemHomeReportBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated section. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeReportBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines both what is inflated and the binding type returned.
    return ViewDataBinding.<ListitemHomeReportBenefitBinding>inflateInternal(inflater, R.layout.listitem_home_report_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeReportBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the section is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeReportBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view tree has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ListitemHomeReportBenefitBinding>inflateInternal(inflater, R.layout.listitem_home_report_benefit, null, false, component);
  }

  public static ListitemHomeReportBenefitBinding bind(@NonNull View view) {
    // Expects a view that is the root of listitem_home_report_benefit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeReportBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on binding by this layout id producing this type.
    return (ListitemHomeReportBenefitBinding)bind(component, view, R.layout.listitem_home_report_benefit);
  }
}
