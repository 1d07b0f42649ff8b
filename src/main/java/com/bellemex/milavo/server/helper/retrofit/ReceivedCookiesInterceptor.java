package com.bellemex.milavo.server.helper.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the session cookie that a new login receives: the remember-me Set-Cookie header's
 * value goes to SessionUtils.remember_me and the "user_cookie2" preference, and its expiry (the
 * second ':' field of the Base64-decoded value) to SessionUtils.SESSION_EXPIRES_IN, as
 * CookieReceiverInterceptor stores them for the newer network layer.
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    public ReceivedCookiesInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        if (cookies.isEmpty()) {
            return response;
        }

        String cookie = null;
        for (String header : cookies) {
            if (header.startsWith("remember-me=")) {
                cookie = header.split(";")[0].replace("remember-me=", "");
                break;
            }
        }
        if (cookie == null) {
            return response;
        }
        long expiresIn = 0;
        try {
            String[] fields = new String(Base64.decode(cookie, Base64.DEFAULT)).split(":");
            if (fields.length > 1) {
                expiresIn = ParseUtils.parseLong(fields[1]);
            }
        } catch (IllegalArgumentException e) {
            expiresIn = 0;
        }
        if (TextUtils.isEmpty(cookie) || expiresIn <= 0) {
            cookie = "";
            expiresIn = 0;
        }

        SessionUtils.remember_me = cookie;
        Prefs.putString("user_cookie2", cookie);
        Prefs.putLong(SessionUtils.SESSION_EXPIRES_IN, expiresIn);
        return response;
    }
}
