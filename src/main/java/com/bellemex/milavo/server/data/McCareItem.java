package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * A maintenance item of a care item set: its group and the standard entry it stands for. Stored
 * as RmCareItem.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McCareItem extends McBase {
    private String groupName;
    private McStandard standard;
}
