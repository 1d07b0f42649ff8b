/*
 * Binds a search screen held by a fragment. The toolbar, category label, SearchView and keyword
 * history ListView are stored on the fragment, and close button clicks go to its onClick. unbind
 * clears those four fields and the listener, and throws if repeated.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceSearchFragment_ViewBinding implements Unbinder {
  private ServiceSearchFragment target;

  private View view7f0901da;

  /**
   * Only this constructor exists because a fragment has no window. The caller passes the
   * fragment's inflated root, and every required lookup searches beneath it and throws if an id is
   * absent.
   */
  public ServiceSearchFragment_ViewBinding(final ServiceSearchFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.categoryLabel = Utils.findRequiredViewAsType(source, R.id.category_label, "field 'categoryLabel'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.keyword_history_listview = Utils.findRequiredViewAsType(source, R.id.keyword_history_listview, "field 'keyword_history_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the fragment no longer holds its old views, so the fields must not be
    // used after unbind.
    target.toolbar = null;
    target.categoryLabel = null;
    target.searchView = null;
    target.keyword_history_listview = null;

    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
