/*
 * A deferred load of one neighbour page, queued by scheduleLoad. It loads only if the scroll
 * offset still equals lastScrollOffset and the fragment's position is still the one captured at
 * queue time, so the load is dropped once the user has moved on.
 */
package com.sylavel.app.fragment.section;

final class SectionsPaginatedFragment$FragmentAdapter$1 implements Runnable {

        final SectionsPaginatedFragment$FragmentAdapter adapter;
        final int position;
        final int index;

        SectionsPaginatedFragment$FragmentAdapter$1(SectionsPaginatedFragment$FragmentAdapter adapter,
                                                    int position, int index) {
            this.adapter = adapter;
            this.position = position;
            this.index = index;
        }

        @Override
        public final void run() {
            // position is the fragment's position when the load was queued; index is the page to
            // load.
            if (this.adapter.fragment.scrollOffset == this.adapter.fragment.lastScrollOffset && this.position == this.adapter.fragment.position) {
                this.adapter.load(this.index);
            }
        }
    }
