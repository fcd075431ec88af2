/*
 * Wraps RxPermissions for runtime permission checks and requests against a FragmentActivity. Each
 * method builds its own RxPermissions for the given activity, so no state is shared between calls.
 * ensure gates a caller's Observable on a permission and turns a refusal into an error. isGranted
 * answers synchronously without prompting.
 */
package com.sylavel.newskit.data;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class NKPermissionsManager {

    /**
     * Returns the library transformer: each upstream emission triggers a request, and the granted
     * result is emitted as a Boolean.
     */
    public <T> ObservableTransformer<T, Boolean> ensure(FragmentActivity activity, String permission) {
        return new RxPermissions(activity).ensure(permission);
    }

    public <T> Observable<T> ensure(final FragmentActivity activity, final Observable<T> observable, final String permission) {
        final RxPermissions rxPermissions = new RxPermissions(activity);
        // just(1) is a single trigger, so the permission is requested once per subscription before
        // the supplied observable is subscribed.
        return Observable.just(1)
                .compose(rxPermissions.ensure(permission))
                .flatMap(granted -> {
                    if (granted) {
                        return observable;
                    }
                    // Not granted: fail with a denial or with the hidden-dialog error
                    return rxPermissions.shouldShowRequestPermissionRationale(activity, permission)
                            .flatMap(shouldShowRationale -> shouldShowRationale
                                    ? Observable.<T>error(new SecurityException("Requested permission " + permission + " denied"))
                                    : Observable.<T>error(new PermissionDialogHiddenException()));
                });
    }


    /**
     * Checks only the current grant state through ContextCompat and never shows a dialog.
     */
    public boolean isGranted(FragmentActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each call builds a new RxPermissions for the given activity; nothing is kept between calls.
     */
    public Observable<Boolean> requestPermissions(FragmentActivity activity, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.request(permissions);
    }
}
