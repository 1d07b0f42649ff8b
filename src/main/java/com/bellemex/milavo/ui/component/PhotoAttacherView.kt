/*
 * Shows a horizontal strip of attached photos, each either a local Uri or a server McImage, with a
 * count label and an add button capped at maxCount. init inflates the layout, reads styled
 * attributes, sets the header, links to an enclosing SelectPictureActivity and builds the strip.
 * Callers then add items through handleUris, handleUri or setAttachedImages, and call setPhotoList
 * to rebuild the item views. The attachedImages list can be shared with the view the activity
 * registered earlier, and checkLimit keeps the activity's remainingCount and the add button in
 * step with the list size. getNewFiles and getAttachedImages turn the list into path strings,
 * while deletingImages collects server images removed by the user.
 */
package com.bellemex.milavo.ui.component

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.SelectPictureActivity
import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.ui.ContextLinearLayout
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.FileUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.UserUtils
import kr.co.mibevik.core.ui.findContext

class PhotoAttacherView : ContextLinearLayout {
    /**
     * Holds server images removed through an item's delete button so callers can act on them;
     * removed local Uris are not recorded here.
     */
    val deletingImages: MutableList<McImage> = mutableListOf()
    /**
     * Set in setListener, or null when no SelectPictureActivity encloses the view; in that case
     * the add button does nothing and no remaining count is reported.
     */
    private var parentActivity: SelectPictureActivity? = null
    lateinit var scrollView: HorizontalScrollView
        private set

    // Read from outside (ServiceRatingActivity); its JVM getter is renamed, as getAttachedImages() is the paths below.
    @get:JvmName("attachedImageItems")
    var attachedImages: MutableList<Any> = ArrayList()
        private set
    /**
     * Upper bound on attached items, default 5 unless a styled attribute overrides it; checkLimit
     * and handleUris compare the list size against it.
     */
    private var maxCount = 5
    private var title: String? = ""
    private var description: String? = ""
    /**
     * Dimension from the attributes, applied as the left padding of imagesContainer in
     * setContents.
     */
    private var startOffset = 0f
    private var isOnlyView = false
    private var isHiddenCount = false
    private var availableTooltip = false
    private lateinit var countLayout: LinearLayout
    private lateinit var countOfTotalLabel: TextView
    private lateinit var titleLabel: TextView
    private lateinit var descriptionLabel: TextView
    lateinit var imagesContainer: LinearLayout
        private set
    private lateinit var addPhotoLayout: LinearLayout
    private lateinit var addPhotoButton: Button
    private lateinit var addPhotoTooltip: LinearLayout
    /**
     * Handed to each item as doAfterLoaded during setPhotoList, so it only reaches items built
     * after it is set.
     */
    private var successLoaded: Runnable? = null

    /**
     * Receives "Click" whenever an item is tapped, before the tap itself is handled.
     */
    var photoEventListener: ((String) -> Unit)? = null

    /**
     * When set, it replaces the default full-screen viewer and receives the tapped index.
     */
    private var onPhotoClickListener: ((index: Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    fun clear() {
        attachedImages.clear()
    }

    fun handleUri(uri: Uri) {
        DLog.d(context, "PhotoAttacherView uri : $uri")
        // Adds without checking maxCount and without redrawing, so callers follow up with
        // setPhotoList.
        attachedImages.add(uri)
    }

    fun handleUris(uris: List<Uri>) {
        DLog.d(context, "PhotoAttacherView uris : $uris")
        val tempList = mutableListOf<Uri>()
        for (uri in uris) {
            // Uris are collected first and added afterwards. For example, with maxCount 5, 3
            // attached and 4 uris passed, the loop stops once 3 + 2 reaches 5, so only the first 2
            // are added. checkLimit also refreshes the activity's remaining count and the add
            // button on every pass.
            if (checkLimit() || attachedImages.size + tempList.size >= maxCount) break
            tempList.add(uri)
        }

        for (uri in tempList) {
            handleUri(uri)
        }
    }

    fun setOnPhotoClickListener(listener: ((Int) -> Unit)?) {
        onPhotoClickListener = listener
    }

    /**
     * Rebuilds every item view from attachedImages and must be called after the list changes; the
     * sizes are passed on to PhotoAttacherItem unchanged.
     */
    @JvmOverloads
    fun setPhotoList(
        scrollToEnd: Boolean = true,
        retryCount: Int = 5,
        height: Int = 85,
        width: Int = 130,
        rightPadding: Int = 8,
        radius: Int = 10
    ) {
        imagesContainer.removeAllViews()

        attachedImages.forEachIndexed { index, any ->
            val item = PhotoAttacherItem(
                context,
                any,
                index,
                retryCount,
                height,
                width,
                rightPadding,
                radius
            )

            // A listener set through setOnPhotoClickListener takes the tap; otherwise
            // ImageUtils.showImages opens all display paths, starting at the tapped position.
            item.onClick = {
                photoEventListener?.invoke("Click")

                onPhotoClickListener?.invoke(it) ?: ImageUtils.showImages(
                    item.context,
                    getAttachedImages(),
                    it
                )
            }
            // The captured index is the item's position at build time. The guard skips the removal
            // if the list has since shrunk, and the full rebuild without scrolling gives the
            // remaining items fresh indices.
            item.onDelete = {
                if (index < attachedImages.size) {
                    val removed = attachedImages.removeAt(index)
                    if (removed is McImage) {
                        deletingImages.add(removed)
                    }
                }

                setPhotoList(false)
            }
            item.doAfterLoaded = successLoaded

            item.hideDeleteButton = isOnlyView
            imagesContainer.addView(item)
        }

        // Posted so the scroll runs after the new children are laid out; view-only strips stay at
        // the start.
        if (!isOnlyView && scrollToEnd) {
            scrollView.post { scrollView.fullScroll(FOCUS_RIGHT) }
        }
        setCount()
    }

    fun setColor(color: Int) {
        setBackgroundColor(color)
        countLayout.setBackgroundColor(color)
    }

    /**
     * Values are taken as dp, converted to pixels and applied to the parent of imagesContainer
     * rather than to this view's own padding.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (imagesContainer.parent as? LinearLayout)?.setPadding(
            DimensionUtils.dp2px(left),
            DimensionUtils.dp2px(top),
            DimensionUtils.dp2px(right),
            DimensionUtils.dp2px(bottom)
        )
    }

    fun setSuccessLoaded(successLoaded: Runnable?) {
        this.successLoaded = successLoaded
    }

    /**
     * Builds the list to upload. Each Uri becomes a file path, using the copy result or, when that
     * is empty, the Uri's own path. Each McImage that passes the checks below becomes a media key,
     * and other items are skipped.
     */
    fun getNewFiles(): List<String?> {
        val results = mutableListOf<String?>()
        attachedImages.forEach {
            when(it) {
                is Uri -> {
                    results.add(
                        FileUtils.filePathCopiedFromUri(context, it, "").ifEmpty { it.path }
                    )
                }
                is McImage -> {
                    val mcImage = it
                    // Only images owned by the current user, whose object type differs from
                    // contentDescription and whose url is an S3 object, are returned, as
                    // "milavo-media" followed by the serverId.
                    if (mcImage.socialId == UserUtils.shared().socialId() &&
                        mcImage.milavoObjectType != contentDescription.toString())
                        mcImage.url.takeIf { url -> !url.isNullOrEmpty() && ImageUtils.isS3Object(url) }?.let { results.add("milavo-media${mcImage.serverId}") }
                }
            }
        }

        return results
    }

    /**
     * Builds paths for display: Uris are handled as in getNewFiles, and McImages contribute their
     * url when it is non-empty. Anything else is dropped, so the result can be shorter than
     * attachedImages.
     */
    fun getAttachedImages(): ArrayList<String> = attachedImages.mapNotNull {
        when (it) {
            is Uri -> FileUtils.filePathCopiedFromUri(context, it, "").ifEmpty { it.path }
            is McImage -> {
                val mcImage = it

                mcImage.url.takeIf { url -> !url.isNullOrEmpty() }
            }
            else -> null
        }
    }.toCollection(arrayListOf())

    /**
     * Tags each image with objectType, which getNewFiles later compares against
     * contentDescription. Images are added with no limit check and no redraw, and a null list does
     * nothing.
     */
    fun setAttachedImages(images: List<McImage>?, objectType: String) {
        images?.forEach {
            it.milavoObjectType = objectType
            attachedImages.add(it)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.fragment_input_photo, this, true)
        // The !! makes a missing view id fail during construction.
        scrollView = findViewById(R.id.input_hscroll)!!
        countLayout = findViewById(R.id.count_layout)!!
        countOfTotalLabel = findViewById(R.id.count_of_total_label)!!
        titleLabel = findViewById(R.id.title_label)!!
        descriptionLabel = findViewById(R.id.description_label)!!
        imagesContainer = findViewById(R.id.container)!!
        addPhotoLayout = findViewById(R.id.add_photo_layout)!!
        addPhotoTooltip = findViewById(R.id.add_photo_tooltip)!!
        addPhotoButton = findViewById(R.id.add_photo_button)!!
        // Values are read by position from the PhotoAttacherView styleable, with the defaults
        // shown. Without attrs the field defaults stay, and the count is shown unless its flag is
        // false.
        attrs?.let {
            val typedArray = this.context.obtainStyledAttributes(it, R.styleable.PhotoAttacherView, 0, 0)
            isOnlyView = typedArray.getBoolean(3, false)
            isHiddenCount = !typedArray.getBoolean(0, true)
            availableTooltip = typedArray.getBoolean(6, false)
            maxCount = typedArray.getInteger(2, 5)
            title = typedArray.getString(5)
            description = typedArray.getString(1)
            startOffset = typedArray.getDimension(4, 0f)
            typedArray.recycle()
        }

        // The order matters: setContents needs startOffset and the views bound above, and
        // setListener must link the activity, possibly taking over its list, before setPhotoList
        // draws it.
        setContents(title, description)
        setListener()
        setPhotoList()

        // measure(0, 0) passes unspecified specs, so the view reports its natural size right after
        // construction.
        measure(0, 0)
    }

    private fun setContents(title: String?, description: String?) {
        imagesContainer.setPadding(startOffset.toInt(), 0, 0, 0)
        this.title = title
        this.description = description
        titleLabel.text = this.title
        titleLabel.visibility = if (titleLabel.text.isNullOrEmpty()) GONE else VISIBLE
        descriptionLabel.text = this.description
        descriptionLabel.visibility = if (descriptionLabel.text.isNullOrEmpty()) GONE else VISIBLE

        // Measuring again picks up the heights of the labels with their new text; countLayout then
        // gets the title and description heights plus the height of the scroll strip.
        measure(0, 0)
        val headerHeight = titleLabel.measuredHeight + descriptionLabel.measuredHeight
        DimensionUtils.setLayoutHeight(countLayout, headerHeight + scrollView.measuredHeight)
    }

    private fun setListener() {
        parentActivity = context.findContext(SelectPictureActivity::class.java)
        parentActivity?.run {
            // The first view to register with the activity starts from an empty list.
            if (photoAttacherView == null) {
                photoAttacherView = this@PhotoAttacherView
                attachedImages.clear()
            } else {
                // Take over the images of the view previously registered with the activity
                attachedImages = photoAttacherView.attachedImages
                // The list is shared by reference, so changes through either view reach the same
                // items; the activity then points to this view.
                photoAttacherView = this@PhotoAttacherView
            }
        }
        addPhotoButton.setOnClickListener {
            // Opens the multi-select picker only while below the limit, first resetting the
            // activity's buttons, hiding the keyboard and setting the crop option.
            parentActivity?.takeIf { !checkLimit() }?.run {
                initButtons()
                MilavoUtils.hideSoftKeyboard(it)
                setCropAspectOption(0, 0)
                startSelectMultipleImages()
            }
        }

        addPhotoLayout.visibility = if (isOnlyView) GONE else VISIBLE
    }

    private fun setCount() {
        checkLimit()
        // For example, 2 attached with maxCount 5 reads "2/5"; the tooltip shows only when it is
        // enabled and the list is empty.
        countLayout.visibility = if (isHiddenCount) View.GONE else View.VISIBLE
        countOfTotalLabel.text = "${attachedImages.size}/$maxCount"
        addPhotoTooltip.visibility = if (availableTooltip && attachedImages.isEmpty()) VISIBLE else GONE
    }

    private fun checkLimit(): Boolean {
        parentActivity?.run {
            // Clamped at zero: maxCount 5 with 7 items gives 0 rather than -2, which can happen
            // because handleUri and setAttachedImages add without a limit check.
            remainingCount = (this@PhotoAttacherView.maxCount - attachedImages.size).run {
                if (this >= 0) this
                else 0
            }
        }

        // True when the list is full; the add layout is hidden when full or when the view is
        // view-only.
        return (attachedImages.size >= maxCount).also {
            addPhotoLayout.visibility = if (it || isOnlyView) GONE else VISIBLE
        }
    }
}
