/*
 * Realm data holder of a car model's standard detail, with no methods beyond the generated
 * accessors: the constructor starts each of its String fields as an empty string, and only
 * serverId, the key, starts at 0.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model of the detail of a car model from the standard data, keyed by serverId; the stored
 * fields are those of the generated RmVehicleDetail proxy.
 */
@Getter
@Setter
public class RmVehicleDetail extends RealmObject {
    /**
     * The primary key is the server's id and stays 0 until it is set.
     */
    @PrimaryKey
    private long serverId;
    private String version;
    private String createTime;
    private String updateTime;
    private String deleteTime;
    private String transmissionType;
    private String fuelType;
    /**
     * Capacities, displacement, economy and years are stored as text, not numbers, so a caller
     * needing arithmetic must parse them first.
     */
    private String fuelCapacity;
    private String displacement;
    private String fuelEconomy;
    private String yearFrom;
    private String yearTo;
    private String keywords;
    private String careItemSetName;
    private String tireFront;
    private String tireRear;
    private String tireOriginal;
    private String oilViscosity;
    private String oilCapacity;
    private String oilStandards;
    private String oilFilterCode;
    private String airFilterCode;
    private String batteryModels;

    public RmVehicleDetail() {
        version = "";
        createTime = "";
        updateTime = "";
        deleteTime = "";
        transmissionType = "";
        fuelType = "";
        fuelCapacity = "";
        displacement = "";
        fuelEconomy = "";
        yearFrom = "";
        yearTo = "";
        keywords = "";
        careItemSetName = "";
        tireFront = "";
        tireRear = "";
        tireOriginal = "";
        oilViscosity = "";
        oilCapacity = "";
        oilStandards = "";
        oilFilterCode = "";
        airFilterCode = "";
        batteryModels = "";
    }
}
