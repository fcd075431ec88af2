/*
 * Composes the health index screen: it checks the required arguments, builds per-argument change
 * flags and resolves any defaulted arguments. It then lays out a scaffold whose top bar is the
 * local TopBar lambda and whose content is Body. TopBar puts a centered app bar, built from
 * TopBarTitle and TopBarAction, above a divider, while Body pads a surface and hands every
 * argument to HealthIndexRouteContent. Optional strings and callbacks default to null, and the
 * view model defaults to one obtained from the current ViewModelStoreOwner through a Hilt factory.
 * After the restart group closes, a Restart lambda is registered so that recomposition calls this
 * function again with the resolved values.
 */
package app.home.ui;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;

import com.sylavel.taus.home.viewmodel.HomeSectionViewModel;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridgeKt;

/**
 * Holds only the static composable entry point, and keeps no state between calls.
 */
public abstract class HealthIndexScreenKt {
    /**
     * changed holds flag groups for the first ten arguments and changed1 for the last three.
     * defaults has one bit per argument in order, from 1 for windowSize up to 4096 for
     * onNavigationUpClicked, and a bit is set when the caller asks for that argument's default.
     */
    public static final void HealthIndexScreen(androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, String routeValue, PlayerViewModel playerViewModel, String sectionTitle, String subtitle, String label, String caption, HomeSectionViewModel homeSectionViewModel, kotlin.jvm.functions.Function1 onItemClicked, kotlin.jvm.functions.Function1 onSectionClicked, kotlin.jvm.functions.Function2 viewImageGalleryClicked, kotlin.jvm.functions.Function1 onWebViewPreferenceClicked, kotlin.jvm.functions.Function0 onNavigationUpClicked, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // dirty and dirty1 start as the caller's flags and then gain the results of this call's
        // own comparisons.
        int dirty = changed;
        int dirty1 = changed1;
        String resolvedSubtitle;
        String resolvedLabel;
        String resolvedCaption;
        HomeSectionViewModel resolvedViewModel;
        kotlin.jvm.functions.Function1 resolvedOnItemClicked;
        kotlin.jvm.functions.Function1 resolvedOnSectionClicked;
        // Six arguments are not checked here: subtitle, label, caption, the view model and the
        // item and section callbacks. The checks run before the restart group opens, so a null
        // here fails before any composer state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSize, "windowSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routeValue, "routeValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "playerViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewImageGalleryClicked, "viewImageGalleryClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        // Opens the restart group under a fixed key; every path that does not throw reaches
        // endRestartGroup, which closes it.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-704942098);
        // Change flags: each argument gets a bit group, set from the defaults mask or from a comparison
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Worked case for windowSize's group (mask 14): a defaults bit sets 6. A caller group
            // of 0 means unknown, so the composer compares the value and adds 4 if it differs from
            // last time or 2 if it matches. Any nonzero caller group is kept as it is.
            dirty = (restartComposer.changed(windowSize) ? 4 : 2) | changed;
        }
        // Each later argument uses the same three-bit scheme shifted three places: routeValue uses
        // 16, 32 and 48 inside mask 112, and playerViewModel uses 128, 256 and 384 inside mask
        // 896.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(routeValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(playerViewModel) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(sectionTitle) ? 2048 : 1024;
        }
        // The default bits for subtitle, label, caption, the view model and the two callbacks are
        // kept in locals because the default resolution below reads them again.
        int subtitleDefault = defaults & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 16384 : 8192;
        }
        int labelDefault = defaults & 32;
        if (labelDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(label) ? 131072 : 65536;
        }
        int captionDefault = defaults & 64;
        if (captionDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changed(caption) ? 1048576 : 524288;
        }
        int viewModelDefault = defaults & 128;
        // The view model has no comparison: only a default request fills its group, and otherwise
        // the group stays as the caller sent it.
        if (viewModelDefault != 0) {
            dirty |= 0x400000;
        }
        int onItemClickedDefault = defaults & 256;
        if (onItemClickedDefault != 0) {
            // A default request sets both bits of the pair, since 100663296 is 67108864 plus
            // 33554432.
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            // The callbacks take the changedInstance comparison instead of the changed comparison the values use, but
            // they fill their groups the same way: 67108864 when changed, 33554432 when not.
            dirty |= restartComposer.changedInstance(onItemClicked) ? 67108864 : 33554432;
        }
        int onSectionClickedDefault = defaults & 512;
        if (onSectionClickedDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.changedInstance(onSectionClicked) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            // The last three callbacks fill dirty1, whose groups start again at masks 14, 112 and
            // 896.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(viewImageGalleryClicked) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.changedInstance(onWebViewPreferenceClicked) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= restartComposer.changedInstance(onNavigationUpClicked) ? 256 : 128;
        }
        // An explicitly passed view model makes viewModelDefault 0, so in that case the body
        // always runs. Skipping needs a defaulted view model, masked flags equal to the fixed
        // patterns, and a skipping composer. For dirty1, three unchanged callbacks give 2 + 16 +
        // 128 = 146, which passes; a changed viewImageGalleryClicked gives 148, and 148 & 731 is
        // 144, which forces the body to run.
        if (viewModelDefault != 128 || (1533916891 & dirty) != 306783378 || (dirty1 & 731) != 146 || !restartComposer.getSkipping()) {
            // Defaults are evaluated inside their own group, which endDefaults closes after either
            // branch.
            restartComposer.startDefaults();
            // The low bit of changed comes from Restart, whose arguments are already resolved.
            // When the composer still holds valid defaults, the stored defaults group is skipped
            // and the passed values are reused unchanged.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // -29360129 is the complement of 29360128, so it clears the view model's whole
                // group, including the 0x400000 bit set above.
                if (viewModelDefault != 0) {
                    dirty &= -29360129;
                }
                resolvedSubtitle = subtitle;
                resolvedLabel = label;
                resolvedCaption = caption;
                resolvedViewModel = homeSectionViewModel;
                resolvedOnItemClicked = onItemClicked;
                resolvedOnSectionClicked = onSectionClicked;
            } else {
                // On first composition, or when defaults are invalid, each defaulted string or
                // callback becomes null and each explicit argument passes through.
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                } else {
                    resolvedSubtitle = subtitle;
                }
                if (labelDefault != 0) {
                    resolvedLabel = null;
                } else {
                    resolvedLabel = label;
                }
                if (captionDefault != 0) {
                    resolvedCaption = null;
                } else {
                    resolvedCaption = caption;
                }
                if (viewModelDefault != 0) {
                    // Default view model comes from the current ViewModelStoreOwner
                    restartComposer.startReplaceableGroup(1890788296);
                    // A null owner leads to the IllegalStateException below instead of a view
                    // model.
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        // viewModel uses this Hilt factory for the owner to create
                        // HomeSectionViewModel when the owner's store does not hold one yet.
                        androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 8);
                        // Both this inner group and the outer one are closed before the result is
                        // cast, so the group nesting stays balanced on this path.
                        restartComposer.startReplaceableGroup(1729797275);
                        // Owners that supply default creation extras use them; any other owner
                        // gets the CreationExtras.Empty.INSTANCE value.
                        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                        Class<HomeSectionViewModel> cls = HomeSectionViewModel.class;
                        // The view model is keyed by class with a null key, so repeated
                        // compositions under the same owner get the instance already held in its
                        // store.
                        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(cls, owner, null, factory, extras, restartComposer, 36936, 0);
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        resolvedViewModel = (HomeSectionViewModel) viewModel;
                        // Once a view model is resolved here, its change group is cleared,
                        // matching what the restart path does above.
                        dirty &= -29360129;
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                } else {
                    resolvedViewModel = homeSectionViewModel;
                }
                if (onItemClickedDefault != 0) {
                    resolvedOnItemClicked = null;
                } else {
                    resolvedOnItemClicked = onItemClicked;
                }
                if (onSectionClickedDefault != 0) {
                    resolvedOnSectionClicked = null;
                } else {
                    resolvedOnSectionClicked = onSectionClicked;
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // Tracing receives both flag words, so the trace event carries the full set of
                // change flags.
                androidx.compose.runtime.ComposerKt.traceEventStart(-704942098, dirty, dirty1, "com.sylavel.taus.home.ui.HealthIndexScreen (HealthIndexScreen.kt:53)");
            }
            // Top bar: a column with the app bar and a divider below it
            final class TopBar extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                /**
                 * Same skip rule as the other lambdas: masked flags of 2 with a skipping composer
                 * reuse the previous column.
                 */
                public final void invoke(androidx.compose.runtime.Composer scopeComposer, int scopeChanged) {
                    if ((scopeChanged & 11) == 2 && scopeComposer.getSkipping()) {
                        scopeComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-48078678, scopeChanged, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous> (HealthIndexScreen.kt:57)");
                        }
                        // The captured values are copied to locals, and the column itself uses the
                        // empty Modifier.
                        androidx.compose.material3.windowsizeclass.WindowSizeClass size = windowSize;
                        String title = sectionTitle;
                        kotlin.jvm.functions.Function0 onNavigationUp = onNavigationUpClicked;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // Column layout: children stack from the top and are aligned to the start
                        // edge.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), scopeComposer, 0);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(scopeComposer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 nodeFactory = node.getConstructor();
                        if (!(scopeComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        scopeComposer.startReusableNode();
                        // A new node is created only while inserting, that is, on the first
                        // composition of this spot; otherwise the existing node is reused and only
                        // updated.
                        if (scopeComposer.getInserting()) {
                            scopeComposer.createNode(nodeFactory);
                        } else {
                            scopeComposer.useNode();
                        }
                        androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(scopeComposer);
                        ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is written to the node only when inserting or when it
                        // differs from the remembered value. For example, a remembered 42 and a
                        // current 42 skip the setter.
                        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                        }
                        ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // TopBarTitle fills the first argument and TopBarAction the third. Each is
                        // wrapped by rememberComposableLambda under its own key, so the lambda
                        // object is kept across recompositions and only its captured values are
                        // refreshed.
                        ComposeBridgeKt.centerAlignedTopAppBar((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1254108399, true, new TopBarTitle(size, title), scopeComposer, 54), null,
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-45966675, true, new TopBarAction(onNavigationUp, title), scopeComposer, 54), null, 0.0F, null, null, null,
                                scopeComposer, 390, 250);
                        // A divider with default arguments follows the app bar inside the same
                        // column.
                        NamesBridgeKt.dividerM2(null, 0L, 0.0F, 0.0F, scopeComposer, 0, 15);
                        // Closes the node opened by startReusableNode, whether that node was
                        // created or reused.
                        scopeComposer.endNode();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                public TopBar() {
                    super(2);
                }
            }
            // TopBar is remembered under the same key its trace event uses, so the scaffold
            // receives the same lambda object each time.
            androidx.compose.runtime.internal.ComposableLambda e11 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-48078678, true, new TopBar(), restartComposer, 54);
            // These are final copies of the resolved values for Body to capture, since a local
            // class can only capture final or effectively final locals.
            final String finalSubtitle = resolvedSubtitle;
            final String finalLabel = resolvedLabel;
            final String finalCaption = resolvedCaption;
            final HomeSectionViewModel finalViewModel = resolvedViewModel;
            final kotlin.jvm.functions.Function1 finalOnItemClicked = resolvedOnItemClicked;
            final kotlin.jvm.functions.Function1 finalOnSectionClicked = resolvedOnSectionClicked;
            // Body: a surface padded by the scaffold's top inset, holding the section content
            final class Body extends Lambda implements kotlin.jvm.functions.Function3 {
                public Body() {
                    super(3);
                }

                public final void invoke(PaddingValues innerPadding, androidx.compose.runtime.Composer scopeComposer, int scopeChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // If the caller left the padding group at 0, the composer compares
                    // innerPadding and adds 4 when it changed or 2 when it did not.
                    if ((scopeChanged & 14) == 0) {
                        scopeChanged |= scopeComposer.changed(innerPadding) ? 4 : 2;
                    }
                    // For example, flags of 18 pass the test. If the padding changed, its group is
                    // 4, and (4 | 16) & 91 is 16, so the surface recomposes.
                    if ((scopeChanged & 91) == 18 && scopeComposer.getSkipping()) {
                        scopeComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-2042596609, scopeChanged, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous> (HealthIndexScreen.kt:106)");
                        }
                        // The surface fills the height and takes only the top value from
                        // innerPadding. Its content is HealthIndexRouteContent, remembered under
                        // its own key and built from the final copies of the resolved arguments.
                        ComposeBridgeKt.surface(ComposeBridge.paddingDefault(ComposeBridge.fillMaxHeightDefault(androidx.compose.ui.Modifier.Companion,
                                0.0F, 1, null), 0.0F, ComposeBridge.paddingTop(innerPadding), 0.0F, 0.0F, 13, null), null, 0L, 0L, 0.0F, 0.0F,
                                null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1990794150, true, new HealthIndexRouteContent(windowSize, playerViewModel, sectionTitle, routeValue, finalSubtitle, finalLabel, finalCaption, finalViewModel, finalOnItemClicked, finalOnSectionClicked, viewImageGalleryClicked, onWebViewPreferenceClicked),
                                scopeComposer, 54), scopeComposer, 12582912, 126);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    invoke((PaddingValues) paddingArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Body is remembered the same way as TopBar, so the scaffold's content lambda stays
            // the same object across recompositions.
            androidx.compose.runtime.internal.ComposableLambda e12 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2042596609, true, new Body(), restartComposer, 54);
            // e11 fills the second argument slot and e12 the tenth; the remaining slots get nulls
            // and zeros.
            NamesBridgeKt.scaffold(null, e11, null, null, null, 0, 0L, 0L, null, e12, restartComposer, 805306416, 509);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip nothing is recomposed, and the resolved variables take the incoming values
            // so that Restart still has arguments to pass.
            restartComposer.skipToGroupEnd();
            resolvedOnSectionClicked = onSectionClicked;
            resolvedViewModel = homeSectionViewModel;
            resolvedSubtitle = subtitle;
            resolvedCaption = caption;
            resolvedLabel = label;
            resolvedOnItemClicked = onItemClicked;
        }
        // A null scope means there is nothing to restart, so no Restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These are the same final copies as for Body, this time for Restart to capture.
            final String finalSubtitle = resolvedSubtitle;
            final String finalLabel = resolvedLabel;
            final String finalCaption = resolvedCaption;
            final HomeSectionViewModel finalViewModel = resolvedViewModel;
            final kotlin.jvm.functions.Function1 finalOnItemClicked = resolvedOnItemClicked;
            final kotlin.jvm.functions.Function1 finalOnSectionClicked = resolvedOnSectionClicked;
            // Recomposition restarts the screen with the resolved arguments
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer scopeComposer, int scopeChanged) {
                    // changed | 1 sets the low bit that sends the next call into the branch that
                    // reuses the passed values, and defaults is passed on unchanged. For example,
                    // with defaults 128 the restart still carries that bit, but the passed
                    // finalViewModel is reused rather than fetched again.
                    HealthIndexScreenKt.HealthIndexScreen(windowSize, routeValue, playerViewModel, sectionTitle, finalSubtitle, finalLabel, finalCaption, finalViewModel, finalOnItemClicked, finalOnSectionClicked, viewImageGalleryClicked, onWebViewPreferenceClicked, onNavigationUpClicked, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            // Registering Restart is how a recomposition of this scope re-enters the function.
            scope.updateScope(new Restart());
        }
    }
}
