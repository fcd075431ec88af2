/*
 * Broadcasts each Event passed to send to every current subscriber of observable; events sent
 * before a subscription are not replayed.
 */
package com.sylavel.newskit.events;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {
  private final Subject<Event, Event> bus;

  public EventBus() {
    // Serializing the subject lets send be called from several threads without breaking the
    // subject's call contract.
    bus = new SerializedSubject<>(PublishSubject.<Event>create());
  }

  public Observable<Event> observable() {
    return bus.asObservable();
  }

  public void send(Event e) {
    bus.onNext(e);
  }
}
