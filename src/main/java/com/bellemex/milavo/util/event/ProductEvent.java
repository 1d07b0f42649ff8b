/*
 * Event for product, tire, review and coupon actions that can carry context beside the payload:
 * either a sender string, or a product and a place object. Each constructor fills only its own
 * extras, so the other fields stay null until a setter is called.
 */
package com.bellemex.milavo.util.event;

public class ProductEvent extends EventBase {
	public static final String ACTION_PRODUCT_TIRE_LOADING        = "actionProductTireLoading";
	public static final String ACTION_PRODUCT_TIRE_CONFIRM        = "actionProductTireConfirm";
	public static final String ACTION_PRODUCT_CHANGE              = "actionProductChange";
	public static final String ACTION_PRODUCT_REVIEW_COUNT        = "actionProductReviewCount";
	public static final String ACTION_RESERVATION_REVIEW_UPDATED  = "actionReservationReviewUpdated";
    public static final String ACTION_COUPON_COUNT_LOAD           = "actionCouponCountLoad";
    public static final String ACTION_COUPON_REFRESH              = "actionCouponRefresh";

    private String sender;
	private Object product;
	private Object place;

    public ProductEvent(String action, Object data) {
        super(action, data);
    }

    /**
     * Stores source as sender; product and place remain null.
     */
    public ProductEvent(String action, Object data, String source) {
        super(action, data);
        sender = source;
    }

	/**
	 * Sets product and place but leaves sender null. Both are untyped, so readers must cast them.
	 */
	public ProductEvent(String action, Object data, Object product, Object place) {
		super(action, data);
		this.product = product;
		this.place = place;
	}

	public String getSender() { return sender; }
	public void setSender(String value) { this.sender = value; }

	public Object getProduct() { return product; }
	public void setProduct(Object value) { this.product = value; }

	public Object getPlace() { return place; }
	public void setPlace(Object value) { this.place = value; }

}
