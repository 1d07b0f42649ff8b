/*
 * Retrofit endpoints for reports and notifications. The survey-based first report and the welcome
 * notice are POSTed with a map body serialized by the configured converter, onboarding notices are
 * POSTed with only a query value, and statistics are read with GETs. getReportDetail inserts its
 * path without escaping, so slashes in it stay as path separators.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.AverageIntervalDistributionSummary;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitServiceReport {
    //설문 기반 첫 리포트 알림 가져오기
    @POST("v2/report/basedOnFirstSurvey")
    Call<List<DbNotify>> getFirstReport(@Body Map<String, Object> params);

    //웰컴 알림 가져오기
    @POST("v2/notify/welcome")
    Call<DbNotify> getWelcomeNotify(@Body Map<String, Object> params);

    //온보딩 알림 가져오기
    @POST("v2/notify/onboarding")
    Call<ResponseBody> getWelcomesNotify(@Query("macarServerId") long macarServerId);

    //최근 연비 리포트 조회
    @GET("report-v2/statistics/recently/fuelEfficiency")
    Call<ResponseBody> getRecentEfficiency(@QueryMap Map<String, String> params);

    /**
     * Each list element becomes its own repeated query parameter, so two sections a and b are sent
     * as productGroupSections=a&productGroupSections=b.
     */
    @GET("report-v3/averageIntervalDistribution")
    Call<AverageIntervalDistributionSummary>getAverageIntervalDistribution(@Query("macarId") int macarId,
        @Query("productGroupSections") List<String> productGroupSections,
        @Query("intervalTypes")List<String> intervalTypes);

    //이미 인코딩된 경로를 그대로 사용
    @GET("{path}")
    Call<ResponseBody> getReportDetail(@Path(value="path",encoded = true) String path);
}
