/*
 * Callback through which trackAction replaces the notifier's publication metadata. invoke casts
 * its single argument and stores it, so a value of another type throws ClassCastException.
 */
package cydenex;

import com.sylavel.taus.common.data.tracking.DigitalPublicationMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PublicationMetadataUpdate extends Lambda implements Function1 {
	public final CydenexNotifier notifier;

	public PublicationMetadataUpdate(CydenexNotifier notifier) {
		super(1);
		this.notifier = notifier;
	}

	public final void update(DigitalPublicationMetadata metadata) {
		notifier.publicationMetadata = metadata;
	}

	@Override
	public Object invoke(Object o) {
		update((DigitalPublicationMetadata) o);
		return Unit.INSTANCE;
	}
}
