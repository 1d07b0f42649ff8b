/*
 * ButterKnife view binding for ServiceListFragment. The constructor finds the toolbar layout, the
 * recycler view and two floating buttons in the source view and assigns them to the fragment's
 * fields, then wires the close button to target.onClick through a debouncing listener. unbind
 * clears those fields and the click listener and drops the target reference, so it can be called
 * only once; a second call throws IllegalStateException.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

import net.milavo.android.ui.mutativefab.MutativeFab;

public class ServiceListFragment_ViewBinding implements Unbinder {
  private ServiceListFragment target;

  private View view7f0a01c3;

  public ServiceListFragment_ViewBinding(final ServiceListFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.kakaoChatButton = Utils.findRequiredViewAsType(source, R.id.kakao_chat_button, "field 'kakaoChatButton'", MutativeFab.class);
    target.allianceApplyButton = Utils.findRequiredViewAsType(source, R.id.alliance_apply_button, "field 'allianceApplyButton'", MutativeFab.class);
    // The close button view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view7f0a01c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.recyclerView = null;
    target.kakaoChatButton = null;
    target.allianceApplyButton = null;

    view7f0a01c3.setOnClickListener(null);
    view7f0a01c3 = null;
  }
}
