/*
 * Receives matched text, with one method each for hashtags, mentions, emails and URLs.
 */
package com.bellemex.milavo.ui;

public interface SocialActionHandler {
    void handleHashtag(String text);

    void handleMention(String text);

    void handleEmail(String text);

    void handleUrl(String text);
}
