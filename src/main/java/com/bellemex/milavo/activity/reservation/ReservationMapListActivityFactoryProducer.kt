/*
 * Returns the activity's default ViewModelProvider.Factory, reading it from the activity on every
 * invoke call rather than keeping a copy.
 */
package com.bellemex.milavo.activity.reservation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReservationMapListActivityFactoryProducer(
    /**
 * The [ComponentActivity] that created this delegate.
 */
private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
