package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceCarStatistic;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McRegion;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Place endpoints resolve relative to the client's base URL because no path starts with a slash.
 * getRegionList() lists states, and getRegionList(stateCode) lists that state's cities. In
 * setRecommend the operation string becomes one URL-encoded path segment, so a slash in it is sent
 * escaped instead of adding a segment. The caller reads and closes any ResponseBody result.
 */
public interface RetrofitServicePlace {
    //장소별 차량 통계 조회
    @GET("place-v3/place/{placeId}/carStatistic")
    Call<McPlaceCarStatistic> getCarStatistic(@Path("placeId") long placeId, @Query("macarId") long macarId);

    //지번 주소, 행정구역 정보 조회
    @GET("place-v3/region")
    Call<McAddress> getAddressByCoordinates(@QueryMap Map<String, String> params);

    //주유소, 충전소, 정비소 등의 카테고리 정보 조회
    @GET("place-v3/category")
    Call<List<McPlaceCategory>>getCategory(@QueryMap Map<String, String> Param);

    //주유소, 충전소, 정비소 등 각각의 정보
    @GET("place-v2/place/{path}")
    Call<List<McPlace>> getPlaceByPath(@Path("path") String path, @QueryMap Map<String, String> params);

    //서비스 장소 정보 조회
    @GET("place-v3/place")
    Call<ResponseBody> getPlace(@QueryMap Map<String, String> params);

    //사용자 장소 정보 조회
    @GET("user/place/{placeObjectId}")
    Call<List<DbPlace>> getUserPlace(@Path("placeObjectId") String placeObjectId);

    //장소 리뷰 조회
    @GET("place-v2/place/{placeServerId}/review")
    Call<List<DbPlace>> getPlaceReview(@Path("placeServerId") String placeServerId);

    //장소 추천 정보 조회
    @GET("place-v3/place/{placeId}/recommend")
    Call<ResponseBody> getRecommend(@Path("placeId") long placeId);

    //장소 추천 상태 변경
    @PUT("place-v3/place/{placeId}/{operation}")
    Call<ResponseBody> setRecommend(@Path("placeId") long placeId, @Path("operation") String operation);

    //지역 정보 (시)
    @GET("place-v3/region/state")
    Call<List<McRegion>> getRegionList();

    //지역 정보 (구, 군)
    @GET("place-v3/region/state/{stateCode}/city")
    Call<List<McRegion>> getRegionList(@Path("stateCode") String stateCode);

    //EV 충전소 정보 조회
    @GET("place-v3/evCharger")
    Call<ResponseBody> getEvCharger(@QueryMap Map<String, String> params);

    //두 위치 간 경로 거리 조회
    @GET("place-v3/ncloud/map/direction/distance")
    Call<ResponseBody> getMapDirection(@Query("start") String start, @Query("goal") String goal);

    //장소 상세 정보 조회 (위치가 있으면 거리 포함)
    @GET("place-v3/place/{placeId}")
    Call<ResponseBody> getPlaceDetail(@Path("placeId") String placeId, @Query("lat") Double lat, @Query("lng") Double lng);
}
