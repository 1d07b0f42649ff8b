package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * An app version the server lists, with the update prompt it brings.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McVersionInfo {
    private String version;
    private Boolean forceUpdateRequired;
    private Boolean includeCriticalBugs;
    private String url;
    private String title;
    private String descriptionForOlder;
}
