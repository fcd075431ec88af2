/*
 * Base for the article screen's UiEffects. There is a stateless empty effect, a stateless dismiss
 * effect, and an abstract image variant whose subclasses must supply ArticleImageArgs through
 * imageArgs(). The marker-taking constructor only delegates to the no-argument one.
 */
package app.player.ui;

import com.sylavel.taus.common.UiEffect;
import com.sylavel.taus.common.data.navargs.ArticleImageArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ArticleUiEffect implements UiEffect {

    public ArticleUiEffect(DefaultConstructorMarker marker) {
        this();
    }

    public ArticleUiEffect() {
    }

    public static final class EmptyEffect extends ArticleUiEffect {
        public static final EmptyEffect instance = new EmptyEffect();
    }

    public static abstract class ImageArgsEffect extends ArticleUiEffect {

        public abstract ArticleImageArgs imageArgs();
    }

    public static final class DismissEffect extends ArticleUiEffect {
        public static final DismissEffect instance = new DismissEffect();
    }

}
