/*
 * Stores the EditionDownloadInfo it is called with in the notifier's readerState field; a null
 * argument is stored as null.
 */
package cydenex;

import veldatra.tracking.EditionDownloadInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReaderStateUpdate extends Lambda implements Function1 {
	public final CydenexNotifier notifier;

	public ReaderStateUpdate(CydenexNotifier notifier) {
		super(1);
		this.notifier = notifier;
	}

	public final void update(EditionDownloadInfo info) {
		notifier.readerState = info;
	}

	@Override
	public Object invoke(Object o) {
		update((EditionDownloadInfo) o);
		return Unit.INSTANCE;
	}
}
