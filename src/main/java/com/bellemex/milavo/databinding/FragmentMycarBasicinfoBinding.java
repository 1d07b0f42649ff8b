/*
 * Binds the fragment_mycar_basicinfo layout by finding three child views by id under a
 * RelativeLayout root and keeping them as final fields. inflate inflates without attaching, adds
 * the view to parent itself when asked, and then calls bind. bind either returns a binding with
 * all three views or throws, naming the first id it could not find.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public final class FragmentMycarBasicinfoBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so getRoot can return this narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AutoCompleteCustom nickEdit;

  @NonNull
  public final AutoCompleteCustom numberEdit;

  private FragmentMycarBasicinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull AutoCompleteCustom nickEdit,
      @NonNull AutoCompleteCustom numberEdit) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.nickEdit = nickEdit;
    this.numberEdit = numberEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycarBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycarBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind must cast to
    // RelativeLayout; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mycar_basicinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycarBasicinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after it can name that id.
    missingId: {
      id = R.id.linearLayout;
      // Lookups run in a fixed order, so if several views are missing the message names the
      // earliest, linearLayout first.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nick_edit;
      AutoCompleteCustom nickEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.number_edit;
      AutoCompleteCustom numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentMycarBasicinfoBinding((RelativeLayout) rootView, linearLayout, nickEdit,
          numberEdit);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
