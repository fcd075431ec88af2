/*
 * Draws a section heading as a single text inside a row whose width is a fraction of the available
 * width, with padding applied inside that width. The style, padding and fraction can be omitted,
 * and the defaults block then supplies a bold 18 sp body style, a padding built from 16 dp, and
 * full width. As in the other components, change bits decide whether the body is skipped, and a
 * restart lambda stores the resolved values for later recomposition.
 */
package article.ui.components;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import app.ui.ColorsKt;

import app.typography2.Typography;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

public abstract class SectionHeaderKt {

	/**
	 * Slots are 3 bits from bit 1: title, textStyle, paddingValues, widthFraction; defaults bits
	 * 1, 2, 4 and 8 mark omitted arguments, and bit 0 of changed is the force flag.
	 */
	public static final void SectionHeader(final String title, TextStyle textStyle, PaddingValues paddingValues, float widthFraction, Composer composer, final int changed, final int defaults) {
		int dirty = changed;
		Composer start = composer.startRestartGroup(-2061990014);
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = (start.changed(title) ? 4 : 2) | changed;
		}
		TextStyle resolvedStyle;
		// A defaulted style is marked same (16) rather than static, because its real value is only
		// computed inside the defaults block below.
		if ((changed & 112) == 0) {
			int styleFlag;
			if ((defaults & 2) == 0) {
				resolvedStyle = textStyle;
				if (start.changed(textStyle)) {
					styleFlag = 32;
				} else {
					styleFlag = 16;
				}
			} else {
				resolvedStyle = textStyle;
				styleFlag = 16;
			}
			dirty |= styleFlag;
		} else {
			resolvedStyle = textStyle;
		}
		int paddingDefault = defaults & 4;
		PaddingValues resolvedPadding;
		if (paddingDefault != 0) {
			dirty |= 384;
			resolvedPadding = paddingValues;
		} else if ((changed & 896) == 0) {
			resolvedPadding = paddingValues;
			dirty |= start.changed(paddingValues) ? 256 : 128;
		} else {
			resolvedPadding = paddingValues;
		}
		int fractionDefault = defaults & 8;
		if (fractionDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= start.changed(widthFraction) ? 2048 : 1024;
		}
		// With all four slots reporting same, 2|16|128|1024 = 1170, and with bit 0 clear the body
		// is skipped.
		if ((dirty & 5851) == 1170 && start.getSkipping()) {
			start.skipToGroupEnd();
		} else {
			start.startDefaults();
			// On a forced restart with valid defaults, the stored default group is skipped and the
			// values captured by the restart lambda are kept, so they are not recomputed.
			if ((changed & 1) != 0 && !start.getDefaultsInvalid()) {
				start.skipToGroupEnd();
				// Masking with -113 clears the style slot (112), so the text call treats a
				// defaulted style as uncertain instead of unchanged.
				dirty = (defaults & 2) != 0 ? dirty & -113 : dirty;
			} else {
				if ((defaults & 2) != 0) {
					resolvedStyle = Typography.getTimesBoldBody18();
					dirty &= -113;
				}
				if (paddingDefault != 0) {
					resolvedPadding = ComposeBridge.paddingValuesDefault(ComposeBridge.dp(16), 0.0f, 2, null);
				}
				if (fractionDefault != 0) {
					widthFraction = 1.0f;
				}
			}
			start.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-2061990014, dirty, -1, "com.examplemedia.article.ui.components.SectionHeader (SectionHeader.kt:20)");
			}
			// The fraction is applied before the padding, so padding eats into it: at 0.5 of a 400
			// dp parent the row is 200 dp, and the padding is taken from those 200 dp.
			Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, widthFraction), resolvedPadding);
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), start, 0);
			int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
			CompositionLocalMap currentCompositionLocalMap = start.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifierKt.materializeModifier(start, rowModifier);
			ComposeUiNode.Companion node = ComposeUiNode.Companion;
			Function0 constructor = node.getConstructor();
			if (!(start.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			start.startReusableNode();
			if (start.getInserting()) {
				start.createNode(constructor);
			} else {
				start.useNode();
			}
			Composer updater = ComposeBridge.updaterConstructor(start);
			ComposeBridge.updaterSet(updater, rowPolicy, node.getSetMeasurePolicy());
			ComposeBridge.updaterSet(updater, currentCompositionLocalMap, node.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
				updater.updateRememberedValue(currentCompositeKeyHash);
				updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
			}
			ComposeBridge.updaterSet(updater, modifier, node.getSetModifier());
			// The title's slot passes through unchanged as dirty & 14; the style slot (bits 4 to
			// 6) is shifted up by 15 into bits 19 to 21 (mask 3670016), where the text call
			// expects its style flags.
			app.compose.bridge.ComposeBridgeKt.text(title, null, ColorsKt.getRaisinBlackWhenDarkElseWhite(start, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedStyle, start, dirty & 14, dirty << 15 & 3670016, 65530);
			start.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope endRestartGroup = start.endRestartGroup();
		if (endRestartGroup != null) {
			// The resolved rather than the raw arguments are captured, so a forced restart that
			// skips the defaults group still receives concrete values.
			final TextStyle textStyle2 = resolvedStyle;
			final PaddingValues paddingValues2 = resolvedPadding;
			final float widthFraction2 = widthFraction;
			// Recomposes the header with the same arguments
			final class RestartLambda extends Lambda implements Function2 {
				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int changedFlags) {
					// Bit 0 is set to force recomposition; the original defaults bits are passed
					// again, so the forced branch above is the one that runs.
					SectionHeaderKt.SectionHeader(title, textStyle2, paddingValues2, widthFraction2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}

				public RestartLambda() {
					super(2);
				}
			}
			endRestartGroup.updateScope(new RestartLambda());
		}
	}
}
