package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * One coded detail of a place (business number, parking, opening hours...).
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceDetail {
    private long serverId;
    private String version;
    private String code;
    private String description;

    public boolean isCode(String code) {
        return code != null && code.equals(this.code);
    }
}
