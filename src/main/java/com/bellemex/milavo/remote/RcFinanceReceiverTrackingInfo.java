/*
 * Single remote config object "finance_receiver_tracking_info" holding two string lists,
 * targetUsers and passingPackages, which getInfo deserializes through RemoteConfigUtils.getConfig.
 * The lists get no default value, so a key absent from the JSON leaves that list null.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcFinanceReceiverTrackingInfo {
    private List<String> targetUsers;
    private List<String> passingPackages;

    public static RcFinanceReceiverTrackingInfo getInfo() {
        return RemoteConfigUtils.getInstance().getConfig("finance_receiver_tracking_info", new TypeReference<RcFinanceReceiverTrackingInfo>() {});
    }

    public List<String> getTargetUsers() {
        return targetUsers;
    }

    public void setTargetUsers(List<String> targetUsers) {
        this.targetUsers = targetUsers;
    }

    public List<String> getPassingPackages() {
        return passingPackages;
    }

    public void setPassingPackages(List<String> passingPackages) {
        this.passingPackages = passingPackages;
    }
}
