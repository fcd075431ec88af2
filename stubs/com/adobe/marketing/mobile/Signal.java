/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Signal extension (only its registration handle). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {
    }

    static final class SignalExtension extends Extension {
    }
}
