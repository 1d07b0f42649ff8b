/*
 * Fills an expert comment row from an ExpertComment. bind passes the place logo URL, place name,
 * review content and trusted-partner flag to private setters, each of which updates one view in
 * the binding. Null names and content become empty text, and the logo falls back to a local
 * drawable.
 */
package com.bellemex.milavo.list.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ListitemProductTabSelectExpertCommentBinding
import com.bellemex.milavo.server.data.ExpertComment
import com.bellemex.milavo.util.ImageUtils

class ProductTabSelectExpertCommentReviewViewHolder(private val binding: ListitemProductTabSelectExpertCommentBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExpertComment) {
        setPlaceLogoImage(item.place.logoImage?.url)
        setPlaceName(item.place.placeName.orEmpty())
        setContent(item.partnerProductReview.content.orEmpty())
        setTrustedPartnerBadgeVisibility(item.place.isTrustedPartner)
    }

    private fun setPlaceLogoImage(imageUrl: String?) {
        // Only non-empty URLs that ImageUtils.isRemote accepts are loaded. Every other value sets
        // the default drawable directly, replacing any image left from a previous bind.
        if (!imageUrl.isNullOrEmpty() && ImageUtils.isRemote(imageUrl)) {
            // The default drawable also serves as the placeholder while loading, and centerCrop
            // followed by circleCrop gives a round logo.
            ImageUtils.load(imageUrl)
                .placeholder(R.drawable.ic_person_male_01)
                .centerCrop()
                .circleCrop()
                .into(binding.logoImage)
        } else {
            binding.logoImage.setImageResource(R.drawable.ic_person_male_01)
        }
    }

    private fun setPlaceName(placeName: String) {
        binding.placeNameLabel.text = placeName
    }

    private fun setContent(content: String) {
        binding.content.text = content
    }

    private fun setTrustedPartnerBadgeVisibility(isVisible: Boolean) {
        // With the core-ktx isVisible setter, false makes the badge container GONE, so it takes no
        // layout space.
        binding.trustedPartnerBadgeContainer.isVisible = isVisible
    }
}
