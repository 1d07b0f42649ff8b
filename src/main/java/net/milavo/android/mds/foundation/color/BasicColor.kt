/*
 * Resolves a fixed palette of raw colour resources into packed colour ints once, at construction,
 * and exposes them as public fields. A private enum pairs each palette name with its resource id
 * and does the lookup against the given context. The class then copies each result into a
 * @JvmField, so Java reads it as a plain field.
 */
package net.milavo.android.mds.foundation.color

import android.content.Context
import androidx.core.content.ContextCompat
import net.milavo.android.mds.R

class BasicColor(context: Context) {
    /**
     * Each entry holds only a resource id and is reachable only through color(), which needs a
     * context to turn that id into a value.
     */
    private enum class ColorEnum(private val res: Int) {
        black(R.color.black),
        white(R.color.white),
        gray050(R.color.gray050),
        gray100(R.color.gray100),
        gray200(R.color.gray200),
        gray300(R.color.gray300),
        gray400(R.color.gray400),
        gray500(R.color.gray500),
        gray600(R.color.gray600),
        gray700(R.color.gray700),
        gray800(R.color.gray800),
        gray900(R.color.gray900),
        blue050(R.color.blue050),
        blue500(R.color.blue500),
        mint500(R.color.mint500),
        amber050(R.color.amber050),
        amber500(R.color.amber500),
        amber700(R.color.amber700),
        red050(R.color.red050),
        red500(R.color.red500),
        green050(R.color.green050),
        green500(R.color.green500),
        navy050(R.color.navy050),
        navy500(R.color.navy500),
        transparent(android.R.color.transparent);

        /**
         * ContextCompat.getColor resolves against the context's current resources and theme, so
         * the same entry can yield different ints under different configurations, such as light
         * and dark.
         */
        fun color(context: Context): Int = ContextCompat.getColor(context, res)
    }

    /**
     * All fields are computed in declaration order inside the constructor and never change
     * afterwards, even if the context's configuration does. Picking up new values takes a new
     * instance.
     */
    @JvmField val black       = ColorEnum.black.color(context)
    @JvmField val white       = ColorEnum.white.color(context)
    @JvmField val gray050     = ColorEnum.gray050.color(context)
    @JvmField val gray100     = ColorEnum.gray100.color(context)
    @JvmField val gray200     = ColorEnum.gray200.color(context)
    @JvmField val gray300     = ColorEnum.gray300.color(context)
    @JvmField val gray400     = ColorEnum.gray400.color(context)
    @JvmField val gray500     = ColorEnum.gray500.color(context)
    @JvmField val gray600     = ColorEnum.gray600.color(context)
    @JvmField val gray700     = ColorEnum.gray700.color(context)
    @JvmField val gray800     = ColorEnum.gray800.color(context)
    @JvmField val gray900     = ColorEnum.gray900.color(context)
    @JvmField val blue050     = ColorEnum.blue050.color(context)
    @JvmField val blue500     = ColorEnum.blue500.color(context)
    @JvmField val mint500     = ColorEnum.mint500.color(context)
    @JvmField val amber050    = ColorEnum.amber050.color(context)
    @JvmField val amber500    = ColorEnum.amber500.color(context)
    @JvmField val amber700    = ColorEnum.amber700.color(context)
    @JvmField val green050    = ColorEnum.green050.color(context)
    @JvmField val green500    = ColorEnum.green500.color(context)
    @JvmField val navy050     = ColorEnum.navy050.color(context)
    @JvmField val navy500     = ColorEnum.navy500.color(context)
    @JvmField val red050      = ColorEnum.red050.color(context)
    @JvmField val red500      = ColorEnum.red500.color(context)
}
