package com.bellemex.milavo.ui.typekit

import android.graphics.Typeface
import android.os.Build

/**
 * The app's typefaces by style. FontUtils registers them at start (the app's fonts, or the system
 * faces when the user chose the system font); TypekitFactory and TypekitSpan look them up when
 * views are inflated and text is styled.
 */
class Typekit private constructor() {
    /**
     * The styles in the order of the typekit attribute's values, which start at 1 (0 is unset).
     */
    enum class Style {
        Light, Regular, Medium, SemiBold, Bold;

        companion object {
            @JvmStatic
            fun fromIndex(index: Int): Style? = values().getOrNull(index - 1)
        }
    }

    private val typefaces = HashMap<Style, Typeface>()

    fun add(style: Style, typeface: Typeface): Typekit {
        typefaces[style] = typeface
        return this
    }

    /**
     * Registers typeface at the given weight (100 to 900), for faces such as the system default
     * that carry several weights; before Android 9 the face is kept as it is.
     */
    fun add(style: Style, typeface: Typeface, weight: Int): Typekit {
        val weighted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Typeface.create(typeface, weight, false) else typeface
        return add(style, weighted)
    }

    fun get(style: Style): Typeface? = typefaces[style]

    /** By style name, such as "SemiBold"; null for an unknown name or a style not registered. */
    fun get(style: String): Typeface? = Style.values().firstOrNull { it.name == style }?.let { typefaces[it] }

    companion object {
        private val instance = Typekit()

        @JvmStatic
        fun shared(): Typekit = instance
    }
}
