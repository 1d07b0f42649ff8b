package kr.co.mibevik.core.network.model.response.social.feed

import net.milavo.android.mds.components.InfoBoxView

/**
 * Declaration order sets each ordinal, so reordering changes any ordinal-based comparison.
 *
 * Each status also carries what the review's info box shows: its title, its InfoBoxView style and
 * the text of its button (the repost request), and whether the review has been suspended at all.
 */
enum class FeedSuspensionStatus(
    val style: Int?,
    val buttonDescription: String?,
    val wasSuspendedBefore: Boolean,
) {
    SUSPENSION_REQUESTED(InfoBoxView.STYLE_BASIC, null, false),
    SUSPENSION_REQUEST_REJECTED(InfoBoxView.STYLE_BASIC, null, false),
    SUSPENDED(InfoBoxView.STYLE_WARNING, "재게시 요청하기", true),
    SUSPENSION_OBJECTION(InfoBoxView.STYLE_ACCENT, null, true),
    REPOSTED(InfoBoxView.STYLE_BASIC, null, true),
    BANNED(InfoBoxView.STYLE_WARNING, null, true);

    /**
     * The info box title; for a suspended review extendPeriod is the number of days left until it
     * may be posted again (none when unknown).
     */
    fun getTitle(extendPeriod: Int?): String = when (this) {
        SUSPENSION_REQUESTED -> "업체가 이 리뷰의 게시 중단을 요청했어요"
        SUSPENSION_REQUEST_REJECTED -> "게시 중단 요청이 반려되어 리뷰가 그대로 게시돼요"
        SUSPENDED -> if (extendPeriod != null) {
            "업체 요청으로 게시가 중단된 리뷰예요. ${extendPeriod}일 후 다시 게시할 수 있어요"
        } else {
            "업체 요청으로 게시가 중단된 리뷰예요"
        }
        SUSPENSION_OBJECTION -> "재게시 요청을 검토하고 있어요"
        REPOSTED -> "게시 중단이 끝나 다시 게시된 리뷰예요"
        BANNED -> "운영 정책에 따라 게시가 중단된 리뷰예요"
    }
}
