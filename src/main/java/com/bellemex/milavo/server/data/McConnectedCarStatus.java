/*
 * Holds a car's connected status: the dte and odometer readings, each with string value, unit and
 * error fields, plus a flag for an expired refresh token.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McConnectedCarStatus {
    public long macarServerId = 0;
    public Distance dte;
    public boolean expiredRefreshToken;
    public Distance odometer;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Distance {
        public String errCode;
        public String errId;
        public String errMsg;
        public String unit;
        public String value;
    }
}
