/*
 * Names the screen that follows a permission request, or NONE.
 */
package kr.co.mibevik.feature.permissionrequest.model

enum class PermissionRequestNextScreen {
    NONE,
    MAIN,
}
