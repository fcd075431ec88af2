/*
 * Shows a delete-account confirmation screen with Jetpack Compose. A route resolves a
 * SettingsViewModel, through Hilt when none is passed, and hands it to the screen. The screen
 * draws a scaffold with a centered top bar and a scrollable column that holds an HTML message and
 * an action button. The message is rendered by a styled ScaledTextView hosted in AndroidView. The
 * button's click sends an email through ContentUtil, using the activity from the local context and
 * a value from the view model. Each function builds a dirty bit set from its parameters, skips
 * when nothing changed, and registers a restart lambda that calls it again with the resolved
 * arguments.
 */
package deleteaccount.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.sylavel.taus.common.util.ContentUtil;
import com.sylavel.taus.settings.SettingsViewModel;

import app.resources.ids.DrawableResources;
import app.resources.ids.FontResources;
import app.settings.SettingsStringIds;
import app.ui.ScaledTextView;
import app.ui.TextRowKt;
import designtoken.color.DesignTokenColors;
import scorecard.ButtonComponents;
import scorecard.TopAppBarComponents;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.UriHandler;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.NamesBridgeKt;

public abstract class DeleteAccountConfirmationKt {
   /**
    * Route entry point; it resolves defaults and then calls DeleteAccountConfirmationScreen. In
    * defaults, bit 1 marks an omitted modifier, bit 2 an omitted callback and bit 4 an omitted
    * view model; changed carries the caller's per-parameter flags.
    */
   public static final void DeleteAccountConfirmationRoute(Modifier modifier, final Function0 onNavigationUpClicked, SettingsViewModel settingsViewModel, Composer parentComposer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
      Composer composer = parentComposer.startRestartGroup(1204789647);
      int dirty = changed;
      // An omitted modifier gets 6 in its slot, so it is treated as static; otherwise
      // composer.changed adds 4 when the value differs from the last composition and 2 when it is
      // the same.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty |= composer.changed(modifier) ? 4 : 2;
      }

      // The callback occupies the second slot, bits 16 to 64: 48 marks it static, 32 changed, 16
      // unchanged, and changedInstance compares by instance.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changedInstance(onNavigationUpClicked) ? 32 : 16;
      }

      // Skipping needs an omitted view model, no force bit, and unchanged reports for both the
      // modifier and the callback. For example, modifier unchanged (2) plus callback unchanged
      // (16) gives 18, which matches the 91 mask; any changed report (4 or 32) breaks the match.
      if ((defaults & 4) == 4 && (dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Bit 1 of changed is set by the restart lambda, which passes arguments that are already
         // resolved, so defaults are recomputed only on a first call or when the composer reports
         // them invalid.
         if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
            if ((defaults & 1) != 0) {
               modifier = Modifier.Companion;
            }

            // Without an explicit view model, one is obtained through Hilt.
            if ((defaults & 4) != 0) {
               composer.startReplaceableGroup(-550968255);
               // The view model is looked up in the current ViewModelStoreOwner; without an owner,
               // the throw below stops composition.
               ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
               if (viewModelStoreOwner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               }

               ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 8);
               composer.startReplaceableGroup(564614654);
               // The owner's store keeps one SettingsViewModel; an existing instance is returned,
               // and otherwise one is created with the Hilt factory. Creation extras come from the
               // owner when it has a default factory, and otherwise are empty.
               ViewModel existingViewModel = ViewModelKt.viewModel(SettingsViewModel.class, viewModelStoreOwner, null, viewModelFactory, viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer, 36936, 0);
               composer.endReplaceableGroup();
               // The two replaceable groups are closed in reverse order of opening, as the
               // composer needs groups nested.
               composer.endReplaceableGroup();
               settingsViewModel = (SettingsViewModel)existingViewModel;
               // -897 is ~896, so this clears bits 128, 256 and 512, which leaves the view model's
               // slot with no changed or unchanged claim for the screen.
               dirty &= -897;
            }
         } else {
            // On a restart with valid defaults, the defaults group is skipped, and the arguments
            // captured by the restart lambda are used as they are.
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirty &= -897;
            }
         }

         // endDefaults must pair with startDefaults before the body runs, even when the defaults
         // group was skipped.
         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1204789647, dirty, -1, "com.sylavel.taus.settings.deleteaccount.DeleteAccountConfirmationRoute (DeleteAccountConfirmationScreen.kt:49)");
         }

         // The modifier, callback and view model bits are forwarded, and the view model resolved
         // or passed here is handed to the screen, so both use the same instance.
         DeleteAccountConfirmationScreen(modifier, onNavigationUpClicked, settingsViewModel, composer, dirty & 14 | dirty & 112 | dirty & 896, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The resolved modifier and view model are captured here, so a restart reuses the same
      // instance instead of resolving it again.
      final Modifier restartModifier = modifier;
      final SettingsViewModel restartViewModel = settingsViewModel;
      // endRestartGroup returns null when the scope needs no restart callback; only then is
      // registration skipped.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RouteRestart extends Lambda implements Function2 {
            public RouteRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changedFlags) {
               // changed | 1 tells the next call that the defaults are resolved, and
               // updateChangedFlags adjusts the remaining flags for reuse; defaults is passed
               // unchanged, so the same slots stay marked as omitted.
               DeleteAccountConfirmationKt.DeleteAccountConfirmationRoute(
                  restartModifier, onNavigationUpClicked, restartViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults
               );
            }
         }
         scope.updateScope(new RouteRestart());
      }
   }

   /**
    * Draws the screen. It uses the same defaults bits as the route and resolves the view model
    * itself when it is called without one.
    */
   public static final void DeleteAccountConfirmationScreen(Modifier modifier, final Function0 onNavigationUpClicked, SettingsViewModel settingsViewModel, Composer parentComposer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
      Composer composer = parentComposer.startRestartGroup(-490968038);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty |= composer.changed(modifier) ? 4 : 2;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changedInstance(onNavigationUpClicked) ? 32 : 16;
      }

      // An omitted view model gets 128, its "unchanged" report, so it can still take part in
      // skipping.
      if ((defaults & 4) != 0) {
         dirty |= 128;
      }

      SettingsViewModel viewModel;
      // 731 adds the view-model bits to the 91 mask. For example, 2 + 16 + 128 = 146 means all
      // three parameters report unchanged with no force bit.
      if ((defaults & 4) == 4 && (dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         // When skipped, the passed view model is carried to the restart lambda so the next
         // recomposition still has one.
         viewModel = settingsViewModel;
      } else {
         composer.startDefaults();
         if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
            if ((defaults & 1) != 0) {
               modifier = Modifier.Companion;
            }

            // Without an explicit view model, one is obtained through Hilt.
            if ((defaults & 4) != 0) {
               composer.startReplaceableGroup(-550968255);
               ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
               if (viewModelStoreOwner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               }

               ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 8);
               composer.startReplaceableGroup(564614654);
               ViewModel existingViewModel = ViewModelKt.viewModel(SettingsViewModel.class, viewModelStoreOwner, null, viewModelFactory, viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer, 36936, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               viewModel = (SettingsViewModel)existingViewModel;
               dirty &= -897;
            } else {
               // With a view model given by the caller, it is used directly and its changed bits
               // are kept.
               viewModel = settingsViewModel;
            }
         } else {
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirty &= -897;
            }

            // On a restart, the view model captured by the previous ScreenRestart is reused.
            viewModel = settingsViewModel;
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-490968038, dirty, -1, "com.sylavel.taus.settings.deleteaccount.DeleteAccountConfirmationScreen (DeleteAccountConfirmationScreen.kt:63)");
         }

         Object localContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The context is used only when it is an AppCompatActivity; otherwise activity is null,
         // and the button's click later fails its not-null check.
         AppCompatActivity activity = localContext instanceof AppCompatActivity ? (AppCompatActivity)localContext : null;
         final class TopBarContent extends Lambda implements Function2 {
            public TopBarContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changedFlags) {
               // 11 covers the force bit and the composer lambda's own slot, so the bar is redrawn
               // unless the lambda reports unchanged (2) and the composer may skip.
               if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(696172502, changedFlags, -1, "com.sylavel.taus.settings.deleteaccount.DeleteAccountConfirmationScreen.<anonymous> (DeleteAccountConfirmationScreen.kt:68)");
                  }

                  MaterialTheme theme = MaterialTheme.INSTANCE;
                  int themeStability = MaterialTheme.$stable;
                  // Builds a centered app bar with a literal title in bold headlineSmall, a back
                  // icon and two theme colors; pressing the icon invokes onNavigationUpClicked.
                  TopAppBarComponents.centralAlignTopAppBarWithText(
                     null,
                     "Delete my account",
                     theme.getTypography(composer, themeStability).getHeadlineSmall(),
                     FontWeight.Companion.getBold(),
                     null,
                     0L,
                     DrawableResources.ic_back_button,
                     "Navigation icon",
                     ColorSchemeBridge.onSurfaceVariant(theme.getColorScheme(composer, themeStability)),
                     ColorSchemeBridge.outline(theme.getColorScheme(composer, themeStability)),
                     null,
                     false,
                     null,
                     onNavigationUpClicked,
                     0,
                     0,
                     composer,
                     12586032,
                     0,
                     56369
                  );
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
            }
         }
         // rememberComposableLambda keeps one lambda instance per key across recompositions, so
         // the scaffold receives a stable topBar slot.
         ComposableLambda topBarContent = ComposableLambdaKt.rememberComposableLambda(696172502, true, new TopBarContent(), composer, 54);
         final Modifier contentModifier = modifier;
         final AppCompatActivity contentActivity = activity;
         // Finals are captured for the content lambda, which reads the resolved modifier, activity
         // and view model when the scaffold runs it.
         final SettingsViewModel contentViewModel = viewModel;
         final class ScreenContent extends Lambda implements Function3 {
            public ScreenContent() {
               super(3);
            }

            public final void invoke(PaddingValues innerPadding, Composer composer, int changedFlags) {
               Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
               // Adds 4 or 2 for innerPadding, depending on whether the scaffold passed different
               // padding from the last call.
               if ((changedFlags & 14) == 0) {
                  changedFlags |= composer.changed(innerPadding) ? 4 : 2;
               }

               // The column is rebuilt unless innerPadding reports unchanged with no force bit and
               // the composer allows skipping.
               if ((changedFlags & 91) != 18 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1652041323, changedFlags, -1, "com.sylavel.taus.settings.deleteaccount.DeleteAccountConfirmationScreen.<anonymous> (DeleteAccountConfirmationScreen.kt:80)");
                  }

                  // The caller's modifier is extended to fill the width and to take top padding
                  // from the scaffold's innerPadding, leaving the other sides at 0, and then
                  // becomes vertically scrollable with a remembered scroll state that starts at 0.
                  Modifier scrollModifier = NamesBridge.verticalScrollDefault(ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(contentModifier, 0.0F, 1, null), 0.0F, ComposeBridge.paddingTop(innerPadding), 0.0F, 0.0F, 13, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                  // Children are stacked from the top and aligned to the start edge.
                  MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                  ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                  Function0 constructor = nodeFactory.getConstructor();
                  // invalidApplier throws when the composer is not applying to a UI node tree,
                  // because the node created below needs one.
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On first insertion a new layout node is created; on recomposition the existing
                  // node is reused and only its properties are updated.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  // The measure policy, composition locals and materialized modifier are set
                  // through the updater, which applies each one only when it changed.
                  Composer updater = ComposeBridge.updaterConstructor(composer);
                  ComposeBridge.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(updater, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                  // The key hash is stored and applied on insertion or when it differs from the
                  // remembered one; otherwise the node keeps its old hash.
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                     updater.updateRememberedValue(compositeKeyHash);
                     updater.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  ComposeBridge.updaterSet(updater, materializedModifier, nodeFactory.getSetModifier());
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // The message is read from a string resource and passed on as HTML source.
                  String message = StringResources_androidKt.stringResource(SettingsStringIds.delete_confirmation_message, composer, 0);
                  Modifier.Companion companion = Modifier.Companion;
                  float padding40 = 40;
                  // The message is padded 40 dp on every side.
                  DeleteAccountConfirmationKt.HtmlTextView(message, ComposeBridge.padding(companion, ComposeBridge.dp(padding40)), composer, 48);
                  float padding50 = ComposeBridge.dp(50);

                  // Opens a mail to the privacy address for the current user.
                  final class SendPrivacyEmail extends Lambda implements Function0 {
                     public final AppCompatActivity activity;
                     public final SettingsViewModel viewModel;

                     public SendPrivacyEmail(AppCompatActivity activity, SettingsViewModel viewModel) {
                        super(0);
                        this.activity = activity;
                        this.viewModel = viewModel;
                     }

                     @Override
                     public Object invoke() {
                        send();
                        return Unit.INSTANCE;
                     }

                     /**
                      * The activity and view model are the ones captured when the button was
                      * composed, not looked up at click time.
                      */
                     public final void send() {
                        ContentUtil util = ContentUtil.INSTANCE;
                        AppCompatActivity activity = this.activity;
                        // This throws on click when the local context was not an
                        // AppCompatActivity.
                        Intrinsics.checkNotNull(activity);
                        // sendEmail gets a fixed recipient string, the activity and the view
                        // model's getThinkIdOrEmpty value.
                        util.sendEmail("privacy@publisher.example", activity, this.viewModel.getThinkIdOrEmpty());
                     }
                  }
                  // The button is padded 40 dp at start, end and bottom and 50 dp on top, which
                  // leaves space below the message. A new click lambda is created on each
                  // composition of this content, and the label comes from
                  // DeleteAccountConfirmationSingletons.
                  ButtonComponents.actionButton(ComposeBridge.padding(companion, ComposeBridge.dp(padding40), padding50, ComposeBridge.dp(padding40), ComposeBridge.dp(padding40)), new SendPrivacyEmail(contentActivity, contentViewModel), false, 24, null, null, DeleteAccountConfirmationSingletons.INSTANCE.getDeleteButtonLabel(), composer, 1575936, 52);
                  // Closing the node here makes the message and the button children of the column
                  // node opened above.
                  composer.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
               invoke((PaddingValues)paddingArg, (Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         // The scaffold receives only the top bar and the content lambda; its other slots are null
         // or 0, and the content is given the padding the bar needs.
         NamesBridgeKt.scaffold(null, topBarContent, null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1652041323, true, new ScreenContent(), composer, 54), composer, 805306416, 509);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The modifier and view model captured below are the resolved ones, so a restart keeps the
      // same view model even when it came from Hilt.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         final SettingsViewModel restartViewModel = viewModel;
         final class ScreenRestart extends Lambda implements Function2 {
            public ScreenRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changedFlags) {
               // Calls the screen again through the same entry, with changed | 1 marking the
               // defaults as resolved.
               DeleteAccountConfirmationKt.DeleteAccountConfirmationScreen(
                  restartModifier, onNavigationUpClicked, restartViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults
               );
            }
         }
         scope.updateScope(new ScreenRestart());
      }
   }

   /**
    * Hosts a ScaledTextView in a Box through AndroidView and shows text parsed as HTML. Both
    * parameters are required, and their changed bits decide skipping.
    */
   public static final void HtmlTextView(final String text, final Modifier modifier, Composer parentComposer, final int changed) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer composer = parentComposer.startRestartGroup(-741091452);
      int dirty = changed;
      // Slot one (4 or 2) reports whether text differs from the last composition, and slot two (32
      // or 16) does the same for the modifier.
      if ((changed & 14) == 0) {
         dirty = changed | (composer.changed(text) ? 4 : 2);
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // The view is rebuilt unless text (2) and modifier (16) both report unchanged, with no force
      // bit.
      if ((dirty & 91) != 18 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-741091452, dirty, -1, "com.sylavel.taus.settings.deleteaccount.HtmlTextView (DeleteAccountConfirmationScreen.kt:128)");
         }

         Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         UriHandler density = composer.consume(CompositionLocalsKt.getLocalUriHandler());
         // The font comes from a resource through ResourcesCompat, using the local context.
         Typeface typeface = ResourcesCompat.getFont(context, FontResources.times_classic_text_regular);
         long primaryTextColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
         long linkColor = DesignTokenColors.linkColor();
         // A ScaledTextView is created and styled on each composition that is not skipped; the
         // factory below returns this instance.
         final ScaledTextView textView = new ScaledTextView(context);
         textView.setTextIsSelectable(true);
         textView.setTypeface(typeface);
         textView.setTextColor(NamesBridge.toArgb(primaryTextColor));
         // LinkMovementMethod makes links in the parsed HTML respond to taps, and text selection
         // stays enabled.
         textView.setMovementMethod(new LinkMovementMethod());
         textView.setLinkTextColor(NamesBridge.toArgb(linkColor));
         // The size is 18 sp, and setLineSpacing adds 28 px to each line with a multiplier of 1.
         textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
         textView.setLineSpacing(28.0F, 1.0F);
         Modifier.Companion boxModifier = Modifier.Companion;
         // The Box gets a plain Modifier and top-start alignment; the caller's modifier is applied
         // to the AndroidView instead.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = ComposeBridge.updaterConstructor(composer);
         ComposeBridge.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         ComposeBridge.updaterSet(updater, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         ComposeBridge.updaterSet(updater, materializedModifier, nodeFactory.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         final class TextViewFactory extends Lambda implements Function1 {
            public TextViewFactory() {
               super(1);
            }

            /**
             * The Context argument is only checked for null; the view is the one built above, not
             * one made from this context.
             */
            public final ScaledTextView invoke(Context it) {
               Intrinsics.checkNotNullParameter(it, "it");
               return textView;
            }

            @Override
            public Object invoke(Object contextArg) {
               return invoke((Context)contextArg);
            }
         }
         TextViewFactory factory = new TextViewFactory();
         composer.startReplaceGroup(687545115);
         // The update block is rebuilt only when the text changed.
         int textChanged = (dirty & 14) != 4 ? 0 : 1;
         // On first composition rememberedValue returns the Empty marker, so an update block is
         // created once and then reused until text changes.
         Object update = composer.rememberedValue();
         if (textChanged != 0 || update == Composer.Companion.getEmpty()) {
            final class TextViewUpdate extends Lambda implements Function1 {
               public TextViewUpdate() {
                  super(1);
               }

               public final void invoke(ScaledTextView it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // AndroidView runs this after the view is created, and again when a new block
                  // instance is passed; it sets the text parsed by TextRowKt.parseHtmlContent.
                  it.setText(TextRowKt.parseHtmlContent(text));
               }

               @Override
               public Object invoke(Object viewArg) {
                  invoke((ScaledTextView)viewArg);
                  return Unit.INSTANCE;
               }
            }
            update = new TextViewUpdate();
            composer.updateRememberedValue(update);
         }

         Function1 updateBlock = (Function1)update;
         composer.endReplaceGroup();
         // Only the modifier's changed bits (dirty & 112) are forwarded, because the update block
         // already encodes the text.
         AndroidView_androidKt.AndroidView(factory, modifier, updateBlock, composer, dirty & 112, 0);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class HtmlTextViewRestart extends Lambda implements Function2 {
            public HtmlTextViewRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changedFlags) {
               // The restart call passes the captured text and modifier, with changed | 1 forcing
               // the body to run again.
               DeleteAccountConfirmationKt.HtmlTextView(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new HtmlTextViewRestart());
      }
   }
}
