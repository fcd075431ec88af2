/*
 * Composable factory that remembers a TausAppState across recompositions and fills in omitted
 * arguments. Bits of $default mark the arguments to replace: 2 for the coroutine scope, 4 for the
 * nav controller and 8 for the view model. windowSizeClass has no default and must be passed. The
 * state object is rebuilt whenever any of the four inputs differs from the last composition;
 * otherwise the remembered instance is returned.
 */
package app.home2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sylavel.theaustralian.ui.viewmodels.MainActivityViewModel;

import kotlinx.coroutines.CoroutineScope;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import androidx.navigation.compose.NavHostControllerKt;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

public abstract class TausAppStateKt {

public static final TausAppState rememberTausappState(WindowSizeClass windowSizeClass, CoroutineScope coroutineScope, NavHostController navController, MainActivityViewModel mainActivityViewModel, Composer $composer, int $changed, int $default) {
    Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
    $composer.startReplaceableGroup(-1531636694);
    if ((($default & 2) != 0)) {
        // The default scope is remembered inside a canceller, so it survives recomposition and is
        // cancelled when this call leaves the composition.
        Object rememberedScope = $composer.rememberedValue();
        if (rememberedScope == Composer.Companion.getEmpty()) {
            rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer));
            $composer.updateRememberedValue(rememberedScope);
        }

        coroutineScope = ((CompositionScopedCoroutineScopeCanceller)rememberedScope).getCoroutineScope();
    }

    if ((($default & 4) != 0)) {
        // The default controller comes from rememberNavController with no extra navigators.
        navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 8);
    }

    if ((($default & 8) != 0)) {
        $composer.startReplaceGroup(1890788296);
        // The view model is scoped to the nearest ViewModelStoreOwner in the composition; if there
        // is none, this throws IllegalStateException.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }

        // Hilt's factory builds the view model. Creation extras come from the owner when it
        // supplies defaults and are empty otherwise.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 8);
        $composer.startReplaceGroup(1729797275);
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        ViewModel viewModel = ViewModelKt.viewModel(MainActivityViewModel.class, owner, null, factory, extras, $composer, 36936, 0);
        $composer.endReplaceGroup();
        $composer.endReplaceGroup();
        mainActivityViewModel = (MainActivityViewModel)viewModel;
    }

    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1531636694, $changed, -1, "com.sylavel.theaustralian.ui.home.rememberTausappState (TausAppState.kt:36)");
    }

    $composer.startReplaceableGroup(-572106655);
    // Any changed input rebuilds the state. For windowSizeClass, the caller's $changed bits can
    // settle the question without composer.changed. With $changed 4, 4^6 is 2, which is not above
    // 4, and 4&6 is 4, so the value counts as changed. With $changed 2 it counts as unchanged.
    // With $changed 0, 0^6 is 6, which is above 4, so composer.changed decides.
    boolean invalid = $composer.changed(navController) | $composer.changed(coroutineScope)
            | (((($changed & 14) ^ 6) > 4 && $composer.changed(windowSizeClass)) || ($changed & 6) == 4)
            | $composer.changed(mainActivityViewModel);
    Object remembered = $composer.rememberedValue();
    // The first composition finds the empty marker, so it also creates the state.
    if (invalid || remembered == Composer.Companion.getEmpty()) {
        remembered = new TausAppState(navController, coroutineScope, windowSizeClass, mainActivityViewModel);
        $composer.updateRememberedValue(remembered);
    }

    TausAppState state = (TausAppState)remembered;
    $composer.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }

    // Closes the outer group opened on entry, after the inner remember group.
    $composer.endReplaceableGroup();
    return state;
}

}
