/*
 * Static helpers for TextView text: greedy word wrapping measured with the view's own paint,
 * colour highlighting of index ranges, of every occurrence of a word or of text between two
 * markers, and doubling line breaks. The string-based highlight methods all end up calling the
 * index-range method, which rebuilds a Spannable from the view's current text. Exceptions are
 * logged with DLog rather than thrown.
 */
package com.bellemex.milavo.util;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewHelper {
    private TextViewHelper() {
    }

    /**
     * Rebuilds the string word by word and inserts a line break whenever adding the next word
     * would pass the width budget. A word wider than the budget still goes on a line of its own
     * and is never broken.
     */
    public static String shrinkWithWordUnit(TextView t, String origin, int maxlines) {
        Paint paint = new TextPaint();
        paint.setTextSize(t.getTextSize());
        paint.setTypeface(t.getTypeface());

        // Existing line breaks are removed without adding a space, so words on either side of a
        // break are joined.
        origin = origin.replace("\n", "");
        String[] split = origin.split(" ");

        boolean newLine = false;

        // The budget is maxlines times the text size in pixels, for example 10 × 40px = 400px per
        // line.
        float maxWidth = 1.0f * maxlines * t.getTextSize();

        int nowLength = 0;
        String output = "";
        for (String word : split) {
            if (nowLength + paint.measureText(" " + word) > maxWidth)
                newLine = true;

            if (newLine) {
                output += "\n";
                output += word;
                // The width count restarts with the word that opens the new line and is cut down
                // to an int at every step.
                nowLength = (int) paint.measureText(word);
                newLine = false;
            } else {
                if (output.equals("")) {
                    output = word;
                    nowLength = (int) paint.measureText(word);
                } else {
                    output += " ";
                    output += word;
                    nowLength = (int) (nowLength + paint.measureText(" " + word));
                }
            }
        }

        return output;
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive). A range outside the text
     * throws, and that exception is caught and logged, leaving the text unchanged.
     */
    public static void setHighlightedText(TextView tv, int start, int end, int color) {
        try {
            Spannable str = new SpannableString(tv.getText());
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            str.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(str, TextView.BufferType.SPANNABLE);

        } catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    /**
     * Highlights every occurrence, overlapping ones included, because the search restarts one
     * character after each match. For example, "aa" in "aaa" colours positions 0–2 and 1–3.
     */
    public static void setHighlightedText(TextView tv, String what, int color) {
        try {
            String text = tv.getText().toString();
            int begin = text.indexOf(what);
            // 검색어 문자를 찾고 검색어 문자의 갯수만큼 길이 처리
            for (int i = 0; i < text.length() && begin != -1; i = begin + 1) {
                begin = text.indexOf(what, i);
                if (begin == -1)
                    return;
                else
                    setHighlightedText(tv, begin, begin + what.length(), color);
            }
        } catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    public static void setHighlightedTexts(TextView tv, int color, String... texts) {
        for (String text : texts)
            setHighlightedText(tv, text, color);
    }

    public static void setHighlightedTextBetweenWord(TextView tv, String start, String end, int color) {
        setHighlightedTextBetweenWord(tv, start, end, color, true);
    }

    /**
     * With keepKeyword, the markers stay and are coloured together with the inner text. Otherwise
     * every marker occurrence is removed from the view first. For example, "Pay [10,000]" with "["
     * and "]" becomes "Pay 10,000" with "10,000" coloured. In both cases every later occurrence of
     * the same string is coloured as well.
     */
    public static void setHighlightedTextBetweenWord(TextView tv, String start, String end, int color, boolean keepKeyword) {
        try {
            String content = tv.getText().toString();
            // Only the first start marker and the first end marker after it are used.
            int iStart = content.indexOf(start);
            int iEnd = content.indexOf(end, iStart + start.length());
            if (iStart == -1 || iEnd == -1 || iStart > iEnd)
                return;

            String text = content.substring(iStart + start.length(), iEnd);
            if (keepKeyword)
                text = start + text + end;
            else
                tv.setText(content.replace(start, "").replace(end, ""));

            setHighlightedText(tv, text, color);
        } catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    /**
     * Each line break becomes two, which leaves a blank line between paragraphs. A null string
     * does nothing, and a null view is skipped.
     */
    public static void setTextNewLine(TextView tv, String t) {
        if (t == null)
            return;
        t = t.replaceAll("\n", "\n\n");
        if (tv != null)
            tv.setText(t);
    }
}
