/*
 * Binds the yearly calendar layout: a LinearLayout root holding a close area, a month area, a year
 * label with previous and next year buttons, and twelve numbered month cells, each made of a
 * container, a label and a unit label. Callers inflate or bind once and then reach every view
 * through final fields instead of repeated findViewById calls. bind checks the children one at a
 * time in the order written there and throws a NullPointerException naming the first absent id. A
 * layout edit that drops or renames one of these views therefore fails when the binding is made,
 * not later when the field is used.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentHistoryCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root view both here and as calendarLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants. It is the first lookup in bind, so a layout with
   * none of these ids reports calendar_close_layout.
   */
  @NonNull
  public final LinearLayout calendarCloseLayout;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() return one
   * object, and hiding it hides the whole inflated hierarchy.
   */
  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final LinearLayout calendarMonthTopLayout;

  /**
   * Like every public field here, it is never null once bind returns, because bind throws instead
   * of returning a partly filled binding.
   */
  @NonNull
  public final TextView calendarYearLabel;

  /**
   * Month fields are declared 10, 11, 12 and then 1 to 9. That is string order of the names: in
   * month10Label against month1Label, the character '0' sorts before 'L'. Read the digits, not the
   * position, to know which month a field holds.
   */
  @NonNull
  public final TextView month10Label;

  /**
   * Each month has three views: this RelativeLayout container plus the label and unit label
   * declared next to it. All three must be present for each of the twelve months, or bind fails.
   */
  @NonNull
  public final RelativeLayout month10Layout;

  @NonNull
  public final TextView month10UnitLabel;

  @NonNull
  public final TextView month11Label;

  @NonNull
  public final RelativeLayout month11Layout;

  @NonNull
  public final TextView month11UnitLabel;

  @NonNull
  public final TextView month12Label;

  @NonNull
  public final RelativeLayout month12Layout;

  @NonNull
  public final TextView month12UnitLabel;

  /**
   * Month 1 starts here, after months 10 to 12, following the same ordering. Its lookups in bind
   * also come after months 10 to 12.
   */
  @NonNull
  public final TextView month1Label;

  @NonNull
  public final RelativeLayout month1Layout;

  @NonNull
  public final TextView month1UnitLabel;

  @NonNull
  public final TextView month2Label;

  @NonNull
  public final RelativeLayout month2Layout;

  @NonNull
  public final TextView month2UnitLabel;

  @NonNull
  public final TextView month3Label;

  @NonNull
  public final RelativeLayout month3Layout;

  @NonNull
  public final TextView month3UnitLabel;

  @NonNull
  public final TextView month4Label;

  @NonNull
  public final RelativeLayout month4Layout;

  @NonNull
  public final TextView month4UnitLabel;

  @NonNull
  public final TextView month5Label;

  @NonNull
  public final RelativeLayout month5Layout;

  @NonNull
  public final TextView month5UnitLabel;

  @NonNull
  public final TextView month6Label;

  @NonNull
  public final RelativeLayout month6Layout;

  @NonNull
  public final TextView month6UnitLabel;

  @NonNull
  public final TextView month7Label;

  @NonNull
  public final RelativeLayout month7Layout;

  @NonNull
  public final TextView month7UnitLabel;

  @NonNull
  public final TextView month8Label;

  @NonNull
  public final RelativeLayout month8Layout;

  @NonNull
  public final TextView month8UnitLabel;

  @NonNull
  public final TextView month9Label;

  @NonNull
  public final RelativeLayout month9Layout;

  @NonNull
  public final TextView month9UnitLabel;

  /**
   * The two year buttons come last in both declaration and lookup order, so a missing button is
   * reported only after all 36 month views have been found.
   */
  @NonNull
  public final ImageButton nextYearButton;

  @NonNull
  public final ImageButton prevYearButton;

  /**
   * Takes the root plus 42 views in the same order as the fields. Many parameters share a type, so
   * swapping two TextView arguments still compiles but silently wires the wrong views. The
   * signature and the call in bind must change together.
   */
  private FragmentHistoryCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarCloseLayout, @NonNull LinearLayout calendarLayout,
      @NonNull LinearLayout calendarMonthTopLayout, @NonNull TextView calendarYearLabel,
      @NonNull TextView month10Label, @NonNull RelativeLayout month10Layout,
      @NonNull TextView month10UnitLabel, @NonNull TextView month11Label,
      @NonNull RelativeLayout month11Layout, @NonNull TextView month11UnitLabel,
      @NonNull TextView month12Label, @NonNull RelativeLayout month12Layout,
      @NonNull TextView month12UnitLabel, @NonNull TextView month1Label,
      @NonNull RelativeLayout month1Layout, @NonNull TextView month1UnitLabel,
      @NonNull TextView month2Label, @NonNull RelativeLayout month2Layout,
      @NonNull TextView month2UnitLabel, @NonNull TextView month3Label,
      @NonNull RelativeLayout month3Layout, @NonNull TextView month3UnitLabel,
      @NonNull TextView month4Label, @NonNull RelativeLayout month4Layout,
      @NonNull TextView month4UnitLabel, @NonNull TextView month5Label,
      @NonNull RelativeLayout month5Layout, @NonNull TextView month5UnitLabel,
      @NonNull TextView month6Label, @NonNull RelativeLayout month6Layout,
      @NonNull TextView month6UnitLabel, @NonNull TextView month7Label,
      @NonNull RelativeLayout month7Layout, @NonNull TextView month7UnitLabel,
      @NonNull TextView month8Label, @NonNull RelativeLayout month8Layout,
      @NonNull TextView month8UnitLabel, @NonNull TextView month9Label,
      @NonNull RelativeLayout month9Layout, @NonNull TextView month9UnitLabel,
      @NonNull ImageButton nextYearButton, @NonNull ImageButton prevYearButton) {
    // Private and reached only from bind, so every instance holds views that passed all of bind's
    // checks.
    this.rootView = rootView;
    this.calendarCloseLayout = calendarCloseLayout;
    this.calendarLayout = calendarLayout;
    this.calendarMonthTopLayout = calendarMonthTopLayout;
    this.calendarYearLabel = calendarYearLabel;
    this.month10Label = month10Label;
    this.month10Layout = month10Layout;
    this.month10UnitLabel = month10UnitLabel;
    this.month11Label = month11Label;
    this.month11Layout = month11Layout;
    this.month11UnitLabel = month11UnitLabel;
    this.month12Label = month12Label;
    this.month12Layout = month12Layout;
    this.month12UnitLabel = month12UnitLabel;
    this.month1Label = month1Label;
    this.month1Layout = month1Layout;
    this.month1UnitLabel = month1UnitLabel;
    this.month2Label = month2Label;
    this.month2Layout = month2Layout;
    this.month2UnitLabel = month2UnitLabel;
    this.month3Label = month3Label;
    this.month3Layout = month3Layout;
    this.month3UnitLabel = month3UnitLabel;
    this.month4Label = month4Label;
    this.month4Layout = month4Layout;
    this.month4UnitLabel = month4UnitLabel;
    this.month5Label = month5Label;
    this.month5Layout = month5Layout;
    this.month5UnitLabel = month5UnitLabel;
    this.month6Label = month6Label;
    this.month6Layout = month6Layout;
    this.month6UnitLabel = month6UnitLabel;
    this.month7Label = month7Label;
    this.month7Layout = month7Layout;
    this.month7UnitLabel = month7UnitLabel;
    this.month8Label = month8Label;
    this.month8Layout = month8Layout;
    this.month8UnitLabel = month8UnitLabel;
    this.month9Label = month9Label;
    this.month9Layout = month9Layout;
    this.month9UnitLabel = month9UnitLabel;
    this.nextYearButton = nextYearButton;
    this.prevYearButton = prevYearButton;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes are therefore not turned into layout
   * params, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater read the root's layout_
    // attributes against the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_history_calendar, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the binding's root equal to the inflated view. Inflating with
      // attach set to true would return the parent instead. This branch needs a non-null parent.
      parent.addView(root);
    }
    // For a view freshly inflated from fragment_history_calendar, bind can throw only if that
    // layout file lacks one of the ids it checks.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, giving one
    // error path for all 41 id lookups.
    missingId: {
      id = R.id.calendar_close_layout;
      LinearLayout calendarCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarCloseLayout == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-id message.
      LinearLayout calendarLayout = (LinearLayout) rootView;

      id = R.id.calendar_month_top_layout;
      LinearLayout calendarMonthTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthTopLayout == null) {
        break missingId;
      }

      id = R.id.calendar_year_label;
      TextView calendarYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarYearLabel == null) {
        break missingId;
      }

      // Checked before month_1_label. If both are missing, the error names month_10_label, since
      // the first failed lookup wins.
      id = R.id.month_10_label;
      TextView month10Label = ViewBindings.findChildViewById(rootView, id);
      if (month10Label == null) {
        break missingId;
      }

      id = R.id.month_10_layout;
      RelativeLayout month10Layout = ViewBindings.findChildViewById(rootView, id);
      if (month10Layout == null) {
        break missingId;
      }

      id = R.id.month_10_unit_label;
      TextView month10UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month10UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_11_label;
      TextView month11Label = ViewBindings.findChildViewById(rootView, id);
      if (month11Label == null) {
        break missingId;
      }

      id = R.id.month_11_layout;
      RelativeLayout month11Layout = ViewBindings.findChildViewById(rootView, id);
      if (month11Layout == null) {
        break missingId;
      }

      id = R.id.month_11_unit_label;
      TextView month11UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month11UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_12_label;
      TextView month12Label = ViewBindings.findChildViewById(rootView, id);
      if (month12Label == null) {
        break missingId;
      }

      id = R.id.month_12_layout;
      RelativeLayout month12Layout = ViewBindings.findChildViewById(rootView, id);
      if (month12Layout == null) {
        break missingId;
      }

      id = R.id.month_12_unit_label;
      TextView month12UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month12UnitLabel == null) {
        break missingId;
      }

      // From here months 1 to 9 follow in order, three lookups each: label, layout, then unit
      // label.
      id = R.id.month_1_label;
      TextView month1Label = ViewBindings.findChildViewById(rootView, id);
      if (month1Label == null) {
        break missingId;
      }

      id = R.id.month_1_layout;
      RelativeLayout month1Layout = ViewBindings.findChildViewById(rootView, id);
      if (month1Layout == null) {
        break missingId;
      }

      id = R.id.month_1_unit_label;
      TextView month1UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month1UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_2_label;
      TextView month2Label = ViewBindings.findChildViewById(rootView, id);
      if (month2Label == null) {
        break missingId;
      }

      id = R.id.month_2_layout;
      RelativeLayout month2Layout = ViewBindings.findChildViewById(rootView, id);
      if (month2Layout == null) {
        break missingId;
      }

      id = R.id.month_2_unit_label;
      TextView month2UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month2UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_3_label;
      TextView month3Label = ViewBindings.findChildViewById(rootView, id);
      if (month3Label == null) {
        break missingId;
      }

      id = R.id.month_3_layout;
      RelativeLayout month3Layout = ViewBindings.findChildViewById(rootView, id);
      if (month3Layout == null) {
        break missingId;
      }

      id = R.id.month_3_unit_label;
      TextView month3UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month3UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_4_label;
      TextView month4Label = ViewBindings.findChildViewById(rootView, id);
      if (month4Label == null) {
        break missingId;
      }

      id = R.id.month_4_layout;
      RelativeLayout month4Layout = ViewBindings.findChildViewById(rootView, id);
      if (month4Layout == null) {
        break missingId;
      }

      id = R.id.month_4_unit_label;
      TextView month4UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month4UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_5_label;
      TextView month5Label = ViewBindings.findChildViewById(rootView, id);
      if (month5Label == null) {
        break missingId;
      }

      id = R.id.month_5_layout;
      RelativeLayout month5Layout = ViewBindings.findChildViewById(rootView, id);
      if (month5Layout == null) {
        break missingId;
      }

      id = R.id.month_5_unit_label;
      TextView month5UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month5UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_6_label;
      TextView month6Label = ViewBindings.findChildViewById(rootView, id);
      if (month6Label == null) {
        break missingId;
      }

      id = R.id.month_6_layout;
      RelativeLayout month6Layout = ViewBindings.findChildViewById(rootView, id);
      if (month6Layout == null) {
        break missingId;
      }

      id = R.id.month_6_unit_label;
      TextView month6UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month6UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_7_label;
      TextView month7Label = ViewBindings.findChildViewById(rootView, id);
      if (month7Label == null) {
        break missingId;
      }

      id = R.id.month_7_layout;
      RelativeLayout month7Layout = ViewBindings.findChildViewById(rootView, id);
      if (month7Layout == null) {
        break missingId;
      }

      id = R.id.month_7_unit_label;
      TextView month7UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month7UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_8_label;
      TextView month8Label = ViewBindings.findChildViewById(rootView, id);
      if (month8Label == null) {
        break missingId;
      }

      id = R.id.month_8_layout;
      RelativeLayout month8Layout = ViewBindings.findChildViewById(rootView, id);
      if (month8Layout == null) {
        break missingId;
      }

      id = R.id.month_8_unit_label;
      TextView month8UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month8UnitLabel == null) {
        break missingId;
      }

      id = R.id.month_9_label;
      TextView month9Label = ViewBindings.findChildViewById(rootView, id);
      if (month9Label == null) {
        break missingId;
      }

      id = R.id.month_9_layout;
      RelativeLayout month9Layout = ViewBindings.findChildViewById(rootView, id);
      if (month9Layout == null) {
        break missingId;
      }

      id = R.id.month_9_unit_label;
      TextView month9UnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (month9UnitLabel == null) {
        break missingId;
      }

      // Lookups here and below continue the same pattern: assign id first, then search, so a break
      // always leaves id pointing at the failed lookup.
      id = R.id.next_year_button;
      ImageButton nextYearButton = ViewBindings.findChildViewById(rootView, id);
      if (nextYearButton == null) {
        break missingId;
      }

      id = R.id.prev_year_button;
      ImageButton prevYearButton = ViewBindings.findChildViewById(rootView, id);
      if (prevYearButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast repeats the earlier
      // one, so it cannot fail if execution reached this line.
      return new FragmentHistoryCalendarBinding((LinearLayout) rootView, calendarCloseLayout,
          calendarLayout, calendarMonthTopLayout, calendarYearLabel, month10Label, month10Layout,
          month10UnitLabel, month11Label, month11Layout, month11UnitLabel, month12Label,
          month12Layout, month12UnitLabel, month1Label, month1Layout, month1UnitLabel, month2Label,
          month2Layout, month2UnitLabel, month3Label, month3Layout, month3UnitLabel, month4Label,
          month4Layout, month4UnitLabel, month5Label, month5Layout, month5UnitLabel, month6Label,
          month6Layout, month6UnitLabel, month7Label, month7Layout, month7UnitLabel, month8Label,
          month8Layout, month8UnitLabel, month9Label, month9Layout, month9UnitLabel, nextYearButton,
          prevYearButton);
    }
    // Turns the numeric id into its resource name, so the message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null is dereferenced. Code that
    // wants to tell a layout mismatch apart must read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
