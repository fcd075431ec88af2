/*
 * Maps an Effect's type and delay flag to a scroll behavior, then moves a registered view
 * vertically as the page scrolls, by an amount derived from the scroll offset minus the tile's top
 * edge. The behavior must be set before registerView, because a view is stored only while the
 * behavior is not NONE. onScrollChanged then needs that view, so calls must go construct,
 * register, then scroll.
 */
package com.sylavel.newskit.tile;

import android.view.View;

import com.sylavel.newskit.data.api.model.Effect;

public class Parallax {
    protected View parallaxView;
    protected float parallaxCoefficient = 2;

    public enum Behavior { NONE, FIXED_DELAYED, FIXED, CONTINUOUS, DELAYED }
    private Behavior behavior;

    {
        behavior = Behavior.NONE;
    }

    /**
     * @return whether this Parallax is enabled
     */
    protected boolean isEnabled() {
        return behavior != Behavior.NONE;
    }

    /**
     * A null effect or a null type leaves the NONE set by the initializer. A null delay counts as
     * false, so PARALLAX with no delay gives CONTINUOUS.
     */
    public Parallax(Effect effect) {
        if (effect != null) {
            if (effect.type == null) {
                return;
            }
            switch (effect.type) {
                case PARALLAX:
                    setBehavior(Boolean.TRUE.equals(effect.delay) ? Behavior.DELAYED : Behavior.CONTINUOUS);
                    break;
                case FIXED:
                    setBehavior(Boolean.TRUE.equals(effect.delay) ? Behavior.FIXED_DELAYED : Behavior.FIXED);
                    break;
                default:
                    setBehavior (Behavior.NONE);
            }
        }
    }

    /**
     * Configure parallax based on the value of {@code scrollY} and the top edge of the tile {@code top}
     */
    protected void onScrollChanged(int scrollY, int top) {
        // The check runs before the switch, so even NONE throws when no view was registered.
        if (parallaxView == null) {
            throw new IllegalStateException("parallaxView was null. Did you try to enable parallax " +
                    "after registerViewAndWrapIfNeeded() was called?");
        }

        float ty;
        switch (behavior) {
            case FIXED_DELAYED:
                // With scrollY 50 and top 100 this gives 0 rather than -50, so the view stays put
                // until the scroll passes the tile's top.
                ty = Math.max (0, scrollY - top);
                break;
            case FIXED:
                ty = (scrollY - top);
                break;
            case CONTINUOUS:
                // With scrollY 300, top 100 and coefficient 2 the view moves 100, half the scroll
                // distance.
                ty = (scrollY - top) / parallaxCoefficient;
                break;
            case DELAYED:
                ty = Math.max((scrollY - top) / parallaxCoefficient, 0);
                break;
            case NONE:
            default:
                return;
        }

        parallaxView.setTranslationY(ty);
    }

    protected void registerView(View view) {
        // Only the first view is kept, and only while enabled.
        if (isEnabled() && parallaxView == null) {
            parallaxView = view;
        }
    }

    protected void setBehavior(Behavior behavior) {
        if (behavior == null) {
            behavior = Behavior.NONE;
        }
        this.behavior = behavior;
    }
}
