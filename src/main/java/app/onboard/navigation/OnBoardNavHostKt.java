/*
 * Composable entry point for the onboarding flow: OnBoardNavHost resolves its optional arguments,
 * picks a start destination from the target route and builds a NavHost whose graph content wires
 * one callback object per user action to the shared view model, NavHostController and activity.
 * Left-out parameters are tracked in $default and change state in $dirty, and together these
 * decide whether the body is skipped. After the body a Recompose lambda is registered so the
 * restart scope can call OnBoardNavHost again with the values resolved in this pass.
 */
package app.onboard.navigation;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.thankyou.PostLoginAction;
import app.theme3.TausTheme;

import androidx.navigation.Navigator;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ComposeBridge;

/**
 * Onboarding navigation host
 */
public abstract class OnBoardNavHostKt {

    /**
     * Hosts the onboarding navigation graph, starting at the link account screen
     * when the target route asks for it.
     */
    public static final void OnBoardNavHost(NavHostController navController, OnBoardViewModel viewModel, boolean showToolbar, String targetRoute, boolean showTopBar, boolean showBottomBar, WindowSizeClass windowSizeClass, PostLoginAction postLoginAction, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        // windowSizeClass is the only parameter null-checked here, and the check runs before the
        // restart group opens, so a null fails before any composer state changes.
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer composer = $composer.startRestartGroup(-1930608869);
        // Each bit of $default marks a parameter left out by the caller: 1 navController, 2
        // viewModel, 8 targetRoute, 0x10 showTopBar, 0x20 showBottomBar, 0x40 windowSizeClass and
        // 0x80 postLoginAction.
        int defaultNavController = $default & 1;
        if (defaultNavController != 0) {
            $dirty = $changed | 2;
        }
        int defaultViewModel = $default & 2;
        if (defaultViewModel != 0) {
            $dirty |= 0x10;
        }
        int defaultTargetRoute = $default & 8;
        String resolvedTargetRoute;
        if (defaultTargetRoute != 0) {
            $dirty |= 0xc00;
            resolvedTargetRoute = targetRoute;
        } else {
            resolvedTargetRoute = targetRoute;
            if (($changed & 0x1c00) == 0) {
                // Each parameter has a three-bit slot in $dirty, and the composer is asked only
                // when the caller's $changed slot is empty. For targetRoute the slot is 0x1c00: a
                // changed value adds 2048, an unchanged one 1024, a left-out one 0xc00.
                $dirty |= composer.changed(targetRoute) ? 2048 : 1024;
            }
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer.changed(showTopBar) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= composer.changed(showBottomBar) ? 131072 : 65536;
        }
        int windowSizeClassFlags;
        if (($default & 0x40) != 0) {
            windowSizeClassFlags = 1572864;
            $dirty |= windowSizeClassFlags;
        } else if ((0x380000 & $changed) == 0) {
            windowSizeClassFlags = composer.changed(windowSizeClass) ? 1048576 : 524288;
            $dirty |= windowSizeClassFlags;
        }
        int defaultPostLoginAction = $default & 0x80;
        PostLoginAction resolvedPostLoginAction;
        if (defaultPostLoginAction != 0) {
            $dirty |= 0xc00000;
            resolvedPostLoginAction = postLoginAction;
        } else {
            resolvedPostLoginAction = postLoginAction;
            if ((0x1c00000 & $changed) == 0) {
                $dirty |= composer.changed(postLoginAction) ? 8388608 : 4194304;
            }
        }
        NavHostController resolvedNavController;
        OnBoardViewModel resolvedViewModel;
        // Skip path: taken only when navController and viewModel were both left out, the masked
        // flags match and composer.getSkipping() agrees. The graph is not emitted again.
        if (($default & 3) == 3 && (0x16db45b & $dirty) == 4793362 && composer.getSkipping()) {
            // Example: if composer.changed(targetRoute) was true, its slot holds 2048, which the
            // mask 0x16db45b reduces to 0 instead of the 1024 bit expected in 4793362, so the skip
            // fails and the graph is emitted.
            composer.skipToGroupEnd();
            // On skip the passed navController and viewModel become the resolved values, so the
            // restart lambda still receives them.
            resolvedNavController = navController;
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            // With bit 1 of $changed set and composer.getDefaultsInvalid() false, the passed values are used as
            // given and no default is built.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The navController and viewModel slots of $dirty are cleared both here and after
                // building defaults, so the two branches leave $dirty alike.
                if (defaultNavController != 0) {
                    $dirty &= ~0xe;
                }
                if (defaultViewModel != 0) {
                    $dirty &= ~0x70;
                }
                resolvedNavController = navController;
                resolvedViewModel = viewModel;
            } else {
                if (defaultNavController != 0) {
                    // rememberNavController is called with no extra navigators, giving a
                    // controller remembered across recompositions.
                    resolvedNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
                    $dirty &= ~0xe;
                } else {
                    resolvedNavController = navController;
                }
                if (defaultViewModel != 0) {
                    composer.startReplaceableGroup(-550968255);
                    ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
                    // Without a ViewModelStoreOwner in the composition there is nowhere to keep
                    // the view model, so this throws IllegalStateException instead of falling
                    // back.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // The Hilt factory and viewModel lookup run inside two nested replaceable
                    // groups, which are closed in reverse order before the cast.
                    androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 8);
                    composer.startReplaceableGroup(564614654);
                    ViewModel createdViewModel = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(OnBoardViewModel.class), storeOwner, null, factory, null, composer, 0, 16);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    resolvedViewModel = (OnBoardViewModel) createdViewModel;
                    $dirty &= ~0x70;
                } else {
                    resolvedViewModel = viewModel;
                }
                if (defaultTargetRoute != 0) {
                    // A left-out targetRoute becomes null here, which later selects onboard_graph
                    // as the start destination.
                    resolvedTargetRoute = null;
                }
                if (defaultPostLoginAction != 0) {
                    // A left-out postLoginAction becomes
                    // PostLoginAction.NAVIGATE_TO_NOTIFICATIONS, which then flows into
                    // LinkAccountAction and EmailAddressAction.
                    resolvedPostLoginAction = PostLoginAction.NAVIGATE_TO_NOTIFICATIONS;
                } else {
                    resolvedPostLoginAction = postLoginAction;
                }
            }
            composer.endDefaults();
            // This trace start pairs with the traceEventEnd after NavHost, each guarded by the
            // same isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1930608869, $dirty, -1,
                        "com.sylavel.taus.onboarding.navigation.OnBoardNavHost (OnBoardNavHost.kt:39)");
            }
            // Example: targetRoute "target_connect_account" starts at onboard_link_account_screen;
            // null, the default, or any other string such as "x" starts at onboard_graph. equals
            // is case-sensitive.
            String startDestination = resolvedTargetRoute != null && resolvedTargetRoute.equals("target_connect_account") ? "onboard_link_account_screen"
                    : "onboard_graph";
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The modifier first applies SemanticsSetup through ComposeBridge.semanticsDefault,
            // then pads the NavHost by the system bar insets.
            Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(ComposeBridge.semanticsDefault(Modifier.Companion, false, SemanticsSetup.INSTANCE, 1, null), WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 8));
            // Final copies let the local NavGraphContent class capture the resolved values, while
            // the original parameters may still hold unresolved ones.
            final OnBoardViewModel navViewModel = resolvedViewModel;
            final String navTargetRoute = resolvedTargetRoute;
            final NavHostController navHostController = resolvedNavController;
            final PostLoginAction navPostLoginAction = resolvedPostLoginAction;
            final class NavGraphContent extends Lambda implements Function1 {
                public NavGraphContent() {
                    super(1);
                }

                public final void build(NavGraphBuilder $this$NavHost) {
                    Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
                    // The activity is looked up from the composition's Context each time the graph
                    // is built and shared by every action that needs it.
                    Activity activity = TausTheme.findActivity(context);
                    // Arguments are positional, and most callbacks share the Function0 or
                    // Function1 type, so a swapped order would still compile; each action is a new
                    // instance, but all share navViewModel and navHostController.
                    OnBoardNavigation.onBoardScreenGraph($this$NavHost, navViewModel, new CompleteAction(navViewModel, navHostController), new LinkAccountAction(navViewModel, activity, navPostLoginAction), new SelectTargetAction(navViewModel, activity), new SelectAccountTypeAction(navViewModel, activity), new DismissOnboardingAction(navHostController), new EventToggleAction(navViewModel), new EmailAddressAction(navViewModel, activity, navPostLoginAction), new ShowNextAction(navHostController), new ToggleAction(navHostController, navViewModel), new OpenWebViewHandler(navHostController), new RefreshAction(navHostController), new ConsentToggleHandler(navViewModel, navHostController), new ReloadAction(navHostController), new OpenNotificationSettingsAction(navViewModel, activity), new ContinueAction(navViewModel), showTopBar, showBottomBar, navTargetRoute, windowSizeClass, new FinishOnboardingAction(navViewModel), new CloseAction(navHostController), new ShowOnboardingAction(navHostController), new OpenLorbeRiaAction(context), new OpenPodcastAction(context), new OpenMindGamesAction(context), new EmailSubmitAction(navViewModel, navHostController));
                }

                @Override
                public Object invoke(Object obj) {
                    build((NavGraphBuilder) obj);
                    return Unit.INSTANCE;
                }
            }
            // NavHost gets the resolved controller, the chosen start destination and the modifier;
            // the nulls with mask 0x3f8 leave its remaining optional arguments defaulted.
            NavHostKt.NavHost(resolvedNavController, startDestination, modifier, null, null, null, null, null, null, null, new NavGraphContent(), composer, 8, 0, 0x3f8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise a Recompose
        // lambda is installed.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final NavHostController restartNavController = resolvedNavController;
            final OnBoardViewModel restartViewModel = resolvedViewModel;
            final String restartTargetRoute = resolvedTargetRoute;
            final PostLoginAction restartPostLoginAction = resolvedPostLoginAction;
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The restart call passes the resolved controller, view model, target route
                    // and post-login action rather than the originals, with $changed | 1 sent
                    // through updateChangedFlags and $default unchanged.
                    OnBoardNavHostKt.OnBoardNavHost(restartNavController, restartViewModel, showToolbar, restartTargetRoute, showTopBar, showBottomBar, windowSizeClass, restartPostLoginAction, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                public Recompose() {
                    super(2);
                }
            }
            restartScope.updateScope(new Recompose());
        }
    }

}
