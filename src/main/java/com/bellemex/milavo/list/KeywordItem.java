package com.bellemex.milavo.list;

/**
 * One searched keyword of the search history, with the time (ms) it was searched.
 */
public class KeywordItem
{
    private final String title;
    private final long timestamp;

    /**
     * A keyword searched now.
     */
    public KeywordItem(String title) {
        this(title, System.currentTimeMillis());
    }

    public KeywordItem(String title, long timestamp) {
        this.title = title;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
