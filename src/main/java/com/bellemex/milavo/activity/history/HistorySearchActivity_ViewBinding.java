/*
 * Looks up the seven views of the history search screen from a root view and stores them in the
 * activity's fields, requiring each one to exist with the expected type. unbind clears those
 * fields exactly once.
 */
package com.bellemex.milavo.activity.history;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HistorySearchActivity_ViewBinding implements Unbinder {
  private HistorySearchActivity target;

  public HistorySearchActivity_ViewBinding(HistorySearchActivity target) {
    // Uses the window's decor view, so the activity's content must already be set for the lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public HistorySearchActivity_ViewBinding(HistorySearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mEtSearch'", EditText.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
    target.mBtnSearchClose = Utils.findRequiredViewAsType(source, R.id.search_close_button, "field 'mBtnSearchClose'", ImageButton.class);
    target.mLvHistory = Utils.findRequiredViewAsType(source, R.id.history_listview, "field 'mLvHistory'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mTvEmpty'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistorySearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first makes any later unbind hit the guard above.
    this.target = null;

    target.toolbar = null;
    target.mEtSearch = null;
    target.mBtnClose = null;
    target.mBtnSearchClose = null;
    target.mLvHistory = null;
    target.mTvEmpty = null;
    target.mLlEmpty = null;
  }
}
