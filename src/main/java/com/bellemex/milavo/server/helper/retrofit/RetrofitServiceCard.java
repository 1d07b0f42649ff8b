/*
 * Retrofit endpoints for card data under a caller-supplied path prefix. They read the user, card
 * list and history list, patch a user or history entry, delete the user and post a mock history.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McCard;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitServiceCard {

    /**
     * encoded = true keeps any slashes in path, so the prefix may span several segments.
     */
    @GET("{path}/user")
    Call<ResponseBody> getUser(@Path(value = "path", encoded = true) String path);

    @GET("{path}/cards")
    Call<List<McCard>> getCardList(@Path(value = "path", encoded = true) String path);

    @DELETE("{path}/user")
    Call<ResponseBody> deleteUser(@Path(value = "path", encoded = true) String path);

    /**
     * isAll=false is fixed in the URL, so this call cannot ask for the full history.
     */
    @GET("{path}/histories?isAll=false")
    Call<ResponseBody> getHistoryList(@Path(value = "path", encoded = true) String path);

    /**
     * The serverId segment is filled from the numeric id, and the map is sent as the body.
     */
    @PATCH("{path}/user/{serverId}")
    Call<ResponseBody> patchUser (@Path(value = "path", encoded = true) String path,
                                  @Path("serverId") long userId, @Body Map<String, Object> data);

    @PATCH("{path}/histories/{serverId}")
    Call<ResponseBody> patchHistory (@Path(value = "path", encoded = true) String path,
                                     @Path("serverId") long cardId, @Body Map<String, Object> data);

    /**
     * Sends only query parameters and no body.
     */
    @POST("{path}/mockHistory")
    Call<ResponseBody> mockHistory (@Path(value = "path", encoded = true) String path,
                                    @Query("socialId") String socialId,
                                    @Query("isFilledUp") boolean isFilledUp);
}
