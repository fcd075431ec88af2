package app.content;

import kotlin.coroutines.Continuation;

/**
 * Methods take a Continuation and return Object, as Kotlin suspend functions do when called from
 * Java.
 */
public interface NewsSource {

    Object getNewsByRoute(String route,
                          boolean useInMemoryModelCache,
                          Continuation continuation);

    Object getSectionNews(String route, Continuation continuation);
    Object getCarouselNews(String route, Continuation continuation);
    Object getLatestNews(String route, Continuation continuation);

    abstract class DefaultImpls {
        // Default-argument bridge: bit 2 of defaults means useInMemoryModelCache was omitted (defaults to false)
        public static Object getNewsByRoute$default(NewsSource source, String route, boolean useInMemoryModelCache,
                Continuation continuation, int defaults, Object superTarget) {
            // Any non-null superTarget throws before getNewsByRoute is reached.
            if (superTarget != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewsByRoute");
            }
            // Example: defaults = 2 with true still passes false; defaults = 0 passes the argument
            // unchanged.
            return source.getNewsByRoute(route, (defaults & 2) != 0 ? false : useInMemoryModelCache, continuation);
        }
    }
}
