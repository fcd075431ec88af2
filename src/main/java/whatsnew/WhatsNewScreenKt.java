/*
 * Builds the What's New screen: a Surface holds a column with a center-aligned top bar, then a
 * full-size centering box. The box holds a column showing the title, a 48 dp gap, a weighted lazy
 * list of features and a full-width elevated button. WhatsNewScreen first resolves defaulted
 * parameters from the defaults mask and clears their change bits, then builds the content lambda
 * and hands it to the surface. The close and action callbacks each reach their buttons through a
 * remembered click wrapper. The restart scope registered at the end calls WhatsNewScreen again
 * with the resolved values, the same defaults mask and the force bit set.
 */
package whatsnew;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Holds the screen's single composable entry point and keeps no state of its own.
 */
public abstract class WhatsNewScreenKt
{
	/**
	 * i3 is the defaults mask: bit n set means parameter n takes its default, e.g. 2 picks "What's
	 * New" and 2048 leaves onClose null. newFeatures (bit 4) never has a default. i and i2 carry
	 * three change bits per parameter; i covers parameters 0 to 9 above a low force bit, and i2
	 * covers the rest.
	 */
	public static final void WhatsNewScreen(Modifier modifier, String title, List newFeatures, TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3,
                                            long barColor, ButtonColors buttonColors, Modifier modifier2, TextStyle textStyle4, long iconTint, Function0 onClose,
                                            Function0 onAction, Composer composer, int i, int i2, int i3)
    {
		// i4 starts as i and then loses the change bits of each parameter whose value is taken
		// from the theme here, so those bits never describe a value the caller did not pass.
		TextStyle titleStyle;
		int i4;

		// A null newFeatures throws before the restart group is opened.
		Intrinsics.checkNotNullParameter(newFeatures, "newFeatures");
		// Every path after this reaches endRestartGroup further down; the same key is used for the
		// trace event below.
		Composer i5 = composer.startRestartGroup(-1804456669);
		// Without a modifier the screen uses the empty Modifier, which the body column then
		// receives.
		Modifier companion = (i3 & 1) != 0 ? Modifier.Companion : modifier;
		String shownTitle = (i3 & 2) != 0 ? "What's New" : title;
		if((i3 & 8) != 0)
			{
			titleStyle = MaterialTheme.INSTANCE.getTypography(i5, MaterialTheme.$stable).getHeadlineMedium();
			// Parameter 3 owns bits 10 to 12 (1024 + 2048 + 4096 = 7168), and -7169 is the
			// complement of 7168, so this clears exactly those three bits.
			i4 = i & -7169;
		}
		else
		{
			titleStyle = textStyle;
			i4 = i;
		}
		TextStyle itemTitleStyle;
		if((i3 & 16) != 0)
		{
			itemTitleStyle = MaterialTheme.INSTANCE.getTypography(i5, MaterialTheme.$stable).getTitleMedium();
			// The same rule for parameter 4: bits 13 to 15 sum to 57344, whose complement is
			// -57345.
			i4 &= -57345;
		}
		else
		{
			itemTitleStyle = textStyle2;
		}
		TextStyle itemDescriptionStyle;
		if((i3 & 32) != 0)
		{
			itemDescriptionStyle = MaterialTheme.INSTANCE.getTypography(i5, MaterialTheme.$stable).getBodySmall();
			// Parameter 5: bits 16 to 18 sum to 458752, which -458753 clears.
			i4 &= -458753;
		}
		else
		{
			itemDescriptionStyle = textStyle3;
		}
		// With bit 64 set, the top bar defaults to a transparent colour.
		long shownBarColor = (i3 & 64) != 0 ? ComposeBridge.colorTransparent() : barColor;
		ButtonColors shownButtonColors;
		if((i3 & 128) != 0)
		{
			shownButtonColors = ButtonDefaults.INSTANCE.elevatedButtonColors(i5, ButtonDefaults.$stable);
			// Parameter 7: bits 22 to 24 sum to 29360128, which -29360129 clears.
			i4 &= -29360129;
		}
		else
		{
			shownButtonColors = buttonColors;
		}
		// companion2 sizes only the button; the first modifier goes to the body column.
		Modifier companion2 = (i3 & 256) != 0 ? Modifier.Companion : modifier2;
		TextStyle buttonTextStyle;
		if((i3 & 512) != 0)
		{
			buttonTextStyle = MaterialTheme.INSTANCE.getTypography(i5, MaterialTheme.$stable).getTitleMedium();
			// Parameter 9: bits 28 to 30 sum to 1879048192, which -1879048193 clears; the button
			// label defaults to the same titleMedium style as the item titles.
			i4 &= -1879048193;
		}
		else
		{
			buttonTextStyle = textStyle4;
		}
		// With bit 1024 set, the icon tint falls back to dark gray; otherwise it comes from
		// iconTint.
		long shownIconTint =  (i3 & 1024) != 0 ? ComposeBridge.colorDarkGray() : iconTint;
		// Defaulted callbacks are null, and the click wrappers check for null, so the close icon
		// and the button then do nothing when pressed.
		Function0 shownOnClose = (i3 & 2048) != 0 ? null : onClose;
		Function0 shownOnAction = (i3 & 4096) != 0 ? null : onAction;

		if (ComposerKt.isTraceInProgress())
		{
			// Both masks are traced: i4 with the default bits cleared, and i2 as received.
			ComposerKt.traceEventStart(-1804456669, i4, i2, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen (WhatsNewScreen.kt:53)");
		}
		// These locals are captured by the content lambda and by the restart lambda at the end.
		long topBarColor = shownBarColor;
		Function0 closeCallback = shownOnClose;
		Modifier modifier3 = companion;
		final String titleText = shownTitle;
		// Remembered under a fixed key, so the same content lambda object is reused across
		// recompositions of this screen.
		ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-820165058, true, new Function2() {
			@Override
			public Object invoke(Object obj, Object obj2) {
				invoke((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(Composer composer2, int i6) {
				// Example: i6 = 2 gives 2 & 11 = 2, so a skipping composer skips the whole body;
				// i6 = 3 gives 3, so the body runs.
				if ((i6 & 11) == 2 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
					return;
				}
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-820165058, i6, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen.<anonymous> (WhatsNewScreen.kt:55)");
				}
				Modifier.Companion companion4 = Modifier.Companion;
				Arrangement arrangement = Arrangement.INSTANCE;
				Arrangement.Vertical vertical = arrangement.getTop();
				Alignment.Companion companion5 = Alignment.Companion;
				// The outer column stacks the top bar above the body, aligned top and start, with
				// a plain modifier.
				MeasurePolicy minHorizontalIntrinsicWidth = ColumnKt.columnMeasurePolicy(vertical, companion5.getStart(), composer2, 0);
				int minVerticalIntrinsicHeight = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
				CompositionLocalMap minHorizontalIntrinsicWidth2 = composer2.getCurrentCompositionLocalMap();
				Modifier minHorizontalIntrinsicWidth3 = ComposedModifierKt.materializeModifier(composer2, companion4);
				ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
				Function0 outerColumnFactory = uiNode.getConstructor();
				// Each node block checks the applier, creates the layout node on first composition
				// or reuses it afterwards, and then pushes the measure policy, composition locals,
				// key hash and modifier.
				if (!(composer2.getApplier() instanceof Applier)) {
					ComposablesKt.invalidApplier();
				}
				composer2.startReusableNode();
				if (composer2.getInserting()) {
					composer2.createNode(outerColumnFactory);
				} else {
					composer2.useNode();
				}
				Composer minimumInteractiveComponentSize = ComposeBridge.updaterConstructor(composer2);
				ComposeBridge.updaterSet(minimumInteractiveComponentSize, minHorizontalIntrinsicWidth, uiNode.getSetMeasurePolicy());
				ComposeBridge.updaterSet(minimumInteractiveComponentSize, minHorizontalIntrinsicWidth2, uiNode.getSetResolvedCompositionLocals());
				Function2 function2DrawBehind = uiNode.getSetCompositeKeyHash();
				// The key hash is written only when inserting or when the remembered hash differs,
				// so an unchanged hash causes no node update.
				if (minimumInteractiveComponentSize.getInserting() || !Intrinsics.areEqual(minimumInteractiveComponentSize.rememberedValue(), Integer.valueOf(minVerticalIntrinsicHeight))) {
					minimumInteractiveComponentSize.updateRememberedValue(Integer.valueOf(minVerticalIntrinsicHeight));
					minimumInteractiveComponentSize.apply(Integer.valueOf(minVerticalIntrinsicHeight), function2DrawBehind);
				}
				ComposeBridge.updaterSet(minimumInteractiveComponentSize, minHorizontalIntrinsicWidth3, uiNode.getSetModifier());
				ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
				Composer composer3 = composer2;
				// Mask 30 (binary 11110) marks the four 0L arguments as unset, so only topBarColor replaces
				// a default bar colour.
				TopAppBarColors topAppBarColors = ComposeBridge.topAppBarColorsCopyDefault(TopAppBarDefaults.INSTANCE.centerAlignedTopAppBarColors(composer2, TopAppBarDefaults.$stable), topBarColor, 0L, 0L, 0L, 0L, 30, null);
				// Mask 186 (binary 10111010) leaves arguments 1, 3, 4, 5 and 7 at their defaults.
				// titleContent, the icon lambda wrapping closeCallback and topAppBarColors are
				// supplied.
				ComposeBridgeKt.centerAlignedTopAppBar(WhatsNewScreenSingletons.INSTANCE.titleContent(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(794969294, true, new NavigationIconContent(closeCallback), composer2, 54), null, 0.0f, null, topAppBarColors, null, composer2, 390, 186);
				// The box fills the space it is offered and centers its child, the body column;
				// false leaves the minimum constraints unpropagated.
				Modifier modifierFillMaxSize$default = ComposeBridge.fillMaxSizeDefault(companion4, 0.0f, 1, null);
				MeasurePolicy minHorizontalIntrinsicWidth4 = BoxKt.maybeCachedBoxMeasurePolicy(companion5.getCenter(), false);
				Composer composer4 = composer3;
				int minVerticalIntrinsicHeight2 = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
				CompositionLocalMap minHorizontalIntrinsicWidth5 = composer4.getCurrentCompositionLocalMap();
				Modifier minHorizontalIntrinsicWidth6 = ComposedModifierKt.materializeModifier(composer4, modifierFillMaxSize$default);
				Function0 boxFactory = uiNode.getConstructor();
				if (!(composer4.getApplier() instanceof Applier)) {
					ComposablesKt.invalidApplier();
				}
				composer4.startReusableNode();
				if (composer4.getInserting()) {
					composer4.createNode(boxFactory);
				} else {
					composer4.useNode();
				}
				Composer minimumInteractiveComponentSize2 = ComposeBridge.updaterConstructor(composer4);
				ComposeBridge.updaterSet(minimumInteractiveComponentSize2, minHorizontalIntrinsicWidth4, uiNode.getSetMeasurePolicy());
				ComposeBridge.updaterSet(minimumInteractiveComponentSize2, minHorizontalIntrinsicWidth5, uiNode.getSetResolvedCompositionLocals());
				Function2 function2DrawBehind2 = uiNode.getSetCompositeKeyHash();
				if (minimumInteractiveComponentSize2.getInserting() || !Intrinsics.areEqual(minimumInteractiveComponentSize2.rememberedValue(), Integer.valueOf(minVerticalIntrinsicHeight2))) {
					minimumInteractiveComponentSize2.updateRememberedValue(Integer.valueOf(minVerticalIntrinsicHeight2));
					minimumInteractiveComponentSize2.apply(Integer.valueOf(minVerticalIntrinsicHeight2), function2DrawBehind2);
				}
				ComposeBridge.updaterSet(minimumInteractiveComponentSize2, minHorizontalIntrinsicWidth6, uiNode.getSetModifier());
				BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
				// The body column keeps its children at the top and centers them horizontally; it
				// is the node that receives modifier3.
				MeasurePolicy minHorizontalIntrinsicWidth7 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion5.getCenterHorizontally(), composer4, 48);
				int minVerticalIntrinsicHeight3 = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
				CompositionLocalMap minHorizontalIntrinsicWidth8 = composer4.getCurrentCompositionLocalMap();
				Modifier minHorizontalIntrinsicWidth9 = ComposedModifierKt.materializeModifier(composer4, modifier3);
				Function0 bodyColumnFactory = uiNode.getConstructor();
				if (!(composer4.getApplier() instanceof Applier)) {
					ComposablesKt.invalidApplier();
				}
				composer4.startReusableNode();
				if (composer4.getInserting()) {
					composer4.createNode(bodyColumnFactory);
				} else {
					composer4.useNode();
				}
				Composer minimumInteractiveComponentSize3 = ComposeBridge.updaterConstructor(composer4);
				ComposeBridge.updaterSet(minimumInteractiveComponentSize3, minHorizontalIntrinsicWidth7, uiNode.getSetMeasurePolicy());
				ComposeBridge.updaterSet(minimumInteractiveComponentSize3, minHorizontalIntrinsicWidth8, uiNode.getSetResolvedCompositionLocals());
				Function2 function2DrawBehind3 = uiNode.getSetCompositeKeyHash();
				if (minimumInteractiveComponentSize3.getInserting() || !Intrinsics.areEqual(minimumInteractiveComponentSize3.rememberedValue(), Integer.valueOf(minVerticalIntrinsicHeight3))) {
					minimumInteractiveComponentSize3.updateRememberedValue(Integer.valueOf(minVerticalIntrinsicHeight3));
					minimumInteractiveComponentSize3.apply(Integer.valueOf(minVerticalIntrinsicHeight3), function2DrawBehind3);
				}
				ComposeBridge.updaterSet(minimumInteractiveComponentSize3, minHorizontalIntrinsicWidth9, uiNode.getSetModifier());
				// Title drawn in style titleStyle. Mask 65534 keeps every other leading argument at its
				// default.
				ComposeBridgeKt.text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 0, 0, 65534);
				// A fixed 48 dp gap separates the title from the list.
				SpacerKt.Spacer(ComposeBridge.height(companion4, ComposeBridge.dp(48.0f)), composer4, 6);
				// The LazyColumn below gets weight 1, so it takes the height that the title, gap
				// and button leave; mask 510 (binary 111111110) keeps arguments 1 to 8 at their
				// defaults.
				Composer composer6 = composer2;
				// itemTitleStyle, itemDescriptionStyle and shownIconTint reach each row as the title style, description style and icon tint
				// fields of ItemsBuilder.
				LazyDslKt.LazyColumn(ComposeBridge.columnWeightDefault(columnScope, companion4, 1.0f, false, 2, null), null, null, false, null, null, null, false, null, new ItemsBuilder(newFeatures, itemTitleStyle, itemDescriptionStyle, shownIconTint), composer6, 0, 510);
				// The button spans the full width that companion2 allows.
				Modifier modifierA = ComposeBridge.fillMaxWidthDefault(companion2, 0.0f, 1, null);
				// The replace group brackets the remembered click object so its slot stays aligned
				// across recompositions.
				composer6.startReplaceGroup(-1673676);
				// Rebuilt only when shownOnAction changes or nothing is stored yet, so the button
				// keeps one click object across recompositions.
				boolean zChanged = composer6.changed(shownOnAction);
				Object objRememberedValue2 = composer6.rememberedValue();
				if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
					objRememberedValue2 = new ActionClick(shownOnAction);
					composer6.updateRememberedValue(objRememberedValue2);
				}
				composer6.endReplaceGroup();
				// Mask 492 (binary 111101100) defaults arguments 2, 3, 5, 6, 7 and 8. onClick,
				// modifierA, colours shownButtonColors and the label lambda are supplied.
				ButtonKt.ElevatedButton((Function0) objRememberedValue2, modifierA, false, null, shownButtonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1518402286, true, new ButtonContent(buttonTextStyle), composer6, 54), composer6, 805306368, 492);
				// The three endNode calls close the body column, the box and the outer column, in
				// the reverse of the order they were started.
				composer6.endNode();
				composer6.endNode();
				composer6.endNode();
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}
		}, i5, 54);
		// Mask 127 (binary 1111111) defaults the first seven arguments, so the surface receives
		// only the content lambda.
		ComposeBridgeKt.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, composableLambda, i5, 12582912, 127);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		// When a scope is returned, it recomposes the screen by calling WhatsNewScreen again.
		ScopeUpdateScope scopeUpdateScopeL = i5.endRestartGroup();
		if (scopeUpdateScopeL != null) {
			scopeUpdateScopeL.updateScope(new Function2() {
				@Override
				public Object invoke(Object obj, Object obj2) {
					invoke((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composer2, int i6) {
					// i | 1 sets the low force bit. i3 is passed unchanged, so defaulted
					// parameters are resolved again from the theme instead of taking these values.
					WhatsNewScreenKt.WhatsNewScreen(modifier3, titleText, newFeatures, titleStyle, itemTitleStyle, itemDescriptionStyle, topBarColor, shownButtonColors, companion2, buttonTextStyle, shownIconTint, closeCallback, shownOnAction, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
				}
			});
		}
	}
}
