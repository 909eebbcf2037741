/*
 * Sends GET, DELETE and POST requests over HttpURLConnection and hands the response stream to a
 * caller-supplied ContentParser. The public methods only choose the method and body. All of them
 * go through request, which opens the connection, sends headers and body, reads the status, parses
 * and disconnects.
 */
package io.syrorel.content.utils;

import android.content.Context;
import android.util.Log;

import io.syrorel.content.model.HttpResponse;
import io.syrorel.content.utils.contentParsers.ContentParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The HTTP client every request goes through. The parser reads the body, or the error body for a
 * status of 400 and above (null when the server sent none). A connection that fails is logged and
 * leaves HttpResponse's defaults.
 */
public class NetworkUtil {
    private static final String TAG = NetworkUtil.class.getName();

    public static <T> HttpResponse<T> getContentFromURL(String url, ContentParser<T> parser, Context context) {
        return getContentFromURL(url, parser, null, context);
    }

    public static <T> HttpResponse<T> getContentFromURL(String url, ContentParser<T> parser, Map<String, String> headers, Context context) {
        return request("GET", url, parser, headers, null, false);
    }

    public static <T> HttpResponse<T> getContentFromURLDelete(String url, ContentParser<T> parser, Map<String, String> headers) {
        return request("DELETE", url, parser, headers, null, false);
    }

    /**
     * A non-null body is sent as the request body, as JSON when isJson is set.
     */
    public static <T> HttpResponse<T> getContentFromURLPOST(String url, ContentParser<T> parser, Map<String, String> headers, String body, boolean isJson) {
        return request("POST", url, parser, headers, body, isJson);
    }

    private static <T> HttpResponse<T> request(String method, String url, ContentParser<T> parser, Map<String, String> headers, String body, boolean isJson) {
        HttpResponse<T> response = new HttpResponse<>();
        HttpURLConnection connection = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it is
            // logged and the default response is returned.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                // Output must be enabled before getOutputStream, or that call throws.
                connection.setDoOutput(true);
                if (isJson) {
                    // This is set after the caller's headers, so with isJson it replaces any
                    // Content-Type they passed.
                    connection.setRequestProperty("Content-Type", "application/json");
                }
                // Closing the stream here finishes the body before the status is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            response.responseCode = connection.getResponseCode();
            // A status of 404 or 500 parses the error stream, and 200 parses the normal one. The
            // error stream can be null, and the parser then receives null.
            response.responseObj = parser.parse(response.responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream());
            // responseStr is filled only when the parser produced a String. Otherwise it keeps its
            // default.
            if (response.responseObj instanceof String) {
                response.responseStr = (String) response.responseObj;
            }
        } catch (IOException e) {
            Log.e(TAG, method + " " + url + " failed: " + e.getMessage(), e);
        } finally {
            // Releases the connection on success and on failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // After a failure the response keeps whatever was set before it, e.g. a status code read
        // before the parser threw an IOException.
        return response;
    }
}
