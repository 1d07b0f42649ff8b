/*
 * Shows McStandard entries as StandardModelListItemView rows, in one of two modes fixed at
 * construction.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.view.StandardModelListItemView;
import com.bellemex.milavo.server.data.McStandard;

public class StandardModelListAdapter extends MilavoListAdapter {

    /**
     * Mode values handed to each newly created row view.
     */
    public static final int TYPE_SELECT_CAR = 0;
    public static final int TYPE_SELECT_MODEL = 1;

    private int viewType;

    public StandardModelListAdapter(Context context, int viewType) {
        super();

        context(context);
        this.viewType = viewType;
    }

    @Override
    public View getValidView(int _position, View _view, ViewGroup _parent) {
        View view = _view;
        McStandard item = (McStandard) getItem(_position);
        StandardModelListItemView standardView;
        if (view == null) {
            standardView = new StandardModelListItemView(context(), item, viewType);
        } else {
            standardView = (StandardModelListItemView) view;
            // A reused view keeps the mode it was created with; only the item is replaced, which
            // matches because the mode is fixed for the whole adapter.
            standardView.setItem(item);
        }
        return standardView;
    }
}
