/*
 * Wraps callback-based ServerProductHelper requests in RxJava Observables that emit one list of
 * product groups and then complete, and filters a server list into the groups that can be shown.
 * Every failure or unmatched group type is emitted as an empty list, so subscribers get onNext and
 * onComplete but never onError. Requests send the inherited geoPoint. makeValidServices reads
 * serviceRecommends and excludedServices, so those LiveData values should be set before it runs.
 */
package net.milavo.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerProductHelper
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.enums.TargetExposureArea

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

open class MilavoProductGroupViewModel : MilavoViewModel() {
    /**
     * Holds the helper from the latest fetchProductGroupsObservable subscription; the helpers made
     * in fetchTargetProducts are not stored here.
     */
    var serverHelper: ServerProductHelper? = null

    //region Getters
    val serviceRecommends: MutableLiveData<ArrayList<McProductGroup>> = MutableLiveData(arrayListOf())
    val excludedServices: MutableLiveData<ArrayList<McProductGroup>> = MutableLiveData(arrayListOf())
    /**
     * When false, fetchExcludedServicesObservable skips the server and emits an empty list.
     */
    var checkExcluded: Boolean = true

    protected open fun getBasicCategories(): ArrayList<McPlaceCategory> {
        return arrayListOf()
    }
    //endregion

    //region Events
    fun fetchProductGroupsObservable(exposureArea: TargetExposureArea, groupType: String? = null): Observable<List<McProductGroup>> {
        // Observable.create runs this block on each subscription, so every subscriber triggers its
        // own request, on the io scheduler.
        return Observable.create<List<McProductGroup>> { subscriber ->
            lateinit var helper: ServerProductHelper
            val callback = object : ServerProductCallback() {
                override fun setProductGroups(productGroups: List<McProductGroup>) {
                    if (groupType == null) {
                        subscriber.onNext(ObjectUtils.listNotNull(productGroups))
                        subscriber.onComplete()
                    } else {
                        // Only the first group with a matching type is used, and its products are
                        // loaded in a second request before anything is emitted.
                        val group = productGroups.firstOrNull { it.groupType == groupType }
                        if (group != null) {
                            fetchTargetProducts(subscriber, group)
                        } else {
                            notifyFailed(subscriber)
                        }
                    }
                }

                override fun failed(error: String) {
                    notifyFailed(subscriber)
                }

                override fun auth() {
                    // Repeats the same request through the helper that carries this callback.
                    helper.getTargetGroups(geoPoint)
                }
            }

            helper = Server.product(exposureArea).setCallback(callback)
            helper.getTargetGroups(geoPoint)
            // Kept as the most recently created helper.
            serverHelper = helper
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reports a failure as an empty list followed by completion.
     */
    private fun notifyFailed(emitter: ObservableEmitter<List<McProductGroup>>) {
        emitter.onNext(arrayListOf())
        emitter.onComplete()
    }

    private fun fetchTargetProducts(subscriber: ObservableEmitter<List<McProductGroup>>, productGroup: McProductGroup) {
        val helper = Server.product(object : ServerProductCallback() {
            override fun setTargetProducts(targetProducts: List<McProduct>?) {
                // A null product list is stored as an empty list, so the emitted group always
                // carries a list.
                productGroup.setTargetProducts(targetProducts ?: arrayListOf())
                subscriber.onNext(arrayListOf(productGroup))
                subscriber.onComplete()
            }

            override fun failed(error: String) {
                notifyFailed(subscriber)
            }
        })
        helper.getTargetProducts(productGroup)
    }

    open fun fetchServiceRecommendsObservable(): Observable<List<McProductGroup>> {
        return fetchProductGroupsObservable(TargetExposureArea.serviceRecommend)
    }

    fun fetchExcludedServicesObservable(): Observable<List<McProductGroup>> {
        if (checkExcluded) {
            return fetchProductGroupsObservable(TargetExposureArea.excludedService)
        }
        return Observable.create<List<McProductGroup>> { subscriber ->
            subscriber.onNext(arrayListOf())
            subscriber.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun makeValidServices(services: ArrayList<McProductGroup>, useMatchedService: Boolean): ArrayList<McProductGroup> {
        if (services.isEmpty()) {
            return arrayListOf()
        }
        val validServices = arrayListOf<McProductGroup>()
        for (service in services) {
            // Drops invalid groups and any group that has an excluded counterpart in
            // excludedServices.
            if (!service.isValid() || isExcludedCategory(service)) {
                continue
            }
            if (useMatchedService) {
                // A group whose type also appears in serviceRecommends is kept without the
                // reservation or landing URL check.
                val matchedService = serviceRecommends.value?.firstOrNull { it.groupType == service.groupType }
                if (matchedService != null) {
                    service.matchedProductGroup = matchedService
                    validServices.add(service)
                    continue
                }
            }
            // Other groups are kept only if they can be reserved or have a non-empty landing URL.
            if (service.reservationable || !service.landingUrl.isNullOrEmpty()) {
                validServices.add(service)
            }
        }
        // drop groups that are overlapped by place-firstly and place-in-map groups
        for (placeFirstly in validServices.filter { it.isPlaceFirstly() }) {
            // filter makes a copy, so removing from validServices inside the loop does not change
            // the list being iterated.
            validServices.removeAll { it.groupType == placeFirstly.groupTypePlaceFirstly() }
        }
        // This snapshot is taken after the place-firstly removals, so a place-in-map group removed
        // there cannot remove others.
        for (placeInMap in validServices.filter { it.isPlaceInMap() }) {
            validServices.removeAll { it.groupType == placeInMap.groupTypePlaceInMap() }
            validServices.removeAll { it.groupType.startsWith(placeInMap.groupTypePrefix()) && it.isPlaceFirstly() }
        }
        return validServices
    }

    protected fun isExcludedCategory(category: McProductGroup): Boolean {
        // For example, a group with code "A" counts as excluded if some excluded group's code is
        // "A_EXCLUDED" or "A_EXCLUDED_X". It is never excluded while excludedServices holds null.
        return excludedServices.value?.firstOrNull { it.code.startsWith(category.code + "_EXCLUDED") } != null
    }
    //endregion
}
