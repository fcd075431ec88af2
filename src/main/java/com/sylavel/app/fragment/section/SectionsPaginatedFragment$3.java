/*
 * Task posted by moveToStart that loads the current page and its neighbours, if an adapter is
 * still set.
 */
package com.sylavel.app.fragment.section;

final class SectionsPaginatedFragment$3 implements Runnable {
	final SectionsPaginatedFragment fragment;

	SectionsPaginatedFragment$3(SectionsPaginatedFragment fragment) {
		this.fragment= fragment;
	}

	@Override
	public final void run() {
		if (this.fragment.adapter != null)
			this.fragment.adapter.loadItemAndNeighbours();
	}
}
