/*
 * Test mode is the inverse of the production-flavor build flag, and debug mode is always off.
 */
package com.bellemex.milavo.util;

import com.bellemex.milavo.BuildConfig;

@Deprecated
public class ConfigurationUtils {
    public static boolean isTestMode() {
        return !BuildConfig.PROD_FLAVOR;
    }
    public static boolean isDebugMode() {
        return false;
    }
}
