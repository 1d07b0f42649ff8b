/*
 * Provides the base row view for these lists: a ContextLinearLayout that subclasses fill by
 * inflating a layout into themselves. A subclass calls setContentView from its constructor to
 * inflate and bind ButterKnife fields, or calls setDataBinding to inflate a data-binding layout
 * instead. The setItem(Object) method is an empty default that subclasses overload with typed
 * versions.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.bellemex.milavo.ui.ContextLinearLayout;

class MilavoListItemView extends ContextLinearLayout {
  public MilavoListItemView(Context context) {
    super(context);
  }

  public MilavoListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MilavoListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MilavoListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * The extra object argument is ignored; the view is built exactly as with a context alone.
   */
  public MilavoListItemView(Context context, Object object) {
    super(context);
  }

  /**
   * The layout is attached directly to this view, so its root becomes a child of the row.
   */
  public void setContentView(int layoutResId) {
    ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, this, true);
    // Binding has to follow inflation, because ButterKnife looks the ids up among the children
    // that were just added.
    ButterKnife.bind(this);
  }

  /**
   * Attaches the layout to this view and returns the generated binding cast to the caller's type;
   * ButterKnife is not run on this path.
   */
  protected <T extends ViewDataBinding> T setDataBinding(int layoutResId) {
    return DataBindingUtil.inflate(
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
        layoutResId,
        this,
        true
    );
  }

  public void setItem(Object object) {
  }
}
