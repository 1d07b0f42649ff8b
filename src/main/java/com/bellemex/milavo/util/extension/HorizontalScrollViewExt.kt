package com.bellemex.milavo.util.extension

import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * HorizontalScrollView의 스크롤 이벤트 리스너 확장 함수
 *
 * 사용 예:
 * ```
 * scrollView.setScrollEventListener(linearLayout) { eventType ->
 *     when (eventType) {
 *         "move" -> {
 *             // 첫 번째 아이템 이상 스크롤된 시점
 *         }
 *         "end" -> {
 *             // 끝까지 스크롤된 시점
 *         }
 *     }
 * }
 * ```
 *
 * @param container 스크롤 대상이 되는 HorizontalScrollView의 자식 컨테이너
 * @param onScroll 스크롤 이벤트 발생 시 호출되는 람다 ("move" 또는 "end")
 */
fun HorizontalScrollView.setScrollEventListener(
    container: LinearLayout,
    onScroll: (String) -> Unit
) {
    // These flags belong to this listener and never reset, so each event fires at most once, even
    // after scrolling back.
    var isMoved = false  // 첫 번째 아이템 이상 스크롤했는지
    var isEnded = false  // 끝까지 스크롤했는지

    // Replaces any scroll listener already set on this view.
    setOnScrollChangeListener { view, scrollX, _, _, _ ->
        if (container.childCount == 0) return@setOnScrollChangeListener

        // 첫 번째 아이템 이상 스크롤 시 (한 번만 호출)
        if (!isMoved && scrollX >= container.getChildAt(0).width) {
            // With a 120px first child, "move" fires once scrollX reaches 120.
            isMoved = true
            onScroll("move")
        }

        // 끝까지 스크롤 시 (한 번만 호출)
        if (!isEnded && scrollX >= container.width - view.width) {
            isEnded = true
            onScroll("end")
        }
    }
}
