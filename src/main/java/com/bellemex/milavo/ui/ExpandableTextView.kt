package com.bellemex.milavo.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that animates its height between collapsedLines and expandedLines; state changes only
 * through toggle().
 */
open class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * @return 확장(펼침) 상태라면 true를 반환
     */
    var isExpanded = false
        /**
         * Flips only when an animation ends, so while animating it still reports the previous
         * state.
         */
        private set
    /**
     * 애니메이션 시간 설정
     *
     * @param animationDuration 애니메이션 시간
     */
    var animationDuration: Long = 200
    /**
     * 축소 시 적용되는 최대 라인 수 (기본값: 생성 시점의 maxLines).
     *
     * @return 축소될 때 표시될 줄 수
     */
    var collapsedLines = maxLines

    /**
     * @return 확장될 때 라인 수
     */
    var expandedLines = Int.MAX_VALUE

    /**
     * 중복 호출을 방지하기 위한 애니메이션 상태 변수
     */
    private var animating = false

    /**
     * 축소 시 세로 길이 계산
     */
    private var collapsedHeight = 0

    /**
     * 확장/축소시 리스너 등록
     * [.addOnExpandListener]
     */
    private val onExpandListeners = arrayListOf<OnExpandListener>()

    /**
     * 확장 애니메이션 시작 시 사용할 interpolator
     */
    private var expandInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    /**
     * 축소 애니메이션 시작 시 사용할 interpolator
     */
    private var collapseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    /**
     * [OnExpandListener] Listener 인터페이스 생성
     */
    interface OnExpandListener {
        /**
         * 확장이 시작될 때 호출됩니다.
         *
         * @param view 확장이 시작된 뷰
         */
        fun onExpand(view: ExpandableTextView)

        /**
         * 확장이 끝난 후 호출됩니다.
         *
         * @param view 펼쳐진 보기
         */
        fun onExpanded(view: ExpandableTextView)

        /**
         * 축소가 시작될 때 호출됩니다.
         *
         * @param view 축소가 시작된 뷰
         */
        fun onCollapse(view: ExpandableTextView)

        /**
         * 축소가 끝난 후 호출됩니다.
         *
         * @param view 접힌 뷰
         */
        fun onCollapsed(view: ExpandableTextView)
    }

    /**
     * 필요한 콜백만 재정의할 수 있는 기본 구현
     */
    open class SimpleOnExpandListener : OnExpandListener {
        override fun onExpand(view: ExpandableTextView) {}
        override fun onExpanded(view: ExpandableTextView) {}
        override fun onCollapse(view: ExpandableTextView) {}
        override fun onCollapsed(view: ExpandableTextView) {}
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec

        // Height is pinned to 0 only while fully collapsed and idle, so during an expand from zero
        // lines the animator's heights apply.
        heightSpec = if (collapsedLines == 0 && !isExpanded && !animating)
        //표시될 라인 수가 0개인 접힌 상태에서는 높이를 0으로 고정합니다.
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        else
            heightSpec
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * 펼친 상태면 접고, 접힌 상태면 펼칩니다.
     *
     * [.expand] [.collapse]
     *
     * @return 애니메이션을 시작했으면 true를 반환합니다.
     */
    fun toggle(): Boolean {
        // Returns false if an animation is running or collapsedLines is negative.
        return if (isExpanded) collapse() else expand()
    }

    /**
     * 축소된 상태에서 확장
     *
     * [.expand] [.collapse]
     *
     * @return 애니메이션을 시작했으면 true, 조건이 맞지 않거나 애니메이션 중이면 false를 반환합니다.
     */
    private fun expand(): Boolean {
        // A negative collapsedLines disables expanding and collapsing.
        if (collapsedLines < 0) return false
        if (isExpanded) return false
        if (animating) return false
        notifyOnExpand(false)
        // Measure at the current width with unlimited height to record the collapsed height before
        // maxLines is raised; collapse() animates back to this value.
        measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        collapsedHeight = measuredHeight
        // Must be set before the second measure, or onMeasure would still force height 0 when
        // collapsedLines is 0.
        animating = true
        setMaxLines(expandedLines)
        /*
        * measure again to calculate expanded height
        * 확장된 높이를 다시 계산합니다.
        */
        measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Grows from the collapsed to the expanded height, e.g. 60 to 240 px over
        // animationDuration ms.
        val animator = ValueAnimator.ofInt(collapsedHeight, measuredHeight).apply {
            addUpdateListener { animation -> setHeight(animation.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setMaxLines(expandedLines)
                    // setHeight pinned the minimum height each frame; clearing it lets the view
                    // shrink again later.
                    setMinHeight(0)
                    /*
                    * Avoid half-line jump when maxLines define.
                    * 높이를 WRAP_CONTENT로 되돌립니다.
                    */
                    val layoutParams = layoutParams
                    // Back to WRAP_CONTENT so later text or width changes resize the view.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                    // State is updated before listeners run, so calling toggle() from onExpanded
                    // starts a collapse.
                    isExpanded = true
                    animating = false
                    notifyOnExpand(true)
                }
            })
            interpolator = expandInterpolator
            duration = animationDuration
        }
        animator.start()
        return true
    }

    /**
     * 확장 상태에서 축소
     *
     * [.expand] [.collapse]
     *
     * @return 애니메이션을 시작했으면 true, 조건이 맞지 않거나 애니메이션 중이면 false를 반환합니다.
     */
    private fun collapse(): Boolean {
        if (collapsedLines < 0) return false
        if (!isExpanded) return false
        if (animating) return false
        notifyOnCollapse(false)
        animating = true
        // Shrinks from the current height to the height recorded by the last expand().
        val animator = ValueAnimator.ofInt(measuredHeight, collapsedHeight).apply {
            addUpdateListener { animation -> setHeight(animation.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Flags are cleared before maxLines is restored, so with collapsedLines 0 the
                    // next measure pins height to 0.
                    isExpanded = false
                    animating = false
                    setMaxLines(collapsedLines)
                    /*
                    * Close layout for half-line height match with collapsedHeight
                    * 높이를 WRAP_CONTENT로 되돌립니다.
                    */
                    val layoutParams = layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                    notifyOnCollapse(true)
                }
            })
            interpolator = collapseInterpolator
            duration = animationDuration
        }
        animator.start()
        return true
    }

    /**
     * 확장/축소 이벤트 리스너를 등록합니다.
     *
     * @param onExpandListener 등록할 리스너
     */
    fun addOnExpandListener(onExpandListener: OnExpandListener) {
        // Duplicates are kept; a listener added twice is notified twice.
        onExpandListeners.add(onExpandListener)
    }

    /**
     * [.addOnExpandListener]
     * 등록된 리스너를 제거합니다.
     *
     * @param onExpandListener 제거할 리스너
     */
    fun removeOnExpandListener(onExpandListener: OnExpandListener) {
        // Removes one occurrence. Do not call from inside a callback, because the notify loops
        // iterate this list directly.
        onExpandListeners.remove(onExpandListener)
    }

    /**
     * 확장과 축소에 같은 interpolator를 사용합니다.
     *
     * @param interpolator 사용할 interpolator
     */
    fun setInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
        collapseInterpolator = interpolator
    }

    /**
     * 모든 [OnExpandListener]에 축소 이벤트를 알립니다.
     *
     * @param done true(축소 이후) false(축소 전)
     */
    private fun notifyOnCollapse(done: Boolean) {
        for (onExpandListener in onExpandListeners) {
            if (done) {
                onExpandListener.onCollapsed(this)
            } else {
                onExpandListener.onCollapse(this)
            }
        }
    }

    /**
     * 모든 [OnExpandListener]에 확장 이벤트를 알립니다.
     *
     * @param done true(확장 후) false(확장 전)
     */
    private fun notifyOnExpand(done: Boolean) {
        // Listeners are called in registration order.
        for (onExpandListener in onExpandListeners) {
            if (done) {
                onExpandListener.onExpanded(this)
            } else {
                onExpandListener.onExpand(this)
            }
        }
    }
}
