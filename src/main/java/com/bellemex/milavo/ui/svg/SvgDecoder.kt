/*
 * Turns an input stream into a parsed SVG wrapped as a Glide resource. handles accepts every
 * stream, so the parse itself decides whether decoding succeeds.
 */
package com.bellemex.milavo.ui.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Glide decoder that parses a downloaded SVG document; SvgDrawableTranscoder then draws it.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            return SimpleResource(SVG.getFromInputStream(source))
        } catch (e: SVGParseException) {
            // Parse errors become IOException, which decode is allowed to throw, with the parse
            // error kept as the cause.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
