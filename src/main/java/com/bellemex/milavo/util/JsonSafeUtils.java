/*
 * Wraps Gson, Jackson and org.json so that failures are logged through DLog and turned into a
 * fallback instead of an exception: an empty string, an empty map or list, a default value, or
 * null, depending on the method. Text and tree output goes through Gson, parsing into maps and
 * typed objects goes through Jackson (with Gson as a fallback in one overload), and the rest read
 * and write org.json objects and arrays by key or index. Both library instances are static and are
 * created lazily by initMapper, which every Gson or Jackson method calls first.
 */
package com.bellemex.milavo.util;

import android.content.Intent;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json 관련 기능 집합
 */
public class JsonSafeUtils
{
	private static ObjectMapper mapper;
	private static Gson gson;

	/**
	 * Creates each instance only while its field is still null, so later calls reuse the same
	 * objects.
	 */
	private static void initMapper()
	{
		if (mapper == null) mapper = new ObjectMapper();
		if (gson == null) gson = new Gson();
	}

	public static String toJson(Object object)
	{
		return toJson(object, null);
	}

	public static <T> String toJson(Object object, Class<T> classOfT)
	{
		initMapper();

		try
		{
			// With a null class, the runtime type of the object drives serialization; Gson renders
			// a null object as the text null. Any exception yields an empty string rather than
			// null.
			if (classOfT == null)
				return gson.toJson(object);
			else
				return gson.toJson(object, classOfT);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
			return "";
		}
	}

	/**
	 * intent를 json으로 변경
	 */
	public static String toJson(Intent intent)
	{
		String result = "";

		try
		{
			// Serializes the extras Bundle with Gson, parses that text with org.json and returns
			// its mMap member, which getString renders as JSON text when it is a nested object; a
			// null intent or any failure leaves the empty string.
			result = getString(getJsonObject(toJson(intent.getExtras())), "mMap");
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static JsonObject toJsonTree(Object object)
	{
		initMapper();

		try
		{
			// getAsJsonObject throws when the value does not serialize to a JSON object, for
			// example a plain string or null, so those inputs give an empty JsonObject.
			return gson.toJsonTree(object).getAsJsonObject();
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
			return new JsonObject();
		}
	}

	public static Map<String, Object> mapFromJson(String jsonString)
	{
		initMapper();

		Map<String, Object> result = null;

		try
		{
			// Malformed text lands in the catch, and the literal JSON null makes Jackson return
			// null; both end in the empty map below, so callers never get null here or in the next
			// two methods.
			result = mapper.readValue(jsonString, new TypeReference<Map<String, Object>>()
			{
			});
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		if (result == null) result = new HashMap<>();

		return result;
	}

	public static Map<String, String> stringMapFromJson(String jsonString)
	{
		initMapper();

		Map<String, String> result = null;

		try
		{
			result = mapper.readValue(jsonString, new TypeReference<Map<String, String>>()
			{
			});
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		if (result == null) result = new HashMap<>();

		return result;
	}

	public static List<Map<String, Object>> mapListFromJson(String jsonString)
	{
		initMapper();

		List<Map<String, Object>> result = null;

		try
		{
			result = mapper.readValue(jsonString, new TypeReference<List<Map<String, Object>>>()
			{
			});
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		if (result == null) result = new ArrayList<>();

		return result;
	}


	public static <T> T readValue(String jsonString, Class<T> valueType)
	{
		initMapper();

		T t = null;

		try
		{
			// Jackson is tried first; if it throws, Gson parses the same text and only the Gson
			// failure is logged. The result is null when both fail, and Gson also returns null for
			// empty input.
			t = mapper.readValue(jsonString, valueType);
		}
		catch (Exception e)
		{
			try
			{
				t = gson.fromJson(jsonString, valueType);
			}
			catch (Exception e1)
			{
				DLog.printStackTrace(e1);
			}
		}

		return t;
	}

	public static <T> List<T> readValue(String jsonString, TypeToken<List<T>> valueType)
	{
        initMapper();

        List<T> t = null;

        try
        {
            // Gson only, using the caller's token so the list elements get the generic type it
            // carries; null on failure.
            t = gson.fromJson(jsonString, valueType.getType());
        }
        catch (Exception e)
        {
            DLog.printStackTrace(e);
        }

        return t;
	}

	public static <T> T readValue(String jsonString, TypeReference<T> valueType)
	{
		initMapper();

		T t = null;

		try
		{
			t = mapper.readValue(jsonString, valueType);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return t;
	}

	public static JSONObject getJsonObject(String string)
	{
		JSONObject result = null;

		try
		{
			result = new JSONObject(string);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static JSONObject getJsonObject(JSONObject jsonObject, String key)
	{
		if (jsonObject == null) return null;
		if (jsonObject.has(key) == false) return null;

		JSONObject result = null;

		try
		{
			// A key holding a non-object value makes org.json throw, so the initial null is
			// returned.
			result = jsonObject.getJSONObject(key);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static JSONObject getJsonObject(JSONArray jsonArray, int index)
	{
		if (jsonArray == null) return null;
		// Only the upper bound is checked; a negative index reaches org.json, which throws, and
		// the catch returns the fallback. The other index-based getters behave the same way with
		// their own defaults.
		if (jsonArray.length() <= index) return null;

		JSONObject result = null;

		try
		{
			result = jsonArray.getJSONObject(index);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static JSONArray getJsonArray(String string)
	{
		JSONArray result = null;

		try
		{
			result = new JSONArray(string);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static JSONArray getJsonArray(JSONObject jsonObject, String key)
	{
		if (jsonObject == null) return null;
		if (jsonObject.has(key) == false) return null;

		JSONArray result = null;

		try
		{
			result = jsonObject.getJSONArray(key);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static boolean getBoolean(JSONObject jsonObject, String key, boolean defaultValue)
	{
		// The caller's fallback covers a null object, a missing key and a value org.json cannot
		// read as boolean; the strings true and false are accepted in either case.
		if (jsonObject == null || jsonObject.has(key) == false) return defaultValue;

		boolean result = defaultValue;

		try
		{
			result = jsonObject.getBoolean(key);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static boolean getBoolean(JSONArray jsonArray, int index, boolean defaultValue)
	{
		if (jsonArray == null || jsonArray.length() <= index) return defaultValue;

		boolean result = defaultValue;

		try
		{
			result = jsonArray.getBoolean(index);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static int getInt(JSONObject jsonObject, String key)
	{
		if (jsonObject == null) return 0;
		if (jsonObject.has(key) == false) return 0;

		int result = 0;

		try
		{
			// Zero stands for a missing key, a null object and an unreadable value alike, so it
			// cannot be told apart from a stored 0. org.json coerces numeric strings and truncates
			// fractions: "12.7" gives 12.
			result = jsonObject.getInt(key);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static int getInt(JSONArray jsonArray, int index)
	{
		if (jsonArray == null) return 0;
		if (jsonArray.length() <= index) return 0;

		int result = 0;

		try
		{
			result = jsonArray.getInt(index);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static long getLong(JSONObject jsonObject, String key)
	{
		if (jsonObject == null) return 0;
		if (jsonObject.has(key) == false) return 0;

		long result = 0;

		try
		{
			result = jsonObject.getLong(key);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static long getLong(JSONArray jsonArray, int index)
	{
		if (jsonArray == null) return 0;
		if (jsonArray.length() <= index) return 0;

		long result = 0;

		try
		{
			result = jsonArray.getLong(index);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static double getDouble(JSONObject jsonObject, String key)
	{
		if (jsonObject == null) return 0;
		if (jsonObject.has(key) == false) return 0;

		double result = 0;

		try
		{
			result = jsonObject.getDouble(key);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static double getDouble(JSONArray jsonArray, int index)
	{
		if (jsonArray == null) return 0;
		if (jsonArray.length() <= index) return 0;

		double result = 0;

		try
		{
			result = jsonArray.getDouble(index);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static String getString(JSONObject jsonObject, String key)
	{
		if (jsonObject == null) return "";
		if (jsonObject.has(key) == false) return "";

		String result = "";

		try
		{
			// An empty string stands for both a missing key and a null object; non-string values
			// come back as text, so a stored 5 returns "5".
			result = jsonObject.getString(key);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static String getString(JSONArray jsonArray, int index)
	{
		if (jsonArray == null) return "";
		if (jsonArray.length() <= index) return "";

		String result = "";

		try
		{
			result = jsonArray.getString(index);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static String toString(JSONObject jsonObject)
	{
		if (jsonObject == null) return "";

		String result = "";
		try
		{
			result = jsonObject.toString();
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}

		return result;
	}

	public static void accumulateValue(JSONObject jsonObject, String key, Object value)
	{
		if (jsonObject == null) return;

		try
		{
			// accumulate stores the first value as is and turns later values under the same key
			// into an array: adding 1 then 2 under a gives [1,2].
			jsonObject.accumulate(key, value);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}
	}

	public static void putValue(JSONObject jsonObject, String key, Object value)
	{
		if (jsonObject == null) return;

		try
		{
			// org.json removes the key when value is null and throws for NaN or infinite numbers,
			// which the catch only logs.
			jsonObject.put(key, value);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}
	}

	public static void putValue(JSONArray jsonArray, Object value)
	{
		if (jsonArray == null) return;

		try
		{
			jsonArray.put(value);
		}
		catch (Exception e)
		{
			DLog.printStackTrace(e);
		}
	}
}
