/*
 * Decides whether a received text message is a card payment and whether it is a fuel purchase, and
 * pulls the amount and date out of it. Both checks lower-case the message, strip its spaces and
 * test it against dot-separated keyword lists stored in Prefs, which the user can override; each
 * branch also records a tracking event. checkSmsFillup runs the payment check first and runs the
 * fuel check only if that passes. Card-discount helpers read the selected card id and its discount
 * rate from Prefs. Two dialogs ask the user for notification access and save the choice under
 * "finance_check".
 */
package com.bellemex.milavo.util;

import android.location.Location;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Date;
import java.util.regex.Pattern;

import net.milavo.android.util.ActivityUtils;

public class SmsUtils {
    /**
     * Returns the amount as a string, or an empty string when nothing matches. When checkSmsParser
     * is set, the SmsParser result is used only if isValidExpense accepts it; otherwise the
     * message text is scanned. A null text throws inside the first try block, is caught, and then
     * gives an empty result.
     */
    static public String getExpenseFromSms(String text, boolean checkSmsParser) {
        String expense = "";
        if (checkSmsParser) {
            expense = SmsParser.getMoney(text);
            if (!TextUtils.isEmpty(expense) && isValidExpense(expense)) {
                DLog.d("MilavoString", "SmsParser.getMoney : " + expense);
                return expense;
            }
        }

        try {
            // Cuts the text just before a balance or running-total word so those numbers are never
            // taken as the spent amount. The first word in this array that occurs wins, not the
            // one that comes earliest in the text.
            final String[] removeWords = {"잔액", "누계", "누적", "잔여"};
            for (String word : removeWords) {
                if (text.contains(word)) {
                    text = text.substring(0, text.indexOf(word));
                    break;
                }
            }
        } catch (Exception ignore) {
        }

        if (TextUtils.isEmpty(text)) return "";

        // Spaces, slashes, colons and brackets all become line breaks so that each amount ends up
        // in its own token. Runs of separators leave empty tokens, and those fail the comma test
        // below.
        text = text.replace(" ", "\n");
        text = text.replace("/", "\n");
        text = text.replace(":", "\n");
        text = text.replace("(", "\n");
        text = text.replace(")", "\n");
        String[] split = text.split("\n");

        try {
            for (String s : split) {
                // Drops the currency suffix, and anything after it, from a token where the amount
                // is followed directly by the won sign and another character, so only the digits
                // and commas are left to test.
                if (Pattern.compile("(?<money>[\\d,\\-]+)원([0-12])").matcher(s).find()) {
                    try {
                        String[] split1 = s.split("원");
                        if (split1.length > 0)
                            s = split1[0];
                    } catch (Exception ex) {
                        DLog.printStackTrace(ex);
                    }
                }
                // Only tokens that contain a thousands comma are taken, so an amount written as
                // plain digits such as "9000" is skipped. The first accepted token ends the scan.
                if (!s.contains(",") || !MilavoString.isMoney(s))
                    continue;
                // String.valueOf(double) always gives a decimal form, so an amount of 12,300 comes
                // back as "12300.0".
                return String.valueOf(ParseUtils.parseDouble(ParseUtils.decimal(s)));
            }
        } catch (Exception ignore) {}

        return expense;
    }

    /**
     * Only SmsParser can supply a date. With checkSmsParser false, or when the parser finds
     * nothing, the result is an empty string; otherwise the raw match is converted by
     * DateUtils.getDateFromSms.
     */
    static public String getDateFromSms(String text, boolean checkSmsParser) {
        String date = "";
        if (checkSmsParser) {
            date = SmsParser.getDate(text);
            if (!TextUtils.isEmpty(date)) {
                DLog.d("MilavoString", "SmsParser.getDate : " + date);
                date = DateUtils.getDateFromSms(date);
            }
        }
        return date;
    }

    /**
     * Short-circuits: the fuel keywords are checked only after the message has passed as a
     * payment.
     */
    static public boolean checkSmsFillup(String id, String addr, Location location, boolean checkSmsParser, String smsLength, boolean paynow, String parsedExps, String parsedDate) {
        if(!checkSmsPayment(id, addr, checkSmsParser, smsLength, paynow, parsedExps, parsedDate))
            return false;
        return checkSmsOnlyFillup(id, addr, location, checkSmsParser, parsedExps, parsedDate);
    }

    /**
     * Applies the checks in a fixed order: the user's custom blacklist rejects, then the built-in
     * fuel whitelist accepts, then the user's custom keywords accept. A blacklist hit therefore
     * overrides both whitelists.
     */
    static public boolean checkSmsOnlyFillup(String id, String addr, Location location, boolean checkSmsParser, String parsedExps, String parsedDate) {
        Date now = new Date();
        TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_fillup_check", id, parsedExps, parsedDate);
        if(TextUtils.isEmpty(id)) return false;
        String text = id.replace(" ", "").toLowerCase();
        try{
            // Custom lists accept either commas or dots as separators because commas are turned
            // into dots before splitting. If reading the list throws, the exception is swallowed
            // and the whole list is skipped.
            String[] fillup_custom_blacklist = Prefs.getString("sms_custom_blacklist", "").replace(",", ".").toLowerCase().split("\\.");
            for (String word : fillup_custom_blacklist) {
                if (TextUtils.isEmpty(word)) continue;
                if (text.contains(word)) {
                    TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_contained_custom_blacklist", word, parsedExps, parsedDate);
                    return false;
                }
            }
        }catch (Exception e) {}
        // The stored or default list is split on dots only, and empty entries are ignored.
        // Matching is a substring test, so "셀프" matches anywhere inside a longer word.
        String[] fillup_whitelist = Prefs.getString("sms_whitelist", "주유.휘발유.경유.엘피지.LPG.석유.유류.충전소.셀프.가스충.에스오.에너.gs칼.sk네트.self.알뜰주.현대오일.와이이에스.고속도로주.에쓰-오").toLowerCase().split("\\.");
        for (String word : fillup_whitelist) {
            if (TextUtils.isEmpty(word)) continue;
            if (text.contains(word)) {
                TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_contained_fillup", word, parsedExps, parsedDate);
                return true;
            }
        }
        try{
            String[] fillup_custom_keyword = Prefs.getString("sms_custom_keyword", "").replace(",", ".").toLowerCase().split("\\.");
            for (String word : fillup_custom_keyword) {
                if (TextUtils.isEmpty(word)) continue;
                if (text.contains(word)) {
                    TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_contained_custom_whitelist", word, parsedExps, parsedDate);
                    return true;
                }
            }
        }catch (Exception e) {}
        TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_no_fillup", id, parsedExps, parsedDate);
        return false;
    }

    /**
     * Checks run in this order: empty id, the fixed cancel word, the blacklist, the length limit,
     * a card match from SmsParser, and then the payment whitelist. The first check that hits
     * decides the result.
     */
    static public boolean checkSmsPayment(String id, String addr, boolean checkSmsParser, String smsLength, boolean paynow, String parsedExps, String parsedDate) {
        Date now = new Date();
        TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_check", id, parsedExps, parsedDate);
        if(TextUtils.isEmpty(id)) return false;
        String text = id.replace(" ", "").toLowerCase();
        if(text.contains("취소")) {
            TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_cancel", id, parsedExps, parsedDate);
            return false;
        }
        String[] blacklist = Prefs.getString("sms_blacklist", "광고.메가스터.돈가스.도시가스.버스카드.취소.이벤트").toLowerCase().split("\\.");
        for (String word : blacklist) {
            if (TextUtils.isEmpty(word)) continue;
            if (text.contains(word)) {
                TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_contained_blacklist", word, parsedExps, parsedDate);
                return false;
            }
        }
        // The 300-character limit is measured after spaces are removed, so the original message
        // can be longer than 300 characters.
        if (text.length() > 300) {
            TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_exceeded_300_letters", id, parsedExps, parsedDate);
            return false;
        }
        // A card that SmsParser recognises accepts the message before the whitelist is consulted,
        // but only after the blacklist and length checks have passed.
        if (checkSmsParser && SmsParser.findCardIdFromSms(id, addr) != null) {
            TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_allowed_card", id, parsedExps, parsedDate);
            return true;
        }
        // With paynow set, the stored payment list is ignored and the single payment word becomes
        // the whole whitelist.
        String whitelist = paynow
                ? "결제"
                : Prefs.getString("sms_paymentlist", "카드.체크.할부.일시불.출금.은행.신한.농협.씨티.우체국");

        for (String word : whitelist.toLowerCase().split("\\.")) {
            if (TextUtils.isEmpty(word)) continue;
            if (text.contains(word)) {
                TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_allowed_paymentlist", word, parsedExps, parsedDate);
                return true;
            }
        }
        TrackingUtils.AutoInput.eventReceiverMessage(now, "sms_no_payment", id, parsedExps, parsedDate);
        return false;
    }

    /**
     * The per-card flag defaults to true, so a card id that is set but has no stored flag counts
     * as an instant discount. When no card id is set, both this and isSaleAfter return false.
     */
    static public boolean isSaleNow() {
        String id = Prefs.getString("fillup_card_info_id", "");
        return !TextUtils.isEmpty(id) && Prefs.getBoolean("fillup_card_info_now_" + id, true);
    }

    static public boolean isSaleAfter() {
        String id = Prefs.getString("fillup_card_info_id", "");
        return !TextUtils.isEmpty(id) && !Prefs.getBoolean("fillup_card_info_now_" + id, true);
    }

    /**
     * Accepts only amounts strictly between 0 and 1,000,000, so 0 and 1000000 are both rejected.
     */
    static public boolean isValidExpense(String exps) {
        double expense = ParseUtils.parseDouble(exps);
        return expense > 0 && expense < 1000000;
    }

    static public String getSaleNowInfo(String parsedExps) {
        if (!isSaleNow()) return "";
        return MilavoString.format("즉시할인금액 %s원", new Object[]{getSaleTotal(parsedExps)});
    }

    static public String getSaleAfterInfo(String parsedExps) {
        if (!isSaleAfter()) return "";
        return MilavoString.format("%s원 청구할인예정", new Object[]{getSaleTotal(parsedExps)});
    }

    /**
     * Multiplies the floored amount by the selected card's stored discount value. For example,
     * "51234.7" with a stored "0.05" gives 51234 × 0.05 = 2561.7 before MilavoString.comma formats
     * it.
     */
    static public String getSaleTotal(String parsedExps) {
        double parsed = Math.floor(ParseUtils.parseDouble(parsedExps));
        String company = Prefs.getString("fillup_card_info_id", "");
        double dis = ParseUtils.parseDouble(Prefs.getString("fillup_card_info_discount_" + company, ""));
        return MilavoString.comma(dis * parsed);
    }

    /**
     * First dialog is a consent prompt. Agreeing opens the guide dialog below, and declining runs
     * cancel if one was given.
     */
    public static void checkNotificationAccessAllow(Runnable cancel) {
        MessageUtils.showDialog(MilavoUtils.currentContext(), "결제 알림 인식 허용", "마이클은 문자 수신시 자동으로 주유 기록을 하기 위해, 메시지를 읽고 서버로 전송하여 주유 결제를 인식하는데 사용합니다.", "동의함", "사용 안함", new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                showNotificationAccessAllow(cancel);
            }

            @Override
            public void onNegative(MilavoDialog dialog) {
                if (cancel != null) cancel.run();
            }
        });
    }

    /**
     * Guide dialog showing an image of the notification-access setting. Choosing the setting
     * button or tapping the image stores true and opens the system notification settings;
     * cancelling stores false and runs cancel.
     */
    public static void showNotificationAccessAllow(Runnable cancel) {
        ImageView iv = new ImageView(MilavoUtils.currentContext());
        // Both values of -1 are ViewGroup.LayoutParams.MATCH_PARENT.
        iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        iv.setPadding(0, DimensionUtils.dp2px(16), 0, DimensionUtils.dp2px(16));
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageResource(R.drawable.img_guide_system_notification);

        MilavoDialog dialog = new MilavoDialog.Builder(MilavoUtils.currentContext())
                .title("주유 결제 인식을 위해\n알림 접근을 허용해 주세요")
                .customView(iv, false)
                .positiveText(R.string.label_button_setting)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        Prefs.putBoolean("finance_check", true);
                        ActivityUtils.startNotificationSettings(MilavoUtils.currentContext());
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        Prefs.putBoolean("finance_check", false);
                        if (cancel != null) cancel.run();
                    }
                }).show();
        // Set after show() because the listener needs the built dialog in order to dismiss it;
        // tapping the image does the same as the positive button and also closes the dialog.
        iv.setOnClickListener(view -> {
            Prefs.putBoolean("finance_check", true);
            ActivityUtils.startNotificationSettings(MilavoUtils.currentContext());
            dialog.dismiss();
        });
    }

    static public boolean checkSaleCard(String id, String addr) {
        return false;
    }
}
