/*
 * Checks what LoginTask stores when the server accepts a login. The request body is placed into
 * the task's private field by reflection, and onPostExecute is called with a result of 1 and a
 * display name. The test then reads the service's private preferences, where the signed-in flag,
 * the email and the display name must be present and no password key may exist.
 */
package com.dorvinor.newspaper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A newspaper login that the server accepts keeps the reader signed in, but not the password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTaskTest {

    @Test
    public void acceptedLoginStoresTheEmailAndNoPassword() throws Exception {
        NewspaperDownloadService service = Robolectric.buildService(NewspaperDownloadService.class).get();
        // A task built with a null second argument; the test never runs doInBackground, so no
        // request goes out.
        LoginTask task = new LoginTask(service, null);
        // What requestLogin posts; doInBackground keeps it before the request goes out.
        Field request = LoginTask.class.getDeclaredField("mJsonParam");
        request.setAccessible(true);
        // A device id, email and password, like the body the login posts, so onPostExecute can
        // take the email from it.
        request.set(task, new JSONObject().put("deviceid", "d1").put("email", "reader@example").put("password", "secret1"));

        // Called directly on the test thread with a response whose result is 1, standing for an
        // accepted login.
        task.onPostExecute(new JSONObject().put("result", 1).put("displayname", "Reader"));

        // Opens the preferences named after the package in private mode, where the assertions
        // expect the task to write.
        SharedPreferences prefs = service.getSharedPreferences(service.getPackageName(), Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("authenticated", false));
        assertEquals("reader@example", prefs.getString("email", null));
        assertEquals("Reader", prefs.getString("displayname", null));
        // contains checks that the key is absent entirely, not only empty.
        assertFalse(prefs.contains("password"));
    }
}
