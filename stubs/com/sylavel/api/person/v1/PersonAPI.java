// Stand-in for the publisher's Person API client (com.sylavel.api.person.v1, a sign-in and
// subscription service that no registry serves): only what the app calls. It is not rebuilt: no
// reader can sign in, so every sign-in and token exchange is refused, nobody is a subscriber and
// there is no customer or comments token.
package com.sylavel.api.person.v1;

import android.content.Context;

public class PersonAPI {

    private static PersonAPI instance;

    public static synchronized PersonAPI getInstance(Context context) {
        if (instance == null) {
            instance = new PersonAPI();
        }
        return instance;
    }

    /** The client's key, application name and the app's ids; kept by the service, unused here. */
    public void init(String apiKey, String applicationName, long applicationId, long platformId) {
    }

    /** Refused: the sign-in service is not available here. */
    public void authenticate(String username, String password, PersonAPIListener listener) {
        listener.onErrorResponse(ResponseCode.ERROR, 503, "The sign-in service is not available");
    }

    /** Refused: there is no signed-in reader whose token could be exchanged. */
    public void tokenExchange(Context context, PersonAPIListener listener) {
        listener.onErrorResponse(ResponseCode.ERROR, 503, "The sign-in service is not available");
    }

    public boolean isSubscriber() {
        return false;
    }

    /** Null: nobody is signed in. */
    public CustomerInfo getCustomerInfo() {
        return null;
    }

    /** Null: nobody is signed in. */
    public String getLivefyreToken(Context context) {
        return null;
    }
}
