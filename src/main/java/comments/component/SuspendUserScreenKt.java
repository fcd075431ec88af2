/*
 * Renders an account notice for a user's comment status as a Compose UI tree built with direct
 * runtime calls. SuspendUserScreen opens a full-width, padded Box with centred content and passes
 * its status to SuspendedAccountBanner. SuspendedAccountBanner builds a rounded, coloured Box
 * holding a Column whose first child is a Row with an icon and a heading. Below that Row comes a
 * body text when the user is banned, or a footer when the user is suspended but not banned. Both
 * functions build a default UserCommentsStatus when the caller omits one, and each registers a
 * restart lambda so the runtime can run it again with the same status. Colours and font come from
 * the LocalCommentsStyle composition local and from MaterialTheme.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import app.comments.DrawableRes;
import app.comments.StringRes;

import com.sylavel.coraltalk.model.UserCommentsStatus;

import design.CommentsStyle;
import design.CommentsStyleKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import util.PeriodFormatter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Abstract with only static members, so it is never instantiated and is used only through its two
 * composable functions.
 */
public abstract class SuspendUserScreenKt {
   /**
    * $changed carries the caller's change bits, with bit 0 used as the force flag. Bit 0 of
    * $default marks status as omitted, in which case the default built below replaces it.
    */
   public static final void SuspendUserScreen(UserCommentsStatus status, Composer $composer, int $changed, int $default) {
      Composer $composer$iv = $composer.startRestartGroup(943974102);
      int $dirty = $changed;
      // With status omitted, bit 1 is set on $dirty for the skip test that follows. For example,
      // $changed = 0 and $default = 1 give $dirty = 2.
      if (($default & 1) != 0) {
         $dirty = $changed | 2;
      }

      // Skipping happens only when status was omitted, bits 0 and 3 of $changed are clear and the
      // composer allows skipping. $dirty = 2 gives 2 & 11 = 2, so it skips. A forced call
      // ($changed = 1) gives $dirty = 3 and 3 & 11 = 3, so it recomposes.
      if (($default & 1) == 1 && ($dirty & 11) == 2 && $composer$iv.getSkipping()) {
         $composer$iv.skipToGroupEnd();
      } else {
         $composer$iv.startDefaults();
         // On a forced run whose defaults are still valid, the defaults group is skipped, so
         // status keeps the value passed in instead of getting a new default object.
         if (($changed & 1) != 0 && !$composer$iv.getDefaultsInvalid()) {
            $composer$iv.skipToGroupEnd();
            if (($default & 1) != 0) {
               // -15 is every bit except bits 1 to 3, so this clears the defaulted parameter's
               // change bits from $dirty before they reach tracing.
               $dirty &= -15;
            }
         } else if (($default & 1) != 0) {
            // A new default status is built only on first composition or when the stored defaults
            // are invalid.
            status = new UserCommentsStatus(null, null, null, 7, null);
            $dirty &= -15;
         }

         $composer$iv.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(943974102, $dirty, -1, "com.sylavel.comments.component.SuspendUserScreen (SuspendUserScreen.kt:40)");
         }

         // Fills the width, lets the height wrap its content, then adds 16 dp of padding around
         // the banner.
         Modifier boxModifier = ComposeBridge.padding(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null), null, false, 3, null), ComposeBridge.dp((float)16));
         // Centres the single child, and false leaves minimum constraints unpropagated to it.
         MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         // The key hash, the locals and the materialized modifier are read before the node opens,
         // so they belong to this call site and are then written onto the node.
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer$iv, 0);
         CompositionLocalMap localMap = $composer$iv.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier($composer$iv, boxModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory$iv$iv = nodeCompanion.getConstructor();
         // Layout nodes need an Applier-based applier, and invalidApplier is called when the
         // composer has a different one.
         if (!($composer$iv.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer$iv.startReusableNode();
         // On first composition a new layout node is created from the factory; on later passes the
         // existing node is reused and only updated.
         if ($composer$iv.getInserting()) {
            $composer$iv.createNode(factory$iv$iv);
         } else {
            $composer$iv.useNode();
         }

         // Box layout node
         Composer updater = ComposeBridge.updaterConstructor($composer$iv);
         // Measure policy and resolved locals are written through the updater, which applies them
         // only when they differ from the stored values.
         ComposeBridge.updaterSet(updater, maybeCachedBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is stored as a remembered value and pushed to the node only while
         // inserting or after it changes, which avoids repeat writes on each recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         ComposeBridge.updaterSet(updater, modifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // $default is 0 here, so the banner always takes this already resolved status as given.
         SuspendedAccountBanner(status, $composer$iv, 8, 0);
         // Closes the Box opened at startReusableNode, so the node start and end calls stay
         // paired.
         $composer$iv.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means no restart is needed, and then no restart lambda is registered.
      ScopeUpdateScope cleanup$iv = $composer$iv.endRestartGroup();
      if (cleanup$iv != null) {
         // status may be reassigned above, and a local class can capture only effectively final
         // locals, so the resolved value is copied here.
         UserCommentsStatus comment2 = status;

         // Re-runs this composable with the same arguments when its scope is recomposed.
         final class SuspendUserScreenRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               // $changed | 1 sets the force bit, and $default passes through unchanged. A restart
               // with status omitted therefore takes the skip-defaults path and keeps the captured
               // status.
               SuspendUserScreenKt.SuspendUserScreen(comment2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public SuspendUserScreenRestart() {
               // The arity of 2 matches the (composer, flags) invoke signature.
               super(2);
            }
         }

         cleanup$iv.updateScope(new SuspendUserScreenRestart());
      }

   }

   /**
    * Uses the same $changed and $default scheme as SuspendUserScreen, and produces a Box with a
    * Column inside, whose first child is a Row.
    */
   public static final void SuspendedAccountBanner(UserCommentsStatus status, Composer $composer, int $changed, int $default) {
      Composer $composer$iv = $composer.startRestartGroup(-1920803619);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 2;
      }

      // comment2 holds the resolved status on every path, and both the content below and the
      // restart lambda read it.
      UserCommentsStatus comment2;
      if (($default & 1) == 1 && ($dirty & 11) == 2 && $composer$iv.getSkipping()) {
         $composer$iv.skipToGroupEnd();
         comment2 = status;
      } else {
         $composer$iv.startDefaults();
         if (($changed & 1) != 0 && !$composer$iv.getDefaultsInvalid()) {
            $composer$iv.skipToGroupEnd();
            if (($default & 1) != 0) {
               $dirty &= -15;
            }

            comment2 = status;
         } else if (($default & 1) != 0) {
            // Built only on first composition or with invalid defaults when status was omitted.
            // The forced path above instead keeps the passed value.
            comment2 = new UserCommentsStatus(null, null, null, 7, null);
            $dirty &= -15;
         } else {
            comment2 = status;
         }

         $composer$iv.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1920803619, $dirty, -1, "com.sylavel.comments.component.SuspendedAccountBanner (SuspendUserScreen.kt:55)");
         }

         // The empty Modifier.Companion is the start of every child modifier chain built below.
         Modifier.Companion $this$Box_u24default$iv = Modifier.Companion;
         Modifier fillWidth = ComposeBridge.fillMaxWidthDefault($this$Box_u24default$iv, 0.0F, 1, null);
         // The background colour comes from the CommentsStyle supplied by the LocalCommentsStyle
         // composition local.
         long background = ((CommentsStyle)$composer$iv.consume(CommentsStyleKt.getLocalCommentsStyle())).backgroundColor($composer$iv, 8);
         // The same 4 is also used for the spacer height above the footer, so changing it changes
         // both the corner rounding and that gap.
         float cornerRadius = 4;
         // The background is applied before the 12 dp padding, so the padding falls inside the
         // coloured, rounded area.
         Modifier bannerModifier = ComposeBridge.padding(ComposeBridge.background(fillWidth, background, ComposeBridge.roundedCornerShape(ComposeBridge.dp(cornerRadius))), ComposeBridge.dp((float)12));
         Alignment.Companion alignment = Alignment.Companion;
         // The banner Box puts its Column at top start, and since the Column fills the width this
         // only affects vertical placement.
         MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer$iv, 0);
         CompositionLocalMap boxLocalMap = $composer$iv.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier($composer$iv, bannerModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 boxFactory = nodeCompanion.getConstructor();
         if (!($composer$iv.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer$iv.startReusableNode();
         if ($composer$iv.getInserting()) {
            $composer$iv.createNode(boxFactory);
         } else {
            $composer$iv.useNode();
         }

         // Box layout node
         Composer boxUpdater = ComposeBridge.updaterConstructor($composer$iv);
         ComposeBridge.updaterSet(boxUpdater, maybeCachedBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
         }

         ComposeBridge.updaterSet(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier columnFillWidth = ComposeBridge.fillMaxWidthDefault($this$Box_u24default$iv, 0.0F, 1, null);
         Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
         Arrangement arrangement = Arrangement.INSTANCE;
         // Children stack from the top and are centred horizontally.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, $composer$iv, 48);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer$iv, 0);
         CompositionLocalMap columnLocalMap = $composer$iv.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier($composer$iv, columnFillWidth);
         Function0 columnFactory = nodeCompanion.getConstructor();
         if (!($composer$iv.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer$iv.startReusableNode();
         if ($composer$iv.getInserting()) {
            $composer$iv.createNode(columnFactory);
         } else {
            $composer$iv.useNode();
         }

         // Column layout node
         Composer columnUpdater = ComposeBridge.updaterConstructor($composer$iv);
         ComposeBridge.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         ComposeBridge.updaterSet(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier rowFillWidth = ComposeBridge.fillMaxWidthDefault($this$Box_u24default$iv, 0.0F, 1, null);
         // Icon and heading are centred together across the full width and aligned on their
         // vertical centres.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getCenterVertically(), $composer$iv, 54);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer$iv, 0);
         CompositionLocalMap rowLocalMap = $composer$iv.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier($composer$iv, rowFillWidth);
         Function0 rowFactory = nodeCompanion.getConstructor();
         if (!($composer$iv.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer$iv.startReusableNode();
         if ($composer$iv.getInserting()) {
            $composer$iv.createNode(rowFactory);
         } else {
            $composer$iv.useNode();
         }

         // Row layout node
         Composer rowUpdater = ComposeBridge.updaterConstructor($composer$iv);
         ComposeBridge.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         ComposeBridge.updaterSet(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Shows the block icon only when isBanned is exactly true; false or null gives the
         // suspend icon. The tint comes from CommentsStyle.
         ComposeBridgeKt.icon(PainterResources_androidKt.painterResource(Intrinsics.areEqual(comment2.isBanned(), true) ? DrawableRes.ic_block : DrawableRes.ic_suspend, $composer$iv, 0), "Suspension Icon", null, ((CommentsStyle)$composer$iv.consume(CommentsStyleKt.getLocalCommentsStyle())).iconColor($composer$iv, 8), $composer$iv, 56, 4);
         // Opens a replace group around the heading so that the branch groups inside keep a stable
         // position when the ban state changes.
         $composer$iv.startReplaceGroup(1316191168);
         AnnotatedString.Builder annotatedUiPartBuilder$iv = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
         String str$iv;
         // Each branch has its own replace group key, so switching between banned and suspended
         // headings replaces the slot contents instead of misreading them.
         if (Intrinsics.areEqual(comment2.isBanned(), true)) {
            $composer$iv.startReplaceGroup(-1214043374);
            str$iv = StringResources_androidKt.stringResource(StringRes.text_banned_heading, $composer$iv, 0);
            $composer$iv.endReplaceGroup();
         } else {
            $composer$iv.startReplaceGroup(-1214039949);
            str$iv = StringResources_androidKt.stringResource(StringRes.text_suspend_heading, $composer$iv, 0);
            $composer$iv.endReplaceGroup();
         }

         annotatedUiPartBuilder$iv.append(str$iv);
         int annotatedUiPartBuilderTextSpecIndex$iv = annotatedUiPartBuilder$iv.pushStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, ((CommentsStyle)$composer$iv.consume(CommentsStyleKt.getLocalCommentsStyle())).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));

         try {
            Unit unit = Unit.INSTANCE;
         } finally {
            annotatedUiPartBuilder$iv.pop(annotatedUiPartBuilderTextSpecIndex$iv);
         }

         AnnotatedString heading = annotatedUiPartBuilder$iv.toAnnotatedString();
         $composer$iv.endReplaceGroup();
         // Leaves 10 dp between the icon and the heading.
         SpacerKt.Spacer(ComposeBridge.width($this$Box_u24default$iv, ComposeBridge.dp((float)10)), $composer$iv, 6);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // Starts from the theme's titleMedium and sets only its size to 14 sp, so other
         // typography values follow the theme.
         TextStyle headingStyle = NamesBridge.textStyleCopyDefault(theme.getTypography($composer$iv, themeStable).getTitleMedium(), 0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
         long textColor = ColorSchemeBridge.onBackground(theme.getColorScheme($composer$iv, themeStable));
         FontWeight.Companion fontWeights = FontWeight.Companion;
         zs.r_2.b(heading, null, textColor, 0L, null, fontWeights.getBold(), null, 0L, null, null, TextUnitKt.getSp(1.33), 0, false, 0, 0, null, null, headingStyle, $composer$iv, 196608, 6, 130010);
         // Closes the Row, so the body and footer that follow are Column children below the icon
         // and heading.
         $composer$iv.endNode();
         // The body section is in a replace group whether it renders or not, so the slot layout
         // after it stays aligned.
         $composer$iv.startReplaceGroup(-803928016);
         // The body appears only for an exact true. With isBanned null, neither this body nor the
         // footer below appears, leaving only the suspend heading.
         if (Intrinsics.areEqual(comment2.isBanned(), true)) {
            SpacerKt.Spacer(ComposeBridge.height($this$Box_u24default$iv, ComposeBridge.dp((float)2)), $composer$iv, 6);
            $composer$iv.startReplaceGroup(-803924257);
            AnnotatedString.Builder bodyBuilder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            bodyBuilder.append(StringResources_androidKt.stringResource(StringRes.text_banned_body, $composer$iv, 0));
            bodyBuilder.pop(bodyBuilder.pushStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, ((CommentsStyle)$composer$iv.consume(CommentsStyleKt.getLocalCommentsStyle())).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null)));
            AnnotatedString body = bodyBuilder.toAnnotatedString();
            $composer$iv.endReplaceGroup();
            FontWeight bodyWeight = fontWeights.getBold();
            long bodyColor = ColorSchemeBridge.onBackground(theme.getColorScheme($composer$iv, themeStable));
            // The body uses the theme's bodyMedium at 13 sp, fills the width and centres its text,
            // following a 2 dp gap under the heading Row.
            TextStyle bodyStyle = NamesBridge.textStyleCopyDefault(theme.getTypography($composer$iv, themeStable).getBodyMedium(), 0L, TextUnitKt.getSp(13), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            int textAlign = ComposeBridge.textAlignCenter();
            long lineHeight = TextUnitKt.getSp(1.33);
            zs.r_2.b(body, ComposeBridge.fillMaxWidthDefault($this$Box_u24default$iv, 0.0F, 1, null), bodyColor, 0L, null, bodyWeight, null, 0L, null, ComposeBridge.textAlignBox(textAlign), lineHeight, 0, false, 0, 0, null, null, bodyStyle, $composer$iv, 196656, 6, 129496);
         }

         $composer$iv.endReplaceGroup();
         $composer$iv.startReplaceGroup(-803900120);
         // The footer needs isSuspended exactly true and isBanned exactly false. For example,
         // isSuspended = true with isBanned = null shows no footer.
         if (Intrinsics.areEqual(comment2.isSuspended(), true) && Intrinsics.areEqual(comment2.isBanned(), false)) {
            SpacerKt.Spacer(ComposeBridge.height($this$Box_u24default$iv, ComposeBridge.dp(cornerRadius)), $composer$iv, 6);
            $composer$iv.startReplaceGroup(-803895030);
            AnnotatedString.Builder footerBuilder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            String footerText;
            // With no suspension period the footer is the plain resource string. Otherwise the
            // period's string form passes through PeriodFormatter and is appended after a space,
            // with a closing full stop.
            if (comment2.getSuspensionPeriod() == null) {
               $composer$iv.startReplaceGroup(1316257587);
               footerText = StringResources_androidKt.stringResource(StringRes.text_suspend_footer, $composer$iv, 0);
               $composer$iv.endReplaceGroup();
            } else {
               // The two footer branches use different group keys, so a period that appears or
               // disappears replaces the group's slot contents.
               $composer$iv.startReplaceGroup(1316261173);
               footerText = StringResources_androidKt.stringResource(StringRes.text_suspend_footer, $composer$iv, 0) + " " + PeriodFormatter.Companion.format(String.valueOf(comment2.getSuspensionPeriod())) + ".";
               $composer$iv.endReplaceGroup();
            }

            footerBuilder.append(footerText);
            footerBuilder.pop(footerBuilder.pushStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, ((CommentsStyle)$composer$iv.consume(CommentsStyleKt.getLocalCommentsStyle())).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null)));
            AnnotatedString footer = footerBuilder.toAnnotatedString();
            $composer$iv.endReplaceGroup();
            // The footer uses normal weight while the heading and ban body use bold, which sets it
            // apart from them.
            FontWeight footerWeight = fontWeights.getNormal();
            long footerColor = ColorSchemeBridge.onBackground(theme.getColorScheme($composer$iv, themeStable));
            TextStyle footerStyle = NamesBridge.textStyleCopyDefault(theme.getTypography($composer$iv, themeStable).getBodyMedium(), 0L, TextUnitKt.getSp(13), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            int textAlign = ComposeBridge.textAlignCenter();
            long lineHeight = TextUnitKt.getSp(1.33);
            zs.r_2.b(footer, ComposeBridge.fillMaxWidthDefault($this$Box_u24default$iv, 0.0F, 1, null), footerColor, 0L, null, footerWeight, null, 0L, null, ComposeBridge.textAlignBox(textAlign), lineHeight, 0, false, 0, 0, null, null, footerStyle, $composer$iv, 196656, 6, 129496);
         }

         $composer$iv.endReplaceGroup();
         // Closes the Column and then the Box, in reverse order of their opening.
         $composer$iv.endNode();
         $composer$iv.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope cleanup$iv = $composer$iv.endRestartGroup();
      if (cleanup$iv != null) {
         // Captures the resolved comment2, so a restart reuses the status this pass used,
         // including a default built here.
         UserCommentsStatus restartStatus = comment2;

         // Re-runs this composable with the same arguments when its scope is recomposed.
         final class SuspendedAccountBannerRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               // Sets the force bit as in SuspendUserScreen, which keeps the captured status
               // through the skip-defaults path when status was omitted.
               SuspendUserScreenKt.SuspendedAccountBanner(restartStatus, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public SuspendedAccountBannerRestart() {
               super(2);
            }
         }

         cleanup$iv.updateScope(new SuspendedAccountBannerRestart());
      }

   }
}
