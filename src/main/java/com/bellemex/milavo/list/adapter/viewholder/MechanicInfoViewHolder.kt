package com.bellemex.milavo.list.adapter.viewholder

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.server.data.McPlace
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Content comes from mechanicInfo given at construction, and the bound item is not read.
 */
class MechanicInfoViewHolder(
    private val composeView: ComposeView,
    private val mechanicInfo: McPlace.MechanicInfo?,
    private val onClick: () -> Unit,
): MilavoRecyclerViewHolder(composeView) {
    override fun bind(item: MilavoRecyclerItem) {
        composeView.setContent {
            MibevikTheme {
                // The sort is redone only when the mechanics list changes, not on every
                // recomposition.
                val sortedMechanics = remember(mechanicInfo?.mechanics) {
                    mechanicInfo?.mechanics?.sortedByDescending { it.sequence }
                }
                // After a descending sort, the last entry has the lowest sequence.
                val item = sortedMechanics?.lastOrNull()
                val imageUrlList = sortedMechanics?.map { it.imageUrl }

                // A null or empty mechanics list renders nothing.
                if (item != null && imageUrlList != null) {
                    // Clicks only react when more than one mechanic is available
                    val removeOnClick = {
                        if ((sortedMechanics?.count() ?: 0) > 1) {
                            onClick()
                        }
                    }

                    MechanicInfoContainer(
                        imageUrlList = imageUrlList,
                        mechanic = item,
                        onClick = removeOnClick,
                    )
                }
            }
        }
    }
}
