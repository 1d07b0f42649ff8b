/*
 * One page of check-in places, combining McPageable paging data with a place list that stays null
 * until setContent is called.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckInPlaceContent extends McPageable {
    private List<McCheckInPlace> content = null;

    //
    // Getter & Setter
    //
    public List<McCheckInPlace> getContent() {
        return content;
    }

    public void setContent(List<McCheckInPlace> content) {
        this.content = content;
    }
}
