/*
 * Connects HomeTodoSummaryFragment's title, empty-state label, content layout and footer fields to
 * their views by id. findRequiredViewAsType throws when a view is missing or has the wrong type.
 * unbind nulls all four fields and clears the target, so a second call to unbind throws
 * IllegalStateException.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HomeTodoSummaryFragment_ViewBinding implements Unbinder {
  private HomeTodoSummaryFragment target;

  public HomeTodoSummaryFragment_ViewBinding(HomeTodoSummaryFragment target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.noInfoLabel = Utils.findRequiredViewAsType(source, R.id.no_info_label, "field 'noInfoLabel'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.sectionFooter = Utils.findRequiredViewAsType(source, R.id.section_footer, "field 'sectionFooter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeTodoSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.noInfoLabel = null;
    target.contentLayout = null;
    target.sectionFooter = null;
  }
}
