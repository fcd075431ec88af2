package app.lifecycle2;

import android.view.View;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.w_2;

import o40.a_2;

public abstract class ViewLifecycleKt {
    /**
     * Calls onPause on each ON_PAUSE event while the view stays attached.
     */
    public static final void bindOnPause(final View view, final w_2 lifecycleOwner, final a_2 onPause) {
        p40.t_2.h(view, "<this>");
        p40.t_2.h(lifecycleOwner, "lifecycleOwner");
        p40.t_2.h(onPause, "onPause");
        final t_2 observer = (owner, event) -> ViewLifecycleKt.bindOnPause$lambda$0(onPause, owner, event);
        lifecycleOwner.getLifecycle().a(observer);
        // A detached view never gets a detach callback, so the observer is removed at once and
        // onPause never runs.
        if (!view.isAttachedToWindow()) {
            lifecycleOwner.getLifecycle().d(observer);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view2) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // This is one-shot: the first detach drops both the listener and the observer,
                    // and reattaching does not rebind.
                    view.removeOnAttachStateChangeListener(this);
                    lifecycleOwner.getLifecycle().d(observer);
                }
            });
        }
    }

    public static final void bindOnPause$lambda$0(a_2 $onPause, w_2 owner, n_2.a_2 event) {
        p40.t_2.h($onPause, "$onPause");
        p40.t_2.h(owner, "<anonymous parameter 0>");
        p40.t_2.h(event, "event");
        if (event == n_2.a_2.ON_PAUSE) {
            $onPause.invoke();
        }
    }
}
