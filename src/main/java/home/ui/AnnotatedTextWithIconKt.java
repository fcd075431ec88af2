/*
 * Composes a vertically centred row of three children: the ic_sponsored icon, a 6 dp spacer, and
 * clickable text that reads "FROM " followed by the source name. The source span carries the URL
 * as a "URL" string annotation, and a tap on it opens the URL through the composition's
 * UriHandler. Bits 1 and 2 of defaults make url and source fall back to fixed strings.
 * Per-parameter dirty bits let the body be skipped when neither argument changed. A registered
 * restart lambda lets the runtime rerun just this function.
 */
package home.ui;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui2.DrawableResources;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.SpanStyle;

import designtoken.color.DesignTokenColors;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class AnnotatedTextWithIconKt {
    public static final void AnnotatedTextWithIcon(String url, String source, Composer parentComposer, int changed,
            int defaults) {
        // dirty starts from the caller's flags. Each parameter then adds its own group bits, and
        // the skip test below reads them.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(588281907);
        int urlDefault = defaults & 1;
        String currentUrl;
        if (urlDefault != 0) {
            // Setting both low bits of url's group makes a defaulted url count as settled, so an
            // omitted argument never forces a run. Worked: with both defaulted, dirty gains 6 |
            // 0x30, and masking with 0x5b leaves 2 + 16 = 18, which lets the body skip.
            dirty = changed | 6;
            currentUrl = url;
        } else if ((changed & 0xe) == 0) {
            currentUrl = url;
            // This branch runs only when the caller left url's flags at zero. composer.changed
            // compares url with the value stored last time: 4 means it differs, 2 means it is the
            // same.
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            currentUrl = url;
        }
        int sourceDefault = defaults & 2;
        String currentSource;
        if (sourceDefault != 0) {
            dirty |= 0x30;
            currentSource = source;
        } else if ((changed & 0x70) == 0) {
            currentSource = source;
            // Same test for source, one group higher: 32 means it differs, 16 means it is the
            // same.
            dirty |= composer.changed(source) ? 32 : 16;
        } else {
            currentSource = source;
        }
        // 0x5b keeps bit 0 plus the low two bits of each parameter's group. 18 is 2 + 16: both
        // checks took their second value and bit 0 is clear. Only then, and only if composer.getSkipping()
        // also holds, is the body skipped.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this path, after the skip test. The filled-in values
            // are what the restart lambda captures.
            if (urlDefault != 0) {
                currentUrl = "https://www.listings.example";
            }
            if (sourceDefault != 0) {
                currentSource = "LISTINGS.EXAMPLE";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(588281907, dirty, -1,
                        "com.sylavel.taus.home.utils.AnnotatedTextWithIcon (AnnotatedTextWithIcon.kt:30)");
            }
            // The UriHandler read here is captured by OnTextClick and used only when a tap lands
            // on the annotation.
            UriHandler uriHandler = composer.consume(CompositionLocalsKt.getLocalUriHandler());
            // This replace group brackets only the string building and is closed before the row
            // node starts.
            composer.startReplaceGroup(1208663517);
            androidx.compose.ui.text.AnnotatedString.Builder builder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            // pushStyle returns a stack index. Popping that index in finally ends the style even
            // if append throws, so the URL span never inherits it.
            int prefixStyle = builder.pushStyle(NamesBridge.spanStyleDefault(DesignTokenColors.whiteWhenDarkElseRaisinBlack(composer, 0),
                    TextUnitKt.getSp(18), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532,
                    null));
            try {
                builder.append("FROM ");
            } finally {
                builder.pop(prefixStyle);
            }
            // The source name carries the URL so a tap on it can open the link.
            builder.pushStringAnnotation("URL", currentUrl);
            int sourceStyle = builder.pushStyle(NamesBridge.spanStyleDefault(DesignTokenColors.whiteWhenDarkElseBlue(composer, 0), TextUnitKt.getSp(18),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
            try {
                builder.append(currentSource);
            } finally {
                builder.pop(sourceStyle);
            }
            // After the source style is popped, the URL annotation is on top, so this pop ends it
            // right after the source text. Worked: "FROM " takes offsets 0 to 4, so a
            // six-character source is annotated over offsets 5 to 10.
            builder.pop();
            androidx.compose.ui.text.AnnotatedString annotated = builder.toAnnotatedString();
            composer.endReplaceGroup();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The same 16 dp value pads the row and sizes the icon.
            float padding = 16;
            float bottomPadding = ComposeBridge.dp(padding);
            androidx.compose.ui.Modifier rowModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0F,
                    ComposeBridge.dp(padding), 0.0F, bottomPadding, 5, null);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Node emission must run in this order: start the reusable node, create or reuse it,
            // apply the updater setters, emit the children, then endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is reapplied only on first insertion or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_sponsored, composer, 0);
            androidx.compose.ui.Modifier iconModifier = ComposeBridge.size(modifierCompanion,
                    ComposeBridge.dp(padding));
            androidx.compose.ui.text.AnnotatedString text = annotated;
            // Image, Spacer and the clickable text are emitted before endNode, so they become the
            // row's children in that order.
            ImageKt.Image(icon, "Source Icon", iconModifier, null, null, 0.0F, null, composer, 440, 120);
            SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(6)), composer, 6);
            // Opens the URL annotated at the tapped character, if any.
            final class OnTextClick extends Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke(((Number) o).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int offset) {
                    // Passing offset as both start and end returns the annotations covering that
                    // one character. A tap inside "FROM " finds none, firstOrNull yields null, and
                    // nothing opens.
                    androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(text.getStringAnnotations("URL", offset, offset));
                    if (range != null) {
                        uriHandler.openUri((String) range.getItem());
                    }
                }

                public OnTextClick() {
                    super(1);
                }
            }
            NamesBridgeKt.clickableText(text, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), false, 0, 0, null, new OnTextClick(), composer, 0,
                    122);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a Restart lambda. The runtime can call it to rerun this function
        // alone with the resolved url and source and the same defaults mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartUrl = currentUrl;
            String restartSource = currentSource;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    AnnotatedTextWithIconKt.AnnotatedTextWithIcon(restartUrl, restartSource, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
