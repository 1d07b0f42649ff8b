/*
 * A view holder whose bind ignores the item, leaving its view as inflated.
 */
package com.bellemex.milavo.list.base;

import android.view.View;

public class EmptyViewHolder extends MilavoRecyclerViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MilavoRecyclerItem item) {

    }
}
