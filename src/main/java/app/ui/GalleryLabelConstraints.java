package app.ui;

import a40.n0_2;

import w3.e0_2;

/**
 * Shared singleton without state. It links two anchors with zero margins and, unlike the title
 * image, makes no h() call.
 */
public final class GalleryLabelConstraints extends p40.v_2 implements o40.l_2 {
    public static final GalleryLabelConstraints INSTANCE = new GalleryLabelConstraints();

    public GalleryLabelConstraints() {
        super(1);
    }

    public final void constrain(w3.e_2 $this$constrainAs) {
        p40.t_2.h($this$constrainAs, "$this$constrainAs");
        w3.v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0F, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((w3.e_2) obj);
        return n0_2.a;
    }
}
