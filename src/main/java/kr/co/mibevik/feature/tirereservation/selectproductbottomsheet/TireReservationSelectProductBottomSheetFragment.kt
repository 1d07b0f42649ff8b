/*
 * Shows a Compose product-selection bottom sheet and returns the chosen index to the caller
 * through the fragment result API. newInstance puts the products, indices, cost and group code
 * into arguments using the shared keys. The screen's navigateToReturn callback stores the picked
 * index and dismisses the sheet. onDismiss then posts that index under TAG.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetArgumentKey.ARGUMENT_BASE_INDEX
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetArgumentKey.ARGUMENT_PRODUCT_GROUP_CODE
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetArgumentKey.ARGUMENT_REPLACEMENT_COST
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetArgumentKey.ARGUMENT_SELECTED_INDEX
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetArgumentKey.ARGUMENT_TARGET_PRODUCTS
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetResultKey.RESULT_SELECTED_INDEX

@AndroidEntryPoint
class TireReservationSelectProductBottomSheetFragment: Hilt_TireReservationSelectProductBottomSheetFragment() {
    /**
     * Stays null unless the screen reports a choice, so a sheet closed any other way posts a null
     * index.
     */
    private var selectedIndex: Int? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // useSliding is set before the base call, so it already holds this value when the base
        // class builds the dialog.
        useSliding = true
        return super.onCreateDialog(savedInstanceState)
    }
    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, so a result is sent whether or not a product was picked.
        setFragmentResult(TAG, bundleOf(RESULT_SELECTED_INDEX to selectedIndex))
        super.onDismiss(dialog)
    }

    @Composable
    override fun ComposeContent() {
        MibevikTheme {
            TireReservationSelectProductBottomSheetScreen(
                navigateToReturn = { index ->
                    selectedIndex = index
                    dismiss()
                }
            )
        }
    }

    companion object {
        val TAG = "javaClass"
        fun newInstance(products: List<Product>, baseIndex: Int, selectedIndex: Int, replacementCost: Int, productGroupCode: String) =
            TireReservationSelectProductBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // products is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(ARGUMENT_TARGET_PRODUCTS, ArrayList(products))
                    putInt(ARGUMENT_BASE_INDEX, baseIndex)
                    putInt(ARGUMENT_SELECTED_INDEX, selectedIndex)
                    putInt(ARGUMENT_REPLACEMENT_COST, replacementCost)
                    putString(ARGUMENT_PRODUCT_GROUP_CODE, productGroupCode)
                }
            }
    }
}
