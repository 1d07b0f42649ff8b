/*
 * Request and bundle keys for the submitted complaint result.
 */
package com.bellemex.milavo.activity.common

object ServiceComplaintFragmentResultKey {
    const val REQUEST_KEY = "REQUEST_KEY"
    const val RESULT_MESSAGE = "RESULT_MESSAGE"
}
