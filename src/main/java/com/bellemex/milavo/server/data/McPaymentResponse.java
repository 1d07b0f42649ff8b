/*
 * Holds a payment result whose public snake_case fields map straight onto JSON keys of the same
 * names, with no logic of its own.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McPaymentResponse {
    public String action;
    public String receipt_id;
    public String card_no;
    public String card_code;
    public String card_name;
    public String card_quota;
    public String item_name;
    public String order_id;
    public String url;
    public String payment_name;
    public String pg_name;
    public String pg;
    public String method_name;
    public String payment_group;
    public String payment_group_name;
    public String requested_at;
    public String purchased_at;
    public long price;
    public long tax_free;
    public long status;

    /**
     * The seventeen string fields start empty so missing keys read as ""; price, tax_free and
     * status are longs left at 0.
     */
    public McPaymentResponse() {
        action = "";
        receipt_id = "";
        card_no = "";
        card_code = "";
        card_name = "";
        card_quota = "";
        item_name = "";
        order_id = "";
        url = "";
        payment_name = "";
        pg_name = "";
        pg = "";
        method_name = "";
        payment_group = "";
        payment_group_name = "";
        requested_at = "";
        purchased_at = "";
    }
}
