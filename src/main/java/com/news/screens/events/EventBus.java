/*
 * Event bus backed by a PublishSubject: send pushes each event into it and observable exposes it,
 * so a subscriber only receives events sent after it subscribed.
 */
package com.news.screens.events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventBus {
    private final Subject<Event> subject = PublishSubject.create();

    public Subject<Event> observable() {
        return subject;
    }

    public void send(Event event) {
        subject.onNext(event);
    }
}
