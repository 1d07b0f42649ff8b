/*
 * Declares image transfer calls: raw download from and upload to a path the caller supplies,
 * registering an image on a record, listing a record's images and deleting by path.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McImage;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitServiceImage {
    /**
     * The encoded path keeps slashes and escapes exactly as given, and the caller supplies the
     * headers per call.
     */
    @GET("{path}")
    Call<ResponseBody> downloadFromS3(@Path(value = "path", encoded = true) String path,
                                      @HeaderMap Map<String, String> headers);

    /**
     * The fixed octet-stream header marks the body as raw bytes, regardless of the RequestBody's
     * own media type setting.
     */
    @Headers({"Content-Type: application/octet-stream"})
    @PUT("{path}")
    Call<ResponseBody> uploadToS3(@Path(value = "path", encoded = true) String path,
                                  @QueryMap Map<String, String> queryMap,
                                  @Body RequestBody requestBody);

    /**
     * The server id is a string segment here. Retrofit sends each query value as its toString text
     * and throws on a null key or value.
     */
    @POST("v4/{type}/{serverId}/image")
    Call<McImage> setImage(@Path(value = "type", encoded = true) String type,
                           @Path("serverId") String oid,
                           @QueryMap Map<String, Object> queryMap);

    @GET("v4/{type}/{serverId}/image")
    Call<List<McImage>> getImages(@Path(value = "type", encoded = true) String type,
                                         @Path("serverId") String oid);

    /**
     * Deletion takes a full relative path rather than a type and id, so it can target any address
     * the caller holds.
     */
    @DELETE("{path}")
    Call<ResponseBody> deleteImage(@Path(value = "path", encoded = true) String path);
}
