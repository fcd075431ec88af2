/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's EdgeCallback. The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

import java.util.List;

public interface EdgeCallback {
    void onComplete(List<EdgeEventHandle> handles);
}
