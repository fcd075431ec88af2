/*
 * Posted after olympic news is chosen on metro builds; starts a new ContentLoadTask.
 */
package com.sylavel.app.menu;

final class DrawerAdapter$6 implements Runnable {

    final DrawerAdapter adapter;

    DrawerAdapter$6(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        new ContentLoadTask(adapter).execute();
    }
}
