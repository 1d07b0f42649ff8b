/*
 * Reads start-message entries from the remote config list "start_messages_info", with fields
 * inherited from RcBaseConfig.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

public class RcStartMessagesInfo extends RcBaseConfig {

    public static List<RcStartMessagesInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("start_messages_info", new TypeReference<List<RcStartMessagesInfo>>() {});
    }

    /**
     * Returns the first entry whose inherited group equals section, or null for an empty list or
     * no match.
     */
    public static RcStartMessagesInfo getInfo(String section) {
        List<RcStartMessagesInfo> list = getList();
        if (ObjectUtils.isEmpty(list)) return null;

        for (RcStartMessagesInfo item : list) {
            if (item.getGroup().equals(section)) return item;
        }
        return null;
    }
}
