/*
 * Widget launch that rewrites its own intent into a list request before ServiceListActivity
 * handles it. The request is for LPG stations when MacarUtils.shared().macar().staple() contains
 * "LPG", and for gas stations otherwise.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;

import com.bellemex.milavo.util.MacarUtils;

public class ServiceListWidgetActivity extends ServiceListActivity {

    @Override
    protected void handleIntent() {
        // The "widget" extra defaults to true, so only an explicit false finishes the activity.
        if(intent().getBooleanExtra("widget", true)) {
            final Intent intent = getIntent();
            intent.putExtra("function", "list");
            if(MacarUtils.shared().macar().staple().contains("LPG")) {
                intent.putExtra("params", "code=LPG_STATION&name=충전소&mainService=false");
            } else {
                intent.putExtra("params", "code=GAS_STATION&name=주유소&mainService=false");
            }
            super.handleIntent();
        } else {
            finish();
        }
    }
}
