/*
 * Shows each snack bar event from the view model as a snackbar on the activity's root view.
 */
package com.bellemex.milavo.activity.reservation

import androidx.appcompat.content.res.AppCompatResources
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.viewmodel.ReservationViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SnackBarCollector(private val activity: ReservationMapListActivity) :
    FlowCollector<ReservationViewModel.SnackBar> {
    override suspend fun emit(value: ReservationViewModel.SnackBar) {
        MessageUtils.showSnackbar(
            activity.binding.root,
            value.message,
            value.duration,
            value.marginTop,
            value.iconResId?.let {
                // Resolves the optional icon id against the root view's context; with no id, null
                // is passed as the icon.
                AppCompatResources.getDrawable(activity.binding.root.context, it)
            },
            value.iconTint,
            null,
        ).show()
    }
}
