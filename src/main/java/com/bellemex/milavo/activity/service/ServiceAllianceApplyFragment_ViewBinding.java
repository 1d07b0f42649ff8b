/*
 * Binds the views of ServiceAllianceApplyFragment. The single constructor searches a
 * caller-supplied root view, fills ten fields on the fragment, and routes clicks on the close and
 * request buttons to the fragment's onClick through debounced listeners. unbind clears all of
 * this, and a second call throws because target is already null.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

public class ServiceAllianceApplyFragment_ViewBinding implements Unbinder {
  private ServiceAllianceApplyFragment target;

  private View view7f0901da;

  private View view7f09089a;

  /**
   * There is no fragment-only constructor, so the caller passes the inflated root. Every lookup
   * except progressWheel throws if its id is absent or its view has the wrong type.
   */
  public ServiceAllianceApplyFragment_ViewBinding(final ServiceAllianceApplyFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'messageLabel'", TextView.class);
    target.additionalLabel = Utils.findRequiredViewAsType(source, R.id.additional_label, "field 'additionalLabel'", TextView.class);
    target.citySelectButton = Utils.findRequiredViewAsType(source, R.id.city_select_button, "field 'citySelectButton'", LinearLayout.class);
    target.cityLabel = Utils.findRequiredViewAsType(source, R.id.city_label, "field 'cityLabel'", TextView.class);
    target.stateEdit = Utils.findRequiredViewAsType(source, R.id.state_edit, "field 'stateEdit'", EditText.class);
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.location_image_view, "field 'locationImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClick'");
    // One view serves as both the field and the click source; castView checks that it is a Button
    // before the listener is attached.
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", Button.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_button, "field 'requestButton' and method 'onClick'");
    target.requestButton = Utils.castView(view, R.id.request_button, "field 'requestButton'", Button.class);
    view7f09089a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookup: if the layout has no progress_wheel, the field is left null instead of
    // failing, so fragment code must null-check it.
    target.progressWheel = Utils.findOptionalViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    ServiceAllianceApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.messageLabel = null;
    target.additionalLabel = null;
    target.citySelectButton = null;
    target.cityLabel = null;
    target.stateEdit = null;
    target.locationImageView = null;
    target.closeButton = null;
    target.requestButton = null;
    target.progressWheel = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it reachable after unbinding.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f09089a.setOnClickListener(null);
    view7f09089a = null;
  }
}
