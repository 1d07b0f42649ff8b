package com.bellemex.milavo.util.extension

import android.view.View

/**
 * ##### 텀(milliseconds)을 주며 클릭하지 못하도록 하는 OnClickListener
 * 다중클릭 방지를 위한 OnClickListener이며, 텀을 주어 클릭하지 못하도록 한다. milliseconds 값을 지정하지 않으면 기본적으로 0.5초 동안은 다른 클릭을 할 수 없음.
 * @param milliseconds 다중 클릭을 방지할 시간 **(ms)**
 * @param action 클릭시 실행할 로직 구현
 */
fun View.setThrottledOnClickListener(milliseconds: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        val clickTime = System.currentTimeMillis()
        // The comparison is strict, so a click exactly milliseconds later is ignored; the first
        // click passes because lastClickTime starts at 0.
        if (clickTime - lastClickTime > milliseconds) {
            lastClickTime = clickTime
            action(this)
        }
    }
}
