/*
 * Retrofit endpoints for reservations and their payments. They list reservations with paging,
 * read, create and delete a reservation, and change its products, schedule, buyer, status or
 * cancel info through separate PUTs. They also cover schedule availability, images, feedback, the
 * offerwall, payment methods and purchase-remind info. Reads mostly take ids or query maps, writes
 * take map bodies serialized by the configured converter, and every method only returns a Call
 * that has not been started.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McPaymentMethod;
import com.bellemex.milavo.server.data.McPurchaseRemindUserInfo;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McReservationPayment;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.server.data.PaginationWrapper;
import com.bellemex.milavo.server.data.SearchType;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Reservation ids are a String on the read and delete paths but a long on every update path. Two
 * methods share the serviceCompletedCount path and differ only in query keys: one counts by car
 * and product name, the other by place and target product with a SearchType, which is sent in its
 * string form by default. getOfferwall sends each sections element as a repeated query parameter.
 * updateProducts combines a query map with a map body. A null status in getReservations is dropped
 * from the query instead of being sent empty.
 */
public interface RetrofitServiceReservation
{
    //예약 및 결제

    //예약정보 목록 조회
    @GET("reservation/reservations")
    Call<PaginationWrapper<List<McReservation>>> getReservations(@Query("macarId") long macarId,
        @Query("status") String mcReservationStatus, @Query("page") int page, @Query("size") int size);


    //지정 예약 정보 가져오기
    @GET("reservation/reservation/{reservationId}")
    Call<McReservation> getReservation(@Path("reservationId") String reservationId, @Query("partialCancel") boolean partialCancel);

    //차계부용 예약정보 가져오기
    @GET("reservation/reservation")
    Call<McReservation> getReservationInDiary(@QueryMap Map<String, String> params);

    //서비스 완료 건수 가져오기
    @GET("reservation/reservation/serviceCompletedCount")
    Call<Integer> getServiceCompletedCount(@Query("macarId") long macarId, @Query("productName") String name);

    //매장+상품 조합의 서비스 완료 건수 가져오기
    @GET("reservation/reservation/serviceCompletedCount")
    Call<Integer> getServiceCompletedCountByPlaceAndProduct(@Query("placeId") long placeId, @Query("targetProductId") long targetProductId,
        @Query("searchType") SearchType searchType);

    //예약 삭제
    @DELETE("reservation/reservation/{reservationId}")
    Call<ResponseBody> deleteReservation(@Path("reservationId") String reservationId);

    //일 별 예약 가능 시간
    @GET("reservation/dailySchedule")
    Call<List<McSchedule>> getDailySchedule(@QueryMap Map<String, String> params);

    //시간별 예약 가능 시간
    @GET("reservation/hourlySchedule")
    Call<List<McSchedule>> getHourlySchedule(@QueryMap Map<String, String> params);

    //매장+상품 예약 이미지 조회
    @GET("reservation/v1/reservations/images")
    Call<List<McImage>> getReservationImagesByPlaceAndProduct(@Query("placeId") long placeId,
        @Query("productId") long productId, @Query("reservationCount") long count);

    //예약 생성
    @POST("reservation/reservation")
    Call<McReservation> createReservation(@Body Map<String, Object> params);

    //예약 구성품 정보 변경
    @PUT("reservation/reservation/{reservationId}/products")
    Call<McReservation> updateProducts(@Path("reservationId") long reservationId, @QueryMap Map<String, String> params,
        @Body Map<String, Object> body);

    //예약 정보 변경(스케쥴)
    @PUT("reservation/reservation/{reservationId}/schedule")
    Call<McReservation> updateSchedule(@Path("reservationId") long reservationId, @QueryMap Map<String, String> params);

    //예약 구매자 정보 변경
    @PUT("reservation/reservation/{reservationId}/buyerInfo")
    Call<McReservation> updateBuyerInfo(@Path("reservationId") long reservationId, @Body Map<String, Object> body);


    //예약 상태 변경
    @PUT("reservation/reservation/{reservationId}/status")
    Call<McReservation> updateStatus(@Path("reservationId") long reservationId,
        @Body Map<String, Object> body);


    //예약 취소정보 변경
    @PUT("reservation/reservation/{reservationId}/cancelInfo")
    Call<McReservation> updateCancelInfo(@Path("reservationId") long reservationId, @Body Map<String, Object> body);

    //후기 작성 및 수정
    @PUT("reservation/userFeedbacks")
    Call<ResponseBody> upsertUserFeedbacks(@Query("upsertBy") String upsertBy, @Body Map<String, Object> body);

    //오퍼월 조회
    @GET("reservation/offerwall")
    Call<Boolean> getOfferwall(@Query("deviceId") String deviceId, @Query("buyerTelephone") String contactInfo,
        @Query("sections") String[] sections, @Query("reservationId") String reservationId);

    //사용 가능한 결제수단 조회
    @GET("reservation/payment/availableMethod")
    Call<List<McPaymentMethod>> getAvailableMethods(@QueryMap Map<String, String> params);

    //결제 요청
    @POST("reservation/payment")
    Call<McReservationPayment> postPayment(@QueryMap Map<String, String> params);


    //구매 리마인드 사용자 정보 가져오기
    @GET("reservation/purchaseRemindUserInfo")
    Call<McPurchaseRemindUserInfo> getPurchaseRemindUserInfo(@Query("macarId") long macarId);

    //구매 리마인드 사용자 정보 전송
    @POST("reservation/purchaseRemindUserInfo")
    Call<ResponseBody> postPurchaseRemindUserInfo(@Body Map<String, Object> body);

    /**
     * Takes no parameters, so the request has no query string and the list comes back unpaged.
     * getReservations, by contrast, wraps its results in PaginationWrapper and takes page and
     * size.
     */
    @GET("reservation/reservations/all")
    Call<List<McReservation>> getAllReservations();
}
