/*
 * Connects HomeModooFragment's fields to views in its layout and clears them again. The
 * constructor looks up each id inside the given root view and assigns the result to the matching
 * field. unbind sets every field back to null so the fragment stops holding those views.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.LoopViewPager;

import me.relex.circleindicator.CircleIndicator;

public class HomeModooFragment_ViewBinding implements Unbinder {
  private HomeModooFragment target;

  public HomeModooFragment_ViewBinding(HomeModooFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type,
    // so the layout must contain all of these.
    target.sectionLayout = Utils.findRequiredViewAsType(source, R.id.section_back_layout, "field 'sectionLayout'", LinearLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.noInfoLabel = Utils.findRequiredViewAsType(source, R.id.no_info_label, "field 'noInfoLabel'", TextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", Button.class);
    target.sectionHeader = Utils.findRequiredViewAsType(source, R.id.section_header, "field 'sectionHeader'", RelativeLayout.class);
    target.sectionFooter = Utils.findRequiredViewAsType(source, R.id.section_footer, "field 'sectionFooter'", RelativeLayout.class);
    target.modooOnceLayout = Utils.findRequiredViewAsType(source, R.id.modoo_once_layout, "field 'modooOnceLayout'", RelativeLayout.class);
    target.modooPager = Utils.findRequiredViewAsType(source, R.id.modoo_pager, "field 'modooPager'", LoopViewPager.class);
    target.modooIndicator = Utils.findRequiredViewAsType(source, R.id.modoo_indicator, "field 'modooIndicator'", CircleIndicator.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    // This lookup is optional and may leave the field null, which is why the fragment checks
    // titleSwitcher for null before every use.
    target.titleSwitcher = Utils.findOptionalViewAsType(source, R.id.title_switcher, "field 'titleSwitcher'", TextSwitcher.class);
  }

  @Override
  public void unbind() {
    HomeModooFragment target = this.target;
    // A second unbind call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionLayout = null;
    target.titleLabel = null;
    target.noInfoLabel = null;
    target.moreButton = null;
    target.sectionHeader = null;
    target.sectionFooter = null;
    target.modooOnceLayout = null;
    target.modooPager = null;
    target.modooIndicator = null;
    target.progressLayout = null;
    target.titleSwitcher = null;
  }
}
