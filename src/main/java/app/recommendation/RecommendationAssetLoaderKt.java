/*
 * Chooses how to draw a recommendation asset in Compose from its type, handing it to the image and
 * GIF loader or to the Lottie loader. RecommendationAssetLoader records changes to asset, modifier
 * and contentScale in dirty, skips when none changed, and applies Modifier.Companion and Crop as
 * defaults. It then calls the chosen loader inside a replace group with its own key.
 * RecommendationAssetLoaderUpdate lets the runtime rerun it with the same arguments.
 */
package app.recommendation;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import recommendation.RecommendationAsset;
import recommendation.RecommendationAssetType;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class RecommendationAssetLoaderKt {

    // Restarts the composable with the same arguments on recomposition.
    public static final class RecommendationAssetLoaderUpdate extends Lambda implements Function2 {

        final RecommendationAsset asset;

        final Modifier modifier;

        final ContentScale contentScale;

        final int changed;

        final int defaults;

        RecommendationAssetLoaderUpdate(RecommendationAsset asset, Modifier modifier, ContentScale contentScale, int changed,
                int defaults) {
            super(2);
            this.asset = asset;
            this.modifier = modifier;
            this.contentScale = contentScale;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
            // Bit 0 is OR'd into the stored flags and passed through updateChangedFlags, so the
            // rerun takes the restart path.
            RecommendationAssetLoaderKt.RecommendationAssetLoader(this.asset, this.modifier, this.contentScale,
                    composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }

    /**
     * Picks a loader from asset.getType(). Image and Gif go to ImageAndGifLoader, Lottie to
     * LottieAnimationLoader, and any other type draws nothing. The default contentScale is
     * ContentScale.Companion.getCrop().
     */
    public static final void RecommendationAssetLoader(RecommendationAsset asset, Modifier modifier,
            ContentScale contentScale, Composer composer, int changed, int defaults) {
        // asset must not be null; bits 1, 2 and 4 of defaults mark asset, modifier and
        // contentScale as omitted, and each has a three-bit slot in changed and dirty from bit 1
        // upward.
        Intrinsics.checkNotNullParameter(asset, "asset");
        Composer startedComposer = composer.startRestartGroup(370177427);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(asset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(contentScale) ? 256 : 128;
        }
        // Skipped only when bit 0 is clear, all three slots hold 2 (together 0x92) and getSkipping() returns
        // true.
        if ((dirty & 0x2db) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // With no defaults group, these defaults are applied again on every run of the body.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (scaleDefault != 0) {
                contentScale = ContentScale.Companion.getCrop();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(370177427, dirty, -1,
                        "com.sylavel.designsystem.core.commonui.recommendation.ui.RecommendationAssetLoader (RecommendationAssetLoader.kt:15)");
            }
            // The type is read on every run, so a change of type moves the body into another
            // branch.
            RecommendationAssetType assetType = asset.getType();
            switch (assetType) {
                case Image:
                case Gif:
                    // Each branch has its own replace group key, so switching type replaces the
                    // earlier loader's content.
                    startedComposer.startReplaceGroup(1530688985);
                    // defaults 52 = 4 | 16 | 32 marks contentDescription, placeholder and error as
                    // omitted, so ImageAndGifLoader replaces the null and the two zeros. The
                    // contentScale slot moves from bits 7-9 to 10-12; a defaulted scale's 0x180
                    // becomes 0xc00. The url and modifier slots stay empty, so ImageAndGifLoader
                    // checks both itself; the modifier it gets is the one
                    // ComposeBridge.fillMaxWidthDefault returns.
                    ImageAndGifLoaderKt.ImageAndGifLoader(asset.getUrl(), ComposeBridge.fillMaxWidthDefault(modifier, 0.0F, 1, null), null,
                            contentScale, 0, 0, startedComposer, dirty << 3 & 0x1c00, 52);
                    startedComposer.endReplaceGroup();
                    break;
                case Lottie:
                    startedComposer.startReplaceGroup(1530694615);
                    // asset.isLooping() true gives Integer.MAX_VALUE iterations, false gives a single one.
                    // Only the modifier slot (& 0x70) is passed on. defaults 24 = 8 | 16, so 0.0F
                    // and false become speed 1.0F and showProgress true.
                    LottieAnimationLoaderKt.LottieAnimationLoader(asset.getUrl(), modifier,
                            asset.isLooping() ? Integer.MAX_VALUE : 1, 0.0F, false, startedComposer, dirty & 0x70, 24);
                    startedComposer.endReplaceGroup();
                    break;
                default:
                    // Any other type opens and closes an empty group with its own key, so nothing
                    // is drawn.
                    startedComposer.startReplaceGroup(207066938);
                    startedComposer.endReplaceGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda holding the locals with defaults resolved, plus the
        // original changed and defaults.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecommendationAssetLoaderUpdate(asset, modifier, contentScale, changed, defaults));
        }
    }
}
