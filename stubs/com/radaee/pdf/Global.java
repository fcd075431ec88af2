// Stand-in for the Radaee PDF SDK (a PDF renderer, not served by any registry): only what the app calls.
package com.radaee.pdf;

import android.content.Context;

import com.sylavel.app.util.PDFLicense;

/**
 * Stand-in for the Radaee PDF SDK's global settings (a PDF renderer, not served). Init is the
 * SDK's licence activation: a stand-in for a licence check, so it always refuses. The stand-in
 * makes no temporary files, so RemoveTmp has nothing to remove.
 */
public class Global {
    public static int zoomLevel = 3;

    public static boolean Init(Context context, String company, String mail, String serial) {
        return false;
    }

    public static boolean Init(Context context, PDFLicense license) {
        return Init(context, license.getCompanyName(), license.getEmail(), license.getKey());
    }

    public static void RemoveTmp() {
    }
}
