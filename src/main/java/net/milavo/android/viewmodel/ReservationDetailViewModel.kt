/*
 * Loads the data for a reservation detail screen: the reservation, guide banners, benefit product
 * groups and excluded-service groups are fetched in parallel on the IO scheduler and joined once
 * each has emitted. Every source turns a failed server call into an empty or null result instead
 * of an error, so the join still completes and the screen is told that loading finished. The
 * excluded services are kept privately and used only to filter the benefits, so the one benefit
 * shown depends on both lists arriving in the same join.
 */
package net.milavo.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerExternalCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReservationDetailViewModel : MilavoViewModel() {
    var isOnsite: Boolean = false
    var usedCouponForOnsiteOnly: Boolean = false
    val reservation = MutableLiveData<McReservation>()
    val guideBanners = MutableLiveData<ArrayList<McProductGroup>>(ArrayList())
    val reservationBenefit = MutableLiveData<McProductGroup>()
    /**
     * Replaced whole on each fetch and read by isExcludedCategory, so it must be set before a
     * benefit is chosen.
     */
    private var excludedServices: MutableList<McProductGroup> = ArrayList()
    var reservationId: String? = ""
    var includingPartialCancels = true

    /**
     * Lets a missing reservation travel through the stream, since RxJava 2 does not accept null
     * items.
     */
    data class ReservationWrapper(var reservation: McReservation?)

    override fun fetchRemoteData() {
        Observable.zip(
            fetchReservation(),
            fetchGuideBanners(),
            fetchReservationBenefits(),
            fetchExcludedServices(),
            { reservationResult: ReservationWrapper,
              guideBannerResult: List<McProductGroup>,
              reservationBenefitResult: List<McProductGroup>,
              excludedServiceResult: List<McProductGroup> ->
                try {
                    // postValue is used because this zip function runs on a background thread.
                    reservation.postValue(reservationResult.reservation)
                    // The cast throws if the list is not an ArrayList; the catch below then logs
                    // it, and the later steps, including the benefit, are skipped.
                    guideBanners.postValue(guideBannerResult as ArrayList<McProductGroup>)
                    // Must come before the next line, because validReservationBenefit filters
                    // against this list.
                    excludedServices = excludedServiceResult.toMutableList()
                    reservationBenefit.postValue(validReservationBenefit(reservationBenefitResult))
                } catch (e: java.lang.Exception) {
                    DLog.logExceptionToCrashlytics(e)
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread after all four sources have emitted once, so it reports
                // completion even when some of them failed and yielded empty results.
                resultLiveData.value = true
            }.isDisposed
    }

    private fun fetchReservation(): Observable<ReservationWrapper> {
        // A reservation already held is emitted again without a server call, so repeated fetches
        // reuse the first result until the LiveData is cleared.
        return reservation.value?.let {
            Observable.create<ReservationWrapper> {
                it.onNext(ReservationWrapper(reservation.value))
                it.onComplete()
            }.subscribeOn(Schedulers.io())
        } ?: run {
            Observable.create<ReservationWrapper> { subscriber ->
                Server.reservation(object : ServerReservationCallback() {
                    override fun setReservation(reservation: McReservation) {
                        subscriber.onNext(ReservationWrapper(reservation))
                        subscriber.onComplete()
                    }

                    override fun failed(error: String) {
                        // A failed request still completes the stream, and the null reservation is
                        // then posted as is.
                        subscriber.onNext(ReservationWrapper(null))
                        subscriber.onComplete()
                    }

                    override fun auth() {
                        // The auth case runs the same fetch again and forwards its results into
                        // this emitter.
                        fetchReservation().subscribe({ value -> subscriber.onNext(value) },
                            { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                    }
                }).getReservation(reservationId, includingPartialCancels)
            }.subscribeOn(Schedulers.io())
        }
    }

    private fun fetchGuideBanners(): Observable<List<McProductGroup>> {
        return Observable.create {
            val serverCallback = object : ServerExternalCallback() {
                override fun setGuideBanner(banners: List<McProductGroup>) {
                    it.onNext(ObjectUtils.listNotNull(banners))
                    it.onComplete()
                }

                override fun failed(error: String) {
                    it.onNext(ArrayList())
                    it.onComplete()
                }

                override fun auth() {
                    fetchGuideBanners().subscribe({ value -> it.onNext(value) },
                        { e -> it.onError(e) }, { it.onComplete() }).isDisposed
                }
            }

            Server.external(serverCallback).getReservationGuideBanners()
        }.subscribeOn(Schedulers.io())
    }

    private fun fetchReservationBenefits(): Observable<List<McProductGroup>> {
        return fetchProductGroups(TargetExposureArea.reservationBenefit)
    }

    private fun fetchExcludedServices(): Observable<List<McProductGroup>> {
        return fetchProductGroups(TargetExposureArea.excludedService)
    }

    /**
     * Shared by the benefit and excluded-service fetches, which differ only in exposure area.
     * Server failures yield an empty list, and an auth response repeats the request for the same
     * area.
     */
    private fun fetchProductGroups(exposureArea: TargetExposureArea): Observable<List<McProductGroup>> {
        return Observable.create<List<McProductGroup>> { subscriber ->
            Server.product(exposureArea)
                .setCallback(object : ServerProductCallback() {
                    override fun setProductGroups(productGroups: List<McProductGroup>) {
                        subscriber.onNext(ObjectUtils.listNotNull(productGroups))
                        subscriber.onComplete()
                    }

                    override fun failed(error: String) {
                        subscriber.onNext(ArrayList())
                        subscriber.onComplete()
                    }

                    override fun auth() {
                        fetchProductGroups(exposureArea).subscribe({ value -> subscriber.onNext(value) },
                            { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                    }
                })
                .getTargetGroups(geoPoint)
        }.subscribeOn(Schedulers.io())
    }

    private fun validReservationBenefit(reservationBenefits: List<McProductGroup>): McProductGroup? {
        // Picks the first group in server order that is valid, not excluded and has a non-empty
        // landingUrl; returns null if none qualifies, including for an empty list.
        return reservationBenefits.firstOrNull {
            return@firstOrNull it.isValid && !isExcludedCategory(it) && it.landingUrl.isNullOrEmpty().not()
        }
    }

    // A category is excluded when an excluded service's code starts with "<category code>_EXCLUDED"
    private fun isExcludedCategory(category: McProductGroup): Boolean {
        // For example, with an excluded service code "COUPON_EXCLUDED_A", a category with code
        // "COUPON" is excluded; with no excluded services nothing is.
        return excludedServices.any {
            return@any it.code.startsWith("${category.code}_EXCLUDED")
        }
    }
}
