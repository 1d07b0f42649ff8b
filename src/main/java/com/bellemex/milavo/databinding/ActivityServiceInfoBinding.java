/*
 * Binds the views of one layout, a RelativeLayout root with a toolbar, several row layouts and
 * their labels, to typed fields. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up twelve children by id in a fixed order and stops at the first one
 * that is absent, reporting its resource name. Only when all twelve are found is the holder built.
 * The root doubles as the frameLayout field, so it needs no lookup.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * Every public field is final and non-null, because instances come only from bind after each
 * lookup has succeeded.
 */
public final class ActivityServiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agree1Layout;

  @NonNull
  public final RelativeLayout agree2Layout;

  @NonNull
  public final RelativeLayout boardTermsLayout;

  /**
   * Refers to the root view, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final RelativeLayout licenseLayout;

  @NonNull
  public final TextView titleAgree1Label;

  @NonNull
  public final TextView titleAgree2Label;

  @NonNull
  public final TextView titleBoardTermsLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleLicenseLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final TextView versionMessageLabel;

  /**
   * Private so that bind is the only way to create an instance, which guarantees each argument is
   * a view that was actually found.
   */
  private ActivityServiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agree1Layout, @NonNull RelativeLayout agree2Layout,
      @NonNull RelativeLayout boardTermsLayout, @NonNull RelativeLayout frameLayout,
      @NonNull RelativeLayout licenseLayout, @NonNull TextView titleAgree1Label,
      @NonNull TextView titleAgree2Label, @NonNull TextView titleBoardTermsLabel,
      @NonNull TextView titleLabel, @NonNull TextView titleLicenseLabel, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout versionLayout, @NonNull TextView versionMessageLabel) {
    this.rootView = rootView;
    this.agree1Layout = agree1Layout;
    this.agree2Layout = agree2Layout;
    this.boardTermsLayout = boardTermsLayout;
    this.frameLayout = frameLayout;
    this.licenseLayout = licenseLayout;
    this.titleAgree1Label = titleAgree1Label;
    this.titleAgree2Label = titleAgree2Label;
    this.titleBoardTermsLabel = titleBoardTermsLabel;
    this.titleLabel = titleLabel;
    this.titleLicenseLabel = titleLicenseLabel;
    this.toolbar = toolbar;
    this.versionLayout = versionLayout;
    this.versionMessageLabel = versionMessageLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only provides layout parameters; attaching happens in the next step
    // and only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree1_layout;
      RelativeLayout agree1Layout = ViewBindings.findChildViewById(rootView, id);
      if (agree1Layout == null) {
        break missingId;
      }

      id = R.id.agree2_layout;
      RelativeLayout agree2Layout = ViewBindings.findChildViewById(rootView, id);
      if (agree2Layout == null) {
        break missingId;
      }

      id = R.id.board_terms_layout;
      RelativeLayout boardTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardTermsLayout == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a RelativeLayout throws ClassCastException here,
      // after the first three ids have been checked.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.license_layout;
      RelativeLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.title_agree1_label;
      TextView titleAgree1Label = ViewBindings.findChildViewById(rootView, id);
      if (titleAgree1Label == null) {
        break missingId;
      }

      id = R.id.title_agree2_label;
      TextView titleAgree2Label = ViewBindings.findChildViewById(rootView, id);
      if (titleAgree2Label == null) {
        break missingId;
      }

      id = R.id.title_board_terms_label;
      TextView titleBoardTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleBoardTermsLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_license_label;
      TextView titleLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLicenseLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_layout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_message_label;
      TextView versionMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionMessageLabel == null) {
        break missingId;
      }

      return new ActivityServiceInfoBinding((RelativeLayout) rootView, agree1Layout, agree2Layout,
          boardTermsLayout, frameLayout, licenseLayout, titleAgree1Label, titleAgree2Label,
          titleBoardTermsLabel, titleLabel, titleLicenseLabel, toolbar, versionLayout,
          versionMessageLabel);
    }
    // Reached only by a break; e.g. if version_message_label is the only absent view, the eleven
    // earlier lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
