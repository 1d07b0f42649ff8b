/*
 * View binding for the modoo maintenance list item. bind looks up four required children by id and
 * builds an immutable holder with the root, which must be a RelativeLayout. If any child is
 * missing, it throws a NullPointerException with that child's resource name. Both inflate
 * overloads inflate without attaching and then go through bind, so the same checks apply to
 * freshly inflated views and to views supplied by the caller.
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
 * Binding for the modoo maintenance list item.
 *
 */
public final class ListitemModooMaintenanceBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot with the narrower RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout allLayout;

    @NonNull
    public final TextView contentLabel;

    @NonNull
    public final TextView expenseLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * Reached only from bind once all four lookups have returned non-null views.
     */
    private ListitemModooMaintenanceBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout allLayout, @NonNull TextView contentLabel,
            @NonNull TextView expenseLabel, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.allLayout = allLayout;
        this.contentLabel = contentLabel;
        this.expenseLabel = expenseLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemModooMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemModooMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the returned value is the item root and not parent.
        // attachToParent is then honoured with addView.
        View root = inflater.inflate(R.layout.listitem_modoo_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemModooMaintenanceBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id for the error below.
        int id;
        // Lookups stop at the first null in the order all_layout, content_label, expense_label,
        // title_label, so later ids are not checked once an earlier one fails.
        missingId: {
            id = R.id.all_layout;
            LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
            if (allLayout == null) {
                break missingId;
            }

            id = R.id.content_label;
            TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
            if (contentLabel == null) {
                break missingId;
            }

            id = R.id.expense_label;
            TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
            if (expenseLabel == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Casting the root requires the item layout's top element to be a RelativeLayout, or a
            // ClassCastException is thrown here.
            return new ListitemModooMaintenanceBinding((RelativeLayout) rootView, allLayout,
                    contentLabel, expenseLabel, titleLabel);
        }
        // For example, with expense_label absent, id holds R.id.expense_label and the exception
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
