/*
 * Builds a token from a text: an MD5 hex signature over the text, a timestamp and a fixed key,
 * then text, timestamp and signature joined by colons and Base64-encoded. Lower-level helpers
 * compute digests, render hex and encode or decode Base64.
 */
package com.bellemex.milavo.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils
{
	private static final String ALGORITHM = "MD5";

	/**
	 * 대상 문자열, 타임스탬프, 서명을 ':' 로 이어 Base64 로 인코딩한다.
	 */
	public static String getPasswordHash(String targetText)
	{
		long timestamp = DateUtils.getNowTimestamp(1);
		String signature = getSignature(targetText, timestamp);

		// The key is not part of the encoded message; only the signature derived from it is.
		String message = targetText + ":" + timestamp + ":" + signature;

		String result = "";
		try
		{
			// 한줄로 리턴을 위해 개행 문자 제거.
			result = MD5Utils.getBase64String(message, "utf-8").replace("\n", "");
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		// URL_SAFE without NO_WRAP inserts line breaks, which the replace removes; trim drops any
		// other edge whitespace.
		return result.trim();
	}

	public static String getSignature(String targetText, long timestamp)
	{
		String key = "YOUR-SIGNATURE-KEY";
		String message = targetText + ":" + timestamp + ":" + key;

		String result = "";

		try
		{
			result = MD5Utils.getHashHexString(message, "utf-8");
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static byte[] getHash(byte[] data)
    {
		byte[] result = null;

		try
		{
			MessageDigest messageDigest = MessageDigest.getInstance(ALGORITHM);
			result = messageDigest.digest(data);
		}
		catch (NoSuchAlgorithmException e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static String getHashHexString(byte[] data)
    {
		StringBuilder sb = new StringBuilder();

		for (byte b : getHash(data)) 
		{
            // Adding 0x100 forces three hex digits so substring(1) keeps two with a leading zero:
            // byte 0x0A gives 266, "10a", "0a"; byte -1 gives 511, "1ff", "ff". A 16-byte digest
            // yields 32 characters.
            sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }

		return sb.toString();
	}
	
	public static String getHashHexString(String data, String charset) throws UnsupportedEncodingException
    {
		return getHashHexString(data.getBytes(charset));
	}

	public static String getBase64String(byte[] data)
    {
		return android.util.Base64.encodeToString(data, android.util.Base64.URL_SAFE);
	}
	
	public static String getBase64String(String data, String charset) throws UnsupportedEncodingException
    {
		return getBase64String(data.getBytes(charset));
	}

	public static String decodeBase64String(String base64String)
	{
		byte[] decodedBytes = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
		return new String(decodedBytes, StandardCharsets.UTF_8);
	}
}
