package com.bellemex.milavo.list;

/**
 * One FAQ or notice row: a title, its content, an optional date and whether the row is open.
 */
public class FaqListItem
{
    public String title = "";
    public String content = "";
    public String date = "";
    public boolean expanded;

    public FaqListItem(String title, String content, boolean expanded) {
        this(title, content, "", expanded);
    }

    public FaqListItem(String title, String content, String date, boolean expanded) {
        this.title = title;
        this.content = content;
        this.date = date;
        this.expanded = expanded;
    }

    public void toggle() {
        expanded = !expanded;
    }
}
