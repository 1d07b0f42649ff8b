/*
 * Service-detail row item that keeps each kind of payload in its own field instead of the base
 * item's keyed storage. Each constructor sets the view type plus at most one payload. Every other
 * field stays null, or false for the selection flag, until its setter is called. Nothing stops
 * several payloads from being set on the same item.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;

import java.util.List;

public class ServiceDetailListItem extends MilavoRecyclerItem {
    public McFeedsWrapper feedsWrapper;
    public McProductGroup productGroup;
    public McProduct product;
    private ImageShape imageShape;
    private Divider divider;
    private ReservationCount reservationCount;
    /**
     * Read through getIsSelected and written through setSelected, so the getter and setter names
     * do not form a matching bean-property pair.
     */
    private boolean isSelected = false;
    /**
     * The two model strings, the image URL, the coupon and the image list are filled only by their
     * setters.
     */
    private String macarParentModel;
    private String macarModel;
    private String macarImageUrl;
    private McCoupon coupon;
    private List<McImage> images;

    public ServiceDetailListItem(int viewType) {
        setViewType(viewType);
    }

    /**
     * Carries only a position, with no payload.
     */
    public ServiceDetailListItem(int viewType, int index) {
        setViewType(viewType);
        setIndex(index);
    }

    /**
     * These single-payload constructors are overloads on reference types, so a call that passes a
     * bare null literal as the second argument is ambiguous and does not compile; the null must be
     * cast to the wanted type.
     */
    public ServiceDetailListItem(int viewType, McFeedsWrapper feedsWrapper) {
        setViewType(viewType);
        this.feedsWrapper = feedsWrapper;
    }

    public ServiceDetailListItem(int viewType, McProductGroup productGroup) {
        setViewType(viewType);
        this.productGroup = productGroup;
    }

    public ServiceDetailListItem(int viewType, McProduct product) {
        setViewType(viewType);
        this.product = product;
    }

    /**
     * Here the divider is a field of its own, unlike the keyed slot used for the same type in the
     * product list item.
     */
    public ServiceDetailListItem(int viewType, Divider divider) {
        setViewType(viewType);
        this.divider = divider;
    }

    public McFeedsWrapper getFeedsWrapper() {
        return feedsWrapper;
    }

    public void setFeedsWrapper(McFeedsWrapper feedsWrapper) {
        this.feedsWrapper = feedsWrapper;
    }

    public McProductGroup getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(McProductGroup productGroup) {
        this.productGroup = productGroup;
    }

    public McProduct getProduct() {
        return product;
    }

    public void setProduct(McProduct product) {
        this.product = product;
    }

    public ImageShape getImageShape() {
        return imageShape;
    }

    public void setImageShape(ImageShape imageShape) {
        this.imageShape = imageShape;
    }

    public Divider getDivider() {
        return divider;
    }

    public void setDivider(Divider divider) {
        this.divider = divider;
    }

    public ReservationCount getReservationCount() {
        return reservationCount;
    }

    public void setReservationCount(ReservationCount reservationCount) {
        this.reservationCount = reservationCount;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMacarParentModel() {
        return macarParentModel;
    }

    public void setMacarParentModel(String macarParentModel) {
        this.macarParentModel = macarParentModel;
    }

    public String getMacarModel() {
        return macarModel;
    }

    public void setMacarModel(String macarModel) {
        this.macarModel = macarModel;
    }

    public String getMacarImageUrl() {
        return macarImageUrl;
    }

    public void setMacarImageUrl(String macarImageUrl) {
        this.macarImageUrl = macarImageUrl;
    }

    public McCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(McCoupon coupon) {
        this.coupon = coupon;
    }

    public List<McImage> getImages(){
        return images;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getImages.
     */
    public void setImages(List<McImage> images) {
        this.images = images;
    }
}
