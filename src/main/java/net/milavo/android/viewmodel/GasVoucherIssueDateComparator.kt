/*
 * Orders gas vouchers by ascending issueDateTime through compareValues, which places null values
 * first.
 */
package net.milavo.android.viewmodel

import kr.co.mibevik.core.model.marketing.GasVoucher

class GasVoucherIssueDateComparator<T> : Comparator<GasVoucher> {
    override fun compare(
        o1: GasVoucher,
        o2: GasVoucher,
    ): Int = compareValues(o1.issueDateTime, o2.issueDateTime)
}
