package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The paging fields of a page the server sends (its content is in the subclass): the keys
 * "totalPages", "totalElements", "last", "first", "size", "number" and "empty".
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPageable {
    private int totalPages;
    private int totalElements;
    private boolean last;
    private boolean first;
    private int size;
    private int number;
    private boolean empty;
}
