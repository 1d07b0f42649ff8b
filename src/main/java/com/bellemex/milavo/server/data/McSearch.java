/*
 * Maps one page of search results shaped like the feed page, with paging metadata plus McFeed
 * entries. Only the list and the total count are read.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McSearch extends McBase {

    private boolean first;
    private boolean last;
    private int number;
    private int numberOfElements;
    private int size;
    private String sort;
    private int totalElements;
    private int totalPages;
    private List<McFeed> content = new ArrayList<McFeed>();

    public List<McFeed> getContent() {
        return content;
    }
    public int getTotalElements() {
        return totalElements;
    }
}
