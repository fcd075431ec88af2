package app.settings.deleteaccount;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import app.compose.state.ComposableLambdaFactory;

import deleteaccount.ui.DeleteAccountConfirmationKt;

import o40.a_2;
import o40.q_2;

import p40.v_2;

import u8.i_2;
import u8.k_2;
import u8.t_2;

public abstract class DeleteAccConfirmationNavigationKt {
    /**
     * Registers the confirmation screen under "deleteconfirmation_preference". The remover below
     * must use the same route string.
     */
    public static final void addDeleteAccConfirmation(t_2 navGraphBuilder, final a_2 onNavigationUpClicked) {
        p40.t_2.h(navGraphBuilder, "<this>");
        p40.t_2.h(onNavigationUpClicked, "onNavigationUpClicked");
        final class ConfirmationScreenContent extends v_2 implements q_2 {
            public ConfirmationScreenContent() {
                // Arity 3 matches renderScreen's back-stack entry, composer and int arguments.
                super(3);
            }

            public final void renderScreen(i_2 it, l_2 composer, int i) {
                p40.t_2.h(it, "it");
                // The start and end markers are both guarded by o_2.H(), so they are always
                // emitted in pairs.
                if (o_2.H()) {
                    o_2.P(-2071156355, i, -1, "com.sylavel.taus.settings.deleteaccount.navigation.deleteAccountConfirmationScreen.<anonymous> (DeleteAccConfirmationNavigation.kt:17)");
                }
                // The trailing 5 is a default mask: bits 0 and 2 match the two null arguments.
                DeleteAccountConfirmationKt.DeleteAccountConfirmationRoute(null, onNavigationUpClicked, null, composer, 0, 5);
                if (o_2.H()) {
                    o_2.O();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                renderScreen((i_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                return n0_2.a;
            }
        }
        // The lambda key is the same number as the trace key used in renderScreen.
        v8.i_2.b(navGraphBuilder, "deleteconfirmation_preference", null, null, ComposableLambdaFactory.composableLambda(-2071156355, true, new ConfirmationScreenContent()), 6, null);
    }

    public static final void removeDeleteAccConfirmation(k_2 navRouteRemover) {
        p40.t_2.h(navRouteRemover, "<this>");
        k_2.U(navRouteRemover, "deleteconfirmation_preference", null, null, 6, null);
    }
}
