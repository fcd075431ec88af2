/*
 * Composes text that wraps around a rectangular obstacle whose packed size holds the width in the
 * high 32 bits and the height in the low 32 bits. DrawTextFlow resolves defaulted arguments,
 * merges them into a TextStyle and passes the text to splitTextFlow. splitTextFlow returns a
 * TextLayoutPair: lines laid out beside the obstacle down to its height, and the rest at full
 * width below. canvasSize turns that pair into a dp size, and the drawing lambda paints the first
 * layout shifted by horizontalOffset and the second shifted down by the first layout's height.
 */
package app.text;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import canvas.Canvas;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.graphics.Color;

import imagewrap.ObstacleAlignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import material.ContentAlphaLocals;
import material.ContentColorLocals;
import material.TextStyleLocals;

import platform.CompositionLocals;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.text.AnnotatedString;
import text.MultiParagraph;
import text.PlatformTextStyle;
import androidx.compose.ui.text.TextLayoutResult;
import text.TextMeasurer;
import text.TextMeasurerHelper;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Constraints;
import unit.ConstraintsHelper;
import androidx.compose.ui.unit.Density;
import unit.DpSizes;
import androidx.compose.ui.unit.TextUnit;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class TextFlowCanvas {

	/**
	 * Draws text flowing around a rectangular obstacle: the first part is laid out beside the
	 * obstacle, the rest below it.
	 */
	public static final void DrawTextFlow(
		AnnotatedString text,
		long size,
		ObstacleAlignment obstacleAlignment,
		long constraints,
		long color,
		long fontSize,
		FontStyle fontStyle,
		FontWeight fontWeight,
		FontFamily fontFamily,
		long letterSpacing,
		TextDecoration textDecoration,
		TextAlign textAlign,
		long lineHeight,
		int overflow,
		boolean softWrap,
		int maxLines,
		Function2 onTextLayout,
		TextStyle style,
		Composer composer,
		int changed,
		int changed1,
		int defaults) {
		// dirty covers text through letterSpacing and dirty1 covers textDecoration through style,
		// with three bits per parameter. A group the caller already filled is left alone.
		// Otherwise it becomes 6 for a default, 4 when the composer sees a change, or 2 when it
		// does not, shifted into that parameter's place (size: 48, 32 or 16).
		int dirty = changed;
		int dirty1 = changed1;
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(obstacleAlignment, "obstacleAlignment");

		// Opens the restart group that endRestartGroup closes at the end; both the skip path and
		// the drawing path reach that call.
		Composer startedComposer = composer.startRestartGroup(144101641);
		// Change flags per parameter; a set bit in defaults means the default value is used
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= startedComposer.changed(size) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= startedComposer.changed(obstacleAlignment) ? 256 : 128;
		}
		// Reused later as overflow's unchanged value, because overflow sits in the same bit group
		// of dirty1 as constraints does in dirty.
		int overflowUnchangedFlag = 1024;
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= startedComposer.changed(constraints) ? 2048 : 1024;
		}
		int colorDefault = defaults & 16;
		// Likewise reused for softWrap, which shares color's bit group position in dirty1.
		int softWrapUnchangedFlag = 8192;
		if (colorDefault != 0) {
			dirty |= 24576;
		} else if ((changed & 57344) == 0) {
			dirty |= startedComposer.changed(color) ? 16384 : 8192;
		}
		int fontSizeDefault = defaults & 32;
		if (fontSizeDefault != 0) {
			dirty |= 196608;
		} else if ((changed & 458752) == 0) {
			dirty |= startedComposer.changed(fontSize) ? 131072 : 65536;
		}
		int fontStyleDefault = defaults & 64;
		if (fontStyleDefault != 0) {
			dirty |= 1572864;
		} else if ((changed & 3670016) == 0) {
			dirty |= startedComposer.changed(fontStyle) ? 1048576 : 524288;
		}
		int fontWeightDefault = defaults & 128;
		if (fontWeightDefault != 0) {
			dirty |= 12582912;
		} else if ((changed & 29360128) == 0) {
			dirty |= startedComposer.changed(fontWeight) ? 8388608 : 4194304;
		}
		int fontFamilyDefault = defaults & 256;
		if (fontFamilyDefault != 0) {
			dirty |= 100663296;
		} else if ((changed & 234881024) == 0) {
			dirty |= startedComposer.changed(fontFamily) ? 67108864 : 33554432;
		}
		int letterSpacingDefault = defaults & 512;
		if (letterSpacingDefault != 0) {
			dirty |= 805306368;
		} else if ((changed & 1879048192) == 0) {
			dirty |= startedComposer.changed(letterSpacing) ? 536870912 : 268435456;
		}
		int textDecorationDefault = defaults & 1024;
		if (textDecorationDefault != 0) {
			dirty1 = changed1 | 6;
		} else if ((changed1 & 14) == 0) {
			dirty1 = changed1 | (startedComposer.changed(textDecoration) ? 4 : 2);
		}
		int textAlignDefault = defaults & 2048;
		if (textAlignDefault != 0) {
			dirty1 |= 48;
		} else if ((changed1 & 112) == 0) {
			dirty1 |= startedComposer.changed(textAlign) ? 32 : 16;
		}
		int lineHeightDefault = defaults & 4096;
		if (lineHeightDefault != 0) {
			dirty1 |= 384;
		} else if ((changed1 & 896) == 0) {
			dirty1 |= startedComposer.changed(lineHeight) ? 256 : 128;
		}
		int overflowDefault = defaults & 8192;
		if (overflowDefault != 0) {
			dirty1 |= 3072;
		} else if ((changed1 & 7168) == 0) {
			dirty1 |= startedComposer.changed(overflow) ? 2048 : overflowUnchangedFlag;
		}
		int softWrapDefault = defaults & 16384;
		if (softWrapDefault != 0) {
			dirty1 |= 24576;
		} else if ((changed1 & 57344) == 0) {
			dirty1 |= startedComposer.changed(softWrap) ? 16384 : softWrapUnchangedFlag;
		}
		int maxLinesDefault = defaults & 32768;
		if (maxLinesDefault != 0) {
			dirty1 |= 196608;
		} else if ((changed1 & 458752) == 0) {
			dirty1 |= startedComposer.changed(maxLines) ? 131072 : 65536;
		}
		int onTextLayoutDefault = defaults & 65536;
		if (onTextLayoutDefault != 0) {
			dirty1 |= 1572864;
		} else if ((changed1 & 3670016) == 0) {
			dirty1 |= startedComposer.changedInstance(onTextLayout) ? 1048576 : 524288;
		}
		// style has no forced-default branch. When its default bit is set, it gets the same bits
		// as an unchanged style without asking the composer, because its value is later read from
		// the local text style.
		if ((changed1 & 29360128) == 0) {
			dirty1 |= (defaults & 131072) == 0 && startedComposer.changed(style) ? 8388608 : 4194304;
		}

		FontStyle resolvedFontStyle;
		FontWeight resolvedFontWeight;
		FontFamily resolvedFontFamily;
		TextDecoration resolvedTextDecoration;
		TextAlign resolvedTextAlign;
		Function2 resolvedOnTextLayout;
		TextStyle resolvedStyle;
		// Skips the whole body, keeping the arguments as the resolved values, only when both
		// masked flag words equal the patterns checked here and the composer allows skipping.
		// Otherwise defaults are resolved and the text is laid out and drawn again.
		if ((dirty & 1533916891) == 306783378 && (23967451 & dirty1) == 4793490 && startedComposer.getSkipping()) {
			startedComposer.skipToGroupEnd();
			resolvedFontStyle = fontStyle;
			resolvedFontWeight = fontWeight;
			resolvedFontFamily = fontFamily;
			resolvedTextDecoration = textDecoration;
			resolvedTextAlign = textAlign;
			resolvedOnTextLayout = onTextLayout;
			resolvedStyle = style;
		} else {
			startedComposer.startDefaults();
			// The low changed bit is set by the recompose callback below, whose arguments are
			// already resolved. Unless the composer reports its defaults invalid, those values are
			// kept as passed instead of being resolved again.
			if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
				startedComposer.skipToGroupEnd();
				// Clears the style flag bits as the default branch does, since a defaulted style
				// was taken from the local text style when it was first resolved.
				dirty1 = (defaults & 131072) != 0 ? dirty1 & 0xfe3fffff : dirty1;
				resolvedFontStyle = fontStyle;
				resolvedFontWeight = fontWeight;
				resolvedFontFamily = fontFamily;
				resolvedTextDecoration = textDecoration;
				resolvedTextAlign = textAlign;
				resolvedStyle = style;
				resolvedOnTextLayout = onTextLayout;
			} else {
				// Each defaulted argument gets its default: unspecified color and text units; null
				// style, weight, family, decoration and alignment; Clip overflow; soft wrap on;
				// Integer.MAX_VALUE lines; and the empty layout callback.
				if (colorDefault != 0) {
					color = Color.Companion.getUnspecified();
				}
				if (fontSizeDefault != 0) {
					fontSize = ComposeBridge.textUnitUnspecified();
				}
				resolvedTextAlign = null;
				if (fontStyleDefault != 0) {
					resolvedFontStyle = null;
				} else {
					resolvedFontStyle = fontStyle;
				}
				if (fontWeightDefault != 0) {
					resolvedFontWeight = null;
				} else {
					resolvedFontWeight = fontWeight;
				}
				if (fontFamilyDefault != 0) {
					resolvedFontFamily = null;
				} else {
					resolvedFontFamily = fontFamily;
				}
				if (letterSpacingDefault != 0) {
					letterSpacing = ComposeBridge.textUnitUnspecified();
				}
				if (textDecorationDefault != 0) {
					resolvedTextDecoration = null;
				} else {
					resolvedTextDecoration = textDecoration;
				}
				if (textAlignDefault == 0) {
					resolvedTextAlign = textAlign;
				}
				if (lineHeightDefault != 0) {
					lineHeight = ComposeBridge.textUnitUnspecified();
				}
				if (overflowDefault != 0) {
					overflow = TextOverflow.Companion.getClip();
				}
				if (softWrapDefault != 0) {
					softWrap = true;
				}
				if (maxLinesDefault != 0) {
					maxLines = Integer.MAX_VALUE;
				}
				resolvedOnTextLayout = onTextLayoutDefault != 0 ? EmptyTextLayoutCallback.INSTANCE : onTextLayout;
				// A defaulted style is read from the local text style, and the three style bits
				// set above are cleared from dirty1.
				if ((defaults & 131072) != 0) {
					resolvedStyle = (TextStyle) startedComposer.consume(TextStyleLocals.localTextStyle());
					dirty1 &= 0xfe3fffff;
				} else {
					resolvedStyle = style;
				}
			}

			startedComposer.endDefaults();
			// A trace event is started only while a composition trace is running, and
			// traceEventEnd closes it after drawing.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(144101641, dirty, dirty1, "com.example.article.ui.components.imagewrapblock.TextFlowCanvas (TextFlowCanvas.kt:55)");
			}
			startedComposer.startReplaceGroup(-332593174);
			long colorToUse = color;
			// Color fallback order: the explicit color; then, if it equals 16, the style's color;
			// then, if that also equals 16, the current content color combined with the content
			// alpha.
			if (colorToUse == 16) {
				// This inner group wraps only the composition-local reads, which happen on this
				// path alone.
				startedComposer.startReplaceGroup(-332592157);
				long styleColor = resolvedStyle.getColor();
				colorToUse = styleColor;
				if (colorToUse == 16) {
					colorToUse = Color.copyWithDefaults(((Color) startedComposer.consume(ContentColorLocals.localContentColor())).getValue(), ((Number) startedComposer.consume(ContentAlphaLocals.localContentAlpha())).floatValue(), 0.0f, 0.0f, 0.0f, 14, (Object) null);
				}
				startedComposer.endReplaceGroup();
			}
			startedComposer.endReplaceGroup();
			// A null alignment becomes TextAlign's unspecified value, so the style builder always
			// gets an int.
			int n = resolvedTextAlign != null ? resolvedTextAlign.getValue() : TextAlign.Companion.getUnspecified();
			PlatformTextStyle platformStyle = new PlatformTextStyle(false);
			// Builds a style from the explicit arguments and merges it onto resolvedStyle, so the
			// values specified here override the base style.
			TextStyle textStyle3 = resolvedStyle.merge(NamesBridge.textStyleDefault(colorToUse, fontSize, resolvedFontWeight, resolvedFontStyle, null, resolvedFontFamily, null, letterSpacing, null, null, null, 0L, resolvedTextDecoration, null, null, n, 0, lineHeight, null, platformStyle, null, 0, 0, null, 16084816, null));
			// Only the maximum width of constraints drives the layout; the width and height limits
			// are applied afterwards in canvasSize.
			TextLayoutPair textLayoutPair = splitTextFlow(TextMeasurerHelper.rememberTextMeasurer(0, startedComposer, 0, 1), text, size, Constraints.getMaxWidth(constraints), overflow, softWrap, maxLines, textStyle3);
			// The callback gets both layouts on every layout pass, and either may be null. For
			// example, the first is null when the obstacle height is not positive.
			resolvedOnTextLayout.invoke(textLayoutPair.getFirstLayout(), textLayoutPair.getSecondLayout());
			
			// The composition's density converts the pixel layout sizes into the dp size used for
			// the canvas.
			long canvasDpSize = canvasSize((Density) startedComposer.consume(CompositionLocals.localDensity()), textLayoutPair, size, constraints);

			// Drawing lambda run by the canvas. It captures size, obstacleAlignment and
			// textLayoutPair from this composition.
			final class CanvasDrawer extends Lambda implements Function1 {
				public CanvasDrawer() {
					super(1);
				}

				public final void draw(DrawScope drawScope) {
					Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
					// The first layout moves right by the obstacle width for TopStart. The finally
					// block undoes the shift, so the second layout starts at x 0 even if painting
					// throws.
					float startX = TextFlowCanvas.startOffset(size, obstacleAlignment);
					TextLayoutPair firstPair = textLayoutPair;
					drawScope.getDrawContext().getTransform().translate(startX, 0.0F);
					try {
						TextLayoutResult layoutResult = firstPair.getFirstLayout();
						if (layoutResult != null) {
							MultiParagraph paragraph = layoutResult.getMultiParagraph();
							if (paragraph != null) {
								MultiParagraph.paintWithDefaults(paragraph, drawScope.getDrawContext().getCanvas(), 0L, null, null, null, 0, 62, null);
							}
						}
					} finally {
						drawScope.getDrawContext().getTransform().translate(-startX, -0.0F);
					}
					// The second layout is drawn below the first by the first layout's height,
					// which is 0 when there is no first layout. The translation is then reversed,
					// leaving the transform as it was received.
					float firstHeight = textLayoutPair.getFirstHeight();
					TextLayoutPair secondPair = textLayoutPair;
					drawScope.getDrawContext().getTransform().translate(0.0F, firstHeight);
					try {
						TextLayoutResult layoutResult = secondPair.getSecondLayout();
						if (layoutResult != null) {
							MultiParagraph paragraph = layoutResult.getMultiParagraph();
							if (paragraph != null) {
								MultiParagraph.paintWithDefaults(paragraph, drawScope.getDrawContext().getCanvas(), 0L, null, null, null, 0, 62, null);
							}
						}
					} finally {
						drawScope.getDrawContext().getTransform().translate(-0.0F, -firstHeight);
					}
				}

				@Override
				public Object invoke(Object drawScope) {
					this.draw((DrawScope) drawScope);
					return Unit.INSTANCE;
				}

			}
			// Draws CanvasDrawer on a canvas whose modifier SizeKt.s builds from canvasDpSize.
			Canvas.draw(SizeKt.s(Modifier.Companion, canvasDpSize), new CanvasDrawer(), startedComposer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}

		// endRestartGroup may return null, and then no recompose callback is registered. Otherwise
		// the callback reruns DrawTextFlow with the resolved values instead of the raw arguments.
		androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
		if (endRestartGroup != null) {
			long finalColor = color;
			long finalFontSize = fontSize;
			FontStyle finalFontStyle = resolvedFontStyle;
			FontWeight finalFontWeight = resolvedFontWeight;
			FontFamily finalFontFamily = resolvedFontFamily;
			long finalLetterSpacing = letterSpacing;
			TextDecoration finalTextDecoration = resolvedTextDecoration;
			TextAlign finalTextAlign = resolvedTextAlign;
			long finalLineHeight = lineHeight;
			int finalOverflow = overflow;
			boolean finalSoftWrap = softWrap;
			int finalMaxLines = maxLines;
			Function2 finalOnTextLayout = resolvedOnTextLayout;
			TextStyle finalStyle = resolvedStyle;
			final class RecomposeBlock extends Lambda implements Function2 {
				@Override
				public Object invoke(Object p1, Object p2) {
					invoke((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer nextComposer, int force) {
					// changed | 1 makes the next run keep these already resolved values in the
					// defaults branch; the defaults word is passed on unchanged.
					TextFlowCanvas.DrawTextFlow(text, size, obstacleAlignment, constraints, finalColor, finalFontSize, finalFontStyle, finalFontWeight, finalFontFamily, finalLetterSpacing, finalTextDecoration, finalTextAlign, finalLineHeight, finalOverflow, finalSoftWrap, finalMaxLines, finalOnTextLayout, finalStyle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
				}

				public RecomposeBlock() {
					super(2);
				}
			}

			endRestartGroup.updateScope(new RecomposeBlock());
		}
	}

	public static final float startOffset(long size, ObstacleAlignment obstacleAlignment) {
		return horizontalOffset(size, obstacleAlignment);
	}

	/**
	 * Width is the obstacle width plus the first layout's width when a first layout exists,
	 * otherwise the second layout's width, otherwise 0. Height is the two heights added together,
	 * and both are clamped by constraints, then converted to dp. Example: an obstacle 100 px wide,
	 * a first layout 200 wide and 60 high, and a second layout 80 high give 300 by 140 px before
	 * clamping.
	 */
	public static final long canvasSize(Density density, TextLayoutPair textLayoutPair, long size, long constraints) {
		int width = textLayoutPair.getFirstLayout() != null
				? (int) (size >> 32) + (int) (textLayoutPair.getFirstLayout().getSize() >> 32)
				: textLayoutPair.getSecondLayout() != null
				? (int) (textLayoutPair.getSecondLayout().getSize() >> 32) : 0;
		int height = textLayoutPair.getFirstHeight() + textLayoutPair.getSecondHeight();

		return DpSizes.of(density.toDp(
				ConstraintsHelper.constrainWidth(constraints, width)),
				density.toDp(ConstraintsHelper.constrainHeight(constraints, height)));
	}

	/**
	 * Uses the width from the high 32 bits of size when the obstacle is at TopStart, so the first
	 * layout starts to its right; any other alignment gives 0.
	 */
	public static final float horizontalOffset(long size, ObstacleAlignment obstacleAlignment) {
		return (float)(obstacleAlignment == ObstacleAlignment.TopStart ?  (int)(size >> 32):  0);
	}

	public static final int lineIndexAt(TextLayoutResult layoutResult, int offset) {
		int n = layoutResult.getLineCount();

		for(int i = 0; i < n; ++i) {
			if (layoutResult.getLineBottom(i) > offset) {
				return i;
			}
		}

		return layoutResult.getLineCount() - 1;
	}

	public static final TextLayoutPair splitTextFlow(TextMeasurer textMeasurementStrategy, AnnotatedString text, long size, int maxWidth, int overflow, boolean softWrap, int maxLines, TextStyle textStyle) {
		// The low 32 bits of size are the obstacle height; a height of 0 or less skips the side
		// layout.
		int obstacleHeight = (int)(size & 4294967295L);
		TextLayoutResult findTextLayout = null;
		int startingOffset;
		int splitOffset;
		TextLayoutResult startingTextLayout;

		if (obstacleHeight > 0) {
			int w = maxWidth - (int)(size >> 32);
			// Lay out beside the obstacle to find the line and character where the text is split
			TextLayoutResult maxSizeLayout = TextMeasurer.measureWithDefaults(textMeasurementStrategy, text, textStyle, overflow, softWrap, maxLines, null, ConstraintsHelper.create(0, w, 0, Integer.MAX_VALUE, 5, null), null, null, null, false, 1952, null);
			// The side part ends with the first line reaching below the obstacle's height, or with
			// the last line if the text is shorter.
			int firstLayoutLastLine = lineIndexAt(maxSizeLayout, obstacleHeight);
			float firstLayoutHeight = maxSizeLayout.getLineBottom(firstLayoutLastLine);
			// startingOffset counts lines, not characters. It is the number of lines kept beside
			// the obstacle, used as that layout's maxLines and subtracted from maxLines for the
			// rest.
			startingOffset = firstLayoutLastLine + 1;
			float startingOffsetLineRight = maxSizeLayout.getLineRight(firstLayoutLastLine);
			float startingOffsetLineTop = maxSizeLayout.getLineTop(firstLayoutLastLine);
			// The split character is looked up at the right edge and top of the last kept line,
			// packing x into the high 32 bits of the Offset and y into the low 32 bits.
			splitOffset = maxSizeLayout.getOffsetForPosition(Offset.fromBits((long)Float.floatToRawIntBits(startingOffsetLineRight) << 32 | Float.floatToRawIntBits(startingOffsetLineTop) & 4294967295L));
			// Measures again with maxLines set to the kept line count and maxHeight set to their
			// bottom, so the first layout is limited to those lines.
			startingTextLayout = TextMeasurer.measureWithDefaults(textMeasurementStrategy, text, textStyle, overflow, softWrap, startingOffset, null, ConstraintsHelper.create(0, w, 0, (int)firstLayoutHeight, 5, null), null, null, null, false, 1952, null);
		} else {
			startingOffset = 0;
			// -1 makes the increment below start the remainder at character 0, so with no obstacle
			// height the whole text is laid out at full width.
			splitOffset = -1;
			startingTextLayout = null;
		}

		// No remainder is laid out when the side part already used all allowed lines or the split
		// offset is not before the text's end; secondLayout then stays null.
		if (startingOffset < maxLines && splitOffset < text.length()) {
			// The remainder begins one character after the offset found at the right edge of the
			// last kept line.
			splitOffset++;
			findTextLayout = TextMeasurer.measureWithDefaults(textMeasurementStrategy, text.subSequence(splitOffset, text.length()), textStyle, overflow, softWrap, maxLines - startingOffset, null, ConstraintsHelper.create(0, maxWidth, 0, Integer.MAX_VALUE, 5, null), null, null, null, false, 1952, null);
		}

		return new TextLayoutPair(startingTextLayout, findTextLayout);
	}
}
