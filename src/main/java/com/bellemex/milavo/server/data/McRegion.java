package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * A state or city of the region picker; the coordinates are its centre.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McRegion {
    private long serverId;
    private String name;
    private double latitude;
    private double longitude;
}
