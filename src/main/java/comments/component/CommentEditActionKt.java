/*
 * Renders a tappable row of an edit icon and a localized label; a tap passes the comment's id,
 * editable-until value, body, list position and asset id to the caller's five-argument callback.
 * CommentEditAction emits the row node itself, builds the click handler from its three arguments,
 * and calls EditAction to draw the row's children. EditAction reads only theme colors, typography
 * and a design-token font family. Both functions open a restart group. When endRestartGroup
 * returns a scope, each registers a lambda that calls the same function again with the captured
 * arguments.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.foundation.ClickableKt;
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

import app.comments.DrawableRes;
import app.comments.StringRes;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.Editing;


import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import commentstyle.CommentsConfig;
import com.sylavel.comments.design.CommentsLocalsKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class CommentEditActionKt {
    /**
     * Never tests $changed or getSkipping, so every call runs the whole body; $changed is only
     * sent to tracing and stored in the restart lambda. item and onEditClick must be non-null, or
     * checkNotNullParameter throws before any group is opened.
     */
    public static final void CommentEditAction(Comment item, kotlin.jvm.functions.Function5 onEditClick, int position, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        // Paired with the endRestartGroup at the end of the method; no path returns early, so
        // every call reaches it.
        Composer $composer2 = $composer.startRestartGroup(66181762);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(66181762, $changed, -1, "com.example.comments.component.CommentEditAction (CommentEditAction.kt:35)");
        }
        // Start arrangement packs the icon and label from the leading edge; with the Top alignment
        // below it makes up the row's measure policy.
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        // Click handler that turns the comment into the five plain values the callback takes,
        // using the item, callback and position as they were when this composition ran.
        final class CommentEditActionKt$CommentEditAction$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            final Comment $item;
            final kotlin.jvm.functions.Function5 $onEditClick;
            final int $position;

            public CommentEditActionKt$CommentEditAction$1(kotlin.jvm.functions.Function5 $onEditClick, Comment $item, int $position) {
                super(0);
                this.$onEditClick = $onEditClick;
                this.$item = $item;
                this.$position = $position;
            }

            @Override
            public Object invoke() {
                invokeEdit();
                return Unit.INSTANCE;
            }

            /**
             * Fills absent values before calling back: no Editing object or a null editableUntil
             * becomes "0", a null body becomes "", and a null asset id becomes "". Example: id
             * "c1", no Editing, body null, position 3 and asset id "a9" lead to onEditClick("c1",
             * "0", "", 3, "a9").
             */
            public final void invokeEdit() {
                kotlin.jvm.functions.Function5 editClick = this.$onEditClick;
                String id = this.$item.getId();
                Editing editing = this.$item.getEditing();
                String editableUntil = editing != null ? editing.getEditableUntil() : null;
                if (editableUntil == null) {
                    editableUntil = "0";
                }
                String body = this.$item.getBody();
                if (body == null) {
                    body = "";
                }
                String commentBody = body;
                // Boxed because Function5.invoke takes Object arguments.
                Integer itemPosition = this.$position;
                String assetId = this.$item.getAsset().getId();
                editClick.invoke(id, editableUntil, commentBody, itemPosition, assetId == null ? "" : assetId);
            }
        }
        // The padded modifier is the base that the clickable is layered onto, so padding and click
        // handling reach the row node as one chain.
        Modifier paddedModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentSizeDefault(Modifier.Companion, null, false, 3, null), 0.0f, ComposeBridge.dp(8), 0.0f, ComposeBridge.dp(16), 5, null);
        // Created on every composition rather than remembered, so the clickable modifier gets a
        // fresh handler each time this body runs.
        kotlin.jvm.functions.Function0 onClick = new CommentEditActionKt$CommentEditAction$1(onEditClick, item, position);
        Modifier clickableModifier = ComposeBridge.clickableDefault(paddedModifier, false, null, null, onClick, 7, null);
        // Everything the row node needs is gathered before the node is opened: measure policy,
        // composite key hash for this position, current composition locals, and the modifier
        // resolved against this composer.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), $composer2, 6);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, clickableModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition getInserting is true and a new node is built from the factory;
        // otherwise the node already at this position is reused.
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(nodeFactory);
        } else {
            $composer2.useNode();
        }
        // Pushes the gathered values onto the node in a fixed order: measure policy, locals, key
        // hash, then modifier.
        Composer updater = ComposeBridge.updaterConstructor($composer2);
        ComposeBridge.updaterSet(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered one.
        // Example: remembered 1234 and current 1234 while not inserting skips both calls.
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Flags of 8 leave the low bit clear (8 & 1 = 0). Whether EditAction rebuilds therefore
        // rests on $composer2.getSkipping().
        EditAction(item, $composer2, 8);
        // Must follow EditAction so that the icon and label are emitted as children of this row
        // rather than as its siblings.
        $composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // May be null, in which case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda the runtime can invoke to recompose just this function, replaying the
            // captured item, callback, position and flags.
            final class CommentEditActionKt$CommentEditAction$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                final Comment $item;
                final kotlin.jvm.functions.Function5 $onEditClick;
                final int $position;
                final int $$changed;

                public CommentEditActionKt$CommentEditAction$2(Comment $item, kotlin.jvm.functions.Function5 $onEditClick, int $position, int $changed) {
                    super(2);
                    this.$item = $item;
                    this.$onEditClick = $onEditClick;
                    this.$position = $position;
                    this.$$changed = $changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Sets the low bit on the stored flags before updateChangedFlags;
                    // CommentEditAction ignores its flags except for tracing, so the full body
                    // runs again.
                    CommentEditActionKt.CommentEditAction(this.$item, this.$onEditClick, this.$position, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                }
            }
            endRestartGroup.updateScope(new CommentEditActionKt$CommentEditAction$2(item, onEditClick, position, $changed));
        }
    }

    /**
     * Draws an edit icon followed by a localized label, both tinted with the theme's onBackground
     * color. item must be non-null.
     */
    public static final void EditAction(Comment item, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        Composer $composer2 = $composer.startRestartGroup(-222256455);
        // Runs the body when the low bit of $changed is set or $composer2.getSkipping() returns false. No
        // other flag bits are examined.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-222256455, $changed, -1, "com.example.comments.component.EditAction (CommentEditAction.kt:56)");
            }
            // The painter is looked up by resource id each time the body runs; the icon gets the
            // fixed content description "edit icon".
            androidx.compose.ui.graphics.painter.Painter editIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_edit_icon, $composer2, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // 2 dp of padding on the icon. The label's 8 dp below is what puts space between the
            // icon and the text.
            Modifier iconModifier = ComposeBridge.paddingDefault(modifier, 0.0f, ComposeBridge.dp(2), 0.0f, 0.0f, 13, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // This one flag value is passed to every colorScheme and typography read in this body.
            int themeChangedBits = MaterialTheme.$stable;
            ComposeBridgeKt.icon(editIcon, "edit icon", iconModifier, ColorSchemeBridge.onBackground(materialTheme.getColorScheme($composer2, themeChangedBits)), $composer2, 440, 0);
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.edit_comment, $composer2, 0);
            TextStyle labelStyle = materialTheme.getTypography($composer2, themeChangedBits).getBodyMedium();
            Modifier labelModifier = ComposeBridge.paddingDefault(modifier, ComposeBridge.dp(8), 0.0f, 0.0f, 0.0f, 14, null);
            long labelColor = ColorSchemeBridge.onBackground(materialTheme.getColorScheme($composer2, themeChangedBits));
            // The font family comes from the LocalDesignToken composition local and is passed next
            // to the bodyMedium style. The label's family therefore follows whatever token is
            // provided above this composable.
            androidx.compose.ui.text.font.FontFamily fontFamily = $composer2.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            ComposeBridgeKt.text(label, labelModifier, labelColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer2, 196656, 0, 65432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The icon and label emitted earlier stay as they were.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class CommentEditActionKt$EditAction$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                final Comment $item;
                final int $$changed;

                public CommentEditActionKt$EditAction$1(Comment $item, int $changed) {
                    super(2);
                    this.$item = $item;
                    this.$$changed = $changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-enters EditAction with the captured flags, low bit set, through
                    // updateChangedFlags.
                    CommentEditActionKt.EditAction(this.$item, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                }
            }
            endRestartGroup.updateScope(new CommentEditActionKt$EditAction$1(item, $changed));
        }
    }
}
