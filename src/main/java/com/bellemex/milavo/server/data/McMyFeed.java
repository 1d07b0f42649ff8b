/*
 * Maps one page of a paged feed response, with paging metadata and the entries of that page. Only
 * the entry list and the overall count are exposed.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McMyFeed extends McBase {

    private boolean first;
    private boolean last;
    private int number;
    private int numberOfElements;
    private int size;
    private String sort;
    private int totalElements;
    private int totalPages;
    /**
     * Starts empty, so a response without content still yields a usable list.
     */
    private List<McFeed> content = new ArrayList<McFeed>();

    public List<McFeed> getContent() {
        return content;
    }
    public int getTotalElements() {
        return totalElements;
    }
}
