/*
 * Stand-in for the Medallia Digital feedback SDK (com.medallia.digital.mobilesdk), which no
 * registry here serves. The SDK's service can't be reached, so no form is ever shown: showForm
 * answers through the callback's onError, as the SDK does when it is not initialised.
 */
package com.medallia.digital.mobilesdk;

public final class MedalliaDigital {
    private MedalliaDigital() {
    }

    public static void showForm(String formId, MDResultCallback callback) {
        if (callback != null) {
            callback.onError(new MDExternalError("Feedback forms are not available"));
        }
    }

    public static void setCustomParameter(String name, Object value) {
    }
}
