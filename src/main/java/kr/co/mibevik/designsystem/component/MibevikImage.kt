/*
 * Draws an image that switches on LocalInspectionMode: in previews it resolves a painter
 * synchronously with painterResource and draws it with Image, and at runtime it hands the model to
 * Coil's AsyncImage. A MibevikIcons.Icon is unwrapped to its resourceId on both paths. The
 * remaining parameters go to whichever composable draws.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import kr.co.mibevik.designsystem.R
import kr.co.mibevik.designsystem.icon.MibevikIcons

/**
 * Draws an image from any model Coil accepts, or from a MibevikIcons.Icon.
 */
@Composable
fun MibevikImage(
    model: Any?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
) {
    // Previews cannot load images asynchronously, so draw a local painter instead.
    if (LocalInspectionMode.current) {
        // An Int is treated as a drawable resource id. Any other model, such as a URL string or
        // null, cannot be resolved without loading it, so the fallback order is placeholder, then
        // error, then the bundled empty-page drawable. For example, with a null model, no
        // placeholder and an error painter, the error painter is drawn.
        val painter = when (model) {
            is Int -> painterResource(model)
            is MibevikIcons.Icon -> painterResource(model.resourceId)

            else -> placeholder ?: error ?: painterResource(id = R.drawable.ic_emptypage)
        }

        // filterQuality and clipToBounds are not passed here, so they only take effect at runtime.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = colorFilter,
            alpha = alpha,
        )
    } else {
        // Coil cannot load the MibevikIcons.Icon wrapper, so it is unwrapped to its drawable
        // resource id; every other model is passed through unchanged.
        val realModel = if (model is MibevikIcons.Icon) model.resourceId else model

        // Coil shows the placeholder painter while the request loads and the error painter if it
        // fails.
        AsyncImage(
            model = realModel,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = placeholder,
            error = error,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
            clipToBounds = clipToBounds
        )
    }
}
