/*
 * Finishes as soon as it is created, showing nothing and forwarding nothing.
 */
package com.bellemex.milavo.activity.common;

import android.os.Bundle;

import com.bellemex.milavo.TrackedActivity;

public class PendingNothingActivity extends TrackedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
