/*
 * Declares Retrofit calls that load one standard by server id, or the list of essential
 * maintenance items, both decoded as ResponseStandard.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.standard.ResponseStandard
import retrofit2.http.GET
import retrofit2.http.Path

interface StandardApi {
    @GET("standard-v2/standard/{standardServerId}")
    suspend fun getStandard(
        @Path("standardServerId") standardServerId: Long,
    ): ResponseStandard

    @GET("standard-v2/essentialMaintenanceItems")
    suspend fun getEssentialMaintenanceItems(): List<ResponseStandard>
}
