/*
 * Holds two composable content lambdas for a filled button, each rendering the localized continue
 * string in bold 16sp text. Both are built once by composableLambdaInstance when the class
 * initializes, stored in static fields and exposed through getters on INSTANCE. Every caller
 * therefore shares the same lambda objects instead of allocating new ones per composition. The two
 * bodies are identical apart from their group keys.
 */
package app.onboarding.ui;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.resources3.Strings;

import app.typography2.Typography;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.ComposeBridge;

public final class LinkAccountSingletons {
    /**
     * The false argument creates untracked instances, which suits bodies that capture no values.
     */
    public static Function3 linkAccountLambda1 = ComposableLambdaKt.composableLambdaInstance(-1498933955, false, (Function3<RowScope, Composer, Integer, Unit>) LinkAccountSingletons::linkAccountLambda1Content);
    public static Function3 linkAccountLambda2 = ComposableLambdaKt.composableLambdaInstance(1620465357, false, (Function3<RowScope, Composer, Integer, Unit>) LinkAccountSingletons::linkAccountLambda2Content);
    public static final LinkAccountSingletons INSTANCE = new LinkAccountSingletons();

    /**
     * The RowScope receiver comes first, so its flags occupy bits 1–3. Mask 81 checks the force
     * bit and the next slot (bits 4–6), and the body is skipped only when that reads 16 and the
     * composer is skipping. The receiver check throws on null.
     */
    private static final Unit linkAccountLambda1Content(RowScope FilledButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1498933955, $changed, -1, "com.example.app.onboarding.ui.ComposableSingletons$OnBoardLinkAccountScreenKt.lambda-1.<anonymous> (OnBoardLinkAccountScreen.kt:427)");
            }
            // Text style: normal, bold, 16sp, in the Typography text family. Color, alignment and
            // the remaining options are passed as null or zero.
            ComposeBridgeKt.text(StringResources_androidKt.stringResource(Strings.str_continue, $composer, 0), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), Typography.getTimesTextFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130950);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLinkAccountLambda1() {
        return linkAccountLambda1;
    }

    /**
     * Same body as linkAccountLambda1Content under a different key, so the two call sites keep
     * separate groups.
     */
    private static final Unit linkAccountLambda2Content(RowScope FilledButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1620465357, $changed, -1, "com.example.app.onboarding.ui.ComposableSingletons$OnBoardLinkAccountScreenKt.lambda-2.<anonymous> (OnBoardLinkAccountScreen.kt:746)");
            }
            ComposeBridgeKt.text(StringResources_androidKt.stringResource(Strings.str_continue, $composer, 0), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), Typography.getTimesTextFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130950);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLinkAccountLambda2() {
        return linkAccountLambda2;
    }
}
