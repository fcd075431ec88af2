/*
 * Supplies the FirebaseCustomLog from AppModule's createFirebaseLog, taking no inputs and throwing
 * NullPointerException if it returns null.
 */
package app.di;

import com.sylavel.taus.common.util.FirebaseCustomLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirebaseLogProvider implements Factory {
  public static FirebaseCustomLog firebaseLog() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createFirebaseLog());
  }
}
