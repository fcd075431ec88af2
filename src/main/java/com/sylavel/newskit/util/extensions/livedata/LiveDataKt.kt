/*
 * Bridges LiveData to RxJava. Each function registers a forever observer on subscribe and removes
 * it through setCancellable when the stream is disposed or ends.
 */
package com.sylavel.newskit.util.extensions.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> LiveData<T>.toSingle(isSuccess: (T?) -> Boolean = { true }): Single<T> = Single.create { emitter ->
    val observer = object : Observer<T> {
        override fun onChanged(it: T) {
            // The predicate receives the LiveData's current value, not it. After onSuccess, RxJava
            // runs the cancellable, so the observer is removed.
            if (isSuccess(this@toSingle.value)) {
                emitter.onSuccess(it)
            }
        }
    }

    emitter.setCancellable {
        removeObserver(observer)
    }

    // observeForever must run on the main thread. It delivers an already-held value at once, which
    // can end the stream right away.
    observeForever(observer)
}

fun <T : Any> LiveData<T>.toObservable(): Observable<T> = Observable.create { emitter ->
    val observer = object : Observer<T> {
        override fun onChanged(obj: T) {
            emitter.onNext(obj)
        }
    }

    emitter.setCancellable {
        removeObserver(observer)
    }

    observeForever(observer)
}

fun <T> LiveData<T>.toCompletable(isCompleted: (T?) -> Boolean = { true }): Completable = Completable.create { emitter ->
    val observer = object : Observer<T> {
        override fun onChanged(it: T) {
            if (isCompleted(this@toCompletable.value)) {
                emitter.onComplete()
            }
        }
    }

    emitter.setCancellable {
        removeObserver(observer)
    }

    observeForever(observer)
}
