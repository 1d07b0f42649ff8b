package com.bellemex.milavo.list;

import android.os.Bundle;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McFeed;

/**
 * One row of a service review list. A review row holds its feed (and, for photo rows, the image
 * index); a header or more row holds the review count in index; an options row holds the extras
 * (from, curr, reviewType, ...) that its holder passes on.
 */
public class ServiceReviewItem extends MilavoRecyclerItem {
    private McFeed feed;
    private Bundle options;

    public ServiceReviewItem(int viewType) {
        setViewType(viewType);
    }

    public ServiceReviewItem(int viewType, int count) {
        setViewType(viewType);
        setIndex(count);
    }

    public ServiceReviewItem(int viewType, McFeed feed) {
        setViewType(viewType);
        this.feed = feed;
    }

    public ServiceReviewItem(int viewType, McFeed feed, int index) {
        setViewType(viewType);
        this.feed = feed;
        setIndex(index);
    }

    public ServiceReviewItem(int viewType, Bundle options) {
        setViewType(viewType);
        this.options = options;
    }

    public McFeed getFeed() {
        return feed;
    }

    public Bundle getOptions() {
        return options;
    }
}
