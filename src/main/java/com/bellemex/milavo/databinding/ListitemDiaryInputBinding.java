/*
 * Holds direct references to the twelve child views of listitem_diary_input under its
 * RelativeLayout root, using plain view binding with no dirty tracking or rebinding. inflate
 * always inflates without attaching, then adds the root to parent itself if asked, and hands the
 * view to bind. bind looks up each child by id in a fixed order and constructs the holder only
 * when every lookup succeeds; otherwise it throws, naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public final class ListitemDiaryInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Typed as AutoCompleteCustom, as are insuranceLabel and memoEdit.
   */
  @NonNull
  public final AutoCompleteCustom expenseEdit;

  @NonNull
  public final TextView expenseMeasureLabel;

  @NonNull
  public final TextView expenseTitleLabel;

  /**
   * An AutoCompleteCustom despite the Label suffix; the type comes from the layout's view at
   * insurance_label.
   */
  @NonNull
  public final AutoCompleteCustom insuranceLabel;

  @NonNull
  public final TextView insuranceTitleLabel;

  @NonNull
  public final AutoCompleteCustom memoEdit;

  @NonNull
  public final TextView minmaxLabel;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ListitemDiaryInputBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull AutoCompleteCustom expenseEdit,
      @NonNull TextView expenseMeasureLabel, @NonNull TextView expenseTitleLabel,
      @NonNull AutoCompleteCustom insuranceLabel, @NonNull TextView insuranceTitleLabel,
      @NonNull AutoCompleteCustom memoEdit, @NonNull TextView minmaxLabel,
      @NonNull TextView numberLabel, @NonNull Button removeButton, @NonNull ImageView typeImage,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.expenseEdit = expenseEdit;
    this.expenseMeasureLabel = expenseMeasureLabel;
    this.expenseTitleLabel = expenseTitleLabel;
    this.insuranceLabel = insuranceLabel;
    this.insuranceTitleLabel = insuranceTitleLabel;
    this.memoEdit = memoEdit;
    this.minmaxLabel = minmaxLabel;
    this.numberLabel = numberLabel;
    this.removeButton = removeButton;
    this.typeImage = typeImage;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ListitemDiaryInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDiaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.listitem_diary_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDiaryInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_layout;
      // findChildViewById searches rootView's descendants by id; a view of the wrong type at an id
      // fails with ClassCastException at the assignment, not with the missing-view error below.
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.expense_edit;
      AutoCompleteCustom expenseEdit = ViewBindings.findChildViewById(rootView, id);
      if (expenseEdit == null) {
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

      id = R.id.insurance_label;
      // Looked up as AutoCompleteCustom, so the view at insurance_label must be that type.
      AutoCompleteCustom insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.insurance_title_label;
      TextView insuranceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleLabel == null) {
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

      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.remove_button;
      // Lookups run in this fixed order, which decides which id is reported when several are
      // absent.
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the child lookups do not check
      // this.
      return new ListitemDiaryInputBinding((RelativeLayout) rootView, cardLayout, expenseEdit,
          expenseMeasureLabel, expenseTitleLabel, insuranceLabel, insuranceTitleLabel, memoEdit,
          minmaxLabel, numberLabel, removeButton, typeImage, typeLabel);
    }
    // Reached only by a break, with id set to the view that was not found. The resource name turns
    // it into a readable form such as com.bellemex.milavo:id/memo_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since later views are not looked up once one is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
