/*
 * Holds check-in counts per place category read from JSON. Any count missing from the response
 * stays 0.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckInStatistics {
    public int fillingStationCount;
    public int parkingLotCount;
    public int carWashCount;
    public int cafeCount;
    public int restaurantCount;
}
