/*
 * Event for upload and user-image-update actions: the action and an untyped payload go straight to
 * EventBase.
 */
package com.bellemex.milavo.util.event;

public class DataEvent extends EventBase {
    public static final String ACTION_UPLOAD            = "actionUpload";
    public static final String ACTION_USER_IMAGE_UPDATE = "actionUserImageUpdate";

    public DataEvent(String action, Object data) {
        super(action, data);
    }
}
