/*
 * Captures the first pager page into a bitmap the size of the whole fragment view and passes it to
 * a writer thread. loadItemAndNeighbours posts it with a 3000 ms delay. Nothing happens if the
 * fragment has no view.
 */
package com.sylavel.app.fragment.section;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sylavel.api.layout.gelcap.EditionT3;

final class SectionsPaginatedFragment$4 implements Runnable {
	final SectionsPaginatedFragment fragment;
	final EditionT3 edition;

	SectionsPaginatedFragment$4(SectionsPaginatedFragment fragment, EditionT3 edition) {
		this.fragment= fragment;
		this.edition= edition;
	}

	@Override
	public final void run() {
		if (this.fragment.getView() != null) {
			final Bitmap bitmap = Bitmap.createBitmap(this.fragment.getView().getWidth(), this.fragment.getView().getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// If page 0 is missing or has no view, the allocated bitmap is dropped and no file is
			// written.
			if (this.fragment.adapter != null && this.fragment.adapter.getItem(0) != null && this.fragment.adapter.getItem(0).getView() != null) {
				this.fragment.adapter.getItem(0).getView().draw(canvas);
				new SectionsPaginatedFragment$4$1(this, bitmap).start();
			}
		}
	}
}
