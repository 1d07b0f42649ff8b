/*
 * Stores the home tab as the main screen's position before PendingControlActivity's shared launch
 * flow runs.
 */
package com.bellemex.milavo.activity.common;

import android.os.Bundle;

import com.bellemex.milavo.util.enums.MainTab;
import com.bellemex.milavo.util.enums.MyPrefs;

public class PendingSmsActivity extends PendingControlActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyPrefs.AppNavigationMainPos.putInt(MainTab.HOME.getIndex());

        super.onCreate(savedInstanceState);

    }
}
