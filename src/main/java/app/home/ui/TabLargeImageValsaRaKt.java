/*
 * Lays out a tab item as a row of two halves. The first half is a text column with an optional
 * header slot, a title, a description and a meta row holding an optional uppercase byline and a
 * time. The second half is an image loaded from imageUrl. Each parameter's change state is first
 * folded into dirty, either from the caller's changed bits or by asking the composer, and the body
 * is skipped when the dirty, changed1 and getSkipping check allows it. Otherwise the defaults mask
 * fills in unset optional parameters, and the outer row, text column and meta row nodes are
 * emitted by hand, each opened with startReusableNode and closed with endNode. A restart lambda
 * registered at the end re-enters the function with the values resolved here.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.MaterialTheme;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import home.ui.AsyncImageLoaderKt;

import java.util.Locale;

import app.ui2.StringResources;

import app.typography2.Typography;

import androidx.compose.material.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class TabLargeImageValsaRaKt {
    /**
     * defaults bits in order are 1 modifier, 2 title, 4 description, 8 imageUrl, 16 authorName, 32
     * time, 64 header, 128 highlighted, 256 label, 512 index, 1024 config, 2048 onEvent and 4096
     * tag. changed has three bits per parameter from bit 1: modifier 1 to 3, title 4 to 6, and so
     * on up to header 19 to 21. Only bit 0 of changed1 is read here.
     */
    public static final void tabLargeImageValsaRa(androidx.compose.ui.Modifier modifier, final String title, final String description, final String imageUrl, final String authorName, final String time, kotlin.jvm.functions.Function2 header, boolean highlighted, String label, Integer index, androidx.media3.exoplayer.ExoPlayer config, kotlin.jvm.functions.Function1 onEvent, String tag, androidx.compose.runtime.Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty;
        kotlin.jvm.functions.Function2 headerContent;
        androidx.compose.ui.Modifier resolvedModifier;
        String resolvedLabel;
        Integer resolvedIndex;
        androidx.media3.exoplayer.ExoPlayer resolvedConfig;
        kotlin.jvm.functions.Function1 resolvedOnEvent;
        String resolvedTag;
        // All five required strings are checked before the restart group opens. A null one throws
        // without touching the composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorName, "authorName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "time");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(67215689);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits of its slot (6), so the composer is never asked
            // whether it changed.
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            dirty = changed;
            resolvedModifier = modifier;
            // Bits the caller already set win. Otherwise the slot becomes 4 or 2 depending on
            // restartComposer.changed. Title through time repeat this pattern, each one slot (three
            // bits) higher.
            if ((changed & 14) == 0) {
                dirty |= restartComposer.changed(resolvedModifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            // A defaulted slot gets both of its bits, for example 48 = 16 + 32 for title. This
            // differs from both the 32 and the 16 the composer check can give. The string itself
            // is not replaced.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(description) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(authorName) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(time) ? 131072 : 65536;
        }
        int headerDefault = defaults & 64;
        if (headerDefault != 0) {
            dirty |= 1572864;
            headerContent = header;
        } else {
            headerContent = header;
            if ((3670016 & changed) == 0) {
                // header is a function, so it is compared with changedInstance rather than
                // changed. That compares by instance rather than by equals.
                dirty |= restartComposer.changedInstance(headerContent) ? 1048576 : 524288;
            }
        }
        // configDefault is computed once, because both the skip test and the later default
        // resolution read it.
        int configDefault = defaults & 1024;
        // Skip when all checked inputs are unchanged and the config default is in effect.
        if (configDefault == 1024 && (2995931 & dirty) == 599186 && (changed1 & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedLabel = label;
            resolvedIndex = index;
            resolvedConfig = config;
            resolvedOnEvent = onEvent;
            resolvedTag = tag;
        } else {
            // Defaults are applied only when the body runs. The modifier becomes
            // Modifier.Companion, the header null, highlighted false, onEvent the shared
            // NoOpAction, and the other optional values null.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (headerDefault != 0) {
                headerContent = null;
            }
            highlighted = (defaults & 128) != 0 ? false : highlighted;
            resolvedLabel = (defaults & 256) != 0 ? null : label;
            resolvedIndex = (defaults & 512) != 0 ? null : index;
            resolvedConfig = configDefault != 0 ? null : config;
            resolvedOnEvent = (defaults & 2048) != 0 ? NoOpAction.instance : onEvent;
            resolvedTag = (defaults & 4096) != 0 ? null : tag;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(67215689, dirty, changed1, "com.example.app.home.ui.TabLargeImageValsaRa (TabLargeImageValsaRa.kt:42)");
            }
            int modifierFlags = dirty & 14;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getTop();
            int rowFlags = modifierFlags >> 3;
            // The outer row places its two children from the start edge, aligned to the top.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, rowFlags & 112 | rowFlags & 14);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers against this composer before
            // they are set on the node.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, resolvedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion composeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = composeUiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The outer row node opens here and stays open until the final endNode, after the
            // image, so the image becomes its second child.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, composeUiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, composeUiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setRowHash = composeUiNode.getSetCompositeKeyHash();
            // As in every node here, the key hash is written only on insertion or when it differs
            // from the remembered value.
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowModifier, composeUiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Both the text column and the image carry weight 0.5, so they split the row's
            // remaining width equally.
            androidx.compose.ui.Modifier textColumnModifier = ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.5f, false, 2, null);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, textColumnModifier);
            kotlin.jvm.functions.Function0 columnFactory = composeUiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The text column node opens inside the outer row.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, composeUiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, composeUiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setColumnHash = composeUiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, composeUiNode.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The optional header sits in its own replace group. This keeps the slot positions of
            // the texts after it stable whether or not a header is passed.
            restartComposer.startReplaceGroup(-457817047);
            if (headerContent != null) {
                // Shifting dirty right by 18 moves the header slot from bits 19 to 21 down to bits
                // 1 to 3, the flags for the header's own call.
                headerContent.invoke(restartComposer, dirty >> 18 & 14);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The title uses the theme's onBackground color, 24sp, bold weight, normal style and
            // the display font family.
            long titleColor = ColorSchemeBridge.onBackground(materialTheme.getColorScheme(restartComposer, themeFlags));
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getBold();
            int normalStyleValue = ComposeBridge.fontStyleNormal();
            androidx.compose.ui.text.font.FontFamily titleFamily = Typography.getTimesDisplayFamily();
            FontStyle titleStyle = ComposeBridge.fontStyleBox(normalStyleValue);
            int shiftedDirty = dirty >> 3;
            // shiftedDirty & 14 moves the title slot from bits 4 to 6 down to bits 1 to 3, the
            // slot of the text argument.
            ComposeBridgeKt.textM2(title, null, titleColor, titleSize, titleStyle, titleWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, shiftedDirty & 14 | 199680, 0, 130946);
            long descriptionColor = ColorSchemeBridge.onSurfaceVariant(materialTheme.getColorScheme(restartComposer, themeFlags));
            long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontFamily descriptionFamily = Typography.getTimesRegularFamily();
            androidx.compose.ui.text.font.FontWeight descriptionWeight = fontWeights.getNormal();
            float topPadding = 12;
            // dirty >> 6 & 14 moves the description slot from bits 7 to 9 down to bits 1 to 3. The
            // 12dp padding spaces the description below the title.
            ComposeBridgeKt.textM2(description, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(topPadding), 0.0f, 0.0f, 13, null), descriptionColor, descriptionSize, null, descriptionWeight, descriptionFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 6 & 14 | 199728, 0, 130960);
            // The meta row uses the same 12dp padding to separate it from the description.
            androidx.compose.ui.Modifier metaRowModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(topPadding), 0.0f, 0.0f, 13, null);
            androidx.compose.ui.layout.MeasurePolicy metaRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            int metaRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap metaRowLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier metaRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, metaRowModifier);
            kotlin.jvm.functions.Function0 metaRowFactory = composeUiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The meta row node opens inside the text column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(metaRowFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer metaRowUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(metaRowUpdater, metaRowPolicy, composeUiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(metaRowUpdater, metaRowLocals, composeUiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setMetaRowHash = composeUiNode.getSetCompositeKeyHash();
            if (metaRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(metaRowUpdater.rememberedValue(), metaRowHash)) {
                metaRowUpdater.updateRememberedValue(metaRowHash);
                metaRowUpdater.apply(metaRowHash, setMetaRowHash);
            }
            ComposeBridge.updaterSet(metaRowUpdater, metaRowMaterialized, composeUiNode.getSetModifier());
            // When StringsKt.isBlank(authorName) is true the whole byline is left out, including the
            // prefix.
            String author = !kotlin.text.StringsKt.isBlank(authorName) ? authorName : null;
            // The optional byline also gets its own replace group, so the time text keeps its slot
            // whether or not the byline is shown.
            restartComposer.startReplaceGroup(815066387);
            if (author != null) {
                String byPrefix = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.by, restartComposer, 0);
                String upperAuthor = author.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperAuthor, "toUpperCase(...)");
                // No separator is added here, so any space between the prefix and the name must
                // come from the string resource.
                String byline = byPrefix + upperAuthor;
                long authorColor = ColorSchemeBridge.onBackground(materialTheme.getColorScheme(restartComposer, themeFlags));
                long authorSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                androidx.compose.ui.text.font.FontFamily authorFamily = Typography.getTimesRegularFamily();
                androidx.compose.ui.text.font.FontWeight authorWeight = fontWeights.getNormal();
                // The byline is built locally rather than passed in, so only constant flags are
                // passed for it.
                ComposeBridgeKt.textM2(byline, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(8), 0.0f, 11, null), authorColor, authorSize, null, authorWeight, authorFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199728, 0, 130960);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            // The time color comes from a design token rather than from the MaterialTheme color
            // scheme.
            long timeColor = DesignTokenColors.getTimeTextColor();
            long timeSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontFamily timeFamily = Typography.getTimesRegularFamily();
            // dirty >> 15 & 14 moves the time slot from bits 16 to 18 down to bits 1 to 3.
            ComposeBridgeKt.textM2(time, null, timeColor, timeSize, null, fontWeights.getNormal(), timeFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 15 & 14 | 199680, 0, 130962);
            // These two endNode() calls pair with the meta row and the text column, innermost first. The
            // image must come after both so it lands in the outer row.
            restartComposer.endNode();
            restartComposer.endNode();
            // The image takes the other 0.5 weight and gets 32dp of padding in the first padding
            // position.
            androidx.compose.ui.Modifier imageModifier = ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.5f, false, 2, null), ComposeBridge.dp(32), 0.0f, 0.0f, 0.0f, 14, null);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
            // The Android context is read from the LocalContext composition local. shiftedDirty &
            // 896 moves the imageUrl slot from bits 10 to 12 down to bits 7 to 9, matching
            // imageUrl as the loader's third argument.
            AsyncImageLoaderKt.AsyncImageLoader(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, contentScale, null, restartComposer, shiftedDirty & 896 | 3080, 16);
            // This closes the outer row, balancing the first startReusableNode.
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is attached only when the runtime returns a scope. This happens on the
        // skip path too.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier finalModifier = resolvedModifier;
            final kotlin.jvm.functions.Function2 finalHeader = headerContent;
            final boolean finalHighlighted = highlighted;
            final String finalLabel = resolvedLabel;
            final Integer finalIndex = resolvedIndex;
            final androidx.media3.exoplayer.ExoPlayer finalConfig = resolvedConfig;
            final kotlin.jvm.functions.Function1 finalOnEvent = resolvedOnEvent;
            final String finalTag = resolvedTag;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignoredChanged) {
                    // changed has its lowest bit set before updateChangedFlags, while changed1 is
                    // passed as is. defaults is unchanged, so defaulted values are resolved again
                    // whenever the body runs.
                    TabLargeImageValsaRaKt.tabLargeImageValsaRa(finalModifier, title, description, imageUrl, authorName, time, finalHeader, finalHighlighted, finalLabel, finalIndex, finalConfig, finalOnEvent, finalTag, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
