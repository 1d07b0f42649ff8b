/*
 * Lists the actions the promotion screen sends; only diary syncing exists.
 */
package com.bellemex.milavo.activity.promotion

sealed interface GasPromotionIntent {
    data object SyncDiary : GasPromotionIntent
}
