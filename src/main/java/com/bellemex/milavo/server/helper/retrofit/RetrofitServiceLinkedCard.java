/*
 * Declares linked-card calls under a prefix the caller supplies: create and update the user, read
 * and patch approvals, read approval categories, check issuance by cell number, and two mock
 * endpoints for issuance and approval. The prefix is inserted raw into every path, so one
 * interface serves whichever prefix is passed. Every reply is a raw body.
 */
package com.bellemex.milavo.server.helper.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitServiceLinkedCard {
    @POST("{path}/user")
    Call<ResponseBody> createUser(@Path(value = "path", encoded = true) String path);

    @PUT("{path}/user/{serverId}")
    Call<ResponseBody> updateUser(@Path(value = "path", encoded = true) String path, @Path("serverId") long id, @Body Map<String, Object> body);

    /**
     * The boolean goes out as notRecordedOnly=true or notRecordedOnly=false.
     */
    @GET("{path}/approval")
    Call<ResponseBody> getApprovals(@Path(value = "path", encoded = true) String path, @Query("notRecordedOnly") boolean isRecordOnly);

    @GET("{path}/approval/{serverId}")
    Call<ResponseBody> getApproval(@Path(value = "path", encoded = true) String path, @Path("serverId") long id);

    @GET("{path}/approvalCategory")
    Call<ResponseBody> getApprovalCategories(@Path(value = "path", encoded = true) String path);

    /**
     * Same endpoint as getApprovalCategories; passing code narrows the query to that value.
     */
    @GET("{path}/approvalCategory")
    Call<ResponseBody> getApprovalCategory(@Path(value = "path", encoded = true) String path, @Query("code") String code);

    @PATCH("{path}/approval/{serverId}")
    Call<ResponseBody> patchApproval(@Path(value = "path", encoded = true) String path, @Path("serverId") long id, @Body Map<String, Object> body);

    @GET("{path}/issuance")
    Call<ResponseBody> checkIssuanceExist(@Path(value = "path", encoded = true) String path, @Query("cellNumber") String cellNumber);

    /**
     * Both mock calls POST only a query value and send no body.
     */
    @POST("{path}/mockIssuance")
    Call<ResponseBody> mockIssuance(@Path(value = "path", encoded = true) String path, @Query("cellNumber") String cellNumber);

    @POST("{path}/mockApproval")
    Call<ResponseBody> mockApproval(@Path(value = "path", encoded = true) String path, @Query("cardNumber") String cardNumber);

    @GET("{path}/user")
    Call<ResponseBody> getUser(@Path(value = "path", encoded = true) String path);
}
