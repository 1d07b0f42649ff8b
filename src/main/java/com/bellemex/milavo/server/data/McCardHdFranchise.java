package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The station of an HD card history entry.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McCardHdFranchise {
    private String code = "";
    private String name = "";
}
