/*
 * Gives typed access to the views of the fragment_main_section_modoo layout so callers need not
 * look each one up. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only if every one is
 * found. The root must be a LinearLayout, and it serves as both rootView and sectionBackLayout.
 * The first id that cannot be found ends the lookup and raises an exception naming that id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.LoopViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentMainSectionModooBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores the same object in
   * sectionBackLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CircleIndicator modooIndicator;

  @NonNull
  public final RelativeLayout modooOnceLayout;

  @NonNull
  public final LoopViewPager modooPager;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final RelativeLayout noInfo;

  @NonNull
  public final TextView noInfoLabel;

  @NonNull
  public final TextView noInfoSubLabel;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout sectionBackLayout;

  @NonNull
  public final RelativeLayout sectionFooter;

  @NonNull
  public final RelativeLayout sectionHeader;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextSwitcher titleSwitcher;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentMainSectionModooBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull CircleIndicator modooIndicator,
      @NonNull RelativeLayout modooOnceLayout, @NonNull LoopViewPager modooPager,
      @NonNull Button moreButton, @NonNull RelativeLayout noInfo, @NonNull TextView noInfoLabel,
      @NonNull TextView noInfoSubLabel, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout sectionBackLayout, @NonNull RelativeLayout sectionFooter,
      @NonNull RelativeLayout sectionHeader, @NonNull TextView titleLabel,
      @NonNull TextSwitcher titleSwitcher) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.modooIndicator = modooIndicator;
    this.modooOnceLayout = modooOnceLayout;
    this.modooPager = modooPager;
    this.moreButton = moreButton;
    this.noInfo = noInfo;
    this.noInfoLabel = noInfoLabel;
    this.noInfoSubLabel = noInfoSubLabel;
    this.progressLayout = progressLayout;
    this.sectionBackLayout = sectionBackLayout;
    this.sectionFooter = sectionFooter;
    this.sectionHeader = sectionHeader;
    this.titleLabel = titleLabel;
    this.titleSwitcher = titleSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSectionModooBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent are not applied and the
    // root stays detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSectionModooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attachToParent is true, so it
    // returns the layout's own root rather than the parent; that root is what bind has to search.
    View root = inflater.inflate(R.layout.fragment_main_section_modoo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSectionModooBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.content_layout;
      // ViewBindings.findChildViewById searches the views under the root for this id and returns
      // null when none matches.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.modoo_indicator;
      CircleIndicator modooIndicator = ViewBindings.findChildViewById(rootView, id);
      if (modooIndicator == null) {
        break missingId;
      }

      id = R.id.modoo_once_layout;
      RelativeLayout modooOnceLayout = ViewBindings.findChildViewById(rootView, id);
      if (modooOnceLayout == null) {
        break missingId;
      }

      id = R.id.modoo_pager;
      LoopViewPager modooPager = ViewBindings.findChildViewById(rootView, id);
      if (modooPager == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.no_info;
      RelativeLayout noInfo = ViewBindings.findChildViewById(rootView, id);
      if (noInfo == null) {
        break missingId;
      }

      id = R.id.no_info_label;
      TextView noInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInfoLabel == null) {
        break missingId;
      }

      id = R.id.no_info_sub_label;
      TextView noInfoSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInfoSubLabel == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-id error.
      LinearLayout sectionBackLayout = (LinearLayout) rootView;

      id = R.id.section_footer;
      RelativeLayout sectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (sectionFooter == null) {
        break missingId;
      }

      id = R.id.section_header;
      RelativeLayout sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_switcher;
      TextSwitcher titleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (titleSwitcher == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and sectionBackLayout end up as the same
      // view.
      return new FragmentMainSectionModooBinding((LinearLayout) rootView, contentLayout,
          modooIndicator, modooOnceLayout, modooPager, moreButton, noInfo, noInfoLabel,
          noInfoSubLabel, progressLayout, sectionBackLayout, sectionFooter, sectionHeader,
          titleLabel, titleSwitcher);
    }
    // For example, if title_label is absent, every earlier lookup has passed, id still holds
    // R.id.title_label, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failed one are never tried, so the message reports only the first missing
    // id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
