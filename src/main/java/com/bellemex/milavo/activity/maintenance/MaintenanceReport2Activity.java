/*
 * Runs the parent report screen, then sets className to the parent's name after onCreate finishes.
 */
package com.bellemex.milavo.activity.maintenance;

import android.os.Bundle;

public class MaintenanceReport2Activity extends MaintenanceReportActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        className = "MaintenanceReportActivity";
    }
}
