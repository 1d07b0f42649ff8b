/*
 * Adapts a list of McStandard brand entries to StandardBrandListItemView rows and keeps selection
 * state on the entries themselves. clearSelection and setSelectable change that state.
 * nSelectedClsf is passed to every row view each time it is bound.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.view.StandardBrandListItemView;
import com.bellemex.milavo.server.data.McStandard;

public class StandardBrandListAdapter extends MilavoListAdapter {

    /**
     * Read on each getValidView call, so a change shows on the next redraw.
     */
    public int      nSelectedClsf   = 0;

    public StandardBrandListAdapter(Context context) {
        super();

        context(context);
    }

    @Override
    public View getValidView(int _position, View _view, ViewGroup _parent) {
        View view = _view;
        McStandard item = (McStandard)getItem(_position);
        StandardBrandListItemView standardView;
        if (view == null) {
            standardView = new StandardBrandListItemView(context(), item, nSelectedClsf);
        } else {
            standardView = (StandardBrandListItemView)view;
            standardView.setItem(item, nSelectedClsf);
        }
        return standardView;
    }

    /**
     * Only the entries change; rows show the cleared state when they are next bound.
     */
    public void clearSelection() {
        for (Object item : getItems()) {
            ((McStandard) item).setSelected(false);
        }
    }

    /**
     * Adds a selection without clearing others, so clearSelection must come first for a single
     * choice; any failure, such as a bad position or a non-McStandard item, is swallowed.
     */
    public void setSelectable(int position) {
        try {
            ((McStandard) getItem(position)).setSelected(true);
        } catch (Exception e) { }
    }
}
