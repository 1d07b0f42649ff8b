package kr.co.mibevik.feature.mycar

import java.time.LocalDateTime
import kr.co.mibevik.core.model.macar.Macar

// Pairs the current macar with its latest record update time.
@JvmField
val macarRecordCombiner: suspend (Macar, LocalDateTime) -> Pair<Macar, LocalDateTime> =
    { macar, dateTime -> Pair(macar, dateTime) }
