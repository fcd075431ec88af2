/*
 * Wraps a serialized RxJava subject so that a value can be pushed from code and read as an
 * Observable.
 */
package com.news.screens.ui.common;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

/**
 * Holds a value and replays the latest one to subscribers.
 */
public class ObservableValue<T> {

    /**
     * A replay size of 1 keeps only the latest value, so each new subscriber gets it at once.
     * toSerialized serialises onNext calls that come from different threads.
     */
    private final Subject<T> subject = ReplaySubject.<T>createWithSize(1).toSerialized();

    /**
     * RxJava 2 rejects null items, so the initial value must not be null.
     */
    public ObservableValue(T value) {
        this.subject.onNext(value);
    }

    public Observable<T> getObservable() {
        return this.subject;
    }

    public void setNewValue(T newValue) {
        this.subject.onNext(newValue);
    }
}
