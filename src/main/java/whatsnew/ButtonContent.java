/*
 * Draws the elevated button's label: the string resource Strings.next shown as text in the style
 * captured at construction. invoke unboxes the row scope, composer and change mask and passes them
 * to buttonContent.
 */
package whatsnew;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import design.token.Strings;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class ButtonContent extends Lambda implements Function3
{
	public final TextStyle val$buttonStyle;

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3)
	{
		buttonContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
		return Unit.INSTANCE;
	}

	public final void buttonContent(RowScope elevatedButtonScope, Composer composer, int i)
	{
		Intrinsics.checkNotNullParameter(elevatedButtonScope, "$this$ElevatedButton");
		// Skip check on the change mask: with i = 16, 16 & 81 gives 16, so a skipping composer
		// jumps to the group end; with i = 17 the result is 17, so the label is drawn.
		if ((i & 81) == 16 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress())
		{
			ComposerKt.traceEventStart(-1518402286, i, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WhatsNewScreen.kt:95)");
		}
		// Only the resolved string and val$buttonStyle are passed; the remaining arguments stay at
		// their defaults.
		ComposeBridgeKt.text(StringResources_androidKt.stringResource(Strings.next, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.val$buttonStyle, composer, 0, 0, 65534);
		if (ComposerKt.isTraceInProgress())
			ComposerKt.traceEventEnd();
	}

	public ButtonContent(TextStyle textStyle)
	{
		super(3);
		this.val$buttonStyle = textStyle;
	}
}
