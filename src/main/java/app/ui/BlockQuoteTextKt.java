/*
 * Shows a block quote in Compose by hosting an Android QuoteTextView inside a Box, framed by
 * keyline dividers at the top and bottom. BlockQuoteText records whether rowText and modifier
 * changed and skips when both are unchanged. Otherwise it builds the view with a font resource,
 * the theme's onSurface colour and a text size picked from the window width class. The HTML in
 * rowText is formatted and stripped of newlines inside a remembered update block handed to
 * AndroidView. A restart lambda reruns the function with the same text.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.MaterialTheme;

import com.sylavel.taus.common.util.extentions.ActivityKt;
import com.sylavel.taus.common.util.extentions.StringExtensionsKt;

import androidx.core.content.res.ResourcesCompat;

import androidx.compose.ui.layout.MeasurePolicy;

import app.resources.ids.FontResources;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class BlockQuoteTextKt {
    /**
     * rowText's change bits occupy slot 0xe and the modifier's occupy slot 0x70. Bit 1 of
     * defaultMask asks for the default modifier, and bit 0 marks the text slot with 6 without
     * comparing it.
     */
    public static final void BlockQuoteText(final String rowText, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, final int changed, final int defaultMask) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowText, "rowText");
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(-1582756170);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(rowText) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 0x5b keeps bit 0 and the low and high bits of both slots, and the result equals 18 only
        // when each slot holds an unchanged or defaulted value and bit 0 is clear. For example, a
        // changed rowText puts 4 in its slot, the masked value is no longer 18, and the body runs.
        if ((dirty & 0x5b) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // The default modifier is resolved only on the run path. defaultMask is passed to the
            // rerun as well, so a restart resolves it again.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1582756170, dirty, -1,
                        "com.sylavel.nca.ui.BlockQuoteText (BlockQuoteText.kt:31)");
            }
            // The local Context is the source of the font and, through findActivity, of the
            // Activity whose window size class sets the text size.
            Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Typeface typeface = ResourcesCompat.getFont(context, FontResources.times_classic_text_regular);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            long textColor = ColorSchemeBridge.onSurface(theme.getColorScheme(currentComposer, themeKey));
            ColorSchemeBridge.primary(theme.getColorScheme(currentComposer, themeKey));
            // Text size grows with the window width class
            int widthClass = ComposeBridge.widthSizeClass(androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(
                    ActivityKt.findActivity((Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())),
                    currentComposer, 8));
            androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
            // A compact width gives 36sp, medium gives 40sp and any other class gives 48sp; for
            // example, a window classed as medium shows the quote at 40sp.
            float textSize = ComposeBridge.widthEquals(widthClass, ComposeBridge.widthCompact()) ? 36.0F
                    : ComposeBridge.widthEquals(widthClass, ComposeBridge.widthMedium()) ? 40.0F : 48.0F;
            // A new view is built and styled on each pass that runs the body. The factory below
            // hands this instance to AndroidView, which calls its factory when it creates the
            // view.
            final QuoteTextView textView = new QuoteTextView(context);
            textView.setTypeface(typeface);
            textView.setTextColor(NamesBridge.toArgb(textColor));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is in scaled pixels, and alignment
            // 4 is View.TEXT_ALIGNMENT_CENTER.
            textView.setTextSize(2, textSize);
            textView.setTextAlignment(4);
            // The caller's modifier is padded horizontally by the quote spacing dimension and by
            // 32dp at the bottom. It is then wrapped to content height and stretched to fill the
            // available height.
            androidx.compose.ui.Modifier containerModifier = ComposeBridge.fillMaxHeightDefault(
                    ComposeBridge.wrapContentHeightDefault(ComposeBridge.paddingDefault(
                            ComposeBridge.paddingDefault(modifier2,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.quote_horizontal_spacing, currentComposer, 0), 0.0F, 2, null),
                            0.0F, 0.0F, 0.0F, ComposeBridge.dp(32), 7, null), null, false, 3, null),
                    0.0F, 1, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap boxLocalMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, containerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(boxFactory);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(currentComposer);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The two dividers sit at the top centre and bottom centre of the box. The view
            // between them is centred with 16dp padding above and below.
            KeylineDividerKt.KeylineDivider(boxScope.align(emptyModifier, alignment.getTopCenter()), currentComposer, 0);
            float verticalPadding = 16;
            androidx.compose.ui.Modifier viewModifier = boxScope.align(ComposeBridge.paddingDefault(emptyModifier, 0.0F,
                    ComposeBridge.dp(verticalPadding), 0.0F, ComposeBridge.dp(verticalPadding), 5, null), alignment.getCenter());
            // Apart from the null check, the factory ignores its Context argument and returns the
            // view built above.
            kotlin.jvm.functions.Function1 factory = new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    Context it = (Context) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    return textView;
                }
            };
            currentComposer.startReplaceGroup(-110488611);
            // Slot value 4 means rowText differs from the last pass. A new update block is built
            // only then, or when nothing is remembered yet, because the block captures rowText and
            // an old block would set the old text.
            boolean rowTextChanged = (dirty & 0xe) == 4;
            Object update = currentComposer.rememberedValue();
            if (rowTextChanged || update == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                update = new kotlin.jvm.functions.Function1() {
                    @Override
                    public Object invoke(Object o) {
                        QuoteTextView it = (QuoteTextView) o;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        CharSequence formattedContentFromHTML = StringExtensionsKt.getFormattedContentFromHTML(rowText);
                        // Every "\n" in the formatted result is removed before the text is set on
                        // the view.
                        it.setText(new kotlin.text.Regex("\n").replace(formattedContentFromHTML, ""));
                        return Unit.INSTANCE;
                    }
                };
                currentComposer.updateRememberedValue(update);
            }
            kotlin.jvm.functions.Function1 updateBlock = (kotlin.jvm.functions.Function1) update;
            // This closes the group that holds the remembered update block.
            currentComposer.endReplaceGroup();
            // updateBlock is what puts rowText into the view, and a new instance of it is passed
            // only when rowText changed.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, viewModifier, updateBlock, currentComposer, 0, 0);
            KeylineDividerKt.KeylineDivider(boxScope.align(emptyModifier, alignment.getBottomCenter()), currentComposer, 0);
            currentComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The rerun lambda captures rowText and the modifier as resolved in this pass, and
            // sets bit 0 in the flags it passes.
            final androidx.compose.ui.Modifier scopeModifier = modifier2;
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    BlockQuoteTextKt.BlockQuoteText(rowText, scopeModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaultMask);
                }
            });
        }
    }
}
