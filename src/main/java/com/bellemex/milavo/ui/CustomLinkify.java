/*
 * Turns matching text in a TextView into links without underlines: addLink runs Linkify's pattern
 * matching on a copy of the text, rewrites each resulting URLSpan and puts the text back. linkify
 * applies this to email addresses first and then to web URLs. It then sets a SocialMovementMethod
 * for the given handler, or clears the movement method when the handler is null, replacing any
 * LinkMovementMethod that addLink set.
 */
package com.bellemex.milavo.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Linkify 위젯에, 특정 단어에 링크를 추가할 수 있다.
 */
public class CustomLinkify extends Linkify {
    public static void addLink(TextView textView, Pattern textToHighlight, @Nullable String prefix, MatchFilter matchFilter, TransformFilter transformFilter) {
        SpannableString spannableString = SpannableString.valueOf(textView.getText());
        // Nothing changes when no match was linked; getSpans returns every URLSpan in the text,
        // including any already present before this call.
        if (addLinks(spannableString, textToHighlight, prefix, matchFilter, transformFilter)) {
            URLSpan urlSpans[] = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            for (URLSpan urlSpan : urlSpans) {
                boolean invalidformatMatchUrl = false;
                if (textToHighlight.toString().contains("http")) {
                    String url = urlSpan.getURL();
                    if (url.startsWith("www.")) {
                        url = "https://" + url;
                    }
                    invalidformatMatchUrl = !isValidUrl(url);
                }

                int start = spannableString.getSpanStart(urlSpan);
                int end = spannableString.getSpanEnd(urlSpan);
                spannableString.removeSpan(urlSpan);
                if (invalidformatMatchUrl) {
                    // An invalid URL is kept as a plain String marker over the same range, which
                    // is not clickable.
                    spannableString.setSpan(urlSpan.getURL(), start, end, 0);
                } else {
                    spannableString.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), start, end, 0);
                }
            }
            textView.setText(spannableString);
            addLinkMovementMethod(textView);
        }
    }

    private static void addLinkMovementMethod(TextView tv) {
        MovementMethod m = tv.getMovementMethod();
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            if (tv.getLinksClickable()) {
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public static void linkify(TextView textView, SocialActionHandler actionHandler) {
        TransformFilter transformFilter = new TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String s) {
                // Uses the whole match unchanged as the link target.
                return match.group();
            }
        };

        addLink(textView,
                Patterns.EMAIL_ADDRESS, null,
                null,
                transformFilter);

        addLink(textView,
                Patterns.WEB_URL, null,
                null,
                transformFilter);

        textView.setMovementMethod(actionHandler != null ? new SocialMovementMethod(actionHandler) : null);
    }

    public static boolean isValidUrl(String url) {
        try {
            // new URL rejects text without a known protocol and toURI rejects text that breaks URI
            // syntax; either failure gives false.
            new URL(url).toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
