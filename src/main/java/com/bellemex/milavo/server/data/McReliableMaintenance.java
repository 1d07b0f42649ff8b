/*
 * A plain data holder that Jackson fills from the server's JSON, ignoring unknown keys; Lombok
 * supplies the accessors for the four text fields.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The trusted-maintenance block of a place detail.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McReliableMaintenance {
    private String title;
    private String content;
    private String icon;
    private String url;
}
