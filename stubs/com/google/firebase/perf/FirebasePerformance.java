// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves; written from
// the app's calls. A tracing service that is not rebuilt: traces keep their name and times and are
// sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private FirebasePerformance() {
    }

    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
