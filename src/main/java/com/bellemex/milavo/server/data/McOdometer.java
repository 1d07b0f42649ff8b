/*
 * Holds the odometer reading and the remaining distance for one car as two Distance values, each
 * with a string value, a unit and error details.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McOdometer {

    public long macarServerId = 0L;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Distance {
        public String errCode;
        public String errId;
        public String errMsg;
        public String unit;
        public String value;
    }

    public Distance dte;
    public Distance odometer;
}
