/*
 * Per-vehicle public-data flags kept in Prefs under keys ending in the vehicle's sid: connected,
 * closed and guide-hidden. Setting connected to true also sets closed. The guide counts as closed
 * for bikes, when hidden, or once connected. isPublicDataClosed returns true for every vehicle.
 */
package com.bellemex.milavo.util;

import com.bellemex.milavo.db.DbMacar;
import com.pixplicity.easyprefs.library.Prefs;

public class PublicDataUtils {

    public static boolean hasPublicData(DbMacar macar) {
        return Prefs.getBoolean("public_data_connected_" + macar.sid, false);
    }

    public static void setHasPublicData(DbMacar macar, boolean connected) {
        Prefs.putBoolean("public_data_connected_" + macar.sid, connected);
        if (connected) {
            closePublicData(macar);
        }
    }

    public static boolean isPublicDataClosed(DbMacar macar) {
        return true;
    }

    public static void closePublicData(DbMacar macar) {
        Prefs.putBoolean("public_data_closed_" + macar.sid, true);
    }

    public static boolean isPublicDataGuideClosed(DbMacar macar) {
        return macar.isBike() || Prefs.getBoolean("public_data_hide_guide_" + macar.sid, false) || hasPublicData(macar);
    }

    public static void closePublicDataGuide(DbMacar macar) {
        Prefs.putBoolean("public_data_hide_guide_" + macar.sid, true);
    }
}
