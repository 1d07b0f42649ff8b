/*
 * Describes one place a check-in can refer to, with ids, category, contact text, coordinates and a
 * distance. Jackson fills these public fields from JSON, and the place travels between components
 * as a Parcelable nested inside McCheckIn.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckInPlace implements Parcelable {
    public long serverId;
    public String externalId;
    public String category;
    public String placeName;
    public String address;
    public String phone;
    /**
     * These are primitive doubles, so a place whose JSON lacks coordinates or distance reads as
     * 0.0 rather than null.
     */
    public double latitude;
    public double longitude;
    public double distance;

    public McCheckInPlace() {}

    //
    // Parcelable
    //
    public static final Creator<McCheckInPlace> CREATOR = new Creator<McCheckInPlace>() {
        @Override
        public McCheckInPlace createFromParcel(Parcel in) {
            return new McCheckInPlace(in);
        }

        @Override
        public McCheckInPlace[] newArray(int size) {
            return new McCheckInPlace[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serverId);
        dest.writeString(externalId);
        dest.writeString(category);
        dest.writeString(placeName);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(distance);
    }

    /**
     * Reads the nine fields in the order writeToParcel writes them: one long, five strings, then
     * three doubles. Any mismatch shifts every later value.
     */
    protected McCheckInPlace(Parcel in) {
        this.serverId = in.readLong();
        this.externalId = in.readString();
        this.category = in.readString();
        this.placeName = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.distance = in.readDouble();
    }
}
