/*
 * Shows a swipeable, zoomable gallery of image URLs, with a toolbar title giving the current page
 * as a one-based count. The inner adapter builds each page on demand from imageList, so new data
 * reaches the pager through updateData followed by initView. updateData alone changes the fields
 * without touching the adapter. initView binds the adapter, jumps to index, and keeps latestIndex
 * and the title in step with page changes.
 */
package com.bellemex.milavo.activity.common

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.FragmentPhotoPagerBinding
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.SimpleOnPageChangeListener
import net.milavo.android.mds.foundation.color.MDSColor

open class PhotoPagerFragment(
    private var imageList: ArrayList<String>? = null,
    private var index: Int = 0
) : TrackedFragment() {
    private lateinit var binding: FragmentPhotoPagerBinding
    /**
     * Page last selected by the user; starts at the given index and is updated by the page change
     * listener.
     */
    private var latestIndex = 0

    private val pagerAdapter = PhotoPagerAdapter()

    inner class PhotoPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            // A null list yields zero pages, so the pager stays empty instead of failing.
            return imageList?.size ?: 0
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // 상위 View
            val itemView = RelativeLayout(context()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER
            }

            // Placeholder
            val placeholderImageView = ImageView(context()).apply {
                val size = DimensionUtils.dp2px(56)

                layoutParams = RelativeLayout.LayoutParams(size, size).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                }
                setImageDrawable(ImageUtils.drawable(R.drawable.ic_photo_fill, MDSColor.getTextDisabled()))
                visibility = View.GONE
            }
            // The placeholder icon appears only after 1000 ms, so quick loads never flash it; the
            // photo view added afterwards is drawn above it.
            placeholderImageView.postDelayed({ placeholderImageView.visibility = View.VISIBLE }, 1000)
            itemView.addView(placeholderImageView)

            // 실제 이미지
            val imageUrl = imageList?.get(position)
            val photoView = PhotoView(context()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                adjustViewBounds = true
                setOnPhotoTapListener { _, _, _ ->
                    binding.toolbar.visibility = if (binding.toolbar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            imageUrl?.let {
                ImageUtils.load(it)
                    .signature(ImageUtils.randomObjectKey())
                    .into(photoView)
            }
            itemView.addView(photoView)

            container.addView(itemView)

            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the same page view that instantiateItem returned as its key.
            container.removeView(obj as View?)
        }
    }

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = setDataBinding(inflater, container) as FragmentPhotoPagerBinding
        return binding.root
    }

    override fun initView(view: View) {
        initView()
        setListeners()
    }

    open fun updateData(imageList: ArrayList<String>?, index: Int) {
        this.imageList = imageList
        this.index = index
        // Resets latestIndex to the new start; the adapter is not notified here, so callers follow
        // with initView to refresh the pager.
        this.latestIndex = index
    }

    open fun initView() {
        binding.coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)

        binding.photoPager.apply {
            adapter = pagerAdapter
            // The adapter is set before currentItem so the pager has pages to jump to; ViewPager
            // clamps an index past the end to the last page.
            currentItem = index
            addOnPageChangeListener(object : SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    setPagination(position)
                    latestIndex = position
                }
            })
        }

        // Sets the title for the starting page directly rather than waiting on the listener.
        setPagination(index)
    }

    private fun setListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun setPagination(position: Int) {
        // Example: position 2 of a five-image list formats with 3 and 5; with a null list the
        // total argument is null.
        binding.titleLabel.text = getString(R.string.format_pagination, position + 1, imageList?.size)
    }

    override fun getLayoutId(): Int = R.layout.fragment_photo_pager
}
