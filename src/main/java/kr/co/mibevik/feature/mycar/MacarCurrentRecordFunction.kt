/*
 * Bundles a car and a time into the Pair shape currentRecordFlow accepts.
 */
package kr.co.mibevik.feature.mycar

import java.time.LocalDateTime

import kr.co.mibevik.core.model.macar.Macar

object MacarCurrentRecordFunction {
    suspend operator fun invoke(macar: Macar, time: LocalDateTime) = Pair(macar, time)
}
