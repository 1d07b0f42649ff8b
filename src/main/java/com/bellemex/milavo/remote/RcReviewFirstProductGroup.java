/*
 * Reads the entries under the remote config key "review_first_productgroup"; each entry carries
 * only the fields inherited from RcBaseCode.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class RcReviewFirstProductGroup extends RcBaseCode {

    public RcReviewFirstProductGroup() {
    }

    public static List<RcReviewFirstProductGroup> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("review_first_productgroup", new TypeReference<List<RcReviewFirstProductGroup>>() {});
    }
}
