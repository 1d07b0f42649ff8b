/*
 * Wraps the view tree of the fragment_input_fillup_land layout in one object that holds a typed
 * reference to each view it needs, so callers find views by id only once. The inflate overloads
 * build the tree from the layout resource and hand its root to bind. bind looks up each required
 * id in a fixed order and throws as soon as one is absent, naming that id. The private constructor
 * runs only after every lookup succeeds, so a returned instance never holds a null view. getRoot
 * returns the outer LinearLayout for the caller to display or attach.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

/**
 * Each public field is final and assigned once by the private constructor, so the set of bound
 * views cannot change after bind returns.
 */
public final class FragmentInputFillupLandBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout connectedCarDistanceContainer;

  /**
   * Holds a nested binding built from the included view, not the raw view, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final LayoutConnectedCarLabelBinding connectedCarLabel;

  /**
   * Fields typed AutoCompleteCustom, such as cost, distance, expense, liter, memo and wash, use
   * the app's own view class, so bind fails if the layout gives these ids another widget type.
   */
  @NonNull
  public final AutoCompleteCustom costEdit;

  @NonNull
  public final ImageView costImage;

  @NonNull
  public final TextView costMeasureLabel;

  @NonNull
  public final TextView costTitleDefaultLabel;

  @NonNull
  public final TextView costTitleLabel;

  /**
   * Typed as a plain View because no subclass members are needed, so any widget under this id is
   * accepted.
   */
  @NonNull
  public final View distanceDivider;

  @NonNull
  public final AutoCompleteCustom distanceEdit;

  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final TextView distanceMeasureLabel;

  @NonNull
  public final ImageView distanceTitleIcon;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final LinearLayout distanceTitleLayout;

  @NonNull
  public final AutoCompleteCustom expenseEdit;

  @NonNull
  public final ImageView expenseImage;

  @NonNull
  public final TextView expenseMeasureLabel;

  @NonNull
  public final TextView expenseTitleLabel;

  @NonNull
  public final ImageView fillupIconImage;

  @NonNull
  public final CheckBox fuelFullCheck;

  @NonNull
  public final TextView fuelFullLabel;

  @NonNull
  public final ImageView fuelGageImage;

  @NonNull
  public final LinearLayout fuelGagePercentLayout;

  @NonNull
  public final ImageView fuelGageRightImage;

  @NonNull
  public final CheckBox fuelPartCheck;

  @NonNull
  public final TextView fuelPartLabel;

  @NonNull
  public final RelativeLayout gageHelpButton;

  @NonNull
  public final TextView gageLabel;

  @NonNull
  public final TextView gagePercentLabel;

  @NonNull
  public final SeekBar gageSeek;

  @NonNull
  public final TextView gageTitleLabel;

  @NonNull
  public final TextView gaugeEmptyLabel;

  @NonNull
  public final TextView gaugeFullLabel;

  @NonNull
  public final LinearLayout gradationLayout;

  @NonNull
  public final ScrollView inputScroll;

  @NonNull
  public final AutoCompleteCustom literEdit;

  @NonNull
  public final ImageView literImage;

  @NonNull
  public final TextView literMeasureLabel;

  @NonNull
  public final TextView literTitleLabel;

  @NonNull
  public final AutoCompleteCustom memoEdit;

  @NonNull
  public final TextView minmaxLabel;

  /**
   * PhotoAttacherView is a project component, and bind takes it by id like the platform widgets.
   */
  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final CheckBox useGageCheck;

  @NonNull
  public final AutoCompleteCustom washEdit;

  @NonNull
  public final ImageView washImage;

  @NonNull
  public final RelativeLayout washLayout;

  @NonNull
  public final TextView washMeasureLabel;

  @NonNull
  public final TextView washTitleLabel;

  /**
   * Private so that bind is the only way to build an instance, and bind checks every argument for
   * null before calling it.
   */
  private FragmentInputFillupLandBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectedCarDistanceContainer,
      @NonNull LayoutConnectedCarLabelBinding connectedCarLabel,
      @NonNull AutoCompleteCustom costEdit, @NonNull ImageView costImage,
      @NonNull TextView costMeasureLabel, @NonNull TextView costTitleDefaultLabel,
      @NonNull TextView costTitleLabel, @NonNull View distanceDivider,
      @NonNull AutoCompleteCustom distanceEdit, @NonNull ConstraintLayout distanceLayout,
      @NonNull TextView distanceMeasureLabel, @NonNull ImageView distanceTitleIcon,
      @NonNull TextView distanceTitleLabel, @NonNull LinearLayout distanceTitleLayout,
      @NonNull AutoCompleteCustom expenseEdit, @NonNull ImageView expenseImage,
      @NonNull TextView expenseMeasureLabel, @NonNull TextView expenseTitleLabel,
      @NonNull ImageView fillupIconImage, @NonNull CheckBox fuelFullCheck,
      @NonNull TextView fuelFullLabel, @NonNull ImageView fuelGageImage,
      @NonNull LinearLayout fuelGagePercentLayout, @NonNull ImageView fuelGageRightImage,
      @NonNull CheckBox fuelPartCheck, @NonNull TextView fuelPartLabel,
      @NonNull RelativeLayout gageHelpButton, @NonNull TextView gageLabel,
      @NonNull TextView gagePercentLabel, @NonNull SeekBar gageSeek,
      @NonNull TextView gageTitleLabel, @NonNull TextView gaugeEmptyLabel,
      @NonNull TextView gaugeFullLabel, @NonNull LinearLayout gradationLayout,
      @NonNull ScrollView inputScroll, @NonNull AutoCompleteCustom literEdit,
      @NonNull ImageView literImage, @NonNull TextView literMeasureLabel,
      @NonNull TextView literTitleLabel, @NonNull AutoCompleteCustom memoEdit,
      @NonNull TextView minmaxLabel, @NonNull PhotoAttacherView photoAttacher,
      @NonNull CheckBox useGageCheck, @NonNull AutoCompleteCustom washEdit,
      @NonNull ImageView washImage, @NonNull RelativeLayout washLayout,
      @NonNull TextView washMeasureLabel, @NonNull TextView washTitleLabel) {
    // Plain field copies with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.connectedCarDistanceContainer = connectedCarDistanceContainer;
    // Stores the nested binding created in bind, so the caller reaches the included layout's views
    // through it.
    this.connectedCarLabel = connectedCarLabel;
    this.costEdit = costEdit;
    this.costImage = costImage;
    this.costMeasureLabel = costMeasureLabel;
    this.costTitleDefaultLabel = costTitleDefaultLabel;
    this.costTitleLabel = costTitleLabel;
    this.distanceDivider = distanceDivider;
    this.distanceEdit = distanceEdit;
    this.distanceLayout = distanceLayout;
    this.distanceMeasureLabel = distanceMeasureLabel;
    this.distanceTitleIcon = distanceTitleIcon;
    this.distanceTitleLabel = distanceTitleLabel;
    this.distanceTitleLayout = distanceTitleLayout;
    this.expenseEdit = expenseEdit;
    this.expenseImage = expenseImage;
    this.expenseMeasureLabel = expenseMeasureLabel;
    this.expenseTitleLabel = expenseTitleLabel;
    this.fillupIconImage = fillupIconImage;
    this.fuelFullCheck = fuelFullCheck;
    this.fuelFullLabel = fuelFullLabel;
    this.fuelGageImage = fuelGageImage;
    this.fuelGagePercentLayout = fuelGagePercentLayout;
    this.fuelGageRightImage = fuelGageRightImage;
    this.fuelPartCheck = fuelPartCheck;
    this.fuelPartLabel = fuelPartLabel;
    this.gageHelpButton = gageHelpButton;
    this.gageLabel = gageLabel;
    this.gagePercentLabel = gagePercentLabel;
    this.gageSeek = gageSeek;
    this.gageTitleLabel = gageTitleLabel;
    this.gaugeEmptyLabel = gaugeEmptyLabel;
    this.gaugeFullLabel = gaugeFullLabel;
    this.gradationLayout = gradationLayout;
    this.inputScroll = inputScroll;
    this.literEdit = literEdit;
    this.literImage = literImage;
    this.literMeasureLabel = literMeasureLabel;
    this.literTitleLabel = literTitleLabel;
    this.memoEdit = memoEdit;
    this.minmaxLabel = minmaxLabel;
    this.photoAttacher = photoAttacher;
    this.useGageCheck = useGageCheck;
    this.washEdit = washEdit;
    this.washImage = washImage;
    this.washLayout = washLayout;
    this.washMeasureLabel = washMeasureLabel;
    this.washTitleLabel = washTitleLabel;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which the cast in bind
   * guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand; the root is then inflated without a parent and never
   * attached.
   */
  @NonNull
  public static FragmentInputFillupLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent.addView branch in the other overload
    // is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it by hand
   * after inflation.
   */
  @NonNull
  public static FragmentInputFillupLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so LayoutInflater still uses parent to build the
    // root's layout params but does not add the view itself. bind then receives the inflated root
    // rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.fragment_input_fillup_land, parent, false);
    // Attaching happens only after inflation finishes and before bind, so the lookups below see
    // the same tree whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example a fragment's view created
   * elsewhere; rootView must be a LinearLayout, since it is cast to one once all lookups succeed.
   */
  @NonNull
  public static FragmentInputFillupLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block ends at the first missing view: break skips all later lookups and the
    // return, so control reaches the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.connected_car_distance_container;
      // findChildViewById is generic and casts its result to the declared type, so a view with the
      // right id but a different class fails here with ClassCastException, not with the
      // missing-view message.
      RelativeLayout connectedCarDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarDistanceContainer == null) {
        break missingId;
      }

      id = R.id.connected_car_label;
      // Found as a plain View because only its binding class needs the concrete type; the null
      // check still applies before that binding is built.
      View connectedCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarLabel == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. If
      // a later view is missing, this object is discarded along with everything else.
      LayoutConnectedCarLabelBinding binding_connectedCarLabel = LayoutConnectedCarLabelBinding.bind(connectedCarLabel);

      // Lookups run in alphabetical order of the id names. When several views are absent, only the
      // first in this order, for instance connected_car_distance_container before cost_edit, is
      // reported.
      id = R.id.cost_edit;
      AutoCompleteCustom costEdit = ViewBindings.findChildViewById(rootView, id);
      if (costEdit == null) {
        break missingId;
      }

      id = R.id.cost_image;
      ImageView costImage = ViewBindings.findChildViewById(rootView, id);
      if (costImage == null) {
        break missingId;
      }

      id = R.id.cost_measure_label;
      TextView costMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (costMeasureLabel == null) {
        break missingId;
      }

      id = R.id.cost_title_default_label;
      TextView costTitleDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (costTitleDefaultLabel == null) {
        break missingId;
      }

      id = R.id.cost_title_label;
      TextView costTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (costTitleLabel == null) {
        break missingId;
      }

      id = R.id.distance_divider;
      // Declared as View to match the field, so no widget type is enforced for the divider.
      View distanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (distanceDivider == null) {
        break missingId;
      }

      id = R.id.distance_edit;
      AutoCompleteCustom distanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceEdit == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      // ConstraintLayout comes from the androidx constraintlayout library, so the layout must
      // declare that class or a subclass for this cast to hold.
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_measure_label;
      TextView distanceMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceMeasureLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_icon;
      ImageView distanceTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleIcon == null) {
        break missingId;
      }

      id = R.id.distance_title_label;
      TextView distanceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_layout;
      LinearLayout distanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLayout == null) {
        break missingId;
      }

      id = R.id.expense_edit;
      AutoCompleteCustom expenseEdit = ViewBindings.findChildViewById(rootView, id);
      if (expenseEdit == null) {
        break missingId;
      }

      id = R.id.expense_image;
      ImageView expenseImage = ViewBindings.findChildViewById(rootView, id);
      if (expenseImage == null) {
        break missingId;
      }

      id = R.id.expense_measure_label;
      TextView expenseMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseMeasureLabel == null) {
        break missingId;
      }

      id = R.id.expense_title_label;
      TextView expenseTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseTitleLabel == null) {
        break missingId;
      }

      id = R.id.fillup_icon_image;
      ImageView fillupIconImage = ViewBindings.findChildViewById(rootView, id);
      if (fillupIconImage == null) {
        break missingId;
      }

      id = R.id.fuel_full_check;
      // This and the other two CheckBox lookups require real CheckBox widgets under their ids; a
      // different compound button would fail the generic cast.
      CheckBox fuelFullCheck = ViewBindings.findChildViewById(rootView, id);
      if (fuelFullCheck == null) {
        break missingId;
      }

      id = R.id.fuel_full_label;
      TextView fuelFullLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelFullLabel == null) {
        break missingId;
      }

      id = R.id.fuel_gage_image;
      ImageView fuelGageImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelGageImage == null) {
        break missingId;
      }

      id = R.id.fuel_gage_percent_layout;
      LinearLayout fuelGagePercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelGagePercentLayout == null) {
        break missingId;
      }

      id = R.id.fuel_gage_right_image;
      ImageView fuelGageRightImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelGageRightImage == null) {
        break missingId;
      }

      id = R.id.fuel_part_check;
      CheckBox fuelPartCheck = ViewBindings.findChildViewById(rootView, id);
      if (fuelPartCheck == null) {
        break missingId;
      }

      id = R.id.fuel_part_label;
      TextView fuelPartLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelPartLabel == null) {
        break missingId;
      }

      id = R.id.gage_help_button;
      RelativeLayout gageHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (gageHelpButton == null) {
        break missingId;
      }

      id = R.id.gage_label;
      TextView gageLabel = ViewBindings.findChildViewById(rootView, id);
      if (gageLabel == null) {
        break missingId;
      }

      id = R.id.gage_percent_label;
      TextView gagePercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (gagePercentLabel == null) {
        break missingId;
      }

      id = R.id.gage_seek;
      // Any SeekBar, or a subclass of it, satisfies this lookup.
      SeekBar gageSeek = ViewBindings.findChildViewById(rootView, id);
      if (gageSeek == null) {
        break missingId;
      }

      id = R.id.gage_title_label;
      TextView gageTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (gageTitleLabel == null) {
        break missingId;
      }

      id = R.id.gauge_empty_label;
      TextView gaugeEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (gaugeEmptyLabel == null) {
        break missingId;
      }

      id = R.id.gauge_full_label;
      TextView gaugeFullLabel = ViewBindings.findChildViewById(rootView, id);
      if (gaugeFullLabel == null) {
        break missingId;
      }

      id = R.id.gradation_layout;
      LinearLayout gradationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradationLayout == null) {
        break missingId;
      }

      id = R.id.input_scroll;
      // The scroll container is itself one of the required views, so a layout variant without it
      // cannot be bound by this class.
      ScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.liter_edit;
      AutoCompleteCustom literEdit = ViewBindings.findChildViewById(rootView, id);
      if (literEdit == null) {
        break missingId;
      }

      id = R.id.liter_image;
      ImageView literImage = ViewBindings.findChildViewById(rootView, id);
      if (literImage == null) {
        break missingId;
      }

      id = R.id.liter_measure_label;
      TextView literMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (literMeasureLabel == null) {
        break missingId;
      }

      id = R.id.liter_title_label;
      TextView literTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (literTitleLabel == null) {
        break missingId;
      }

      id = R.id.memo_edit;
      AutoCompleteCustom memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.minmax_label;
      TextView minmaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (minmaxLabel == null) {
        break missingId;
      }

      id = R.id.photo_attacher;
      // A null here ends the block like any other missing view; the photo component gets no
      // special handling.
      PhotoAttacherView photoAttacher = ViewBindings.findChildViewById(rootView, id);
      if (photoAttacher == null) {
        break missingId;
      }

      id = R.id.use_gage_check;
      CheckBox useGageCheck = ViewBindings.findChildViewById(rootView, id);
      if (useGageCheck == null) {
        break missingId;
      }

      id = R.id.wash_edit;
      AutoCompleteCustom washEdit = ViewBindings.findChildViewById(rootView, id);
      if (washEdit == null) {
        break missingId;
      }

      id = R.id.wash_image;
      ImageView washImage = ViewBindings.findChildViewById(rootView, id);
      if (washImage == null) {
        break missingId;
      }

      id = R.id.wash_layout;
      RelativeLayout washLayout = ViewBindings.findChildViewById(rootView, id);
      if (washLayout == null) {
        break missingId;
      }

      id = R.id.wash_measure_label;
      TextView washMeasureLabel = ViewBindings.findChildViewById(rootView, id);
      if (washMeasureLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the return after it means all required ids resolved to views of the
      // declared types.
      id = R.id.wash_title_label;
      TextView washTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (washTitleLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup passes. So a root of another type
      // passes all null checks and then fails with ClassCastException instead of the missing-view
      // message.
      return new FragmentInputFillupLandBinding((LinearLayout) rootView,
          connectedCarDistanceContainer, binding_connectedCarLabel, costEdit, costImage,
          costMeasureLabel, costTitleDefaultLabel, costTitleLabel, distanceDivider, distanceEdit,
          distanceLayout, distanceMeasureLabel, distanceTitleIcon, distanceTitleLabel,
          distanceTitleLayout, expenseEdit, expenseImage, expenseMeasureLabel, expenseTitleLabel,
          fillupIconImage, fuelFullCheck, fuelFullLabel, fuelGageImage, fuelGagePercentLayout,
          fuelGageRightImage, fuelPartCheck, fuelPartLabel, gageHelpButton, gageLabel,
          gagePercentLabel, gageSeek, gageTitleLabel, gaugeEmptyLabel, gaugeFullLabel,
          gradationLayout, inputScroll, literEdit, literImage, literMeasureLabel,
          literTitleLabel, memoEdit, minmaxLabel, photoAttacher, useGageCheck, washEdit,
          washImage, washLayout, washMeasureLabel, washTitleLabel);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.bellemex.milavo:id/cost_edit". So the message names the layout id that was absent,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break in the block above. The concatenated text starts with the fixed
    // prefix followed by the resolved resource name, so callers see which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
