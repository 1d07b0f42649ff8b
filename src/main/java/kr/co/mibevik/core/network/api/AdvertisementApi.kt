/*
 * Declares Retrofit suspend endpoints that fetch advertisement inventories, either several at once
 * or one by name, and each call sends the app version with it.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.inventory.ResponseInventory
import retrofit2.http.GET
import retrofit2.http.Query

interface AdvertisementApi {
    /**
     * The names are sent as one query value, so a caller wanting several inventories must join
     * them into a single string.
     */
    @GET("advertisement/inventories")
    suspend fun getInventories(
        @Query("names") name: String,
        @Query("appVersion") version: String,
    ): List<ResponseInventory>

    @GET("advertisement/inventory")
    suspend fun getInventory(
        @Query("name") name: String,
        @Query("appVersion") version: String,
    ): ResponseInventory
}
