/*
 * Checked exception the person API uses for failed login, sign-up, session parsing and
 * reauthentication.
 */
package com.sylavel.api.person;

public class PersonApiException extends Exception {

    public PersonApiException(String s) {
        super(s);
    }

    public PersonApiException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public PersonApiException(Throwable throwable) {
        super(throwable);
    }
}
