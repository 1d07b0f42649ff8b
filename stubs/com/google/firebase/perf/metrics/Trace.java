// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves; written from
// the app's calls.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startedAt = -1;
    private long stoppedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt >= 0 && stoppedAt < 0) stoppedAt = SystemClock.elapsedRealtime();
    }
}
