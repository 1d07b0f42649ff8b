/*
 * Holds one tip's title and description, read from JSON with unknown keys skipped, and both
 * default to empty text.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * One tip of RcTipBannerForAdditionalProduct.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcTipBanner {
    private String title = "";
    private String description = "";
}
