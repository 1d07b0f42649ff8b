package com.bellemex.milavo.ui;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for long texts such as reviews: beyond its line limit (android:maxLines, else 3) the
 * text is cut with "… 더보기" (read more) at the end of the last line; tapping that shows the whole
 * text, and collapse() cuts it again.
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final int DEFAULT_TRIM_LINES = 3;
    private static final String ELLIPSIS = "… ";
    private static final String READ_MORE = "더보기";
    private static final int READ_MORE_COLOR = 0xFF8B95A1;

    private final int trimLines;
    private CharSequence fullText;
    private boolean expanded;
    private boolean settingDisplayText;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        trimLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : DEFAULT_TRIM_LINES;
        // The cut is made in the text, so the view itself shows every line it is given.
        setMaxLines(Integer.MAX_VALUE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingDisplayText) {
            fullText = text == null ? "" : text;
        }
        super.setText(text, type);
    }

    /** Back to the cut form, as when the text was set. */
    public void collapse() {
        expanded = false;
        setDisplayText(fullText);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (!expanded && width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            CharSequence display = trimmed(width);
            if (!display.toString().equals(getText().toString())) {
                setDisplayText(display);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The full text if it fits in the line limit, else its cut form ending in "… 더보기". */
    private CharSequence trimmed(int width) {
        Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), width)
                .setIncludePad(getIncludeFontPadding())
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
        if (layout.getLineCount() <= trimLines) {
            return fullText;
        }

        int lineStart = layout.getLineStart(trimLines - 1);
        int end = layout.getLineEnd(trimLines - 1);
        float room = width - getPaint().measureText(ELLIPSIS + READ_MORE);
        // Drop characters from the last shown line until it leaves room for the ending.
        while (end > lineStart && (getPaint().measureText(fullText, lineStart, end) > room
                || Character.isWhitespace(fullText.charAt(end - 1)))) {
            end--;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, end));
        builder.append(ELLIPSIS);
        int start = builder.length();
        builder.append(READ_MORE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = true;
                setDisplayText(fullText);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(READ_MORE_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void setDisplayText(CharSequence text) {
        settingDisplayText = true;
        setText(text);
        settingDisplayText = false;
    }
}
