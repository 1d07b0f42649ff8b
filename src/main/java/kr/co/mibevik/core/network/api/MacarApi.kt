/*
 * Declares Retrofit calls for the maintenance types of a macar and for a paged list of its
 * maintenance diaries.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.ResponsePaginationWrapper
import kr.co.mibevik.core.network.model.response.diary.ResponseDiary
import kr.co.mibevik.core.network.model.response.diary.ResponseMaintenance
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MacarApi {
    /**
     * The timeout=20000 query is fixed in the path template, so every call sends it along with the
     * macarId path segment.
     */
    @GET("v2/macar/{macarId}/types?timeout=20000")
    suspend fun getMacarType(
        @Path("macarId") macarObjectId: String,
    ): List<ResponseMaintenance>

    /**
     * Returns one page inside ResponsePaginationWrapper. The page and size values are sent exactly
     * as given and have no defaults.
     */
    @GET("macar-v2/maintenanceDiaries")
    suspend fun getMaintenanceDiaries(
        @Query("macarObjectId") macarObjectId: String,
        @Query("cate") category: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ResponsePaginationWrapper<List<ResponseDiary>>
}
