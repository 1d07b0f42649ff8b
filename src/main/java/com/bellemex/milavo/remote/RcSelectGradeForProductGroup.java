/*
 * Holds per-group settings from the remote config list "select_grade_for_productgroup": a type,
 * mode, source and loading messages. Two lookups each read the whole list on every call. One
 * returns the first entry whose groupType equals the argument exactly, and the other the first
 * entry whose source does.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcSelectGradeForProductGroup {

    private String groupType = "";
    private String type = "";
    private String mode = "";
    private String source = "";
    /**
     * Starts as an empty list, so an entry without messages gives an empty list rather than null
     * unless the JSON sets null explicitly.
     */
    private List<String> loadingMessages = new ArrayList<>();

    public RcSelectGradeForProductGroup() {
    }

    public static List<RcSelectGradeForProductGroup> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("select_grade_for_productgroup", new TypeReference<List<RcSelectGradeForProductGroup>>() {});
    }

    /**
     * Returns null for an empty groupType, an empty list or no match. If two entries share a
     * groupType, the earlier one wins.
     */
    public static RcSelectGradeForProductGroup selectGradeInfo(String groupType) {
        if (TextUtils.isEmpty(groupType)) return null;

        List<RcSelectGradeForProductGroup> list = getList();
        if (ObjectUtils.isEmpty(list)) return null;

        for (RcSelectGradeForProductGroup item : list) {
            if (groupType.equals(item.getGroupType())) return item;
        }
        return null;
    }

    /**
     * Same scan as selectGradeInfo but keyed by source, so the same entry can be reached by its
     * group type or by its source value. Calling equals on the argument keeps entries with a null
     * source from throwing.
     */
    public static RcSelectGradeForProductGroup selectGradeInfoBySource(String source) {
        if (TextUtils.isEmpty(source)) return null;

        List<RcSelectGradeForProductGroup> list = getList();
        if (ObjectUtils.isEmpty(list)) return null;

        for (RcSelectGradeForProductGroup item : list) {
            if (source.equals(item.getSource())) return item;
        }
        return null;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<String> getLoadingMessages() {
        return loadingMessages;
    }

    public void setLoadingMessages(List<String> loadingMessages) {
        this.loadingMessages = loadingMessages;
    }
}
