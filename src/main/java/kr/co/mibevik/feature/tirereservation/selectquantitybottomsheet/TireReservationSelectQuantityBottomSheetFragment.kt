/*
 * Shows a bottom sheet for picking a quantity and sends the picked number back to the caller as a
 * fragment result. newInstance packs the price, size, id and date arguments into a Bundle. The
 * screen's navigateToReturn callback stores the choice in quantity and dismisses the sheet, and
 * onDismiss then publishes that field under TAG. Because the result is sent from onDismiss, it
 * goes out on every dismissal, carrying 0 if nothing was chosen.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetArgumentKey.ARGUMENT_MACAR_ID
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetArgumentKey.ARGUMENT_ORIGINAL_PRICE
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetArgumentKey.ARGUMENT_PRODUCT_GROUP_ID
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetArgumentKey.ARGUMENT_PRODUCT_ID
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetArgumentKey.ARGUMENT_SALE_PRICE
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetArgumentKey.ARGUMENT_SELECTED_DATE
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetArgumentKey.ARGUMENT_TIRE_SIZE
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetResultKey.RESULT_SELECTED_QUANTITY

@AndroidEntryPoint
class TireReservationSelectQuantityBottomSheetFragment : Hilt_TireReservationSelectQuantityBottomSheetFragment() {

    /**
     * Stays 0 until the screen returns a choice, so a sheet closed any other way reports 0.
     */
    private var quantity: Int = 0

    companion object {
        fun newInstance(
            salePrice: Int?,
            originalPrice: Int?,
            tireSize: String?,
            macarId: Long?,
            productGroupId: Long?,
            productId: Long?,
            selectedDate: String?
        ) = TireReservationSelectQuantityBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // Null numbers are stored as 0 or 0L, so a reader cannot tell a missing price or
                // id from a real zero; tireSize and selectedDate may stay null.
                putInt(ARGUMENT_SALE_PRICE, salePrice ?: 0)
                putInt(ARGUMENT_ORIGINAL_PRICE, originalPrice ?: 0)
                putString(ARGUMENT_TIRE_SIZE, tireSize)
                putLong(ARGUMENT_MACAR_ID, macarId ?: 0L)
                putLong(ARGUMENT_PRODUCT_GROUP_ID, productGroupId ?: 0L)
                putLong(ARGUMENT_PRODUCT_ID, productId ?: 0L)
                putString(ARGUMENT_SELECTED_DATE, selectedDate)
            }
        }
        /**
         * Also the request key of the result sent in onDismiss, so a listener must register under
         * this exact string.
         */
        val TAG: String = "javaClass"
    }

    @Composable
    override fun ComposeContent() {
        MibevikTheme {
            TireReservationSelectQuantityBottomSheetScreen(
                navigateToReturn = { selectedQuantity ->
                    quantity = selectedQuantity
                    dismiss()
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog runs, so the dialog that call builds can read the flag.
        useSliding = true
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(TAG, bundleOf(
            RESULT_SELECTED_QUANTITY to quantity
        ))
        super.onDismiss(dialog)
    }
}
