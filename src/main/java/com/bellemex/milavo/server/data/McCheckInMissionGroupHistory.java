/*
 * Records when and for whom a mission group was completed and the state of its reward, with the
 * completed group nested in missionGroup. Jackson fills it from JSON and ignores unknown keys. It
 * is sent between components as a Parcelable, and writeToParcel and the Parcel constructor move
 * macarId, socialId, completedDateTime, rewardStatus and missionGroup in that order.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckInMissionGroupHistory implements Parcelable {
    private long macarId = 0;
    private String socialId = "";
    private String completedDateTime = "";
    /**
     * Kept as a raw String, so a server value outside the constants below is stored unchanged
     * rather than rejected. An empty string means no status was given.
     */
    private String rewardStatus = "";
    private McCheckInMissionGroup missionGroup = null;

    public static final String REWARDABLE               = "REWARDABLE"; // 보상 가능
    public static final String NOT_REWARDABLE           = "NOT_REWARDABLE";
    public static final String NO_REWARD_MISSION        = "NO_REWARD_MISSION"; // 보상 없는 미션
    public static final String CONDITION_CHECK_REQUIRED = "CONDITION_CHECK_REQUIRED";

    public McCheckInMissionGroupHistory() {}

    //
    // Getter & Setter
    //
    public long getMacarId() {
        return macarId;
    }

    public void setMacarId(long macarId) {
        this.macarId = macarId;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getCompletedDateTime() {
        return completedDateTime;
    }

    public void setCompletedDateTime(String completedDateTime) {
        this.completedDateTime = completedDateTime;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public McCheckInMissionGroup getMissionGroup() {
        return missionGroup;
    }

    public void setMissionGroup(McCheckInMissionGroup missionGroup) {
        this.missionGroup = missionGroup;
    }

    //
    // Parcelable
    //
    public static final Creator<McCheckInMissionGroupHistory> CREATOR = new Creator<McCheckInMissionGroupHistory>() {
        @Override
        public McCheckInMissionGroupHistory createFromParcel(Parcel in) {
            return new McCheckInMissionGroupHistory(in);
        }

        @Override
        public McCheckInMissionGroupHistory[] newArray(int size) {
            return new McCheckInMissionGroupHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(macarId);
        dest.writeString(socialId);
        dest.writeString(completedDateTime);
        dest.writeString(rewardStatus);
        // The nested group is written with its own writeToParcel, which in turn writes that
        // group's history field.
        dest.writeParcelable(missionGroup, flags);
    }

    /**
     * A string read here comes back null if it was null when written, and it then replaces the ""
     * default set on the field.
     */
    protected McCheckInMissionGroupHistory(Parcel in) {
        this.macarId = in.readLong();
        this.socialId = in.readString();
        this.completedDateTime = in.readString();
        this.rewardStatus = in.readString();
        this.missionGroup = in.readParcelable(McCheckInMission.class.getClassLoader());
    }
}
