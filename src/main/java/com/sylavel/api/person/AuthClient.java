/*
 * Sends sign-in, sign-up, log-out and session-renewal requests as URL-encoded form posts over
 * HttpURLConnection, and each call blocks its thread until the answer is read. Each public method
 * builds an ordered form and hands it to post, which puts apiKey first, checks the status code and
 * returns the body as a UTF-8 string. A 401 or 403 becomes a PersonApiException whose cause is a
 * SessionExpiredException; reauthenticate unwraps that cause, while logOut swallows every failure.
 */
package com.sylavel.api.person;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calls of the sign-in service: each posts its form (with the API key) to the URL that the
 * config gives and answers the service's session JSON.
 */
class AuthClient {

    static String login(Context context, String url, String apiKey, String email, String password)
            throws PersonApiException {
        // A LinkedHashMap keeps insertion order, so the body reads apiKey=…&email=…&password=… in
        // that order.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("email", email);
        form.put("password", password);
        return post(url, apiKey, form);
    }

    static String signUp(Context context, String url, String apiKey, String email, String password,
                         String firstName, String lastName, String postCode) throws PersonApiException {
        // Field names go out exactly as written here, since post encodes only the values.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("email", email);
        form.put("password", password);
        form.put("firstName", firstName);
        form.put("lastName", lastName);
        form.put("postCode", postCode);
        return post(url, apiKey, form);
    }

    /**
     * Ends the session on the service; a failure is only logged, the session is dropped anyway.
     */
    static void logOut(Context context, String url, String apiKey, String secureToken) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("secureToken", secureToken);
        // This includes a missing URL, a 401 or an I/O error: logOut never throws.
        try {
            post(url, apiKey, form);
        } catch (PersonApiException e) {
            android.util.Log.w("AuthClient", "Log out failed: " + e.getMessage());
        }
    }

    /**
     * Renews the session with the secure token; an answer of 401 or 403 means the session is over.
     */
    static String reauthenticate(Context context, String url, String apiKey, String secureToken)
            throws PersonApiException, SessionExpiredException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("secureToken", secureToken);
        try {
            return post(url, apiKey, form);
        } catch (PersonApiException e) {
            // Throwing the cause itself lets callers catch SessionExpiredException apart from
            // other failures; a non-2xx or I/O failure stays a PersonApiException.
            if (e.getCause() instanceof SessionExpiredException) {
                throw (SessionExpiredException) e.getCause();
            }
            throw e;
        }
    }

    private static String post(String url, String apiKey, Map<String, String> form) throws PersonApiException {
        // Fails before any connection is opened.
        if (url == null) {
            throw new PersonApiException("No sign-in service URL configured");
        }
        try {
            // String.valueOf turns a null key or value into the text "null" instead of failing;
            // URLEncoder encodes a value such as "a b@c" as "a+b%40c".
            StringBuilder body = new StringBuilder("apiKey=").append(URLEncoder.encode(String.valueOf(apiKey), "UTF-8"));
            for (Map.Entry<String, String> entry : form.entrySet()) {
                body.append('&').append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            // A malformed URL throws MalformedURLException, an IOException, so it surfaces as a
            // PersonApiException below.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Needed before getOutputStream can write a request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The stream is closed before getResponseCode, which sends the request and waits for
            // the status.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Checked ahead of the general test so that both codes carry a SessionExpiredException
            // cause.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new PersonApiException("Sign-in refused (" + code + ")", new SessionExpiredException());
            }
            // Integer division keeps the hundreds digit: 200 or 204 gives 2 and passes, 302 gives
            // 3 and 500 gives 5, and both of those fail.
            if (code / 100 != 2) {
                throw new PersonApiException("Sign-in service answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies 4096 bytes at a time until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                // Decoded as UTF-8 whatever charset the response declares.
                return bytes.toString("UTF-8");
            }
        } catch (IOException e) {
            // Connection, timeout and encoding failures are all IOExceptions, so each of them
            // leaves post as a PersonApiException.
            throw new PersonApiException(e);
        }
    }
}
