/*
 * One-shot events the view model emits; only a home diary refresh exists.
 */
package com.bellemex.milavo.activity.promotion

sealed interface GasPromotionSideEffect {
    data object SendHomeDiaryRefresh : GasPromotionSideEffect
}
