/*
 * Loads the more_guide_contents_info remote-config list as RcBaseConfig entries and adds no fields
 * or lookup of its own.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class RcMoreGuideContentsInfo extends RcBaseConfig {

	public static List<RcMoreGuideContentsInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("more_guide_contents_info", new TypeReference<List<RcMoreGuideContentsInfo>>() {});
	}

}
