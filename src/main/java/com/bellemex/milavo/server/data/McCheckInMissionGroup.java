/*
 * Holds one mission group: its reward id, texts, period strings, mission ids and an optional
 * completion history. Jackson reads it from JSON and it is passed between components as a
 * Parcelable. Completion is not stored as a flag but derived: isCompleted is true only while
 * history is present. writeToParcel and the protected Parcel constructor must move serverId,
 * rewardId, the five strings, the id array and the history in the same order.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckInMissionGroup implements Parcelable {
    private long serverId;
    private long rewardId;
    private String title = "";
    private String sub = "";
    private String detailUrl = "";
    private String start = "";
    private String end = "";
    /**
     * Has no default, so it is null when the JSON omits it, and the Parcel constructor leaves it
     * null when a null array was written.
     */
    private Long[] missionIds;
    private McCheckInMissionGroupHistory history = null;

    public McCheckInMissionGroup() {}

     //
    // Getter & Setter
    //
    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Long[] getMissionIds() {
        return missionIds;
    }

    public void setMissionIds(Long[] missionIds) {
        this.missionIds = missionIds;
    }

    public McCheckInMissionGroupHistory getHistory() {
        return history;
    }

    public void setHistory(McCheckInMissionGroupHistory history) {
        this.history = history;
    }

    /**
     * A group counts as completed exactly when a history object is attached, so setHistory(null)
     * makes it incomplete again.
     */
    public boolean isCompleted() {
        return history != null;
    }

    //
    // Parcelable
    //
    public static final Creator<McCheckInMissionGroup> CREATOR = new Creator<McCheckInMissionGroup>() {
        @Override
        public McCheckInMissionGroup createFromParcel(Parcel in) {
            return new McCheckInMissionGroup(in);
        }

        @Override
        public McCheckInMissionGroup[] newArray(int size) {
            return new McCheckInMissionGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serverId);
        dest.writeLong(rewardId);
        dest.writeString(title);
        dest.writeString(sub);
        dest.writeString(detailUrl);
        dest.writeString(start);
        dest.writeString(end);
        // writeArray writes the length and then each Long, or a null marker when missionIds is
        // null, and the reader below turns that marker back into null.
        dest.writeArray(missionIds);
        dest.writeParcelable(history, flags);
    }

    protected McCheckInMissionGroup(Parcel in) {
        serverId = in.readLong();
        rewardId = in.readLong();
        title = in.readString();
        sub = in.readString();
        detailUrl = in.readString();
        start = in.readString();
        end = in.readString();
        // readArray() returns an Object[], so copy it into a Long[]
        Object[] ids = in.readArray(Long.class.getClassLoader());
        // Only a non-null array is copied. For example, three ids read back as an Object[] of
        // length 3 become a Long[] of length 3 holding the same values.
        if (ids != null) {
            missionIds = Arrays.copyOf(ids, ids.length, Long[].class);
        }
        history = in.readParcelable(McCheckInMissionHistory.class.getClassLoader());
    }
}
