/*
 * InputFilter that limits text by its encoded byte count in a given charset rather than by
 * character count.
 */
package com.bellemex.milavo.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

public class ByteLengthFilter implements InputFilter {

    private final int mMaxByte;
    private final String mCharset;

    public ByteLengthFilter(final int maxByte, final String charset) {
        mMaxByte = maxByte;
        mCharset = charset;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int sourceStart, final int sourceEnd,
            final Spanned dest, final int destStart, final int destEnd) {

        // Builds the text as it would be after the edit: text before the change, the new input,
        // then the text after the replaced range.
        String attemptSource = "" + dest.subSequence(0, destStart) + source.subSequence(sourceStart, sourceEnd);
        String attemptText = attemptSource + dest.subSequence(destEnd, dest.length());
        // Bytes beyond one per character are taken off the limit, and the existing characters that
        // stay are subtracted. Example, UTF-8, limit 10, dest "가", input "ab" at the end: 5 bytes,
        // 3 chars, limit 8, keep 8 - 1 = 7, so the input is accepted. An empty return rejects the
        // input, null accepts it unchanged, and otherwise only its first keep characters are kept.
        int keep = calculateMaxLength(attemptText) - (dest.length() - (destEnd - destStart));
        if (keep <= 0) {
            return "";
        } else if (keep >= sourceEnd - sourceStart) {
            return null;
        } else {
            return source.subSequence(sourceStart, sourceStart + keep);
        }
    }

    private int calculateMaxLength(final String text) {
        return mMaxByte - (getByteLength(text) - text.length());
    }

    /**
     * An unknown charset counts as 0 bytes.
     */
    private int getByteLength(final String text) {
        try {
            return text.getBytes(mCharset).length;
        } catch (final UnsupportedEncodingException e) {
            return 0;
        }
    }

}
