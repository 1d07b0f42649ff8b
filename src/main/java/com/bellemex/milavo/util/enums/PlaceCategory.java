/*
 * Categorizes map places by an index and an alias. GAS_STATION, LPG_STATION and EvCharger all
 * share index 1, so the index alone does not tell them apart. getStation picks a station category
 * from a MacarFuel staple, and getPlaceCategory parses a constant name, falling back to ALL.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.util.DLog;

public enum PlaceCategory {

    GAS_STATION(1, "주유소"),
    LPG_STATION(1, "충전소"),
    EvCharger(1, "충전소"),
    MAINTENANCE_STORE(2, "정비소"),
    MISC_STORE(3, "소모품점"),
    ACCIDENT_SPOT(4, "사고지점"),
    ALL(0, "");

    private final int index;
    private final String alias;

    private PlaceCategory(int index, String alias){
        this.index = index;
        this.alias = alias;
    }

    public int getIndex() { return index; }

    public String getAlias(){
        return this.alias;
    }

    /**
     * Only gas and LPG stations count here; EvCharger is not included.
     */
    public boolean isStation(){
        return this == GAS_STATION || this == LPG_STATION;
    }

    public boolean isLpgStation() {
        return this == LPG_STATION;
    }

    public boolean isEvCharger() {
        return this == EvCharger;
    }

    public boolean isMaintenanceStore(){
        return this == MAINTENANCE_STORE;
    }

    public boolean isMiscStore(){
        return this == MISC_STORE;
    }

    public boolean isAccidentSpot(){
        return this == ACCIDENT_SPOT;
    }

    /**
     * For example, staple 3 (LPG) gives LPG_STATION and 4 (EV) gives EvCharger, while 0, 1, 2 or
     * any unknown value gives GAS_STATION.
     */
    public static PlaceCategory getStation(int oil) {
        if (oil == MacarFuel.LPG.staple()) {
            return LPG_STATION;
        } else if (oil == MacarFuel.EV.staple()) {
            return EvCharger;
        }
        return GAS_STATION;
    }

    /**
     * Compares the exact, case-sensitive constant name; unknown or null input returns ALL.
     */
    public static PlaceCategory getPlaceCategory(String str){
        try{
            for(PlaceCategory category : PlaceCategory.values()){
                if(category.name().equals(str)){
                    return category;
                }
            }
        } catch (Exception e){
            DLog.logExceptionToCrashlytics(e);
        }
        return ALL;
    }
}
