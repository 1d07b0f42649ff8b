/*
 * Stores three composable lambdas, each built once with the object and then reused. Two run in
 * LazyItemScope, so they can only be placed inside a lazy list, and each draws one
 * PermissionRequestItem entry. The third takes no receiver and draws the whole
 * PermissionRequestList with true passed in.
 */
package kr.co.mibevik.feature.permissionrequest.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.icon.MibevikIcons

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsPermissionRequestListKt {
    /**
     * stringResource resolves at composition time, so the title and description follow the current
     * locale.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        {
            PermissionRequestItem(
                icon = MibevikIcons.SystemIcon.SpotFill,
                title = stringResource(R.string.permission_request_location_title),
                description = stringResource(R.string.permission_request_location_description),
            )
        }

    /**
     * This matches the location entry but uses the AlarmFill icon and the notification strings.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        {
            PermissionRequestItem(
                icon = MibevikIcons.SystemIcon.AlarmFill,
                title = stringResource(R.string.permission_request_notification_title),
                description = stringResource(R.string.permission_request_notification_description),
            )
        }

    /**
     * Without a LazyItemScope receiver, this lambda can be called from any composable.
     */
    internal val `lambda-3`: @Composable () -> Unit =
        {
            PermissionRequestList(true)
        }
}
