package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class IconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $isFirst;
    /**
     * TimelineContentRow passes the icon's reference here and applies these constraints to the
     * line, despite the names.
     */
    public final w3.f_2 $titleRef;

    public IconConstraints(boolean isFirst, w3.f_2 titleRef) {
        super(1);
        this.$isFirst = isFirst;
        this.$titleRef = titleRef;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(w3.e_2 constrainAs) {
        // The first entry starts below the referenced item, the others at the parent top
        if (this.$isFirst) {
            // Only here is the 8 margin used, linking to the passed reference rather than to the
            // parent.
            w3.v_2.a(constrainAs.f(), this.$titleRef.e(), ComposeBridge.dp(8), 0.0f, 4, null);
        } else {
            w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        }
        w3.v_2.a(constrainAs.a(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        w3.e0_2.a(constrainAs.e(), constrainAs.d().d(), ComposeBridge.dp(8), 0.0f, 4, null);
        constrainAs.g(w3.s_2.a.a());
    }
}
