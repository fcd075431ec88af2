/*
 * Posted after a CUSTOM row click; runs a new ContentLoadTask for the adapter.
 */
package com.sylavel.app.menu;

final class DrawerAdapter$1 implements Runnable {

    final DrawerAdapter adapter;

    DrawerAdapter$1(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        new ContentLoadTask(adapter).execute();
    }
}
