package com.bellemex.milavo.activity.reservation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras come from the producer when it gives a non-null value. Otherwise the activity's defaults
 * are used.
 */
class ReservationMapListActivityExtrasProducer(
    /**
 * Optional source of [CreationExtras]; the activity's defaults are used when it
 * is absent or yields null.
 */
private val extrasProducer: Function0<CreationExtras?>?,
    /**
 * The [ComponentActivity] that created this delegate.
 */
private val activity: ComponentActivity) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras?>? = this.extrasProducer
        var extras: CreationExtras?
        if (producer != null) {
            // The producer runs on every invoke, not once, so it can return different extras each
            // time.
            extras = producer.invoke()
            extras = if (extras != null) extras else this.activity.defaultViewModelCreationExtras
        } else {
            extras = this.activity.defaultViewModelCreationExtras
        }

        // This throws only if the activity's default extras are also null.
        return extras!!
    }
}
