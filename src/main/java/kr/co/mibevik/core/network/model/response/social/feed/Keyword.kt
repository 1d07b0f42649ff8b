package kr.co.mibevik.core.network.model.response.social.feed

enum class Keyword(val value: String) {
    PUNCTUALITY("punctuality"), // 시간 약속을 잘 지키는 사장님
    KINDNESS("kindness"), // 말이나 행동이 친절한 사장님
    SPACE_CLEAN("spaceClean"), // 매장이 청결해요
    ACCESSIBLE("accessible"), // 편하게 찾아오기 쉬운 매장
    INFORMATIVE("informative"), // 정비에 대해 자세히 알려주는 사장님
    FREE_SERVICE("freeService"), // 서비스를 더 해주는 사장님
}
