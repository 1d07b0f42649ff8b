package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A rule for web pages (WebControlHelper): once a page under triggerUrl opens, the pages under
 * domain send the tracking events and get the scripts whose url they contain.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcWebScriptControlInfo {
    private String triggerUrl = "";
    private String domain = "";
    private List<RcTrackingUrl> trackingUrls = new ArrayList<>();
    private List<Script> scripts = new ArrayList<>();

    public static List<RcWebScriptControlInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("web_script_control_info", new TypeReference<List<RcWebScriptControlInfo>>() {});
    }

    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Script {
        private String url = "";
        private String script = "";
    }
}
