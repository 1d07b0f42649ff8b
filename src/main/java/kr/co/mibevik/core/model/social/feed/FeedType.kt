/*
 * Maps feed category codes to enum constants. parseFeedType compares a string against each
 * constant's code and returns ERROR when none of them match.
 */
package kr.co.mibevik.core.model.social.feed

enum class FeedType(val code: String?) {
    CAR_REVIEW("100"),             //차량 후기
    NORMAL("200"),                 //일반
    BLOG_RECALL("201"),            //회상일기
    BLOG_CONTENT("202"),           //콘텐츠
    FAULT("203"),                  //점검/고장
    MAINTENANCE("204"),            //정비/수리

    //후기 카테고리
    PLACE_REVIEW("301"),           //장소 후기
    PRODUCT_REVIEW("302"),         //상품 후기
    RESERVATION_REVIEW("303"),     //예약 후기
    KEYWORD_REVIEW("304"),         //키워드 후기

    /**
     * ERROR has a null code, so parseFeedType(null) also returns ERROR: every earlier code is
     * non-null, so the null input reaches the final branch.
     */
    ERROR(null);

    companion object {
        fun parseFeedType(type: String?): FeedType {
            // Checks run in declaration order using string equality, so an unknown code such as
            // "999", or a padded " 100", returns ERROR.
            return if (type == CAR_REVIEW.code) CAR_REVIEW
            else if (type == NORMAL.code) NORMAL
            else if (type == BLOG_RECALL.code) BLOG_RECALL
            else if (type == BLOG_CONTENT.code) BLOG_CONTENT
            else if (type == FAULT.code) FAULT
            else if (type == MAINTENANCE.code) MAINTENANCE
            else if (type == PLACE_REVIEW.code) PLACE_REVIEW
            else if (type == PRODUCT_REVIEW.code) PRODUCT_REVIEW
            else if (type == RESERVATION_REVIEW.code) RESERVATION_REVIEW
            else if (type == KEYWORD_REVIEW.code) KEYWORD_REVIEW
            else ERROR
        }
    }
}
