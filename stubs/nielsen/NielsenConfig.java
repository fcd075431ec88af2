/*
 * Stand-in for the Nielsen App SDK's measurement instance (the SDK's AppSdk: built from the app's
 * context, a JSON config and a notifier; the code names it nielsen.NielsenConfig). The Nielsen SDK
 * is not served by any registry here; this stand-in measures and sends nothing.
 */
package nielsen;

import android.content.Context;

import org.json.JSONObject;

public class NielsenConfig {
    public NielsenConfig(Context context, JSONObject config, IAppNotifier notifier) {
    }

    /** Takes the metadata of one viewed screen; the stand-in drops it. */
    public void send(JSONObject metadata) {
    }
}
