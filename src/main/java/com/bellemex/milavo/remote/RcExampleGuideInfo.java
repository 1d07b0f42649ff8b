/*
 * Adds an image list to the shared RcBaseConfig fields and loads the remote config list
 * "example_guide_info". getInfo returns the first entry whose group equals the argument. It
 * returns null when the list is empty or nothing matches, including when the argument is null,
 * since String.equals(null) is false.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

public class RcExampleGuideInfo extends RcBaseConfig {
    private List<McImage> images;

    public static List<RcExampleGuideInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("example_guide_info", new TypeReference<List<RcExampleGuideInfo>>() {});
    }

    public static RcExampleGuideInfo getInfo(String group) {
        List<RcExampleGuideInfo> exampleGuideInfoList = getList();
        if (ObjectUtils.isEmpty(exampleGuideInfoList)) return null;

        for (RcExampleGuideInfo exampleGuideInfo : exampleGuideInfoList) {
            if (exampleGuideInfo.getGroup().equals(group)) {
                return exampleGuideInfo;
            }
        }

        return null;
    }

    public List<McImage> getImages() {
        return images;
    }

    public void setImages(List<McImage> images) {
        this.images = images;
    }
}
