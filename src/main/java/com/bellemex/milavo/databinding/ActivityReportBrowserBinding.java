/*
 * Holds typed references to the views of the activity_report_browser layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which resolves each required child
 * by ID in a fixed order and hands the results to the private constructor, the only way an
 * instance is made. No state exists beyond the final view references, and the root RelativeLayout
 * is held twice, as rootView and as frameLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityReportBrowserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as frameLayout, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout footerBackground;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout topGradient;

  /**
   * Private so that every instance passes through bind's checks.
   */
  private ActivityReportBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull WebView contentWebView,
      @NonNull Button doneButton, @NonNull RelativeLayout footerBackground,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout frameLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout progressLayout,
      @NonNull TextView titleLabel, @NonNull LinearLayout topGradient) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.doneButton = doneButton;
    this.footerBackground = footerBackground;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.progressLayout = progressLayout;
    this.titleLabel = titleLabel;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached
   * until the caller adds it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityReportBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityReportBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while the actual attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_report_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID; a root that is not a RelativeLayout
   * fails instead with ClassCastException at the cast.
   */
  @NonNull
  public static ActivityReportBrowserBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves this block, skips the constructor call and falls through to the exception,
    // with id still holding the ID being checked.
    missingId: {
      // id is set before each lookup so that it names the view that failed; if both close_button
      // and done_button are absent, only close_button is reported because it is checked first.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_webView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      // The root itself serves as frameLayout, so this cast needs no null check and leaves id
      // unchanged.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      LinearLayout topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      return new ActivityReportBrowserBinding((RelativeLayout) rootView, closeButton, contentWebView,
          doneButton, footerBackground, footerLayout, frameLayout, headerLayout, progressLayout,
          titleLabel, topGradient);
    }
    // getResourceName yields the full form, e.g. "com.bellemex.milavo:id/done_button", so the
    // message names the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
