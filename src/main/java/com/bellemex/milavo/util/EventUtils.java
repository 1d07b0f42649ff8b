/*
 * Wraps the default EventBus so each post, register and unregister is logged, and any exception is
 * printed instead of thrown. Posts also log the calling class, taken from the stack trace and cut
 * to its simple name by getSimpleName.
 */
package com.bellemex.milavo.util;

import com.bellemex.milavo.util.event.EventBase;
import com.bellemex.milavo.util.event.MilavoPermissionEvent;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {
    /**
     * EventBus get default post.
     */
    public static void post(MilavoPermissionEvent event) {
        try {
            EventBus.getDefault().post(event);

            // Frame 1 of a fresh stack trace is the method that called post, and frame 0 is post
            // itself. Denied permissions are logged only when permission is false; otherwise null
            // is logged.
            DLog.d("EventUtils", "Post " + "(" + getSimpleName(new Exception().getStackTrace()[1].getClassName()) + ") " + event.permission + " -> " + (event.permission ? null : event.deniedPermissions));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * EventBus get default post.
     */
    public static void post(Object event) {
        try {
            EventBus.getDefault().post(event);

            // Logging casts the event to EventBase; for any other type the cast throws after the
            // post has already gone out, and the catch below prints the exception.
            DLog.d("EventUtils", "Post " + "(" + getSimpleName(new Exception().getStackTrace()[1].getClassName()) + ") " + ((EventBase) event).getAction() + " -> " + (event == null ? "null" : ((EventBase) event).getData()));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * EventBus get default register.
     */
    public static void register(Object event) {
        try {
            // Any exception EventBus throws here is printed, not passed on, so the caller is not
            // told that registration failed.
            EventBus.getDefault().register(event);

            DLog.d("EventUtils", "Register " + "(" + event.getClass().getSimpleName() + ")");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * EventBus get default unregister.
     */
    public static void unregister(Object event) {
        try {
            EventBus.getDefault().unregister(event);

            DLog.d("EventUtils", "Unregister " + "(" + event.getClass().getSimpleName() + ")");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private static String getSimpleName(String name) {
        if (!name.contains(".")) {
            return name;
        }

        // split takes a regex, so the dot is escaped; e.g. "com.a.MainActivity" gives
        // "MainActivity", while a nested class keeps its "$" part.
        String[] split = name.split("\\.");
        return split[split.length - 1];
    }
}
