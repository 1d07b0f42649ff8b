/*
 * Builds a modal Android dialog from a data-bound popup layout with a title, a description, an
 * optional remote image and one or two buttons. All the setup happens during construction: the
 * init block creates the Dialog, sizes the card and fills its views, so callers only need to call
 * show(). Each button click goes to onConfirm or onCancel when one is given, and then autoDismiss
 * decides whether the dialog closes. A button with no handler simply closes the dialog.
 */
package com.bellemex.milavo.ui.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bellemex.milavo.databinding.LayoutPopupDialogBinding
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils

class PopupDialog(
    private val context: Context,
    private val title: String,
    private val description: String,
    private val imageUrl: String? = null,
    private val okButtonText: String = "확인",
    private val cancelButtonText: String? = null,
    private val autoDismiss: Boolean = true,
    private val onConfirm: ((Dialog?) -> Unit)? = null,
    private val onCancel: ((Dialog?) -> Unit)? = null
) {

    /**
     * Assigned once in initDialog and passed to the click handlers, so a caller using autoDismiss
     * = false can close the dialog itself.
     */
    private var dialog: Dialog? = null
    private val binding: LayoutPopupDialogBinding by lazy {
        LayoutPopupDialogBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The card is capped at 320dp but keeps an 80dp total margin on narrow screens. For example,
     * if dp2px(320) is 960 and the display width minus dp2px(80) is 840, the card gets 840.
     */
    private val maxWidth: Int
        get() = minOf(DimensionUtils.dp2px(320), DimensionUtils.displayWidth() - DimensionUtils.dp2px(80))

    /**
     * This block must stay below dialog's declaration, because Kotlin runs initializers from top
     * to bottom and a declaration placed after it would reset dialog to null.
     */
    init {
        initDialog()
    }

    private fun initDialog() {
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and taps outside the dialog cannot close it, so only the button
            // listeners below dismiss it.
            setCancelable(false)
            setContentView(binding.root)
            window?.apply {
                // A transparent window background lets only the layout's own card show around the
                // content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
        setupViews()
    }

    private fun setupViews() {
        DimensionUtils.setLayoutWidth(binding.popupDialog, maxWidth)
        setContents(title, description, imageUrl)
        setButtons(okButtonText, cancelButtonText)
    }

    private fun setContents(title: String, description: String, imageUrl: String? = null) {
        val hasImage = !imageUrl.isNullOrEmpty()
        // Any non-empty URL centers the text, even a URL that setImage does not load.
        val gravity = if (hasImage) Gravity.CENTER_HORIZONTAL else Gravity.START

        with(binding.titleLabel) {
            isVisible = title.isNotEmpty()
            text = title
            this.gravity = gravity
        }

        with(binding.descriptionLabel) {
            isVisible = description.isNotEmpty()
            text = description
            this.gravity = gravity
        }

        setImage(imageUrl)
    }

    private fun setImage(imageUrl: String?) {
        if (imageUrl != null && ImageUtils.isRemote(imageUrl)) {
            // Keep the card hidden until the image has been loaded
            binding.popupDialog.isInvisible = true

            // If the callback delivers null, the image area collapses but the card is still
            // revealed, so the popup never stays invisible after a failed load.
            ImageUtils.loadDrawableOrNull(binding.imageView, imageUrl) { drawable ->
                binding.imageView.apply {
                    setImageDrawable(drawable)
                    isGone = drawable == null
                }
                binding.popupDialog.isVisible = true
            }
        } else {
            binding.imageView.isGone = true
        }
    }

    private fun setButtons(okButtonText: String, cancelButtonText: String?) {
        binding.okButton.apply {
            isVisible = okButtonText.isNotEmpty()
            text = okButtonText
            setOnClickListener {
                // With a handler, closing depends on autoDismiss. Without a handler, the click
                // always dismisses.
                onConfirm?.let { handler ->
                    handler(dialog)
                    dismissAutomatically()
                } ?: dismiss()
            }
        }

        binding.cancelButton.apply {
            isVisible = !cancelButtonText.isNullOrEmpty()
            text = cancelButtonText
            setOnClickListener {
                onCancel?.let { handler ->
                    handler(dialog)
                    dismissAutomatically()
                } ?: dismiss()
            }
        }
    }

    fun show() {
        dialog?.show()
    }

    private fun dismiss() {
        dialog?.dismiss()
    }

    private fun dismissAutomatically() {
        if (autoDismiss) dismiss()
    }
}
