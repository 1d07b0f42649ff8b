package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Base of config entries picked by a product (group) code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcBaseCode {
    private String code = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
