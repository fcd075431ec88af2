package com.news.screens.ui.common;

import io.reactivex.o;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.c;

/**
 * Holds a value and replays the latest one to subscribers.
 */
public class ObservableValue<T> {

    private final c<T> subject = ReplaySubject.<T>f(1).d();

    /**
     * The constructor value is stored at once, so a subscriber always gets a current value on
     * subscribe.
     */
    public ObservableValue(T value) {
        this.subject.onNext(value);
    }

    public o<T> getObservable() {
        return this.subject;
    }

    public void setNewValue(T newValue) {
        this.subject.onNext(newValue);
    }
}
