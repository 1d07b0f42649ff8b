// Stand-in for the StickyHeaders library (com.jay.widget), which no registry serves; written from the
// app's calls. An adapter marks which positions are headers.
package com.jay.widget;

import android.view.View;

public interface StickyHeaders {
    boolean isStickyHeader(int position);

    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);
    }
}
