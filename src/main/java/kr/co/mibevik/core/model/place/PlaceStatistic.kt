/*
 * Immutable per-place counters and timestamps; every property has a default, so PlaceStatistic()
 * yields all zeros and empty strings.
 */
package kr.co.mibevik.core.model.place

/**
 * Diary, car and expose counts are Long; like, review, view and comment counts are Int; times stay
 * unparsed Strings.
 */
data class PlaceStatistic(
    val serverId: Long = 0L,
    // car diary statistics
    val airFilterDiaryCount: Long = 0L,
    val batteryDiaryCount: Long = 0L,
    val brakeDiaryCount: Long = 0L,
    val oilDiaryCount: Long = 0L,
    val sparkPlugDiaryCount: Long = 0L,
    val tireDiaryCount: Long = 0L,
    val wiperDiaryCount: Long = 0L,

    val diaryCount: Long = 0L,
    val domesticCarCount: Long = 0L,
    val exposeCount: Long = 0L,
    val importedCarCount: Long = 0L,
    val likeCount: Int = 0,
    val reviewCount: Int = 0,
    val viewCount: Int = 0,
    val ceoCommentCount: Int = 0,
    val latestReview: String = "",
    val createTime: String = "",
    val updateTime: String = "",
)
