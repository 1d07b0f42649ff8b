/*
 * Converts the public-data inspector response into the domain FreeInspector by passing each field
 * by the same name.
 */
package kr.co.mibevik.core.network.model.response.publicdata

import kr.co.mibevik.core.model.vehicleservice.FreeInspector

/**
 * Internal visibility keeps this mapping inside its module; no value is transformed, validated or
 * defaulted here, so each one reaches the domain object exactly as the response held it.
 */
internal fun ResponseFreeInspector.toDomain(): FreeInspector =
    FreeInspector(
        serverId = serverId,
        recallId = recallId,
        vehicleNumber = vehicleNumber,
        carName = carName,
        classification = classification,
        collectionMethod = collectionMethod,
        company = company,
        correctivePeriod = correctivePeriod,
        defeatDetail = defeatDetail,
        otherInquiries = otherInquiries,
        productionPeriod = productionPeriod,
        source = source,
        targetQuantity = targetQuantity,
        title = title,
        writeDate = writeDate,
    )
