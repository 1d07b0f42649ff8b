package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * The operating company's details shown at the bottom of the service tab and menu.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcServiceCompanyInfo {
    public String company = "";
    public String officer = "";
    public String address = "";
    public String eid = "";
    public String phone = "";

    /** Null when the config has no such entry. */
    public static RcServiceCompanyInfo getInfo() {
        return RemoteConfigUtils.getInstance().getConfig("service_company_info", new TypeReference<RcServiceCompanyInfo>() {});
    }

    public String getCompany() {
        return company;
    }

    public String getOfficer() {
        return officer;
    }

    public String getAddress() {
        return address;
    }

    public String getEid() {
        return eid;
    }

    public String getPhone() {
        return phone;
    }
}
