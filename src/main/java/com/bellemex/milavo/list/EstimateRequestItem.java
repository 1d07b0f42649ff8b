/*
 * List row for one step of an estimate request, where the view type also picks the step. The
 * longer constructors chain down so the step is always derived first, then the request, address
 * and map position are added. Fields left out stay null.
 */
package com.bellemex.milavo.list;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.util.enums.EstimateRequestStep;

public class EstimateRequestItem extends MilavoRecyclerItem {

    private EstimateRequestStep step;
    private McEstimateRequest   estimateRequest;
    private McAddress           address;
    private LatLng              geoPoint;

    public EstimateRequestItem( int viewType ) {
        setViewType( viewType );
        // The same int serves as the view type and the step key, so view type ids must be values
        // EstimateRequestStep.valueOf accepts.
        step = EstimateRequestStep.valueOf( viewType );
    }

    public EstimateRequestItem( int viewType, McEstimateRequest estimateRequest ) {
        this( viewType );
        this.estimateRequest = estimateRequest;
    }

    public EstimateRequestItem(int viewType, McEstimateRequest estimateRequest, McAddress address, LatLng geoPoint) {
        // Chaining sets the view type, step and request before the address and point are stored.
        this( viewType, estimateRequest );
        this.address = address;
        this.geoPoint = geoPoint;
    }

    public EstimateRequestStep getStep() {
        return step;
    }

    public McEstimateRequest getEstimateRequest() {
        return estimateRequest;
    }

    public McAddress getAddress() {
        return address;
    }

    public LatLng getGeoPoint() {
        return geoPoint;
    }
}
