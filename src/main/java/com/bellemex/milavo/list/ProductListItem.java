/*
 * Wraps one list payload for a recycler row and stores it in the base item's keyed slot, so each
 * typed getter can cast it back. The object constructor routes a payload by its runtime type to a
 * fixed string key. The setters write to the same keys, so a value stored either way is read by
 * the matching getter. Index and selection are optional extras applied after the payload. A
 * product list goes into the base item's items list rather than into a keyed slot.
 */
package com.bellemex.milavo.list;

import android.content.Intent;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McReservationProduct;

import java.util.List;

public class ProductListItem extends MilavoRecyclerItem {
    public boolean isSelected = false;
    /**
     * Each constant's string is the slot key passed to setItem and getItem. Each constant also
     * shares its name with a type: in expressions such as setItem(PlaceListItem, ...) the name
     * resolves to this field, while in instanceof and casts it resolves to the type, so renaming
     * one does not rename the other.
     */
    private static final String PlaceListItem = "PlaceListItem";
    private static final String ProductGroup = "ProductGroup";
    private static final String TargetProduct = "TargetProduct";
    private static final String Reservation = "Reservation";
    private static final String Feed = "Feed";
    private static final String Address = "Address";
    private static final String ReservationProduct = "ReservationProduct";
    private static final String Coupon = "Coupon";
    private static final String EstimateRequest = "EstimateRequest";
    private static final String IntentData = "IntentData";
    private static final String Divider = "Divider";
    private static final String ReservationCount = "ReservationCount";

    public ProductListItem(int viewType) {
        setViewType(viewType);
    }

    public ProductListItem(int viewType, int index) {
        setViewType(viewType);
        setIndex(index);
    }

    public ProductListItem(int viewType, Object object) {
        setViewType(viewType);
        // The checks run in this order and the first match wins, so an object that is an instance
        // of more than one listed type is stored only under the earlier key. Anything unmatched,
        // including null (for which every instanceof is false), goes to the unkeyed
        // setItem(Object).
        if (object instanceof PlaceListItem) {
            setItem(PlaceListItem, object);
        } else if (object instanceof McProductGroup) {
            setItem(ProductGroup, object);
        } else if (object instanceof McProduct) {
            setItem(TargetProduct, object);
        } else if (object instanceof McFeed) {
            setItem(Feed, object);
        } else if (object instanceof McReservation) {
            setItem(Reservation, object);
        } else if (object instanceof McAddress) {
            setItem(Address, object);
        }  else if (object instanceof McReservationProduct) {
            setItem(ReservationProduct, object);
        } else if (object instanceof McCoupon) {
            setItem(Coupon, object);
        } else if (object instanceof McEstimateRequest) {
            setItem(EstimateRequest, object);
        } else if (object instanceof Intent) {
            setItem(IntentData, object);
        } else if (object instanceof Divider) {
            setItem(Divider, object);
        } else if (object instanceof ReservationCount) {
            setItem(ReservationCount, object);
        } else {
            setItem(object);
        }
    }

    public ProductListItem(int viewType, Object object, int index) {
        this(viewType, object, index, false);
    }

    public ProductListItem(int viewType, Object object, int index, boolean isSelected) {
        // Delegates first so the payload is routed by type before the index and selection flag are
        // applied; the three-argument constructor passes false for selection.
        this(viewType, object);
        setIndex(index);
        this.isSelected = isSelected;
    }

    public PlaceListItem getPlaceListItem() {
        return (PlaceListItem) getItem(PlaceListItem);
    }

    public void setPlaceListItem(PlaceListItem placeListItem) {
        setItem(PlaceListItem, placeListItem);
    }

    public McProductGroup getProductGroup() {
        return (McProductGroup) getItem(ProductGroup);
    }

    public void setProductGroup(McProductGroup productGroup) {
        setItem(ProductGroup, productGroup);
    }

    public McProduct getProduct() {
        return (McProduct) getItem(TargetProduct);
    }

    public void setProduct(McProduct product) {
        setItem(TargetProduct, product);
    }

    public McFeed getFeed() {
        return (McFeed) getItem(Feed);
    }

    public void setFeed(McFeed feed) {
        setItem(Feed, feed);
    }

    public McAddress getAddress() {
        return (McAddress) getItem(Address);
    }

    public void setAddress(McAddress address) {
        setItem(Address, address);
    }

    public McReservation getReservation() {
        return (McReservation) getItem(Reservation);
    }

    public void setReservation(McReservation reservation) {
        setItem(Reservation, reservation);
    }

    public McReservationProduct getReservationProduct() {
        return (McReservationProduct) getItem(ReservationProduct);
    }

    public void setReservationProduct(McReservationProduct reservationProduct) {
        setItem(ReservationProduct, reservationProduct);
    }

    public McCoupon getCoupon() {
        return (McCoupon) getItem(Coupon);
    }

    public void setCoupon(McCoupon coupon) {
        setItem(Coupon, coupon);
    }

    public McEstimateRequest getEstimateRequest() {
        return (McEstimateRequest) getItem(EstimateRequest);
    }

    public void setEstimateRequest(McEstimateRequest estimateRequest) {
        setItem(EstimateRequest, estimateRequest);
    }

    public Intent getIntent() {
        return (Intent) getItem(IntentData);
    }

    public void setIntent(Intent intent) {
        setItem(IntentData, intent);
    }

    public List<McProduct> getProducts() {
        // Reads the base item's items list through getItems rather than a keyed slot, so it
        // reflects only what setProducts or other writers of items put there.
        return getItems();
    }

    public void setProducts(List<McProduct> productList) {
        // The raw-List cast reinterprets the caller's list in place, so later changes to
        // productList show up in this item, and the elements are not checked as McProduct when
        // stored.
        this.items = (List<Object>) (List) productList;
    }

    public Divider getDivider() {
        return (Divider) getItem(Divider);
    }

    public void setDivider(Divider divider) {
        setItem(Divider, divider);
    }

    public ReservationCount getReservationCount() {
        return (ReservationCount) getItem(ReservationCount);
    }

    public void setReservationCount(ReservationCount reservationCount) {
        setItem(ReservationCount, reservationCount);
    }
}
