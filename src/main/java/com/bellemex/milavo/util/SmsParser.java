/*
 * Pulls transaction fields such as shop, amount, phone and date out of card SMS text using regular
 * expressions read from a JSON asset. The patterns are loaded once into a shared static map keyed
 * by card id, each entry holding pattern lists per field plus optional phone and card lists. Each
 * getter flattens the message, finds the card id whose card pattern matches, then parses with that
 * id's patterns, whose named groups must carry the field's name.
 */
package com.bellemex.milavo.util;

import android.text.TextUtils;

import com.google.code.regexp.Matcher;
import com.google.code.regexp.Pattern;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmsParser {
    /**
     * Loaded lazily by whichever lookup needs it first; if loading produces null it stays null and
     * is retried on the next call.
     */
    public static Map<String, Map<String, Object>> mapSmsPatterns = null;

    public static String getMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        message = MilavoString.flattenized(message);
        String key = findCardIdFromSms(message, null);
        Map<String, String> map = parse(key, message, "");
        // All four field types are parsed but only shop and money are joined; a missing field
        // shows as the text null.
        return map.get("shop") + " : " + map.get("money");
    }

    public static String getMoney(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        message = MilavoString.flattenized(message);
        String key = findCardIdFromSms(message, null);
        Map<String, String> map = parse(key, message, "money");
        return map.get("money");
    }

    public static String getShopName(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        message = MilavoString.flattenized(message);
        String key = findCardIdFromSms(message, null);
        Map<String, String> map = parse(key, message, "shop");
        return map.get("shop");
    }

    public static String getPhone(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        message = MilavoString.flattenized(message);
        String key = findCardIdFromSms(message, null);
        Map<String, String> map = parse(key, message, "phone");
        return map.get("phone");
    }

    public static String getDate(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        message = MilavoString.flattenized(message);
        String key = findCardIdFromSms(message, null);
        Map<String, String> map = parse(key, message, "date");
        return map.get("date");
    }

    public static String normalizeShopName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        // Lowercases and trims, strips slashes, backticks and apostrophes, then rewrites variant
        // spellings of company suffixes and business words to one form; order matters because
        // corporate suffixes are first unified to (주), a later rule matches that form, and only
        // the last replacement reduces it to 주.
        return name.trim().toLowerCase().replaceAll("\\\\|\\/|\\`|\\'", "").replaceAll("에쓰오일|에스오일", "s-oil").replaceAll("주식회사|주식회|주식|㈜|\\s+주$|\\(주$", "(주)").replaceAll("유한회사|유한회|유한|\\s+유$|\\(유", "(유)").replaceAll("농업협동", "농협").replaceAll("엘피지", "lpg").replaceAll("(충전|충)$", "충전소").replaceAll("오케이", "ok").replaceAll("지에스", "gs").replaceAll("아이씨$", "ic").replaceAll("롯데쇼핑\\(주\\)롯$", "롯데마트").replaceAll("셀프", "self").replaceAll("\\(주\\)", "주");
    }

    public static String findCardIdFromSms(String message, String phone) {
        if (mapSmsPatterns == null) {
            mapSmsPatterns = loadSmsPatternsFromJson();
        }

        if (mapSmsPatterns == null) {
            return null;
        }

        for (Map.Entry<String, Map<String, Object>> entry : mapSmsPatterns.entrySet()) {
            final String key = entry.getKey();

            // For each entry a sender phone match is checked before card patterns; every getter
            // here passes a null phone, so only card patterns decide.
            if (!TextUtils.isEmpty(phone) && entry.getValue().get("phone") != null) {
                final List<String> phones = (List<String>) entry.getValue().get("phone");
                for (final String p : phones) {
                    if (p.equals(phone)) {
                        return key;
                    }
                }
            }

            if (entry.getValue().get("card") == null)
                continue;

            final List<String> patterns = (List<String>) entry.getValue().get("card");

            // The first entry with a matching pattern wins; the map is a HashMap, so which id wins
            // when several match does not follow file order.
            for (final String pattern : patterns) {
                final Pattern p = Pattern.compile(pattern);
                if (p.matcher(message).find()) {
                    return key;
                }
            }
        }

        return null;
    }

    public static Map<String, String> parse(String key, String message, String type) {
        Map<String, String> values = new HashMap<>();

        if (TextUtils.isEmpty(key)) {
            return values;
        }

        if (mapSmsPatterns == null) {
            mapSmsPatterns = loadSmsPatternsFromJson();
        }

        if (mapSmsPatterns == null || mapSmsPatterns.get(key) == null) {
            return values;
        }

        // An empty type parses all four fields; a given type parses only that one.
        String[] types = TextUtils.isEmpty(type) ?
                new String[]{"date", "time", "shop", "money"} :
                new String[]{type};

        typeLoop:
        for (final String t : types) {
            if (mapSmsPatterns.get(key).get(t) == null) {
                continue;
            }

            final List<String> patterns = (List<String>) mapSmsPatterns.get(key).get(t);
            for (final String pattern : patterns) {

                if (t.equals("date")) {
                    // A slash-separated four-digit year, month and day anywhere in the message
                    // takes priority over configured patterns and is stored as month/day only.
                    Pattern datePattern = Pattern.compile("(?<date>\\d\\d\\d\\d\\/\\d\\d\\/\\d\\d)");
                    Matcher nMatcher = datePattern.matcher(message);
                    if (nMatcher.find()) {
                        String str = nMatcher.group(t);
                        String[] dateArray = str.split("/");
                        if (dateArray != null && dateArray.length > 1) {
                            values.put(t, dateArray[1] + "/" + dateArray[2]);
                        }
                        continue typeLoop;
                    }

                    // Only the first configured pattern is tried for dates
                    Matcher dateMatcher = Pattern.compile(pattern).matcher(message);
                    if (dateMatcher.find()) {
                        values.put(t, dateMatcher.group(t));
                    }
                    continue typeLoop;
                }

                // Non-date patterns are tried in order until one finds a match; its group named
                // after the type becomes the value and the remaining patterns are skipped.
                final Pattern p = Pattern.compile(pattern);
                Matcher nMatcher = p.matcher(message);
                if (!nMatcher.find()) {
                    continue;
                }

                String str = nMatcher.group(t);
                values.put(t, str);
                break;
            }
        }

        // Types with no pattern list or no match are absent, so callers get null from get.
        return values;
    }

    public static Map<String, Map<String, Object>> loadSmsPatternsFromJson() {
        // Gson turns JSON lists into List values and objects into maps, which the casts in the
        // lookups rely on.
        String json = FileUtils.stringFromAsset("sms_patterns.json", "text");
        Gson gson = new Gson();
        Map<String, Map<String, Object>> map = gson.fromJson(json, new TypeToken<HashMap<String, Map<String, Object>>>() {
        }.getType());
        return map;
    }

}
