/*
 * Runs a callback each time a lifecycle pauses, for as long as a view stays attached. bindOnPause
 * adds an observer that forwards only ON_PAUSE to onPause. If the view is not attached, the
 * observer is removed at once; otherwise a one-shot attach-state listener removes both itself and
 * the observer when the view detaches.
 */
package app.lifecycle2;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public abstract class ViewLifecycleKt {
    public static final void bindOnPause(final View view, final LifecycleOwner lifecycleOwner, final Function0 onPause) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPause, "onPause");
        final androidx.lifecycle.LifecycleEventObserver observer = (owner, event) -> ViewLifecycleKt.bindOnPause$lambda$0(onPause, owner, event);
        lifecycleOwner.getLifecycle().addObserver(observer);
        // The observer is added before this check and removed at once for an unattached view, so
        // no observer stays registered.
        if (!view.isAttachedToWindow()) {
            lifecycleOwner.getLifecycle().removeObserver(observer);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view2) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    view.removeOnAttachStateChangeListener(this);
                    lifecycleOwner.getLifecycle().removeObserver(observer);
                }
            });
        }
    }

    public static final void bindOnPause$lambda$0(Function0 $onPause, LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($onPause, "$onPause");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Every other event, including ON_STOP and ON_DESTROY, is ignored.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
            $onPause.invoke();
        }
    }
}
