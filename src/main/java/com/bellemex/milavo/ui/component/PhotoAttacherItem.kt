/*
 * A LinearLayout tile that inflates an album list item, sizes it in dp and loads one image into a
 * rounded image view with Glide, showing a spinning progress drawable as both placeholder and
 * error image. loadImage chooses the route: any object that is not an McImage is loaded by its
 * toString() address, while an McImage is tried locally first and then remotely by its url. One
 * retry counter is shared by two cases: waiting out a destroyed context, and retrying after a
 * remote load fails. When the counter is used up after a remote failure, the tile hides itself and
 * shrinks to zero size.
 */
package com.bellemex.milavo.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.ui.RoundedRectangleImageView
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils

import net.milavo.android.util.ActivityUtils

/**
 * height, width and rightPadding are dp values converted with dp2px. radius goes to setRadius
 * unchanged. index is fixed here and passed to onClick.
 */
class PhotoAttacherItem @JvmOverloads constructor(
    context: Context,
    image: Any,
    index: Int,
    countOfRetry: Int,
    height: Int = 85,
    width: Int = 130,
    rightPadding: Int = 8,
    radius: Int = 10
) : LinearLayout(context) {

    private val photoImageView: RoundedRectangleImageView
    private var imageAddress: String? = null
    private val deleteButton: View
    private val requestOptions: RequestOptions
    private val imageObject: Any

    /**
     * The default is always replaced in init by the constructor's countOfRetry.
     */
    private var countOfRetry = 5

    var onDelete: (() -> Unit)? = null
    var onClick: ((Int) -> Unit)? = null
    var doAfterLoaded: Runnable? = null

    /**
     * Hiding uses GONE rather than INVISIBLE, so the button also stops taking up space.
     */
    var hideDeleteButton: Boolean = false
        set(value) {
            field = value
            deleteButton.visibility = if (value) View.GONE else View.VISIBLE
        }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.listitem_album, this, true)
        photoImageView = findViewById<RoundedRectangleImageView>(R.id.rounded_image)!!.apply {
            this.setRadius(radius)
            setOnClickListener {
                onClick?.invoke(index)
            }
        }

        findViewById<LinearLayout>(R.id.container_layout)!!.setPadding(0, 0, DimensionUtils.dp2px(rightPadding), 0)
        findViewById<RelativeLayout>(R.id.image_layout)!!.apply {
            val params = this.layoutParams
            params.height = DimensionUtils.dp2px(height)
            params.width = DimensionUtils.dp2px(width)
            layoutParams = params
        }

        deleteButton = findViewById<RelativeLayout>(R.id.delete_button)!!.apply {
            this.setOnClickListener {
                onDelete?.invoke()
            }
        }

        val progress = CircularProgressDrawable(context).apply {
            strokeWidth = 10f
            centerRadius = 30f
            setColorSchemeColors(ContextCompat.getColor(context, R.color.cardview_shadow))
            start()
        }

        // These options are shared by all three load routes. Because the error drawable is the
        // same spinner, a failed load keeps spinning instead of showing a broken image.
        requestOptions = RequestOptions()
            .centerCrop()
            .signature(ImageUtils.objectKey())
            .let {
                it.placeholder(progress)
                    .error(progress)
            }

        this.imageObject = image
        this.countOfRetry = countOfRetry

        loadImage()
    }

    /**
     * Runs from init and also from delayed retries. While the context is destroyed, it spends one
     * unit of the counter per 2 s retry. For example, a counter of 3 gives up to 3 retries, after
     * which it stops silently.
     */
    fun loadImage() {
        if (ActivityUtils.isDestroyed(context)) {
            if (countOfRetry > 0) {
                countOfRetry--
                this.postDelayed({ loadImage() }, 2000)
            }
            return
        }

        val address: Any = imageObject
        val image = address as? McImage
        // Route for plain addresses: there is no local attempt and no retry on failure, because
        // onLoadFailed only returns false.
        if (image == null) {
            val listener = object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    photoImageView.setImageDrawable(resource)
                    doAfterLoaded?.run()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }

            // Exceptions thrown while building the request are logged and swallowed, so the
            // spinner stays in place.
            try {
                imageAddress = address.toString()
                ImageUtils.loadDrawable(imageAddress)
                    .apply(requestOptions)
                    .listener(listener)
                    .into(photoImageView)
            } catch (e: Throwable) {
                DLog.printStackTrace(e)
            }
            // A MeasureSpec of 0 is UNSPECIFIED, so the tile is measured at its own desired size.
            measure(0, 0)
            return
        }

        imageAddress = image.url
        // false means no local load was started, so the remote load runs at once. If a local load
        // starts but later fails, its listener falls back to the remote load after 500 ms.
        if (!loadLocalImage(image)) {
            loadRemoteImage()
            measure(0, 0)
            return
        }
    }

    private fun loadLocalImage(image: McImage): Boolean {
        val listener = object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                photoImageView.setImageDrawable(resource)
                doAfterLoaded?.run()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide show the error drawable in the meantime.
                postDelayed({
                    loadRemoteImage()
                }, 500)
                return false
            }
        }

        val isLoaded: Boolean = ImageUtils.glideLoadLocalImage(photoImageView, image, requestOptions, listener)
        if (isLoaded) {
            requestOptions.placeholder(null)
        }
        return isLoaded
    }


    /**
     * Loads from imageAddress, which loadImage sets first; calling this before loadImage leaves
     * that address null.
     */
    internal fun loadRemoteImage() {
        val listener = object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                photoImageView.setImageDrawable(resource)
                doAfterLoaded?.run()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                DLog.printStackTrace(e)
                // A retry reruns the whole loadImage, so an McImage is tried locally again before
                // the remote load. For example, with a counter of 2, two failures are retried and
                // the third collapses the tile. Any retries already spent on a destroyed context
                // reduce this number.
                if (countOfRetry > 0) {
                    countOfRetry--
                    this@PhotoAttacherItem.postDelayed({ loadImage() }, 5000)
                } else {
                    val view = this@PhotoAttacherItem
                    view.visibility = View.INVISIBLE
                    DimensionUtils.setLayoutWidthHeight(view, 0, 0)
                }
                return false
            }
        }

        ImageUtils.loadDrawable(imageAddress)
            .apply(requestOptions)
            .listener(listener)
            .into(photoImageView)
    }
}
