/*
 * Contract for fetching news by route in four shapes. Each is a coroutine-style method that takes
 * a Continuation, returns Object and yields a Flow of ConfigResult wrapping a ContentResponse, a
 * NewsStory or a raw JsonObject. ContentNewsSource implements it and picks between the remote feed
 * and the offline cache for route lookups.
 */
package app.content;

import com.google.gson.JsonObject;
import com.sylavel.api.content.model.newscontent.ContentResponse;
import com.sylavel.api.content.model.newscontent.NewsStory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import network.ConfigResult;

public interface NewsSource {

    Object getNewsByRoute(String route,
                          boolean useInMemoryModelCache,
                          Continuation<? super Flow<? extends ConfigResult<ContentResponse>>> continuation);

    Object getSectionNews(String route, Continuation<? super Flow<? extends ConfigResult<NewsStory>>> continuation);
    Object getCarouselNews(String route, Continuation<? super Flow<? extends ConfigResult<JsonObject>>> continuation);
    Object getLatestNews(String route, Continuation<? super Flow<? extends ConfigResult<NewsStory>>> continuation);

    abstract class DefaultImpls {
        // Default-argument bridge: bit 2 of defaults means useInMemoryModelCache was omitted (defaults to false)
        public static Object getNewsByRoute$default(NewsSource source, String route, boolean useInMemoryModelCache,
                Continuation continuation, int defaults, Object superTarget) {
            // A non-null superTarget marks a super call, which this default-argument path refuses
            // instead of dispatching.
            if (superTarget != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewsByRoute");
            }
            // For example, defaults = 2 forces false even when true was passed, while defaults = 0
            // keeps the caller's value.
            return source.getNewsByRoute(route, (defaults & 2) != 0 ? false : useInMemoryModelCache, continuation);
        }
    }
}
