/*
 * Builds and caches Retrofit services for the app's base URL and for other URLs. Two main Retrofit
 * instances share a lazily built OkHttpClient that adds session headers to each request. One uses
 * a Gson converter that reads empty numeric strings as zero, and the other uses Jackson.
 * URL-specific factories attach a second client that adds a Referer header, but only for URLs that
 * HttpUtils.isMilavoDomain accepts. The new-login factory uses its own client with a
 * cookie-receiving interceptor. recreateService rebuilds both main instances on a fresh client,
 * while services created earlier keep theirs.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.math.NumberUtils;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import timber.log.Timber;

public class RetrofitGenerator {

    /**
     * Read once when the singleton is built; recreateService reuses it, so the main instances
     * always use the base URL seen at construction.
     */
    private final String URL = SessionUtils.BASE_URL + "/";
    /**
     * No idle connections are kept, so a connection is closed once idle rather than pooled; the
     * five-minute keep-alive has no idle connections to apply to.
     */
    private final ConnectionPool connectionPool = new ConnectionPool(0, 5, TimeUnit.MINUTES);
    /**
     * Built lazily by createHttpClient and nulled by reset and recreateService; httpClientExternal
     * is never cleared.
     */
    private OkHttpClient httpClient = null;
    private OkHttpClient httpClientExternal = null;

    /**
     * Covers primitive and boxed int, long and double, so these fields also parse from JSON
     * strings, and from empty strings as zero.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new EmptyStringToNumberTypeAdapter())
            .registerTypeAdapter(Integer.class, new EmptyStringToNumberTypeAdapter())
            .registerTypeAdapter(long.class, new EmptyStringToNumberTypeAdapter(long.class))
            .registerTypeAdapter(Long.class, new EmptyStringToNumberTypeAdapter(Long.class))
            .registerTypeAdapter(double.class, new EmptyStringToNumberTypeAdapter(double.class))
            .registerTypeAdapter(Double.class, new EmptyStringToNumberTypeAdapter(Double.class))
            .create();
    private final GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);

    /**
     * Field initializers run top to bottom, so gson and its factory exist before these lines. The
     * first call builds httpClient, and the second reuses it.
     */
    private Retrofit retrofit = builder(URL, gsonConverterFactory).build();
    private Retrofit retrofitJackson = builder(URL, JacksonConverterFactory.create()).build();


    private static RetrofitGenerator instance = null;

    /**
     * Created on first use; later calls return the same instance.
     */
    public static RetrofitGenerator shared() {
        if(instance == null) {
            instance = new RetrofitGenerator();
        }

        return instance;
    }

    private OkHttpClient createHttpClient() {

        if(httpClient == null) {
            // With Level.NONE, the logging interceptor forwards requests without calling the
            // logger below; a higher level enables it.
            HttpLoggingInterceptor.Level loggingLevel = HttpLoggingInterceptor.Level.NONE;

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .addInterceptor(new HttpLoggingInterceptor(
                            message -> {
                                // JSON bodies are pretty-printed, falling back to the raw line if
                                // parsing fails. Request and response start lines are logged as
                                // is, and every other line, such as headers, is dropped.
                                if (message.startsWith("{")
                                 || message.startsWith("[")) {
                                    try {
                                        Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                        JsonElement je = JsonParser.parseString(message);
                                        String prettyJson = gson.toJson(je);
                                        Timber.tag("OkHttp").d(prettyJson);
                                    } catch (JsonSyntaxException e) {
                                        Timber.tag("OkHttp").d(message);
                                    }
                                } else if (message.startsWith("-->")) {
                                    Timber.tag("OkHttp").d(message);
                                } else if (message.startsWith("<--")) {
                                    Timber.tag("OkHttp").d(message);
                                }

                            }).setLevel(loggingLevel)
                    )
                    .addInterceptor(chain -> {

                        // Headers are fetched from SessionUtils on every request, so current
                        // session values are used.
                        Map<String, String> auth = SessionUtils.headers();
                        auth.put("Content-Type", "application/json; charset=utf-8");

                        Request.Builder authBuilder = chain.request().newBuilder();

                        for (String key : auth.keySet()) {
                            String str = auth.get(key);
                            if(str != null) {
                                // Entries with null values are skipped. addHeader keeps any
                                // existing value of the same name alongside the new one.
                                authBuilder.addHeader(key, str);
                            }
                        }

                        return chain.proceed(authBuilder.build());
                    });

            // Allows plain HTTP as well as TLS with every version and cipher suite the platform
            // enables.
            List<ConnectionSpec> connectionSpecs = new ArrayList<>();
            connectionSpecs.add(ConnectionSpec.CLEARTEXT);
            connectionSpecs.add(
                    new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .allEnabledTlsVersions()
                            .allEnabledCipherSuites()
                            .build()
            );
            builder.connectionSpecs(connectionSpecs);

            List<Protocol> protocols = new ArrayList<>();
            // HTTP/2 is preferred; OkHttp requires HTTP/1.1 to be in this list, so it cannot be
            // removed.
            protocols.add(Protocol.HTTP_2);
            protocols.add(Protocol.HTTP_1_1);
            builder.protocols(protocols);
            builder.connectionPool(connectionPool);

            // Stetho runs as a network interceptor only in debug mode.
            if(ConfigurationUtils.isDebugMode()) {
                builder.addNetworkInterceptor(new StethoInterceptor());
            }

            httpClient = builder.build();
            // Raises OkHttp's dispatcher limits from the defaults of 64 concurrent requests and 5
            // per host.
            httpClient.dispatcher().setMaxRequests(100);
            httpClient.dispatcher().setMaxRequestsPerHost(100);
        }

        return httpClient;
    }

    private OkHttpClient createHttpClientExternal() {

        // Unlike the main client, this one has no session headers, logging, custom pool or
        // protocol settings, only a Referer header; it is built once and reused.
        if(httpClientExternal == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder authBuilder = chain.request().newBuilder()
                                .addHeader("Referer", HttpUtils.getReferer());

                        return chain.proceed(authBuilder.build());
                    });
            if(ConfigurationUtils.isDebugMode()) {
                builder.addNetworkInterceptor(new StethoInterceptor());
            }

            httpClientExternal = builder.build();
        }

        return httpClientExternal;
    }

    private Retrofit.Builder builder(String baseUrl, Converter.Factory factory) {
        // Every builder calls createHttpClient, so all main instances share one client while
        // httpClient stays set.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(factory)
                .client(createHttpClient());
    }

    public void recreateService() {
        // Nulling first makes createHttpClient build a new client; without it, both instances
        // would be rebuilt on the old one.
        httpClient = null;
        retrofit = builder(URL, gsonConverterFactory).build();
        retrofitJackson = builder(URL, JacksonConverterFactory.create()).build();
    }

    /**
     * 서버 사용 시 (기본 - Jackson)
     * @param serviceClass 인터페이스 클래스
     */
    public <S> S createService(Class<S> serviceClass) {
        // Jackson-backed service, the default for base-URL interfaces.
        return retrofitJackson.create(serviceClass);
    }

    /**
     * 서버 사용 시 (Gson)
     * @param serviceClass 인터페이스 클래스
     */
    public <S> S createServiceWithGson(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /*
     * 새 로그인 시 수신한 쿠키를 처리하는 서비스를 생성한다.
     */
    public <S> S createServiceForNewLogin(Class<S> serviceClass) {
        // A new client is built on each call, without the main client's interceptors. The login
        // request therefore carries no SessionUtils headers and uses OkHttp's default timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ReceivedCookiesInterceptor(GlobalApplication.context()));
        OkHttpClient okHttpClient = builder.build();

        return (new Retrofit.Builder())
                .baseUrl(URL)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(serviceClass);
    }

    /**
     * 지정한 URL의 서버 사용 시
     * @param serviceClass 인터페이스 클래스
     */
    public <S> S createServiceWithUrl(String url, Class<S> serviceClass) {
        // No converter is added, so the interface can use only Retrofit's built-in types such as
        // ResponseBody. URLs that isMilavoDomain rejects get Retrofit's default client with no
        // Referer.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url);
        if(HttpUtils.isMilavoDomain(url)) {
            builder.client(createHttpClientExternal());
        }
        return builder
                .build()
                .create(serviceClass);
    }

    /**
     * 지정한 URL의 서버를 Jackson으로 사용 시
     * @param serviceClass 인터페이스 클래스
     */
    public <S> S createServiceJacksonWithUrl (String url, Class<S> serviceClass) {
        // Same client choice as createServiceWithUrl, but bodies are converted with Jackson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(JacksonConverterFactory.create());
        if(HttpUtils.isMilavoDomain(url)) {
            builder.client(createHttpClientExternal());
        }


        return builder.build()
                .create(serviceClass);
    }

    public void shutdown() {
        httpClient.dispatcher();
    }


    /**
     * 서버 클래스를 초기화한다.
     */
    public void reset() {

        // Only the client is cleared; existing Retrofit instances keep the old client until
        // recreateService rebuilds them.
        httpClient = null;
    }

    /**
     * Lets numeric fields accept values sent as JSON numbers or strings, reading an empty string
     * as zero.
     */
    public static class EmptyStringToNumberTypeAdapter extends TypeAdapter<Number> {

        /**
         * Target numeric type; null, as in the int adapters, leaves values as NumberUtils returns
         * them.
         */
        private final Class<?> type;

        public EmptyStringToNumberTypeAdapter() {
            this(null);
        }

        public EmptyStringToNumberTypeAdapter(Class<?> type) {
            this.type = type;
        }

        private Number convert(Number value) {
            // For example, "12" parses to Integer 12, which becomes 12L for a long adapter or 12.0
            // for a double one.
            if (type == long.class || type == Long.class)
                return value.longValue();
            if (type == double.class || type == Double.class)
                return value.doubleValue();
            return value;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            // Null is written as JSON null; otherwise the number is written unchanged.
            if (value == null) {
                out.nullValue();
                return;
            }

            out.value(value);
        }

        @Override
        public Number read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            try {
                // nextString accepts both number and string tokens, so 12 and "12" read alike; ""
                // becomes 0, which convert turns into 0L or 0.0.
                String stringValue = reader.nextString();
                if ("".equals(stringValue))
                    return convert(0);
                else
                    return convert(NumberUtils.createNumber(stringValue));
            } catch (NumberFormatException e) {
                // Text such as "abc" becomes a JsonSyntaxException, which Gson reports as a parse
                // failure.
                throw new JsonSyntaxException(e);
            }
        }
    }
}
