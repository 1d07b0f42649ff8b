/*
 * Lets remote config replace the product name shown for a reservation, based on the reservation's
 * product group section. Entries from "reservation_product_name_info" each pair a section with a
 * product name.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationProductNameInfo {

    private String section = "";
    private String productName = "";

    public RcReservationProductNameInfo() {
    }

    public static List<RcReservationProductNameInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("reservation_product_name_info", new TypeReference<List<RcReservationProductNameInfo>>() {});
    }

    /**
     * Starts from the reservation's product group name. It uses the name of the first entry whose
     * section equals the reservation's product group section instead. The list is read only when
     * the section is non-empty. With no section, an empty list or no match, the group name is
     * returned unchanged; for example, section "A" with no entry for "A" keeps the group name.
     */
    public static String getReservationProductName(McReservation reservation) {
        String productName = reservation.productGroupName;
        String section = reservation.productGroupSection;

        if (!TextUtils.isEmpty(section)) {
            List<RcReservationProductNameInfo> list = getList();
            if (!ObjectUtils.isEmpty(list)) {
                for (RcReservationProductNameInfo item : list) {
                    // The matched entry's productName is returned as it is, with no fallback to
                    // the group name.
                    if (section.equals(item.getSection())) return item.productName;
                }
            }
        }

        return productName;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
