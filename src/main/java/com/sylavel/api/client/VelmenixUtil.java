package com.sylavel.api.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sylavel.api.client.content.Article;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a story's Velmenix video (its id, title, category and source) and finds the video's
 * thumbnail. The thumbnail comes from the Velmenix player SDK, which is not served here: every
 * lookup reports that no thumbnail was found.
 */
public class VelmenixUtil {

    /** Told, on the main thread, the thumbnail URL of a video, or null and false when there is none. */
    public interface VelmenixPlayerLoader {
        void imgUrlFound(String url, boolean found);
    }

    /** A video's features, by name. */
    public static class Media {
        public enum Feature {
            VELMENIX_ID("velmenix_id"),
            CATEGORY("category"),
            TITLE("title"),
            SOURCE("source");

            private final String name;

            Feature(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }
        }

        private final Map<String, String> features;

        public Media(Map<String, String> features) {
            this.features = new HashMap<String, String>(features);
        }

        public String getFeature(Feature feature) {
            return features.get(feature.getName());
        }

        Map<String, String> getFeatures() {
            return features;
        }
    }

    /** The video of a story: its origin id is the Velmenix id; the sub-section is the category. */
    public static Media extractMediaInformation(Article article) {
        Map<String, String> map = new HashMap<String, String>();
        Object id = article.get(Article.Keys.ORIGIN_ID);
        Object category = article.get(Article.Keys.SUB_SECTION);
        Object source = article.get(Article.Keys.ORIGINAL_SOURCE);
        map.put(Media.Feature.VELMENIX_ID.getName(), id != null ? String.valueOf(id) : null);
        map.put(Media.Feature.CATEGORY.getName(), category != null ? String.valueOf(category) : null);
        map.put(Media.Feature.TITLE.getName(), article.getTitle());
        map.put(Media.Feature.SOURCE.getName(), source != null ? String.valueOf(source) : null);
        return new Media(map);
    }

    /** Looks up the thumbnail of a video; without the player SDK none is found. */
    public static void extractThumbnail(Context context, String velmenixId, final VelmenixPlayerLoader loader) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loader.imgUrlFound(null, false);
            }
        });
    }
}
