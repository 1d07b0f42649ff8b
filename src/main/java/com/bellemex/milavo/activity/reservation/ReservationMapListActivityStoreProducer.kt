/*
 * Returns the activity's ViewModelStore on every invoke, so any view model obtained through it is
 * held in that activity's store.
 */
package com.bellemex.milavo.activity.reservation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReservationMapListActivityStoreProducer(
    /**
 * The [ComponentActivity] that created this delegate.
 */
private val activity: ComponentActivity) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
