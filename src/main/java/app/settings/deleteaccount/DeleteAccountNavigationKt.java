package app.settings.deleteaccount;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import app.compose.state.ComposableLambdaFactory;

import deleteaccount.ui.DeleteAccountKt;

import o40.a_2;
import o40.q_2;

import p40.v_2;

import u8.i_2;
import u8.k_2;
import u8.t_2;

public abstract class DeleteAccountNavigationKt {
    public static final void addDeleteAccount(t_2 navGraphBuilder, final a_2 onNavigationUpClicked, final a_2 onDeleteClicked) {
        // Registers the screen under "deleteaccount_preference". removeDeleteAccount must use the
        // same route string.
        p40.t_2.h(navGraphBuilder, "<this>");
        p40.t_2.h(onNavigationUpClicked, "onNavigationUpClicked");
        p40.t_2.h(onDeleteClicked, "onDeleteClicked");
        final class DeleteAccountScreenContent extends v_2 implements q_2 {
            public DeleteAccountScreenContent() {
                // Arity 3 matches renderScreen's back-stack entry, composer and int arguments.
                super(3);
            }

            public final void renderScreen(i_2 it, l_2 composer, int i) {
                p40.t_2.h(it, "it");
                // The start and end markers share the o_2.H() guard, so they are always emitted in
                // pairs.
                if (o_2.H()) {
                    o_2.P(251978452, i, -1, "com.sylavel.taus.settings.deleteaccount.navigation.deleteAccountScreen.<anonymous> (DeleteAccountPreferenceNavigation.kt:18)");
                }
                // The trailing 1 is a default mask: bit 0 matches the null first argument.
                DeleteAccountKt.DeleteAccountRoute(null, onNavigationUpClicked, onDeleteClicked, composer, 0, 1);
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
        v8.i_2.b(navGraphBuilder, "deleteaccount_preference", null, null, ComposableLambdaFactory.composableLambda(251978452, true, new DeleteAccountScreenContent()), 6, null);
    }

    public static final void removeDeleteAccount(k_2 navRouteRemover) {
        p40.t_2.h(navRouteRemover, "<this>");
        k_2.U(navRouteRemover, "deleteaccount_preference", null, null, 6, null);
    }
}
