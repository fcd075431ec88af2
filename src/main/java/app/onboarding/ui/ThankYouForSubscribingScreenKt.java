/*
 * Chooses between two thank-you screens after a subscription and forwards its arguments to the
 * chosen one, following Compose's restartable-group protocol. It first builds a bit set that
 * records, per parameter, whether the value changed since the last composition. It skips the body
 * when nothing relevant changed; otherwise it resolves defaulted optional parameters to null and
 * branches on the headline. Before returning it registers a restart lambda holding the resolved
 * values, so the runtime can call the function again by itself.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import unnamed.ArticleThankYouForSubscribingScreenKt;

public abstract class ThankYouForSubscribingScreenKt {
	/**
	 * Thank-you screen after subscribing: shows the article variant when a headline is given,
	 * otherwise the plain thank-you screen.
	 *
	 * @param navigateToExploreFeatures callback to navigate to explore features screen
	 * @param headline if non-blank, the article thank-you screen is shown
	 * @param subtitle optional subtitle, passed to the article screen
	 * @param onContinue optional callback, passed to the article screen
	 */
	public static final void ThankYouForSubscribingScreen(
			final Function0<Unit> navigateToExploreFeatures,
			String headline,
			String subtitle,
			Function0<Unit> onContinue,
			final WindowSizeClass windowSizeClass,
			Composer composer,
			final int changed,
			final int defaults
	) {
		// Holds one three-bit slot per parameter, starting at bit 1: navigateToExploreFeatures in
		// mask 14, headline 112, subtitle 896, onContinue 7168, windowSizeClass 57344. Within a
		// slot, 2 means unchanged, 4 changed, and 6 is set for a defaulted parameter.
		int changedBits;
		String headlineValue;
		String subtitleValue;
		Function0<Unit> continueValue;
		Intrinsics.checkNotNullParameter(navigateToExploreFeatures, "navigateToExploreFeatures");
		Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
		Composer restartComposer = composer.startRestartGroup(251984981);
		if ((defaults & 1) != 0) {
			changedBits = changed | 6;
		} else if ((changed & 14) == 0) {
			changedBits = changed | (restartComposer.changedInstance(navigateToExploreFeatures) ? 4 : 2);
		} else {
			changedBits = changed;
		}
		int headlineDefault = defaults & 2;
		if (headlineDefault != 0) {
			changedBits |= 48;
			headlineValue = headline;
		} else {
			headlineValue = headline;
			if ((changed & 112) == 0) {
				changedBits |= restartComposer.changed(headlineValue) ? 32 : 16;
			}
		}
		int subtitleDefault = defaults & 4;
		if (subtitleDefault != 0) {
			changedBits |= 384;
			subtitleValue = subtitle;
		} else {
			subtitleValue = subtitle;
			if ((changed & 896) == 0) {
				changedBits |= restartComposer.changed(subtitleValue) ? 256 : 128;
			}
		}
		int continueDefault = defaults & 8;
		if (continueDefault != 0) {
			changedBits |= 3072;
			continueValue = onContinue;
		} else {
			continueValue = onContinue;
			if ((changed & 7168) == 0) {
				changedBits |= restartComposer.changedInstance(continueValue) ? 2048 : 1024;
			}
		}
		if ((defaults & 16) != 0) {
			changedBits |= 24576;
		} else if ((changed & 57344) == 0) {
			changedBits |= restartComposer.changed(windowSizeClass) ? 16384 : 8192;
		}
		// The mask keeps bit 0 and the outer two bits of every slot, so the test passes only when
		// no slot holds 4 and the force bit is clear. For example, a changed headline puts 32 in
		// its slot, the masked sum becomes 9346 instead of 9362, and the body runs again.
		if ((46811 & changedBits) == 9362 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			// A set default bit overrides whatever was passed, so each omitted optional parameter
			// ends up null here.
			if (headlineDefault != 0) {
				headlineValue = null;
			}
			if (subtitleDefault != 0) {
				subtitleValue = null;
			}
			Function0<Unit> nullableContinue = continueDefault != 0 ? null : continueValue;
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(251984981, changedBits, -1, "com.example.app.onboarding.ui.ThankYouForSubscribingScreen (ThankYouForSubscribingScreen.kt:15)");
			}
			// Null, empty and whitespace-only headlines all take the plain screen, which receives
			// only the callback and the window size class.
			if (headlineValue == null || StringsKt.isBlank(headlineValue)) {
				restartComposer.startReplaceableGroup(990023822);
				// The windowSizeClass slot is shifted down by nine bits into mask 112, the
				// second-parameter slot of ThankYouScreen, because that call takes only two of the
				// five arguments.
				int gridBits = (changedBits & 14) | ((changedBits >> 9) & 112);
				Composer composer2 = restartComposer;
				ThankYouScreenKt.ThankYouScreen(navigateToExploreFeatures, windowSizeClass, composer2, gridBits);
				restartComposer.endReplaceableGroup();
			} else {
				restartComposer.startReplaceableGroup(990208706);
				// The parameter order matches, so all five slots pass through in place, and the
				// trailing 0 marks no defaulted arguments.
				int gridBits2 = (changedBits & 14) | (changedBits & 112) | (changedBits & 896) | (changedBits & 7168) | (changedBits & 57344);
				Composer composer3 = restartComposer;
				ArticleThankYouForSubscribingScreenKt.articleThankYouForSubscribingScreen(navigateToExploreFeatures, headlineValue, subtitleValue, nullableContinue, windowSizeClass, composer3, gridBits2, 0);
				restartComposer.endReplaceableGroup();
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			// Keeps the resolved callback, so the restart lambda captures null rather than a
			// passed value whose default bit was set.
			continueValue = nullableContinue;
		}
		final String headlineSnapshot = headlineValue;
		final String subtitleSnapshot = subtitleValue;
		final Function0<Unit> continueSnapshot = continueValue;
		ScopeUpdateScope updates = restartComposer.endRestartGroup();
		// A null scope means the runtime will not restart this group, so no lambda is registered.
		if (updates != null) {
			final class ThankYouForSubscribingScreenUpdate extends Lambda implements Function2 {
				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composer4, int composerInt) {
					// Re-entry sets bit 0 of changed to force the body to run, and passes defaults
					// unchanged, so defaulted parameters resolve to null again.
					ThankYouForSubscribingScreen(navigateToExploreFeatures, headlineSnapshot, subtitleSnapshot, continueSnapshot, windowSizeClass, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}

				public ThankYouForSubscribingScreenUpdate() {
					super(2);
				}
			}
			updates.updateScope(new ThankYouForSubscribingScreenUpdate());
		}
	}
}
