/*
 * Base ViewModel that holds the location shared by server requests and a hook that subclasses
 * override to load data after a login.
 */
package net.milavo.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.contextbase.SessionUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class MilavoViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<Boolean>()

    /**
     * Emits true once and completes, on the main thread.
     */
    protected fun doNothing(): Observable<Boolean> = Observable.create<Boolean> { subscriber ->
        subscriber.onNext(true)
        subscriber.onComplete()
    }.subscribeOn(AndroidSchedulers.mainThread())

    //region Events
    var geoPoint: LatLng = LatLng(37.4136878, 127.099919)

    /**
     * fetchRemoteData runs only through SessionUtils.doAfterLogin, with the current context.
     */
    fun fetchAfterLogin() {
        SessionUtils.doAfterLogin(MilavoUtils.currentContext()) {
            fetchRemoteData()
        }
    }

    protected open fun fetchRemoteData() {
    }
    //endregion
}
