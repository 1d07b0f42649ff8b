/*
 * Plain view binding for the list footer row. It keeps only the inflated LinearLayout root and
 * exposes no child views. The inflate overloads inflate the layout without attaching it, add it to
 * the parent themselves when asked, and then wrap the root through bind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellemex.milavo.R;

public final class ListitemServiceListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ListitemServiceListFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemServiceListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemServiceListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment and then calls addView itself, so the
        // returned root is the inflated row and not the parent; asking to attach with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.listitem_service_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemServiceListFooterBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is only an annotation and is not enforced
        // at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a LinearLayout.
        return new ListitemServiceListFooterBinding((LinearLayout) rootView);
    }
}
