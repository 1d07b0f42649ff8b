package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * 상점 사진 리뷰 상세 화면에서 상단/하단 UI 영역의 표시 상태를 관리하는 클래스
 *
 * @param initialVisible 초기 표시 여부
 */
class PhotoReviewsVisibilityState(initialVisible: Boolean) {
    /**
     * 상단/하단 UI 영역의 표시 여부. true일 경우 표시, false일 경우 숨김
     */
    var isVisible by mutableStateOf(initialVisible)
        /**
         * Writes go only through show, hide and toggle. Because isVisible is snapshot state, each
         * change recomposes whatever reads it.
         */
        private set

    /**
     * 상단/하단 UI 영역을 표시합니다.
     */
    fun show() {
        isVisible = true
    }

    /**
     * 상단/하단 UI 영역을 숨깁니다.
     */
    fun hide() {
        isVisible = false
    }

    /**
     * 상단/하단 UI 영역의 표시 여부를 토글합니다.
     */
    fun toggle() {
        isVisible = !isVisible
    }
}

/**
 * [PhotoReviewsVisibilityState]를 기억하고 상태를 유지
 *
 * Compose UI에서 [PhotoReviewsVisibilityState]를 생성하고 재구성 시 상태를 유지하기 위해 사용
 *
 * @param initialVisible: UI 영역의 초기 표시 상태. 기본값은 `true`
 * @return [PhotoReviewsVisibilityState] 인스턴스
 */
@Composable
fun rememberPhotoReviewsVisibilityState(initialVisible: Boolean = true): PhotoReviewsVisibilityState {
    // Keyed on initialVisible, so passing a new value discards the current state, including any
    // toggles. Plain remember does not survive configuration changes.
    return remember(initialVisible) {
        PhotoReviewsVisibilityState(initialVisible)
    }
}
