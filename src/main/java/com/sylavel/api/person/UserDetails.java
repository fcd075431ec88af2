/*
 * Holds form data for the sign-in screens, cached in UserStorage for a limited time. setUserDetail
 * writes one field and stamps the time. The constructor reads all five fields back only if that
 * stamp is recent and otherwise erases them.
 */
package com.sylavel.api.person;

import android.content.Context;

public class UserDetails {

    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    protected static final String AUTH_TOKEN_SECRET = "AUTH_TOKEN_SECRET";
    protected static final String EMAIL = "EMAIL";
    protected static final String FIRST_NAME = "FIRST_NAME";
    protected static final String LAST_NAME = "LAST_NAME";
    protected static final String POST_CODE = "POST_CODE";
    protected static final String PASSWORD = "PASSWORD";

    private String username;
    private String password;
    private String firstName;
    private String lastName;
    private String postcode;
    private Context context;

    private long lastUpdate;
    /**
     * Cache lifetime in minutes; the constructor turns it into 10 * 60 * 1000 = 600000 ms.
     */
    public static final long MINUTES_TO_KEEP_USER_DATA = 10;


    public UserDetails(Context context) {
        this.context = context;
        lastUpdate = UserStorage.getDetailsTime(this.context);
        // Example: with the stamp at 1000000 ms and now at 1500000 ms, the gap of 500000 is below
        // 600000, so the fields load. At 1700000 ms the gap is 700000, so the fields are cleared
        // and every getter returns null.
        if (System.currentTimeMillis() - lastUpdate < MINUTES_TO_KEEP_USER_DATA * 60 * 1000) {
            username = UserStorage.getDetail(this.context, EMAIL);
            firstName =UserStorage.getDetail(this.context, FIRST_NAME);
            lastName =UserStorage.getDetail(this.context, LAST_NAME);
            postcode =UserStorage.getDetail(this.context, POST_CODE);
            password =UserStorage.getDetail(this.context, PASSWORD);
        } else {
            clear(this.context);
        }
    }

    /**
     * Removes the five detail fields but leaves the stored time and the AUTH_TOKEN keys untouched.
     */
    public static void clear(Context context) {
        UserStorage.removeDetail(context, EMAIL);
        UserStorage.removeDetail(context, FIRST_NAME);
        UserStorage.removeDetail(context, LAST_NAME);
        UserStorage.removeDetail(context, POST_CODE);
        UserStorage.removeDetail(context, PASSWORD);
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPassword() {
        return password;
    }


    protected static void setUserDetail(Context context, String key, String value) {
        String current = UserStorage.getDetail(context, key);
        // Writes when nothing is stored yet or when a non-null value differs from the stored one.
        // Setting null over a stored value, or an equal value, changes nothing and keeps the old
        // timestamp.
        if (current == null || current != null && value != null && !current.equals(value)) {
            UserStorage.setDetail(context, key, value);
            UserStorage.setDetailsTime(context, System.currentTimeMillis());
        }
    }
}
