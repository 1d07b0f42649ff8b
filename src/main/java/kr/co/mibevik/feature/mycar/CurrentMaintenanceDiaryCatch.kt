package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.flow.FlowCollector

import kr.co.mibevik.core.model.diary.Diary

// Falls back to no diary when the upstream flow fails.
internal suspend fun FlowCollector<Diary?>.currentMaintenanceDiaryCatch(e: Throwable) {
    // The error is dropped, so collectors cannot tell a failure from having no diary.
    emit(null)
}
