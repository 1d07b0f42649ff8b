/*
 * View binding for the modoo infos list item. bind finds the three required children by id, fails
 * with a NullPointerException naming the first missing one, and otherwise wraps them with the
 * root, which must be a RelativeLayout. Both inflate overloads inflate detached and then call
 * bind, so every instance has all fields non-null.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * Binding for the modoo infos list item.
 *
 */
public final class ListitemModooInfosBinding implements ViewBinding {

    /**
     * Private and returned through getRoot, which narrows the type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout allLayout;

    @NonNull
    public final TextView rankLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * Only bind reaches this constructor, and only after all three lookups succeed.
     */
    private ListitemModooInfosBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout allLayout, @NonNull TextView rankLabel,
            @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.allLayout = allLayout;
        this.rankLabel = rankLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemModooInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemModooInfosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the item view as the result. The view is added
        // to parent below only when requested.
        View root = inflater.inflate(R.layout.listitem_modoo_infos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemModooInfosBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id for the error below.
        int id;
        // The lookups run in the order all_layout, rank_label, title_label, and id keeps the last
        // id tried, so the error names the first child that was not found.
        missingId: {
            id = R.id.all_layout;
            LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
            if (allLayout == null) {
                break missingId;
            }

            id = R.id.rank_label;
            TextView rankLabel = ViewBindings.findChildViewById(rootView, id);
            if (rankLabel == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new ListitemModooInfosBinding((RelativeLayout) rootView, allLayout, rankLabel,
                    titleLabel);
        }
        // For example, if rank_label is missing, id still holds R.id.rank_label and the message
        // ends with its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
