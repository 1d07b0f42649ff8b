/*
 * Exposes a McProductGroup as a place category. It builds the display name and description from
 * banner and plain values, and classifies the code as a station or an EV charger. It is Parcelable
 * through CREATOR, which rebuilds instances via the protected Parcel constructor and the
 * superclass.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.MilavoString;

@SuppressWarnings("all")
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceCategory extends McProductGroup {
    public static final Parcelable.Creator<McPlaceCategory> CREATOR = new Parcelable.Creator<McPlaceCategory>() {
        @Override
        public McPlaceCategory createFromParcel(Parcel source) {
            return new McPlaceCategory(source);
        }

        @Override
        public McPlaceCategory[] newArray(int size) {
            return new McPlaceCategory[size];
        }
    };

    public McPlaceCategory() {}

    public McPlaceCategory(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getBackgroundColor() { return backgroundColor; }
    public String getCode() { return code; }
    /**
     * Banner text is combined with the plain values through MilavoString.notNull.
     */
    public String getDescription() { return MilavoString.notNull(bannerDescription, description); }
    /**
     * Always returns an empty string, whatever the inherited data holds.
     */
    public String getEventImageUrl() { return ""; }
    public String getIconUrl() { return iconUrl; }
    public String getLandingUrl() { return landingUrl; }
    public String getName() { return MilavoString.notNull(bannerTitle, name); }
    public String getTextColor() { return textColor; }

    /**
     * Matching is exact and case-sensitive: "GAS_STATION" or "LPG_STATION" count as stations, and
     * only "EvCharger" counts as an EV charger.
     */
    public boolean isStation() { return code.equals("GAS_STATION") || code.equals("LPG_STATION"); }
    public boolean isEvCharger() { return code.equals("EvCharger"); }

    protected McPlaceCategory(Parcel in) {
        super(in);
    }
}
