/*
 * Resolves three color resources into color ints the same way BasicColor does: each field calls
 * color() on its named ColorEnum constant during construction. MDSColor.external() shares a single
 * instance.
 */
package com.bellemex.milavo.designsystem.foundatioin;

import androidx.core.content.ContextCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.MilavoUtils;

public class ExternalColor {
    public int external_kakao_text = ColorEnum.external_kakao_text.color();
    public int external_kakao_background = ColorEnum.external_kakao_background.color();
    public int external_kakao_icon = ColorEnum.external_kakao_icon.color();

    enum ColorEnum {
        external_kakao_text(R.color.external_kakao_text),
        external_kakao_background(R.color.external_kakao_background),
        external_kakao_icon(R.color.external_kakao_icon);

        private final int resId;

        ColorEnum(int resId) {
            this.resId = resId;
        }

        /**
         * Reads the resource again on each call, while the fields keep the value from
         * construction.
         */
        public int color() {
            return ContextCompat.getColor(MilavoUtils.currentContext(), resId);
        }
    }
}
