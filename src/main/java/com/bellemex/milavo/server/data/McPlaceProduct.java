package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * A price a place posts for one product (fuel by its code, for example).
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceProduct {
    private long serverId;
    private String productCode;
    private String price;
    private String priceUnitCode;
    private String additionalInfo;
}
