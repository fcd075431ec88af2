/*
 * Keeps an ordered list of hooks and passes appear and disappear events to them. shouldExecute is
 * asked again on every event, so a hook can be skipped for one event and run on the next.
 */
package com.sylavel.newskit.frame;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHooks {

    public interface Hook {

        boolean shouldExecute();

        void appear();

        void disappear();

    }

    private final List<Hook> hooks = new ArrayList<>();

    public void addAction(Hook hook) {
        hooks.add(hook);
    }

    public List<Hook> getHooks() {
        // Returns the live list rather than a copy, so changes made through it affect later
        // events.
        return hooks;
    }

    public void onAppear() {
        com.annimon.stream.Stream.of(hooks).forEach(hook -> {
            if (hook.shouldExecute()) {
                hook.appear();
            }
        });
    }

    public void onDisappear() {
        com.annimon.stream.Stream.of(hooks).forEach(hook -> {
            if (hook.shouldExecute()) {
                hook.disappear();
            }
        });
    }

    public void reset() {
        hooks.clear();
    }

    public void onDestroyView() {
        reset();
    }

}
