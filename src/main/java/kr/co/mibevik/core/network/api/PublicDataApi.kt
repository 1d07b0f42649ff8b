/*
 * Declares Retrofit calls that read or request vehicle service info for a vehicle number tied to a
 * macar server id, and that read recall data for a vehicle number.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.publicdata.ResponseRecallContainer
import kr.co.mibevik.core.network.model.response.publicdata.ResponseVehicleServiceInfo
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicDataApi {
    @GET("public-data/mycarInfo")
    suspend fun getVehicleInfo(
        @Query("macarServerId") macarServerId: Long,
        @Query("vehicleNumber") vehicleNumber: String,
    ): ResponseVehicleServiceInfo

    /**
     * Takes the same query parameters and returns the same response type as getVehicleInfo, but is
     * sent as a POST to the vehicleInfo sub-path.
     */
    @POST("public-data/mycarInfo/vehicleInfo")
    suspend fun createVehicleInfo(
        @Query("macarServerId") macarServerId: Long,
        @Query("vehicleNumber") vehicleNumber: String,
    ): ResponseVehicleServiceInfo

    /**
     * refresh defaults to true, so every request sends refresh=true unless a caller passes false.
     * The vehicle number is a path segment, which Retrofit URL-encodes.
     */
    @GET("public-data/recall/{vehicleNumber}")
    suspend fun getRecall(
        @Path("vehicleNumber") vehicleNumber: String,
        @Query("refresh") refresh: Boolean = true,
    ): ResponseRecallContainer
}
