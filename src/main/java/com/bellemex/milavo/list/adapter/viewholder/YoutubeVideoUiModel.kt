/*
 * Holds the title and video id that VideoViewHolder derives from an item.
 */
package com.bellemex.milavo.list.adapter.viewholder

data class YoutubeVideoUiModel(
    val title: String,
    val videoId: String,
)
