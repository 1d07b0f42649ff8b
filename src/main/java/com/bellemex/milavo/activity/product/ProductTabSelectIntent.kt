/*
 * Models two events: picking a target product by index, and changing the current expert comment at
 * a given position.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.ExpertComment

sealed interface ProductTabSelectIntent {

    data class TargetProductChange(val targetProductIndex: Int) : ProductTabSelectIntent

    data class CurrentExpertCommentChange(val expertComment: ExpertComment, val position: Int) :
        ProductTabSelectIntent

}
