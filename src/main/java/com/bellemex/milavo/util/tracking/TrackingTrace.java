/*
 * Times screens with Firebase Performance traces kept in a map keyed by page name, an underscore
 * and the trace name. startTrace creates and starts a trace for a new key, and stopTrace removes
 * and stops it. stopAllTraces stops every stored trace and empties the map. In test mode each
 * method only logs and returns.
 */
package com.bellemex.milavo.util.tracking;

import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

public class TrackingTrace
{
    Map<String, Trace> traceMap = new HashMap<>();

    public void startTrace(String traceName, String pageName)
    {
        // startTrace("load", "Home") uses the key "Home_load", so stopTrace must be given the same
        // two names to find it.
        String key = pageName + "_" + traceName;

        DLog.d("TrackingTrace", "Performance trace started : " + key);

        if (ConfigurationUtils.isTestMode())
            return;

        if (TextUtils.isEmpty(traceName))
            return;

        // A key still in the map has not been stopped yet, so its trace is started again rather
        // than replaced.
        Trace trace = this.getTraceMap().get(key);
        if (trace != null)
        {
            trace.start();
            return;
        }

        this.getTraceMap().put(key, FirebasePerformance.startTrace(key));
    }

    public void stopTrace(String traceName, String pageName)
    {
        String key = pageName + "_" + traceName;

        DLog.d("TrackingTrace", "Performance trace stopped : " + key);

        if (ConfigurationUtils.isTestMode())
            return;

        // Removing the entry means the next startTrace with this key creates a fresh trace. An
        // unknown key does nothing.
        Trace trace = this.getTraceMap().remove(key);
        if (trace != null)
        {
            trace.stop();
        }
    }

    public void stopAllTraces() {
        DLog.d("TrackingTrace", "Performance trace all stopped (" + this.getTraceMap().size() + ")");

        if (ConfigurationUtils.isTestMode())
            return;

        if (ObjectUtils.isEmpty(this.getTraceMap()))
            return;

        for (Trace trace : this.getTraceMap().values())
        {
            DLog.d("TrackingTrace", "Performance trace stopped : " + trace.getName());
            trace.stop();
        }

        this.getTraceMap().clear();
    }

    private Map<String, Trace> getTraceMap()
    {
        if (this.traceMap == null)
            this.traceMap = new HashMap<>();

        return this.traceMap;
    }
}
