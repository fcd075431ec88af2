package com.news.screens.frames.network;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

/**
 * Merges a network and a cached response stream, dropping a cached list whose etags match the list
 * just emitted.
 */
public class CallStartWithCached {

    /**
     * Static, so generated tags stay distinct across all instances, for example NcEtag1 then
     * NcEtag2.
     */
    private final static AtomicLong etagCounter = new AtomicLong(0);

    /**
     * Each untagged response gets a fresh tag, so a list containing one never counts as unchanged.
     */
    private String etagOrGenerated(String etag) {
        if (etag == null) {
            return "NcEtag" + Long.toString(etagCounter.incrementAndGet());
        }
        else {
            return etag;
        }
    }

    // orders responses by etag, falling back to the wrapper's string form when there is none
    private static Comparator<ResponseWrapper> responseComparator = (first, second) ->
            etagOf(first).orElse(first.toString()).compareTo(etagOf(second).orElse(second.toString()));

    static com.annimon.stream.Optional<String> etagOf(ResponseWrapper body) {
        return com.annimon.stream.Optional.ofNullable(body).map(ResponseWrapper::okHttpResponse).map(Response::headers)
                .map(headers -> headers.get("etag")).map(String::trim);
    }

    /**
     * Appends the etag of the given response, or a generated one if it has none, to the given string.
     * @param etagString the initial value to concatenate with
     * @return the given string followed by the etag
     */
    public String appendEtag(final String etagString, final ResponseWrapper body) {
        return etagString + etagOrGenerated(body.okHttpResponse().headers().get("etag"));
    }

    /**
     * Emits the sorted responses of the second stream (nothing if it fails), followed by the sorted responses
     * of the first stream. Consecutive lists with the same joined etags are emitted only once.
     */
    public <R> Observable<List<ResponseWrapper<R>>> callN(Observable<ResponseWrapper<R>> cached,
                                    Observable<ResponseWrapper<R>> network) {
        // Network goes first, and the cached stream is subscribed only after the network one ends.
        // Sorting both lists makes equal etag sets join alike: etags b,a and a,b both give ab, so
        // the cached copy is dropped.
        return network
            .toSortedList(responseComparator)
            .toObservable()
            .onErrorResumeNext(throwable -> {
                timber.log.Timber.d(throwable);
                return Observable.empty();
            })
            .concatWith(cached.toSortedList(responseComparator).toObservable())
            .distinctUntilChanged(this::joinEtags);
    }

    public Observable<List<Response>> callNOkHttp(Observable<Response> cached, Observable<Response> network) {
        Function<Response, ResponseWrapper<Response>> toWrapper = ResponseWrapperOkHttp::new;
        return callN(cached.map(toWrapper), network.map(toWrapper))
            .map(wrappers -> com.annimon.stream.Stream.of(wrappers).map(ResponseWrapper::getResponse).collect(com.annimon.stream.Collectors.toList()));
    }

    public Observable<Response> callOkHttp(Observable<Response> cached, Observable<Response> network) {
        // Takes the first response of each emitted list, so this may emit twice. An empty list
        // throws IndexOutOfBoundsException.
        return callNOkHttp(cached, network).map(responses -> responses.get(0));
    }

    /**
     * Concatenates the etags of all responses in the list.
     */
    public Object joinEtags(List dts) throws Exception {
        return (String) com.annimon.stream.Stream.of(dts).reduce("", (etags, wrapper) -> appendEtag((String) etags, (ResponseWrapper) wrapper));
    }
}
