package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.FaqListItem;
import com.bellemex.milavo.list.view.FaqListItemView;

public class FaqListAdapter extends MilavoListAdapter {
    public FaqListAdapter(Context context) {
        context(context);
    }

    @Override
    public View getValidView(int position, View convertView, ViewGroup parent) {
        FaqListItem item = (FaqListItem) getItem(position);
        FaqListItemView itemView;

        if (convertView == null) {
            // A new view is built only when there is none to recycle; a reused view gets the
            // current item through setItem.
            itemView = new FaqListItemView(context(), item);
        } else {
            itemView = (FaqListItemView) convertView;
            itemView.setItem(item);
        }

        // Tapping works as an accordion: every other entry is collapsed, then the tapped one is
        // toggled. Tapping an open entry therefore closes it.
        itemView.setClick(position, v -> {
            // The tag is compared to list indices, so it is used as the entry's position.
            int tag = (int) v.getTag();
            int count = getCount();
            for (int i = 0; i < count; i++) {
                if (i != tag) collapse(i);
            }
            toggle(tag);
        });

        return itemView;
    }

    public void toggle(int position) {
        ((FaqListItem) getItem(position)).toggle();
        // collapse does not notify, so this single notifyDataSetChanged redraws both the collapsed
        // and the toggled entries.
        notifyDataSetChanged();
    }

    public void collapse(int position) {
        // Only expanded entries are toggled, so collapsing an already closed entry does nothing.
        if(((FaqListItem) getItem(position)).expanded) {
            ((FaqListItem) getItem(position)).toggle();
        }
    }
}
