package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.json.JSONObject;

/**
 * One entry of the server's standard data tree: car makers, models and their details, and
 * maintenance items. Stored as RmStandard (RealmConvertUtils converts both ways).
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McStandard extends McBase {
    private String version;
    private String rootCode;
    private long parentId;
    private String depth;
    private String code;
    private String name;
    private String icon;
    private String description;
    private String sequence;
    private String color;
    private String brand;
    private McVehicleDetail vehicleDetail;
    private McStandard parent;
    private List<McStandard> children;

    /** Whether a picker list shows this entry as chosen. */
    @JsonIgnore
    private boolean selected;

    /** One field of the vehicle detail by its JSON name, e.g. "batteryModels"; "" without it. */
    public String getDetail(String fieldName) {
        if (vehicleDetail == null) {
            return "";
        }
        try {
            return new JSONObject(vehicleDetail.toJsonString()).optString(fieldName, "");
        } catch (Exception e) {
            return "";
        }
    }
}
