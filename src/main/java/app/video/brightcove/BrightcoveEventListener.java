/*
 * Binds an event type name to a one-argument callback, both non-null, and compares pairs by value.
 */
package app.video.brightcove;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BrightcoveEventListener {
      public final String eventType;
      public final Function1 action;

      /**
       * Null arguments throw here, so equals and hashCode can use the fields directly.
       */
      public BrightcoveEventListener(String eventType, Function1 action) {
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(action, "action");
            this.eventType = eventType;
            this.action = action;
         }

      public final Function1 getAction() {
            return this.action;
         }

      public final String getEventType() {
            return this.eventType;
         }

      @Override
      public boolean equals(Object other) {
            if (this == other) {
                  return true;
               } else if (!(other instanceof BrightcoveEventListener)) {
                  return false;
               } else {
                  BrightcoveEventListener that = (BrightcoveEventListener)other;
                  if (!Intrinsics.areEqual(this.eventType, that.eventType)) {
                        // The callback is compared with its own equals, which for a function
                        // object without an override means it must be the same instance.
                        return false;
                     } else if (!Intrinsics.areEqual(this.action, that.action)) {
                        return false;
                     } else {
                        return true;
                     }
               }
         }

      @Override
      public int hashCode() {
            // For example, type "x" (hash 120) gives 120*31 plus the callback's hash.
            return (0 * 31 + this.eventType.hashCode()) * 31 + this.action.hashCode();
         }

      @Override
      public String toString() {
            return "BrightcoveEventListener(eventType=" + this.eventType + ", " + "action=" + this.action + ")";
         }
   }
