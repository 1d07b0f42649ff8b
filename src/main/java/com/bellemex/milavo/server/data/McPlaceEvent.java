/*
 * Holds one event of a place, read from JSON with unknown keys skipped, and can be passed between
 * Android components through a Parcel. isValid judges the event by its start and end time text
 * through DateUtils. The Parcel constructor and writeToParcel must keep one field order between
 * them.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellemex.milavo.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An event a place runs (discount, estimate box...), shown in its detail and, with a label, on
 * the products its filters name.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceEvent implements Parcelable {
    private long serverId;
    private String startTime;
    private String endTime;
    private long placeId;
    private String description;
    private String icon;
    /**
     * Defaults to "" so JSON without a link leaves it empty rather than null; a null that was
     * parcelled still comes back null.
     */
    private String link = "";
    private int sequence;
    private String status;
    private String title;
    private String buttonText;
    private String label;
    private boolean labelTag;
    /**
     * Starts empty so JSON without filters still gives a usable list.
     */
    private List<McPlaceEventFilter> filters = new ArrayList<>();

    public McPlaceEvent() {
    }

    /** Shown between its start and end times; a missing bound is open. */
    public boolean isValid() {
        return DateUtils.isValid(startTime, endTime);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; a change to one side must be
     * mirrored in the other.
     */
    protected McPlaceEvent(Parcel in) {
        serverId = in.readLong();
        startTime = in.readString();
        endTime = in.readString();
        placeId = in.readLong();
        description = in.readString();
        icon = in.readString();
        link = in.readString();
        sequence = in.readInt();
        status = in.readString();
        title = in.readString();
        buttonText = in.readString();
        label = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        labelTag = in.readByte() != 0;
        // Rebuilds the filters with McPlaceEventFilter's own CREATOR, matching writeTypedList
        // below.
        filters = in.createTypedArrayList(McPlaceEventFilter.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serverId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeLong(placeId);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeInt(sequence);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(buttonText);
        dest.writeString(label);
        dest.writeByte((byte) (labelTag ? 1 : 0));
        dest.writeTypedList(filters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<McPlaceEvent> CREATOR = new Creator<McPlaceEvent>() {
        @Override
        public McPlaceEvent createFromParcel(Parcel in) {
            return new McPlaceEvent(in);
        }

        @Override
        public McPlaceEvent[] newArray(int size) {
            return new McPlaceEvent[size];
        }
    };
}
