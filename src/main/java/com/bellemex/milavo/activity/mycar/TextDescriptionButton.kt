/*
 * A rounded, outlined card that shows a title line above a description line, with all of its views
 * built in code. The init block sets the card style, builds a vertical container with the two text
 * views, and then fills the text from XML attributes when they are given. The title and
 * description setters restyle and update those text views, so the text can also be changed after
 * construction.
 */
package com.bellemex.milavo.activity.mycar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.bellemex.milavo.R
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import net.milavo.android.mds.foundation.color.MDSColor

class TextDescriptionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val buttonTitle: TextView
    private val buttonDescription: TextView

    var title: String = ""
        set(value) {
            field = value
            FontUtils.applyTypography(buttonTitle, R.style.typography_title1_semibold)
            buttonTitle.text = value
        }

    var description: String = ""
        set(value) {
            field = value
            FontUtils.applyTypography(buttonDescription, R.style.typography_body3_medium)
            buttonDescription.text = value
        }

    init {
        radius = DimensionUtils.dp2px(12).toFloat()
        strokeColor = MDSColor.getButtonBorderTertiary()
        strokeWidth = DimensionUtils.dp2px(1)
        // With both elevations at zero there is no shadow, so the 1dp stroke alone outlines the
        // card.
        cardElevation = 0f
        elevation = 0f

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(
                DimensionUtils.dp2px(20),
                DimensionUtils.dp2px(12),
                DimensionUtils.dp2px(20),
                DimensionUtils.dp2px(12)
            )
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // Both text views must be created before the attribute block below, because the title and
        // description setters write to them.
        buttonTitle = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setTextColor(context.getColor(R.color.text_primary))
        }

        buttonDescription = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, 2, 0, 0)
            setTextColor(context.getColor(R.color.button_text_tertiary_outlined))
        }

        container.addView(buttonTitle)
        container.addView(buttonDescription)

        addView(container)

        // Attributes are read only when the view is inflated from XML. A view built in code keeps
        // empty text until title or description is set.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TextDescriptionButton)
            try {
                // styleable index 1: title text, index 0: description text
                title = array.getString(1) ?: ""
                description = array.getString(0) ?: ""
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws.
                array.recycle()
            }
        }
    }
}
