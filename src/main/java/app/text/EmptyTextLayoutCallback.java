/*
 * A shared two-argument callback that accepts two text layout results, does nothing and returns
 * Unit. TextFlowCanvas uses INSTANCE when no onTextLayout is given.
 */
package app.text;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.text.TextLayoutResult;

public final class EmptyTextLayoutCallback extends Lambda implements Function2 {
	public static final EmptyTextLayoutCallback INSTANCE = new EmptyTextLayoutCallback();

	public EmptyTextLayoutCallback() {
		super(2);
	}

	public final void onLayouts(TextLayoutResult first, TextLayoutResult second) {
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		this.onLayouts((TextLayoutResult)p1, (TextLayoutResult)p2);
		return Unit.INSTANCE;
	}

}
