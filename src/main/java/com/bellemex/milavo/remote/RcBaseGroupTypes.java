package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of config entries picked by product group type: an entry applies to the group types it
 * lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcBaseGroupTypes {
    private List<String> groupTypes = new ArrayList<>();

    public List<String> getGroupTypes() {
        return groupTypes;
    }

    public void setGroupTypes(List<String> groupTypes) {
        this.groupTypes = groupTypes;
    }
}
