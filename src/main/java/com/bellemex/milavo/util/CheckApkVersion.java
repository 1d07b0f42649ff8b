/*
 * Compares the installed app version with a store version kept in Prefs under "app_version" to
 * tell whether a newer release exists. The results are kept in public static fields: checkVer
 * stores the outcome in bVerChk, and each check refreshes dVer and mVer.
 */
package com.bellemex.milavo.util;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.StringTokenizer;

public class CheckApkVersion {
    public static boolean bVerChk = false;
    public static String dVer = "", mVer = "0.0.0";

    public static boolean checkVersion(String value) {
        dVer = CheckApkVersion.getVersionName();
        mVer = CheckApkVersion.getMarketVersionName();

        if (TextUtils.isEmpty(dVer)) return false;
        if (TextUtils.isEmpty(mVer)) return false;

        // MilavoString.notNull gets the passed value with the stored market version as its
        // alternative; checkVer passes "".
        return CheckApkVersion.isVersionNewer(MilavoString.notNull(value, mVer));
    }

    public static void checkVer() {
        bVerChk = CheckApkVersion.checkVersion("");
    }

    public static String getVersionName() {
        PackageInfo pInfo = MilavoUtils.packageInfo();
        if (pInfo != null) return pInfo.versionName;
        return "";
    }

    public static int getVersionCode() {
        PackageInfo pInfo = MilavoUtils.packageInfo();
        if (pInfo != null) return pInfo.versionCode;
        // Integer.MIN_VALUE marks that package info was not available.
        return Integer.MIN_VALUE;
    }

    public static String getMarketVersionName() {
        return mVer = Prefs.getString("app_version", "0.0.0");
    }

    /**
     * A leading "0." is removed, so "0.2.1" becomes "2.1"; other names are returned as they are.
     */
    public static String getReleaseVersion() {
        String versionName = getVersionName();
        if (versionName.startsWith("0.")) {
            versionName = versionName.substring(2);
        }
        return versionName;
    }

    /**
     * Names beginning with "0." are treated as debug builds.
     */
    public static boolean isDebugVersion() {
        String versionName = getVersionName();
        return (versionName.startsWith("0."));
    }

    /**
     * Splits the release version and storeVersion on dots into ten numeric slots, with missing
     * parts left at 0, so "1.4" equals "1.4.0". Slots are compared from left to right: the first
     * where the store is higher returns true, and the first where it is lower stops with false.
     * Example: installed "1.4.2", store "1.5.0" gives 1 = 1, then 5 > 4, so true.
     */
    public static boolean isVersionNewer(String storeVersion) {
        final int VER_DIVISION = 10;

        int[] devDivide = new int[VER_DIVISION];
        int index = 0;

        String devVersion = getReleaseVersion();
        StringTokenizer st1 = new StringTokenizer(devVersion, ".");
        while (st1.hasMoreElements()) {
            String ver = st1.nextToken();
            if (!TextUtils.isEmpty(ver)) {
                devDivide[index] = ParseUtils.parseInt(ver);
            }
            index++;
        }

        int[] storeDivide = new int[VER_DIVISION];
        index = 0;
        StringTokenizer st2 = new StringTokenizer(storeVersion, ".");
        while (st2.hasMoreElements()) {
            String ver = st2.nextToken();
            if (!TextUtils.isEmpty(ver)) {
                storeDivide[index] = ParseUtils.parseInt(ver);
            }
            index++;
        }

        for (int i = 0; i < VER_DIVISION; i++) {
            if (storeDivide[i] > devDivide[i]) {
                return true;
            } else if (storeDivide[i] < devDivide[i]) {
                break;
            }
        }

        return false;
    }
}
