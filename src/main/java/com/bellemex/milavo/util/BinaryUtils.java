/*
 * Converts byte arrays to lowercase hex strings, two digits per byte, and back.
 */
package com.bellemex.milavo.util;

import java.util.Locale;

public class BinaryUtils {
    public static String toHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(2 * bytes.length);

        for (byte b : bytes) {
            // A negative byte widens to a negative int whose hex has eight digits, for example
            // "ffffff80", so only the last two are kept; single digits get a leading zero.
            String hex = Integer.toHexString((int) b);
            if (hex.length() == 1) {
                hexString.append("0");
            } else if (hex.length() == 8) {
                hex = hex.substring(6);
            }

            hexString.append(hex);
        }

        return hexString.toString().toLowerCase(Locale.getDefault());
    }

    /**
     * Reads the text two characters at a time; each pair is parsed as base 16 and stored as one
     * byte.
     */
    public static byte[] fromHex(String hex) {
        byte[] bytes = new byte[(hex.length() + 1) / 2];

        int bytesIdx = 0;
        for(int i = 0; i < hex.length(); i += 2) {
            String hexByte = hex.substring(i, i+2);
            byte b = (byte) Integer.parseInt(hexByte, 16);
            bytes[bytesIdx] = b;
            bytesIdx++;
        }

        return bytes;
    }
}
