/*
 * Maps one payment record from JSON, with amounts as whole-number ints, bank and method details as
 * strings, and the reservation it pays for. Fields default to 0 or an empty string, and
 * reservation stays null, when its key is absent.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McPayment extends McBase {

    public long serverId = 0L;
    public String orderId = "";
    public int price = 0;
    public int couponPrice = 0;
    public int payingPrice = 0;
    public String bankName = "";
    public String account = "";
    public String accountHolder = "";
    public String method = "";
    public String methodName = "";
    public String receiptUrl = "";
    public String deadline = "";
    public String paymentStatus = "";

    public McReservation reservation;
}
