/*
 * Supplies the shared steps of AWS Signature Version 4 signing to subclasses. Headers and query
 * parameters become sorted canonical text; those pieces, the method, the encoded path and the body
 * hash join into the canonical request. Its SHA-256 in hex is then wrapped with the algorithm,
 * timestamp and scope into the string to sign, ready for the HMAC step. The helpers are static and
 * stateless; an instance holds only the fixed request details and two UTC formatters.
 */
package com.bellemex.milavo.util.aws4signer;

import com.bellemex.milavo.util.BinaryUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The parts of AWS Signature Version 4 that a signer builds on: the request's endpoint, method,
 * service and region, the UTC date formats, and the canonical forms of headers, query and request,
 * the string to sign, and the HMAC step.
 */
public abstract class AWS4SignerBase {
    /**
     * Set once in the constructor and never changed; subclasses read them when they assemble the
     * request to sign.
     */
    protected final URL endpointUrl;
    protected final String httpMethod;
    protected final String serviceName;
    protected final String regionName;

    /** "20240305T091500Z", in UTC. */
    protected final SimpleDateFormat dateTimeFormat;
    /** "20240305", in UTC. */
    protected final SimpleDateFormat dateStampFormat;

    protected AWS4SignerBase(URL endpointUrl, String httpMethod, String serviceName, String regionName) {
        this.endpointUrl = endpointUrl;
        this.httpMethod = httpMethod;
        this.serviceName = serviceName;
        this.regionName = regionName;

        // Locale.US keeps ASCII digits whatever the device locale, and the zero-offset zone makes
        // every formatted time UTC.
        dateTimeFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        dateTimeFormat.setTimeZone(new SimpleTimeZone(0, "UTC"));
        dateStampFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        dateStampFormat.setTimeZone(new SimpleTimeZone(0, "UTC"));
    }

    /** The header names, lower-cased, sorted and joined by ";". */
    protected static String getCanonicalizeHeaderNames(Map<String, String> headers) {
        List<String> names = new ArrayList<>();
        for (String name : headers.keySet()) {
            names.add(name.toLowerCase(Locale.US));
        }
        // Sorted after lower-casing, so "Host" and "Content-Type" come out as "content-type;host",
        // the same order the header string uses.
        Collections.sort(names);
        return String.join(";", names);
    }

    /** "name:value\n" for each header in name order, names lower-cased, spaces in values squeezed. */
    protected static String getCanonicalizedHeaderString(Map<String, String> headers) {
        if (headers == null || headers.isEmpty()) {
            return "";
        }
        // Keyed by lower-cased name, so two names that differ only in case collapse to one entry,
        // and the later one in iteration wins; a value of "a   b " becomes "a b".
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            sorted.put(header.getKey().toLowerCase(Locale.US), header.getValue().replaceAll("\\s+", " ").trim());
        }
        StringBuilder buffer = new StringBuilder();
        for (Map.Entry<String, String> header : sorted.entrySet()) {
            buffer.append(header.getKey()).append(":").append(header.getValue()).append("\n");
        }
        return buffer.toString();
    }

    protected static String getCanonicalRequest(URL endpoint, String httpMethod, String queryParameters,
                                                String canonicalizedHeaderNames, String canonicalizedHeaders,
                                                String bodyHash) {
        // canonicalizedHeaders already ends in "\n", so the added "\n" leaves the blank line
        // before the signed header names. Only the path is derived here; every other argument must
        // come in already canonical.
        return httpMethod + "\n"
                + getCanonicalizedResourcePath(endpoint) + "\n"
                + queryParameters + "\n"
                + canonicalizedHeaders + "\n"
                + canonicalizedHeaderNames + "\n"
                + bodyHash;
    }

    /** The URL's path, encoded with its slashes kept; "/" for none. */
    protected static String getCanonicalizedResourcePath(URL endpoint) {
        if (endpoint == null) {
            return "/";
        }
        String path = endpoint.getPath();
        if (path == null || path.isEmpty()) {
            return "/";
        }
        // URLEncoder also encodes "/", so slashes are put back afterwards: "/my file.jpg" gives
        // "%2Fmy+file.jpg", then "%2Fmy%20file.jpg", then "/my%20file.jpg".
        String encoded = urlEncode(path).replace("%2F", "/");
        return encoded.startsWith("/") ? encoded : "/" + encoded;
    }

    /** "key=value" pairs, both encoded, sorted by key and joined by "&"; "" for none. */
    protected static String getCanonicalizedQueryString(Map<String, String> parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return "";
        }
        // Sorting happens on the encoded keys, so {"b":"x y","a":"1"} gives "a=1&b=x%20y".
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            sorted.put(urlEncode(parameter.getKey()), urlEncode(parameter.getValue()));
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> parameter : sorted.entrySet()) {
            if (builder.length() > 0) builder.append("&");
            builder.append(parameter.getKey()).append("=").append(parameter.getValue());
        }
        return builder.toString();
    }

    protected static String getStringToSign(String scheme, String algorithm, String dateTime, String scope, String canonicalRequest) {
        // With scheme "AWS4" and algorithm "HMAC-SHA256", the first line reads "AWS4-HMAC-SHA256";
        // the last line is the hex of the canonical request's SHA-256.
        return scheme + "-" + algorithm + "\n"
                + dateTime + "\n"
                + scope + "\n"
                + BinaryUtils.toHex(hash(canonicalRequest));
    }

    /** SHA-256 of the text's UTF-8 bytes. */
    public static byte[] hash(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(text.getBytes(StandardCharsets.UTF_8));
            return md.digest();
        } catch (Exception e) {
            throw new RuntimeException("Unable to compute hash while signing request: " + e.getMessage(), e);
        }
    }

    /** The keyed hash (for example HmacSHA256) of the text. */
    protected static byte[] sign(String stringData, byte[] key, String algorithm) {
        try {
            // One name picks both the Mac and the key's algorithm; a name the platform cannot
            // provide ends in the RuntimeException below.
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(stringData.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException("Unable to calculate a request signature: " + e.getMessage(), e);
        }
    }

    /** RFC 3986 percent-encoding: spaces as %20, "*" encoded, "~" kept. */
    protected static String urlEncode(String url) {
        try {
            // URLEncoder does form encoding, so three swaps bring it to RFC 3986: "a b*~" gives
            // "a+b*%7E", then "a%20b%2A~".
            return URLEncoder.encode(url, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 encoding is not supported.", e);
        }
    }
}
