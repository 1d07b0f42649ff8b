/*
 * Binds the dialog_calendar layout to typed view references, so callers reach its buttons,
 * pickers, labels and layouts without their own findViewById calls. Either inflate overload builds
 * the view tree and hands the root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each required child by ID and fails fast on the first one it cannot find,
 * so a returned binding holds final references that are never null.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class DialogCalendarBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentsLayout;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  /**
   * Not looked up as a child: bind casts the root itself, so this field and getRoot refer to the
   * same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private DialogCalendarBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout contentsLayout, @NonNull NumberPicker dayPicker,
      @NonNull NumberPicker monthPicker, @NonNull RelativeLayout rootLayout,
      @NonNull Button selectButton, @NonNull TextView titleLabel, @NonNull LinearLayout titleLayout,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentsLayout = contentsLayout;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.rootLayout = rootLayout;
    this.selectButton = selectButton;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and nothing is
    // attached here. Attaching through inflate would make it return the parent instead of the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this block; the return inside it runs only when all eight
    // children are found.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches the root's descendants and returns null when none has the ID. A
      // view with the ID but of another type fails this assignment with ClassCastException.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contents_layout;
      LinearLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.day_picker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      // The root is the RelativeLayout itself, so no lookup or null check is needed. A root of
      // another type throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every public field is non-null.
      return new DialogCalendarBinding((RelativeLayout) rootView, cancelButton, contentsLayout,
          dayPicker, monthPicker, rootLayout, selectButton, titleLabel, titleLayout, yearPicker);
    }
    // getResourceName yields the full name, e.g. "com.bellemex.milavo:id/day_picker".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the break skipped all later lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
