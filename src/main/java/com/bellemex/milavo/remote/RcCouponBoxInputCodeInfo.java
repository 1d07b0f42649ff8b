package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import lombok.Getter;
import lombok.Setter;

/**
 * The coupon-code input of the coupon box: its title, hint and image.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcCouponBoxInputCodeInfo {
    private String title = "";
    private String placeholder = "";
    private String imageUrl = "";

    /** Null when the config has no such entry. */
    public static RcCouponBoxInputCodeInfo getInfo() {
        return RemoteConfigUtils.getInstance().getConfig("coupon_box_input_code_info", new TypeReference<RcCouponBoxInputCodeInfo>() {});
    }
}
