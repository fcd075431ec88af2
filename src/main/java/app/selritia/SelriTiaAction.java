/*
 * Defines the actions for the SelriTia screen as nested subclasses of one abstract type, so a
 * handler can branch on the runtime class. Actions with data keep it in final fields and get value
 * equality, hashCode and toString over those fields. Start, Stop and Refresh carry nothing and
 * each exposes one shared INSTANCE. Every subclass is built through the marker constructor, which
 * only forwards to the no-argument one.
 */
package app.selritia;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelriTiaAction {
    /**
     * Pairs a paragraph id with whether its read-more text is expanded.
     */
    public static final class ClickShowMoreParagraphButton extends SelriTiaAction {
        public final int id;
        public final boolean readMoreParagraphExpanded;

        public ClickShowMoreParagraphButton(int id, boolean readMoreParagraphExpanded) {
            super(null);
            this.id = id;
            this.readMoreParagraphExpanded = readMoreParagraphExpanded;
        }

        public final int getId() {
            return this.id;
        }

        public final boolean getReadMoreParagraphExpanded() {
            return this.readMoreParagraphExpanded;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickShowMoreParagraphButton)) {
                return false;
            }
            ClickShowMoreParagraphButton other = (ClickShowMoreParagraphButton) obj;
            return this.id == other.id && this.readMoreParagraphExpanded == other.readMoreParagraphExpanded;
        }

        public int hashCode() {
            // Example: id 2 with readMoreParagraphExpanded true gives 2 * 31 + 1231 = 1293, since
            // Boolean.hashCode(true) is 1231.
            return (Integer.hashCode(this.id) * 31) + Boolean.hashCode(this.readMoreParagraphExpanded);
        }

        public String toString() {
            return "ClickShowMoreParagraphButton(id=" + this.id + ", readMoreParagraphExpanded=" + this.readMoreParagraphExpanded + ')';
        }
    }

    public static final class FetchSelriTiaContent extends SelriTiaAction {
        public final String articleId;

        public FetchSelriTiaContent(String articleId) {
            super(null);
            this.articleId = articleId;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FetchSelriTiaContent)) {
                return false;
            }
            return Intrinsics.areEqual(this.articleId, ((FetchSelriTiaContent) obj).articleId);
        }

        public int hashCode() {
            // Dereferences articleId, so the id must be non-null whenever the action is hashed,
            // for example as a set or map key.
            return this.articleId.hashCode();
        }

        public String toString() {
            return "FetchSelriTiaContent(articleId=" + this.articleId + ')';
        }
    }

    public static final class ListenSelriTiaContentUpdate extends SelriTiaAction {
        public final String articleId;

        public ListenSelriTiaContentUpdate(String articleId) {
            super(null);
            this.articleId = articleId;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenSelriTiaContentUpdate)) {
                return false;
            }
            return Intrinsics.areEqual(this.articleId, ((ListenSelriTiaContentUpdate) obj).articleId);
        }

        public int hashCode() {
            // Same rule as FetchSelriTiaContent: articleId must be non-null to hash.
            return this.articleId.hashCode();
        }

        public String toString() {
            return "ListenSelriTiaContentUpdate(articleId=" + this.articleId + ')';
        }
    }

    public static final class LoadMoreLiveBlogsPost extends SelriTiaAction {
        public final int page;

        public LoadMoreLiveBlogsPost(int page) {
            super(null);
            this.page = page;
        }

        public final int getPage() {
            return this.page;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadMoreLiveBlogsPost)) {
                return false;
            }
            return this.page == ((LoadMoreLiveBlogsPost) obj).page;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so page 3 hashes to 3.
            return Integer.hashCode(this.page);
        }

        public String toString() {
            return "LoadMoreLiveBlogsPost(page=" + this.page + ')';
        }
    }

    public static final class SetSelriTiaArgument extends SelriTiaAction {
        public final String encodeStringArg;

        public SetSelriTiaArgument(String encodeStringArg) {
            super(null);
            this.encodeStringArg = encodeStringArg;
        }

        public final String getEncodeStringArg() {
            return this.encodeStringArg;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetSelriTiaArgument)) {
                return false;
            }
            return Intrinsics.areEqual(this.encodeStringArg, ((SetSelriTiaArgument) obj).encodeStringArg);
        }

        public int hashCode() {
            // encodeStringArg must be non-null here as well, because it is dereferenced.
            return this.encodeStringArg.hashCode();
        }

        public String toString() {
            return "SetSelriTiaArgument(encodeStringArg=" + this.encodeStringArg + ')';
        }
    }

    public static final class Start extends SelriTiaAction {
        /**
         * Start overrides no equals, so it compares by identity. The constructor is public, so a
         * new Start() is not equal to INSTANCE, and callers should pass INSTANCE.
         */
        public static final Start INSTANCE = new Start();

        public Start() {
            super(null);
        }
    }

    public static final class Stop extends SelriTiaAction {
        /**
         * Like Start, Stop compares by identity, so use INSTANCE.
         */
        public static final Stop INSTANCE = new Stop();

        public Stop() {
            super(null);
        }
    }

    public SelriTiaAction() {
    }

    /**
     * Subclasses call super(null) to reach this constructor. The marker is ignored and
     * construction continues in the no-argument constructor.
     */
    public SelriTiaAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Refresh extends SelriTiaAction {
        /**
         * Same identity rule as Start and Stop.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }
}
