package navigation;

import android.content.Context;

/**
 * Opens a link that leads out of the app (a call-to-action of a video or article).
 */
public interface ExternalLinkHandler {
    void openLink(Context context, String ctaRelatedLinkURL);
}
