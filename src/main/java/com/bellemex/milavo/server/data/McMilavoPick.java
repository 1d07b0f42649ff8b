package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The editors' pick block of a place detail.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McMilavoPick {
    private String title;
    private String content;
}
