// Stand-in for the material-dialogs library under com.bellemex.materialdialogs, which no registry serves;
// written from the app's calls.
package com.bellemex.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
