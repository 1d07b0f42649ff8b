/*
 * Hosts an arbitrary View, carried as the item of a MilavoRecyclerItem, inside the container of an
 * otherwise empty layout row. A row can only gain a child while its container is still empty.
 */
package com.bellemex.milavo.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.LayoutEmptyContainerBinding
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder

class ContainerViewAdapter(context: Context?) : MilavoRecyclerAdapter() {
    init {
        // Passes the possibly null context on to the base adapter's context setter.
        context(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        return ContainerViewHolder(bindView(parent, R.layout.layout_empty_container))
    }

    class ContainerViewHolder(val binding: LayoutEmptyContainerBinding) : MilavoRecyclerViewHolder(binding.root){
        override fun bind(`object`: MilavoRecyclerItem) {
            // Only the first view is attached; the container is reused as-is afterwards
            if(binding.container.childCount <= 0){
                // Items that are not Views are ignored, and the container stays empty until a View
                // is bound.
                if((`object`.item is View)){
                    val view = `object`.item as View
                    // The view must not already have a parent, because ViewGroup.addView rejects a
                    // child that is attached elsewhere.
                    binding.container.addView(view)
                }
            }
        }
    }
}
