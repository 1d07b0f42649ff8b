/*
 * Declares a single Retrofit POST that sends the vehicle number and owner name as query parameters
 * rather than a body, and returns the decoded car info.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.carisyou.ResponseCarInfo
import retrofit2.http.POST
import retrofit2.http.Query

interface CarisyouApi {
    @POST("carisyou/carInfo/macar")
    suspend fun createCarInfoMacar(
        @Query("vehicleNumber") vehicleNumber: String,
        @Query("ownerName") ownerName: String,
    ): ResponseCarInfo
}
