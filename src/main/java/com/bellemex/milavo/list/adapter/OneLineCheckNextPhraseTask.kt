/*
 * Timer task that fades out the holder's content layout on the Activity's UI thread and swaps in
 * the next phrase once the animation reports an end.
 */
package com.bellemex.milavo.list.adapter

import android.app.Activity
import com.bellemex.milavo.util.AnimUtils
import kr.co.mibevik.core.ui.findContext
import java.util.TimerTask

class OneLineCheckNextPhraseTask(
    private val holder: MilavoHomeTabAdapter.OneLineViewHolder
) : TimerTask() {
    override fun run() {
        // If no Activity context is found, this tick does nothing.
        holder.context().findContext(Activity::class.java)?.runOnUiThread {
            AnimUtils.hideWithAlpha(holder.binding.contentLayout, true) { action: String ->
                if (action.contains("end:")) {
                    holder.updatePhrase()
                }
            }
        }
    }
}
