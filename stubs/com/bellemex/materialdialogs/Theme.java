// Stand-in for the material-dialogs library under com.bellemex.materialdialogs, which no registry serves;
// written from the app's calls.
// LIGHT: dark text on a light background, the only theme the app asks for.
package com.bellemex.materialdialogs;

public enum Theme {
    LIGHT
}
