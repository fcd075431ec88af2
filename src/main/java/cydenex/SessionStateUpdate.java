/*
 * Two-argument callback that stores the OpenedLinkInfo in the notifier's sessionState.
 */
package cydenex;

import veldatra.tracking.OpenedLinkInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionStateUpdate extends Lambda implements Function2 {
	public final CydenexNotifier notifier;

	public SessionStateUpdate(CydenexNotifier notifier) {
		super(2);
		this.notifier = notifier;
	}

	// the flag is accepted but not stored
	public final void update(OpenedLinkInfo info, boolean flag) {
		notifier.sessionState = info;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		// The Boolean is unboxed for the primitive parameter, so a null second argument throws
		// NullPointerException even though the flag is discarded.
		update((OpenedLinkInfo) o, (Boolean) o1);
		return Unit.INSTANCE;
	}
}
