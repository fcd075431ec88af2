package com.sylavel.newskit.data;

import android.content.pm.PackageManager;

import androidx.core.content.a;
import androidx.fragment.app.FragmentActivity;

import g.q.a.b;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class NKPermissionsManager {

    public <T> ObservableTransformer<T, Boolean> ensure(FragmentActivity activity, String permission) {
        return new b(activity).d(permission);
    }

    /**
     * Observable.just(1) only gives the permission step one item to act on. The source observable
     * is subscribed only once the permission is granted.
     */
    public <T> Observable<T> ensure(final FragmentActivity activity, final Observable<T> observable, final String permission) {
        final b rxPermissions = new b(activity);
        return Observable.just(1)
                .compose(rxPermissions.d(permission))
                .flatMap(granted -> {
                    if (granted) {
                        return observable;
                    }
                    // Not granted: fail with a denial or with the hidden-dialog error
                    return rxPermissions.q(activity, permission)
                            .flatMap(shouldShowRationale -> shouldShowRationale
                                    ? Observable.<T>error(new SecurityException("Requested permission " + permission + " denied"))
                                    : Observable.<T>error(new PermissionDialogHiddenException()));
                });
    }


    /**
     * Any result other than PERMISSION_GRANTED counts as not granted.
     */
    public boolean isGranted(FragmentActivity activity, String permission) {
        return a.a(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each call builds a new b for the given activity; nothing is kept between calls.
     */
    public Observable<Boolean> requestPermissions(FragmentActivity activity, String... permissions) {
        b rxPermissions = new b(activity);
        return rxPermissions.n(permissions);
    }
}
