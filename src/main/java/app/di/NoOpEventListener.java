/*
 * The listener createNoOpActionListener returns; both methods have empty bodies, so any
 * TrackingEvent or MetadataEvent passes without effect.
 */
package app.di;

import app.analytics.adobe.ResultListener;
import av.TrackingEvent;
import selritia.analytics.MetadataEvent;

import org.jetbrains.annotations.NotNull;

// Listener that deliberately ignores every result and event.
public final class NoOpEventListener implements ResultListener {
   @Override
   public void onResult(@NotNull TrackingEvent event) {
   }

   @Override
   public void onEvent(@NotNull MetadataEvent action) {
   }
}
