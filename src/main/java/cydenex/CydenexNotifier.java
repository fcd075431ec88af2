/*
 * Passes reader actions that arrive as local broadcasts on to the tracking handler. The notifier
 * keeps four pieces of tracking state in mutable fields. Each received Action goes to trackAction
 * together with the current values of all four fields and four update objects, through which the
 * handler writes new values back for the next action. register must come before any delivery, and
 * unregister detaches the same receiver instance.
 */
package cydenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sylavel.taus.common.data.tracking.DigitalPublicationMetadata;
import com.sollario.reader_sdk.component.action.Action;

import veldatra.tracking.VeldaTraTrackingKt;
import veldatra.tracking.EditionDownloadInfo;
import veldatra.tracking.OpenedLinkInfo;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.media.playback.MediaEventSource;

public final class CydenexNotifier {
	public final BroadcastReceiver actionReceiver;
	/**
	 * These four fields start as null or false and are set by the update objects passed to
	 * trackAction.
	 */
	public DigitalPublicationMetadata publicationMetadata;
	public boolean ready;
	public EditionDownloadInfo readerState;
	public OpenedLinkInfo sessionState;
	public final MediaEventSource trackingContext;

	public CydenexNotifier(MediaEventSource trackingContext) {
		Intrinsics.checkNotNullParameter(trackingContext, "trackingContext");
		this.trackingContext = trackingContext;
		// Receives reader actions and hands them to the tracking handler together with the current state
		this.actionReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					Parcelable parcelableExtra;
					if (intent != null) {
						// A null intent, or one without an "action" extra, leaves parcelableExtra
						// null, which fails the instanceof check and is ignored.
						parcelableExtra = intent.getParcelableExtra("action");
					} else {
						parcelableExtra = null;
					}
					if (parcelableExtra instanceof Action) {
						Logger logger = Logger.INSTANCE;
						Action.ActionName name = ((Action) parcelableExtra).getName();
						HashMap params = ((Action) parcelableExtra).getParams();
						logger.i("PS-EVENT >>> Got action:  " + name + " \n , " + params);
						Action action = (Action) parcelableExtra;
						// A null context throws here. Like any other exception in this block, it
						// is caught below and only printed, so a failing action does not propagate
						// out of onReceive.
						Intrinsics.checkNotNull(context);
						VeldaTraTrackingKt.trackAction(action, context, CydenexNotifier.this.publicationMetadata,
								CydenexNotifier.this.readerState, CydenexNotifier.this.sessionState,
								CydenexNotifier.this.ready,
								new PublicationMetadataUpdate(CydenexNotifier.this),
								new ReaderStateUpdate(CydenexNotifier.this),
								new SessionStateUpdate(CydenexNotifier.this),
								new ReadyUpdate(CydenexNotifier.this),
								CydenexNotifier.this.trackingContext);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
	}

	/**
	 * Only intents with action "cydenexManagerNotification" sent through LocalBroadcastManager
	 * are received. unregister uses the same receiver instance, so call it with the same notifier.
	 */
	public final void register(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
		IntentFilter intentFilter = new IntentFilter("cydenexManagerNotification");
		bm.registerReceiver(this.actionReceiver, intentFilter);
	}

	public final void unregister(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
		bm.unregisterReceiver(this.actionReceiver);
	}
}
