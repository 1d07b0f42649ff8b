/*
 * Resolves the app's base palette of black, white, graded grays and a few hues into ready color
 * ints. Each public field is filled by calling color() on the ColorEnum constant that the
 * initializer names, and color() asks ContextCompat.getColor for that constant's resource id under
 * MilavoUtils.currentContext(). Every lookup happens while an instance is being built, so the
 * fields hold fixed values from then on. MDSColor.basic() hands out one shared instance.
 */
package com.bellemex.milavo.designsystem.foundatioin;

import androidx.core.content.ContextCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.MilavoUtils;

public class BasicColor {
    /**
     * Initializers run top to bottom inside the implicit constructor, so building an instance
     * makes 24 getColor calls. A resource that differs by configuration, such as night mode, keeps
     * the value it had at construction.
     */
    public int black = ColorEnum.black.color();
    public int white = ColorEnum.white.color();
    public int gray050 = ColorEnum.gray050.color();
    public int gray100 = ColorEnum.gray100.color();
    public int gray200 = ColorEnum.gray200.color();
    public int gray300 = ColorEnum.gray300.color();
    public int gray400 = ColorEnum.gray400.color();
    public int gray500 = ColorEnum.gray500.color();
    public int gray600 = ColorEnum.gray600.color();
    public int gray700 = ColorEnum.gray700.color();
    public int gray800 = ColorEnum.gray800.color();
    public int gray900 = ColorEnum.gray900.color();
    public int blue050 = ColorEnum.blue050.color();
    public int blue500 = ColorEnum.blue500.color();
    public int mint500 = ColorEnum.mint500.color();
    public int amber050 = ColorEnum.amber050.color();
    public int amber500 = ColorEnum.amber500.color();
    public int amber700 = ColorEnum.amber700.color();
    public int green050 = ColorEnum.green050.color();
    public int green500 = ColorEnum.green500.color();
    public int navy050 = ColorEnum.navy050.color();
    public int navy500 = ColorEnum.navy500.color();
    public int red050 = ColorEnum.red050.color();
    public int red500 = ColorEnum.red500.color();

    /**
     * Constants only store a resource id, so loading the enum needs no context.
     */
    enum ColorEnum {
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

        private final int resId;

        ColorEnum(int resId) {
            this.resId = resId;
        }

        /**
         * Returns a packed ARGB color int, not a resource id. It reads the resource again on every
         * call against whatever context is current at that moment.
         */
        public int color() {
            return ContextCompat.getColor(MilavoUtils.currentContext(), resId);
        }
    }
}
