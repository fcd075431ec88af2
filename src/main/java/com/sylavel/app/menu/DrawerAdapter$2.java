/*
 * Posted after a CUSTOM_GENERATED row click; runs a new ContentLoadTask for the adapter.
 */
package com.sylavel.app.menu;

final class DrawerAdapter$2 implements Runnable {

    final DrawerAdapter adapter;

    DrawerAdapter$2(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        new ContentLoadTask(adapter).execute();
    }
}
