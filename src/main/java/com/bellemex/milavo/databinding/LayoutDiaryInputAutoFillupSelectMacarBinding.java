/*
 * Gives direct typed access to the thirteen id-tagged views of
 * layout_diary_input_auto_fillup_select_macar and static factories that create the binding. The
 * views cover labels for amount, category, date, expense, message, place and title, an image, next
 * and skip buttons, a container for check views, and a list of type AutoCompleteCustom. inflate
 * builds the view tree, with or without a parent, and bind wraps one that already exists. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() on to the variants taking a
 * component. All fields are final and set once in the constructor by a subclass that has already
 * found the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public abstract class LayoutDiaryInputAutoFillupSelectMacarBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final LinearLayout checkViewContainer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView expenseUnitLabel;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeLabel;

  /**
   * Typed as the app's own AutoCompleteCustom class, so the view with this id in the layout must
   * be declared as that class or the subclass's cast fails.
   */
  @NonNull
  public final AutoCompleteCustom selectMacarList;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * The thirteen views are assigned strictly by position. A subclass that reorders them would put
   * a view in the wrong field, or fail a cast when two neighbours differ in type. _localFieldCount
   * is forwarded to ViewDataBinding as the number of observable fields.
   */
  protected LayoutDiaryInputAutoFillupSelectMacarBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView amountLabel,
      TextView categoryLabel,
      LinearLayout checkViewContainer,
      TextView dateLabel,
      TextView expenseLabel,
      TextView expenseUnitLabel,
      TextView messageLabel,
      Button nextButton,
      ImageView placeImage,
      TextView placeLabel,
      AutoCompleteCustom selectMacarList,
      Button skipButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.categoryLabel = categoryLabel;
    this.checkViewContainer = checkViewContainer;
    this.dateLabel = dateLabel;
    this.expenseLabel = expenseLabel;
    this.expenseUnitLabel = expenseUnitLabel;
    this.messageLabel = messageLabel;
    this.nextButton = nextButton;
    this.placeImage = placeImage;
    this.placeLabel = placeLabel;
    this.selectMacarList = selectMacarList;
    this.skipButton = skipButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static LayoutDiaryInputAutoFillupSelectMacarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also makes the inflated layout a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiaryInputAutoFillupSelectMacarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_diary_input_auto_fillup_select_macar and returns
    // its binding; a given root supplies layout parameters even when the view is not attached.
    return ViewDataBinding.<LayoutDiaryInputAutoFillupSelectMacarBinding>inflateInternal(inflater, R.layout.layout_diary_input_auto_fillup_select_macar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiaryInputAutoFillupSelectMacarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiaryInputAutoFillupSelectMacarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated tree has no parent layout parameters, and
    // the caller must add it somewhere.
    return ViewDataBinding.<LayoutDiaryInputAutoFillupSelectMacarBinding>inflateInternal(inflater, R.layout.layout_diary_input_auto_fillup_select_macar, null, false, component);
  }

  public static LayoutDiaryInputAutoFillupSelectMacarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiaryInputAutoFillupSelectMacarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_diary_input_auto_fillup_select_macar, so the
    // binding built for that id is of this class.
    return (LayoutDiaryInputAutoFillupSelectMacarBinding)bind(component, view, R.layout.layout_diary_input_auto_fillup_select_macar);
  }
}
