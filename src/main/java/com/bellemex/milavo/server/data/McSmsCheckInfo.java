/*
 * Carries four string values read from JSON under the upper-case keys BLACK, WHITE, PAYMENT and
 * PACKAGE, each starting as "" so an absent key reads as an empty string.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McSmsCheckInfo {
    private String BLACK = "";
    private String WHITE = "";
    private String PAYMENT = "";
    private String PACKAGE = "";

    public String getBLACK() {
        return BLACK;
    }

    /**
     * JsonProperty binds this setter to the upper-case key, which Jackson would otherwise derive
     * in lower case from the method name. Gson binds through the fields, whose names already match
     * the keys.
     */
    @JsonProperty("BLACK")
    @SerializedName("BLACK")
    public void setBLACK(String BLACK) {
        this.BLACK = BLACK;
    }

    public String getWHITE() {
        return WHITE;
    }

    @JsonProperty("WHITE")
    @SerializedName("WHITE")
    public void setWHITE(String WHITE) {
        this.WHITE = WHITE;
    }

    public String getPAYMENT() {
        return PAYMENT;
    }

    @JsonProperty("PAYMENT")
    @SerializedName("PAYMENT")
    public void setPAYMENT(String PAYMENT) {
        this.PAYMENT = PAYMENT;
    }

    public String getPACKAGE() {
        return PACKAGE;
    }

    @JsonProperty("PACKAGE")
    @SerializedName("PACKAGE")
    public void setPACKAGE(String PACKAGE) {
        this.PACKAGE = PACKAGE;
    }
}
