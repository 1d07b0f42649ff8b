/*
 * Renders a card with an icon, a title, an optional description and an optional button, set up
 * from XML attributes or from setters. The init block reads the styled attributes into private
 * fields. initView then applies the corner radius, icon, text and colors through the same methods
 * callers use. The style is an enum whose index selects foreground and background color resources,
 * and updateStyle applies them to the icon tint, card background and title text. The view binding
 * inflates on first access and attaches its layout to this card.
 */
package net.milavo.android.mds.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.card.MaterialCardView
import net.milavo.android.mds.R
import net.milavo.android.mds.databinding.InfoBoxViewBinding

class InfoBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): MaterialCardView(context, attrs, defStyleAttr) {
    private val binding by lazy {
        InfoBoxViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each entry's index equals its position, because lookups use entries[index]; for example,
     * style 2 gives WARNING, and an index outside 0..2 throws.
     */
    enum class InfoBoxStyle(val index: Int, val foregroundColor: Int, val backgroundColor: Int) {
        BASIC(STYLE_BASIC, R.color.text_secondary, R.color.background_base_secondary),
        ACCENT(STYLE_ACCENT, R.color.text_accent, R.color.background_accent_light),
        WARNING(STYLE_WARNING, R.color.text_warning, R.color.background_warning_light)
    }

    private var infoIcon: Int = R.drawable.ic_info_circle_fill
    private var infoTitle: String? = null
    private var infoDescription: String? = null
    private var infoStyle: InfoBoxStyle = InfoBoxStyle.BASIC

    init {
        infoIcon = R.drawable.ic_info_circle_fill
        infoStyle = InfoBoxStyle.BASIC

        context.obtainStyledAttributes(
            attrs,
            R.styleable.InfoBoxView,
            0,
            0
        ).apply {
            infoIcon = getResourceId(R.styleable.InfoBoxView_infoIcon, R.drawable.ic_info_circle_fill)
            infoTitle = getString(R.styleable.InfoBoxView_infoTitle)
            infoDescription = getString(R.styleable.InfoBoxView_infoDescription)
            // The XML value is used as a position in entries, and an unset attribute falls back to
            // BASIC.
            infoStyle = InfoBoxStyle.entries[getInt(R.styleable.InfoBoxView_infoStyle, STYLE_BASIC)]

            // Values must be read before recycle, because the TypedArray cannot be used
            // afterwards.
            recycle()
        }

        initView()
    }

    private fun initView() {
        // Converts 10 dp to pixels for the display density, so at density 2.0 the radius is 20 px.
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
        cardElevation = 0f
        radius = cornerRadius
        setIcon(infoIcon)
        setContent(infoTitle, infoDescription)
        updateStyle()
    }

    private fun updateStyle() {
        ImageViewCompat.setImageTintList(
            binding.icon,
            ColorStateList.valueOf(ContextCompat.getColor(context, infoStyle.foregroundColor))
        )

        setCardBackgroundColor(ContextCompat.getColor(context, infoStyle.backgroundColor))
        binding.title.setTextColor(ContextCompat.getColor(context, infoStyle.foregroundColor))
    }

    fun setIcon(iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    fun setContent(titleStr: String?, descriptionStr: String? = null) {
        binding.title.text = titleStr ?: ""
        // A null or empty description hides the view completely instead of leaving a blank line.
        binding.description.visibility = if (descriptionStr.isNullOrEmpty()) GONE else VISIBLE
        binding.description.text = descriptionStr
    }

    fun setStyle(index: Int?) {
        // A null index leaves the current style unchanged.
        if (index == null) {
            return
        }

        infoStyle = InfoBoxStyle.entries[index]
        updateStyle()
    }

    fun setButtonDescription(buttonDescription: String?, onClick: () -> Unit = {}) {
        // The listener is set only when text is present; hiding the button keeps any listener set
        // earlier.
        binding.button.visibility = if (buttonDescription.isNullOrEmpty()) GONE else VISIBLE

        if (!buttonDescription.isNullOrEmpty()) {
            binding.buttonDescription.text = buttonDescription
            binding.button.setOnClickListener { onClick() }
        }
    }

    companion object {
        const val STYLE_BASIC = 0
        const val STYLE_ACCENT = 1
        const val STYLE_WARNING = 2
    }
}
