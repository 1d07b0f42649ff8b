package com.bellemex.milavo.server.data;

import com.bellemex.milavo.util.ParseUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One EV charger of a place: its status, output and plug types.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McEvChargerInfo {
    private String id;
    private String status;
    private String output;
    private String lastUpdateTime;
    private List<String> types;

    /** Waiting for a car: status "2" of the public charger data (3 is charging). */
    public boolean isAvailable() {
        return "2".equals(status);
    }

    /** Charging a car: status "3". */
    public boolean isInUse() {
        return "3".equals(status);
    }

    /** A slow charger: an output (kW) below the 50 kW of the fast ones. */
    public boolean isSlowCharger() {
        return ParseUtils.parseDouble(output) < 50;
    }
}
