/*
 * Posted by updateContent; runs a new ContentLoadTask for the adapter on the handler.
 */
package com.sylavel.app.menu;

final class DrawerAdapter$8 implements Runnable {

    final DrawerAdapter adapter;

    DrawerAdapter$8(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        new ContentLoadTask(adapter).execute();
    }
}
