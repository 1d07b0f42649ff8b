/*
 * Binds the review input screen's own views on top of the feed input bindings. It assigns the
 * activity's layout, label, divider and edit-text fields and an optional scroll view, and it wires
 * the close button to the activity's onClick through a debouncing listener. unbind nulls each
 * field it assigned, detaches the click listener and then defers to the parent unbind. It can run
 * only once per binding.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedInputActivity_ViewBinding;
import com.bellemex.milavo.ui.ObservableScrollView;

public class ServiceReviewInputActivity_ViewBinding extends FeedInputActivity_ViewBinding {
  private ServiceReviewInputActivity target;

  private View closeButtonView;

  public ServiceReviewInputActivity_ViewBinding(ServiceReviewInputActivity target) {
    // The decor view is searched, so the content view has to be set before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceReviewInputActivity_ViewBinding(final ServiceReviewInputActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // The titleLabel field is bound to the title_label2 id, not to a title_label id.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label2, "field 'titleLabel'", TextView.class);
    target.adTitleLabel = Utils.findRequiredViewAsType(source, R.id.ad_title_label, "field 'adTitleLabel'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.titleDivider = Utils.findRequiredViewAsType(source, R.id.title_divider, "field 'titleDivider'", LinearLayout.class);
    target.contentsEdit = Utils.findRequiredViewAsType(source, R.id.contents_edit, "field 'contentsEdit'", EditText.class);
    // This is the only optional lookup. It yields null when the layout has no input_scroll, so
    // code that reads scrollView must allow null.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.input_scroll, "field 'scrollView'", ObservableScrollView.class);
    View view;
    // A missing close_button makes this throw with "method 'onClick'" in the message.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceReviewInputActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here so the activity no longer holds views
    // from a detached layout.
    target.frameLayout = null;
    target.titleLabel = null;
    target.adTitleLabel = null;
    target.adLayout = null;
    target.titleLayout = null;
    target.titleDivider = null;
    target.contentsEdit = null;
    target.scrollView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
