/*
 * Names the action strings a promotion event can carry, each sent to EventBase with an optional
 * payload.
 */
package com.bellemex.milavo.util.event

class PromotionEvent(action: String, data: Any?) : EventBase(action, data) {
    companion object {
        const val ACTION_HOME_GIFT_CARD_HIDE = "actionHomeGiftCardHide"
        const val ACTION_HISTORY_REFRESH = "actionHistoryRefresh"
        const val ACTION_GAS_PROMOTION_REFRESH = "actionGasPromotionRefresh"
    }
}
