package kr.co.mibevik.designsystem.component

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Shows a preview in the light and the dark theme. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class MultiThemePreviews

/** Shows a preview on a phone-sized screen. */
@Preview(name = "Device", showBackground = true, widthDp = 360, heightDp = 640)
annotation class MibevikDevicePreview
