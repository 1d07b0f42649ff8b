package kr.co.mibevik.core.model.paging

/**
 * 서버로부터 결과를 페이징해서 조회하는 api 에서 반환하는 결과가 pagination 과 관련된 것들이 결과에 포함되어 있는데
 * 이를 처리하기 위한 클래스.
 * 만약 이 구조가 다른 api 에도 동일하게 쓰이는 것이라면 새로운 이름을 붙이는 것이 좋을 것.
 */
data class PaginationWrapper<T>(
    val content: T,
    val totalPages: Int = 0,
    val totalElements: Int = 0,
    val isLast: Boolean = true,
    val isFirst: Boolean = true,
    val size: Int = 0,
    val number: Int = 0,
    val isEmpty: Boolean = true,
)
