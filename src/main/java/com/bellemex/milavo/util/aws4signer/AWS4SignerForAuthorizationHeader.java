package com.bellemex.milavo.util.aws4signer;

import com.bellemex.milavo.util.BinaryUtils;
import com.bellemex.milavo.util.DLog;

import java.net.URL;
import java.util.Date;
import java.util.Map;

public class AWS4SignerForAuthorizationHeader extends AWS4SignerBase {

    public AWS4SignerForAuthorizationHeader(URL endpointUrl, String httpMethod,
                                            String serviceName, String regionName) {
        super(endpointUrl, httpMethod, serviceName, regionName);
    }

    /**
     * Computes an AWS4 signature for a request, ready for inclusion as an
     * 'Authorization' header.
     *
     * @param headers
     *     The request headers; 'Host' and 'X-Amz-Date' will be added to
     *     this set.
     *
     * @param queryParameters
     *     Any query parameters that will be added to the endpoint. The
     *     parameters should be specified in canonical format.
     *
     * @param contentSha256
     *     Precomputed SHA256 hash of the request payload. This hash will
     *     be used to calculate the canonical request.
     *
     * @param awsAccessKey
     *     The service account access key.
     *
     * @param awsSecretKey
     *     The service account secret key.
     *
     * @return The computed authorization string for the request. This
     *         string needs to be set as the 'Authorization' header
     *         value.
     */
    public String computeSignature(Map<String, String> headers,
                                   Map<String, String> queryParameters,
                                   String contentSha256,
                                   String awsAccessKey,
                                   String awsSecretKey) {

        // first get the date and time for the subsequent request
        Date now = new Date();
        // Both the timestamp and the date stamp come from the same Date. This keeps the x-amz-date
        // header and the credential scope consistent even around midnight.
        String dateTimeStamp = dateTimeFormat.format(now);

        // update the headers with required 'x-amz-date' and 'host' values
        headers.put("x-amz-date", dateTimeStamp);

        // The caller's headers map is modified: x-amz-date and Host are added before
        // canonicalizing, so both are part of the signed headers.
        String hostHeader = endpointUrl.getHost();
        int port = endpointUrl.getPort();
        // getPort() is -1 when the URL has no explicit port, and then Host is the bare host. For
        // example, port 8443 gives "host:8443".
        if (port > -1) {
            hostHeader = hostHeader.concat(":" + port);
        }
        headers.put("Host", hostHeader);

        // canonicalize the headers; we need the set of header names as well as the
        // names and values to go into the signature process
        String canonicalizedHeaderNames = getCanonicalizeHeaderNames(headers);
        // The signed-header list must be built from the same map as the canonical header string.
        // Otherwise the server computes a different canonical request.
        String canonicalizedHeaders = getCanonicalizedHeaderString(headers);

        // if any query string parameters have been supplied, canonicalize them
        String canonicalizedQueryParameters = getCanonicalizedQueryString(queryParameters);

        // canonicalize the various components of the request
        String canonicalRequest = getCanonicalRequest(endpointUrl, httpMethod, canonicalizedQueryParameters,
                canonicalizedHeaderNames, canonicalizedHeaders,
                contentSha256);
        DLog.println("--------- Canonical request --------");
        DLog.println(canonicalRequest);
        DLog.println("------------------------------------");

        // construct the string to be signed
        String dateStamp = dateStampFormat.format(now);
        // The scope has the form "<date>/<region>/<service>/aws4_request". It is used both in the
        // string to sign and in the Credential field, and it must match in both.
        String scope =  dateStamp + "/"
                + regionName + "/"
                + serviceName + "/"
                + "aws4_request";

        String stringToSign = getStringToSign("AWS4", "HMAC-SHA256", dateTimeStamp, scope, canonicalRequest);
        DLog.println("--------- String to sign -----------");
        DLog.println(stringToSign);
        DLog.println("------------------------------------");

        // compute the signing key
        byte[] kDate = sign(dateStamp, ("AWS4" + awsSecretKey).getBytes(), "HmacSHA256");
        // Each HMAC-SHA256 step is keyed with the previous result, in the fixed order date,
        // region, service, "aws4_request". Changing the order yields a different signing key.
        byte[] kRegion = sign(regionName, kDate, "HmacSHA256");
        byte[] kService = sign(serviceName, kRegion, "HmacSHA256");
        byte[] kSigning = sign("aws4_request", kService, "HmacSHA256");

        byte[] signature = sign(stringToSign, kSigning, "HmacSHA256");

        String credentialsAuthorizationHeader = "Credential=" + awsAccessKey + "/" + scope;
        String signedHeadersAuthorizationHeader = "SignedHeaders=" + canonicalizedHeaderNames;
        // The signature is sent as hex text.
        String signatureAuthorizationHeader = "Signature=" + BinaryUtils.toHex(signature);

        // Produces the header value in the form "AWS4-HMAC-SHA256 Credential=<key>/<scope>,
        // SignedHeaders=<names>, Signature=<hex>".
        String authorizationHeader = "AWS4-HMAC-SHA256 "
            + credentialsAuthorizationHeader + ", "
            + signedHeadersAuthorizationHeader + ", "
            + signatureAuthorizationHeader;

        return authorizationHeader;
    }

}
