/*
 * Event for the photo-check action that can carry an McImage beside the generic payload.
 */
package com.bellemex.milavo.util.event;

import com.bellemex.milavo.server.data.McImage;

public class ImageEvent extends EventBase {
    public static final String ACTION_CHECK_PHOTO               = "actionCheckPhoto";

    /**
     * Stays null when the two-argument constructor is used and setImage is never called, so
     * readers of getImage must allow for null.
     */
    private McImage image;

    public ImageEvent(String action, Object data) {
        super(action, data);
    }

    public ImageEvent(String action, Object data, McImage image) {
        super(action, data);
        setImage(image);
    }

    public McImage getImage() { return image; }

    public void setImage(McImage value) { image = value; }
}
