/*
 * Base holder that binds a MilavoRecyclerItem and can hide its row by collapsing it to zero
 * height.
 */
package com.bellemex.milavo.list.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.util.MilavoUtils;

import kr.co.mibevik.core.ui.ContextExtensionKt;

@SuppressWarnings("unused")
public abstract class MilavoRecyclerViewHolder extends RecyclerView.ViewHolder {
    public Context context() {
        Context context = this.itemView.getContext();

        // Prefers the Activity found from the view's context, which may be a wrapper, and falls
        // back to the raw context.
        Context activityContext = ContextExtensionKt.findContext(context, Activity.class);
        if (activityContext != null) {
            return activityContext;
        }
        return context;
    }

    public MilavoRecyclerViewHolder(View itemView) {
        super(itemView);

        // Tapping a row closes the soft keyboard; a subclass that sets its own click listener
        // replaces this behaviour.
        itemView.setOnClickListener(view -> {
            MilavoUtils.hideSoftKeyboard(itemView);
        });
    }

    public void setHidden(boolean isHidden) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        itemView.setVisibility(isHidden ? View.GONE : View.VISIBLE);

        // GONE is paired with a zero height so the row also takes no space; unhiding sets
        // WRAP_CONTENT, not any earlier height.
        layoutParams.height = (isHidden ? 0 : RecyclerView.LayoutParams.WRAP_CONTENT);

        itemView.setLayoutParams(layoutParams);
    }

    public boolean isHidden() {
        // Only GONE counts as hidden; INVISIBLE rows are reported as not hidden.
        return itemView.getVisibility() == View.GONE;
    }

    // Lets Kotlin holders use both the hidden and the isHidden property
    public boolean getHidden() {
        return isHidden();
    }

    public abstract void bind(MilavoRecyclerItem recyclerItem);
}
