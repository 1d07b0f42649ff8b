/*
 * List row holding one of three estimate objects; which one is set depends on the constructor
 * used. Every constructor chains to this(viewType), so the view type is set before anything else,
 * and the other two references stay null unless their setters are called.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateDetail;
import com.bellemex.milavo.server.data.McEstimateRequest;

public class EstimateItem extends MilavoRecyclerItem {

    private McEstimate        estimate;
    private McEstimateRequest estimateRequest;
    private McEstimateDetail  estimateDetail;

    public EstimateItem(int viewType) {
        setViewType( viewType );
    }

    public EstimateItem( int viewType, McEstimate estimate ) {
        this( viewType );
        this.estimate = estimate;
    }

    /**
     * The chain is: view type first, then the estimate, then the index.
     */
    public EstimateItem( int viewType, McEstimate estimate, int index ) {
        this( viewType, estimate );
        setIndex( index );
    }

    public EstimateItem( int viewType, McEstimateRequest estimateRequest ) {
        this( viewType );
        this.estimateRequest = estimateRequest;
    }

    public EstimateItem( int viewType, McEstimateDetail estimateDetail ) {
        this( viewType );
        this.estimateDetail = estimateDetail;
    }

    public McEstimate getEstimate() {
        return estimate;
    }

    public void setEstimate( McEstimate estimate ) {
        this.estimate = estimate;
    }

    public McEstimateRequest getEstimateRequest() {
        return estimateRequest;
    }

    public void setEstimateRequest( McEstimateRequest estimateRequest ) {
        this.estimateRequest = estimateRequest;
    }

    public McEstimateDetail getEstimateDetail() {
        return estimateDetail;
    }

    public void setEstimateDetail(McEstimateDetail estimateDetail) {
        this.estimateDetail = estimateDetail;
    }
}
