/*
 * Holds device id, token, endpoint, OS and app version strings on top of the McBase fields; all of
 * them default to empty.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McDeviceInfo extends McBase{
    private String deviceId = "";
    private String deviceToken = "";
    private String endpointArn = "";
    private String os = "";
    private String osVersion = "";
    private String appVersion = "";
}
