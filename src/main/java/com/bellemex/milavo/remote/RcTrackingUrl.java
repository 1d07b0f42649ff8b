package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * A tracking event sent when a web page whose address contains url is loaded.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcTrackingUrl {
    private String url = "";
    private String category = "";
    private String action = "";
    private String label = "";
}
