/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Edge Identity extension (only its registration handle). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    static final class IdentityExtension extends Extension {
    }
}
