/*
 * Maps an error-style response body with a timestamp, a numeric status, an error label, a message
 * and a request path, each defaulting to empty or 0.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McReservationResponse {

    public String timestamp = "";
    public int status = 0;
    public String error = "";
    public String message = "";
    public String path = "";
}
