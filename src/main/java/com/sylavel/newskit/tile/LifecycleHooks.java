/*
 * Keeps the hooks a tile registers and passes appear and disappear events to them, in the order
 * they were added. Any hook whose shouldExecute is false at that moment is skipped. Destroying the
 * view swaps in an empty list, so a rebuilt view starts without old hooks.
 */
package com.sylavel.newskit.tile;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHooks {

    List<Hook> hooks = new ArrayList<>();

    public interface Hook {
        boolean shouldExecute();

        void appear();

        void disappear();
    }

    public void addAction(Hook hook) {
        hooks.add(hook);
    }

    public void onAppear() {
        Stream.of(hooks).forEach(hook -> {
            // Checked on every event, so a hook can switch itself off, as the one in InstagramTile
            // does once loaded.
            if (hook.shouldExecute()) {
                hook.appear();
            }
        });
    }

    public void onDisappear() {
        Stream.of(hooks).forEach(hook -> {
            if (hook.shouldExecute()) {
                hook.disappear();
            }
        });
    }

    public void onDestroyView() {
        reset();
    }

    public void reset() {
        hooks = new ArrayList<>();
    }
}
