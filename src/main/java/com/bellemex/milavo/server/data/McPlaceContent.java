/*
 * Adds a list of places to the inherited paging fields; content stays null until JSON or
 * setContent fills it.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of places.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceContent extends McPageable {
    private List<McPlace> content = null;

    public List<McPlace> getContent() {
        return content;
    }

    public void setContent(List<McPlace> content) {
        this.content = content;
    }
}
