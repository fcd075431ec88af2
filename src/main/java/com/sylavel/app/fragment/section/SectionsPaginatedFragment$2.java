/*
 * Task posted by moveTo that loads the current page and its neighbours, if an adapter is still
 * set.
 */
package com.sylavel.app.fragment.section;

final class SectionsPaginatedFragment$2 implements Runnable {
	final SectionsPaginatedFragment fragment;

	SectionsPaginatedFragment$2(SectionsPaginatedFragment fragment) {
		this.fragment= fragment;
	}

	@Override
	public final void run() {
		if (this.fragment.adapter != null)
			this.fragment.adapter.loadItemAndNeighbours();
	}
}
