/*
 * Moves frame views vertically as a list scrolls, giving parallax and pinned effects. Holders are
 * registered with a Behavior, usually derived from their frame's effect by behaviorFor, and kept
 * in a map. Each onScrollChanged recomputes every registered view's translation from the scroll
 * offset, the holder's top and the shared coefficient. unregister drops a holder and puts its view
 * back at zero translation.
 */
package com.news.screens.ui.tools;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;

import java.util.HashMap;
import java.util.Map;

public class ParallaxManager {

    /**
     * Keyed by holder, so registering the same holder again replaces its behavior, and HashMap
     * gives no fixed update order. getParallaxViews exposes this live map, not a copy.
     */
    private final Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> behaviors = new HashMap<>();

    /**
     * Divisor for the moving behaviors. With 2, the view moves half the scroll distance.
     */
    private float parallaxCoefficient = 2f;

    public void clear() {
        behaviors.clear();
    }

    public float getParallaxCoefficient() {
        return parallaxCoefficient;
    }

    public Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> getParallaxViews() {
        return behaviors;
    }

    public boolean isParallax(Frame frame) {
        final Effect effect = frame.getParams().getEffect();

        if (effect == null) {
            return false;
        } else {
            final EffectType type = effect.getType();

            return type == EffectType.PARALLAX || type == EffectType.FIXED;
        }
    }

    public void onScrollChanged(int scrollY) {
        for (Map.Entry<FrameViewHolderRegistry.FrameViewHolder, Behavior> entry : behaviors.entrySet()) {
            FrameViewHolderRegistry.FrameViewHolder frameViewHolder = entry.getKey();
            Behavior parallaxBehavior = entry.getValue();

            View parallaxView = frameViewHolder.getParallaxView();

            // A registered holder must already have its parallax view when scrolling starts, or
            // scrolling throws.
            if (parallaxView == null) {
                throw new IllegalStateException("parallaxView was null. Did you try to enable parallax " +
                                                    "after registerViewAndWrapIfNeeded() was called?");
            }

            parallaxView.setTranslationY(calculateTranslationY(parallaxBehavior, scrollY, frameViewHolder.itemView.getTop()));
        }
    }

    public void register(FrameViewHolderRegistry.FrameViewHolder frameViewHolder, Frame frame) {
        Effect effect = frame.getParams().getEffect();
        register(frameViewHolder, behaviorFor(effect));
    }

    public void register(FrameViewHolderRegistry.FrameViewHolder frameViewHolder, Behavior behavior) {
        behaviors.put(frameViewHolder, behavior);
    }

    public void setParallaxCoefficient(float parallaxCoefficient) {
        this.parallaxCoefficient = parallaxCoefficient;
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        // Translation is reset only for holders that were registered.
        if (behaviors.remove(frameViewHolder) != null) {
            View parallaxView = frameViewHolder.getParallaxView();

            if (parallaxView != null) {
                parallaxView.setTranslationY(0);
            }
        }
    }

    /**
     * PARALLAX maps to DELAYED or CONTINUOUS, and FIXED maps to FIXED_DELAYED or FIXED, chosen by
     * the effect's delay flag. No effect, or any other type, gives NONE.
     */
    private Behavior behaviorFor(Effect effect) {
        if (effect == null) {
            return Behavior.NONE;
        }

        switch (effect.getType()) {
            case PARALLAX:
                return effect.getDelay() ? Behavior.DELAYED : Behavior.CONTINUOUS;
            case FIXED:
                return effect.getDelay() ? Behavior.FIXED_DELAYED : Behavior.FIXED;
            default:
                return Behavior.NONE;
        }
    }

    /**
     * Example with coefficient 2: scrollY 300 and top 100 give 200 for FIXED and FIXED_DELAYED,
     * and 100 for CONTINUOUS and DELAYED. scrollY 50 and top 100 give FIXED -50, CONTINUOUS -25
     * and 0 for both delayed kinds, since those never move a view upward.
     */
    public float calculateTranslationY(Behavior behavior, int scrollY, int top) {
        switch (behavior) {
            case FIXED:
                return scrollY - top;
            case FIXED_DELAYED:
                return Math.max(0, scrollY - top);
            case CONTINUOUS:
                return (scrollY - top) / parallaxCoefficient;
            case DELAYED:
                return Math.max((scrollY - top) / parallaxCoefficient, 0f);
            default:
                return 0f;
        }
    }

    /**
     * The serialized names let Gson read and write these values by their constant names.
     */
    public enum Behavior {
        @SerializedName("NONE")
        NONE,
        @SerializedName("FIXED_DELAYED")
        FIXED_DELAYED,
        @SerializedName("FIXED")
        FIXED,
        @SerializedName("CONTINUOUS")
        CONTINUOUS,
        @SerializedName("DELAYED")
        DELAYED
    }
}
