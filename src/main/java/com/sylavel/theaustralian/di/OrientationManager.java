package com.sylavel.theaustralian.di;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Tells the article's views and tiles that the device was rotated: the article activity calls
 * send() from onConfigurationChanged, each subscriber reloads or re-lays itself out.
 */
public class OrientationManager {
    private final PublishSubject<Object> rotations = PublishSubject.create();

    public void send() {
        rotations.onNext(new Object());
    }

    public Subscription subscribe(Action1<Object> onRotation) {
        return rotations.subscribe(onRotation);
    }
}
