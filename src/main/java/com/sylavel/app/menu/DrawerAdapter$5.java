/*
 * Posted after a SUPER_FOOTY row click; runs a new ContentLoadTask for the adapter.
 */
package com.sylavel.app.menu;

final class DrawerAdapter$5 implements Runnable {

    final DrawerAdapter adapter;

    DrawerAdapter$5(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        new ContentLoadTask(adapter).execute();
    }
}
