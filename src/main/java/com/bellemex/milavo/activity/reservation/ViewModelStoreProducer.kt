/*
 * Returns the activity's view model store whenever it is invoked, as a lambda-shaped store
 * producer.
 */
package com.bellemex.milavo.activity.reservation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
