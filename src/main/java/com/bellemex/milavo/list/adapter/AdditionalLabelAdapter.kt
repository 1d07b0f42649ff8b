/*
 * Shows each label display item as a row with its text and an icon loaded from a URL.
 * onCreateViewHolder inflates the rectangle label layout and wraps it in a holder whose binding is
 * attached once. onBindViewHolder then fills that holder from the list entry at the given
 * position.
 */
package com.bellemex.milavo.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ListitemRectangleLabelBinding
import com.bellemex.milavo.remote.RcLabelForAdditionalProduct
import com.bellemex.milavo.util.ImageUtils

class AdditionalLabelAdapter(private val dataSet: List<RcLabelForAdditionalProduct.Display>) : RecyclerView.Adapter<AdditionalLabelAdapter.ViewHolder>() {
    class ViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when bind gives null, so the view must come from a data-binding layout
         * such as the one onCreateViewHolder inflates.
         */
        val binding : ListitemRectangleLabelBinding = DataBindingUtil.bind(view)!!
        fun bind(item: RcLabelForAdditionalProduct.Display) {
            binding.apply {
                tvLabel.text = item.label
                ImageUtils.load(item.iconUrl).into(image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_rectangle_label, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
