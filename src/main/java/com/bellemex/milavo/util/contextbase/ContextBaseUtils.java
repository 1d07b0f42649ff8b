/*
 * Holds an Android Context for utility subclasses: a context passed to the setter is kept, and
 * otherwise the first context() call caches MilavoUtils.currentContext().
 */
package com.bellemex.milavo.util.contextbase;

import android.content.Context;

import com.bellemex.milavo.util.MilavoUtils;

public class ContextBaseUtils {

    private Context mContext;

    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }

        return mContext;
    }

    public void context(Context context) { mContext = context; }

    public String className() {
        return getClass().getSimpleName();
    }

}
