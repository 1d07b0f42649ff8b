/*
 * Streams the distance-record diary, fetched again whenever the macar or the record update date
 * changes.
 */
package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kr.co.mibevik.core.model.diary.Diary

// Restarts on every upstream trigger; the trigger value itself is not used.
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun MyCarViewModel.emitDistanceRecord(downstream: FlowCollector<Diary?>) {
    // combine waits until both sources have emitted, then re-pairs on either update; mapLatest
    // cancels an unfinished fetch when a newer pair arrives.
    val flow = macarFlow.combine(macarRecordUpdateDate, ::Pair)
        .mapLatest { (macar, recordUpdateDate) -> distanceRecordDiaryFetch(Pair(macar, recordUpdateDate)) }
    downstream.emitAll(flow)
}
