/*
 * Stand-in for the Nielsen App SDK's event callback (com.nielsen.app.sdk.IAppNotifier), for
 * theaustralian's analytic/engine/NielsenEngine. The Nielsen SDK is not served by any registry here.
 */
package com.nielsen.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}
