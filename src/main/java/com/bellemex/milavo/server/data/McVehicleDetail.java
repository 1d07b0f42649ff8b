/*
 * Holds one vehicle specification as text: transmission, fuel, displacement, production years,
 * search keywords, care item set, tires, engine oil, filters and battery models, alongside a
 * version value.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.MilavoString;

/**
 * Vehicle specification from the server. Unknown JSON properties are ignored. Fields start as "".
 * Every getter passes its value through MilavoString.notNull, while setters store the argument
 * unchanged. Any null handling therefore happens on read, and the raw field can still hold null
 * after a setter call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McVehicleDetail extends McBase {

    /**
     * Quantities such as fuelCapacity, displacement and oilCapacity are Strings too, so callers
     * handle any numeric parsing and units.
     */
    private String version = "";
    private String transmissionType = "";
    private String fuelType = "";
    private String fuelCapacity = "";
    private String displacement = "";
    private String fuelEconomy = "";
    /**
     * yearFrom and yearTo are stored separately, and nothing here checks that they form an ordered
     * range.
     */
    private String yearFrom = "";
    private String yearTo = "";
    private String keywords = "";
    private String careItemSetName = "";
    /**
     * The three tire fields are independent strings, and none is filled from another.
     */
    private String tireFront = "";
    private String tireRear = "";
    private String tireOriginal = "";
    private String oilViscosity = "";
    private String oilCapacity = "";
    private String oilStandards = "";
    private String oilFilterCode = "";
    private String airFilterCode = "";
    private String batteryModels = "";

    /**
     * Every getter in this class follows this pattern. A new field should read through
     * MilavoString.notNull too, so callers see the same behaviour for all fields.
     */
    public String getVersion() {
        return MilavoString.notNull(version);
    }

    /**
     * Jackson deserializes through these setters, so a key sent as JSON null reaches the field as
     * null, while an absent key leaves the "" default in place.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getTransmissionType() {
        return MilavoString.notNull(transmissionType);
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public String getFuelType() {
        return MilavoString.notNull(fuelType);
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelCapacity() {
        return MilavoString.notNull(fuelCapacity);
    }

    public void setFuelCapacity(String fuelCapacity) {
        this.fuelCapacity = fuelCapacity;
    }

    public String getDisplacement() {
        return MilavoString.notNull(displacement);
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getFuelEconomy() {
        return MilavoString.notNull(fuelEconomy);
    }

    public void setFuelEconomy(String fuelEconomy) {
        this.fuelEconomy = fuelEconomy;
    }

    public String getYearFrom() {
        return MilavoString.notNull(yearFrom);
    }

    public void setYearFrom(String yearFrom) {
        this.yearFrom = yearFrom;
    }

    public String getYearTo() {
        return MilavoString.notNull(yearTo);
    }

    public void setYearTo(String yearTo) {
        this.yearTo = yearTo;
    }

    public String getKeywords() {
        return MilavoString.notNull(keywords);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCareItemSetName() {
        return MilavoString.notNull(careItemSetName);
    }

    public void setCareItemSetName(String careItemSetName) {
        this.careItemSetName = careItemSetName;
    }

    public String getTireFront() {
        return MilavoString.notNull(tireFront);
    }

    public void setTireFront(String tireFront) {
        this.tireFront = tireFront;
    }

    public String getTireRear() {
        return MilavoString.notNull(tireRear);
    }

    public void setTireRear(String tireRear) {
        this.tireRear = tireRear;
    }

    public String getTireOriginal() {
        return MilavoString.notNull(tireOriginal);
    }

    public void setTireOriginal(String tireOriginal) {
        this.tireOriginal = tireOriginal;
    }

    public String getOilViscosity() {
        return MilavoString.notNull(oilViscosity);
    }

    public void setOilViscosity(String oilViscosity) {
        this.oilViscosity = oilViscosity;
    }

    /**
     * oilViscosity, oilCapacity and oilStandards are not checked against each other.
     */
    public String getOilCapacity() {
        return MilavoString.notNull(oilCapacity);
    }

    public void setOilCapacity(String oilCapacity) {
        this.oilCapacity = oilCapacity;
    }

    public String getOilStandards() {
        return MilavoString.notNull(oilStandards);
    }

    public void setOilStandards(String oilStandards) {
        this.oilStandards = oilStandards;
    }

    public String getOilFilterCode() {
        return MilavoString.notNull(oilFilterCode);
    }

    public void setOilFilterCode(String oilFilterCode) {
        this.oilFilterCode = oilFilterCode;
    }

    public String getAirFilterCode() {
        return MilavoString.notNull(airFilterCode);
    }

    public void setAirFilterCode(String airFilterCode) {
        this.airFilterCode = airFilterCode;
    }

    public String getBatteryModels() {
        return MilavoString.notNull(batteryModels);
    }

    /**
     * Like every setter here, this does no trimming or validation, so the getter returns the
     * stored text after notNull.
     */
    public void setBatteryModels(String batteryModels) {
        this.batteryModels = batteryModels;
    }
}
