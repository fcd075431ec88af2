/*
 * Holds the two layouts of a flow split, either of which may be null. Each height is read from the
 * low 32 bits of the layout's packed size, and a missing layout counts as 0, so the two heights
 * can be added directly.
 */
package app.text;

import androidx.compose.ui.text.TextLayoutResult;
import app.compose.bridge.NamesBridge;

public final class TextLayoutPair {
	public final TextLayoutResult firstLayout;
	public final TextLayoutResult secondLayout;

	public TextLayoutPair(TextLayoutResult firstLayout, TextLayoutResult secondLayout) {
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
	}

	public final int getSecondHeight() {
		TextLayoutResult layout = this.secondLayout;
		return layout != null ? (int)(NamesBridge.textLayoutSize(layout) & 4294967295L) : 0;
	}

	public final TextLayoutResult getSecondLayout() {
		return this.secondLayout;
	}

	public final int getFirstHeight() {
		TextLayoutResult layout = this.firstLayout;
		return layout != null ? (int)(NamesBridge.textLayoutSize(layout) & 4294967295L) : 0;
	}

	public final TextLayoutResult getFirstLayout() {
		return this.firstLayout;
	}
}
