/*
 * Converts report response models into the core domain models, copying each field unchanged.
 * Summary conversion maps every distribution, and each distribution maps its ranges, so one call
 * on the summary converts the whole nested structure in order.
 */
@file:JvmName("ResponseAverageIntervalDistributionKt")

package kr.co.mibevik.core.network.model.response.report

import kr.co.mibevik.core.model.report.AverageIntervalDistribution
import kr.co.mibevik.core.model.report.AverageIntervalDistributionSummary
import kr.co.mibevik.core.model.report.DistributionRange

fun ResponseAverageIntervalDistributionSummary.toDomain(): AverageIntervalDistributionSummary {
    return AverageIntervalDistributionSummary(
        macarName = this.macarName,
        distributions = this.distributions.map { it.toDomain() }
    )
}

/**
 * Lists are mapped element by element, so an empty ranges list yields an empty domain list.
 */
fun ResponseAverageIntervalDistribution.toDomain(): AverageIntervalDistribution {
    return AverageIntervalDistribution(
        productGroupSection = productGroupSection,
        intervalType = intervalType,
        averageInterval = averageInterval,
        macarCount = macarCount,
        isValid = isValid,
        ranges = ranges.map { it.toDomain() }
    )
}

fun ResponseDistributionRange.toDomain(): DistributionRange {
    return DistributionRange(
        startRange = startRange,
        endRange = endRange,
        proportion = proportion
    )
}
