/*
 * Value types for news UI events, all under UiEvent: a load request for a route, a tap on an entry
 * of a video list, a tap in a vertical video carousel, and an article click. Each one overrides
 * equals and hashCode over all of its fields in declaration order, using the 31-multiplier fold.
 * Each toString prints a short label that differs from the class name. Only the route, the
 * carouselTitle on video-list taps and the article's story are checked non-null at construction.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.UiEvent;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public interface NewsEvent extends UiEvent {
    /**
     * Load request for a route, with a flag for whether an in-memory model cache may be used. The
     * route is required, and the mask constructor defaults the flag to false.
     */
    public static final class LoadDataEvent implements NewsEvent {
        public final String route;

        public final boolean useInMemoryModelCache;

        public LoadDataEvent(String route, boolean useInMemoryModelCache) {
            // Throws at once for a null route, so hashCode below can call route.hashCode() without
            // a null guard.
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
            this.useInMemoryModelCache = useInMemoryModelCache;
        }

        /**
         * Only bit 2 is honoured: defaults = 2 with useInMemoryModelCache = true still yields
         * false. The route is always taken as passed and must be non-null.
         */
        public LoadDataEvent(String route, boolean useInMemoryModelCache, int defaults, DefaultConstructorMarker marker) {
            this(route, (defaults & 2) != 0 ? false : useInMemoryModelCache);
        }

        public final String getRoute() {
            return this.route;
        }

        public final boolean getUseInMemoryModelCache() {
            return this.useInMemoryModelCache;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof LoadDataEvent)) {
                return false;
            }
            LoadDataEvent loadDataEvent = (LoadDataEvent) p0;
            if (!Intrinsics.areEqual(route, loadDataEvent.route)) {
                return false;
            }
            return useInMemoryModelCache == loadDataEvent.useInMemoryModelCache;
        }

        @Override
        public int hashCode() {
            // For example, route "a" (hash 97) with the flag true gives 97 * 31 + 1231 = 4238,
            // since Boolean.hashCode is 1231 for true and 1237 for false.
            return route.hashCode() * 31 + Boolean.hashCode(useInMemoryModelCache);
        }

        public String toString() {
            return "LoadData(route=" + route + ", useInMemoryModelCache=" + useInMemoryModelCache + ")";
        }
    }

    /**
     * Tap on one entry of a video list, recording the list, the tapped position and the carousel
     * title. Nothing ties position to the list's size, so it may fall outside the list.
     */
    public static final class VideoViewClickEvent implements NewsEvent {
        public final List videoList;

        public final int position;

        public final String carouselTitle;

        public VideoViewClickEvent(List videoList, int position, String carouselTitle) {
            // Only carouselTitle is checked; a null videoList is stored and later hashes as 0.
            Intrinsics.checkNotNullParameter(carouselTitle, "carouselTitle");
            this.videoList = videoList;
            this.position = position;
            this.carouselTitle = carouselTitle;
        }

        public final String getCarouselTitle() {
            return carouselTitle;
        }

        public final int getPosition() {
            return position;
        }

        public final List getVideoList() {
            return videoList;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof VideoViewClickEvent)) {
                return false;
            }
            VideoViewClickEvent videoViewClickEvent = (VideoViewClickEvent) p0;
            // Under areEqual, a null videoList matches only another null list.
            if (!Intrinsics.areEqual(videoList, videoViewClickEvent.videoList)) {
                return false;
            }
            if (position != videoViewClickEvent.position) {
                return false;
            }
            if (!Intrinsics.areEqual(carouselTitle, videoViewClickEvent.carouselTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List list = videoList;
            // Folds as (h(videoList) * 31 + position) * 31 + h(carouselTitle). A null list,
            // position 2 and title "a" give 2 * 31 + 97 = 159.
            int hashCode = (((list == null ? 0 : list.hashCode()) * 31) + Integer.hashCode(position)) * 31;
            String title = carouselTitle;
            // title.hashCode() needs no null guard because the constructor rejected a null title.
            return hashCode + title.hashCode();
        }

        public String toString() {
            List list = videoList;
            int position = this.position;
            String title = carouselTitle;
            return "OnVideoViewClick(videoList=" + list + ", position=" + position + ", carouselTitle=" + title + ")";
        }
    }

    /**
     * Tap in a vertical video carousel, carrying the position, the story, the section title and
     * the carousel title. Nothing is null-checked, so any of the reference fields may be null.
     */
    public static final class VerticalVideoCarouselTapEvent implements NewsEvent {
        public final int position;

        public final NewsStory newsStory;

        public final String sectionTitle;

        public final String carouselTitle;

        public VerticalVideoCarouselTapEvent(int position, NewsStory newsStory, String sectionTitle, String carouselTitle) {
            this.position = position;
            this.newsStory = newsStory;
            this.sectionTitle = sectionTitle;
            this.carouselTitle = carouselTitle;
        }

        public final String getCarouselTitle() {
            return carouselTitle;
        }

        public final NewsStory getNewsStory() {
            return newsStory;
        }

        public final int getPosition() {
            return position;
        }

        public final String getSectionTitle() {
            return sectionTitle;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof VerticalVideoCarouselTapEvent)) {
                return false;
            }
            VerticalVideoCarouselTapEvent verticalVideoCarouselTapEvent = (VerticalVideoCarouselTapEvent) p0;
            if (position != verticalVideoCarouselTapEvent.position) {
                return false;
            }
            // areEqual returns true for two null stories, so taps with no story compare equal when
            // the position and titles also match.
            if (!Intrinsics.areEqual(newsStory, verticalVideoCarouselTapEvent.newsStory)) {
                return false;
            }
            if (!Intrinsics.areEqual(sectionTitle, verticalVideoCarouselTapEvent.sectionTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(carouselTitle, verticalVideoCarouselTapEvent.carouselTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds ((position * 31 + h(story)) * 31 + h(sectionTitle)) * 31 + h(carouselTitle),
            // with nulls as 0. Position 1 with everything else null gives 31 * 31 * 31 = 29791.
            int hashCode = Integer.hashCode(position) * 31;
            NewsStory newsStory = this.newsStory;
            int hashCode2 = (hashCode + (newsStory == null ? 0 : newsStory.hashCode())) * 31;
            String sectionTitle = this.sectionTitle;
            int hashCode3 = (hashCode2 + (sectionTitle == null ? 0 : sectionTitle.hashCode())) * 31;
            String carouselTitle = this.carouselTitle;
            return hashCode3 + (carouselTitle != null ? carouselTitle.hashCode() : 0);
        }

        public String toString() {
            int position = this.position;
            NewsStory newsStory = this.newsStory;
            String sectionTitle = this.sectionTitle;
            String carouselTitle = this.carouselTitle;
            return "TrackVerticalVideoCarouselTap(position=" + position + ", newsStory=" + newsStory + ", sectionTitle=" + sectionTitle + ", carouselTitle=" + carouselTitle + ")";
        }
    }

    /**
     * Article click, holding the required story, the section route, its index, whether it came
     * from a carousel and the carousel title. The route and the carousel title may be null.
     */
    public static final class ArticleClickEvent implements NewsEvent {
        public final NewsStory newsStory;

        public final String sectionRoute;

        public final int index;

        public final boolean isClickedFromCarousel;

        public final String carouselTitle;

        public ArticleClickEvent(NewsStory newsStory, String sectionRoute, int index, boolean isClickedFromCarousel, String carouselTitle) {
            // A null story throws here, which lets hashCode call newsStory.hashCode() directly.
            Intrinsics.checkNotNullParameter(newsStory, "newsStory");
            this.newsStory = newsStory;
            this.sectionRoute = sectionRoute;
            this.index = index;
            this.isClickedFromCarousel = isClickedFromCarousel;
            this.carouselTitle = carouselTitle;
        }

        public final String getCarouselTitle() {
            return carouselTitle;
        }

        public final int getIndex() {
            return index;
        }

        public final NewsStory getNewsStory() {
            return newsStory;
        }

        public final String getSectionRoute() {
            return sectionRoute;
        }

        public final boolean isClickedFromCarousel() {
            return isClickedFromCarousel;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof ArticleClickEvent)) {
                return false;
            }
            ArticleClickEvent articleClickEvent = (ArticleClickEvent) p0;
            if (!Intrinsics.areEqual(newsStory, articleClickEvent.newsStory)) {
                return false;
            }
            if (!Intrinsics.areEqual(sectionRoute, articleClickEvent.sectionRoute)) {
                return false;
            }
            if (index != articleClickEvent.index) {
                return false;
            }
            if (isClickedFromCarousel != articleClickEvent.isClickedFromCarousel) {
                return false;
            }
            if (!Intrinsics.areEqual(carouselTitle, articleClickEvent.carouselTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = newsStory.hashCode() * 31;
            String sectionRoute = this.sectionRoute;
            // Continues the fold as (((h(story) * 31 + h(route)) * 31 + index) * 31 +
            // h(isClickedFromCarousel)) * 31 + h(carouselTitle). The boolean adds 1231 or 1237,
            // and null strings add 0.
            int hashCode2 = (((((hashCode + (sectionRoute == null ? 0 : sectionRoute.hashCode())) * 31) + Integer.hashCode(index)) * 31) + Boolean.hashCode(isClickedFromCarousel)) * 31;
            String carouselTitle = this.carouselTitle;
            return hashCode2 + (carouselTitle != null ? carouselTitle.hashCode() : 0);
        }

        public String toString() {
            NewsStory newsStory = this.newsStory;
            String sectionRoute = this.sectionRoute;
            int index = this.index;
            boolean isClickedFromCarousel = this.isClickedFromCarousel;
            String carouselTitle = this.carouselTitle;
            return "onArticleClick(newsStory=" + newsStory + ", sectionRoute=" + sectionRoute + ", index=" + index + ", isClickedFromCarousel=" + isClickedFromCarousel + ", carouselTitle=" + carouselTitle + ")";
        }
    }
}
