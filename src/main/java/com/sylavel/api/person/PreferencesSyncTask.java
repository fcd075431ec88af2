/*
 * Performs one HTTP exchange with the preferences service on a background thread and reports the
 * result on the main thread. The customer id and API key are added to the given URL as query
 * parameters. An upload PUTs the JSON of everything the client keeps; a download reads the body as
 * a JSON object and merges it into the kept preferences. Any failure, including a status outside
 * 2xx, is returned rather than thrown, so onPostExecute passes it to the listener.
 */
package com.sylavel.api.person;

import android.os.AsyncTask;

import com.sylavel.api.person.IPreferences.PreferencesSyncType;
import com.sylavel.api.person.IPreferences.PreferencesSyncedListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Syncs the kept preferences of a customer with the preferences service in the background:
 * UPLOAD puts them (as JSON) at the service, DOWNLOAD gets the service's and keeps them. The
 * listener hears whether it worked.
 */
class PreferencesSyncTask extends AsyncTask<Void, Void, Exception> {
    private final PreferencesClient client;
    private final String url;
    private final PreferencesSyncType type;
    private final PreferencesSyncedListener listener;

    PreferencesSyncTask(PreferencesClient client, String url, PreferencesSyncType type, PreferencesSyncedListener listener) {
        this.client = client;
        this.url = url;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected Exception doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            // The separator depends on the URL: one ending "/prefs?v=2" gets "&customerId=…", and
            // one with no "?" gets "?customerId=…". Both values are URL-encoded as UTF-8.
            String address = url + (url.contains("?") ? "&" : "?") + "customerId="
                    + URLEncoder.encode(client.getCustomerId(), "UTF-8") + "&apiKey="
                    + URLEncoder.encode(String.valueOf(client.getApiKey()), "UTF-8");
            connection = (HttpURLConnection) new URL(address).openConnection();
            // A download sets no method, so the connection uses its default, GET.
            if (type == PreferencesSyncType.UPLOAD) {
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new JSONObject(client.get()).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Reading the response code completes the request; for an upload the body has already
            // been written above.
            int code = connection.getResponseCode();
            // Integer division keeps only 200–299: 204 / 100 is 2, while 304 / 100 is 3 and counts
            // as an error.
            if (code / 100 != 2) {
                return new PreferenceApiException("Preferences service answered " + code);
            }
            if (type == PreferencesSyncType.DOWNLOAD) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                }
                JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
                Map<String, Object> preferences = new HashMap<>();
                for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                    String k = keys.next();
                    preferences.put(k, answer.opt(k));
                }
                // The answer is merged into the kept preferences rather than replacing them, so
                // keys missing from the answer stay kept.
                client.store(preferences);
            }
            return null;
        } catch (Exception e) {
            // The exception is returned rather than thrown, so it reaches onPostExecute on the
            // main thread.
            return e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Exception error) {
        if (listener != null) {
            // Success means exactly that the error is null.
            listener.onPreferencesSynced(type, error == null, error);
        }
    }
}
