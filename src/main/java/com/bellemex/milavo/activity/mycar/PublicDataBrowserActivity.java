/*
 * Web screen that watches the page's JavaScript console for a "Step=" marker and closes itself
 * when the page reports that the story finished, was skipped or exited. Every non-empty message is
 * still passed to the parent handler afterwards.
 */
package com.bellemex.milavo.activity.mycar;

import android.text.TextUtils;
import android.webkit.ConsoleMessage;

import com.bellemex.milavo.activity.common.AdBridgeWebActivity;

public class PublicDataBrowserActivity extends AdBridgeWebActivity {
    @Override
    protected void handleConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage == null) {
            return;
        }

        String message = consoleMessage.message();
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // The text after the marker is the phrase, so "Step=Exit" splits into "" and "Exit", and
        // element 1 matches "Exit".
        if (message.contains("Step=")) {
            String[] arrMessage = message.split("Step=");
            String phrase = arrMessage[1];
            switch (phrase) {
                case "StoryDone":
                case "StorySkip":
                case "Exit": {
                    finish();
                }
            }
        }

        // Reached even after finish(), so the parent still sees the closing message.
        super.handleConsoleMessage(consoleMessage);
    }
}
