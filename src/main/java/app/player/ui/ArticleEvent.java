/*
 * Models every event an article screen can receive, each a small immutable UiEvent nested in
 * ArticleEvent and told apart by its concrete class, which each equals checks with instanceof.
 * Most variants carry a few final fields with value-based equals and hashCode; the rest are
 * stateless classes with one shared instance and identity equality. Every NewsStory and
 * ToggleState argument is rejected when null through Intrinsics.checkNotNullParameter, while ids
 * and several strings are accepted as null and count as 0 when hashed. An event with the same
 * field values as an event of another variant is still unequal to it.
 */
package app.player.ui;

import com.sylavel.api.content.model.calvinex.CalviNexStatus;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.UiEvent;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ArticleEvent extends UiEvent {
    /**
     * Carries an article id and a section route. The constructor checks neither value, so either
     * or both may be null.
     */
    final class FetchArticleRecommendationByRoute implements ArticleEvent {
        public final String articleId;
        public final String primarySectionRoute;

        public FetchArticleRecommendationByRoute(String articleId, String primarySectionRoute) {
            super();
            this.articleId = articleId;
            this.primarySectionRoute = primarySectionRoute;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        public final String getPrimarySectionRoute() {
            return this.primarySectionRoute;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FetchArticleRecommendationByRoute)) {
                return false;
            } else {
                FetchArticleRecommendationByRoute other = (FetchArticleRecommendationByRoute) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so two events built with (null, "x") compare equal.
                if (!Intrinsics.areEqual(articleId, other.articleId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(primarySectionRoute, other.primarySectionRoute);
                }
            }
        }

        @Override
        public int hashCode() {
            int articleIdHashCode = articleId == null ? 0 : articleId.hashCode();
            int primarySectionRouteHashCode = primarySectionRoute == null ? 0 : primarySectionRoute.hashCode();
            // A null field contributes 0, which keeps the hash in step with equals. For example,
            // articleId null and route "a" give 0 * 31 + 97 = 97.
            return articleIdHashCode * 31 + primarySectionRouteHashCode;
        }

        @Override
        public String toString() {
            return "FetchArticleRecommendationByRoute(articleId=" + articleId + ", primarySectionRoute=" + primarySectionRoute + ")";
        }
    }

    final class FetchArticleByRoute implements ArticleEvent {
        /**
         * The event's only state. Its value alone decides equality and hashing.
         */
        public final boolean shouldSkipSponsoredArticle;

        public FetchArticleByRoute(boolean shouldSkipSponsoredArticle) {
            super();
            this.shouldSkipSponsoredArticle = shouldSkipSponsoredArticle;
        }

        // Bit 0 of mask set means shouldSkipSponsoredArticle takes its default, false
        public FetchArticleByRoute(boolean shouldSkipSponsoredArticle, int mask, DefaultConstructorMarker marker) {
            // For example, (true, 1, null) builds an event holding false, while (true, 0, null)
            // keeps true. Bits other than bit 0 are ignored, so mask 2 also keeps the passed
            // value, and the marker argument is never read.
            this((mask & 1) != 0 ? false : shouldSkipSponsoredArticle);
        }

        public final boolean getShouldSkipSponsoredArticle() {
            return this.shouldSkipSponsoredArticle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FetchArticleByRoute)) {
                return false;
            } else {
                boolean otherShouldSkip = ((FetchArticleByRoute) obj).shouldSkipSponsoredArticle;
                // Returns true exactly when both flags match. With this flag false the result is
                // !other, and with it true the result is other, so (true, true) gives true and
                // (false, true) gives false.
                return !this.shouldSkipSponsoredArticle ? !otherShouldSkip : otherShouldSkip;
            }
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // of this event hash differently.
            return Boolean.valueOf(this.shouldSkipSponsoredArticle).hashCode();
        }

        @Override
        public String toString() {
            return "FetchArticleByRoute(shouldSkipSponsoredArticle=" + this.shouldSkipSponsoredArticle + ")";
        }
    }

    /**
     * Holds only the fromSavedStory flag and no id. Two instances are equal whenever their flags
     * match, so there are at most two distinct values.
     */
    final class FetchArticleById implements ArticleEvent {
        public final boolean fromSavedStory;

        public FetchArticleById(boolean fromSavedStory) {
            super();
            this.fromSavedStory = fromSavedStory;
        }

        public final boolean getFromSavedStory() {
            return this.fromSavedStory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FetchArticleById)) {
                return false;
            } else {
                boolean otherFromSavedStory = ((FetchArticleById) obj).fromSavedStory;
                return fromSavedStory == otherFromSavedStory;
            }
        }

        @Override
        public int hashCode() {
            return Boolean.valueOf(fromSavedStory).hashCode();
        }

        @Override
        public String toString() {
            return "FetchArticleById(fromSavedStory=" + fromSavedStory + ")";
        }
    }

    final class FetchCalviNex implements ArticleEvent {
        public final NewsStory newsStory;

        public FetchCalviNex(NewsStory newsStory) {
            super();
            // A null story throws here. That is what lets hashCode call newsStory.hashCode() with
            // no null guard.
            Intrinsics.checkNotNullParameter(newsStory, "newsStory");
            this.newsStory = newsStory;
        }

        public final NewsStory getNewsStory() {
            return this.newsStory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FetchCalviNex)) {
                return false;
            } else {
                NewsStory otherNewsStory = ((FetchCalviNex) obj).newsStory;
                // Equality is the NewsStory's own equals. Two events are equal when their stories
                // are, even if they are different story objects.
                return Intrinsics.areEqual(newsStory, otherNewsStory);
            }
        }

        @Override
        public int hashCode() {
            return newsStory.hashCode();
        }

        @Override
        public String toString() {
            return "FetchCalviNex(newsStory=" + newsStory + ")";
        }
    }

    /**
     * Groups a story, a sports type, three int counters and a scorecard UUID. Only the three
     * reference fields are null-checked; series, season and round accept any int, including zero
     * or negatives.
     */
    final class FetchScorecardFixtures implements ArticleEvent {
        public final NewsStory newsStory;
        public final String sportsType;
        public final int series;
        public final int season;
        public final int round;
        public final UUID scoreCardId;

        public FetchScorecardFixtures(NewsStory newsStory, String sportsType, int series, int season, int round, UUID scoreCardId) {
            super();
            Intrinsics.checkNotNullParameter(newsStory, "newsStory");
            Intrinsics.checkNotNullParameter(sportsType, "sportsType");
            Intrinsics.checkNotNullParameter(scoreCardId, "scoreCardId");
            this.newsStory = newsStory;
            this.sportsType = sportsType;
            this.series = series;
            this.season = season;
            this.round = round;
            this.scoreCardId = scoreCardId;
        }

        public final NewsStory getNewsStory() {
            return this.newsStory;
        }

        public final String getSportsType() {
            return this.sportsType;
        }

        public final int getSeries() {
            return this.series;
        }

        public final int getSeason() {
            return this.season;
        }

        public final int getRound() {
            return this.round;
        }

        public final UUID getScoreCardId() {
            return this.scoreCardId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FetchScorecardFixtures)) {
                return false;
            } else if (!Intrinsics.areEqual(newsStory, ((FetchScorecardFixtures) obj).newsStory)) {
                return false;
            } else if (!Intrinsics.areEqual(sportsType, ((FetchScorecardFixtures) obj).sportsType)) {
                return false;
            } else if (series != ((FetchScorecardFixtures) obj).series) {
                return false;
            } else if (season != ((FetchScorecardFixtures) obj).season) {
                return false;
            } else if (round != ((FetchScorecardFixtures) obj).round) {
                return false;
            } else {
                return Intrinsics.areEqual(scoreCardId, ((FetchScorecardFixtures) obj).scoreCardId);
            }
        }

        @Override
        public int hashCode() {
            // Folds the six fields left to right with multiplier 31 in int arithmetic, so large
            // values wrap around instead of failing. For example, with newsStory, sportsType and
            // scoreCardId hashing to 0, series 1, season 0 and round 2 give 29853.
            return ((((newsStory.hashCode() * 31 + sportsType.hashCode()) * 31 + series) * 31 + season) * 31
                    + round) * 31 + scoreCardId.hashCode();
        }

        @Override
        public String toString() {
            return "FetchScorecardFixtures(newsStory=" + newsStory + ", sportsType=" + sportsType + ", series=" + series + ", season=" + season + ", round=" + round + ", scoreCardId=" + scoreCardId + ")";
        }
    }

    final class FetchScoreCards implements ArticleEvent {
        public final NewsStory newsStory;

        public FetchScoreCards(NewsStory newsStory) {
            super();
            Intrinsics.checkNotNullParameter(newsStory, "newsStory");
            this.newsStory = newsStory;
        }

        public final NewsStory getNewsStory() {
            return this.newsStory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FetchScoreCards)) {
                return false;
            } else {
                NewsStory otherNewsStory = ((FetchScoreCards) obj).newsStory;
                return Intrinsics.areEqual(newsStory, otherNewsStory);
            }
        }

        @Override
        public int hashCode() {
            return newsStory.hashCode();
        }

        @Override
        public String toString() {
            return "FetchScoreCards(newsStory=" + newsStory + ")";
        }
    }

    /**
     * Pairs a possibly null news id with a required ToggleState.
     */
    final class LCKeyHighlightButtonClick implements ArticleEvent {
        public final String newsId;
        public final ToggleState currentState;

        public LCKeyHighlightButtonClick(String newsId, ToggleState currentState) {
            super();
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.newsId = newsId;
            this.currentState = currentState;
        }

        public final String getNewsId() {
            return this.newsId;
        }

        public final ToggleState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LCKeyHighlightButtonClick)) {
                return false;
            } else if (!Intrinsics.areEqual(newsId, ((LCKeyHighlightButtonClick) obj).newsId)) {
                return false;
            } else {
                // The ToggleState classes do not override equals, so this compares states by
                // identity. Events are equal only when both hold the same shared state instance.
                return Intrinsics.areEqual(currentState, ((LCKeyHighlightButtonClick) obj).currentState);
            }
        }

        @Override
        public int hashCode() {
            // Only newsId can be null here. currentState was checked in the constructor, so its
            // hashCode is called directly.
            int newsIdHashCode = newsId == null ? 0 : newsId.hashCode();
            return newsIdHashCode * 31 + currentState.hashCode();
        }

        @Override
        public String toString() {
            return "LCKeyHighlightButtonClick(newsId=" + newsId + ", currentState=" + currentState + ")";
        }
    }

    /**
     * Both fields are accepted as null with no constructor checks, so both equals and hashCode
     * must handle null for each one.
     */
    final class LCUpdateButtonClick implements ArticleEvent {
        public final String newsId;
        public final CalviNexStatus calviNexStatus;

        public LCUpdateButtonClick(String newsId, CalviNexStatus calviNexStatus) {
            super();
            this.newsId = newsId;
            this.calviNexStatus = calviNexStatus;
        }

        public final String getNewsId() {
            return this.newsId;
        }

        public final CalviNexStatus getCalviNexStatus() {
            return this.calviNexStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LCUpdateButtonClick)) {
                return false;
            } else if (!Intrinsics.areEqual(newsId, ((LCUpdateButtonClick) obj).newsId)) {
                return false;
            } else {
                return Intrinsics.areEqual(calviNexStatus, ((LCUpdateButtonClick) obj).calviNexStatus);
            }
        }

        @Override
        public int hashCode() {
            int newsIdHashCode = newsId == null ? 0 : newsId.hashCode();
            int calviNexStatusHashCode = calviNexStatus == null ? 0 : calviNexStatus.hashCode();
            // When both fields are null the hash is 0 * 31 + 0 = 0, the same as an event whose two
            // fields happen to hash to 0.
            return newsIdHashCode * 31 + calviNexStatusHashCode;
        }

        @Override
        public String toString() {
            return "LCUpdateButtonClick(newsId=" + newsId + ", calviNexStatus=" + calviNexStatus + ")";
        }
    }

    /**
     * Has the same shape and null rules as LCKeyHighlightButtonClick. An instance of that class
     * with identical fields is still never equal to this one, because equals requires this exact
     * class.
     */
    final class LCPostLoadMoreButtonClick implements ArticleEvent {
        public final String newsId;
        public final ToggleState currentState;

        public LCPostLoadMoreButtonClick(String newsId, ToggleState currentState) {
            super();
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.newsId = newsId;
            this.currentState = currentState;
        }

        public final String getNewsId() {
            return this.newsId;
        }

        public final ToggleState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LCPostLoadMoreButtonClick)) {
                return false;
            } else if (!Intrinsics.areEqual(newsId, ((LCPostLoadMoreButtonClick) obj).newsId)) {
                return false;
            } else {
                return Intrinsics.areEqual(currentState, ((LCPostLoadMoreButtonClick) obj).currentState);
            }
        }

        @Override
        public int hashCode() {
            int newsIdHashCode = newsId == null ? 0 : newsId.hashCode();
            return newsIdHashCode * 31 + currentState.hashCode();
        }

        @Override
        public String toString() {
            return "LCPostLoadMoreButtonClick(newsId=" + newsId + ", currentState=" + currentState + ")";
        }
    }


    final class FetchHealthCarouselArticleByRoute implements ArticleEvent {
        public final String route;

        public FetchHealthCarouselArticleByRoute(String route) {
            super();
            // The route is required here, unlike the routes in FetchArticleRecommendationByRoute
            // and TrackArticle. That is why hashCode can use it unguarded.
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        public final String getRoute() {
            return this.route;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FetchHealthCarouselArticleByRoute)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.route, ((FetchHealthCarouselArticleByRoute) obj).route);
            }
        }

        @Override
        public int hashCode() {
            return this.route.hashCode();
        }

        @Override
        public String toString() {
            return "FetchHealthCarouselArticleByRoute(route=" + this.route + ")";
        }
    }

    final class LogFirebaseEvent implements ArticleEvent {
        public final String firebaseLogMsg;

        public LogFirebaseEvent(String firebaseLogMsg) {
            super();
            // The message must be non-null, so an empty string is the smallest value this event
            // can carry.
            Intrinsics.checkNotNullParameter(firebaseLogMsg, "firebaseLogMsg");
            this.firebaseLogMsg = firebaseLogMsg;
        }

        public final String getFirebaseLogMsg() {
            return this.firebaseLogMsg;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LogFirebaseEvent)) {
                return false;
            } else {
                return Intrinsics.areEqual(firebaseLogMsg, ((LogFirebaseEvent) obj).firebaseLogMsg);
            }
        }

        @Override
        public int hashCode() {
            return firebaseLogMsg.hashCode();
        }

        @Override
        public String toString() {
            return "LogFirebaseEvent(firebaseLogMsg=" + firebaseLogMsg + ")";
        }
    }

    /**
     * Stateless event. It does not override equals, so a separately constructed instance would not
     * equal instance; compare against the shared field.
     */
    final class EmptyEventM implements ArticleEvent {
        public static final EmptyEventM instance = new EmptyEventM();
    }

    /**
     * Stateless, with identity equality like the other empty events.
     */
    final class EmptyEventN implements ArticleEvent {
        public static final EmptyEventN instance = new EmptyEventN();
    }

    /**
     * Stateless, with identity equality like the other empty events.
     */
    final class EmptyEventO implements ArticleEvent {
        public static final EmptyEventO instance = new EmptyEventO();
    }

    /**
     * Stateless, with identity equality like the other empty events.
     */
    final class EmptyEventP implements ArticleEvent {
        public static final EmptyEventP instance = new EmptyEventP();
    }

    /**
     * Stateless, with identity equality like the other empty events.
     */
    final class EmptyEventL implements ArticleEvent {
        public static final EmptyEventL instance = new EmptyEventL();
    }

    /** Onboarding reported a subscription while an article page was open. */
    final class UserSubscribed implements ArticleEvent {
        /**
         * Has no equals override, so only this shared object compares equal to itself.
         */
        public static final UserSubscribed INSTANCE = new UserSubscribed();
    }

    /** The story an article page shows (sent each time the page's story id changes). */
    final class LoadStory implements ArticleEvent {
        public final NewsStory story;

        public LoadStory(NewsStory story) {
            // A null story throws before the field is set, so hashCode can use story without a
            // guard.
            Intrinsics.checkNotNullParameter(story, "story");
            this.story = story;
        }

        @Override
        public boolean equals(Object obj) {
            // Short-circuits on identity, then requires a LoadStory whose story is equal. The
            // class is final, so no subclass can take part.
            return this == obj || obj instanceof LoadStory && Intrinsics.areEqual(story, ((LoadStory) obj).story);
        }

        @Override
        public int hashCode() {
            return story.hashCode();
        }
    }

    /** The story of an article page, for tracking. */
    final class TrackStory implements ArticleEvent {
        public final NewsStory story;

        public TrackStory(NewsStory story) {
            Intrinsics.checkNotNullParameter(story, "story");
            this.story = story;
        }

        @Override
        public boolean equals(Object obj) {
            // A LoadStory holding the same story is not equal to this event, because the
            // instanceof test is per class.
            return this == obj || obj instanceof TrackStory && Intrinsics.areEqual(story, ((TrackStory) obj).story);
        }

        @Override
        public int hashCode() {
            return story.hashCode();
        }
    }

    /** An article page view, for tracking: the story id and its primary section's route. */
    final class TrackArticle implements ArticleEvent {
        public final String articleId;
        public final String route;

        /**
         * Neither argument is null-checked, so a view may be recorded with a null id or a null
         * route.
         */
        public TrackArticle(String articleId, String route) {
            this.articleId = articleId;
            this.route = route;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof TrackArticle && Intrinsics.areEqual(articleId, ((TrackArticle) obj).articleId)
                    && Intrinsics.areEqual(route, ((TrackArticle) obj).route);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based fold as FetchArticleRecommendationByRoute. A TrackArticle and
            // that event with equal fields therefore hash alike, yet never compare equal.
            return (articleId == null ? 0 : articleId.hashCode()) * 31 + (route == null ? 0 : route.hashCode());
        }
    }
}
