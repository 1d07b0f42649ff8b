/*
 * Shows a list of additional-product labels, each as a text row, or as a text row with an icon
 * when the adapter is built with hasIcon. onBindViewHolder wraps the Display at each position in a
 * MilavoRecyclerItem. The view holder casts it back and writes its label into the data binding.
 */
package com.bellemex.milavo.list.adapter

import android.view.ViewGroup
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ListitemAdditionalProductLabelBinding
import com.bellemex.milavo.databinding.ListitemAdditionalProductLabelWithIconBinding
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.remote.RcLabelForAdditionalProduct
import com.bellemex.milavo.util.ImageUtils

class AdditionalProductLabelAdapter(private val dataSet: List<RcLabelForAdditionalProduct.Display>, private val hasIcon: Boolean) : MilavoRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        // The layout is picked from hasIcon alone and viewType is ignored, so every row in one
        // adapter uses the same holder class.
        return if(hasIcon){
            IconLabelViewHolder(bindView(parent, R.layout.listitem_additional_product_label_with_icon))
        } else {
            LabelViewHolder(bindView(parent, R.layout.listitem_additional_product_label))
        }
    }

    override fun onBindViewHolder(holder: MilavoRecyclerViewHolder, position: Int) {
        // A new wrapper is made on each bind. Both holders cast item back to Display, so dataSet
        // must hold only Display objects.
        holder.bind(MilavoRecyclerItem().apply {
            this.item = dataSet[position]
        })
    }

    override fun getItemCount() = dataSet.size

    class IconLabelViewHolder(var binding: ListitemAdditionalProductLabelWithIconBinding) : MilavoRecyclerViewHolder(binding.root){
        override fun bind(`object`: MilavoRecyclerItem?) {
            // A null wrapper, or a null item inside it, leaves the row showing whatever it was
            // bound with before.
            `object`?.run {
                (item as RcLabelForAdditionalProduct.Display?)?.let {
                    binding.label = it.label
                    // The icon is loaded from the Display's iconUrl through ImageUtils straight
                    // into iconImage. This runs each time the row is rebound.
                    ImageUtils.load(it.iconUrl).into(binding.iconImage)
                }
            }
        }
    }

    class LabelViewHolder(var binding: ListitemAdditionalProductLabelBinding) : MilavoRecyclerViewHolder(binding.root){
        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.run {
                (item as RcLabelForAdditionalProduct.Display?)?.let {
                    binding.label = it.label
                }
            }
        }
    }
}
