/*
 * Describes a reward: its server id, title texts, prize image and input form links, and two flags
 * for whether it is closed and whether its condition is met. Jackson fills it from JSON with
 * unknown keys ignored, and it is passed between components as a Parcelable. The string fields
 * start as "", so a key absent from the JSON reads as empty, not null, and both flags default to
 * false.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McReward implements Parcelable {
    private long serverId;
    private String title = "";
    private String sub = "";
    private String prizeImageUrl = "";
    private String inputFormUrl = "";
    private boolean closed;
    private boolean conditionSatisfied;

    public McReward() {}

    //
    // Getter & Setter
    //
    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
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

    public String getPrizeImageUrl() {
        return prizeImageUrl;
    }

    public void setPrizeImageUrl(String prizeImageUrl) {
        this.prizeImageUrl = prizeImageUrl;
    }

    public String getInputFormUrl() {
        return inputFormUrl;
    }

    public void setInputFormUrl(String inputFormUrl) {
        this.inputFormUrl = inputFormUrl;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isConditionSatisfied() {
        return conditionSatisfied;
    }

    public void setConditionSatisfied(boolean conditionSatisfied) {
        this.conditionSatisfied = conditionSatisfied;
    }

    //
    // Parcelable
    //
    public static final Creator<McReward> CREATOR = new Creator<McReward>() {
        @Override
        public McReward createFromParcel(Parcel in) {
            return new McReward(in);
        }

        @Override
        public McReward[] newArray(int size) {
            return new McReward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serverId);
        dest.writeString(title);
        dest.writeString(sub);
        dest.writeString(prizeImageUrl);
        dest.writeString(inputFormUrl);
        // Each flag is written as a single byte, 1 for true and 0 for false. For example,
        // closed=true and conditionSatisfied=false write 1 and then 0.
        dest.writeByte((byte) (closed ? 1 : 0));
        dest.writeByte((byte) (conditionSatisfied ? 1 : 0));
    }

    protected McReward(Parcel in) {
        this.serverId = in.readLong();
        this.title = in.readString();
        this.sub = in.readString();
        this.prizeImageUrl = in.readString();
        this.inputFormUrl = in.readString();
        // Any non-zero byte reads back as true, so the 1 and 0 written above restore the original
        // flags. These two reads must stay in the same order as the writes.
        this.closed = in.readByte() != 0;
        this.conditionSatisfied = in.readByte() != 0;
    }
}
