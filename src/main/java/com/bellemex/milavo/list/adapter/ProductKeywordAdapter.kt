/*
 * Recycler adapter that shows keyword rows, each with an optional product group name and an
 * optional product name read by string key from a MilavoRecyclerItem. The adapter only creates
 * view holders. Each holder first hides both labels, then shows only those whose value is present,
 * so a reused row never keeps text from an earlier item.
 */
package com.bellemex.milavo.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellemex.milavo.databinding.ListitemProductKeywordBinding
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder

class ProductKeywordAdapter(context: Context) : MilavoRecyclerAdapter() {

    init {
        context(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MilavoRecyclerViewHolder {
        val binding =
            ListitemProductKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemProductKeywordViewHolder(binding)
    }

    class ItemProductKeywordViewHolder(var binding: ListitemProductKeywordBinding) : MilavoRecyclerViewHolder(binding.root) {
        override fun bind(recyclerItem: MilavoRecyclerItem?) {
            // Rows are recycled, so both labels are reset here; a null item or a missing key
            // leaves the label GONE.
            binding.productGroupNameLabel.visibility = View.GONE
            binding.productNameLabel.visibility = View.GONE

            // A null value skips its label, but a non-null value that is not a String makes the
            // cast throw.
            recyclerItem?.let { item: MilavoRecyclerItem ->
                (item.getItem("productGroupName") as String?)?.let {
                    binding.productGroupNameLabel.visibility = View.VISIBLE
                    binding.productGroupNameLabel.text = it
                }
                (item.getItem("productName") as String?)?.let {
                    binding.productNameLabel.visibility = View.VISIBLE
                    binding.productNameLabel.text = it
                }
            }
        }
    }
}
