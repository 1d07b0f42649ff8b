/*
 * Parses a server error body into status, statusReason, error, message and path strings, and turns
 * an instance back into JSON. Each static helper parses the raw response string afresh with
 * JsonSafeUtils.readValue and pulls out one value. When parsing gives null or the wanted field is
 * empty, it falls back to a caller-given default, or to 0 for the status. No state is shared
 * between calls.
 */
package com.bellemex.milavo.server.data;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class McErrorResponse {
    private String status;
    private String statusReason;
    private String error;
    private String message;
    private String path;

    /**
     * All five fields start as empty strings, so a fresh instance, or one whose JSON lacks a key,
     * returns "" instead of null.
     */
    public McErrorResponse() {
        status = "";
        statusReason = "";
        error = "";
        message = "";
        path = "";
    }

    public McErrorResponse(String message) {
        this();
        this.message = message;
    }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public String getStatusReason() { return statusReason; }
    public void setStatusReason(String statusReason) { this.statusReason = statusReason; }

    public String getError() { return error; }
    public void setError(String error) { this.error = error; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    /**
     * Writes the five fields under keys equal to their bean property names, which are the names
     * readValue maps, so the output can be fed back to the static helpers.
     */
    public String toJsonString() {
        JSONObject result = new JSONObject();
        JsonSafeUtils.putValue(result, "status", status);
        JsonSafeUtils.putValue(result, "statusReason", statusReason);
        JsonSafeUtils.putValue(result, "error", error);
        JsonSafeUtils.putValue(result, "message", message);
        JsonSafeUtils.putValue(result, "path", path);
        return result.toString();
    }

    /**
     * Uses a fixed Korean "please try again" prompt as the fallback text.
     */
    public static String getErrorMessage(String result) {
        return getErrorMessage(result, "다시 시도해 주세요.");
    }

    public static String getErrorMessage(String result, String defaultMessage) {
        // A body starting with "<", such as markup, is never parsed; the default comes back at
        // once.
        if (result.startsWith("<")) {
            return defaultMessage;
        }

        McErrorResponse errorResponse = JsonSafeUtils.readValue(result, new TypeReference<McErrorResponse>() {});
        if (errorResponse == null) {
            return defaultMessage;
        }

        // A parsed body with an empty message, e.g. {"status":"500"}, still yields defaultMessage.
        if (!TextUtils.isEmpty(errorResponse.getMessage())) {
            return errorResponse.getMessage();
        } else {
            return defaultMessage;
        }
    }

    /**
     * error and statusReason are combined through MilavoString.notNull. An unparseable body or
     * an empty result gives defaultError.
     */
    public static String getError(String result, String defaultError) {
        // Unlike getErrorMessage, no "<" check runs first; only the parse result decides.
        McErrorResponse errorResponse = JsonSafeUtils.readValue(result, new TypeReference<McErrorResponse>() {});
        if (errorResponse == null) {
            return defaultError;
        }

        String error = MilavoString.notNull(errorResponse.getError(), errorResponse.getStatusReason());
        if (!TextUtils.isEmpty(error)) {
            return error;
        } else {
            return defaultError;
        }
    }

    /**
     * Returns 0 when the body does not parse or status is empty; otherwise the status text, e.g.
     * "404", goes through ParseUtils.parseInt.
     */
    public static int getStatus(String result) {
        McErrorResponse errorResponse = JsonSafeUtils.readValue(result, new TypeReference<McErrorResponse>() {});
        if (errorResponse == null) {
            return 0;
        }

        if (!TextUtils.isEmpty(errorResponse.getStatus())) {
            return ParseUtils.parseInt(errorResponse.getStatus());
        } else {
            return 0;
        }
    }
}
