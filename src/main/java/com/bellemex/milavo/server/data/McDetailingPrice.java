package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The detailing price table of a place detail, with its preview and full-size images.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McDetailingPrice {
    private String title;
    private String desc;
    private String previewImageUrl;
    private String originalImageUrl;
}
