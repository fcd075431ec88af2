/*
 * Defines the one-off effects the podcast screen can emit: two argument-free singletons for going
 * back and closing a sheet, and one that carries PodcastArgs for opening a show page.
 */
package app.podcast.ui;

import com.sylavel.taus.common.UiEffect;
import com.sylavel.taus.common.data.navargs.PodcastArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PodcastEffect implements UiEffect {

    /**
     * Has no equals override, so matching is by reference; compare against INSTANCE.
     */
    public static final class BackPressed extends PodcastEffect {

        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            super(null);
        }
    }

    public static final class CloseSheet extends PodcastEffect {

        public static final CloseSheet INSTANCE = new CloseSheet();

        public CloseSheet() {
            super(null);
        }
    }

    /**
     * Two of these are equal when their PodcastArgs are equal, even if they are distinct
     * instances.
     */
    public static final class NavigateToShowPage extends PodcastEffect {
        public static final int $stable = PodcastArgs.$stable;

        public final PodcastArgs podcastArgs;

        public NavigateToShowPage(PodcastArgs podcastArgs) {
            super(null);
            Intrinsics.checkNotNullParameter(podcastArgs, "podcastArgs");
            this.podcastArgs = podcastArgs;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NavigateToShowPage) && Intrinsics.areEqual(this.podcastArgs, ((NavigateToShowPage) other).podcastArgs);
        }

        public final PodcastArgs getPodcastArgs() {
            return this.podcastArgs;
        }

        public int hashCode() {
            return this.podcastArgs.hashCode();
        }

        public String toString() {
            PodcastArgs podcastArgs = this.podcastArgs;
            return "NavigateToShowPage(podcastArgs=" + podcastArgs + ")";
        }
    }

    public PodcastEffect() {
    }

    /**
     * Subclasses call super(null) to reach this constructor, which simply delegates to the
     * no-argument one.
     */
    public PodcastEffect(DefaultConstructorMarker marker) {
        this();
    }
}
