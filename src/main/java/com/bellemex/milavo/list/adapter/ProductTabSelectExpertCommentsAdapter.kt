/*
 * ListAdapter for expert comments that diffs each submitted list with ExpertCommentDiffUtil, so
 * only changed rows are rebound. Each new row inflates its own binding, and binding passes the
 * comment at that position to the view holder.
 */
package com.bellemex.milavo.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bellemex.milavo.databinding.ListitemProductTabSelectExpertCommentBinding
import com.bellemex.milavo.list.adapter.viewholder.ProductTabSelectExpertCommentReviewViewHolder
import com.bellemex.milavo.list.adapter.viewholder.diffutil.ExpertCommentDiffUtil
import com.bellemex.milavo.server.data.ExpertComment

class ProductTabSelectExpertCommentsAdapter :
    ListAdapter<ExpertComment, ProductTabSelectExpertCommentReviewViewHolder>(
        ExpertCommentDiffUtil()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductTabSelectExpertCommentReviewViewHolder {
        val binding = ListitemProductTabSelectExpertCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductTabSelectExpertCommentReviewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductTabSelectExpertCommentReviewViewHolder,
        position: Int,
    ) {
        // getItem reads from the currently submitted list, and the !! makes a null entry throw
        // instead of binding.
        val item = getItem(position)!!
        holder.bind(item)
    }
}
