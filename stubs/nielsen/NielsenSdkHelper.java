/*
 * Stand-in for the Nielsen App SDK's app-launch measurement calls (the SDK's static start-up and
 * foreground hooks; the code names them nielsen.NielsenSdkHelper). The Nielsen SDK is not served
 * by any registry here; these calls do nothing.
 */
package nielsen;

import android.content.Context;

public final class NielsenSdkHelper {
    private NielsenSdkHelper() {
    }

    public static void init(Context context) {
    }

    public static void onForeground(Context context) {
    }
}
