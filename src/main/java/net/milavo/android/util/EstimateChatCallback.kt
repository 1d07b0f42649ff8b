/*
 * Opens the estimate detail after the chat-user lookup. On success the returned message is set as
 * the chat user and the detail is opened from the login callback. On failure the detail opens at
 * once without a chat login.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.chat.MilavoChat
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.helper.ServerEstimateCallback

class EstimateChatCallback(
    private val context: Context?,
    private val estimate: McEstimate,
    private val channelUrl: String?,
    private val from: String?
) : ServerEstimateCallback() {
    override fun success(message: String) {
        MilavoChat.getInstance()
            .setSendbirdUser(message)
            .setLoginFailed(null)
            .login {
                // The detail is opened inside the login callback, so it runs after login rather
                // than immediately.
                LaunchUtils.goEstimateDetail(
                    context,
                    estimate,
                    channelUrl,
                    from
                )
            }
    }

    override fun failed(error: String?) {
        LaunchUtils.goEstimateDetail(
            context,
            estimate,
            channelUrl,
            from
        )
    }
}
