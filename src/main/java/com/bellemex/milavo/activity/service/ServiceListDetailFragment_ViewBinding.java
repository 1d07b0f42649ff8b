/*
 * Binds ServiceListDetailFragment to its inflated view. Thirteen fields are filled from required
 * lookups, and the close, call and second close buttons get debounced listeners that all forward
 * to the same onClick, which must tell them apart by the view passed in. unbind clears the fields,
 * then detaches those three listeners, and may run only once.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceListDetailFragment_ViewBinding implements Unbinder {
  private ServiceListDetailFragment target;

  private View view7f0901da;

  private View view7f09014a;

  private View view7f0901db;

  /**
   * Only this root-view constructor exists, and every lookup is required, so the layout must
   * contain all fourteen ids with matching view types.
   */
  public ServiceListDetailFragment_ViewBinding(final ServiceListDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    // Looked up once with a description naming both uses, then cast to ImageButton for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClick'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageButton.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomToolbarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_toolbar, "field 'bottomToolbarLayout'", LinearLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'onClick'");
    target.callButton = Utils.castView(view, R.id.call_button, "field 'callButton'", Button.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recommendButton is bound as a field only; no listener is set on it here, so any click
    // handling must be attached by the fragment itself.
    target.recommendButton = Utils.findRequiredViewAsType(source, R.id.recommend_button, "field 'recommendButton'", Button.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.headerFragLayout = Utils.findRequiredViewAsType(source, R.id.header_frag_layout, "field 'headerFragLayout'", LinearLayout.class);
    target.photoFragLayout = Utils.findRequiredViewAsType(source, R.id.photo_frag_layout, "field 'photoFragLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    // This second close control has no field, so its view is held in view7f0901db just for unbind
    // to clear.
    view = Utils.findRequiredView(source, R.id.close_button2, "method 'onClick'");
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check reject a second unbind before any
    // field is touched.
    ServiceListDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.toolbarLayout = null;
    target.listLayout = null;
    target.listView = null;
    target.closeButton = null;
    target.bottomToolbarLayout = null;
    target.titleLabel = null;
    target.callButton = null;
    target.recommendButton = null;
    target.headerLayout = null;
    target.headerFragLayout = null;
    target.photoFragLayout = null;
    target.loadingLayout = null;

    // Listeners are removed last, after the fields, using the stored views rather than the
    // now-cleared fragment fields.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
  }
}
