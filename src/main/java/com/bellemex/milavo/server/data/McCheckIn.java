/*
 * Models one check-in record that is sent to the server as JSON and passed between Android
 * components as a Parcelable. toJsonString builds a Gson JsonObject from this object through
 * JsonSafeUtils. writeToParcel and the Parcel constructor move the same seven values in one fixed
 * order, including the inherited serverId and socialId.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.JsonObject;
import com.bellemex.milavo.util.JsonSafeUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckIn extends McBase implements Parcelable {
    public long macarId;
    public String datetime;
    public String content;
    public McCheckInPlace checkInPlace;
    public long missionId;

    public McCheckIn() {}

    public McCheckIn(McCheckInPlace checkInPlace) {
        this.checkInPlace = checkInPlace;
    }

    @Override
    public String toJsonString() {
        JsonObject json = JsonSafeUtils.toJsonTree(this);
        // A serverId of 0 means no id has been set, so the key is left out of the JSON instead of
        // being sent as 0.
        if (serverId == 0) {
            json.remove("serverId");
        }
        return json.toString();
    }

    //
    // Parcelable
    //
    public static final Creator<McCheckIn> CREATOR = new Creator<McCheckIn>() {
        @Override
        public McCheckIn createFromParcel(Parcel in) {
            return new McCheckIn(in);
        }

        @Override
        public McCheckIn[] newArray(int size) {
            return new McCheckIn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serverId);
        dest.writeString(socialId);
        dest.writeLong(macarId);
        dest.writeString(datetime);
        dest.writeString(content);
        dest.writeParcelable(checkInPlace, flags);
        dest.writeLong(missionId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later read.
     */
    public McCheckIn(Parcel in) {
        this.serverId = in.readLong();
        this.socialId = in.readString();
        this.macarId = in.readLong();
        this.datetime = in.readString();
        this.content = in.readString();
        this.checkInPlace = in.readParcelable(McCheckInPlace.class.getClassLoader());
        this.missionId = in.readLong();
    }
}
