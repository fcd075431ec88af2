package com.sylavel.api.person;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the session that the sign-in service answers: a JSON object with the session id, the
 * open and secure tokens and the customer's details.
 */
class SessionTokenParser {

    /**
     * Checks a session the service answered and gives it back as it is to be kept. A session
     * without a session id is refused.
     *
     * @param product  the product the session is for
     * @param access   the access level asked for
     * @param masthead the masthead signed in to
     */
    static String parse(Context context, String session, String product, String access, String masthead)
            throws PersonApiException {
        JSONObject object = parse(session);
        if (object == null || object.optString("sessionId", null) == null) {
            throw new PersonApiException("The sign-in service answered no session for " + product + "/" + access
                    + " on " + masthead);
        }
        return session;
    }

    /**
     * The kept session as an object; null when none is kept.
     */
    static JSONObject parse(String session) throws PersonApiException {
        if (session == null) {
            return null;
        }
        try {
            return new JSONObject(session);
        } catch (JSONException e) {
            throw new PersonApiException("Session is not valid: " + e.getMessage());
        }
    }

    private static String get(JSONObject userObject, String key) throws PersonApiException {
        if (userObject == null || userObject.optString(key, null) == null) {
            throw new PersonApiException("No " + key + " in the session");
        }
        return userObject.optString(key);
    }

    static String getSessionId(JSONObject userObject) throws PersonApiException {
        return get(userObject, "sessionId");
    }

    static String getSecureToken(JSONObject userObject) throws PersonApiException {
        return get(userObject, "secureToken");
    }

    static String getCustomerId(JSONObject userObject) throws PersonApiException {
        return get(userObject, "customerId");
    }

    static String getEmail(JSONObject userObject) throws PersonApiException {
        return get(userObject, "email");
    }

    static String getUsername(JSONObject userObject) throws PersonApiException {
        return get(userObject, "username");
    }

    static String getFirstName(JSONObject userObject) throws PersonApiException {
        return get(userObject, "firstName");
    }

    static String getLastName(JSONObject userObject) throws PersonApiException {
        return get(userObject, "lastName");
    }
}
