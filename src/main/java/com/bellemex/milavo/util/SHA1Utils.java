package com.bellemex.milavo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password hashing for the email account: the SHA-1 of the password followed by the account's id
 * (the salt), as lower-case hex. The same password and id always give the same hash, which is
 * what is stored and compared.
 */
public class SHA1Utils {
    private static final String ALGORITHM = "SHA-1";

    public static String getPasswordHash(String password, String salt) {
        String message = (password == null ? "" : password) + (salt == null ? "" : salt);
        byte[] hash;
        try {
            hash = MessageDigest.getInstance(ALGORITHM).digest(message.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has SHA-1.
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }
}
