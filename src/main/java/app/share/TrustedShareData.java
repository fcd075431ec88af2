package app.share;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class TrustedShareData {
    public final String text;
    public final String title;
    public final List<Uri> uris;

    /**
     * Represents structured data to be shared with an application.
     *
     * @param title The title of the shared content.
     * @param text  The text to be shared.
     * @param uris  A list of URIs associated with the shared content, if any. Can be null.
     */
    public TrustedShareData(String title, String text, List<Uri> uris) {
        this.title = title;
        this.text = text;
        this.uris = uris;
    }

    /**
     * Returns a Bundle holding the title, the text and, if present, the URIs.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are the androidx.browser trusted sharing constants; a null title or text is stored
        // as a null value.
        bundle.putString("androidx.browser.trusted.sharing.KEY_TITLE", title);
        bundle.putString("androidx.browser.trusted.sharing.KEY_TEXT", text);
        // With null uris the key is left out entirely, while an empty list is still written. The
        // copy into an ArrayList is needed because putParcelableArrayList accepts only ArrayList.
        if (uris != null) {
            bundle.putParcelableArrayList("androidx.browser.trusted.sharing.KEY_URIS", new ArrayList<>(uris));
        }
        return bundle;
    }
}
