/*
 * Declares advertisement inventory reads: several inventories by one names value or a single one
 * by name, each sent with the app version.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McInventory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitServiceInventory {
    /**
     * All names go out as a single query value, so any separator between them is up to the caller.
     */
    @GET("advertisement/inventories")
    Call<List<McInventory>> getInventories(
            @Query("names") String names,
            @Query("appVersion") String version
    );

    @GET("advertisement/inventory")
    Call<McInventory> getInventory(
            @Query("name") String name,
            @Query("appVersion") String version
    );
}
