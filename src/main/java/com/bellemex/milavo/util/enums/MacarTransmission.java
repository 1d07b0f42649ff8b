/*
 * Maps gear codes 0 and 1 to automatic and manual transmissions, each with a display name read
 * from resources when the enum class initializes. The static helpers look a transmission up by
 * code, or by constant or display name, returning null when nothing matches, and they also list
 * the display names.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.MilavoUtils;

public enum MacarTransmission {

    AUTOMATIC(0, R.string.label_macar_gear_auto),
    MANUAL(1, R.string.label_macar_gear_manual);

    private final int gear;
    private final String nameForUser;

    MacarTransmission(int gear, int name_id) {
        this.gear = gear;
        this.nameForUser = MilavoUtils.getString(name_id);
    }

    public int gear() { return gear; }

    public String nameForUser() { return nameForUser; }

    public static MacarTransmission transmission(int gear) {
        for (MacarTransmission transmission : MacarTransmission.values()) {
            if (transmission.gear() == gear) {
                return transmission;
            }
        }
        return null;
    }

    /**
     * Accepts either the constant name, such as "MANUAL", or the localized display name.
     */
    public static MacarTransmission transmission(String name) {
        for (MacarTransmission transmission : MacarTransmission.values()) {
            if (transmission.name().equals(name) || transmission.nameForUser().equals(name)) {
                return transmission;
            }
        }
        return null;
    }

    /**
     * Returns an empty string instead of null for an unknown gear code.
     */
    public static String nameForUser(int gear) {
        MacarTransmission transmission = transmission(gear);
        return (transmission == null) ? "" : transmission.nameForUser();
    }

    /**
     * Automatic comes first, so each array index equals the gear code.
     */
    public static String[] gearNameList() {
        return new String[] { AUTOMATIC.nameForUser(), MANUAL.nameForUser() };
    }

    public static int count() {
        return MacarTransmission.values().length;
    }

}
