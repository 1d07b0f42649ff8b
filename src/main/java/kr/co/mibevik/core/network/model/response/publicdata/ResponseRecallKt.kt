/*
 * Maps one recall response to the domain Recall, copying every field one to one with no renaming,
 * defaulting or checks.
 */
package kr.co.mibevik.core.network.model.response.publicdata

import kr.co.mibevik.core.model.vehicleservice.Recall

fun ResponseRecall.toDomain(): Recall {
    // Named arguments bind each value to its field by name, so parameter order in Recall's
    // constructor does not matter.
    return Recall(
        serverId = this.serverId,
        recallId = this.recallId,
        vehicleNumber = this.vehicleNumber,
        collectionMethod = this.collectionMethod,
        defeatDetail = this.defeatDetail,
        carName = this.carName,
        classification = this.classification,
        company = this.company,
        correctivePeriod = this.correctivePeriod,
        otherInquiries = this.otherInquiries,
        productionPeriod = this.productionPeriod,
        source = this.source,
        targetQuantity = this.targetQuantity,
        title = this.title,
        writeDate = this.writeDate
    )
}
