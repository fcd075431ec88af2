/*
 * Base for story-related UiEvents. Its one concrete variant, OpenStory, carries a required
 * NewsStory.
 */
package app.player.ui;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StoryEvent implements UiEvent {

    public StoryEvent(DefaultConstructorMarker marker) {
        this();
    }

    public StoryEvent() {
    }

    public static final class OpenStory extends StoryEvent {
        public final NewsStory story;

        public OpenStory(NewsStory story) {
            super();
            // Null is rejected here. OpenStory does not override equals, so two events holding the
            // same story are still unequal.
            Intrinsics.checkNotNullParameter(story, "story");
            this.story = story;
        }

        public final NewsStory getStory() {
            return this.story;
        }
    }


}
