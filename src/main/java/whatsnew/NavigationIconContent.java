/*
 * Draws the top bar's navigation icon as an IconButton whose click runs the close callback. One
 * remembered NavigationIconClick is reused until that callback changes.
 */
package whatsnew;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NavigationIconContent extends Lambda implements Function2
{
	public final Function0 val$onClose;

	@Override
	public Object invoke(Object obj, Object obj2)
	{
		invoke((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int i)
	{
		// Example: i = 2 gives 2 & 11 = 2, so a skipping composer skips the icon; i = 3 gives 3,
		// so the icon is recomposed.
		if ((i & 11) == 2 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress())
		{
			ComposerKt.traceEventStart(794969294, i, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.WhatsNewScreen.<anonymous>.<anonymous>.<anonymous> (WhatsNewScreen.kt:60)");
		}
		composer.startReplaceGroup(-1101235595);
		boolean zChanged = composer.changed(val$onClose);
		final Function0 onClose = val$onClose;
		Object objRememberedValue = composer.rememberedValue();
		// A new handler is made on first composition, while the slot is still empty, or when
		// onClose differs from the one last seen.
		if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {

			objRememberedValue = new NavigationIconClick(onClose);
			composer.updateRememberedValue(objRememberedValue);
		}
		final Function0 onClick = (Function0) objRememberedValue;
		composer.endReplaceGroup();
		// Mask 30 (binary 11110) keeps arguments 1 to 4 at their defaults; only the handler and
		// the icon content are given.
		IconButtonKt.IconButton(onClick, null, false, null, null, WhatsNewScreenSingletons.INSTANCE.navigationIconContent(), composer, 196608,  30);
		if (ComposerKt.isTraceInProgress())
			ComposerKt.traceEventEnd();
	}

	public NavigationIconContent(Function0 onClose)
	{
		super(2);
		this.val$onClose = onClose;
	}
}
