/*
 * Binds PurchaseListActivity's view fields by resource id, following ButterKnife's
 * generated-binding pattern. The one-argument constructor uses the activity window's decor view as
 * the search root. Each lookup through Utils.findRequiredViewAsType throws, naming the field, if
 * the view is missing or is of another type. unbind nulls every bound field and can be called only
 * once.
 */
package com.bellemex.milavo.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PurchaseListActivity_ViewBinding implements Unbinder {
    private PurchaseListActivity target;

    public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseListActivity_ViewBinding(PurchaseListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mEtSearch'", EditText.class);
        target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mBtnClose'", ImageButton.class);

        // The recycler view is bound even though the activity hides it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mLvPurchase = Utils.findRequiredViewAsType(source, R.id.purchase_listview, "field 'mLvPurchase'", ListView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mEtSearch = null;
        target.mBtnClose = null;

        target.recyclerView = null;
        target.mLvPurchase = null;
        target.mTvEmpty = null;
    }
}
