/*
 * Shortens space-separated address strings for display. getSimpleCityAddress keeps the leading
 * tokens and stops at the first token that starts with a digit. toSimpleState drops or abbreviates
 * parts of the state name. The toSimpleAddress overloads combine the two.
 */
package com.bellemex.milavo.util;

import android.text.TextUtils;

import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.util.permission.MilavoPermission;

public class AddressUtils {
    public static String getCityAddress(String address) {
        return getSimpleCityAddress(true, false, address);
    }

    /**
     * Despite the shorter signature, this overload always passes allStringCityAddress as true.
     */
    public static String getSimpleCityAddress(boolean includeStateName, String address) {
        return getSimpleCityAddress(true, includeStateName, address);
    }

    /**
     * Each token is examined with a trailing space appended. The first token is kept if
     * allStringCityAddress is set or it contains "시 ", and it is optionally passed through
     * toSimpleState. Later tokens stop the loop at a leading digit or at "산" followed by a digit.
     * For example, "X시 Y구 Z동 123-4" yields "X시 Y구 Z동".
     */
    public static String getSimpleCityAddress(boolean allStringCityAddress, boolean includeStateName, String address) {
        if (TextUtils.isEmpty(address)) return "";

        String[] array = address.split(" ");
        StringBuilder addressBuilder = new StringBuilder();
        int cityAddressStart = 0;
        for (String s : array) {
            String currentArray = s + " ";
            if (cityAddressStart > 0) {
                if (TextUtils.isDigitsOnly(currentArray.substring(0, 1)) || (currentArray.startsWith("산") && TextUtils.isDigitsOnly(currentArray.substring(1, 2)))) {
                    break;
                } else {
                    // Strips "번길" and then whatever MilavoString.getDigits returns for the token,
                    // which can leave just the road name.
                    if (currentArray.contains("번길")) {
                        currentArray = currentArray.replace("번길", "");
                        currentArray = currentArray.replace(MilavoString.getDigits(currentArray), "");
                    }

                    // A lone "산" token is dropped rather than appended.
                    if (!currentArray.equals("산 ")) {
                        addressBuilder.append(currentArray);
                    }
                }
            } else {
                if (allStringCityAddress || currentArray.contains("시 ")) {
                    addressBuilder.append(includeStateName ? toSimpleState(currentArray) : currentArray);
                }
            }
            cityAddressStart++;
        }

        return addressBuilder.toString().trim();
    }

    /**
     * String.replace removes every occurrence, not just a suffix. For example, "도" is deleted
     * anywhere in the string, so "충청북도" becomes "충북".
     */
    public static String toSimpleState(String address) {
        if (TextUtils.isEmpty(address)) return "";

        if (address.startsWith("충청")) {
            return address.replace("충청", "충").replace("도", "");
        } else if (address.startsWith("전라")) {
            return address.replace("전라", "전").replace("도", "");
        } else if (address.startsWith("경상")) {
            return address.replace("경상", "경").replace("도", "");
        } else {
            return address.replace("특별", "").replace("광역", "").replace("자치", "")
                    .replace("도", "").replace("시", "");
        }
    }

    /**
     * Without location permission, the placeholder "위치없음" is returned even when an address is
     * given.
     */
    public static String toSimpleAddress(McAddress address) {
        if (MilavoPermission.isGrantedLocation() && address != null) {
            return toSimpleState(address.getState())
                    + " " +
                    getCityAddress(address.getAddress());
        } else {
            return "위치없음";
        }
    }

    /**
     * address must be non-null, because equals is called on it. Identical strings are returned
     * unchanged, and otherwise the city part of rawAddress is appended to the stripped address.
     */
    public static String toSimpleAddress(String address, String rawAddress) {
        if (address.equals(rawAddress)) {
            return address;
        }

        String cityAddress = getCityAddress(rawAddress);
        return address
                .replace("특별", "")
                .replace("광역", "")
                .replace("자치", "")
                + " " + cityAddress;
    }
}
