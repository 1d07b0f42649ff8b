/*
 * Describes each fuel kind with a numeric code (staple), short and full display names read from
 * string resources, a type string and an efficiency field name. The static helpers look a fuel up
 * by code or by any of its names, and build display lists in declaration order, optionally without
 * EV. The lookups return null when nothing matches, while fuelName(int) and fuelType(int) turn
 * that null into an empty string.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.MilavoUtils;

public enum MacarFuel {

    SBZ(0, R.string.label_macar_fuel_sbz, R.string.label_macar_fuel_sbz_full, "GASOLINE_PREMIUM", "efficiencyPremium"),
    BZ(1, R.string.label_macar_fuel_bz, R.string.label_macar_fuel_bz_full, "GASOLINE_REGULAR", "efficiencyGasoline"),
    DS(2, R.string.label_macar_fuel_ds, R.string.label_macar_fuel_ds_full, "DIESEL", "efficiencyDiesel"),
    LPG(3, R.string.label_macar_fuel_lpg, R.string.label_macar_fuel_lpg_full, "LPG", "efficiencyLpg"),
    EV(4, R.string.label_macar_fuel_ev, R.string.label_macar_fuel_ev_full, "EV", "efficiencyEv");

    private final int staple;
    private final String fuelName;
    private final String fuelType;
    private final String fullName;
    private final String efficiencyType;

    MacarFuel(int staple, int fuel_name_id, int fuel_full_id, String fuelType, String efficiencyType) {
        this.staple = staple;
        // Names are read through MilavoUtils.getString during enum class initialization, so they
        // reflect the resources available at that moment and do not change afterwards.
        this.fuelName = MilavoUtils.getString(fuel_name_id);
        // All spaces and every "일반" are removed from the full name, and fuel(String) compares
        // against this compacted form.
        this.fullName = MilavoUtils.getString(fuel_full_id).replace(" ", "").replace("일반", "");
        this.fuelType = fuelType;
        this.efficiencyType = efficiencyType;
    }

    public int staple() { return staple; }

    public String fuelName() { return fuelName; }

    public String fullName() { return fullName; }

    public String fuelType() { return fuelType; }

    public String efficiencyType() { return efficiencyType; }

    /**
     * Linear scan over values(); any code outside 0 to 4 returns null.
     */
    public static MacarFuel fuel(int staple) {
        for (MacarFuel e : MacarFuel.values()) {
            if (e.staple() == staple) {
                return e;
            }
        }
        return null;
    }

    public static MacarFuel fuel(String name) {
        for (MacarFuel e : MacarFuel.values()) {
            // A constant matches if its type string, short name or compacted full name equals the
            // input; constants are checked in declaration order, and the first match wins.
            if (e.fuelType().equals(name) || e.fuelName().equals(name) || e.fullName().equals(name)) {
                return e;
            }
        }
        return null;
    }

    public static String fuelName(int staple) {
        MacarFuel fuelType = fuel(staple);
        return (fuelType == null) ? "" : fuelType.fuelName();
    }

    public static String fuelType(int staple) {
        MacarFuel fuel = fuel(staple);
        return fuel == null ? "" : fuel.fuelType();
    }

    public static String[] fuelNameList() {
        return fuelNameList(false);
    }

    /**
     * Entries follow staple order 0 to 4, so an index into either array equals that fuel's staple.
     */
    public static String[] fuelNameList(boolean isExcludingEv) {
        if (isExcludingEv) {
            return new String[] { SBZ.fuelName(), BZ.fuelName(), DS.fuelName(), LPG.fuelName() };
        }
        return new String[] { SBZ.fuelName(), BZ.fuelName(), DS.fuelName(), LPG.fuelName(), EV.fuelName() };
    }

    public static String[] fullNameList() {
        return fullNameList(false);
    }

    public static String[] fullNameList(boolean isExcludingEv) {
        if (isExcludingEv) {
            return new String[] { SBZ.fullName(), BZ.fullName(), DS.fullName(), LPG.fullName() };
        }
        return new String[] { SBZ.fullName(), BZ.fullName(), DS.fullName(), LPG.fullName(), EV.fullName() };
    }

    public static int count() {
        return MacarFuel.values().length;
    }

}
