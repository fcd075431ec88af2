/*
 * Posted after a LOCAL_NEWS row click; runs a new ContentLoadTask for the adapter.
 */
package com.sylavel.app.menu;

final class DrawerAdapter$4 implements Runnable {

    final DrawerAdapter adapter;

    DrawerAdapter$4(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        new ContentLoadTask(adapter).execute();
    }
}
