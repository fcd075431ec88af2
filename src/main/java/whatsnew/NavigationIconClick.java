/*
 * Click handler for the top bar's navigation icon: it runs the captured close callback if there is
 * one, and otherwise does nothing.
 */
package whatsnew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationIconClick extends Lambda implements Function0
{
	public final Function0 val$onClose;

	@Override
	public Object invoke()
	{
		invokeIfNotNull();
		return Unit.INSTANCE;
	}

	public final void invokeIfNotNull()
	{
		Function0 function0 = val$onClose;
		if (function0 != null)
			function0.invoke();
	}

	public NavigationIconClick(Function0 function0)
	{
		super(0);
		this.val$onClose = function0;
	}
}
