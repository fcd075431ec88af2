package selritia.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;
import w3.s_2;
import w3.v_2;
import app.compose.bridge.ComposeBridge;

public final class SubtitleConstraints extends Lambda implements Function1 {
    public final f_2 $textRef;
    public final String $subtitle;

    public SubtitleConstraints(f_2 textRef, String subtitle) {
        super(1);
        this.$textRef = textRef;
        this.$subtitle = subtitle;
    }

    /**
     * The margin under the title's b() anchor depends on the subtitle. An empty subtitle ("")
     * gives h_2.i(0), and "Live" gives h_2.i(8). $subtitle must not be null, because length() is
     * called on it.
     */
    public final void constrain(e_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        v_2.a(constrainScope.f(), this.$textRef.b(), ComposeBridge.dp((float) (this.$subtitle.length() == 0 ? 0 : 8)), 0.0f, 4, null);
        e0_2.a(constrainScope.e(), this.$textRef.d(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainScope.c(), constrainScope.d().c(), 0.0f, 0.0f, 6, null);
        constrainScope.h(s_2.a.a());
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
