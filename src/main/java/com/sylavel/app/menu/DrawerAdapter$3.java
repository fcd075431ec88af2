/*
 * Posted after online news is chosen with Lok on; starts a new ContentLoadTask.
 */
package com.sylavel.app.menu;

final class DrawerAdapter$3 implements Runnable {

    final DrawerAdapter adapter;

    DrawerAdapter$3(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        new ContentLoadTask(adapter).execute();
    }
}
