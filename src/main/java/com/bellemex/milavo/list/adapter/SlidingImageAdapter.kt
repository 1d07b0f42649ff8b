/*
 * RecyclerView adapter over a list of URLs that shows each page in the same layout. A URL
 * containing ".json" plays as a Lottie animation, and any other URL loads as an image through
 * Glide. Each holder hides the view it does not use and clears that view's listener or animation,
 * so recycled pages do not mix content. Image taps go to an optional OnItemClickedListener, and
 * refreshAt redraws a position only when it differs from the last one requested.
 */
package com.bellemex.milavo.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bellemex.milavo.R
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.ImageUtils

class SlidingImageAdapter : RecyclerView.Adapter<SlidingImageAdapter.ViewHolder>() {
    private var imageUrls: MutableList<String> = mutableListOf()

    private var listener: OnItemClickedListener? = null
    /**
     * This is the last position passed to refreshAt, and it stays null until the first call.
     */
    private var currentActionPosition: Int? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val photoView: ImageView = view.findViewById(R.id.photo_view)
        private val animationView: LottieAnimationView = view.findViewById(R.id.animation_view)

        fun bind(imageUrl: String) {
            // JSON urls are Lottie animations, everything else is a plain image
            if (imageUrl.contains(".json")) {
                // Clearing the listener and drawable keeps a recycled image page from showing or
                // reporting its old image.
                photoView.setOnClickListener(null)
                photoView.setImageDrawable(null)
                photoView.visibility = View.GONE
                loadAnimation(imageUrl)
            } else {
                // Stops any animation left from an earlier binding before the image view takes
                // over.
                animationView.cancelAnimation()
                animationView.visibility = View.GONE
                loadImage(imageUrl)
            }
        }

        private fun loadImage(imageUrl: String) {
            // An exception while starting the load is logged, and the rest of the block is
            // skipped, so visibility and the click listener keep their earlier state.
            runCatching {
                ImageUtils.load(imageUrl)
                    .signature(ImageUtils.objectKey())
                    .centerCrop()
                    .into(photoView)

                photoView.visibility = View.VISIBLE
                photoView.setOnClickListener {
                    listener?.onClickedImage(imageUrl)
                }
            }.onFailure(DLog::printStackTrace)
        }

        private fun loadAnimation(lottieUrl: String) {
            runCatching {
                animationView.setAnimationFromUrl(lottieUrl)
                animationView.playAnimation()
                animationView.visibility = View.VISIBLE
            }.onFailure { DLog.printStackTrace(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.detail_viewpager_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position gives null, and bind then gets an empty URL, which has no
        // ".json" and so goes to loadImage.
        getItem(position)?.let {
            holder.bind(it)
        } ?: holder.bind("")
    }

    override fun getItemCount() = imageUrls.count()

    fun setItems(imageUrls: List<String>) {
        // toMutableList copies the list, so later addItem calls do not change the caller's list.
        // Neither this method nor addItem notifies the adapter.
        this.imageUrls = imageUrls.toMutableList()
    }

    fun addItem(item: String) {
        imageUrls.add(item)
    }

    /**
     * Logs the error and returns null instead of throwing when the position is out of range.
     */
    fun getItem(position: Int): String? = runCatching {
        imageUrls[position]
    }.getOrElse {
        DLog.printStackTrace(it)
        null
    }

    fun setListener(listener: OnItemClickedListener?) {
        this.listener = listener
    }

    /**
     * For example, refreshAt(2) twice redraws position 2 only once, and a following refreshAt(3)
     * redraws position 3.
     */
    fun refreshAt(position: Int) {
        val beforePosition = currentActionPosition
        currentActionPosition = position
        if (beforePosition == null || beforePosition != position) notifyItemChanged(position)
    }

    interface OnItemClickedListener {
        fun onClickedImage(imageUrl: String)
    }
}
