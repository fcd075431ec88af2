/*
 * Both methods pass their arguments unchanged to static methods of a_2 and return the result,
 * adding no logic of their own.
 */
package app.compose.relocation;

public abstract class BringIntoViewKt {
    public static final BringIntoViewResponder defaultBringIntoViewResponder() {
        return androidx.compose.foundation.relocation.a_2.a();
    }

    public static final androidx.compose.ui.Modifier bringIntoViewResponder(androidx.compose.ui.Modifier modifier, BringIntoViewResponder responder) {
        return androidx.compose.foundation.relocation.a_2.b(modifier, responder);
    }
}
