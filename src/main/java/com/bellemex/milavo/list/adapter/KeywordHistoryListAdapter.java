/*
 * Shows keyword history entries in a ListView, with one KeywordListItemView per row that is reused
 * whenever the list hands one back.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.list.view.KeywordListItemView;

public class KeywordHistoryListAdapter extends MilavoListAdapter {
    public KeywordHistoryListAdapter(Context context) {
        context(context);
    }

    @Override
    public View getValidView(int position, View convertView, ViewGroup parent) {
        KeywordItem keywordItem = (KeywordItem) getItem(position);
        KeywordListItemView view;
        if(convertView == null) {
            view = new KeywordListItemView(context());
        }
        else {
            // A recycled row is assumed to be the KeywordListItemView created above.
            view = (KeywordListItemView) convertView;
        }
        view.setItem(keywordItem);
        return view;
    }

    public String getTitleOfItem(int position) {
        KeywordItem keywordItem = (KeywordItem) getItem(position);
        // getItem returns null for an out-of-range position, which yields an empty title.
        return keywordItem != null ? keywordItem.getTitle() : "";
    }
}
