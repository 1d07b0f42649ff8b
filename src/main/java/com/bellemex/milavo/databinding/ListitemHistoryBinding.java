/*
 * View binding for the listitem_history layout, without data binding: it holds the root
 * RelativeLayout and a final field for each child view the layout names, all found once when the
 * binding is created. inflate inflates the layout, optionally adds it to a parent and hands the
 * root to bind. bind looks up every required child by id inside a labeled block. If all lookups
 * succeed it builds the binding; the first failed lookup breaks out of the block with that id
 * still in the variable id, which becomes a resource name in a NullPointerException. historyLayout
 * is the root itself, so it and getRoot() return the same view.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

/**
 * A view binding class for the layout file {@code R.layout.listitem_history}.
 */
public final class ListitemHistoryBinding implements ViewBinding {
  /**
   * Same object as historyLayout; it is private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final LinearLayout cateLayout;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final LinearLayout distanceEfficiencyLayout;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceTitleLabel;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final TextView efficiencyLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView expenseUnitLabel;

  @NonNull
  public final TextView extraItemText;

  @NonNull
  public final ConstraintLayout extraItemsLineLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageViewChevronRight;

  @NonNull
  public final LinearLayout linkedHistoryLayout;

  @NonNull
  public final TextView memoLabel;

  @NonNull
  public final RelativeLayout memoLayout;

  @NonNull
  public final Button overflowButton;

  /**
   * A custom view class from the app's ui.component package; bind finds it by id like the standard
   * widgets.
   */
  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final ImageView subImage;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final TextView yearLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists.
   */
  private ListitemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountLabel,
      @NonNull LinearLayout cateLayout, @NonNull TextView categoryLabel,
      @NonNull TextView costLabel, @NonNull TextView dateLabel, @NonNull RelativeLayout dateLayout,
      @NonNull LinearLayout distanceEfficiencyLayout, @NonNull TextView distanceLabel,
      @NonNull TextView distanceTitleLabel, @NonNull RelativeLayout divider,
      @NonNull TextView efficiencyLabel, @NonNull TextView expenseLabel,
      @NonNull TextView expenseUnitLabel, @NonNull TextView extraItemText,
      @NonNull ConstraintLayout extraItemsLineLayout, @NonNull RelativeLayout historyLayout,
      @NonNull ImageView iconImage, @NonNull ImageView imageViewChevronRight,
      @NonNull LinearLayout linkedHistoryLayout, @NonNull TextView memoLabel,
      @NonNull RelativeLayout memoLayout, @NonNull Button overflowButton,
      @NonNull PhotoAttacherView photoAttacher, @NonNull TextView placeLabel,
      @NonNull ImageView subImage, @NonNull TextView tagLabel, @NonNull TextView yearLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.cateLayout = cateLayout;
    this.categoryLabel = categoryLabel;
    this.costLabel = costLabel;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.distanceEfficiencyLayout = distanceEfficiencyLayout;
    this.distanceLabel = distanceLabel;
    this.distanceTitleLabel = distanceTitleLabel;
    this.divider = divider;
    this.efficiencyLabel = efficiencyLabel;
    this.expenseLabel = expenseLabel;
    this.expenseUnitLabel = expenseUnitLabel;
    this.extraItemText = extraItemText;
    this.extraItemsLineLayout = extraItemsLineLayout;
    this.historyLayout = historyLayout;
    this.iconImage = iconImage;
    this.imageViewChevronRight = imageViewChevronRight;
    this.linkedHistoryLayout = linkedHistoryLayout;
    this.memoLabel = memoLabel;
    this.memoLayout = memoLayout;
    this.overflowButton = overflowButton;
    this.photoAttacher = photoAttacher;
    this.placeLabel = placeLabel;
    this.subImage = subImage;
    this.tagLabel = tagLabel;
    this.yearLabel = yearLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while parent still supplies layout parameters; the view is then added by hand. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.amount_label;
      // findChildViewById returns null when no view under the root has the id. A view with the id
      // but of another type fails this assignment with ClassCastException instead of reaching the
      // missing-view error.
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.cate_layout;
      LinearLayout cateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cateLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids, so when several are missing the error names
      // the earliest, for example category_label before cost_label.
      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.distance_efficiency_layout;
      LinearLayout distanceEfficiencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceEfficiencyLayout == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distance_title_label;
      TextView distanceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      RelativeLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.efficiency_label;
      TextView efficiencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyLabel == null) {
        break missingId;
      }

      id = R.id.expense_label;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.expense_unit_label;
      TextView expenseUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseUnitLabel == null) {
        break missingId;
      }

      id = R.id.extra_item_text;
      TextView extraItemText = ViewBindings.findChildViewById(rootView, id);
      if (extraItemText == null) {
        break missingId;
      }

      id = R.id.extra_items_line_layout;
      ConstraintLayout extraItemsLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsLineLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because findChildViewById searches only
      // beneath the root. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout historyLayout = (RelativeLayout) rootView;

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_view_chevron_right;
      ImageView imageViewChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevronRight == null) {
        break missingId;
      }

      id = R.id.linked_history_layout;
      LinearLayout linkedHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedHistoryLayout == null) {
        break missingId;
      }

      id = R.id.memo_label;
      TextView memoLabel = ViewBindings.findChildViewById(rootView, id);
      if (memoLabel == null) {
        break missingId;
      }

      id = R.id.memo_layout;
      RelativeLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      // Required like every other child: a layout without overflow_button cannot be bound by this
      // class and fails with the error below.
      id = R.id.overflow_button;
      Button overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.photo_attacher;
      PhotoAttacherView photoAttacher = ViewBindings.findChildViewById(rootView, id);
      if (photoAttacher == null) {
        break missingId;
      }

      id = R.id.place_label;
      TextView placeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeLabel == null) {
        break missingId;
      }

      id = R.id.sub_image;
      ImageView subImage = ViewBindings.findChildViewById(rootView, id);
      if (subImage == null) {
        break missingId;
      }

      id = R.id.tag_label;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // Only reached when every lookup found its view, so no field of the result is null. The root
      // is passed twice, as rootView and as historyLayout.
      return new ListitemHistoryBinding((RelativeLayout) rootView, amountLabel, cateLayout,
          categoryLabel, costLabel, dateLabel, dateLayout, distanceEfficiencyLayout, distanceLabel,
          distanceTitleLabel, divider, efficiencyLabel, expenseLabel, expenseUnitLabel,
          extraItemText, extraItemsLineLayout, historyLayout, iconImage, imageViewChevronRight,
          linkedHistoryLayout, memoLabel, memoLayout, overflowButton, photoAttacher, placeLabel,
          subImage, tagLabel, yearLabel);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name of the form
    // package:id/entry. For example, a missing memo_layout gives a message ending in
    // id/memo_layout. getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
