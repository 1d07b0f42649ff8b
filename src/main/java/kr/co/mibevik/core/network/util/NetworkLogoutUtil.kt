/*
 * Declares one suspending callback for the network layer to call when a session has expired.
 */
package kr.co.mibevik.core.network.util

interface NetworkLogoutUtil {
    suspend fun onSessionExpired()
}
