/*
 * Pairs each information-provision kind with a base key, from which the status and time keys are
 * built by adding a suffix, and with a field name.
 */
package com.bellemex.milavo.util.enums;

public enum InfoProvision {

    ThirdParty("third_party_info", "thirdPartyInformationProvision"),
    Personal("personal_info", "personalInformationProvision");

    private final String key;
    private final String fieldName;

    InfoProvision(String key, String fieldName) {
        this.key = key;
        this.fieldName = fieldName;
    }

    /**
     * For example, ThirdParty gives "third_party_info_status" and, through getTimeKey,
     * "third_party_info_time".
     */
    public String getStatusKey() {
        return key + "_status";
    }

    public String getTimeKey() {
        return key + "_time";
    }

    public String getFieldName() {
        return fieldName;
    }

}
