/*
 * Stores string preferences through Prefs as Base64 AES ciphertext, using the preference key
 * itself, packed to 16 bytes, as the cipher key. getString reverses putString; any value that
 * fails to decrypt or decrypts to empty yields the caller's default.
 */
package com.bellemex.milavo.ui;

import android.text.TextUtils;
import android.util.Base64;

import com.pixplicity.easyprefs.library.Prefs;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedPrefs
{
    public String getString(String key, String def)
    {
        String value = Prefs.getString(key, null);
        // A missing entry, a failed decryption (null) and an empty plaintext all fall back to def.
        value = value == null ? null : decrypt(Base64.decode(value, Base64.DEFAULT), key);

        if (TextUtils.isEmpty(value))
        {
            value = def;
        }

        return value;
    }

    public void putString(String key, String value)
    {
        // value must be non-null; if encryption fails, encrypt returns null and that null is what
        // gets stored.
        Prefs.putString(key, encrypt(value.getBytes(), key));
    }

    private String decrypt(byte[] encryptedData, String password)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("AES");
            byte[] ePWd = packBytes(password);
            SecretKeySpec sks = new SecretKeySpec(ePWd, "AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            byte[] valueToDecrypt = cipher.doFinal(encryptedData);
            return new String(valueToDecrypt);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private String encrypt(byte[] dataToEncrypt, String password)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("AES");
            byte[] ePWd = packBytes(password);
            SecretKeySpec sks = new SecretKeySpec(ePWd, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, sks);
            byte[] encryptedData = cipher.doFinal(dataToEncrypt);
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Forces the key to exactly 16 bytes for a 128-bit AES key: shorter keys are padded with '0'
     * bytes (e.g. "token" → "token00000000000"), longer ones are truncated to the first 16, and a
     * 16-byte key is used as is.
     */
    private byte[] packBytes(String password)
    {
        final byte space = 0x30; // '0'

        byte[] buffer = password.getBytes();

        if (16 > buffer.length)
        {
            byte[] p128;

            p128 = new byte[16];

            System.arraycopy(buffer, 0, p128, 0, buffer.length);

            for (int i = buffer.length; i < 16; i++)
            {
                p128[i] = space;
            }

            return p128;
        }
        else if (16 < buffer.length)
        {
            byte[] p128;

            p128 = new byte[16];

            System.arraycopy(buffer, 0, p128, 0, 16);

            return p128;
        }

        return buffer;
    }
}
