/*
 * Lists the list-screen modes; isWithMap is true only for STATION, EVCHARGER and CHANGE.
 */
package com.bellemex.milavo.util.enums;

public enum ServiceListMode {

    NONE,
    SHOP,
    STATION,
    EVCHARGER,
    SEARCH,
    CHANGE,
    DETAIL;

    public boolean isStation() {
        return this == STATION;
    }

    public boolean isEvCharger() {
        return this == EVCHARGER;
    }

    public boolean isWithMap() {
        return this.isStation() || this.isEvCharger() || this == CHANGE;
    }
}
