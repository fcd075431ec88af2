package analytics;

import android.net.Uri;

import com.sylavel.videos.util.UrlTransformer;

/**
 * Turns the video list arguments back from the form they travel in: the view holders encode the
 * JSON with Uri.encode, so this decodes it with Uri.decode.
 */
public final class UrlTransformerImpl implements UrlTransformer {
    @Override
    public String transformUrl(String arg) {
        return Uri.decode(arg);
    }
}
