package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * An address the user picked or the server found for a location: state and city (the region),
 * the full address, and the name of a searched place.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McAddress implements Parcelable {
    private String address = "";
    private String state = "";
    private String city = "";
    private String placeName = "";

    public McAddress() {
    }

    /** State and city, e.g. "서울특별시 강남구". */
    public String getRegion() {
        return (orEmpty(state) + " " + orEmpty(city)).trim();
    }

    /** The searched place's name when there is one, else the address. */
    public String getDisplayName() {
        return TextUtils.isEmpty(placeName) ? address : placeName;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(address) && TextUtils.isEmpty(state) && TextUtils.isEmpty(city);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    protected McAddress(Parcel in) {
        address = in.readString();
        state = in.readString();
        city = in.readString();
        placeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(placeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<McAddress> CREATOR = new Creator<McAddress>() {
        @Override
        public McAddress createFromParcel(Parcel in) {
            return new McAddress(in);
        }

        @Override
        public McAddress[] newArray(int size) {
            return new McAddress[size];
        }
    };
}
