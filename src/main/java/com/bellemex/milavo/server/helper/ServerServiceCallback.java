/*
 * Receives the place lists and review lists delivered by ServerServiceHelper. Both methods have
 * empty bodies, so a subclass overrides the ones it uses.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

public class ServerServiceCallback extends ServerBaseCallback {

    public void setServiceList(List<PlaceListItem> _list)
    {
    }

    public void setServiceReviewList(List<PlaceReviewListItem> _list)
    {
    }
}
