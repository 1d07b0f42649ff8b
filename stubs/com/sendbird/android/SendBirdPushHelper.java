// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
package com.sendbird.android;

public final class SendBirdPushHelper {
    public interface OnPushRequestCompleteListener {
        void onComplete(boolean isActive, String token);

        void onError(SendBirdException e);
    }

    private SendBirdPushHelper() {
    }
}
