/*
 * Applies Typekit fonts to views as they are inflated. onViewCreated returns each new view
 * unchanged after applyFontView has walked it. A TabLayout only has its tab text appearance id
 * stored as a tag. A ViewGroup sends each current child back through the same walk. A TextView
 * gets a typeface chosen from its attributes, plus Typekit spans over any bold or italic runs in
 * its text. The R.id.typekit tag marks a TextView as done, so a view reached twice is styled only
 * once.
 */
package com.bellemex.milavo.ui.typekit

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.util.contextbase.FontUtils

class TypekitFactory {

    /**
     * A null view, as from a factory that made nothing for the tag, comes back as null without any
     * font work.
     */
    fun onViewCreated(view: View?, name: String?, parent: View?, context: Context, attrs: AttributeSet): View? {
        return view?.also {
            applyFontView(context, name, attrs, view)
        }
    }

    private fun applyFontView(context: Context, name: String?, attrs: AttributeSet?, view: View) {
        // The test is on the XML tag name, so short and fully qualified TabLayout tags both match.
        // The type check inside applyFontForTabLayout then decides whether anything is stored.
        if (name != null && name.contains("TabLayout")) {
            applyFontForTabLayout(context, attrs!!, view)
        } else if (view is ViewGroup) {
            val viewGroup = view
            val childCount = viewGroup.childCount
            // Each child is walked with the parent's tag name and attribute set, and the child's
            // font lookup then reads those.
            for (i in 0 until childCount) {
                viewGroup.getChildAt(i)?.let { child ->
                    applyFontView(context, name, attrs, child)
                }
            }
        } else if (view is TextView) {
            applyFontForTextView(context, attrs!!, view)
        }
    }

    private fun applyFontForTextView(context: Context, attrs: AttributeSet, textView: TextView) {
        // 이미 처리된 경우 중지한다.
        if (textView.getTag(R.id.typekit) != null) return

        // Index 0 is the first attribute of the Typekit styleable. When it is missing the value is
        // 0, and fromIndex turns that into a style or null.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Typekit)
        val typekitIndex = ta.getInt(0, 0)
        ta.recycle()
        val typeStart = Typekit.Style.fromIndex(typekitIndex)
        var tsName = typeStart?.name
        // Without a Typekit style, the font type comes from the view's android:textAppearance, and
        // -1 is passed when that attribute is absent.
        if (tsName == null) {
            val taTAS = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textAppearance))
            val typography = taTAS.getResourceId(0, -1)
            taTAS.recycle()
            val type = FontUtils.fontTypeFromTypography(context, typography)
            tsName = type?.name
        }

        // With no style name, only a missing or bold typeface is replaced. A non-bold one is
        // kept.
        val typeface: Typeface? = if (tsName.isNullOrEmpty()) {
            if (textView.typeface == null) {
                Typekit.shared().get(Typekit.Style.Regular)
            }
            else if (textView.typeface.isBold) {
                Typekit.shared().get(Typekit.Style.Bold)
            }
            else {
                textView.typeface
            }
        }
        else {
            Typekit.shared().get(tsName)
        }
        // TypekitSpan later reads this typeface's style from the paint and combines it with the
        // span's own style.
        textView.setTypeface(typeface)
        applyFontForSpanned(textView)
        textView.setTag(R.id.typekit, true)
        textView.contentDescription = tsName
    }

    private fun applyFontForSpanned(textView: TextView) {
        // Plain text that is not Spanned returns here, so only styled text gets Typekit spans.
        val spanned = textView.text as? Spanned ?: return
        val builder: SpannableStringBuilder
        val spans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
        // The builder copies the text with its original StyleSpans. The loop reads spans from the
        // untouched spanned, so the new spans never feed back into it.
        builder = SpannableStringBuilder(textView.text)
        var typefaceSpan = TypekitSpan(Typeface.NORMAL, Typekit.shared())
        // A NORMAL TypekitSpan over the whole text sends every run through Typekit.
        // EXCLUSIVE_INCLUSIVE lets the span grow over text appended at its end.
        builder.setSpan(typefaceSpan, 0, spanned.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Typeface 기반으로 변경할 스타일을 처리한다.
        for (spn in spans) {
            val start = spanned.getSpanStart(spn)
            val end = spanned.getSpanEnd(spn)
            val style = spn.style
            // Other styles keep only the base span. Example: "Hi there" with BOLD on 0..2 ends
            // with a NORMAL span on 0..8 and a BOLD TypekitSpan on 0..2.
            if (style == Typeface.BOLD || style == Typeface.ITALIC || style == Typeface.BOLD_ITALIC) {
                typefaceSpan = TypekitSpan(spn.style, Typekit.shared())
                builder.setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        textView.text = builder
    }

    /**
     * No typeface is set here; only the tab text appearance id is kept, and only when the
     * attribute resolves to a resource.
     */
    private fun applyFontForTabLayout(context: Context, attrs: AttributeSet, view: View) {
        if (view is TabLayout) {
            val attributeSet2 = intArrayOf(R.attr.tabTextAppearance)
            val ta = context.obtainStyledAttributes(attrs, attributeSet2)
            val res = ta.getResourceId(0, -1)
            ta.recycle()
            if (res > -1) {
                view.setTag(R.id.typekit, res)
            }
        }
    }
}
