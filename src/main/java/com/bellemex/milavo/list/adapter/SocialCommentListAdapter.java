/*
 * Fills a list adapter with comment rows, creating a SocialCommentListItemView or reusing the
 * recycled one. Each row gets the adapter-wide tagsFix, model, brand, origin and blind settings.
 * Because these are read at bind time, they must be set before rows are drawn.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.view.SocialCommentListItemView;
import com.bellemex.milavo.server.data.McFeed;

public class SocialCommentListAdapter extends MilavoListAdapter {

    private String from = "Social";
    public String model = "";
    public String brand = "";
    public String tagsFix = "";
    private boolean commentBlind = false;

    public SocialCommentListAdapter(Context context) {
        super();

        context(context);
    }

    @Override
    public View getValidView(int _position, View _view, ViewGroup __parent) {
        View view = _view;
        McFeed item = (McFeed) getItem(_position);
        // Writes tagsFix into the McFeed itself, so the item keeps the value after the row is
        // gone.
        item.setTagsFix(tagsFix);
        SocialCommentListItemView commentView;
        if (view == null) {
            commentView = new SocialCommentListItemView(context(), item, model, brand, from);
        } else {
            commentView = (SocialCommentListItemView) view;
            commentView.setItem(item);
        }

        // Blinding only turns on: once setCommentBlind sets the flag, nothing here clears it.
        if (commentBlind) commentView.blindContent();
        commentView.setFrom(from);

        return commentView;
    }


    @Override
    public void setFrom(String name) {
        from = name;
    }

    public void setCommentBlind(String action) {
        if (!TextUtils.isEmpty(action)) {
            // Only a substring match is checked, so "a=1&blindComment=true" turns blinding on;
            // null, empty or other strings leave the flag as it is.
            if (action.contains("blindComment=true")) {
                commentBlind = true;
            }
        }
    }
}
