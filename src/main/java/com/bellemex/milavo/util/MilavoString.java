/*
 * Static string helpers used across the app, built on Commons Lang StringUtils. They cover
 * null-to-default handling, US-locale formatting, phone-number dashes and comma-grouped numbers
 * through one shared DecimalFormat pattern builder. They also do byte-length truncation and EUC-KR
 * checks, JSON dumping, email checks, array sorting and merging, and toggling commas in an
 * EditText on focus. Most helpers first pass their input through notNull or an emptiness check, so
 * null and "" give "" rather than an exception. The comma variants all go through commaFormat and
 * US symbols, so their output always uses ',' for grouping and '.' for decimals.
 */
package com.bellemex.milavo.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class MilavoString extends StringUtils {

    public static String notNull(String string, String def) {
        // TextUtils.isEmpty treats null and "" alike, so the fallback order is string, then def,
        // then "". A string of spaces counts as non-empty and is returned as is.
        return !TextUtils.isEmpty(string) ? string : !TextUtils.isEmpty(def) ? def : "";
    }

    public static String notNull(String string) {
        return notNull(string, "");
    }

    public static String format(String format, Object... objects) {
        // Locale.US keeps digits and the decimal point fixed whatever the device locale, so "%.1f"
        // of 1.5 gives "1.5" and never "1,5".
        return String.format(Locale.US, format, objects);
    }

    public static String format(int resId, Object... objects) {
        return String.format(Locale.US, MilavoUtils.getString(resId), objects);
    }

    public static String formatPhoneNumber(String phoneNumber) {
        phoneNumber = notNull(phoneNumber).trim();
        String pattern;
        // Nine or more digits are split by position rather than by number formatting.
        // "01012345678" takes a 3-digit head, a 4-character middle (11 - 3 - 4) and the last 4,
        // giving "010-1234-5678". "0212345678" takes a 2-digit head, giving "02-1234-5678".
        if (phoneNumber.length() >= 9) {
            pattern = phoneNumber.startsWith("02") ? "##" : "###";
            String strCenterNumber = repeat('#', phoneNumber.length() - pattern.length() - "####".length());
            return format("%s-%s-%s", phoneNumber.substring(0, pattern.length()), phoneNumber.substring(pattern.length(), pattern.length() + strCenterNumber.length()), phoneNumber.substring(phoneNumber.length() - "####".length()));
        } else {
            // For short numbers the pattern groups by four with '-' as the separator (set below),
            // so "12345678" becomes "1234-5678".
            pattern = "####,####";
        }

        DecimalFormat df = new DecimalFormat(pattern);
        DecimalFormatSymbols ds = new DecimalFormatSymbols();
        ds.setGroupingSeparator('-');
        df.setDecimalFormatSymbols(ds);

        double phone = ParseUtils.parseDouble(phoneNumber);
        String formattedPhone = df.format(phone);
        // A double cannot keep a leading zero, so a leading "0" is put back unless the whole
        // result is just "0".
        if (phoneNumber.startsWith("0") && !formattedPhone.equals("0")) {
            formattedPhone = "0" + formattedPhone;
        }

        return formattedPhone;
    }

    public static String comma(double number) {
        return comma("" + number);
    }

    public static String comma(double number, int decimalPlace) {
        return comma("" + number, decimalPlace);
    }

    public static String comma(long number) {
        return comma("" + number);
    }

    public static String comma(long number, int decimalPlace) {
        return comma("" + number, decimalPlace);
    }

    public static String comma(String strDecimal) {
        return comma(strDecimal, 0);
    }

    public static String comma(String strDecimal, int decimalPlace) {
        if (TextUtils.isEmpty(strDecimal)) {
            return "";
        }

        // Commas and spaces are stripped first so that already formatted text such as "1,234 567"
        // re-parses as one number.
        strDecimal = strDecimal.replace(",", "").replace(" ", "");
        double dCost = ParseUtils.parseDouble(strDecimal);
        DecimalFormatSymbols decimalSymbolsUSA = DecimalFormatSymbols.getInstance(Locale.US);

        // DecimalFormat rounds half-even by default. comma("1234567.891", 2) uses "#,###.##" and
        // gives "1,234,567.89", while comma("2.5") uses "#,###" and gives "2".
        return new DecimalFormat(commaFormat(decimalPlace), decimalSymbolsUSA).format(dCost);
    }

    public static String commaNonZero(double number) {
        return commaNonZero("" + number);
    }

    public static String commaNonZero(double number, int decimalPlace) {
        return commaNonZero("" + number, decimalPlace);
    }

    public static String commaNonZero(String strDecimal) {
        return commaNonZero(strDecimal, 0);
    }

    public static String commaNonZero(String strDecimal, int decimalPlace) {
        if (TextUtils.isEmpty(strDecimal)) {
            return "";
        }

        strDecimal = strDecimal.replace(",", "").replace(" ", "");
        double dCost = ParseUtils.parseDouble(strDecimal);

        // A parsed value of zero yields "" instead of "0", so an empty field stays blank.
        if (dCost == 0) {
            return "";
        }

        DecimalFormatSymbols decimalSymbolsUSA = DecimalFormatSymbols.getInstance(Locale.US);
        return new DecimalFormat(commaFormat(decimalPlace), decimalSymbolsUSA).format(dCost);
    }

    public static String commaPositive(String strDecimal) {
        return commaPositive(strDecimal, 0);
    }

    public static String commaPositive(String strDecimal, int decimalPlace) {
        if (TextUtils.isEmpty(strDecimal)) {
            return "";
        }

        strDecimal = strDecimal.replace(",", "").replace(" ", "");
        double dCost = ParseUtils.parseDouble(strDecimal);
        // Negative values are clamped, so "-500" is shown as "0".
        if (dCost < 0) {
            dCost = 0;
        }

        DecimalFormatSymbols decimalSymbolsUSA = DecimalFormatSymbols.getInstance(Locale.US);
        return new DecimalFormat(commaFormat(decimalPlace), decimalSymbolsUSA).format(dCost);
    }

    /** A distance in metres as a label: "530m" under a kilometre, else kilometres, "1.5km". */
    public static String kiloMeterFormat(double meters) {
        // Rounding happens before the unit is chosen, so 999.6 gives "1,000m" rather than
        // switching to km. 1500 goes to comma(1.5, 1) and gives "1.5km".
        if (meters < 1000) {
            return comma(Math.round(meters)) + "m";
        }
        return comma(meters / 1000, 1) + "km";
    }

    public static String commaFormat(int decimalPlace) {
        // Each decimal place adds an optional '#', so commaFormat(3) is "#,###.###". Trailing
        // zeros are then dropped: 1.50 prints as "1.5".
        if (decimalPlace > 0) {
            String sDec = "#,###.";
            for (int i = 0; i < decimalPlace; i++) {
                sDec += "#";
            }
            return sDec;
        } else {
            return "#,###";
        }
    }

    public static String removeBlank(String str) {
        // replace removes only ASCII spaces. The trim that follows also strips leading or trailing
        // tabs and line breaks.
        return notNull(str).replace(" ", "").trim();
    }

    public static String flattenized(String str) {
        // Only '\n' is replaced, so a "\r\n" pair leaves a '\r' before the space.
        return notNull(str).replace("\n", " ");
    }

    public static String flattenized(CharSequence str) {
        return flattenized(str.toString());
    }

    public static String removeZeroDecimal(double number) {
        String sDecimal = "" + number;
        int iCost = (int) number;
        // A whole value prints without ".0", so 3.0 gives "3" and 3.5 stays "3.5". Because the
        // cast truncates toward zero, the check only passes when the fractional part is exactly
        // zero.
        if (number - (double) iCost == 0) {
            sDecimal = "" + iCost;
        }
        // A zero result becomes "", matching the blank-on-zero behaviour of commaNonZero.
        if (sDecimal.equals("0")) {
            sDecimal = "";
        }
        return sDecimal;
    }

    public static String removeFirstWord(String fullString, String word) {
        int wordIndex = fullString.indexOf(word);
        if (wordIndex < 0) return fullString.trim();
        // Only the first occurrence is cut out, and the joined halves are trimmed.
        // removeFirstWord("a b a", "a") gives "b a".
        return (fullString.substring(0, wordIndex) + fullString.substring(wordIndex + word.length())).trim();
    }

    public static String replaceLast(String string, String toReplace, String replacement) {
        // The greedy "(.*)" under DOTALL swallows everything up to the last match, which is what
        // makes this replace the last one. toReplace is a regex and replacement follows
        // replaceFirst's '$' and '\' rules, so replaceLast("a.b.c", "\\.", "-") gives "a.b-c".
        return string.replaceFirst("(?s)(.*)" + toReplace, "$1" + replacement);
    }

    public static String ellipsis(String msg, int maxSize, int sizeLimit, String lastString) {
        // byteSize counts characters in 0xAC00–0xD7A3 as two, so the limit is in those weighted
        // units and not in characters.
        if (byteSize(msg) <= sizeLimit)
            return msg;

        int startIndex = 0;
        int endIndex = 0;
        int nFlatten = 0;
        try {
            byte[] byteArray = msg.getBytes("EUC-KR");

            // skip up to maxSize bytes, counting a non-ASCII byte pair as one character
            for (int i = 0; i < byteArray.length && i < maxSize; i++) {
                if (byteArray[i] > 127 || byteArray[i] < 0) {
                    i++;
                }
                startIndex++;
            }

            endIndex = startIndex;
            for (int i = startIndex; i < startIndex + sizeLimit; i++) {
                if (byteArray[i] == '\n') {
                    nFlatten++;
                }
                if (byteArray[i] > 127 || byteArray[i] < 0) {
                    i++;
                }
                endIndex++;
            }
        } catch (Exception e) {
            // On any failure the indices keep whatever values they had reached, and the substring
            // below uses them.
            DLog.printStackTrace(e);
        }

        // Five characters are taken off the end for every newline counted, and lastString is
        // appended after a space.
        return msg.substring(startIndex, endIndex - nFlatten * 5) + " " + lastString;
    }

    public static SpannableStringBuilder ellipsisLineByLine(String msg) {
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        // MULTILINE makes ^ and $ bound each line, and ".+" needs at least one character. Each
        // non-empty line therefore gets its own EllipsizeLineSpan, and blank lines get none.
        Matcher matcher = Pattern.compile("^.+?$", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(builder);
        while (matcher.find()) {
            builder.setSpan(new EllipsizeLineSpan(), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public static String toUpperFirst(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Only the first UTF-16 unit changes case, using the default locale. The rest of the
        // string is left untouched.
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    public static String objectToString(Object object) {
        ObjectMapper mapper = new ObjectMapper();
        // NON_EMPTY leaves out null and empty fields, and INDENT_OUTPUT off gives single-line
        // JSON.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        StringWriter writer = new StringWriter();
        mapper.configure(SerializationFeature.INDENT_OUTPUT, false);
        try {
            mapper.writeValue(writer, object);
            return writer.toString();

        } catch (Exception e) {
            // If serialization fails, the object's own toString is returned, so callers always get
            // some text.
            return object.toString();
        }
    }

    public static int byteSize(String string) {
        int byteSize = 0;
        StringCharacterIterator iterator = new StringCharacterIterator(string);
        char c = iterator.current();
        while (c != CharacterIterator.DONE) {
            // Each UTF-16 char in 0xAC00–0xD7A3 adds 2 and every other char adds 1. "ab" plus two
            // such characters gives 6. An empty string returns 0, because current() is DONE
            // straight away.
            if (c >= 0xAC00 && c <= 0xD7A3) {
                byteSize += 2;
            } else {
                byteSize += 1;
            }
            c = iterator.next();
        }

        return byteSize;
    }

    public static boolean isValidEmail(String email) {
        String regex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@(?:\\w+\\.)+\\w+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static boolean isValidEncodingEUCKR(String str) {
        try {
            String body = URLEncoder.encode(str, "EUC-KR");
            for (int i = 0; i < body.length(); i++) {
                char ch = body.charAt(i);

                // 영문 및 숫자일 경우 pass
                if (ch != '%') {
                    continue;
                }

                // An encoded character is read as "%XX%YY", and the two hex bytes are joined into
                // one 16-bit code. It must fall within 0xB0A1–0xC8FE, or the check fails. i += 5
                // plus the loop's own step moves past all six characters. Spaces encode as '+' and
                // pass. A malformed or short sequence throws and lands in the catch, which returns
                // false.
                int v1 = Integer.parseInt(body.substring(i + 1, i + 3), 16);
                int v2 = Integer.parseInt(body.substring(i + 4, i + 6), 16);
                int hanCode = (v1 << 8) + v2;

                if (hanCode < 0xB0A1 || hanCode > 0xC8FE) {
                    return false;
                }

                i += 5;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // 숫자와 콤마 조합인지 여부 검사
    public static boolean isMoney(String str) {
        String decimal = ParseUtils.decimal(str);
        if (TextUtils.isEmpty(decimal)) {
            return false;
        }

        // noinspection SimplifiableIfStatement
        if (!comma(decimal).contains(",")) {
            return false;
        }

        // Any 'P' or 'p' in the text rules it out, even when the number itself matches.
        return str.contains(comma(decimal)) && !str.contains("P") && !str.contains("p");
    }

    public static String[] sortArrayString(String[] strings, boolean isAsc) {
        // Arrays.sort works in place, so the caller's array is reordered and the same reference is
        // returned. Descending order is produced by swapping ends after an ascending sort.
        Arrays.sort(strings, String.CASE_INSENSITIVE_ORDER);
        if (!isAsc) {
            for (int i = 0; i < strings.length / 2; i++) {
                String tmp = strings[i];
                strings[i] = strings[strings.length - 1 - i];
                strings[strings.length - 1 - i] = tmp;
            }
        }

        return strings;
    }

    public static String[] mergeArrays(String[] array1, String[] array2) {
        int mergedLength = array1.length + array2.length;
        String[] merged = new String[mergedLength];

        // Indices below array1.length copy from array1, and the rest shift into array2. With
        // lengths 2 and 3, merged[3] is array2[1].
        for (int i = 0; i < mergedLength; i++) {
            if (i < array1.length) {
                merged[i] = array1[i];
            } else {
                merged[i] = array2[i - array1.length];
            }
        }
        return merged;
    }

    public static void checkFocusDecimal(EditText editText, boolean hasFocus) {
        checkFocusDecimal(editText, hasFocus, 3);
    }

    public static void checkFocusDecimal(EditText editText, boolean hasFocus, int decimalPlace) {
        if (editText == null) {
            return;
        }
        String number = editText.getText().toString();
        // Blank or "0" fields are left alone, so an untouched zero is never turned into a
        // formatted value.
        if (TextUtils.isEmpty(number) || number.equals("0")) {
            return;
        }

        // On gaining focus the commas are removed for plain editing. On losing focus the value is
        // re-grouped, keeping up to decimalPlace decimals (3 by default).
        if (hasFocus) {
            editText.setText(number.replace(",", ""));

        } else {
            editText.setText(comma(number, decimalPlace));
        }
    }

}
