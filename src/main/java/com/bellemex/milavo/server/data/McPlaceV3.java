/*
 * Pairs an McAddress with a McPlaceContent of places read from JSON; both stay null until set, so
 * callers must allow for either being absent.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class McPlaceV3 {
    private McAddress address;
    private McPlaceContent places = null;

    public McAddress getAddress() {
        return address;
    }

    public void setAddress(McAddress address) {
        this.address = address;
    }

    public McPlaceContent getPlaces() {
        return places;
    }

    public void setPlaces(McPlaceContent places) {
        this.places = places;
    }

}
