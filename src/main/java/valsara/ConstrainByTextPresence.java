package valsara;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e_2;
import w3.f_2;
import w3.v_2;

public final class ConstrainByTextPresence extends Lambda implements Function1 {
    public final String text;
    public final f_2 textAnchor;
    public final f_2 emptyAnchor;

    /**
     * text is fixed at construction, so a changed stand-first needs a new instance. The caller
     * creates one when its flag reports the change, and the anchor choice then follows the new
     * text.
     */
    public ConstrainByTextPresence(String text, f_2 textAnchor, f_2 emptyAnchor) {
        super(1);
        this.text = text;
        this.textAnchor = textAnchor;
        this.emptyAnchor = emptyAnchor;
    }

    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // With a blank text the element sits below textAnchor, otherwise below emptyAnchor
        if (StringsKt.isBlank(this.text)) {
            v_2.a(constrainAs.f(), this.textAnchor.b(), 0.0f, 0.0f, 6, null);
        } else {
            v_2.a(constrainAs.f(), this.emptyAnchor.b(), 0.0f, 0.0f, 6, null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
