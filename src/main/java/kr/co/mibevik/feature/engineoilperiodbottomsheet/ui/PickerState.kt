/*
 * Holds the picker's selected index as observable Compose state, starting at 0; composables that
 * read it recompose whenever it is assigned.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class PickerState {
    var selectedItem by mutableIntStateOf(0)
}
