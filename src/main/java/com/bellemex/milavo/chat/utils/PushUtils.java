package com.bellemex.milavo.chat.utils;

import com.bellemex.milavo.chat.fcm.MyFirebaseMessagingService;
import com.sendbird.android.SendBirdPushHelper;

/**
 * Whether chat messages arrive as pushes: chat registers a push handler once its user is logged
 * in, and unregisters it on logout. The app's push service notifies chat messages only while one
 * is registered.
 */
public class PushUtils {
    private static MyFirebaseMessagingService pushHandler;

    public static synchronized void registerPushHandler(MyFirebaseMessagingService handler) {
        pushHandler = handler;
    }

    /** Stops chat pushes; the listener hears of it (no longer active, no token). */
    public static void unregisterPushHandler(SendBirdPushHelper.OnPushRequestCompleteListener listener) {
        synchronized (PushUtils.class) {
            pushHandler = null;
        }
        if (listener != null) listener.onComplete(false, null);
    }

    public static synchronized boolean isPushHandlerRegistered() {
        return pushHandler != null;
    }
}
