/*
 * Turns the shared Retrofit instances into singleton service implementations, one per API
 * interface, so callers inject an interface and never touch Retrofit directly. Each provider asks
 * Dagger for a Retrofit tagged with a MibevikRetrofit qualifier and calls create, which builds a
 * proxy whose methods become HTTP calls on that Retrofit's base URL, converter and call factory.
 * Every interface here goes through the COMMON Retrofit except AuthApi, which uses the AUTH one,
 * so the qualifier decides which OkHttp client, interceptors and token handling a request gets.
 */
package kr.co.mibevik.core.network.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kr.co.mibevik.core.network.api.AdvertisementApi
import kr.co.mibevik.core.network.api.AuthApi
import kr.co.mibevik.core.network.api.CarisyouApi
import kr.co.mibevik.core.network.api.DiaryApi
import kr.co.mibevik.core.network.api.MacarApi
import kr.co.mibevik.core.network.api.MarketingApi
import kr.co.mibevik.core.network.api.PlaceApi
import kr.co.mibevik.core.network.api.PublicDataApi
import kr.co.mibevik.core.network.api.ReportApi
import kr.co.mibevik.core.network.api.ReservationApi
import kr.co.mibevik.core.network.api.SocialApi
import kr.co.mibevik.core.network.api.StandardApi
import kr.co.mibevik.core.network.api.TargetProductApi
import kr.co.mibevik.core.network.di.annotation.MibevikRetrofit
import kr.co.mibevik.core.network.di.annotation.MibevikRetrofits
import retrofit2.Retrofit

@Module
object ApiModule {
    /**
     * Singleton scope means create runs once per component and every consumer shares the same
     * proxy; a new API interface needs its own provider like this one, or Dagger reports a missing
     * binding at compile time.
     */
    @Provides
    @Singleton
    fun providesTargetProductApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): TargetProductApi =
        retrofit.create(TargetProductApi::class.java)

    @Provides
    @Singleton
    fun providesReservationApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): ReservationApi =
        retrofit.create(ReservationApi::class.java)

    @Provides
    @Singleton
    fun providesPlaceApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): PlaceApi =
        retrofit.create(PlaceApi::class.java)

    /**
     * The only provider bound to the AUTH Retrofit, so these calls skip the header,
     * session-expired and refresh-token handling of the COMMON client and pass through the cookie
     * receiver instead.
     */
    @Provides
    @Singleton
    fun providesAuthApi(@MibevikRetrofit(MibevikRetrofits.AUTH) retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun providesSocialApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): SocialApi =
        retrofit.create(SocialApi::class.java)

    @Provides
    @Singleton
    fun providesStandardApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): StandardApi =
        retrofit.create(StandardApi::class.java)

    @Provides
    @Singleton
    fun providesAdvertisementApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): AdvertisementApi =
        retrofit.create(AdvertisementApi::class.java)

    @Provides
    @Singleton
    fun providesMarketingApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): MarketingApi =
        retrofit.create(MarketingApi::class.java)

    @Provides
    @Singleton
    fun providesReportApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): ReportApi =
        retrofit.create(ReportApi::class.java)

    @Provides
    @Singleton
    fun providesMacarApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): MacarApi =
        retrofit.create(MacarApi::class.java)

    @Provides
    @Singleton
    fun providesDiaryApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): DiaryApi =
        retrofit.create(DiaryApi::class.java)

    @Provides
    @Singleton
    fun providesCarisyouApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): CarisyouApi =
        retrofit.create(CarisyouApi::class.java)

    @Provides
    @Singleton
    fun providesPublicDataApi(@MibevikRetrofit(MibevikRetrofits.COMMON) retrofit: Retrofit): PublicDataApi =
        retrofit.create(PublicDataApi::class.java)
}
