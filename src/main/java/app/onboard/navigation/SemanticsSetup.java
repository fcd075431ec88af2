/*
 * Semantics block that OnBoardNavHost applies to the NavHost modifier, turning on test tags as
 * resource ids there.
 */
package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Stateless, so the single INSTANCE is reused; it calls SemanticsProperties_androidKt.setTestTagsAsResourceId with true on the receiver.
 */
public final class SemanticsSetup extends Lambda implements Function1 {
    /**
     * OnBoardNavHost passes this INSTANCE to ComposeBridge.semanticsDefault instead of creating a
     * new object on each composition.
     */
    public static final SemanticsSetup INSTANCE = new SemanticsSetup();

    public SemanticsSetup() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        // The receiver must be non-null; a null throws before the property is set.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsProperties_androidKt.setTestTagsAsResourceId($this$semantics, true);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }
}
