/*
 * One page of check-in results, holding McPageable paging data plus a content list that stays null
 * until it is set.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckInContent extends McPageable {
    private List<McCheckIn> content = null;

    //
    // Getter & Setter
    //
    public List<McCheckIn> getContent() {
        return content;
    }

    public void setContent(List<McCheckIn> content) {
        this.content = content;
    }
}
