/*
 * Carries vehicle details returned by the server, mostly as plain strings, plus a seize list and a
 * linked DbMacar. It extends McBase for the ids and time fields. Jackson fills it through the
 * setters and ignores unknown keys; the JSON key statusMessage is routed to statusDetail.
 * setSeizes copies a Realm list into a plain ArrayList, so the model does not keep a reference to
 * the Realm list.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCarInfo extends McBase {
    /**
     * This is a car server id stored separately from McBase.serverId and starts at 0 until the
     * server or a caller sets it.
     */
    private long macarServerId = 0;
    /**
     * Defaults to 0 when the JSON omits it; nothing in this class compares or increments it.
     */
    private long version = 0;

    /**
     * Descriptive fields default to "", so keys missing from the JSON read back as an empty
     * string. A setter called with null still stores null, because these getters do not pass
     * values through notNull as McBase does.
     */
    private String brand = "";
    private String brandNo = "";
    private String car = "";
    private String carNo = "";
    private String engineSize = "";
    private String externalShape = "";
    private String fuel = "";
    private String fuelForMacar = "";
    private String fuelUnitForMacar = "";
    private String importYn = "";
    /**
     * Kept as the raw server string; no date parsing is done here, unlike the McBase timestamps.
     */
    private String inspectionValidDate = "";
    private String kplRange = "";
    private String model = "";
    private String modelNo = "";
    private String ownerName = "";
    private String person = "";
    private String productionYear = "";
    /**
     * The count is a string kept apart from seizeList, and nothing here keeps the two in step.
     */
    private String seizeCount = "";

    /**
     * Starts as an empty list, so the getter returns null only after setSeizeList(null).
     */
    private List<String> seizeList = new ArrayList<>();

    private String statusCode = "";
    private String statusDetail = "";
    private String transmission = "";
    private String transmissionForMacar = "";
    private String vehicleNumber = "";
    private String vin = "";
    private String yearType = "";

    /**
     * This has no default and stays null until setMacar is called, so callers must check before
     * use.
     */
    private DbMacar macar;

    public long getMacarServerId() {
        return macarServerId;
    }

    public void setMacarServerId(long macarServerId) {
        this.macarServerId = macarServerId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public String getExternalShape() {
        return externalShape;
    }

    public void setExternalShape(String externalShape) {
        this.externalShape = externalShape;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getFuelForMacar() {
        return fuelForMacar;
    }

    public void setFuelForMacar(String fuelForMacar) {
        this.fuelForMacar = fuelForMacar;
    }

    public String getFuelUnitForMacar() {
        return fuelUnitForMacar;
    }

    public void setFuelUnitForMacar(String fuelUnitForMacar) {
        this.fuelUnitForMacar = fuelUnitForMacar;
    }

    public String getImportYn() {
        return importYn;
    }

    public void setImportYn(String importYn) {
        this.importYn = importYn;
    }

    public String getInspectionValidDate() {
        return inspectionValidDate;
    }

    public void setInspectionValidDate(String inspectionValidDate) {
        this.inspectionValidDate = inspectionValidDate;
    }

    public String getKplRange() {
        return kplRange;
    }

    public void setKplRange(String kplRange) {
        this.kplRange = kplRange;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public String getSeizeCount() {
        return seizeCount;
    }

    public void setSeizeCount(String seizeCount) {
        this.seizeCount = seizeCount;
    }

    /**
     * Returns the held list itself, so changes made by the caller change this object.
     */
    public List<String> getSeizeList() {
        return seizeList;
    }

    /**
     * Stores the given reference as is, without copying it.
     */
    public void setSeizeList(List<String> seizeList) {
        this.seizeList = seizeList;
    }

    /**
     * When ObjectUtils.isEmpty reports the Realm list empty, the method returns early and leaves
     * the current seizeList untouched, so it never clears earlier entries. Otherwise it replaces
     * the list with a new ArrayList holding the same strings. Later changes to the new list do not
     * touch the Realm list.
     */
    public void setSeizes(RealmList<String> seizes) {
        if (ObjectUtils.isEmpty(seizes)) {
            return;
        }
        seizeList = new ArrayList<>();
        seizeList.addAll(seizes);
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    /**
     * The annotation makes Jackson read the JSON key statusMessage into statusDetail, so a payload
     * key named statusDetail is not what fills it.
     */
    @JsonProperty("statusMessage")
    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getTransmissionForMacar() {
        return transmissionForMacar;
    }

    public void setTransmissionForMacar(String transmissionForMacar) {
        this.transmissionForMacar = transmissionForMacar;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getYearType() {
        return yearType;
    }

    /**
     * yearType, productionYear and the other car descriptors are stored as given, with no
     * validation or normalisation.
     */
    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    /**
     * May return null when no DbMacar has been attached.
     */
    public DbMacar getMacar() {
        return macar;
    }

    public void setMacar(DbMacar macar) {
        this.macar = macar;
    }
}
