/*
 * One page of mission history results: McPageable paging data plus a McCheckInMissionHistory list
 * that is null until set, so callers must check it before use.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCheckInMissionHistoryContent extends McPageable {
    private List<McCheckInMissionHistory> content = null;

    //
    // Getter & Setter
    //
    public List<McCheckInMissionHistory> getContent() {
        return content;
    }

    public void setContent(List<McCheckInMissionHistory> content) {
        this.content = content;
    }
}
