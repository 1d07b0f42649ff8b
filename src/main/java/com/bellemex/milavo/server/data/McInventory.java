package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An ad inventory (banner, sponsored...) and its items; CommercialUtils keeps it in the
 * preferences as JSON under "name_info".
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McInventory extends McBase {
    private int version;
    private String name;
    private String description;
    private List<McInventoryItem> items;
}
