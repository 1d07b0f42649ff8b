package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;

/**
 * A list row of a given view type with a title and a description (a hint or a value, by row).
 */
public class TitleDescItem extends MilavoRecyclerItem {
    private final String title;
    private final String description;

    public TitleDescItem(int viewType, String title, String description) {
        setViewType(viewType);
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
