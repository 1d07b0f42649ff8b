package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.mockwebserver.MockResponse;

/**
 * Builds the stand-in's responses: JSON bodies, error statuses and the session cookie.
 */
public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Reply() {
    }

    public static MockResponse json(Object body) {
        return status(200, body);
    }

    public static MockResponse status(int code, Object body) {
        MockResponse response = new MockResponse().setResponseCode(code);
        if (body == null) return response.setBody("");
        return response.setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body instanceof String ? (String) body : GSON.toJson(body));
    }

    /**
     * The body with the session cookie "remember-me" set to token.
     */
    public static MockResponse withSession(Object body, String token) {
        return json(body).addHeader("Set-Cookie", "remember-me=" + token + "; Path=/; HttpOnly");
    }

    /**
     * Thrown by a route to answer with an error status.
     */
    public static final class Status extends RuntimeException {
        final int code;

        public Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
