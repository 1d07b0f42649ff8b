package com.bellemex.milavo.remote;

/**
 * A product group that can be reserved directly: the cached "direct_reservationable_productgroup"
 * config lists them by code.
 */
public class RcReservationableProductGroup extends RcBaseCode {
}
