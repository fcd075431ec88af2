// Stand-in for TwaLauncher of the Android browser helper (com.google.androidbrowserhelper, not served
// here), which Auth0's web sign-in builds beside its Custom Tabs launcher. The program asks for no
// Trusted Web Activity, so the sign-in page opens as a Custom Tab and this launcher holds nothing.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;

public class TwaLauncher {
    public TwaLauncher(Context context) {
    }

    /** Releases the launcher's browser connection; this one never opens one. */
    public void destroy() {
    }
}
