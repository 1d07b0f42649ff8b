/*
 * Binds the views of the activity_maintenance_detail layout to typed final fields, so callers
 * reach each view without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every child by its R.id in a fixed order and casts each one to its field's type.
 * It hands them all to the private constructor only when every view was found, so a binding never
 * exists partly filled. The root itself is kept as a RelativeLayout and handed out by getRoot.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

/**
 * Final with a private constructor, so instances come only from bind, directly or through inflate.
 * Every field is assigned once in the constructor and never reassigned, so the references stay
 * tied to the one view tree they were found in.
 */
public final class ActivityMaintenanceDetailBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot. bind fills it
   * by casting the view it was given, so it is the same object as frameLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is marked NonNull because bind throws before construction if any lookup
   * returns null. Callers may therefore use the fields without null checks, as long as the binding
   * came from bind or inflate.
   */
  @NonNull
  public final LinearLayout contentsAdLayout;

  @NonNull
  public final LinearLayout contentsLayout;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView descMoreLabel;

  @NonNull
  public final ImageView distanceGageBackImage;

  @NonNull
  public final ImageView distanceGageImage;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distancePerLabel;

  @NonNull
  public final TextView distancePeriodLabel;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView estimateTitleLabel;

  @NonNull
  public final TextView estimateWarningLabel;

  @NonNull
  public final RelativeLayout footerBackground;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so frameLayout and getRoot() are
   * the same object, and changes made through either reference reach the same view.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button inputButton;

  @NonNull
  public final TextView insuranceDateLabel;

  @NonNull
  public final RelativeLayout insuranceEstimateLayout;

  @NonNull
  public final LinearLayout insuranceEstimateListLayout;

  @NonNull
  public final TextView insuranceExpenseLabel;

  @NonNull
  public final RelativeLayout insuranceInfoLayout;

  /**
   * Typed as ImageButton, unlike the other buttons, which are Button. The view with id
   * insurance_menu_button must be an ImageButton or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton insuranceMenuButton;

  @NonNull
  public final RelativeLayout insuranceMileageBlankLayout;

  @NonNull
  public final RelativeLayout insuranceMileageCheckerLayout;

  @NonNull
  public final TextView insuranceMileageLabel;

  @NonNull
  public final LinearLayout insuranceMileageLayout;

  @NonNull
  public final TextView insuranceNameLabel;

  @NonNull
  public final TextView insuranceStartDistanceLabel;

  @NonNull
  public final ImageView mileageIcon1;

  @NonNull
  public final ImageView mileageIcon2;

  @NonNull
  public final TextView mileagePostfixLabel;

  @NonNull
  public final ImageView monthGageBackImage;

  @NonNull
  public final ImageView monthGageImage;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthPerLabel;

  @NonNull
  public final TextView monthPeriodLabel;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView moreTitleLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView noHistoryLabel;

  /**
   * Typed as the app's own ObservableScrollView from the ui package. Its id, scrollView, is
   * camelCase unlike the snake_case ids of the other views, and the field name copies the id
   * directly.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RelativeLayout sectionHeader;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final TextView startDistancePostfixLabel;

  @NonNull
  public final Button store2Button;

  @NonNull
  public final Button storeButton;

  @NonNull
  public final TextView suggestDistanceLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the view with id
   * toolbar must be that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topGradient;

  /**
   * Only stores the references and does no lookups or checks, so it relies on bind having found
   * every argument. The parameter order must match the single call in bind exactly. Many
   * parameters share a type, so a swapped pair would still compile but would wire the wrong view
   * to a field.
   */
  private ActivityMaintenanceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentsAdLayout, @NonNull LinearLayout contentsLayout,
      @NonNull TextView descLabel, @NonNull TextView descMoreLabel,
      @NonNull ImageView distanceGageBackImage, @NonNull ImageView distanceGageImage,
      @NonNull TextView distanceLabel, @NonNull LinearLayout distanceLayout,
      @NonNull TextView distancePerLabel, @NonNull TextView distancePeriodLabel,
      @NonNull Button editButton, @NonNull TextView estimateTitleLabel,
      @NonNull TextView estimateWarningLabel, @NonNull RelativeLayout footerBackground,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout frameLayout,
      @NonNull LinearLayout historyLayout, @NonNull ImageView iconImage, @NonNull Button inputButton,
      @NonNull TextView insuranceDateLabel, @NonNull RelativeLayout insuranceEstimateLayout,
      @NonNull LinearLayout insuranceEstimateListLayout, @NonNull TextView insuranceExpenseLabel,
      @NonNull RelativeLayout insuranceInfoLayout, @NonNull ImageButton insuranceMenuButton,
      @NonNull RelativeLayout insuranceMileageBlankLayout,
      @NonNull RelativeLayout insuranceMileageCheckerLayout,
      @NonNull TextView insuranceMileageLabel, @NonNull LinearLayout insuranceMileageLayout,
      @NonNull TextView insuranceNameLabel, @NonNull TextView insuranceStartDistanceLabel,
      @NonNull ImageView mileageIcon1, @NonNull ImageView mileageIcon2,
      @NonNull TextView mileagePostfixLabel, @NonNull ImageView monthGageBackImage,
      @NonNull ImageView monthGageImage, @NonNull TextView monthLabel,
      @NonNull LinearLayout monthLayout, @NonNull TextView monthPerLabel,
      @NonNull TextView monthPeriodLabel, @NonNull Button moreButton,
      @NonNull TextView moreTitleLabel, @NonNull TextView nameLabel,
      @NonNull TextView noHistoryLabel, @NonNull ObservableScrollView scrollView,
      @NonNull RelativeLayout sectionHeader, @NonNull Button settingsButton,
      @NonNull TextView startDistancePostfixLabel, @NonNull Button store2Button,
      @NonNull Button storeButton, @NonNull TextView suggestDistanceLabel,
      @NonNull TextView titleLabel, @NonNull Toolbar toolbar, @NonNull LinearLayout topGradient) {
    this.rootView = rootView;
    this.contentsAdLayout = contentsAdLayout;
    this.contentsLayout = contentsLayout;
    this.descLabel = descLabel;
    this.descMoreLabel = descMoreLabel;
    this.distanceGageBackImage = distanceGageBackImage;
    this.distanceGageImage = distanceGageImage;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.distancePerLabel = distancePerLabel;
    this.distancePeriodLabel = distancePeriodLabel;
    this.editButton = editButton;
    this.estimateTitleLabel = estimateTitleLabel;
    this.estimateWarningLabel = estimateWarningLabel;
    this.footerBackground = footerBackground;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.historyLayout = historyLayout;
    this.iconImage = iconImage;
    this.inputButton = inputButton;
    this.insuranceDateLabel = insuranceDateLabel;
    this.insuranceEstimateLayout = insuranceEstimateLayout;
    this.insuranceEstimateListLayout = insuranceEstimateListLayout;
    this.insuranceExpenseLabel = insuranceExpenseLabel;
    this.insuranceInfoLayout = insuranceInfoLayout;
    this.insuranceMenuButton = insuranceMenuButton;
    this.insuranceMileageBlankLayout = insuranceMileageBlankLayout;
    this.insuranceMileageCheckerLayout = insuranceMileageCheckerLayout;
    this.insuranceMileageLabel = insuranceMileageLabel;
    this.insuranceMileageLayout = insuranceMileageLayout;
    this.insuranceNameLabel = insuranceNameLabel;
    this.insuranceStartDistanceLabel = insuranceStartDistanceLabel;
    this.mileageIcon1 = mileageIcon1;
    this.mileageIcon2 = mileageIcon2;
    this.mileagePostfixLabel = mileagePostfixLabel;
    this.monthGageBackImage = monthGageBackImage;
    this.monthGageImage = monthGageImage;
    this.monthLabel = monthLabel;
    this.monthLayout = monthLayout;
    this.monthPerLabel = monthPerLabel;
    this.monthPeriodLabel = monthPeriodLabel;
    this.moreButton = moreButton;
    this.moreTitleLabel = moreTitleLabel;
    this.nameLabel = nameLabel;
    this.noHistoryLabel = noHistoryLabel;
    this.scrollView = scrollView;
    this.sectionHeader = sectionHeader;
    this.settingsButton = settingsButton;
    this.startDistancePostfixLabel = startDistancePostfixLabel;
    this.store2Button = store2Button;
    this.storeButton = storeButton;
    this.suggestDistanceLabel = suggestDistanceLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.topGradient = topGradient;
  }

  /**
   * Returns the root as RelativeLayout, narrowing the View return type declared by ViewBinding, so
   * callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with a null parent and false, so the inflated root is not
   * attached anywhere. As LayoutInflater does for a null parent, the root's own layout_ attributes
   * are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, because LayoutInflater.inflate
    // returns the parent instead of the new view when it attaches, and bind needs the layout's own
    // root. Passing parent still lets the inflater build LayoutParams of the parent's type from
    // the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_maintenance_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws for a
    // missing view, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths do their lookups through bind, so an inflated layout missing a required
    // id fails here with the same message as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any View, but the frameLayout assignment and the constructor call cast it to
   * RelativeLayout. The lookups run in alphabetical order of the field names, and that order
   * decides which id is reported when several views are missing.
   */
  @NonNull
  public static ActivityMaintenanceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // missingId is a labeled block, not a loop. A break skips everything left in it, including the
    // return, and continues at the resource-name lookup after the block. The later String local
    // with the same name does not clash, since labels and variables live in separate namespaces.
    missingId: {
      // id is overwritten before each lookup, so on a break it holds exactly the id that was not
      // found. Example: if contents_layout is absent, this lookup succeeds and id becomes
      // R.id.contents_layout. The next lookup returns null, and the exception names
      // contents_layout.
      id = R.id.contents_ad_layout;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment. A
      // view with this id but of an unrelated class throws ClassCastException instead of taking
      // the missing-view path. The search runs below rootView, not on rootView itself.
      LinearLayout contentsAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsAdLayout == null) {
        break missingId;
      }

      id = R.id.contents_layout;
      LinearLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.desc_label;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.desc_more_label;
      TextView descMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (descMoreLabel == null) {
        break missingId;
      }

      id = R.id.distance_gage_back_image;
      ImageView distanceGageBackImage = ViewBindings.findChildViewById(rootView, id);
      if (distanceGageBackImage == null) {
        break missingId;
      }

      id = R.id.distance_gage_image;
      ImageView distanceGageImage = ViewBindings.findChildViewById(rootView, id);
      if (distanceGageImage == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_per_label;
      TextView distancePerLabel = ViewBindings.findChildViewById(rootView, id);
      if (distancePerLabel == null) {
        break missingId;
      }

      id = R.id.distance_period_label;
      TextView distancePeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (distancePeriodLabel == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.estimate_title_label;
      TextView estimateTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimateTitleLabel == null) {
        break missingId;
      }

      id = R.id.estimate_warning_label;
      TextView estimateWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimateWarningLabel == null) {
        break missingId;
      }

      id = R.id.footer_background;
      RelativeLayout footerBackground = ViewBindings.findChildViewById(rootView, id);
      if (footerBackground == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it needs no null check and no id update.
      // This cast runs after the fifteen lookups above, so a root that is not a RelativeLayout
      // throws ClassCastException only if all of those succeeded; otherwise the missing-view
      // message wins.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.input_button;
      Button inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.insurance_date_label;
      TextView insuranceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDateLabel == null) {
        break missingId;
      }

      id = R.id.insurance_estimate_layout;
      RelativeLayout insuranceEstimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEstimateLayout == null) {
        break missingId;
      }

      id = R.id.insurance_estimate_list_layout;
      LinearLayout insuranceEstimateListLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEstimateListLayout == null) {
        break missingId;
      }

      id = R.id.insurance_expense_label;
      TextView insuranceExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpenseLabel == null) {
        break missingId;
      }

      id = R.id.insurance_info_layout;
      RelativeLayout insuranceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoLayout == null) {
        break missingId;
      }

      id = R.id.insurance_menu_button;
      // The ImageButton target type means a plain ImageView carrying this id would fail the cast
      // here instead of reaching the null check.
      ImageButton insuranceMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMenuButton == null) {
        break missingId;
      }

      id = R.id.insurance_mileage_blank_layout;
      RelativeLayout insuranceMileageBlankLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMileageBlankLayout == null) {
        break missingId;
      }

      id = R.id.insurance_mileage_checker_layout;
      RelativeLayout insuranceMileageCheckerLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMileageCheckerLayout == null) {
        break missingId;
      }

      id = R.id.insurance_mileage_label;
      TextView insuranceMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMileageLabel == null) {
        break missingId;
      }

      id = R.id.insurance_mileage_layout;
      LinearLayout insuranceMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMileageLayout == null) {
        break missingId;
      }

      id = R.id.insurance_name_label;
      TextView insuranceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNameLabel == null) {
        break missingId;
      }

      id = R.id.insurance_start_distance_label;
      TextView insuranceStartDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStartDistanceLabel == null) {
        break missingId;
      }

      id = R.id.mileage_icon_1;
      ImageView mileageIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (mileageIcon1 == null) {
        break missingId;
      }

      id = R.id.mileage_icon_2;
      ImageView mileageIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (mileageIcon2 == null) {
        break missingId;
      }

      id = R.id.mileage_postfix_label;
      TextView mileagePostfixLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileagePostfixLabel == null) {
        break missingId;
      }

      id = R.id.month_gage_back_image;
      ImageView monthGageBackImage = ViewBindings.findChildViewById(rootView, id);
      if (monthGageBackImage == null) {
        break missingId;
      }

      id = R.id.month_gage_image;
      ImageView monthGageImage = ViewBindings.findChildViewById(rootView, id);
      if (monthGageImage == null) {
        break missingId;
      }

      id = R.id.month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_per_label;
      TextView monthPerLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthPerLabel == null) {
        break missingId;
      }

      id = R.id.month_period_label;
      TextView monthPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthPeriodLabel == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_title_label;
      TextView moreTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.no_history_label;
      TextView noHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The target type is the app's ObservableScrollView, so a plain ScrollView carrying this id
      // would fail the cast here instead of reaching the null check.
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_header;
      RelativeLayout sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.settings_button;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.start_distance_postfix_label;
      TextView startDistancePostfixLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDistancePostfixLabel == null) {
        break missingId;
      }

      // The id store_2_button maps to the field store2Button. Because lookups follow alphabetical
      // field order, store2Button is checked before storeButton, since the digit 2 sorts ahead of
      // the letter B.
      id = R.id.store_2_button;
      Button store2Button = ViewBindings.findChildViewById(rootView, id);
      if (store2Button == null) {
        break missingId;
      }

      id = R.id.store_button;
      Button storeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.suggest_distance_label;
      TextView suggestDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestDistanceLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found.
      id = R.id.top_gradient;
      LinearLayout topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // Passes rootView again, cast to RelativeLayout. The argument list mirrors the constructor's
      // parameter list one for one, with frameLayout, already the same root object, placed between
      // footerLayout and historyLayout.
      return new ActivityMaintenanceDetailBinding((RelativeLayout) rootView, contentsAdLayout,
          contentsLayout, descLabel, descMoreLabel, distanceGageBackImage, distanceGageImage,
          distanceLabel, distanceLayout, distancePerLabel, distancePeriodLabel, editButton,
          estimateTitleLabel, estimateWarningLabel, footerBackground, footerLayout, frameLayout,
          historyLayout, iconImage, inputButton, insuranceDateLabel, insuranceEstimateLayout,
          insuranceEstimateListLayout, insuranceExpenseLabel, insuranceInfoLayout,
          insuranceMenuButton, insuranceMileageBlankLayout, insuranceMileageCheckerLayout,
          insuranceMileageLabel, insuranceMileageLayout, insuranceNameLabel,
          insuranceStartDistanceLabel, mileageIcon1, mileageIcon2, mileagePostfixLabel,
          monthGageBackImage, monthGageImage, monthLabel, monthLayout, monthPerLabel,
          monthPeriodLabel, moreButton, moreTitleLabel, nameLabel, noHistoryLabel, scrollView,
          sectionHeader, settingsButton, startDistancePostfixLabel, store2Button, storeButton,
          suggestDistanceLabel, titleLabel, toolbar, topGradient);
    }
    // The id always comes from the generated R class, so the name resolves to the full resource
    // name, e.g. "com.bellemex.milavo:id/toolbar" for the toolbar lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding is returned. The NullPointerException carries
    // the resource name of the first view found missing, and later views are never checked.
    // getResourceName itself throws Resources.NotFoundException for an id it cannot resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
