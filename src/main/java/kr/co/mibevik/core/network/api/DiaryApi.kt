/*
 * Declares Retrofit calls that read, create and update diary entries under v2/diary, using the
 * server id as a path segment.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.request.diary.RequestDiary
import kr.co.mibevik.core.network.model.response.diary.ResponseDiary
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DiaryApi {
    @GET("v2/diary/{serverId}")
    suspend fun getDiary(
        @Path("serverId") serverId: Long,
    ): ResponseDiary

    @POST("v2/diary")
    suspend fun createDiary(
        @Body params: RequestDiary,
    ): ResponseDiary

    /**
     * Here serverId is a nullable String, unlike the Long in getDiary. Retrofit rejects a null
     * path value, so callers must always supply one.
     */
    @PUT("v2/diary/{serverId}")
    suspend fun updateDiary(
        @Path("serverId") serverId: String?,
        @Body params: RequestDiary,
    ): ResponseDiary
}
