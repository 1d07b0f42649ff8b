/*
 * Hosts the tire size confirmation sheet as a Hilt-injected dialog fragment and reports the chosen
 * size back through the fragment result API. newInstance packs the size into the arguments bundle.
 * The Compose screen calls back either to open the size guide on the parent fragment manager or to
 * return a size. Returning a size stores it in a field and then calls dismiss(). onDismiss
 * publishes that field under TAG, so the field has to be set before dismiss() runs.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.bellemex.milavo.activity.reservation.ReservationTireSizeGuideFragment

import dagger.hilt.android.AndroidEntryPoint

import kr.co.mibevik.designsystem.theme.MibevikTheme

@AndroidEntryPoint
class TireReservationTireSizeConfirmBottomSheetFragment : Hilt_TireReservationTireSizeConfirmBottomSheetFragment() {
    companion object {
        // Also used as the fragment result request key
        val TAG = "javaClass"

        fun newInstance(tireSize: String?) = TireReservationTireSizeConfirmBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(TireReservationTireSizeConfirmBottomSheetArgumentKey.ARGUMENT_TIRE_SIZE, tireSize)
            }
        }
    }

    /**
     * Stays null unless the screen returns a size, so a sheet closed any other way reports a null
     * size.
     */
    private var tireSize: String? = null

    @Composable
    override fun ComposeContent() {
        MibevikTheme {
            TireReservationTireSizeConfirmBottomSheetScreen(
                navigateToGuide = ::navigateToGuide,
                navigateToReturn = { returnTireSize ->
                    this.tireSize = returnTireSize
                    dismiss()
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        useSliding = true
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            TAG,
            bundleOf(TireReservationTireSizeConfirmBottomSheetResultKey.RESULT_TIRE_SIZE to tireSize),
        )

        super.onDismiss(dialog)
    }

    private fun navigateToGuide(tireSize: String){
        ReservationTireSizeGuideFragment.showSelf(parentFragmentManager, tireSize)
    }
}
