/*
 * Describes the vehicle kinds, car and motorcycle, with a numeric type, a standard id, a display
 * name from resources and an icon name prefix. The static helpers resolve a code through
 * type(int), which falls back to CAR, so an unknown code yields car values.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.MilavoUtils;

public enum MacarType {

    CAR(0, 19, R.string.label_button_car, "icon_car_"),
    MOTORCYCLE(1, 20, R.string.label_button_motorcycle, "icon_bike_");

    private final int type;
    private final int standardId;
    private final String nameForUser;
    private final String iconPrefix;

    MacarType(int type, int standardId, int nameForUser, String iconPrefix) {
        this.type = type;
        this.standardId = standardId;
        this.nameForUser = MilavoUtils.getString(nameForUser);
        this.iconPrefix = iconPrefix;
    }

    public int type() {
        return type;
    }

    public int standardId() {
        return standardId;
    }

    public String nameForUser() {
        return nameForUser;
    }

    public String iconPrefix() {
        return iconPrefix;
    }

    /**
     * An unknown code returns CAR rather than null; for example, type(7) gives CAR, and name(7)
     * therefore gives "CAR".
     */
    public static MacarType type(int type) {
        for (MacarType mt : MacarType.values()) {
            if (mt.type() == type) {
                return mt;
            }
        }
        return MacarType.CAR;
    }

    /**
     * This static name(int) is separate from the enum's own name(); for example, code 1 gives
     * "MOTORCYCLE".
     */
    public static String name(int type) {
        MacarType macarType = type(type);
        return (macarType == null) ? "" : macarType.name();
    }

    public static String nameForUser(int type) {
        MacarType macarType = type(type);
        return (macarType == null) ? "" : macarType.nameForUser();
    }

    public static String iconPrefix(int type) {
        MacarType macarType = type(type);
        return (macarType == null) ? "" : macarType.iconPrefix();
    }

    /**
     * CAR comes first, so each array index equals the type code.
     */
    public static String[] typeNameList() {
        return new String[] { CAR.nameForUser(), MOTORCYCLE.nameForUser() };
    }

    public static int count() {
        return MacarType.values().length;
    }

}
