/*
 * Declares app-level values for the network layer, with appStatus the only writable one.
 */
package kr.co.mibevik.core.network.util

import kr.co.mibevik.core.model.AppStatus

interface NetworkAppInfoUtil {
    var appStatus: AppStatus
    val webUserAgent: String
    val version: String?
    val androidId: String
    val referer: String
}
