/*
 * Lays out a story as a Row that fills its space, spaces its children by a dp gap, and holds one
 * weighted call to StoryTopWithoutImageBlockItem.Content carrying the headline, kicker, standfirst
 * and author texts with their styles and colors. showStory records each argument's change status
 * in the bit words dirty and dirty1 and skips the group when nothing changed. Otherwise it
 * resolves defaults, emits the Row node and forwards the status bits shifted to Content's
 * parameter positions. The resolved values are captured in a restart lambda that calls showStory
 * again when only this scope recomposes.
 */
package valsara;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class TabletHorizontalStoryKt {
    /**
     * Bits of defaults mark omitted parameters in declaration order, from 1 for modifier to 32768
     * for contentPadding. changed holds three-bit status slots 0 to 9 for modifier through
     * standFirst, and changed1 holds slots 0 to 5 for authorName through contentPadding.
     */
    public static final void showStory(Modifier modifier, float arrangement, Modifier contentModifier, final String headline, TextStyle headlineStyle, long headlineColor, final String kicker, TextStyle kickerStyle, long kickerColor, final String standFirst, final String authorName, TextStyle standFirstStyle, TextStyle authorNameStyle, long textColor, boolean showStandFirst, PaddingValues contentPadding, Composer composer, final int changed, final int changed1, final int defaults) {
        Modifier actualModifier;
        Modifier actualContentModifier;
        TextStyle actualHeadlineStyle;
        TextStyle actualKickerStyle;
        TextStyle actualStandFirstStyle;
        TextStyle actualAuthorNameStyle;
        PaddingValues actualPadding;
        // headline, standFirst and authorName must be non-null; kicker is not checked.
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(standFirst, "standFirst");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Composer restartedComposer = composer.startRestartGroup(1939661894);
        int modifierDefault = defaults & 1;
        // Slot 0 of dirty is 6 for an omitted modifier, otherwise 4 or 2 from changed(), or the
        // caller's value when the caller already filled the slot.
        int dirty = modifierDefault != 0 ? changed | 6 : (changed & 14) == 0 ? (restartedComposer.changed(modifier) ? 4 : 2) | changed : changed;
        // arrangement is a Dp gap handed to spacedBy below, not an Arrangement; when omitted it
        // falls back to 16 dp.
        int spacingDefault = defaults & 2;
        if (spacingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartedComposer.changed(arrangement) ? 32 : 16;
        }
        int contentModifierDefault = defaults & 4;
        if (contentModifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartedComposer.changed(contentModifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartedComposer.changed(headline) ? 2048 : 1024;
        }
        // TextStyle parameters use the reverse test: an omitted style is marked 2 before its value
        // is even read from LocalTextStyle, and only a supplied style that changed gets 4.
        if ((57344 & changed) == 0) {
            dirty |= ((defaults & 16) != 0 || !restartedComposer.changed(headlineStyle)) ? 8192 : 16384;
        }
        int headlineColorDefault = defaults & 32;
        if (headlineColorDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartedComposer.changed(headlineColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartedComposer.changed(kicker) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= ((defaults & 128) != 0 || !restartedComposer.changed(kickerStyle)) ? 4194304 : 8388608;
        }
        int kickerColorDefault = defaults & 256;
        if (kickerColorDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartedComposer.changed(kickerColor) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartedComposer.changed(standFirst) ? 536870912 : 268435456;
        }
        // dirty1 is built the same way for the six parameters after standFirst, starting from
        // changed1 so its bit 0 and any slots the caller filled are kept.
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 |= restartedComposer.changed(authorName) ? 4 : 2;
        }
        if ((changed1 & 112) == 0) {
            dirty1 |= ((defaults & 2048) != 0 || !restartedComposer.changed(standFirstStyle)) ? 16 : 32;
        }
        if ((changed1 & 896) == 0) {
            dirty1 |= ((defaults & 4096) != 0 || !restartedComposer.changed(authorNameStyle)) ? 128 : 256;
        }
        int textColorDefault = defaults & 8192;
        if (textColorDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restartedComposer.changed(textColor) ? 2048 : 1024;
        }
        int showStandFirstDefault = defaults & 16384;
        if (showStandFirstDefault != 0) {
            dirty1 |= 24576;
        } else if ((57344 & changed1) == 0) {
            dirty1 |= restartedComposer.changed(showStandFirst) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 32768;
        if (paddingDefault != 0) {
            dirty1 |= 196608;
        } else if ((458752 & changed1) == 0) {
            dirty1 |= restartedComposer.changed(contentPadding) ? 131072 : 65536;
        }
        // Skip the body when no argument changed and the composer allows skipping.
        if ((dirty & 1533916891) == 306783378 && (374491 & dirty1) == 74898 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
            // On skip, the unresolved arguments are what the restart lambda captures.
            actualModifier = modifier;
            actualContentModifier = contentModifier;
            actualHeadlineStyle = headlineStyle;
            actualStandFirstStyle = standFirstStyle;
            actualAuthorNameStyle = authorNameStyle;
            actualPadding = contentPadding;
            actualKickerStyle = kickerStyle;
        } else {
            restartedComposer.startDefaults();
            // Defaults are resolved when bit 0 of changed is clear or getDefaultsInvalid() returns true. The
            // restart lambda sets bit 0 and passes back already-resolved values, which the other
            // branch keeps.
            if ((changed & 1) == 0 || restartedComposer.getDefaultsInvalid()) {
                // Fallbacks are an empty Modifier for both modifiers, a 16 dp gap, unspecified
                // colors, LocalTextStyle for each omitted style, and true for showStandFirst.
                actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                arrangement = spacingDefault != 0 ? ComposeBridge.dp(16) : arrangement;
                actualContentModifier = contentModifierDefault != 0 ? Modifier.Companion : contentModifier;
                if ((defaults & 16) != 0) {
                    actualHeadlineStyle = restartedComposer.consume(TextKt.getLocalTextStyle());
                    // 57344 = 14 << 12 is headlineStyle's field. Clearing it stops the value read
                    // from consume() from being passed on with the 2 written earlier.
                    dirty &= -57345;
                } else {
                    actualHeadlineStyle = headlineStyle;
                }
                headlineColor = headlineColorDefault != 0 ? ComposeBridge.colorUnspecified() : headlineColor;
                if ((defaults & 128) != 0) {
                    actualKickerStyle = restartedComposer.consume(TextKt.getLocalTextStyle());
                    // -29360129 is ~29360128 and clears kickerStyle's slot 7 for the same reason;
                    // -113 and -897 clear the standFirstStyle and authorNameStyle slots of dirty1.
                    dirty &= -29360129;
                } else {
                    actualKickerStyle = kickerStyle;
                }
                kickerColor = kickerColorDefault != 0 ? ComposeBridge.colorUnspecified() : kickerColor;
                if ((defaults & 2048) != 0) {
                    actualStandFirstStyle = restartedComposer.consume(TextKt.getLocalTextStyle());
                    dirty1 &= -113;
                } else {
                    actualStandFirstStyle = standFirstStyle;
                }
                if ((defaults & 4096) != 0) {
                    actualAuthorNameStyle = restartedComposer.consume(TextKt.getLocalTextStyle());
                    dirty1 &= -897;
                } else {
                    actualAuthorNameStyle = authorNameStyle;
                }
                textColor = textColorDefault != 0 ? ComposeBridge.colorUnspecified() : textColor;
                if (showStandFirstDefault != 0) {
                    showStandFirst = true;
                }
                if (paddingDefault != 0) {
                    // Default contentPadding passes 16 dp as the second and fourth values and 0 as
                    // the first and third.
                    float verticalPadding = 16;
                    actualPadding = ComposeBridge.paddingValuesDefault(0.0f, ComposeBridge.dp(verticalPadding), 0.0f, ComposeBridge.dp(verticalPadding), 5, null);
                } else {
                    actualPadding = contentPadding;
                }
            } else {
                // The same slots are cleared here, so Content gets the same flags for a style
                // whether it was resolved on this pass or an earlier one.
                restartedComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 2048) != 0) {
                    dirty1 &= -113;
                }
                if ((defaults & 4096) != 0) {
                    dirty1 &= -897;
                }
                actualModifier = modifier;
                actualContentModifier = contentModifier;
                actualHeadlineStyle = headlineStyle;
                actualKickerStyle = kickerStyle;
                actualStandFirstStyle = standFirstStyle;
                actualAuthorNameStyle = authorNameStyle;
                actualPadding = contentPadding;
            }
            restartedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1939661894, dirty, dirty1, "com.sylavel.designsystem.core.components.valsara.TabletHorizontalStory (TabletHorizontalStory.kt:36)");
            }
            // The Row adds full width and full height to the caller's modifier; contentModifier
            // goes to the child, not to the Row.
            Modifier rowModifier = ComposeBridge.fillMaxHeightDefault(ComposeBridge.fillMaxWidthDefault(actualModifier, 0.0f, 1, null), 0.0f, 1, null);
            // Children are spaced by arrangement and aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(NamesBridge.spacedBy(Arrangement.INSTANCE, arrangement), Alignment.Companion.getTop(), restartedComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            // As for the heading box, a node is created only while inserting and reused on
            // recomposition, and then the policy, locals, key hash and modifier are written to it.
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            Composer nodeComposer = ComposeBridge.updaterConstructor(restartedComposer);
            ComposeBridge.updaterSet(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
            // Weight 1 in this RowScope lets the single content child take the width the Row has
            // left.
            Modifier weightedModifier = ComposeBridge.rowWeightDefault(RowScopeInstance.INSTANCE, actualContentModifier, 1.0f, false, 2, null);
            // Content's parameters start with the weighted modifier, so showStory's slots 3 to 9
            // (headline to standFirst) sit two slots lower there. dirty >> 6 moves them: for
            // example, headline's 2048 becomes 32, inside Content's slot 1 mask 112.
            int dirtyShifted = dirty >> 6;
            // authorName and standFirstStyle, slots 0 and 1 of dirty1, become Content's slots 8
            // and 9 in its first flag word: << 24 moves them eight slots up, where masks 234881024
            // and 1879048192 keep them.
            int dirty1ShiftedLeft = dirty1 << 24;
            // authorNameStyle, textColor, showStandFirst and contentPadding, slots 2 to 5 of
            // dirty1, become slots 0 to 3 of Content's second flag word through >> 6.
            int dirty1Shifted = dirty1 >> 6;
            // Content's slot 0 stays 0 because weightedModifier is built here and never compared,
            // and its defaults argument is 0 because every parameter is passed explicitly.
            StoryTopWithoutImageBlockItem.Content(weightedModifier, headline, actualHeadlineStyle, headlineColor, kicker, actualKickerStyle, kickerColor, standFirst, authorName, actualStandFirstStyle, actualAuthorNameStyle, textColor, showStandFirst, actualPadding, restartedComposer,
                    dirtyShifted & 29360128
                    | (dirtyShifted & 112 | dirtyShifted & 896 | dirtyShifted & 7168 | 57344 & dirtyShifted | dirtyShifted & 458752 | 3670016 & dirtyShifted)
                    | 234881024 & dirty1ShiftedLeft | dirty1ShiftedLeft & 1879048192, dirty1Shifted & 14 | dirty1Shifted & 112 | dirty1Shifted & 896 | dirty1Shifted & 7168, 0);
            restartedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both paths reach this point; a null scope means no restart lambda is registered.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Captured after default resolution, so a restart passes the LocalTextStyle values, the 16
        // dp gap and the default padding back in, and the defaults branch keeps them while
        // getDefaultsInvalid() is false.
        final Modifier restartModifier = actualModifier;
        final float restartArrangement = arrangement;
        final Modifier restartContentModifier = actualContentModifier;
        final TextStyle restartHeadlineStyle = actualHeadlineStyle;
        final long restartHeadlineColor = headlineColor;
        final TextStyle restartKickerStyle = actualKickerStyle;
        final long restartKickerColor = kickerColor;
        final TextStyle restartStandFirstStyle = actualStandFirstStyle;
        final TextStyle restartAuthorNameStyle = actualAuthorNameStyle;
        final long restartTextColor = textColor;
        final boolean restartShowStandFirst = showStandFirst;
        final PaddingValues restartPadding = actualPadding;
        // Runs this composable again with the same arguments when its scope is invalidated.
        final class RestartLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
                // The four text arguments come straight from the parameters because they need no
                // defaults; changed | 1 sets bit 0, which the skip test above rejects.
                TabletHorizontalStoryKt.showStory(restartModifier, restartArrangement, restartContentModifier, headline, restartHeadlineStyle, restartHeadlineColor, kicker, restartKickerStyle, restartKickerColor, standFirst, authorName, restartStandFirstStyle, restartAuthorNameStyle, restartTextColor, restartShowStandFirst, restartPadding, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
            }

            public RestartLambda() {
                super(2);
            }
        }
        scope.updateScope(new RestartLambda());
    }
}
