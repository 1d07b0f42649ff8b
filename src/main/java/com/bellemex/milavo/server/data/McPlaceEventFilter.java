/*
 * Keeps a place event's filter as a type/value string pair that Jackson fills from JSON, skipping
 * unknown keys, and that Android can pass between components through a Parcel, with CREATOR
 * rebuilding it through the Parcel constructor.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * What a place event applies to: type "ProductGroup" (value: a product group's server id) or
 * "ProductGroupType" (value: group types); see PlaceUtils.filterPlaceEvents.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceEventFilter implements Parcelable {
    /**
     * Both fields start as empty strings only through the no-argument constructor; the
     * two-argument constructor and the Parcel read store whatever they get, null included.
     */
    private String type = "";
    private String value = "";

    public McPlaceEventFilter() {
    }

    public McPlaceEventFilter(String type, String value) {
        this.type = type;
        this.value = value;
    }

    protected McPlaceEventFilter(Parcel in) {
        type = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type and then value; the Parcel constructor reads them back in this same order,
        // so adding or reordering a field means changing both methods.
        dest.writeString(type);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<McPlaceEventFilter> CREATOR = new Creator<McPlaceEventFilter>() {
        @Override
        public McPlaceEventFilter createFromParcel(Parcel in) {
            return new McPlaceEventFilter(in);
        }

        @Override
        public McPlaceEventFilter[] newArray(int size) {
            return new McPlaceEventFilter[size];
        }
    };
}
