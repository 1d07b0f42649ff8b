/*
 * Fetches the car's current diary with distance from the diary repository; the paired time goes
 * unused.
 */
package kr.co.mibevik.feature.mycar

import java.time.LocalDateTime

import kr.co.mibevik.core.model.macar.Macar

internal suspend fun MyCarViewModel.distanceRecordDiaryFetch(pair: Pair<Macar, LocalDateTime>) =
    diaryRepository.getCurrentDiaryWithDistance(pair.first.objectId ?: "")
