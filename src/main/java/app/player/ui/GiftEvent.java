/*
 * Models the events of a gift flow as UiEvents. Two are stateless shared instances compared by
 * identity. LoadGiftDetails carries a share link, a section title, a title and a NewsStory, with
 * value equality over all four.
 */
package app.player.ui;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract interface GiftEvent extends UiEvent {

    /**
     * Has no equals override, so only instance equals itself.
     */
    final class EmptyGiftEventA implements GiftEvent {
        public static final EmptyGiftEventA instance = new EmptyGiftEventA();
    }

    /**
     * Has no equals override, so only instance equals itself.
     */
    final class EmptyGiftEventC implements GiftEvent {
        public static final EmptyGiftEventC instance = new EmptyGiftEventC();
    }

    /**
     * Only newsShareLink may be null. The two titles and the story are checked in the constructor,
     * so a LoadGiftDetails always has a story and both titles.
     */
    final class LoadGiftDetails implements GiftEvent {
        public final String newsShareLink;
        public final String sectionTitle;
        public final String title;
        public final NewsStory newsStory;

        public LoadGiftDetails(String newsShareLink, String sectionTitle, String title, NewsStory newsStory) {
            super();
            // These checks run before any field is set, so a null argument fails construction
            // outright rather than leaving an event partly built.
            Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(newsStory, "newsStory");
            this.newsShareLink = newsShareLink;
            this.sectionTitle = sectionTitle;
            this.title = title;
            this.newsStory = newsStory;
        }

        public final String getNewsShareLink() {
            return this.newsShareLink;
        }

        public final String getSectionTitle() {
            return this.sectionTitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public final NewsStory getNewsStory() {
            return this.newsStory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LoadGiftDetails)) {
                // A null share link equals another null share link, because areEqual treats two
                // nulls as equal.
                return false;
            } else if (!Intrinsics.areEqual(newsShareLink, ((LoadGiftDetails) obj).newsShareLink)) {
                return false;
            } else if (!Intrinsics.areEqual(sectionTitle, ((LoadGiftDetails) obj).sectionTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(title, ((LoadGiftDetails) obj).title)) {
                return false;
            } else {
                return Intrinsics.areEqual(newsStory, ((LoadGiftDetails) obj).newsStory);
            }
        }

        @Override
        public int hashCode() {
            // The nullable link contributes 0 when absent. The other three fields are known to be
            // non-null and are hashed directly, giving ((link * 31 + sectionTitle) * 31 + title) *
            // 31 + story.
            int newsShareLinkHashCode = newsShareLink == null ? 0 : newsShareLink.hashCode();
            return ((newsShareLinkHashCode * 31
                    + sectionTitle.hashCode()) * 31
                    + title.hashCode()) * 31
                    + newsStory.hashCode();
        }

        @Override
        public String toString() {
            return "LoadGiftDetails(newsShareLink=" + newsShareLink + ", sectionTitle=" + sectionTitle + ", title=" + title + ", newsStory=" + newsStory + ")";
        }
    }
}
