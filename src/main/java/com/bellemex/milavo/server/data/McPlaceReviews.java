/*
 * Jackson fills one page of reviews: the paging fields come from McPageable, and content holds the
 * reviews as feeds, staying null when the JSON has no content.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of a place's reviews.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceReviews extends McPageable {
    private List<McFeed> content = null;

    public List<McFeed> getContent() {
        return content;
    }

    public void setContent(List<McFeed> content) {
        this.content = content;
    }
}
