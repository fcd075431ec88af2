// Stand-in for the PDF renderer's document cache (a renderer, native in the SDK; no registry serves
// it), under the shortened member name the code gives it: only what the app calls. Keeps no
// rendered pages.
package com.soldebex.common;

public class RecentlyUsedCache {

    /** Marks a document as recently used. */
    public static void b(String path) {
    }
}
