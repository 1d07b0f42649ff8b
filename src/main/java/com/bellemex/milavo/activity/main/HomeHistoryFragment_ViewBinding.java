/*
 * Connects the views of a HomeHistoryFragment layout to its nine fields and clears them again on
 * unbind. No listeners are installed, so binding fails only when the layout lacks one of the ids
 * or a view has the wrong type.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HomeHistoryFragment_ViewBinding implements Unbinder {
  private HomeHistoryFragment target;

  /**
   * The caller supplies the fragment's inflated root view. Each lookup throws if an id is missing
   * or the view is of another type.
   */
  @UiThread
  public HomeHistoryFragment_ViewBinding(HomeHistoryFragment target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.noInfoLabelLayout = Utils.findRequiredViewAsType(source, R.id.no_info_label_layout, "field 'noInfoLabelLayout'", RelativeLayout.class);
    target.noInfoLabel = Utils.findRequiredViewAsType(source, R.id.no_info_label, "field 'noInfoLabel'", TextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.sectionBackLayout = Utils.findRequiredViewAsType(source, R.id.section_back_layout, "field 'sectionBackLayout'", LinearLayout.class);
    target.sectionHeader = Utils.findRequiredViewAsType(source, R.id.section_header, "field 'sectionHeader'", RelativeLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHistoryFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why HomeHistoryFragment checks
    // headerLayout and footerLayout for null before using them.
    target.titleLabel = null;
    target.noInfoLabelLayout = null;
    target.noInfoLabel = null;
    target.moreButton = null;
    target.contentLayout = null;
    target.sectionBackLayout = null;
    target.sectionHeader = null;
    target.headerLayout = null;
    target.footerLayout = null;
  }
}
