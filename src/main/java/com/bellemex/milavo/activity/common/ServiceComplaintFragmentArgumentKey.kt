/*
 * Argument key that newInstance writes and initView reads.
 */
package com.bellemex.milavo.activity.common

object ServiceComplaintFragmentArgumentKey {
    const val ARGUMENT_PRODUCT_GROUP_SECTION = "ARGUMENT_PRODUCT_GROUP_SECTION"
}
