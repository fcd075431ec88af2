/*
 * Sets the notifier's ready flag; the generic invoke unboxes its argument, so passing null throws
 * NullPointerException.
 */
package cydenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadyUpdate extends Lambda implements Function1 {
	public final CydenexNotifier notifier;

	@Override
	public Object invoke(Object o) {
		invoke(((Boolean) o).booleanValue());
		return Unit.INSTANCE;
	}

	public final void invoke(boolean ready) {
		notifier.ready = ready;
	}

	public ReadyUpdate(CydenexNotifier notifier) {
		super(1);
		this.notifier = notifier;
	}
}
