/*
 * Callback for estimate results whose four setters do nothing by default, so a subclass overrides
 * only those matching its requests; ServerEstimateHelper calls them to deliver lists or single
 * items.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

abstract public class ServerEstimateCallback extends ServerBaseCallback {

    public void setEstimateRequestList(List<McEstimateRequest> requestList) {
    }

    public void setEstimateRequest(McEstimateRequest request) {
    }

    public void setEstimateList(List<McEstimate> estimateList) {
    }

    public void setEstimate(McEstimate estimate) {
    }
}
