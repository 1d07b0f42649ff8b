/*
 * Picks typefaces by weight name and applies them to text views, tab labels, input-layout labels
 * and menu items. A name is looked up first in the Typekit registry, then through the FontType
 * enum and its font resource, then falls back to Regular and finally to Typeface.DEFAULT, and
 * failures are logged rather than thrown. initTypekit fills that registry with the bundled fonts,
 * or with system faces when the FontCheck preference is set. Views are walked recursively, and
 * each text view takes the weight of a given text appearance style when it matches an entry, else
 * the explicit FontType, else the name in its content description, else Regular.
 */
package com.bellemex.milavo.util.contextbase

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.ui.typekit.Typekit
import com.bellemex.milavo.ui.typekit.TypekitSpan
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.FontAppliedOnTabSelectedListener
import com.bellemex.milavo.util.enums.MyPrefs
import java.util.HashMap

object FontUtils {
    /*
        첫 글자 대문자로 작성
        폰트 수정시에...
        - res/font 파일명 수정
        - FontType 추가 및 font /weight 값 설정
    */
    enum class FontType(@FontRes val fontResource: Int, val weight: Int) {
        /**
         * The weight is matched exactly against a style's fontWeight attribute, so a style
         * declaring 300 or 800 maps to no entry; enum names must equal the strings given to
         * getTypeface, because valueOf is case-sensitive.
         */
        Light(R.font.pretendard_light, 200),
        Regular(R.font.pretendard_regular, 400),
        Medium(R.font.pretendard_medium, 500),
        SemiBold(R.font.pretendard_semibold, 600),
        Bold(R.font.pretendard_bold, 700),
    }

    /**
     * defaultTypeface and numberTypeface resolve the same name as regularTypeface, and every
     * getter resolves again on each read instead of storing a result.
     */
    @JvmStatic
    val defaultTypeface: Typeface
        get() = getTypeface("Regular")

    @JvmStatic
    val lightTypeface: Typeface
        get() = getTypeface("Light")

    @JvmStatic
    val regularTypeface: Typeface
        get() = getTypeface("Regular")

    @JvmStatic
    val mediumTypeface: Typeface
        get() = getTypeface("Medium")

    @JvmStatic
    val semiBoldTypeface: Typeface
        get() = getTypeface("SemiBold")

    @JvmStatic
    val boldTypeface: Typeface
        get() = getTypeface("Bold")

    @JvmStatic
    val numberTypeface: Typeface
        get() = getTypeface("Regular")

    private val typefaces: Map<Int, Typeface> = HashMap()

    @JvmStatic
    fun getTypeface(font: String): Typeface {
        val typefaceByTypekit = getTypefaceByTypekit(font)

        return typefaceByTypekit ?: runCatching {
            getOrCreateTypeface(font)
        }.onFailure {
            DLog.printStackTrace(it)
        }.getOrNull() ?: Typeface.DEFAULT
    }

    private fun getTypefaceByTypekit(font: String): Typeface? {
        return Typekit.shared().get(font)
    }

    private fun getOrCreateTypeface(font: String): Typeface {
        return createTypeface(font)
    }

    private fun createTypeface(font: String): Typeface {
        DLog.d(javaClass.simpleName, "createTypeface($font)")
        // valueOf throws for unknown or differently cased names such as "bold"; that is logged and
        // Regular is used, so a bad name never fails here.
        val fontType = runCatching { FontType.valueOf(font) }.onFailure { DLog.printStackTrace(it) }.getOrNull()
            ?: FontType.Regular
        // The application context is used so callers need not pass one; a null lookup result
        // becomes Typeface.DEFAULT.
        return getCachedTypeface(GlobalApplication.context(), fontType) ?: Typeface.DEFAULT
    }

    /**
     * Looks up by weight, so Medium checks key 500, and loads the enum's font resource when that
     * key has no entry.
     */
    private fun getCachedTypeface(context: Context, fontType: FontType): Typeface? {
        val weight = fontType.weight
        return typefaces[weight]
            ?: ResourcesCompat.getFont(context, fontType.fontResource)
    }

    @JvmStatic
    @JvmOverloads
    fun applyFont(viewOrNull: View?, fontType: FontType? = null) {
        applyFontAllViews(viewOrNull, fontType = fontType)
    }

    /** The object itself, for callers that go through shared(). */
    @JvmStatic
    fun shared(): FontUtils = this

    /** Registers the app's typefaces, as initTypekit does. */
    fun setGlobalFont(context: Context) = initTypekit()

    /** The default font on every text view in the view. */
    fun setFont(viewOrNull: View?) = applyFont(viewOrNull)

    fun setFont(context: Context, viewOrNull: View?) = applyFont(viewOrNull)

    /**
     * The font of a font file name on every text view in the view: the weight after the dash,
     * "Pretendard-SemiBold.otf" giving SemiBold; an unknown weight gives Regular.
     */
    fun setViewFont(viewOrNull: View?, fontFile: String) {
        // A bare name with no dot or dash keeps the whole string, so "Bold" alone also matches
        // Bold.
        val weight = fontFile.substringBeforeLast('.').substringAfterLast('-')
        applyFont(viewOrNull, FontType.values().firstOrNull { it.name.equals(weight, ignoreCase = true) } ?: FontType.Regular)
    }

    @JvmStatic
    @JvmOverloads
    fun applyTypography(viewOrNull: View?, typography: Int = -1) {
        applyFontAllViews(viewOrNull, null, typography)
    }

    private fun applyFontAllViews(viewOrNull: View?, fontType: FontType? = null, typography: Int = -1) {
        if (viewOrNull == null) return

        // Only view groups and text views are handled, and other views are skipped; the recursion
        // goes as deep as the view tree.
        when (viewOrNull) {
            is ViewGroup -> repeat(viewOrNull.childCount) { applyFontAllViews(viewOrNull.getChildAt(it), fontType, typography) }
            is TextView -> {
                // The appearance is applied before the typeface so that the typeface set next is
                // not replaced by the style's font, and so the bold check in setTypeface sees the
                // style's text style.
                if (typography != -1) viewOrNull.setTextAppearance(typography)
                val fontTypeTypography = fontTypeFromTypography(viewOrNull.context, typography)
                // A style weight that maps to an entry wins over the passed fontType; for example,
                // weight 600 gives SemiBold even when Light was passed.
                setTypeface(viewOrNull, fontTypeTypography ?: fontType)
            }
        }
    }

    @JvmStatic
    fun fontTypeFromTypography(context: Context, @StyleRes styleResource: Int): FontType? {
        if (styleResource == -1) return null

        // Reads the single fontWeight attribute at index 0, defaulting to 400 when the style lacks
        // it, so such a style maps to Regular; the typed array is recycled once read.
        return context.obtainStyledAttributes(styleResource, intArrayOf(android.R.attr.fontWeight)).run {
            getInt(0, 400).also { recycle() }
        }.let {
            getFontTypeByFontWeight(it)
        }
    }

    private fun getFontTypeByFontWeight(weight: Int): FontType? {
        return FontType.values().firstOrNull { fontType ->
            fontType.weight == weight
        }
    }

    @JvmStatic
    fun setLightTypeface(viewOrNull: View?) {
        setTypeface(viewOrNull, FontType.Light)
    }

    @JvmStatic
    fun setRegularTypeface(viewOrNull: View?) {
        setTypeface(viewOrNull, FontType.Regular)
    }

    @JvmStatic
    fun setMediumTypeface(viewOrNull: View?) {
        setTypeface(viewOrNull, FontType.Medium)
    }

    @JvmStatic
    fun setSemiBoldTypeface(viewOrNull: View?) {
        setTypeface(viewOrNull, FontType.SemiBold)
    }

    @JvmStatic
    fun setBoldTypeface(viewOrNull: View?) {
        setTypeface(viewOrNull, FontType.Bold)
    }

    private fun setTypeface(viewOrNull: View?, fontType: FontType?) {
        // Views that are not text views are ignored without logging.
        if (viewOrNull is TextView) {
            runCatching {
                // for bold style
                if (viewOrNull.typeface?.style == 1 || viewOrNull.typeface?.style == 3)
                    viewOrNull.paintFlags = viewOrNull.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                else
                    viewOrNull.paintFlags = viewOrNull.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()

                // For example, with no font type and a content description of "Medium" the view
                // gets Medium, and a null description becomes "" and then "Regular"; a failure
                // here is logged while the paint flags already set stay.
                runCatching {
                    // without a font type, the content description names the font
                    viewOrNull.typeface = getTypeface(fontType?.name
                        ?: viewOrNull.contentDescription?.toString().orEmpty().ifEmpty { "Regular" })
                }.onFailure { DLog.printStackTrace(it) }
            }.onFailure { DLog.printStackTrace(it) }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun applyFontTabLayout(tabLayout: TabLayout, @StyleRes typography: Int = R.style.typography_title1_semibold) {
        applyFontTabLayoutWithViewPager(tabLayout, typography = typography)
    }

    @JvmStatic
    @JvmOverloads
    fun applyFontTabLayoutWithViewPager(tabLayout: TabLayout, viewPager: ViewPager? = null, @StyleRes typography: Int = R.style.typography_title1_semibold) {
        // An Int stored under the R.id.typekit tag overrides the typography argument.
        val typographyStyle1 = tabLayout.getTag(R.id.typekit) as? Int ?: typography
        applyFontTab(tabLayout, typographyStyle1)
        // Listeners are added, not replaced, so each call registers one more tab listener and,
        // with a pager, one more page listener.
        tabLayout.addOnTabSelectedListener(FontAppliedOnTabSelectedListener(typographyStyle1))
        // Fonts are reapplied on every scroll callback, selection and state change, so scrolling
        // runs applyFontTab over all tabs repeatedly.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                applyFontTab(tabLayout, typographyStyle1)
            }

            override fun onPageSelected(position: Int) {
                applyFontTab(tabLayout, typographyStyle1)
            }

            override fun onPageScrollStateChanged(state: Int) {
                applyFontTab(tabLayout, typographyStyle1)
            }
        })
    }

    /**
     * Tab layout 안에 Tab 내부의 textView 찾아서 폰트 변경
     */
    fun applyFontTab(tabLayout: TabLayout, @StyleRes typographyStyle: Int) {
        // Only the first direct text view child of each tab view is styled and widened to
        // MATCH_PARENT; tabs without a view are skipped, and with -1 the typeface comes from the
        // content description.
        repeat(tabLayout.tabCount) {
            tabLayout.getTabAt(it)?.view?.run {
                (children.firstOrNull { view ->
                    view is TextView
                } as? TextView)?.let { view ->
                    val tabTextView = view
                    if (typographyStyle != -1) tabTextView.setTextAppearance(typographyStyle)
                    setTypeface(tabTextView, fontTypeFromTypography(tabTextView.context, typographyStyle))
                    tabTextView.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
        }
    }


    @JvmStatic
    @JvmOverloads
    fun applyFontTextInputLayout(textInputLayout: TextInputLayout, @StyleRes typography: Int = R.style.typography_body3_regular) {
        // Only the error and helper text views, found by Material component ids, are styled;
        // either one is skipped when it is not present.
        textInputLayout.findViewById<TextView>(R.id.textinput_error)?.also {
            applyTypography(it, typography)
        }
        textInputLayout.findViewById<TextView>(R.id.textinput_helper_text)?.also {
            applyTypography(it, typography)
        }
    }

    @JvmStatic
    fun initTypekit() {
        // getOrCreateTypeface loads the font resources without reading Typekit, so the registry is
        // not consulted while it is being filled; in system mode the weights are passed explicitly
        // and SemiBold and Bold share DEFAULT_BOLD.
        if (!checkUseSystemFont()) {
            Typekit.shared()
                .add(Typekit.Style.Light, getOrCreateTypeface("Light"))
                .add(Typekit.Style.Regular, getOrCreateTypeface("Regular"))
                .add(Typekit.Style.Medium, getOrCreateTypeface("Medium"))
                .add(Typekit.Style.SemiBold, getOrCreateTypeface("SemiBold"))
                .add(Typekit.Style.Bold, getOrCreateTypeface("Bold"))
        } else {
            Typekit.shared()
                .add(Typekit.Style.Light, Typeface.DEFAULT, FontType.Light.weight)
                .add(Typekit.Style.Regular, Typeface.DEFAULT, FontType.Regular.weight)
                .add(Typekit.Style.Medium, Typeface.DEFAULT, FontType.Medium.weight)
                .add(Typekit.Style.SemiBold, Typeface.DEFAULT_BOLD, FontType.SemiBold.weight)
                .add(Typekit.Style.Bold, Typeface.DEFAULT_BOLD, FontType.Bold.weight)
        }
    }

    @JvmStatic
    fun setMenuFont(menuItem: MenuItem, foregroundColor: Int) {
        // All three spans cover the whole title; AbsoluteSizeSpan with dip true means 14dp, and
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unstyled.
        val spanString = SpannableString(menuItem.title)
        arrayOf<Any>(
            TypekitSpan(0, Typekit.shared()),
            AbsoluteSizeSpan(14, true),
            ForegroundColorSpan(foregroundColor)
        ).forEach {
            spanString.setSpan(it, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        menuItem.title = spanString
    }

    @JvmStatic
    fun setUnderline(label: TextView) {
        // OR keeps the other paint flags, so repeated calls change nothing further.
        label.paintFlags = label.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @JvmStatic
    fun setStrikeThrough(label: TextView) {
        label.paintFlags = label.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @JvmStatic
    fun setItalic(label: TextView) {
        // A negative skew slants glyphs to the right whatever the typeface; the value is assigned
        // rather than added, so repeated calls do not stack.
        label.paint.textSkewX = -0.25f
    }

    @JvmStatic
    fun checkUseSystemFont(): Boolean {
        // True makes initTypekit register system typefaces instead of the bundled fonts.
        return MyPrefs.FontCheck.getBoolean()
    }
}
