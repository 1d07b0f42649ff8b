package com.bellemex.milavo.ui.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * Lets Glide load SVG images as PictureDrawable (ImageUtils.load for ".svg" urls): the decoder
 * and transcoder for SVG. Glide finds it through its meta-data in the manifest.
 */
@Suppress("DEPRECATION")
class SvgModule : com.bumptech.glide.module.GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
