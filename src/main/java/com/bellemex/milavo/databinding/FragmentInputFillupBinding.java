/*
 * Holds typed references to the views of the fragment_input_fillup layout, so callers reach each
 * view through a field instead of looking it up by id. Both inflate overloads build the view tree
 * from that layout resource and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind finds every child view by id, wraps the connected_car_label view in its
 * own binding, and passes everything to the private constructor, which only stores the references.
 * A successful bind yields an object whose fields are all non-null, while one missing id aborts
 * the whole bind with an exception that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public final class FragmentInputFillupBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot. It is the rootView handed to bind, cast to
   * LinearLayout, rather than a view found by id like the other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is assigned once by the constructor and is non-null in any
   * instance, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final RelativeLayout connectedCarDistanceContainer;

  /**
   * Holds a nested binding, not a View: bind wraps the view found under connected_car_label with
   * LayoutConnectedCarLabelBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutConnectedCarLabelBinding connectedCarLabel;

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

  @NonNull
  public final AutoCompleteCustom distanceEdit;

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
   * Private, so instances come only from bind, after every argument has been found. Each reference
   * is stored as passed, with no further checks.
   */
  private FragmentInputFillupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectedCarDistanceContainer,
      @NonNull LayoutConnectedCarLabelBinding connectedCarLabel,
      @NonNull AutoCompleteCustom costEdit, @NonNull ImageView costImage,
      @NonNull TextView costMeasureLabel, @NonNull TextView costTitleDefaultLabel,
      @NonNull TextView costTitleLabel, @NonNull AutoCompleteCustom distanceEdit,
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
    // Plain assignments, one per field. Adding a view means changing the field, this parameter
    // list, this block, and both the lookup and the constructor call in bind together.
    this.rootView = rootView;
    this.connectedCarDistanceContainer = connectedCarDistanceContainer;
    this.connectedCarLabel = connectedCarLabel;
    this.costEdit = costEdit;
    this.costImage = costImage;
    this.costMeasureLabel = costMeasureLabel;
    this.costTitleDefaultLabel = costTitleDefaultLabel;
    this.costTitleLabel = costTitleLabel;
    this.distanceEdit = distanceEdit;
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
   * Narrows the View return type of the ViewBinding interface to LinearLayout and returns the same
   * view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * container, and the caller must add it somewhere before it can be shown.
   */
  @NonNull
  public static FragmentInputFillupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, the inflated root is appended to
   * parent as its last child before binding.
   */
  @NonNull
  public static FragmentInputFillupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // that match parent's type. Attaching separately keeps the returned view the inflated
    // LinearLayout rather than parent, which matters because bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_input_fillup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Never inflates anything; it only searches the given tree. It therefore works on any view
   * hierarchy built from fragment_input_fillup, wherever it was inflated.
   */
  @NonNull
  public static FragmentInputFillupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the constructor
    // call and continues after the block, with id still holding the failing value. For example, if
    // connected_car_distance_container and connected_car_label resolve but cost_edit does not, id
    // equals R.id.cost_edit when the break runs, and the message names that resource.
    missingId: {
      // The id is assigned before each lookup, not after, because the exit path reads whatever id
      // was assigned last. Swapping these two lines would report the previous view's id instead of
      // the missing one.
      id = R.id.connected_car_distance_container;
      // findChildViewById searches rootView's children and their descendants at any depth, and
      // returns null when no view carries the id.
      RelativeLayout connectedCarDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarDistanceContainer == null) {
        break missingId;
      }

      id = R.id.connected_car_label;
      View connectedCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectedCarLabel == null) {
        break missingId;
      }
      // This nested bind runs only after the null check, so it always receives a view. Whatever
      // that binding requires of the included layout is checked inside it, not in this method.
      LayoutConnectedCarLabelBinding binding_connectedCarLabel = LayoutConnectedCarLabelBinding.bind(connectedCarLabel);

      id = R.id.cost_edit;
      // The generic result is cast to AutoCompleteCustom on assignment. A view of an unrelated
      // class under cost_edit therefore throws ClassCastException here instead of taking the
      // missing-id path, and the same holds for every typed lookup below.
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

      id = R.id.distance_edit;
      AutoCompleteCustom distanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceEdit == null) {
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

      // Lookups follow this fixed sequence of ids, not the layout's nesting. A view anywhere below
      // the root is found the same way as a direct child.
      id = R.id.input_scroll;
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

      // PhotoAttacherView is checked only for presence and type; bind sets nothing on it or on any
      // other view.
      id = R.id.photo_attacher;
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

      // This is the last lookup. Reaching the return below means no id broke out of the block.
      id = R.id.wash_title_label;
      TextView washTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (washTitleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new FragmentInputFillupBinding((LinearLayout) rootView,
          connectedCarDistanceContainer, binding_connectedCarLabel, costEdit, costImage,
          costMeasureLabel, costTitleDefaultLabel, costTitleLabel, distanceEdit,
          distanceMeasureLabel, distanceTitleIcon, distanceTitleLabel, distanceTitleLayout,
          expenseEdit, expenseImage, expenseMeasureLabel, expenseTitleLabel, fillupIconImage,
          fuelFullCheck, fuelFullLabel, fuelGageImage, fuelGagePercentLayout, fuelGageRightImage,
          fuelPartCheck, fuelPartLabel, gageHelpButton, gageLabel, gagePercentLabel, gageSeek,
          gageTitleLabel, gaugeEmptyLabel, gaugeFullLabel, gradationLayout, inputScroll, literEdit,
          literImage, literMeasureLabel, literTitleLabel, memoEdit, minmaxLabel, photoAttacher,
          useGageCheck, washEdit, washImage, washLayout, washMeasureLabel, washTitleLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, made of package, type and entry, so the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. The message carries the resource name resolved above, which identifies the first
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
