/*
 * Receives review lists from ServerModooHelper through setReviewList, an empty hook that
 * subclasses override.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

public abstract class ServerModooCallback extends ServerBaseCallback {

    public void setReviewList(List<McFeed> feedList) {}
}
