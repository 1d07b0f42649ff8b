/*
 * View binding for fragment_modoo_infos_input. Its FrameLayout root holds title and contents edit
 * fields, a scroll view, a photo attacher, a remove button, and attachment and board-terms
 * layouts. inflate always inflates unattached, optionally adds the root to the parent, and passes
 * the root to bind. bind resolves the eleven children by id one after another. The first one
 * missing ends the labeled block and is named in a NullPointerException, so a binding is only
 * built when every view was found.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public final class FragmentModooInfosInputBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final TextView boardTermsButton;

  @NonNull
  public final RelativeLayout boardTermsLayout;

  @NonNull
  public final EditText contentsEdit;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ObservableScrollView inputScroll;

  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final LinearLayout titleDivider;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentModooInfosInputBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout attachmentLayout, @NonNull TextView boardTermsButton,
      @NonNull RelativeLayout boardTermsLayout, @NonNull EditText contentsEdit,
      @NonNull LinearLayout editLayout, @NonNull ObservableScrollView inputScroll,
      @NonNull PhotoAttacherView photoAttacher, @NonNull ImageButton removeButton,
      @NonNull LinearLayout titleDivider, @NonNull EditText titleEdit,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.boardTermsButton = boardTermsButton;
    this.boardTermsLayout = boardTermsLayout;
    this.contentsEdit = contentsEdit;
    this.editLayout = editLayout;
    this.inputScroll = inputScroll;
    this.photoAttacher = photoAttacher;
    this.removeButton = removeButton;
    this.titleDivider = titleDivider;
    this.titleEdit = titleEdit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModooInfosInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModooInfosInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach true it returns the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_modoo_infos_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModooInfosInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the same order as the constructor's parameters, which is alphabetical by id.
    // A new view needs both a step here and a matching constructor argument below.
    missingId: {
      id = R.id.attachment_layout;
      // ViewBindings.findChildViewById searches only below the root, never the root view itself.
      RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.board_terms_button;
      TextView boardTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (boardTermsButton == null) {
        break missingId;
      }

      id = R.id.board_terms_layout;
      RelativeLayout boardTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardTermsLayout == null) {
        break missingId;
      }

      id = R.id.contents_edit;
      EditText contentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentsEdit == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.input_scroll;
      ObservableScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.photo_attacher;
      // The generic return type casts to PhotoAttacherView on assignment, so a view of another
      // class under this id throws ClassCastException.
      PhotoAttacherView photoAttacher = ViewBindings.findChildViewById(rootView, id);
      if (photoAttacher == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.title_divider;
      LinearLayout titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentModooInfosInputBinding((FrameLayout) rootView, attachmentLayout,
          boardTermsButton, boardTermsLayout, contentsEdit, editLayout, inputScroll, photoAttacher,
          removeButton, titleDivider, titleEdit, titleLayout);
    }
    // id holds the last id tried, which is the one whose view was missing. getResourceName turns
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
