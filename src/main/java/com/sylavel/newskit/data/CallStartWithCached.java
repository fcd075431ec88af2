/*
 * Merges a cached response batch with a fresh one into a stream of response lists, skipping the
 * fresh list when its etags match the cached one. callN sorts each source by request URL, emits
 * the cached list first, or nothing if that source fails, then the fresh list, and drops a list
 * whose joined etags equal the previous list's. The wrappers let OkHttp and Retrofit responses
 * share this logic: the typed entry points wrap, call callN and unwrap, and the single-value ones
 * take the first element.
 */
package com.sylavel.newskit.data;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class CallStartWithCached {

    /**
     * Static and atomic, so the counter is shared by all instances and concurrent calls still get
     * distinct numbers.
     */
    private static final AtomicLong uniqueEtagGenerator = new AtomicLong();

    // a missing etag gets a unique value, so such a response never counts as unchanged
    private String etagOrUniqueNumber(String etag) {
        if (etag == null) {
            // Successive calls return "NcEtag1", "NcEtag2" and so on, so two etag-less lists in a
            // row never produce equal keys.
            return "NcEtag" + Long.toString(uniqueEtagGenerator.incrementAndGet());
        } else {
            return etag;
        }
    }

    /**
     * Both subclasses pass a null context; okHttpResponse exposes the OkHttp response whose
     * request URL drives sorting and whose headers supply the etag.
     */
    public static abstract class ResponseWrapper<T> {
        public final T response;
        public final Object context;
        public ResponseWrapper(T response, Object context) {
            this.response = response;
            this.context = context;
        }
        abstract Response okHttpResponse();
    }

    public static class ResponseWrapperOkHttp extends ResponseWrapper<Response> {
        public ResponseWrapperOkHttp(Response response) { super(response, null); }
        @Override public Response okHttpResponse() { return this.response; }
    }

    public static class ResponseWrapperRetrofit<P> extends ResponseWrapper<retrofit2.Response<P>> {
        public ResponseWrapperRetrofit(retrofit2.Response<P> response) { super(response, null); }
        /**
         * raw() is the underlying OkHttp response, so Retrofit results are keyed and sorted by the
         * same headers and URL as plain OkHttp ones.
         */
        @Override public Response okHttpResponse() { return this.response.raw(); }
    }

    /**
     * Yields an empty Optional when the wrapper is null or any step in the chain returns null.
     */
    private static Optional<String> urlOf(ResponseWrapper responseW) {
        return Optional.ofNullable(responseW)
                .map(r -> r.okHttpResponse())
                .map(r -> r.request())
                .map(r -> r.url())
                .map(r -> r.toString());
    }

    public <R> Observable<List<ResponseWrapper<R>>> callN(
            Observable<ResponseWrapper<R>> responsesAllFake,
            Observable<ResponseWrapper<R>> responses304NotModified
    ) {

        // comparator order by URL.
        @SuppressWarnings("unchecked")
        Func2<ResponseWrapper, ResponseWrapper, Integer> compareResponseByUrl = (ResponseWrapper r1, ResponseWrapper r2) -> {
            // when url missing, use String representation of response
            String url1 = urlOf(r1).orElse(r1.toString());
            String url2 = urlOf(r2).orElse(r2.toString());
            // Ascending string order makes both lists line up by URL regardless of arrival order,
            // so their joined etags can be compared position by position.
            return url1.compareTo(url2);
        };

        // errors of the cached responses are dropped, so the fresh responses still follow
        Observable<List<ResponseWrapper<R>>> responsesEmpty = responses304NotModified.toSortedList(compareResponseByUrl).onErrorResumeNext(Observable.empty());

        // concatWith subscribes to the fresh source only after the cached one completes. Example:
        // cached etags "a","b" give key "ab"; if the fresh list also gives "ab" it is dropped, but
        // fresh "a","c" gives "ac" and is emitted.
        return responsesEmpty.concatWith(responsesAllFake.toSortedList(compareResponseByUrl))
                .distinctUntilChanged(
                        rWL -> Stream.of(rWL).reduce("",
                                (String acc, ResponseWrapper r) -> acc + etagOrUniqueNumber(r.okHttpResponse().headers().get("etag"))
                        )
                        // a list of responses is keyed by the concatenation of their etags
                );
    }

    public Observable<List<Response>> callNOkHttp(Observable<Response> responseAllFake, Observable<Response> response304NotModified) {
        // Raw Func1 casts let one wrapper mapper and one unwrapper fit the generic callN
        // signature.
        Func1 map = (o) -> (ResponseWrapper) new ResponseWrapperOkHttp((Response) o);
        Func1 map1 = (o) -> Stream.of((List<ResponseWrapper>) o)
                .map(w -> (Response) w.response)
                .collect(Collectors.toList());
        return callN(
                responseAllFake.map(map), response304NotModified.map(map))
                .map(map1);
    }

    public <Q> Observable<List<retrofit2.Response<Q>>> callNRetrofit(Observable<retrofit2.Response<Q>> responseAllFake, Observable<retrofit2.Response<Q>> response304NotModified) {
        Func1 map = (o) -> (ResponseWrapper) new ResponseWrapperRetrofit<Q>((retrofit2.Response<Q>) o);
        Func1 map1 = (o) -> Stream.of((List<ResponseWrapper>) o)
                .map(w -> (retrofit2.Response<Q>) w.response)
                .collect(Collectors.toList());
        return callN(
                responseAllFake.map(map), response304NotModified.map(map))
                .map(map1);
    }

    // *SINGLE VALUE APIS*:
    public Observable<Response> callOkHttp(Observable<Response> responseAllFake, Observable<Response> response304NotModified) {
        // After sorting, index 0 is the response with the smallest URL; an empty list makes get
        // throw, which map delivers downstream as an error.
        return callNOkHttp(responseAllFake, response304NotModified).map(ls -> ls.get(0));
    }

    public <R> Observable<retrofit2.Response<R>> callRetrofit(Observable<retrofit2.Response<R>> responseAllFake, Observable<retrofit2.Response<R>> response304NotModified) {
        // Same first-element selection as callOkHttp, applied to the unwrapped Retrofit responses.
        return callNRetrofit(responseAllFake, response304NotModified).map(ls -> ls.get(0));
    }
}
