/*
 * Holds one page of feeds: the content list, which starts null, sits beside the paging fields
 * inherited from McPageable.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class McFeedsWrapper extends McPageable {
    private List<McFeed> content = null;

    public List<McFeed> getContent() {
        return content;
    }

    public void setContent(List<McFeed> content) {
        this.content = content;
    }

}
