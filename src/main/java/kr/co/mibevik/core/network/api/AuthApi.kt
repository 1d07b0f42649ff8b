/*
 * Declares the Retrofit login call, which posts a RequestLogin body and suspends until the
 * ResponseLogin is decoded.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.request.auth.RequestLogin
import kr.co.mibevik.core.network.model.response.auth.ResponseLogin
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("login")
    suspend fun login(
        @Body body: RequestLogin,
    ): ResponseLogin
}
