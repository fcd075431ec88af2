package app.home.ui;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.j1_2;

import b1.a2_2;
import b1.w2_2;

import com.sylavel.taus.home.viewmodel.HomeSectionViewModel;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import h0.a1_2;
import h0.m_2;

import p40.v_2;

/**
 * Screen with a scaffold holding a top bar and a body; the body passes every argument on to
 * HomeSectionContent. Arguments whose defaults bit is set are replaced by a default value: null
 * for the strings and callbacks, or a view model taken from the current owner.
 */
public abstract class HealthIndexScreenKt {
    /**
     * The changed and changed1 arguments hold 3 bits of change state per argument. The defaults
     * argument holds one bit per argument, in parameter order: 1 is windowSize, 16 is subtitle,
     * 128 is the view model, 512 is onSectionClicked, and 4096 is onNavigationUpClicked.
     */
    public static final void HealthIndexScreen(e1.c_2 windowSize, String routeValue, PlayerViewModel playerViewModel, String sectionTitle, String subtitle, String label, String caption, HomeSectionViewModel homeSectionViewModel, o40.l_2 onItemClicked, o40.l_2 onSectionClicked, o40.p_2 viewImageGalleryClicked, o40.l_2 onWebViewPreferenceClicked, o40.a_2 onNavigationUpClicked, androidx.compose.runtime.l_2 composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        String resolvedSubtitle;
        String resolvedLabel;
        String resolvedCaption;
        HomeSectionViewModel resolvedViewModel;
        o40.l_2 resolvedOnItemClicked;
        o40.l_2 resolvedOnSectionClicked;
        p40.t_2.h(windowSize, "windowSize");
        p40.t_2.h(routeValue, "routeValue");
        p40.t_2.h(playerViewModel, "playerViewModel");
        p40.t_2.h(sectionTitle, "sectionTitle");
        p40.t_2.h(viewImageGalleryClicked, "viewImageGalleryClicked");
        p40.t_2.h(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
        p40.t_2.h(onNavigationUpClicked, "onNavigationUpClicked");
        androidx.compose.runtime.l_2 restartComposer = composer.i(-704942098);
        // Change flags: each argument gets a bit group, set from the defaults mask or from a comparison
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // windowSize uses bits 1 to 3 (mask 14). It is set to 4 when the value differs from
            // the stored one and 2 when it matches. Each later group is shifted 3 bits further, so
            // routeValue uses mask 112 with 32 or 16.
            dirty = (restartComposer.V(windowSize) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.V(routeValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.V(playerViewModel) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.V(sectionTitle) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.V(subtitle) ? 16384 : 8192;
        }
        int labelDefault = defaults & 32;
        if (labelDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.V(label) ? 131072 : 65536;
        }
        int captionDefault = defaults & 64;
        if (captionDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.V(caption) ? 1048576 : 524288;
        }
        int viewModelDefault = defaults & 128;
        if (viewModelDefault != 0) {
            // The view model is never compared, so its group (mask 29360128, bits 22 to 24) can
            // never read as unchanged. Only its low bit is set, and only when it is defaulted.
            dirty |= 0x400000;
        }
        int onItemClickedDefault = defaults & 256;
        if (onItemClickedDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            // The callbacks take the E comparison instead of the V comparison the values use, but
            // they fill their groups the same way: 67108864 when changed, 33554432 when not.
            dirty |= restartComposer.E(onItemClicked) ? 67108864 : 33554432;
        }
        int onSectionClickedDefault = defaults & 512;
        if (onSectionClickedDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.E(onSectionClicked) ? 536870912 : 268435456;
        }
        // The last three callbacks start a second word, changed1, again with 3 bits each from bit
        // 1.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.E(viewImageGalleryClicked) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.E(onWebViewPreferenceClicked) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= restartComposer.E(onNavigationUpClicked) ? 256 : 128;
        }
        // Skipping is possible only when the view model was defaulted and every group reads 2
        // (unchanged). The mask 1533916891 and the value 306783378 test ten groups in dirty; 731
        // and 146 test three groups in dirty1. If the view model is passed in explicitly, the body
        // always runs.
        if (viewModelDefault != 128 || (1533916891 & dirty) != 306783378 || (dirty1 & 731) != 146 || !restartComposer.j()) {
            restartComposer.G();
            // Bit 0 of changed is set by the Restart lambda below. In that case the values it
            // carries are already resolved and are used exactly as passed.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if (viewModelDefault != 0) {
                    // Clears the whole view model group, so the defaulted view model is not
                    // reported as changed.
                    dirty &= -29360129;
                }
                resolvedSubtitle = subtitle;
                resolvedLabel = label;
                resolvedCaption = caption;
                resolvedViewModel = homeSectionViewModel;
                resolvedOnItemClicked = onItemClicked;
                resolvedOnSectionClicked = onSectionClicked;
            } else {
                // A defaulted subtitle, label or caption becomes null, and HomeSectionContent
                // receives that null.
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
                    restartComposer.B(1890788296);
                    j1_2 owner = l6.a_2.a_5.a(restartComposer, l6.a_2.c);
                    // Without an owner there is nothing to build the default view model from, so
                    // the screen throws instead of continuing with null.
                    if (owner != null) {
                        g1_2.c_2 factory = e6.a_2.a(owner, restartComposer, 8);
                        restartComposer.B(1729797275);
                        // Owners that supply default creation extras use them; any other owner
                        // gets the k6.a_2.a_3.b value.
                        k6.a_2 extras = owner instanceof androidx.lifecycle.l_2 ? ((androidx.lifecycle.l_2) owner).getDefaultViewModelCreationExtras() : k6.a_2.a_3.b;
                        Class<HomeSectionViewModel> cls = HomeSectionViewModel.class;
                        d1_2 viewModel = l6.f_2.d(cls, owner, null, factory, extras, restartComposer, 36936, 0);
                        restartComposer.U();
                        restartComposer.U();
                        resolvedViewModel = (HomeSectionViewModel) viewModel;
                        // Same clearing as the restart path, so both paths leave the view model
                        // group empty.
                        dirty &= -29360129;
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                } else {
                    resolvedViewModel = homeSectionViewModel;
                }
                // Defaulted click callbacks are passed on as null, not replaced with no-op
                // callbacks.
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
            restartComposer.x();
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(-704942098, dirty, dirty1, "com.sylavel.taus.home.ui.HealthIndexScreen (HealthIndexScreen.kt:53)");
            }
            // Top bar: a column with the app bar and a divider below it
            final class TopBar extends v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return a40.n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 scopeComposer, int scopeChanged) {
                    if ((scopeChanged & 11) == 2 && scopeComposer.j()) {
                        scopeComposer.M();
                    } else {
                        if (androidx.compose.runtime.o_2.H()) {
                            androidx.compose.runtime.o_2.P(-48078678, scopeChanged, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous> (HealthIndexScreen.kt:57)");
                        }
                        e1.c_2 size = windowSize;
                        String title = sectionTitle;
                        o40.a_2 onNavigationUp = onNavigationUpClicked;
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                        p2.f0_2 measurePolicy = m_2.a(h0.d_2.a.h(), s1.e_2.a.k(), scopeComposer, 0);
                        int compositeKeyHash = androidx.compose.runtime.h_2.a(scopeComposer, 0);
                        androidx.compose.runtime.y_2 localMap = scopeComposer.s();
                        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.f(scopeComposer, modifier);
                        r2.g_2.a_2 node = r2.g_2.j3;
                        o40.a_2 nodeFactory = node.a();
                        if (!(scopeComposer.k() instanceof androidx.compose.runtime.d_2)) {
                            androidx.compose.runtime.h_2.c();
                        }
                        scopeComposer.I();
                        if (scopeComposer.g()) {
                            scopeComposer.m(nodeFactory);
                        } else {
                            scopeComposer.t();
                        }
                        androidx.compose.runtime.l_2 updater = f4_2.a(scopeComposer);
                        f4_2.c(updater, measurePolicy, node.e());
                        f4_2.c(updater, localMap, node.g());
                        o40.p_2 setKeyHash = node.b();
                        // The key hash is written only when it differs from the stored value.
                        // Otherwise it is left as it is.
                        if (updater.g() || !p40.t_2.c(updater.C(), Integer.valueOf(compositeKeyHash))) {
                            updater.u(Integer.valueOf(compositeKeyHash));
                            updater.q(Integer.valueOf(compositeKeyHash), setKeyHash);
                        }
                        f4_2.c(updater, materialized, node.f());
                        h0.p_2 columnScope = h0.p_2.a;
                        // The keys 1254108399 and -45966675 are the same ones TopBarTitle and
                        // TopBarAction pass to their own trace calls. Keep each pair in step.
                        b1.e_2.a(m1.d_2.e(1254108399, true, new TopBarTitle(size, title), scopeComposer, 54), null,
                                m1.d_2.e(-45966675, true, new TopBarAction(onNavigationUp, title), scopeComposer, 54), null, 0.0F, null, null, null,
                                scopeComposer, 390, 250);
                        v0.z_2.a(null, 0L, 0.0F, 0.0F, scopeComposer, 0, 15);
                        scopeComposer.w();
                        if (androidx.compose.runtime.o_2.H()) {
                            androidx.compose.runtime.o_2.O();
                        }
                    }
                }

                public TopBar() {
                    super(2);
                }
            }
            m1.b_2 e11 = m1.d_2.e(-48078678, true, new TopBar(), restartComposer, 54);
            // The local classes below can capture only effectively final locals. The resolved
            // values are assigned on several branches, so they are copied into final variables
            // first.
            final String finalSubtitle = resolvedSubtitle;
            final String finalLabel = resolvedLabel;
            final String finalCaption = resolvedCaption;
            final HomeSectionViewModel finalViewModel = resolvedViewModel;
            final o40.l_2 finalOnItemClicked = resolvedOnItemClicked;
            final o40.l_2 finalOnSectionClicked = resolvedOnSectionClicked;
            // Body: a surface padded by the scaffold's top inset, holding the section content
            final class Body extends v_2 implements o40.q_2 {
                public Body() {
                    super(3);
                }

                public final void invoke(a1_2 innerPadding, androidx.compose.runtime.l_2 scopeComposer, int scopeChanged) {
                    p40.t_2.h(innerPadding, "innerPadding");
                    if ((scopeChanged & 14) == 0) {
                        scopeChanged |= scopeComposer.V(innerPadding) ? 4 : 2;
                    }
                    if ((scopeChanged & 91) == 18 && scopeComposer.j()) {
                        scopeComposer.M();
                    } else {
                        if (androidx.compose.runtime.o_2.H()) {
                            androidx.compose.runtime.o_2.P(-2042596609, scopeChanged, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous> (HealthIndexScreen.kt:106)");
                        }
                        // The surface fills the available size. It takes only the top inset from
                        // innerPadding; the start, end and bottom padding stay at 0.
                        w2_2.a(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.e_2.a_5,
                                0.0F, 1, null), 0.0F, innerPadding.d(), 0.0F, 0.0F, 13, null), null, 0L, 0L, 0.0F, 0.0F,
                                null,
                                m1.d_2.e(-1990794150, true, new HealthIndexRouteContent(windowSize, playerViewModel, sectionTitle, routeValue, finalSubtitle, finalLabel, finalCaption, finalViewModel, finalOnItemClicked, finalOnSectionClicked, viewImageGalleryClicked, onWebViewPreferenceClicked),
                                scopeComposer, 54), scopeComposer, 12582912, 126);
                        if (androidx.compose.runtime.o_2.H()) {
                            androidx.compose.runtime.o_2.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    invoke((a1_2) paddingArg, (androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return a40.n0_2.a;
                }
            }
            m1.b_2 e12 = m1.d_2.e(-2042596609, true, new Body(), restartComposer, 54);
            a2_2.a(null, e11, null, null, null, 0, 0L, 0L, null, e12, restartComposer, 805306416, 509);
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        } else {
            // On a skip the arguments pass through unchanged, so a later restart sees the same
            // values.
            restartComposer.M();
            resolvedOnSectionClicked = onSectionClicked;
            resolvedViewModel = homeSectionViewModel;
            resolvedSubtitle = subtitle;
            resolvedCaption = caption;
            resolvedLabel = label;
            resolvedOnItemClicked = onItemClicked;
        }
        // When there is no restart scope, no Restart lambda is registered.
        v2_2 scope = restartComposer.l();
        if (scope != null) {
            final String finalSubtitle = resolvedSubtitle;
            final String finalLabel = resolvedLabel;
            final String finalCaption = resolvedCaption;
            final HomeSectionViewModel finalViewModel = resolvedViewModel;
            final o40.l_2 finalOnItemClicked = resolvedOnItemClicked;
            final o40.l_2 finalOnSectionClicked = resolvedOnSectionClicked;
            // Recomposition restarts the screen with the resolved arguments
            final class Restart extends v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return a40.n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 scopeComposer, int scopeChanged) {
                    // The restart passes changed with bit 0 set, so the next run keeps these
                    // already resolved values. The original defaults mask is passed along
                    // unchanged. Because bit 0 is set, a stored view model is reused rather than
                    // fetched again.
                    HealthIndexScreenKt.HealthIndexScreen(windowSize, routeValue, playerViewModel, sectionTitle, finalSubtitle, finalLabel, finalCaption, finalViewModel, finalOnItemClicked, finalOnSectionClicked, viewImageGalleryClicked, onWebViewPreferenceClicked, onNavigationUpClicked, scopeComposer, j2_2.a(changed | 1), j2_2.a(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
