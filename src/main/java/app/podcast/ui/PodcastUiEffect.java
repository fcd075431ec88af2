/*
 * Defines two argument-free UI effects, each with a single shared instance compared by reference,
 * since neither overrides equals.
 */
package app.podcast.ui;

import com.sylavel.taus.common.UiEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PodcastUiEffect implements UiEffect {

    public static final class OpenSearch extends PodcastUiEffect {

        public static final OpenSearch INSTANCE = new OpenSearch();

        public OpenSearch() {
            super(null);
        }
    }

    public static final class Retry extends PodcastUiEffect {

        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    public PodcastUiEffect() {
    }

    public PodcastUiEffect(DefaultConstructorMarker marker) {
        this();
    }
}
