/*
 * Wraps an optional callback as a no-argument click handler that returns Unit; when the callback
 * is null, invoking the handler does nothing.
 */
package whatsnew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionClick extends Lambda implements Function0
{
	public final Function0 val$action;

	@Override
	public Object invoke()
	{
		invokeIfNotNull();
		return Unit.INSTANCE;
	}

	public final void invokeIfNotNull()
	{
		Function0 function0 = this.val$action;
		if (function0 != null)
			function0.invoke();
	}

	public ActionClick(Function0 function0)
	{
		super(0);
		this.val$action = function0;
	}
}
