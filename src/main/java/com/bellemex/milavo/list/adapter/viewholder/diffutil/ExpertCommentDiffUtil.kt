/*
 * Tells RecyclerView's DiffUtil how to match expert comments: the same item means the same review
 * serverId, and the same content means the two objects are equal.
 */
package com.bellemex.milavo.list.adapter.viewholder.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.bellemex.milavo.server.data.ExpertComment

class ExpertCommentDiffUtil : DiffUtil.ItemCallback<ExpertComment>() {

    override fun areItemsTheSame(
        oldItem: ExpertComment,
        newItem: ExpertComment
    ): Boolean =
        oldItem.partnerProductReview.serverId == newItem.partnerProductReview.serverId


    /**
     * Relies on ExpertComment's equals, so any difference it reports makes the row rebind.
     */
    override fun areContentsTheSame(
        oldItem: ExpertComment,
        newItem: ExpertComment
    ): Boolean =
        oldItem == newItem


}
