/*
 * Fetches the product groups for one exposure area together with service recommendations and
 * excluded services, and posts the three lists once all have arrived. On the main thread the
 * target groups are then narrowed by makeValidServices, and the result goes to the callback stored
 * by requestTargetGroups. requestTargetGroups sets that callback before it starts the fetch
 * through fetchAfterLogin.
 */
package net.milavo.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.list.TypeListItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TargetProductGroupViewModel : MilavoProductGroupViewModel() {
    private val targetGroups = MutableLiveData<ArrayList<McProductGroup>>(ArrayList())
    var groupType: String? = null
    var useMatchedService = false
    var exposureArea: TargetExposureArea = TargetExposureArea.mtList

    var callback: ServerProductCallback? = null

    init {
        // Lists start empty, and geoPoint starts at latitude 0, longitude 0.
        clearList()
        geoPoint = LatLng(0.0, 0.0)
    }

    override fun fetchRemoteData() {
        Observable.zip(
            fetchTargetGroups(),
            fetchServiceRecommendsObservable(),
            fetchExcludedServicesObservable(),
            { targetGroupResult, serviceRecommendResult, excludedServiceResult ->
                clearList()
                try {
                    targetGroups.postValue(targetGroupResult as ArrayList<McProductGroup>)
                    serviceRecommends.postValue(serviceRecommendResult as ArrayList<McProductGroup>)
                    excludedServices.postValue(excludedServiceResult as ArrayList<McProductGroup>)
                } catch (e: java.lang.Exception) {
                    DLog.logExceptionToCrashlytics(e)
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread, which the direct value assignment in makeTargetGroups
                // needs.
                makeAllData()
                resultLiveData.value = true
                // Passes the filtered target groups, or null if none are held.
                callback?.setProductGroups(targetGroups.value)
            }.isDisposed
    }

    override fun fetchServiceRecommendsObservable(): Observable<List<McProductGroup>> {
        // When matched services are off and this screen itself targets serviceRecommend,
        // recommendations are not requested; the empty list keeps the three-way zip emitting.
        return if (!useMatchedService && exposureArea == TargetExposureArea.serviceRecommend) {
            Observable.create<List<McProductGroup>> { subscriber ->
                subscriber.onNext(ArrayList())
                subscriber.onComplete()
            }.subscribeOn(Schedulers.io())
        } else {
            fetchProductGroupsObservable(TargetExposureArea.serviceRecommend)
        }
    }

    fun requestTargetGroups(callback: ServerProductCallback) {
        this.callback = callback
        fetchAfterLogin()
    }

    /**
     * A null target list is searched as an empty list.
     */
    fun getTargetGroup(item: TypeListItem): McProductGroup? =
        TargetProductUtils.getProductGroupBySection(targetGroups.value ?: listOf(), item.code)

    private fun clearList() {
        try {
            targetGroups.postValue(ArrayList())
            serviceRecommends.postValue(ArrayList())
            excludedServices.postValue(ArrayList())
        } catch (e: java.lang.Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    private fun makeAllData() {
        makeTargetGroups()
    }

    private fun fetchTargetGroups(): Observable<List<McProductGroup>> {
        return fetchProductGroupsObservable(exposureArea, groupType)
    }

    private fun makeTargetGroups() {
        targetGroups.value?.let {
            // Replaces the list with the makeValidServices result for the current
            // useMatchedService setting.
            targetGroups.value = makeValidServices(it, useMatchedService)
        }
    }
}
