/*
 * Orders products by ascending sequence, comparing each product's sequence with compareValues.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.server.data.McProduct

class ProductSequenceComparator : Comparator<McProduct> {

    override fun compare(first: McProduct, second: McProduct): Int {
        return compareValues(first.sequence, second.sequence)
    }
}
